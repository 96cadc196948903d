/*
 * A recommend button that shows a count and a like icon whose activated state follows a private
 * selected flag. The constructor picks a horizontal or vertical layout from an attribute, binds
 * the child views with ButterKnife, and wires the inner button's click to notify the listener and
 * then call select with the current login state. When cancelling is allowed, select toggles the
 * selection and moves the count up or down. Otherwise it counts once, marks the button selected
 * and plays a floating "+1" plus a scale pulse, and shows a toast on later clicks.
 * setRecommendCount and setSelected both refresh the views through upDateView.
 */
package com.loopeer.android.apps.startuptools.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopeer.android.apps.startuptools.R;
import com.loopeer.android.apps.startuptools.utils.AccountUtils;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

public class ViewBtnRecommend extends LinearLayout {
    @Bind(R.id.text_recommend_count)
    TextView mTextRecommendCount;
    @Bind(R.id.iv_like)
    ImageView mImageView;
    @Bind(R.id.btn_recommend)
    LinearLayout mBtnRecommend;

    /**
     * Id given to each temporary "+1" view, used later to find and remove those views from the
     * root view.
     */
    private int LIKE_TEXT_ID = android.R.id.button3;
    /**
     * When true, clicks toggle selection both ways; when false, which the constructor sets, a
     * selection can only be added.
     */
    private boolean canBeCanceled;
    private boolean isSelected;
    /**
     * Count kept as text; select parses it with Integer.valueOf, so it must hold a whole number.
     */
    private String mRecommendCount;
    private OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect();
    }

    public ViewBtnRecommend(Context context) {
        this(context, null);
    }

    public ViewBtnRecommend(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewBtnRecommend(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ViewBtnRecommend(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ViewBtnRecommend, defStyleAttr, defStyleRes);
        // Attribute index 2 controls clickability and defaults to true.
        if (a.getBoolean(2, true)) {
            setClickable(true);
        } else {
            setClickable(false);
        }
        LinearLayout container;
        // Attribute index 0 picks the layout: 0 gives horizontal, and any other value or no value
        // gives vertical. Only the vertical branch sets a background, taken from attribute index
        // 1, or the default shape when that index is 0 or absent.
        switch (a.getInt(0, 1)) {
            case 0:
                container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_recommend_horizontal, this, true);
                break;
            case 1:
            default:
                container = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_recommend_vertical, this, true);
                if (a.getResourceId(1, 0) == 0) {
                    setBackgroundResource(R.drawable.bg_recommend_shape);
                } else {
                    setBackgroundResource(a.getResourceId(1, 0));
                }
                break;
        }
        // Inflating with attachToRoot true returns this view itself, so the binding uses this as
        // both target and source.
        ButterKnife.bind(this, container);
        setCanBeCanceled(false);
        setRecommendCount("0");
        // The listener runs before select, so it sees the selection state as it was before this
        // click.
        mBtnRecommend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectListener != null) {
                    mOnSelectListener.onSelect();
                }
                select(AccountUtils.isLoggedIn());
            }
        });
        a.recycle();
    }

    /**
     * When logged out, the only effect is removing leftover "+1" views. In the one-way branch, a
     * count of "5" that is not yet selected becomes "6", the button is marked selected and the
     * animation starts; any later click only shows the toast.
     */
    private void select(boolean isLoggedIn) {
        removeAnimationView();
        if (isLoggedIn) {
            if (canBeCanceled) {
                setSelected(!isSelected);
                if (isSelected) {
                    mTextRecommendCount.setText(String.valueOf(
                            Integer.valueOf(mTextRecommendCount.getText().toString()) + 1));
                } else {
                    mTextRecommendCount.setText(String.valueOf(
                            Integer.valueOf(mTextRecommendCount.getText().toString()) - 1));
                }
            } else {
                if (!isSelected) {
                    setRecommendCount(String.valueOf(Integer.valueOf(mRecommendCount) + 1));
                    setSelected(!isSelected);
                    startAnimation();
                } else {
                    Toast.makeText(getContext(), R.string.toast_have_star, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Stores the count and refreshes the text and the activated states.
     */
    public void setRecommendCount(String recommendCount) {
        mRecommendCount = recommendCount;
        upDateView();
    }

    public void setCanBeCanceled(boolean canBeCanceled) {
        this.canBeCanceled = canBeCanceled;
    }

    /**
     * Keeps the selection in the private flag instead of calling super, and isSelected returns
     * that flag.
     */
    @Override
    public void setSelected(boolean Selected) {
        isSelected = Selected;
        upDateView();
    }

    /**
     * Adds a "+1" text to the root view and floats and fades it, while this view's scale pulses at
     * the same time.
     */
    public void startAnimation() {
        View animationView = addAnimationView();
        doTextAnimation(animationView);
        startBtnAnimation();
    }

    /**
     * Scales both axes together through 1.0, 0.7, 1.0, 0.8 and 1.0 over 1000 ms.
     */
    private void startBtnAnimation() {
        ObjectAnimator animatorScalex = ObjectAnimator
                .ofFloat(this, "scaleX", 1.0f, 0.7f, 1.0f, 0.8f, 1.0f);
        ObjectAnimator animatorScaley = ObjectAnimator
                .ofFloat(this, "scaleY", 1.0f, 0.7f, 1.0f, 0.8f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animatorScalex).with(animatorScaley);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    private View addAnimationView() {
        TextView tempLikeCountView = new TextView(getContext());
        tempLikeCountView.setId(LIKE_TEXT_ID);
        tempLikeCountView.setTextColor(ContextCompat.getColor(getContext(), R.color.theme_accent));
        tempLikeCountView.setText("+1");
        // The root view is cast to ViewGroup, so this view must be attached to a hierarchy whose
        // root is a ViewGroup.
        ViewGroup rootView = (ViewGroup) getRootView();
        rootView.addView(tempLikeCountView);
        return tempLikeCountView;
    }

    private void removeAnimationView() {
        ViewGroup rootView = (ViewGroup) getRootView();
        // Removes one view carrying the id per pass, until the lookup returns null.
        while (rootView.findViewById(LIKE_TEXT_ID) != null) {
            rootView.removeView(rootView.findViewById(LIKE_TEXT_ID));
        }
    }

    public static int[] getNumLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * Uses the count's on-screen position as translation values for the "+1" view. It moves from y
     * to 100 px above y at a fixed x, then fades out. setDuration(500) on the set gives each child
     * animator 500 ms, so the move and the fade each take 500 ms, and the view is removed when the
     * set ends.
     */
    private void doTextAnimation(View view) {
        int[] location = getNumLocation(mTextRecommendCount);
        int x = location[0];
        int y = location[1];
        ObjectAnimator animatorTransY = ObjectAnimator
                .ofFloat(view, "translationY", y, y - 100);
        ObjectAnimator animatorTransX = ObjectAnimator
                .ofFloat(view, "translationX", x, x);
        ObjectAnimator animatorAlpha = ObjectAnimator
                .ofFloat(view, "alpha", 1, 0);
        AnimatorSet set = new AnimatorSet();
        set.play(animatorTransY).with(animatorTransX).before(animatorAlpha);
        set.setDuration(500);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeAnimationView();
            }
        });
        set.start();
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    private void upDateView() {
        mTextRecommendCount.setText(mRecommendCount);
        mTextRecommendCount.setActivated(isSelected);
        mImageView.setActivated(isSelected);
    }
}
