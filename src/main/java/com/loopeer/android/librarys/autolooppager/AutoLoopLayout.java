package com.loopeer.android.librarys.autolooppager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner that turns to the next page every few seconds and loops: after the last item comes the
 * first again, in either direction. Turning stops while the user touches it and while it is
 * detached.
 */
public class AutoLoopLayout extends FrameLayout {

    private static final long TURN_INTERVAL_MS = 3000;
    // Few enough rounds that a page's pixel offset (position × width) fits in an int.
    private static final int LOOP_ROUNDS = 1000;

    private final ViewPager mViewPager;
    private final LoopPagerAdapter mPagerAdapter = new LoopPagerAdapter();
    private final Runnable mTurnRunnable = new Runnable() {
        @Override
        public void run() {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            postDelayed(this, TURN_INTERVAL_MS);
        }
    };

    private ILoopAdapter mLoopAdapter;
    private List<?> mData = new ArrayList<>();

    public AutoLoopLayout(Context context) {
        this(context, null);
    }

    public AutoLoopLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLoopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                int size = mData.size(), item = mViewPager.getCurrentItem();
                // Back to the middle rounds at either end, on the same item, so it loops on.
                if (state == ViewPager.SCROLL_STATE_IDLE && size > 1 && (item < size || item >= mPagerAdapter.getCount() - size)) {
                    mViewPager.setCurrentItem(size * (LOOP_ROUNDS / 2) + item % size, false);
                }
            }
        });
    }

    public void setILoopAdapter(ILoopAdapter adapter) {
        mLoopAdapter = adapter;
        mPagerAdapter.notifyDataSetChanged();
    }

    public void updateData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        mPagerAdapter.notifyDataSetChanged();
        // Start in the middle of the wrapped range, on the first item, so both directions loop.
        int size = mData.size();
        mViewPager.setCurrentItem(size > 1 ? size * (LOOP_ROUNDS / 2) : 0, false);
        restartTurning();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopTurning();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                restartTurning();
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }

    private void restartTurning() {
        stopTurning();
        if (mData.size() > 1 && ViewCompat.isAttachedToWindow(this)) {
            postDelayed(mTurnRunnable, TURN_INTERVAL_MS);
        }
    }

    private void stopTurning() {
        removeCallbacks(mTurnRunnable);
    }

    private class LoopPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            if (mLoopAdapter == null) return 0;
            // One item does not loop; more wrap over LOOP_ROUNDS rounds.
            return mData.size() > 1 ? mData.size() * LOOP_ROUNDS : mData.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int realPosition = position % mData.size();
            View view = mLoopAdapter.createView(container, LayoutInflater.from(container.getContext()), container.getContext());
            mLoopAdapter.bindItem(view, realPosition, mData.get(realPosition));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt whenever the data changes.
            return POSITION_NONE;
        }
    }
}
