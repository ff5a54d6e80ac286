/*
 * Shows a rating summary: an average value, a total count, and one horizontal bar per rating level
 * whose width is proportional to that level's count relative to the largest count. setRatings
 * computes the counts and a scaled average, then initValues fills the texts, builds the bar rows
 * the first time they are needed, and tints them. onMeasure measures the bars at their layout
 * width to find their full width, lets rescaleBars shrink them, and measures again. The table
 * stays hidden while the largest count, the total count and the average are all zero.
 */
package com.telbenix.androidinformer.widget.rating;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.utils.AIHelper;

import java.text.NumberFormat;
import java.util.Locale;

public class RatingTable extends LinearLayout {
	
	private final int ratingTableMainView = R.layout.rating_table_main_view_v2;
	private final int ratingTableBarView = R.layout.rating_table_rating_bar_view_v2;

	private Context context = null;
	private LayoutInflater inflater = null;
    
    private TextView avarageRatingTextView = null;
    private TextView totalRatingCountTextView = null;
    private LinearLayout ratingBarsColumnLayoutLeft = null;
    private LinearLayout ratingBarsColumnLayoutRight = null;
    private LinearLayout ratingBarsColumnLayout = null;
    private TextView[] ratingCounts = new TextView[0];
    private View[] ratingBars = new View[0];
    /**
     * Width of each bar as inflated from the row layout; onMeasure restores it before each measure
     * so the full width can be found again.
     */
    private int[] ratingBarDefaultWidths = new int[0];
    /**
     * Measured width of each bar at its default width; rescaleBars treats it as the 100% width for
     * that row.
     */
    private int[] ratingBarFullWidths = new int[0];
    
    private int reviewCount = 0;
    private double averageRating = 0;
    
    private int maxRatingCount = 0;
	private int[] ratings = new int[0];
	
	public RatingTable(Context context) {
		super(context);
		init(context);
	}
	
	public RatingTable(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * Sets the ratings for the rating table
	 * 
	 * @param rating The total rating, used when the rating counts are all zero
	 * @param ratings An array of rating counts for each rating starting at 1 (in that order)
	 */
	public void setRatings(double rating, int[] ratings) {
		double avgRating = 0;
		maxRatingCount = 0;
		int ratingCount = 0;
		double ratingSum = 0;
		for(int i = 0; i < ratings.length; i++) {
			ratingCount += ratings[i];
			ratingSum += ratings[i] * (i + 1);
			if(maxRatingCount < ratings[i]) {
				maxRatingCount = ratings[i];
			}
		}
		// The average is kept multiplied by 1000 and rounded; the given rating is used only when
		// all counts are zero. Example: counts {0,0,1,0,1} give sum 3+5=8 over 2 reviews, 4.0,
		// stored as 4000.
		avgRating = Math.round(rating * 1000.0);
		if (ratingCount > 0) {
			avgRating = Math.round(ratingSum/(double)ratingCount * 1000.0);
		}
		
		this.ratings = ratings;
        reviewCount = ratingCount;
        averageRating = avgRating;
        
        initValues();
  	}
	
	private void init(Context context) {
		
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View view = inflater.inflate(ratingTableMainView, null);
		
		addView(view);

		avarageRatingTextView = (TextView) view.findViewById(R.id.rating_table_average_rating_value);
		avarageRatingTextView.setTypeface(AIHelper.fontRobotoRegular);
		totalRatingCountTextView = (TextView) view.findViewById(R.id.rating_table_rating_total_count);
		totalRatingCountTextView.setTypeface(AIHelper.fontRobotoLight);
		
		ratingBarsColumnLayoutLeft = (LinearLayout) view.findViewById(R.id.rating_table_rating_bars_layout_column_left);
		ratingBarsColumnLayoutRight = (LinearLayout) view.findViewById(R.id.rating_table_rating_bars_layout_column_right);
		ratingBarsColumnLayout = (LinearLayout) view.findViewById(R.id.rating_table_rating_bars_layout_column);
		
		initValues();
	}
	
	private void initValues() {
		
		// Hidden when there is no data at all, so the table takes no space until ratings arrive.
		if(maxRatingCount < 1 && averageRating == 0 && reviewCount < 1) {
			setVisibility(View.GONE);
		}
		else {
			setVisibility(View.VISIBLE);
		}
		
		if(ratings.length < 1) {
			return;
		}
		// Double rounding for precise rating
		double av = (double)(int)Math.round(averageRating / 100);
		av = av / 10;
		int aRating = (int)Math.round(averageRating) / 1000;
		
		String ratingText = String.valueOf(av);

		// Shows "10" instead of "10.0" at the top of the scale.
		if( av >= 10 ) {
			ratingText = "10";
		}
		avarageRatingTextView.setText(ratingText);
    	
    	// US grouping commas are replaced by spaces, so 12345 shows as "12 345".
    	totalRatingCountTextView.setText(String.format("%s", NumberFormat.getNumberInstance(Locale.US).
    			format(reviewCount).replace(',', ' ')));
    	
    	// With no counts there is nothing to draw bars for, so only the two texts are updated.
    	if(maxRatingCount < 1) {
    		return;
    	}
		
		// Rows are built only on the first call that has counts; later calls reuse them and only
		// update texts and tints.
		if(ratingCounts.length <= 0 || ratingBars.length <= 0) {
			
			ratingCounts = new TextView[ratings.length];
			ratingBars = new View[ratings.length];
			ratingBarDefaultWidths = new int[ratings.length];
			ratingBarFullWidths = new int[ratings.length];
	    	
	    	for(int i = 0; i < ratings.length; i++) {
				View view = inflater.inflate(ratingTableBarView, null);
				ratingCounts[i] = (TextView) view.findViewById(R.id.rating_table_rating_bar_rating_count);
				ratingCounts[i].setTypeface(AIHelper.fontRobotoLight);
				ratingBars[i] = view.findViewById(R.id.rating_table_rating_bar_background);
				ratingBarDefaultWidths[i] = ratingBars[i].getLayoutParams().width;
				
				TextView ratingValue = (TextView) view.findViewById(R.id.rating_table_rating_bar_rating_value);
				ratingValue.setTypeface(AIHelper.fontRobotoLight);
				ratingValue.setText(String.valueOf(i+1));
				
				// Each row is inserted at index 0, so rating 1 ends at the bottom. In the
				// two-column layout the lower half goes right and the upper half left: with 10
				// ratings, ratings 1 to 5 go right and 6 to 10 go left.
				if(ratingBarsColumnLayout != null) {
					ratingBarsColumnLayout.addView(view, 0);
				}
				else {
					if(i < ratings.length / 2) {
						ratingBarsColumnLayoutRight.addView(view, 0);
					}
					else {
						ratingBarsColumnLayoutLeft.addView(view, 0);
					}
				}
			}
		}
		for(int i = 0; i < ratings.length; i++) {
			ratingCounts[i].setText(NumberFormat.getNumberInstance(Locale.US).format(ratings[i]).replace(',', ' '));
			
			Drawable ratingBarBgDrawable = getRatingBarBackground(colorForRating(i + 1));
			// setBackground exists only from API level 16.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
				ratingBars[i].setBackgroundDrawable(ratingBarBgDrawable);
			}
			else {
				ratingBars[i].setBackground(ratingBarBgDrawable);
			}
		}
		rescaleBars();
	}

