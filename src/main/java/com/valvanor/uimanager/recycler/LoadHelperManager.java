/*
 * Holds the context and the load helper that subclasses create, and forwards empty-state text and
 * drawables to that helper. These setters work only after a subclass has assigned mLoadHelper. The
 * helper must also be a LoadHelper, because getLoadHelper casts to it.
 */
package com.valvanor.uimanager.recycler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

import com.gartatra.loader.ILoadHelper;
import com.gartatra.loader.LoadHelper;
import com.valvanor.uimanager.UIManager;

public abstract class LoadHelperManager extends UIManager {

  protected Context mContext;

  protected ILoadHelper mLoadHelper;

  public LoadHelperManager(Context context) {
    mContext = context;
  }


  public LoadHelper getLoadHelper() {
    return (LoadHelper) mLoadHelper;
  }

  public void setEmptyText(@StringRes int text) {
    // The string resource is resolved with the context, then passed to the String overload.
    setEmptyText(mContext.getString(text));
  }

  public void setEmptyText(String text) {
    getLoadHelper().setEmptyText(text);
  }

  public void setEmptyDrawable(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right,
                               @DrawableRes int bottom) {
    // A resource id of 0 means no drawable for that side. For example, (id, 0, 0, 0) sets only the
    // left drawable and passes null for the other three.
    setEmptyDrawable(left != 0 ? ContextCompat.getDrawable(mContext, left) : null,
      top != 0 ? ContextCompat.getDrawable(mContext, top) : null,
      right != 0 ? ContextCompat.getDrawable(mContext, right) : null,
      bottom != 0 ? ContextCompat.getDrawable(mContext, bottom) : null
    );
  }

  public void setEmptyDrawable(@Nullable Drawable left, @Nullable Drawable top,
                               @Nullable Drawable right, @Nullable Drawable bottom) {
    getLoadHelper().setEmptyDrawable(left, top, right, bottom);
  }

}
