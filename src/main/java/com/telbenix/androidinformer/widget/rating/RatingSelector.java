package com.telbenix.androidinformer.widget.rating;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenix.androidinformer.R;

/**
 * Row of starsCount empty/full ImageView pairs, with an optional cancel button after them. Exactly
 * one view of each pair is visible at a time.
 */
public class RatingSelector extends LinearLayout {

	/**
	 * Interface definition for a callback to be invoked when a ratings value has changed
	 */
	public interface OnValueChangeListener {

		/**
		 * Is called when the RatingSelector got a new rating value by the user
		 *
		 * @param ratingSelector
		 *            The RatingSelector object
		 * @param oldValue
		 *            The rating value before the change
		 * @param newValue
		 *            The new rating value the user has chosen
		 */
		void onValueChange(RatingSelector ratingSelector, int oldValue, int newValue);

	}

	public interface OnRatingSelectorTouchListener {
		void onTouchStart();
		void onTouchEnd();
	}

	private ImageView[] ratingStarsEmpty;
	private ImageView[] ratingStarsFull;
	private ImageView cancelButtonView = null;

	private int ratingValue = 0;

	private int starsCount = 10;
	private int maxStarWidth = 0;
	private Drawable emptyStarResource = null;
	private Drawable fullStarResource = null;
	private Drawable cancelButtonResource = null;

	private OnValueChangeListener valueListener = null;
	private OnRatingSelectorTouchListener touchListener = null;

	private static final int STAR_MARGIN = 2;
	private static final double CANCEL_MARGIN_FACTOR = 0.70;
	private int starWidth = 0;

	private boolean cancellable = false;
	private TextView ratingValueTextView = null;

	public RatingSelector(final Context context) {
		super(context);
		init(context);
	}

	public RatingSelector(final Context context, final AttributeSet attrs) {
		super(context, attrs);

		final TypedArray roundedImage = getContext().obtainStyledAttributes(attrs, R.styleable.RatingSelector);

		// The numeric indices are positions in R.styleable.RatingSelector. If that attribute set
		// changes, each read here shifts.
		ratingValue = roundedImage.getInt(5, 0);
		starsCount = roundedImage.getInt(6, 10);
		emptyStarResource = roundedImage.getDrawable(2);
		fullStarResource = roundedImage.getDrawable(3);
		cancelButtonResource = roundedImage.getDrawable(0);
		// The cancel button is enabled only when a cancel drawable is also given, so its view
		// never gets a null image.
		cancellable = (cancelButtonResource != null) && roundedImage.getBoolean(1, false);
		maxStarWidth = roundedImage.getDimensionPixelSize(4, 0);
		roundedImage.recycle();
		// init runs after the attributes are read because it sizes the star arrays from
		// starsCount.
		init(context);
	}

	public void setRatingValueTextView(TextView valueTextView) {
		ratingValueTextView = valueTextView;
	}

	/**
	 * Set the listener that will be called when touch dispatch is begun, and when it is ended
	 *
	 * @param listener The {@link OnRatingSelectorTouchListener} object or null (to disable it)
	 */
    public void setTouchListener(OnRatingSelectorTouchListener listener){
		touchListener = listener;
	}

