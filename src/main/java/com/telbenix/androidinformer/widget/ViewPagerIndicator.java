/*
 * Row of image views, one per page, showing the active drawable at the current page and the
 * inactive drawable elsewhere. init removes and rebuilds every indicator from pagesCount and the
 * stored styling. setCurrentPage only swaps drawables on the existing views. The count must
 * therefore change through setPagesCount so that the array matches it.
 */
package com.telbenix.androidinformer.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telbenix.androidinformer.R;

public class ViewPagerIndicator extends LinearLayout {
  private int currentPage = 0;
  private int pagesCount = 1;
  private Drawable inactivePageResource = null;
  private Drawable activePageResource = null;
  private int indicatorWidth = LayoutParams.WRAP_CONTENT;
  private int indicatorHeight = LayoutParams.WRAP_CONTENT;
  private int indicatorSpacing = 0;
  private ImageView[] indicators;


  public ViewPagerIndicator(Context context) {
    super(context);
    init(context);
  }

  /**
   * Styled attributes are read before init so the first build uses them. The one-argument
   * constructor keeps the field defaults: one page and no drawables.
   */
  public ViewPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
    currentPage = a.getInt(R.styleable.ViewPagerIndicator_selectedPage, 0);
    pagesCount = a.getInt(R.styleable.ViewPagerIndicator_pageCount, 1);
    inactivePageResource = a.getDrawable(R.styleable.ViewPagerIndicator_inactiveIndicator);
    activePageResource = a.getDrawable(R.styleable.ViewPagerIndicator_activeIndicator);
    indicatorWidth = a.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicatorWidth, LayoutParams.WRAP_CONTENT);
    indicatorHeight = a.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicatorHeight, LayoutParams.WRAP_CONTENT);
    indicatorSpacing = a.getDimensionPixelSize(R.styleable.ViewPagerIndicator_indicatorSpacing, 0);
    a.recycle();
    init(context);
  }

  /**
   * A page outside 0 to pagesCount-1 leaves every indicator showing as inactive.
   */
  public void setCurrentPage(int selectedItem) {
    this.currentPage = selectedItem;
    switchPage();
  }

  /**
   * Rebuilds all indicators and keeps the current page index unchanged.
   */
  public void setPagesCount(int pagesCount) {
    this.pagesCount = pagesCount;
    init(getContext());
  }

  private void init(Context context) {
    setOrientation(HORIZONTAL);
    removeAllViews();
    indicators = new ImageView[pagesCount];
    for (int i = 0; i < pagesCount; i++) {
      indicators[i] = new ImageView(context);
      indicators[i].setScaleType(ImageView.ScaleType.FIT_XY);
      // A missing drawable leaves that indicator empty rather than failing.
      if (i != currentPage) {
        if (inactivePageResource != null)
          indicators[i].setImageDrawable(inactivePageResource);
      } else {
        if (activePageResource != null)
          indicators[i].setImageDrawable(activePageResource);
      }
      LayoutParams layoutParams = new LayoutParams(indicatorWidth, indicatorHeight);
      // Spacing goes on the left of every indicator except the first, so it only separates
      // neighbours.
      if (i > 0 && indicatorSpacing > 0) {
        layoutParams.setMargins(indicatorSpacing, 0, 0, 0);
      }
      addView(indicators[i], layoutParams);
    }
  }

  private void switchPage() {
    for (int i = 0; i < pagesCount; i++) {
      if (i != currentPage) {
        if (inactivePageResource != null)
          indicators[i].setImageDrawable(inactivePageResource);
      } else {
        if (activePageResource != null)
          indicators[i].setImageDrawable(activePageResource);
      }
    }
  }
}
