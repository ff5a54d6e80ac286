/*
 * Decides when to ask the user to rate the app and shows that prompt as a dialog. A show counter,
 * the earliest next show time, a first-time flag and a store-visited flag live in
 * PreferenceController. showDialogIfNeeded reads and updates them on each call and shows the
 * fragment only once the stored time has passed and the counter is in range, while onCancel pushes
 * the time forward. The dialog uses a full-screen or a compact layout chosen by the parity of the
 * current user id, and scales its store button with TutorialPageFragment's factors. Pressing that
 * button marks the store as visited, which ends all later prompts.
 */
package com.telbenix.androidinformer.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.utils.AIHelper;

public class PleaseRateUsDialogFragment extends DialogFragment {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * TIME holds the earliest show time in milliseconds, COUNTER counts due checks, FIRST stays
     * true until the first show, and MARKET_VISIT ends prompting once set.
     */
    private static final String SHOW_PLEASE_VOTE_FIRST = "RecommendationActivity.Show_vote_dialog_first";
    private static final String SHOW_PLEASE_VOTE_TIME = "RecommendationActivity.Show_vote_dialog_time";
    private static final String SHOW_PLEASE_VOTE_SHOW_COUNTER = "RecommendationActivity.Show_vote_dialog_counter";
    private static final String SHOW_PLEASE_VOTE_MARKET_VISIT = "RecommendationActivity.vote_dialog_market_visited";
    /**
     * Four days is 345,600,000 ms and two days 172,800,000 ms, both within int range, so the int
     * products do not overflow before widening to long.
     */
    private static final long SHOW_PLEASE_VOTE_INTERVAL = 4 * 24 * 3600 * 1000;
    private static final long SHOW_PLEASE_VOTE_INITIAL_INTERVAL = 2 * 24 * 3600 * 1000;
    /**
     * The prompt shows only on checks where the stored counter reads 2, 3 or 4.
     */
    private static final int SHOW_PLEASE_VOTE_MIN_COUNTER = 2;
    private static final int SHOW_PLEASE_VOTE_MAX_COUNTER = 5;

    private static final String PLEASE_RATE_US_DIALOG_TAG = "PleaseRateUsDialogFragment.TAG";

    private boolean dialogFullScreenMode = false;

    private static boolean isFullScreenMode() {
        // Even user ids get the full-screen layout and odd ids the compact one, so 42 is
        // full-screen and 7 is compact. A negative odd id gives -1, which is also compact.
        return (AccountController.getCurrentUserId() % 2 == 0);
    }

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialogFullScreenMode = isFullScreenMode();

		View content = getActivity().getLayoutInflater().inflate(dialogFullScreenMode ? R.layout.dialog_please_rate_us : R.layout.dialog_please_rate_us_small, null);

		boolean useLandscapeLayout = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		// The landscape variant is requested only for the compact layout in landscape orientation.
		TutorialPageFragment.setupContent(content, !dialogFullScreenMode && useLandscapeLayout);

