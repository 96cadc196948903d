/*
 * Umeng's Weibo share callback activity, subclassed here without added behavior.
 */
package com.loopeer.android.librarys.umeng_social;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
