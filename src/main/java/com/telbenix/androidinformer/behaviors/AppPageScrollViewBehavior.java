/*
 * Repositions the scrolling content view under an AppBarLayout and fades in the toolbar background
 * whenever the app bar moves. The overlap starts at a negative margin and grows toward the exit
 * margin plus the toolbar height as the bar scrolls away. setActionBar must be called with the
 * hosting activity to capture the action bar, its height and the toolbar background. Until then,
 * only the content position is updated.
 */
package com.telbenix.androidinformer.behaviors;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.telbenix.androidinformer.R;

public class AppPageScrollViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * Margins are in pixels. startMargin of -70dp makes the content overlap the app bar at first,
     * and toolbarHeight stays 0 until setActionBar finds an action bar.
     */
    int exitMargin = 0, startMargin = 0, toolbarHeight;
    float overlap = 0;
    ActionBar actionBar;
    Drawable background;

    public AppPageScrollViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        exitMargin = convertDpToPixel(0, context);
        startMargin = convertDpToPixel(-70, context);
    }

    public void setActionBar(AppCompatActivity activity) {
        actionBar = activity != null ? activity.getSupportActionBar() : null;
        // The height is read once here, so an action bar that has not been laid out yet gives 0,
        // which turns off the padding step below.
        toolbarHeight = actionBar != null ? actionBar.getHeight() : 0;
        background = actionBar != null
                ? activity.findViewById(R.id.toolbar).getBackground()
                : null;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, final View child, View dependency) {

        boolean liChanged = super.onDependentViewChanged(parent, child, dependency);

        AppBarLayout liAppToolbar = (AppBarLayout) dependency;

        float liToolbarHeight = liAppToolbar.getTotalScrollRange();
        float theCurrentTranslation = liAppToolbar.getY();
        // This is the fraction of the collapsible range already scrolled off: 0 when the bar is
        // fully shown and 1 when getY equals minus the range. For example, a range of 200 and y of
        // -50 give 0.25.
        float theDependentViewAmountHidden = (-theCurrentTranslation) / liToolbarHeight;

        // Position the content under the app bar and fade in the toolbar background
        overlap = (startMargin + ((exitMargin - startMargin + toolbarHeight) * theDependentViewAmountHidden));
        float currentDependentViewTranslation = liAppToolbar.getY() + liAppToolbar.getHeight() + overlap;

        if (actionBar != null && background != null) {
            // Maps the hidden fraction onto 0..255, capped at 255; the title is shown only once
            // the background is fully opaque.
            int value = Math.min(0xFF, Math.round(theDependentViewAmountHidden * 0xFF));
            background.setAlpha(value);
            actionBar.setDisplayShowTitleEnabled(value == 0xFF);
        }
        // Bottom padding equal to the toolbar height is set only when it differs, so repeated
        // callbacks leave it alone.
        if (toolbarHeight > 0 && child.getPaddingBottom() != toolbarHeight) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), toolbarHeight);
        }
        child.setY(currentDependentViewTranslation);

        return liChanged;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency);
    }

    public static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by horizontal physical dpi over DENSITY_DEFAULT (160). For example, -70dp at an
        // xdpi of 320 gives -140px.
        float px = dp * (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }
}