	private Drawable getRatingBarBackground(int color) {
		Drawable ratingDrawable;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ratingDrawable = getResources().getDrawable(R.drawable.rating_table_bar, null);
		}
		else {
			ratingDrawable = getResources().getDrawable(R.drawable.rating_table_bar);
		}
		// Wrapping through DrawableCompat lets the tint apply on older API levels too.
		Drawable wrappedDrawable = DrawableCompat.wrap(ratingDrawable);
		DrawableCompat.setTint(wrappedDrawable, color);
		return wrappedDrawable;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// Three passes: measure with default bar widths to read full widths, shrink the bars, then
		// measure again so the parent sees the scaled sizes.
		if(maxRatingCount > 0){
		for(int i = 0; i < ratingBars.length; i++) {
			ViewGroup.LayoutParams params = ratingBars[i].getLayoutParams();
			params.width = ratingBarDefaultWidths[i];
			ratingBars[i].setLayoutParams(params);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		for(int i = 0; i < ratingBars.length; i++) {
			ratingBarFullWidths[i] = ratingBars[i].getMeasuredWidth();
		}
		rescaleBars();     
		super.onMeasure(widthMeasureSpec, heightMeasureSpec); // Measure again, now with the correct scale
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		rescaleBars();
	}

	private void rescaleBars(){
		if(maxRatingCount < 1) {
			return;
		}
		
		// Only rows whose full width is known from a measure pass are resized.
		for(int i = 0; i < ratings.length; i++) {
	        	// Scale rating count bar width relative to the largest count
				if(ratingBarFullWidths[i] > 0){
					ViewGroup.LayoutParams params = ratingBars[i].getLayoutParams();
					if(maxRatingCount > 0) {
						// The long product keeps large counts from overflowing int. Example: full
						// width 300, count 50, largest count 200 gives 75; a zero count is raised
						// to 1 pixel so a sliver remains.
						params.width = (int) ((long) ratingBarFullWidths[i] * ratings[i] / maxRatingCount);
					}
					if(params.width < 1 || maxRatingCount < 1) {
						params.width = 1;
					}
					ratingBars[i].setLayoutParams(params);
				}
     	}
	}

	/**
	 * Returns an opaque ARGB tint running from orange-red at 1 to green at 10; any other value
	 * gives fully transparent white.
	 */
	public static int colorForRating(int rating) {
		int colorToUse = 0x00FFFFFF; // white transparent by default
		switch (rating) {
			case(1): colorToUse = 0xFFD45D22; break;
			case(2): colorToUse = 0xFFD47522; break;
			case(3): colorToUse = 0xFFD48D22; break;
			case(4): colorToUse = 0xFFD4A422; break;
			case(5): colorToUse = 0xFFD4BC22; break;
			case(6): colorToUse = 0xFFD4D422; break;
			case(7): colorToUse = 0xFFBCD422; break;
			case(8): colorToUse = 0xFFA4D422; break;
			case(9): colorToUse = 0xFF8DD422; break;
			case(10): colorToUse = 0xFF75D422; break;
		}
		return colorToUse;
	}
}
