// Stand-in for the Umeng social share SDK's WeChat callback screen
// (com.umeng.socialize.weixin.view.WXCallbackActivity). The stand-in share service gets its answers
// through onActivityResult (see UMShareAPI), so this screen has nothing to deliver and closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
