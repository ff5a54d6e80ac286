package com.telbenix.androidinformer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swiping can be switched off (while the user touches a rating selector)
 */
public class ViewPager extends android.support.v4.view.ViewPager {
  private boolean pagingEnabled = true;

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setPagingEnabled(boolean enabled) {
    pagingEnabled = enabled;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return pagingEnabled && super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return pagingEnabled && super.onTouchEvent(event);
  }
}
