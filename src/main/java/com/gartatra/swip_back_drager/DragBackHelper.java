/*
 * Reparents an activity's window content into a DragHolderLayout so the content can be dragged.
 * initDrag makes the window and decor backgrounds transparent and moves the decor's first child
 * into the holder. It gives that child the theme's window background, puts the holder back under
 * the decor, and then calls initDrager. The context must be an Activity.
 */
package com.gartatra.swip_back_drager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gartatra.BaseHelper;

public class DragBackHelper extends BaseHelper implements IDragBackHelper {

    private DragHolderLayout mDragHolderLayout;

    public DragBackHelper(Context context){
        super(context,null);
    }

    public void initDrag() {
        // The holder is created only once; later calls return without touching the view tree.
        if (mDragHolderLayout == null) {
            mDragHolderLayout = new DragHolderLayout(mContext);
            Activity activity = (Activity) mContext;
            // The window itself turns transparent, so updateBackground copies the theme background
            // onto the moved root view instead.
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            activity.getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // The child at index 0 is taken as the window's root content, and it must be detached
            // before the holder can adopt it.
            View rootView = decorView.getChildAt(0);
            decorView.removeView(rootView);

            updateBackground(activity, rootView);

            mDragHolderLayout.addView(rootView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            decorView.addView(mDragHolderLayout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mDragHolderLayout.initDrager();
        }
    }
    private void updateBackground(Activity activity, View rootView) {
        TypedValue typedValue = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.windowBackground, typedValue, true);
        // A color attribute carries the color itself in data. Any other type with a resource is
        // loaded as a drawable through resourceId; without one the background stays as it is.
        if (typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT && typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            rootView.setBackgroundColor(typedValue.data);
        } else if (typedValue.resourceId != 0) {
            Drawable backgroundDrawable = activity.getResources().getDrawable(typedValue.resourceId);
            rootView.setBackgroundDrawable(backgroundDrawable);
        }
    }
}
