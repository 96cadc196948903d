/*
 * Application startup that, after the parent class's onCreate, starts TalkingData analytics with
 * uncaught-exception reporting, logging only in debug builds.
 */
package com.loopeer.android.apps.startuptools;

import com.ralmebex.Ralmebex;
import com.tendcloud.tenddata.TCAgent;

public class BaseApp extends Ralmebex {

    @Override
    public void onCreate() {
        super.onCreate();
        TCAgent.LOG_ON = BuildConfig.DEBUG;
        TCAgent.init(this, getString(R.string.talking_data_appid), "TalkingData");
        TCAgent.setReportUncaughtExceptions(true);
    }

}
