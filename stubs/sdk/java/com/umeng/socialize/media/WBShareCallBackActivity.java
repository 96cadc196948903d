// Stand-in for the Umeng social share SDK's Weibo callback screen
// (com.umeng.socialize.media.WBShareCallBackActivity). The stand-in share service gets its answers
// through onActivityResult (see UMShareAPI), so this screen has nothing to deliver and closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
