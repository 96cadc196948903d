/*
 * Tells a service and a company apart, as Recommend.getType returns.
 */
package com.loopeer.android.apps.startuptools.model.enums;

public enum  SerComType {
    SERVICE,COMPANY,
}
