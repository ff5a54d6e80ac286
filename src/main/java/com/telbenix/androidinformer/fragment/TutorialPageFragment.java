/*
 * Inflates a tutorial page from a layout resource id passed in the fragment arguments, then
 * rescales its padding, margins, text sizes and image to the device's display size. onCreateView
 * reads the id, inflates the layout and passes the root to the static setupContent. setupContent
 * is public, so other screens can apply the same scaling to their own views. It derives three
 * factors from AIHelper.getDisplaySize(): a base factor used for text, and padding and image
 * factors that shrink further on displays under 3.4. Each view is looked up by id and skipped when
 * absent, so a layout needs only the ids it actually uses.
 */
package com.telbenix.androidinformer.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.utils.AIHelper;

public class TutorialPageFragment extends Fragment{
    /**
     * Resource id of the page layout, read from the arguments on each onCreateView; -1 when no
     * LAYOUT_ID entry was supplied.
     */
    private int layoutId = -1;

    /**
     * Bundle key under which the creator of this fragment stores the layout resource id in the
     * arguments.
     */
    public static final String LAYOUT_ID = "TutorialPageFragment.LAYOUT_ID";
    public TutorialPageFragment() {
        super();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if ((getArguments() != null) && (getArguments().containsKey(LAYOUT_ID))) {
            layoutId = getArguments().getInt(LAYOUT_ID);
        } else {
            layoutId = -1;
        }
        // Inflated with a null parent, so the root's XML layout_ attributes are not turned into
        // layout params here.
        View v = inflater.inflate(layoutId, null);
        // Scaling multiplies the view's current padding, margins and text sizes, so it must run
        // exactly once per inflated view; calling it again on the same view would scale everything
        // a second time.
        setupContent(v);
        return v;
    }

    /**
     * Standard screen size - 4.7 inch
     */
    public static float getScaleFactor(){
        // Example: a 5.5 display gives 5.5 / 4.7 ≈ 1.17, and a 4.7 display gives exactly 1.
        return (float) (AIHelper.getDisplaySize() / 4.7);
    }

    public static float getPaddingScaleFactor(){
        // Example: a 3.2 display gives 3.2 / 4.7 ≈ 0.68 × 0.6 ≈ 0.41; at 3.4 or above the padding
        // factor equals the base factor.
        return getScaleFactor() * (AIHelper.getDisplaySize() < 3.4 ? 0.6f : 1);
    }

    public static float getImageScaleFactor(){
        // Example: a 3.2 display gives ≈ 0.68 × 0.8 ≈ 0.54, so images shrink less than padding on
        // small screens.
        return getScaleFactor() * (AIHelper.getDisplaySize() < 3.4 ? 0.8f : 1);
    }

    public static void setupContent(View rootView){
        setupContent(rootView, false);
    }

