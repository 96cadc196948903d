/*
 * Central place for opening the app's screens: each static method builds an Intent for one target
 * screen, attaches its arguments under fixed extra keys, and starts it from the caller. Whatever
 * screen reads these extras must use the same key strings, so changing a value here changes the
 * contract with the reader. The two text-entry screens go through one private helper that starts
 * them for a result, so the edited text comes back to the caller's onActivityResult under the
 * given request code. The customer-chat screen is the only one whose Intent comes from an SDK
 * builder rather than an explicit activity class.
 */
package com.loopeer.android.apps.startuptools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.loopeer.android.apps.startuptools.model.Category;
import com.loopeer.android.apps.startuptools.ui.activity.AboutActivity;
import com.loopeer.android.apps.startuptools.ui.activity.CollectionDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.CompanyDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.EditTextActivity;
import com.loopeer.android.apps.startuptools.ui.activity.GuideActivity;
import com.loopeer.android.apps.startuptools.ui.activity.InputTextActivity;
import com.loopeer.android.apps.startuptools.ui.activity.MainActivity;
import com.loopeer.android.apps.startuptools.ui.activity.RecServiceActivity;
import com.loopeer.android.apps.startuptools.ui.activity.ServiceCategoryActivity;
import com.loopeer.android.apps.startuptools.ui.activity.ServiceDetailActivity;
import com.loopeer.android.apps.startuptools.ui.activity.SettingActivity;
import com.loopeer.android.apps.startuptools.ui.activity.WebBrowserActivity;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.ArrayList;

public class Navigator {
    /**
     * One key for two meanings: the service id for the service detail screen and the company id
     * for the company detail screen.
     */
    public static final String EXTRA_ID = "extra_service_id";
    public static final String EXTRA_SERVICE_COMPANY = "extra_service_company";
    public static final String EXTRA_WEB_TITLE = "extra_web_title";
    public static final String EXTRA_WEB_URL = "extra_web_url";
    /**
     * Stored with putParcelableArrayListExtra, so Category must be Parcelable.
     */
    public static final String EXTRA_LIST_CATEGORY = "extra_list_category";
    public static final String EXTRA_CATEGORY_ID = "extra_category_id";
    public static final String EXTRA_CATEGORY_NAME = "extra_category_name";
    public static final String EXTRA_CATEGORY_INDEX = "extra_category_index";
    public static final String EXTRA_SPLASH = "extra_splash";
    public static final String EXTRA_COLLECTION_ID = "extra_collection_id";
    public static final String EXTRA_COLLECTION_NAME = "extra_collection_name";

    public static void startServiceDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    public static void startCompanyDetailActivity(Context context, String id) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.putExtra(EXTRA_ID, id);
        context.startActivity(intent);
    }

    public static void startCollectionDetailActivity(Context context, String id, String name) {
        Intent intent = new Intent(context, CollectionDetailActivity.class);
        intent.putExtra(EXTRA_COLLECTION_ID, id);
        intent.putExtra(EXTRA_COLLECTION_NAME, name);
        context.startActivity(intent);
    }

    public static void startWebBrowserActivity(Context context, String title, String link) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra(EXTRA_WEB_TITLE, title);
        intent.putExtra(EXTRA_WEB_URL, link);
        context.startActivity(intent);
    }

    /**
     * ServiceCategoryActivity has three entry forms (a category list, a single category by id and
     * name, or a list plus a position), and the screen can tell them apart only by which extras
     * are present.
     */
    public static void startServiceCategoryActivity(Context context, ArrayList<Category> list) {
        Intent intent = new Intent(context, ServiceCategoryActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_LIST_CATEGORY, list);
        context.startActivity(intent);
    }

    public static void startServiceCategoryActivity(Context context, String id, String name) {
        Intent intent = new Intent(context, ServiceCategoryActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, id);
        intent.putExtra(EXTRA_CATEGORY_NAME, name);
        context.startActivity(intent);
    }

    /**
     * index is passed on unchecked, so the caller must keep it within the list, e.g. 0 or 1 for a
     * two-item list.
     */
    public static void startServiceCategoryActivity(Context context, ArrayList<Category> list, int index) {
        Intent intent = new Intent(context, ServiceCategoryActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_LIST_CATEGORY, list);
        intent.putExtra(EXTRA_CATEGORY_INDEX, index);
        context.startActivity(intent);
    }

    public static void startSettingActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    public static void startRecServiceActivity(Context context) {
        Intent intent = new Intent(context, RecServiceActivity.class);
        context.startActivity(intent);
    }

    public static void startAboutActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     * The builder is used with default settings, so the target screen and its extras are whatever
     * the chat SDK defines.
     */
    public static void startMeiqiaActivity(Context context) {
        Intent intent = new MQIntentBuilder(context).build();
        context.startActivity(intent);
    }

    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }


    public static void startGuideActivity(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
    }

    /**
     * requestCode identifies the result in the caller's onActivityResult; maxLength travels as an
     * int extra.
     */
    public static void startInputTextActivity(Activity activity, int requestCode, String title, String text, String hint, int maxLength) {
        startTextActivity(activity, InputTextActivity.class, requestCode, title, text, hint, maxLength);
    }

    /**
     * Takes the same arguments as startInputTextActivity; only the target screen differs.
     */
    public static void startEditTextActivity(Activity activity, int requestCode, String title, String text, String hint, int maxLength) {
        startTextActivity(activity, EditTextActivity.class, requestCode, title, text, hint, maxLength);
    }

    /**
     * The screen returns the edited text under "extra_edit_text_hint", the key the initial text
     * goes in under.
     */
    private static void startTextActivity(Activity activity, Class<? extends Activity> screen, int requestCode, String title, String text, String hint, int maxLength) {
        Intent intent = new Intent(activity, screen);
        // These keys are literals rather than EXTRA_ constants, so the receiving screens must use
        // the same literal strings.
        intent.putExtra("extra_activity_title", title);
        intent.putExtra("extra_edit_text_hint", text);
        intent.putExtra("extra_hint", hint);
        intent.putExtra("extra_input_max_length", maxLength);
        // startActivityForResult needs an Activity, which is why these helpers take Activity
        // instead of Context.
        activity.startActivityForResult(intent, requestCode);
    }
}