	private void init(final Context context){

		// Set horizontal layout
		setOrientation(LinearLayout.HORIZONTAL);

		// Outside 1..99 no star views and no touch handling are created, and both star arrays stay
		// null.
		if(isSaneStarCount()){
			// Initialize ImageViews
			ratingStarsEmpty = new ImageView[starsCount];
			ratingStarsFull = new ImageView[starsCount];

			// Children alternate empty, full for each index, and the cancel button, if present,
			// comes last.
			for(int i=0; i<starsCount; i++){
				ratingStarsEmpty[i] = new ImageView(context);
				ratingStarsEmpty[i].setScaleType(ImageView.ScaleType.FIT_CENTER);
				if(emptyStarResource != null) ratingStarsEmpty[i].setImageDrawable(emptyStarResource);
				addView(ratingStarsEmpty[i]);

				ratingStarsFull[i] = new ImageView(context);
				ratingStarsFull[i].setScaleType(ImageView.ScaleType.FIT_CENTER);
				if(fullStarResource != null) ratingStarsFull[i].setImageDrawable(fullStarResource);
				addView(ratingStarsFull[i]);
			}

			// Add cancel button if user is allowed
			if(cancellable) {
				cancelButtonView = new ImageView(context);
				cancelButtonView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				cancelButtonView.setImageDrawable(cancelButtonResource);
				cancelButtonView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Clears to 0 and notifies only if there was a rating before, so clearing
						// an empty rating is silent.
						int valueBefore = ratingValue;
						setValue(0);
						if(valueBefore != 0) {
							onValueChange(valueBefore, 0);
						}
					}
				});
				addView(cancelButtonView);
			}

			// Support touch, drag and click
			setOnTouchListener(new OnTouchListener() {

				// -1 means no ACTION_DOWN has been seen yet. These values live in this listener
				// and carry over between events of one gesture.
				float downX = -1;
				float downY = -1;

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (event.getAction() == MotionEvent.ACTION_DOWN) {
						downX = event.getX();
						downY = event.getY();
						if(touchListener != null) touchListener.onTouchStart();
					}

					if(touchListener != null){
						if(event.getAction() == MotionEvent.ACTION_UP ||
								event.getAction() == MotionEvent.ACTION_CANCEL){
							touchListener.onTouchEnd();
						}
					}

					// The DOWN event itself is never legit (zero delta, neither UP nor MOVE), but
					// returning true still consumes it so MOVE and UP keep arriving.
					if(isMotionEventLegit(event, downX, downY)) {
						return performStarsTouch(event.getX());
					} else
						return true;
				}
			});
		}
	}

	/**
	 * Rules use integer halves and quarters of starWidth. With starWidth 40, a tap counts if it
	 * moved under 20 px both ways, and a MOVE counts once it is over 10 px and more horizontal
	 * than vertical.
	 */
	private boolean isMotionEventLegit(MotionEvent event, float downX, float downY) {
		// Without a recorded DOWN only ACTION_UP is accepted.
		if(downX < 0 || downY < 0) {
			if(event.getAction() == MotionEvent.ACTION_UP)
				return true;
			else
				return false;
		}

		float deltaX = Math.abs(downX - event.getX());
		float deltaY = Math.abs(downY - event.getY());
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// Lifted finger: accept a mostly horizontal slide, or a tap
			// that moved less than half a star
			if (deltaX > deltaY) {
				return true;
			}
			if (deltaX < starWidth / 2 && deltaY < starWidth / 2) {
				return true;
			}
		}
		// Ignore move events when the difference is rather vertical then horizontal
		if (event.getAction() == MotionEvent.ACTION_MOVE &&
				deltaX > deltaY && deltaX > starWidth / 4) {
			return true;
		}
		return false;
	}

	/**
	 * Lets another view drive the stars. Its x is shifted by the difference in window x. With the
	 * view at 100, the selector at 140 and a touch at x 200, the selector gets 160. Y is not
	 * translated.
	 */
	public void useViewAsTouchArea(View view) {
		view.setOnTouchListener(new OnTouchListener() {

			float downX = -1;
			float downY = -1;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					downX = event.getX();
					downY = event.getY();

					if (touchListener != null) touchListener.onTouchStart();
				}

				if(touchListener != null){
					if(event.getAction() == MotionEvent.ACTION_UP ||
							event.getAction() == MotionEvent.ACTION_CANCEL){
						touchListener.onTouchEnd();
					}
				}

				if (isMotionEventLegit(event, downX, downY)) {
					int[] coordinates = {0, 0};
					int[] coordinates2 = {0, 0};
					view.getLocationInWindow(coordinates);
					RatingSelector.this.getLocationInWindow(coordinates2);
					int delta = coordinates2[0] - coordinates[0];
					return performStarsTouch(event.getX() - delta);
				}
				else
					return true;
			}
		});
	}

	/**
	 * Maps x to a 1-based star over the stars and their margins. With starWidth 40, 5 stars and
	 * margin 2 the row is 208 px, and x 100 gives floor(100/208*5)+1 = 3.
	 */
	public boolean performStarsTouch(final float x){
		// Calculate which star should be filled as full star
		if(getMeasuredWidth() > 0){
			final int oldValue = ratingValue;
			int val = (int) Math.floor((double)(x / (starWidth * starsCount + (starsCount - 1) * STAR_MARGIN)) * (double)starsCount) + 1;
			// A touch left of the row still selects one star; clearing is only possible through
			// the cancel button.
			if(val < 1)
				val = 1;

			// At or past the row end, for example x 208 above, nothing changes and the event is
			// left unconsumed.
			if(val > starsCount)
				return false;

			setValue(val);
			// Read back the stored value, since setValue clamps it.
			val = ratingValue;
			if(oldValue != val) {
				onValueChange(oldValue, val);
			}

			return true;
		}
		else
			return false;
	}

	/**
	 * Set the listener that will be called when the chosen rating value has changed
	 * 
	 * @param listener The {@link OnValueChangeListener} object or null (to disable it)
	 */
	public void setOnValueChangeListener(OnValueChangeListener listener){
		valueListener = listener;
	}

	/**
	 * Sets the rating value
	 * 
	 * @param value The value from 0 to (inclusive) starsCount
	 */
	public void setValue(int value){
		// Sanitize input
		if(value < 0)
			value = 0;

		// setValue never notifies the value listener; only the cancel click and touches do.
		if(value > starsCount)
			value = starsCount;

		// Set the value
		ratingValue = value;

		// Update the view
		if(ratingStarsEmpty.length > 0 && ratingStarsFull.length > 0){
			for(int i=0; i<starsCount; i++){
				if(i < ratingValue){
					ratingStarsEmpty[i].setVisibility(View.GONE);
					ratingStarsFull[i].setVisibility(View.VISIBLE);

					// Scale, if we have the desired star width
					if(starWidth > 0){
						LayoutParams params = (LayoutParams) ratingStarsFull[i].getLayoutParams();
						params.width = starWidth;
						params.height = starWidth;
						ratingStarsFull[i].setLayoutParams(params);
					}
				}
				else{
					ratingStarsEmpty[i].setVisibility(View.VISIBLE);
					ratingStarsFull[i].setVisibility(View.GONE);

					// Scale, if we have the desired star width
					if(starWidth > 0){
						LayoutParams params = (LayoutParams) ratingStarsEmpty[i].getLayoutParams();
						params.width = starWidth;
						params.height = starWidth;
						ratingStarsEmpty[i].setLayoutParams(params);
					}
				}
			}
		}
		if(cancelButtonView != null) {
			if(ratingValue == 0) {
				// INVISIBLE rather than GONE keeps the button's space, which the star width
				// formula in rescaleStars already subtracts.
				cancelButtonView.setVisibility(View.INVISIBLE);
			}
			else {
				cancelButtonView.setVisibility(View.VISIBLE);
			}
			// Scale, if we have the desired star width
			if(starWidth > 0){
				LayoutParams params = (LayoutParams) cancelButtonView.getLayoutParams();
				// For example, starWidth 40 gives a left margin of 28.
				params.leftMargin = (int)((double)starWidth * CANCEL_MARGIN_FACTOR);
				params.width = starWidth;
				params.height = starWidth;
				cancelButtonView.setLayoutParams(params);
			}

		}

		if(ratingValueTextView != null)
			setTextValue(ratingValue);
	}

	/**
	 * @return The rating value, a number from 0 to starsCount 
	 */
	public int getValue(){
		return ratingValue;
	}

	private void onValueChange(int oldValue, int newValue){
		if(valueListener != null){
			valueListener.onValueChange(this, oldValue, newValue);
		}
	}

	private boolean isSaneStarCount(){
		return starsCount > 0 && starsCount < 100;
	}

	private void setTextValue(int value) {

		ratingValueTextView.setText(getStringIdForRating(value));
	}

	/**
	 * The first pass yields the width rescaleStars needs. The second pass applies the changed
	 * layout params.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if(isSaneStarCount()){
			rescaleStars();
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}        
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		rescaleStars();
	}

	private void rescaleStars(){
		// Star views are only created for a sane star count
		if(!isSaneStarCount())
			return;

		if(ratingStarsEmpty.length > 0 && ratingStarsFull.length > 0){
			// Calculate width of star (button)
			if(cancellable){
				// The denominator counts the cancel button plus its 0.7-wide left margin. For
				// width 500 and 10 stars this gives (500-18)/11.7 = 41, against 48 without cancel.
				starWidth = (int) ((double)(getMeasuredWidth() - (starsCount - 1) * STAR_MARGIN)
						/ ((double)starsCount + 1 + CANCEL_MARGIN_FACTOR));
			}
			else{
				starWidth = (int) ((double)(getMeasuredWidth() - (starsCount - 1) * STAR_MARGIN)
						/ (double)starsCount);
			}
			// A positive maxStarWidth caps the size and leaves the remaining width unused.
			if(maxStarWidth > 0 && starWidth > maxStarWidth)
				starWidth = maxStarWidth;

			// Set stars scale
			if(starWidth > 0){
				// Update view
				setValue(ratingValue);

				for(int i=0; i<starsCount; i++){
					if(ratingStarsEmpty[i].getMeasuredWidth() > 0){
						LayoutParams params = (LayoutParams) ratingStarsEmpty[i].getLayoutParams();
						// No margin after the last star, matching the starsCount - 1 margins in
						// the width formulas.
						if(i < starsCount - 1)
							params.rightMargin = STAR_MARGIN;
						params.width = starWidth;
						params.height = starWidth;
						ratingStarsEmpty[i].setLayoutParams(params);
					}

					if(ratingStarsFull[i].getMeasuredWidth() > 0){
						LayoutParams params = (LayoutParams) ratingStarsFull[i].getLayoutParams();
						if(i < starsCount - 1)
							params.rightMargin = STAR_MARGIN;
						params.width = starWidth;
						params.height = starWidth;
						ratingStarsFull[i].setLayoutParams(params);
					}
				}
				if(cancelButtonView != null){
					LayoutParams params = (LayoutParams) cancelButtonView.getLayoutParams();
					params.leftMargin = (int)((double)starWidth * CANCEL_MARGIN_FACTOR);
					params.width = starWidth;
					params.height = starWidth;
					cancelButtonView.setLayoutParams(params);
				}
			}
			else{
				// The row is too narrow for any star. A later pass with a positive width shows the
				// stars again via setValue.
				if(ratingStarsEmpty.length > 0 && ratingStarsFull.length > 0){
					// Hide all stars
					for(int i=0; i<starsCount; i++){
						ratingStarsEmpty[i].setVisibility(View.GONE);
						ratingStarsFull[i].setVisibility(View.GONE);
					}
				}
			}
		}
		else{
			if(ratingStarsEmpty.length > 0 && ratingStarsFull.length > 0){
				// Hide all stars
				for(int i=0; i<starsCount; i++){
					ratingStarsEmpty[i].setVisibility(View.GONE);
					ratingStarsFull[i].setVisibility(View.GONE);
				}
			}
		}
	}

	/**
	 * Names exist only for 1..10. 0 and anything above 10 fall back to rate_this_app.
	 */
	static public int getStringIdForRating(int rating) {
		switch (rating){
			case 1: return R.string.rating_1_name;
			case 2: return R.string.rating_2_name;
			case 3: return R.string.rating_3_name;
			case 4: return R.string.rating_4_name;
			case 5: return R.string.rating_5_name;
			case 6: return R.string.rating_6_name;
			case 7: return R.string.rating_7_name;
			case 8: return R.string.rating_8_name;
			case 9: return R.string.rating_9_name;
			case 10:return R.string.rating_10_name;
			default: return R.string.rate_this_app;
		}
	}
}
