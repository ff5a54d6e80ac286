/*
 * Estimates the absolute scroll offset of an AbsListView in pixels, which the list does not report
 * directly. Each call records the heights of the views in the first visible row in a table keyed
 * by adapter position. The table persists between calls. The call then sums the tallest recorded
 * height of every row above that row, so the estimate improves as the user scrolls down from the
 * top. clear() discards the table.
 */
package com.telbenix.androidinformer.widget;

import android.view.View;
import android.widget.AbsListView;

import java.util.Dictionary;
import java.util.Hashtable;

public class AdapterViewScrollTracker {
    private final AbsListView mListView;
    private Dictionary<Integer, Integer> listViewItemHeights;
    private final int columnCount;

    public AdapterViewScrollTracker(AbsListView listView) {
        this.listViewItemHeights = new Hashtable<Integer, Integer>();
        mListView = listView;
        columnCount = 1;
    }

    public AdapterViewScrollTracker(AbsListView listView, int colCount) {
        this.listViewItemHeights = new Hashtable<Integer, Integer>();
        mListView = listView;
        columnCount = colCount;
    }

    /**
     * Example with two columns: firstVisiblePosition 4, first-row tops -30 and -20, heights 100
     * and 120, and nothing recorded for positions 0 to 3. scrollPos becomes 20, then rows 0-1 and
     * 2-3 each add 120, so the result is 260. Returns null when every first-row child is null.
     */
    public Integer calculateIncrementalOffset(int firstVisiblePosition, int visibleItemCount) {
        Integer scrollPos = null;
        // largest height among the visible first row, used for rows whose
        // height has not been recorded yet
        int lastElementLargestHeightOnPage = 0;

        if (mListView.getChildCount() <= 0) {
            clear();
            return 0;
        }
        for (int i = 0; i < columnCount && mListView.getChildCount() > i; i++) {
            View firstVisibleView = mListView.getChildAt(i);
            if(firstVisibleView == null) {
                continue;
            }

            // Keeps the smallest distance scrolled past a top edge among the row's columns.
            if (scrollPos == null || scrollPos > -firstVisibleView.getTop()) {
                scrollPos = -firstVisibleView.getTop();
            }
            int viewHeight = 0;
            // Falls back to the measured height when the laid-out height is 0 or 1.
            if (firstVisibleView.getHeight() > 1) {
                viewHeight = firstVisibleView.getHeight();
            } else {
                viewHeight = firstVisibleView.getMeasuredHeight();
            }

            listViewItemHeights.put(firstVisiblePosition + i, viewHeight);
            if (lastElementLargestHeightOnPage < viewHeight) {
                lastElementLargestHeightOnPage = viewHeight;
            }
        }
        if (scrollPos != null) {
            for (int i = 0; i < firstVisiblePosition; i += columnCount) {
                int offsetRow = 0;
                for (int y = 0; y < columnCount; ++y) {
                    if (listViewItemHeights.get(i + y) != null
                            && offsetRow < listViewItemHeights.get(i + y)) {
                        offsetRow = listViewItemHeights.get(i + y);
                    }
                }

                if (offsetRow > 1) {
                    scrollPos += offsetRow;
                } else {
                    scrollPos += lastElementLargestHeightOnPage;
                }
            }
            return scrollPos;
        }
        return null;
    }

    public void clear() {
        listViewItemHeights = new Hashtable<Integer, Integer>();
    }
}
