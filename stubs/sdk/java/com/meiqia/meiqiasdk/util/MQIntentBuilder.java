// Stand-in for the Meiqia chat SDK's intent builder (com.meiqia.meiqiasdk.util.MQIntentBuilder):
// builds the intent that opens the stand-in chat screen.
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

public class MQIntentBuilder {

    private final Context mContext;

    public MQIntentBuilder(Context context) {
        mContext = context;
    }

    public Intent build() {
        return new Intent(mContext, MQConversationActivity.class);
    }
}
