/*
 * Holds search results split into companies, products matched by name and products matched by
 * content.
 */
package com.loopeer.android.apps.startuptools.model;

import com.google.gson.annotations.SerializedName;
import com.ralmebex.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class Search  extends BaseModel{

    public List<ServiceCompany> companies;
    @SerializedName(value = "product_names")
    public List<ServiceCompany> productNames;
    @SerializedName(value = "product_contents")
    public List<ServiceCompany> productContents;

    /**
     * Builds a new list with the name matches first and the content matches after them. A null
     * list is skipped, so the result is empty rather than null when both are absent. A product
     * matched both ways appears twice.
     */
    public List<ServiceCompany> getServices() {
        List<ServiceCompany> services = new ArrayList<>();
        if (productNames != null) services.addAll(productNames);
        if (productContents != null) services.addAll(productContents);
        return services;
    }
}
