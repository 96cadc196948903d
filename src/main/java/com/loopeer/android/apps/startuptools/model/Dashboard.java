/*
 * Holds the dashboard payload: lists of companies and services plus a Statistic block of counts,
 * parsed from snake_case JSON keys.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

import java.util.List;

public class Dashboard extends BaseModel {

    public List<ServiceCompany> companies ;
    public Statistic statistic ;
    public List<ServiceCompany> services ;


    /**
     * Each count is read from the JSON key in its SerializedName.
     */
    public class Statistic{
        @SerializedName("product_count")
        public int productCount;

        @SerializedName("company_count")
        public int companyCount;

        @SerializedName("connect_count")
        public int connectCount;
    }
}
