package com.telbenix.androidinformer.widget.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telbenix.androidinformer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RatingTableTest {

    @Test
    public void barsKeepTheirShareOfTheLongestAcrossLayoutPasses() {
        RatingTable table = new RatingTable(RuntimeEnvironment.getApplication());
        table.setRatings(0, new int[]{1, 0, 0, 0, 0, 0, 0, 0, 0, 2});
        for (int pass = 0; pass < 3; pass++) {
            table.requestLayout();
            table.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            table.layout(0, 0, 480, table.getMeasuredHeight());
        }
        int longest = bar(table, "10").getWidth();
        assertTrue(longest > 0);
        assertEquals(longest / 2, bar(table, "1").getWidth());
    }

    private static View bar(RatingTable table, String rating) {
        ViewGroup column = (ViewGroup) table.findViewById(R.id.rating_table_rating_bars_layout_column);
        for (int i = 0; i < column.getChildCount(); i++) {
            View row = column.getChildAt(i);
            if (rating.equals(((TextView) row.findViewById(R.id.rating_table_rating_bar_rating_value)).getText().toString()))
                return row.findViewById(R.id.rating_table_rating_bar_background);
        }
        throw new AssertionError("no bar for " + rating);
    }
}
