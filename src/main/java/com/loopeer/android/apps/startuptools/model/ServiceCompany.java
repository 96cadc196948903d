/*
 * Holds a service or company as parsed by Gson, along with its categories and related customers,
 * services and products. It also builds a localized count label and a list of tag names from the
 * categories.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;
import com.loopeer.android.apps.startuptools.LittleLotusApp;
import com.loopeer.android.apps.startuptools.R;

import java.util.ArrayList;
import java.util.List;

public class ServiceCompany extends BaseModel {
    public String name;
    public String description;
    public int status;
    public String website;
    public String contact;
    @SerializedName(value = "hot_level")
    public int hotLevel;
    @SerializedName(value = "created_time")
    public String createdTime;
    @SerializedName(value = "logo_url")
    public String logoUrl;
    @SerializedName(value = "products_count")
    public int productsCount;
    public List<Category> categories;
    public List<ServiceCompany> customers;
    public List<ServiceCompany> services;
    public List<ServiceCompany> products;
    /**
     * Integer rather than int, so a missing key stays null; getCountStr relies on that to tell
     * which count was sent.
     */
    @SerializedName(value = "services_count")
    public Integer servicesCount;
    @SerializedName(value = "customer_count")
    public Integer customersCount;
    @SerializedName(value = "consult_count")
    public int consultCount;

    /**
     * The customer count wins when both are present. For example, customersCount 3 and
     * servicesCount 5 give the count_company string formatted with 3. Null comes back only when
     * both counts are null.
     */
    public String getCountStr() {
        if (customersCount == null && servicesCount == null) {
            return null;
        } else if (customersCount != null) {
            return LittleLotusApp.getAppResources().getString(R.string.count_company, customersCount);
        } else {
            return LittleLotusApp.getAppResources().getString(R.string.count_service, servicesCount);
        }
    }

    /**
     * One tag per category, in list order, taken from each category's name.
     */
    public ArrayList<String> getTagList() {
        ArrayList<String> list = new ArrayList<>();
        for (Category c : categories) {
            list.add(c.name);
        }
        return list;
    }

}
