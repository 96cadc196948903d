/*
 * Reports the vertical scroll offset to one listener, both while the finger moves and after it
 * lifts while a fling is still running. Touch events push the current offset straight to the
 * listener. On ACTION_UP a handler starts polling getScrollY, sharing lastScrollY with
 * onTouchEvent. Polling stops once two reads in a row agree.
 */
package com.loopeer.android.apps.startuptools.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class HoveringScrollView extends NestedScrollView {

    private OnScrollListener mListener;
    private int lastScrollY;

    /**
     * Each message compares the offset with the previous read. If it moved, the handler stores it
     * and polls again in 5 ms. It reports every read, including the final unchanged one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scrollY = getScrollY();
            if(scrollY != lastScrollY){
                lastScrollY = scrollY;
                sendMessageDelayed(obtainMessage(), 5);
            }
            if (mListener != null) {
                mListener.onScroll(scrollY);
            }
        }
    };


    public HoveringScrollView(Context context) {
        this(context, null);
    }

    public HoveringScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoveringScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mListener != null) {
            // Seeds lastScrollY only when a listener is set, so the first post-release poll
            // compares against the offset seen at the last touch event.
            lastScrollY = getScrollY();
            mListener.onScroll(lastScrollY);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                // The first poll waits 20 ms after release, giving a fling time to move the view
                // before the first comparison.
                mHandler.sendMessageDelayed(mHandler.obtainMessage(), 20);
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