    /**
     * Pass skipContentLayout true to leave the container's own padding untouched and scale only
     * the title, text, image and buttons.
     */
    public static void setupContent(View rootView, boolean skipContentLayout){
        float scaleFactor = getScaleFactor();
        float paddingScaleFactor = getPaddingScaleFactor();
        float imageScaleFactor = getImageScaleFactor();
        if (!skipContentLayout) {
            View contentLayout = rootView.findViewById(R.id.contentLayout);
            // Layouts without a contentLayout view have their root padding scaled instead.
            if (contentLayout == null) {
                contentLayout = rootView;
            }
            // In portrait only the top and bottom padding are scaled and the sides keep their XML
            // values; in landscape all four sides are scaled.
            if (contentLayout.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                contentLayout.setPadding(contentLayout.getPaddingLeft(),
                        (int) (contentLayout.getPaddingTop() * paddingScaleFactor),
                        contentLayout.getPaddingRight(),
                        (int) (contentLayout.getPaddingBottom() * paddingScaleFactor));
            } else {
                contentLayout.setPadding((int) (contentLayout.getPaddingLeft() * paddingScaleFactor),
                        (int) (contentLayout.getPaddingTop() * paddingScaleFactor),
                        (int) (contentLayout.getPaddingRight() * paddingScaleFactor),
                        (int) (contentLayout.getPaddingBottom() * paddingScaleFactor));
            }
        }
        TextView title = (TextView) rootView.findViewById(R.id.tutorial_title);
        if (title != null){
            title.setTypeface(AIHelper.fontRobotoLight);
            // getTextSize returns pixels while setTextSize(float) takes sp, so dividing by
            // scaledDensity converts back; e.g. 16sp at scaledDensity 2 is 32px, × 1.17 ≈ 37.4px,
            // / 2 ≈ 18.7sp.
            title.setTextSize((title.getTextSize() * scaleFactor)/rootView.getContext().getResources().getDisplayMetrics().scaledDensity);
            if (title.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)title.getLayoutParams();
                params.setMargins( (int) (params.leftMargin * paddingScaleFactor),
                        (int) (params.topMargin * paddingScaleFactor),
                        (int) (params.rightMargin * paddingScaleFactor),
                        (int) (params.bottomMargin * paddingScaleFactor));
                // Reassigning the mutated params makes the view request a new layout with the
                // scaled margins.
                title.setLayoutParams(params);
            }
        }
        TextView text = (TextView) rootView.findViewById(R.id.tutorial_text);
        if (text != null){
            text.setTypeface(AIHelper.fontRobotoLight);
            text.setTextSize((text.getTextSize() * scaleFactor)/rootView.getContext().getResources().getDisplayMetrics().scaledDensity);
            if (text.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)text.getLayoutParams();
                params.setMargins( (int) (params.leftMargin * paddingScaleFactor),
                        (int) (params.topMargin * paddingScaleFactor),
                        (int) (params.rightMargin * paddingScaleFactor),
                        (int) (params.bottomMargin * paddingScaleFactor));
                text.setLayoutParams(params);
            }
        }
        ImageView image = (ImageView) rootView.findViewById(R.id.tutorial_image);
        if (image != null){
            ViewGroup.LayoutParams params = image.getLayoutParams();
            // Only explicit positive sizes are scaled; MATCH_PARENT and WRAP_CONTENT are negative
            // constants and stay as they are. Example: a 200px width at image factor 0.54 becomes
            // 108.
            params.width = params.width > 0 ? (int) (params.width * imageScaleFactor) : params.width;
            params.height = params.height > 0 ? (int) (params.height * imageScaleFactor) : params.height;

            if (params instanceof ViewGroup.MarginLayoutParams){
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams)params;
                marginParams.setMargins((int) (marginParams.leftMargin * paddingScaleFactor),
                        (int) (marginParams.topMargin * paddingScaleFactor),
                        (int) (marginParams.rightMargin * paddingScaleFactor),
                        (int) (marginParams.bottomMargin * paddingScaleFactor));
            }
            image.setLayoutParams(params);

            // Image padding uses the image factor, unlike the other views, which use the padding
            // factor.
            image.setPadding((int) (image.getPaddingLeft() * imageScaleFactor),
                    (int) (image.getPaddingTop() * imageScaleFactor),
                    (int) (image.getPaddingRight() * imageScaleFactor),
                    (int) (image.getPaddingBottom() * imageScaleFactor));
            // A String tag names a drawable, which is resolved to a resource id in the app package
            // and loaded through the shared Picasso, sized by fit() to the image view's bounds.
            if ((image.getTag() != null) && (image.getTag() instanceof String)){
                int resourceId = rootView.getContext().getResources().getIdentifier(
                        (String)image.getTag(),
                        "drawable",
                        "com.telbenix.androidinformer");
                ImageLoader.getPicasso().load(resourceId).noFade().fit().into(image);
            }

        }

        // Fixed list of button ids; each button found gets the same font, text-size and margin
        // scaling as the texts, and its padding is scaled by the padding factor.
        int[] ids = new int[]{R.id.get_started, R.id.loginButton, R.id.resendButton, R.id.okButton};
        Button button;
        for(int id: ids){
            button = (Button) rootView.findViewById(id);
            if (button != null){
                button.setTypeface(AIHelper.fontRobotoLight);
                button.setTextSize((button.getTextSize() * scaleFactor)/rootView.getContext().getResources().getDisplayMetrics().scaledDensity);
                if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)button.getLayoutParams();
                    params.setMargins((int) (params.leftMargin * paddingScaleFactor),
                            (int) (params.topMargin * paddingScaleFactor),
                            (int) (params.rightMargin * paddingScaleFactor),
                            (int) (params.bottomMargin * paddingScaleFactor));
                    button.setLayoutParams(params);
                }
                button.setPadding((int) (button.getPaddingLeft() * paddingScaleFactor),
                        (int) (button.getPaddingTop() * paddingScaleFactor),
                        (int) (button.getPaddingRight() * paddingScaleFactor),
                        (int) (button.getPaddingBottom() * paddingScaleFactor));
            }

        }
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