		final float coefficient = 0.9f;
		final float sizeCoefficient = TutorialPageFragment.getScaleFactor() * coefficient;
		final float paddingCoefficient = TutorialPageFragment.getPaddingScaleFactor() * 0.75f;
		final Button button = (Button) content.findViewById(R.id.gotoPlayButton);
		if (TutorialPageFragment.getScaleFactor() < 1.f || !dialogFullScreenMode) {
			// getTextSize returns pixels, but setTextSize(float) takes scaled pixels, hence the
			// division. With a scale factor of 1.0, 30px becomes 27px, which is set as 18sp at a
			// scaledDensity of 1.5.
			final float newTextSizeInPx = button.getTextSize() * sizeCoefficient;
			final float scale = content.getContext().getResources().getDisplayMetrics().scaledDensity;
			button.setTextSize(newTextSizeInPx / scale);
			if (button.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) button.getLayoutParams();
				// Margins and padding are scaled by the padding factor times 0.75 and truncated,
				// so 16px at a factor of 1.0 becomes 12px.
				layoutParams.setMargins(
						(int) (layoutParams.leftMargin * paddingCoefficient),
						(int) (layoutParams.topMargin * paddingCoefficient),
						(int) (layoutParams.rightMargin * paddingCoefficient),
						(int) (layoutParams.bottomMargin * paddingCoefficient)
				);
				button.setLayoutParams(layoutParams);
			}
			button.setPadding(
					(int) (button.getPaddingLeft() * paddingCoefficient),
					(int) (button.getPaddingTop() * paddingCoefficient),
					(int) (button.getPaddingRight() * paddingCoefficient),
					(int) (button.getPaddingBottom() * paddingCoefficient)
			);
		}
        if (!dialogFullScreenMode) {
            View text = content.findViewById(R.id.please_rate_text_container);
            if (text != null) {
                float tutorialImageScaleFactor = TutorialPageFragment.getImageScaleFactor();
                if (tutorialImageScaleFactor != 1.f) {
                    ViewGroup.LayoutParams lp = text.getLayoutParams();
                    // The compound assignment truncates back to int, so a width of 400 at a factor
                    // of 0.8 becomes 320.
                    lp.width *= tutorialImageScaleFactor;
                    text.setLayoutParams(lp);
                }
            }
        }

        Dialog result;
        if (dialogFullScreenMode) {
            result = new Dialog(this.getActivity(), R.style.Theme_Aiactionbar);
        } else {
            result = new Dialog(this.getActivity());
        }
		result.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		result.setCancelable(true); // Canceled by 'back key'
		result.setCanceledOnTouchOutside(true);

        if (dialogFullScreenMode) {
            // Full-screen mode fills the window, tints its background and dims what lies behind it
            // by 0.6.
            result.setContentView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            result.getWindow().setBackgroundDrawableResource(R.color.tinted_window_bg);
            result.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            result.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            result.getWindow().getAttributes().dimAmount = 0.6f; // 60% Color Overlay
        } else {
            result.setContentView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
		result.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		final Button gotoPlayButton = button;
		gotoPlayButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting the flag before opening the store makes showDialogIfNeeded stop for
				// good. dismiss is used rather than cancel, so onCancel does not schedule another
				// show.
				PreferenceController
						.putBoolean(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_MARKET_VISIT, true);
				AIHelper.openMarketPage(
						getActivity(),
						PleaseRateUsDialogFragment.this.getActivity().getPackageName(),
						"utm_source=AI_vote_dialog");
				PleaseRateUsDialogFragment.this.getDialog().dismiss();
			}
		});

        // Posted, so focus is requested after the view is attached to the window.
        gotoPlayButton.post(new Runnable() {
            @Override
            public void run() {
                gotoPlayButton.requestFocus();
            }
        });

		final View closeButton = content.findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// cancel triggers onCancel, which schedules the next show, and so does the back
				// key or a touch outside.
				PleaseRateUsDialogFragment.this.getDialog().cancel();
			}
		});

		return result;
	}
	
	@Override
	public void onCancel(DialogInterface dialog)
	{
		// No new prompt before four days from now.
		PreferenceController.putLong(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_TIME,
				System.currentTimeMillis() + SHOW_PLEASE_VOTE_INTERVAL);
		super.onCancel(dialog);
	}

	/**
	 * Returns true when the prompt was just shown; otherwise it returns whether a fragment under
	 * the tag is already added. Each call may also advance the stored counter and time.
	 */
	public static boolean showDialogIfNeeded(FragmentManager fm, Activity activity){
		boolean opened = false;

		Fragment tutorialDialogStored = fm.findFragmentByTag(PleaseRateUsDialogFragment.PLEASE_RATE_US_DIALOG_TAG);

		boolean marketBtnVisited = PreferenceController.getBoolean(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_MARKET_VISIT, false);
		if (marketBtnVisited) {
			opened = tutorialDialogStored != null && tutorialDialogStored.isAdded();
			return opened;
		}

		int dialogCounter = PreferenceController.getInt(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_SHOW_COUNTER, 0);
		// A counter of 0 with FIRST already false is treated as 2, so the next due check shows the
		// prompt.
		if (dialogCounter == 0 && !PreferenceController.getBoolean(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_FIRST, true)) {
			dialogCounter = SHOW_PLEASE_VOTE_MIN_COUNTER;
		}

		long date = PreferenceController.getLong(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_TIME, 0);
		// Applies when a time is stored and lies no more than four days ahead. A missing time, or
		// one further ahead such as after the clock moved back, is reset in the else branch.
		if (date > 0 && (date <= System.currentTimeMillis() + SHOW_PLEASE_VOTE_INTERVAL)) {
			if (date > System.currentTimeMillis()) {
				// waiting
				opened = tutorialDialogStored != null && tutorialDialogStored.isAdded();
				return opened;
			}

			// Once the counter reads 5, prompting stops without the stored time changing.
			if (dialogCounter >= SHOW_PLEASE_VOTE_MAX_COUNTER) {
				opened = tutorialDialogStored != null && tutorialDialogStored.isAdded();
				return opened;
			}

			// Incremented on every due check below the maximum, even when nothing is shown or the
			// fragment is already added.
			PreferenceController.putInt(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_SHOW_COUNTER,
					dialogCounter + 1);

			// On a fresh install, the first call stores now plus four days. When that time comes,
			// the counter goes from 0 to 1 with a two-day wait, then from 1 to 2 with another
			// wait, then from 2 to 3 and the prompt shows. Showing does not move the stored time,
			// so checks stay due until onCancel moves it.
			if (dialogCounter >= SHOW_PLEASE_VOTE_MIN_COUNTER) {
				PleaseRateUsDialogFragment orderCallbackDialog;

				// Reuses the fragment stored under the tag when there is one, and shows it only if
				// it is not already added.
				if(tutorialDialogStored != null && tutorialDialogStored instanceof PleaseRateUsDialogFragment)
					orderCallbackDialog = (PleaseRateUsDialogFragment)tutorialDialogStored;
				else {
					orderCallbackDialog = new PleaseRateUsDialogFragment();
					orderCallbackDialog.setArguments(new Bundle());
				}

				if(!orderCallbackDialog.isAdded()) orderCallbackDialog.show(fm, PleaseRateUsDialogFragment.PLEASE_RATE_US_DIALOG_TAG);

				if (PreferenceController.getBoolean(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_FIRST, true))
					PreferenceController.putBoolean(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_FIRST, false);

				opened = true;
			} else {
				PreferenceController.putLong(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_TIME,
						System.currentTimeMillis() + SHOW_PLEASE_VOTE_INITIAL_INTERVAL);
				opened = tutorialDialogStored != null && tutorialDialogStored.isAdded();
			}

		} else {
			// If FIRST is still true the prompt has never shown, so the wait is four days;
			// otherwise it is two.
			if (!PreferenceController.getBoolean(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_FIRST, true)) {
				PreferenceController.putLong(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_TIME,
						System.currentTimeMillis() + SHOW_PLEASE_VOTE_INITIAL_INTERVAL);
			} else {
				PreferenceController.putLong(AndroidInformer.getContext(), SHOW_PLEASE_VOTE_TIME,
						System.currentTimeMillis() + SHOW_PLEASE_VOTE_INTERVAL);
			}

			opened = tutorialDialogStored != null && tutorialDialogStored.isAdded();
		}
		return opened;
	}
}
