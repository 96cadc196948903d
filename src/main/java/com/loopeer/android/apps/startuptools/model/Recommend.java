/*
 * Holds the recommended item: a type string and the ServiceCompany it describes.
 */
package com.loopeer.android.apps.startuptools.model;

import com.ralmebex.model.BaseModel;
import com.loopeer.android.apps.startuptools.model.enums.SerComType;

public class Recommend extends BaseModel {
    public String type;
    public ServiceCompany data;

    /**
     * Only the exact string "company" gives COMPANY; any other value, including null, gives
     * SERVICE.
     */
    public SerComType getType() {
        return "company".equals(type) ? SerComType.COMPANY : SerComType.SERVICE;
    }

}
