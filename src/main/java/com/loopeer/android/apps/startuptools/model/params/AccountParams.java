/*
 * Carries an account's profile fields for a request, with accountId sent under the JSON name
 * account_id and the rest under their own names; isEnable checks whether the required ones are
 * filled.
 */
package com.loopeer.android.apps.startuptools.model.params;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class AccountParams {

    @SerializedName("account_id")
    public String accountId;
    public String nickname;
    public String summary;
    public String token;
    public String position;
    public String sex;
    public String company;

    public AccountParams(String accountId, String token) {
        this.accountId = accountId;
        this.token = token;
    }

    /**
     * True only when accountId, token, nickname and sex are all non-null and non-empty; summary,
     * position and company are not checked.
     */
    public boolean isEnable() {
        return !TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(sex);
    }

}
