/*
 * Launcher screen that chooses between the guide and the main screen. onCreate compares the
 * version name stored in preferences with this build's; on a match it goes straight to the main
 * screen and finishes. Otherwise it shows a ViewPager of text pages built in code. Only the enter
 * button stores the version, so leaving the guide any other way shows it again on the next launch.
 */
package com.loopeer.android.apps.startuptools.ui.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loopeer.android.apps.startuptools.BuildConfig;
import com.loopeer.android.apps.startuptools.Navigator;
import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.ui.activity.base.LittleLotusBaseActivity;
import com.loopeer.android.apps.startuptools.utils.PrefUtils;

/**
 * The launcher. The guide pages show once per app version: when the stored version differs from
 * this build's, until the user taps the enter button; otherwise the main screen opens at once.
 */
public class GuideActivity extends LittleLotusBaseActivity {

    /**
     * Parallel arrays: page i uses text i and background color i. getCount takes the text array's
     * length, so both arrays must keep the same length.
     */
    private static final int[] PAGE_TEXTS = {R.string.guide_page_1, R.string.guide_page_2, R.string.guide_page_3};
    private static final int[] PAGE_COLORS = {R.color.guide_page_1, R.color.guide_page_2, R.color.guide_page_3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BuildConfig.VERSION_NAME.equals(PrefUtils.getVersion(this))) {
            Navigator.startMainActivity(this);
            finish();
            // Returns before setContentView, so no layout is inflated for a screen that is already
            // finishing.
            return;
        }
        setContentView(R.layout.activity_guide);
        ViewPager pager = findViewById(R.id.guide_pager);
        pager.setAdapter(new GuidePagerAdapter());
        findViewById(R.id.btn_guide_enter).setOnClickListener(v -> {
            PrefUtils.putVersion(this, BuildConfig.VERSION_NAME);
            Navigator.startMainActivity(this);
            finish();
        });
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return PAGE_TEXTS.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its view, because instantiateItem returns the TextView it added.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView page = new TextView(container.getContext());
            page.setGravity(Gravity.CENTER);
            page.setText(PAGE_TEXTS[position]);
            // Size in scaled pixels, the default unit of setTextSize.
            page.setTextSize(22);
            page.setTextColor(ContextCompat.getColor(GuideActivity.this, R.color.guide_page_text));
            page.setBackgroundResource(PAGE_COLORS[position]);
            container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
