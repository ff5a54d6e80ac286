/*
 * Shows a dialog where the user rates an app and writes a review text, then sends both as a
 * CommandAddReviewComment. Callers fill the fields through setValues and attach a
 * ReviewDialogListener before the dialog is built. onCreateDialog builds the views from those
 * fields, and each rating or text edit is pushed back through the listener. The command reports
 * back through CommandListener, which forwards success, at most one error message per send, and
 * completion to the same listener. Rating, text and the initial values survive recreation through
 * onSaveInstanceState and restoreSavedState.
 */
package com.telbenix.androidinformer.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.SimpleImageHolder;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandAddReviewComment;
import com.telbenix.androidinformer.commands.CommandHandlerWrapper;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.widget.rating.RatingSelector;

import java.lang.ref.WeakReference;

public class ReviewDialogFragment extends DialogFragment {
	/**
	 * Callbacks keyed by programId. The on*Changed methods mirror live edits, and sent fires once
	 * the send command has been executed and the dialog is closing. The remaining methods are
	 * called from CommandListener with the command's outcome.
	 */
	public static interface ReviewDialogListener {
		void onRatingChanged(int programId, int rating);
		
		void onReviewTitleChanged(int programId, String title);
		
		void onReviewTextChanged(int programId, String title);
		
		void sent(int programId);
		
		void appCommentAndRatingChanged(int programId);
		
		void sendError(int programId, int errorResId);
		
		void stopProgress(int programId);
		
		void sendError(int programId, String message);
	}
	
	//fields
	private ReviewDialogListener listener = null;
	
	/**
	 * Current edits. A reviewRating of 0 means no stars are chosen, and reviewText holds the
	 * trimmed text once the user has typed.
	 */
	private int reviewRating = 0;
	private String reviewTitle = "";
	private String reviewText = "";
	private int programId = 0;
	/**
	 * Values the review had when the dialog was opened. The send button compares against them to
	 * detect that nothing changed.
	 */
	private int initialReviewRating = 0;
	private String initialReviewTitle = "";
	private String initialReviewText = "";
	private String appName = "";
	private String iconUrl = null;
	/**
	 * Not written to the saved state, so a recreated fragment has it null. In that case the icon
	 * is loaded through the plain SimpleImageHolder branch when iconUrl is set.
	 */
	private Application application = null;
	
	/**
	 * Created in onCreate, so both exist before onCreateDialog hands the wrapper to the send
	 * command.
	 */
	private CommandListener commandListener = null;
	private CommandHandlerWrapper commandHandlerWrapper = null;
	
	//saved state keys
	private static final String SAVED_PROGRAM_ID = "saved_program_id";
	private static final String SAVED_APP_NAME = "saved_app_name";
	private static final String SAVED_ICON_URL = "saved_icon_url";
	
	private static final String SAVED_RATING = "saved_rating";
	private static final String SAVED_TEXT = "saved_text";
	private static final String SAVED_TITLE = "saved_title";
	
	private static final String SAVED_INITIAL_RATING = "saved_initial_rating";
	private static final String SAVED_INITIAL_TEXT = "saved_initial_text";
	private static final String SAVED_INITIAL_TITLE = "saved_initial_title";
	
	/**
	 * Must be called before the dialog is shown, since onCreateDialog builds its views from these
	 * fields. app may be null, in which case only iconUrl can provide the icon.
	 */
	public void setValues(int programId, int rating, String reviewTitle, 
			String reviewText, int initialReviewRating, String initialReviewTitle,
			String initialReviewText, String appName, String iconUrl, Application app) {
		reviewRating = rating;
		this.reviewTitle = reviewTitle;
		this.reviewText = reviewText;
		this.initialReviewRating = initialReviewRating;
		this.initialReviewTitle = initialReviewTitle;
		this.initialReviewText = initialReviewText;
		this.appName = appName;
		this.iconUrl = iconUrl;
		this.programId = programId;
		this.application = app;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		commandListener = new CommandListener();
		commandHandlerWrapper = new CommandHandlerWrapper(commandListener);
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Saved values take precedence over those given to setValues, so a rotation keeps the
		// user's unsent edits.
		restoreSavedState(savedInstanceState);
		LayoutInflater inflator = getActivity().getLayoutInflater();
		final View reviewView = inflator.inflate(R.layout.dialog_review, null);
		Button closeButton = (Button)reviewView.findViewById(R.id.close_button);
		Button sendButton = (Button)reviewView.findViewById(R.id.submit_button);
		ImageView appIconView = (ImageView)reviewView.findViewById(R.id.app_icon_view);
		TextView appTitleView = (TextView)reviewView.findViewById(R.id.app_title_view);
		final RatingSelector ratingBar = (RatingSelector)reviewView.findViewById(R.id.rating_bar_view);
		// The selector writes its value label into the text view and also accepts touches anywhere
		// on the rating container.
		ratingBar.setRatingValueTextView((TextView)reviewView.findViewById(R.id.app_rating_text));
		ratingBar.useViewAsTouchArea(reviewView.findViewById(R.id.app_rating_container));
		final EditText reviewEdit = (EditText)reviewView.findViewById(R.id.review_edit);
		ratingBar.setOnValueChangeListener(new RatingSelector.OnValueChangeListener() {
			
			@Override
			public void onValueChange(RatingSelector ratingSelector, int oldValue,
					int newValue) {
				// Kept in the field so that onSaveInstanceState captures the latest choice.
				reviewRating = newValue;
				if (listener != null) {
					listener.onRatingChanged(programId, reviewRating);
				}
			}
		});
		
		reviewEdit.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any keystroke clears the too-short error set by the send button. The stored text
				// is trimmed, so "  ok " is kept as "ok".
				reviewEdit.setError(null);
				reviewText = reviewEdit.getText().toString().trim();
				if (listener != null) {
					listener.onReviewTextChanged(programId, reviewText);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		
		appTitleView.setText(appName);
		if (application != null) {
			AppIconHolder appIconHolder = new AppIconHolder();
			appIconHolder.setImageView(appIconView);
			// A null or empty iconUrl falls back to the package name as the image key. The loader
			// gets the holder only through a WeakReference, together with the Application it
			// carries.
			appIconHolder.url = iconUrl != null && iconUrl.length() > 0? iconUrl : application.getPackageName();
			appIconHolder.app = application;
			ImageLoader.displayImage(appIconHolder.url, new WeakReference<ImageLoader.IImageViewCanComplete>(appIconHolder), getActivity());
		} else if (iconUrl != null) {
			SimpleImageHolder appIconHolder = new SimpleImageHolder();
			appIconHolder.setImageView(appIconView);
			appIconHolder.url = iconUrl;
			ImageLoader.displayImage(appIconHolder.url, appIconHolder);
		}
		
		final Dialog reviewDialog = new Dialog(getActivity());
		reviewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		reviewDialog.setContentView(reviewView);
		reviewDialog.setCancelable(true);
		reviewDialog.setCanceledOnTouchOutside(true);
		
		// On extra-large screens the dialog takes a share of the screen width: 65% in landscape
		// and 80% in portrait. For example, 1280 px gives 832 px in landscape and 1024 px in
		// portrait. Other screens span the full width, and the height always wraps content.
		final int orientation = AndroidInformer.getContext().getResources().getConfiguration().orientation;
		if (AIHelper.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
			DisplayMetrics display = AndroidInformer.getContext().getResources().getDisplayMetrics() ;
			int deviceWidth = display.widthPixels;
			if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
				reviewDialog.getWindow().setLayout((int)(deviceWidth * 0.65), LayoutParams.WRAP_CONTENT);
			} else {
				reviewDialog.getWindow().setLayout((int)(deviceWidth * 0.80), LayoutParams.WRAP_CONTENT);
			}
		} else {
			reviewDialog.getWindow().setLayout(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
		
		// Leaves the keyboard in whatever state it already has when the dialog opens.
		reviewDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Hides the keyboard bound to the edit box before closing, so it does not stay up
				// after the dialog window is gone.
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
					      Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(reviewEdit.getWindowToken(), 0);

				reviewDialog.dismiss();
			}
		});
		
		sendButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The trimmed text is written back into the box. setText fires the TextWatcher, so
				// reviewText and the listener also get the trimmed form.
				String trimmed = reviewEdit.getText().toString().trim();
				reviewEdit.setError(null);
				reviewEdit.setText(trimmed);
				// Only empty texts or texts longer than 10 characters are accepted; anything from
				// 1 to 10 characters goes to the else branch. For example, a 10-character text is
				// rejected while an 11-character one passes.
				if (trimmed.length() > 10 || (trimmed.equals("") && "".equals(""))) {
					// an empty review may be sent without a rating, a text needs one
					if ((trimmed.equals("") && "".equals("")) || ratingBar.getValue() > 0) {
						// Nothing changed when the stars and the text match those at opening and
						// the initial title is empty, since this dialog never sends a title. With
						// stars it shows the "nothing changed" toast; with none it asks for a
						// rating.
						if (ratingBar.getValue() == initialReviewRating &&
							trimmed.equals(initialReviewText) &&
							"".equals(initialReviewTitle)) {
							Toast.makeText(getActivity().getApplicationContext(), 
									ratingBar.getValue() > 0 ? R.string.nothig_changed_in_review : R.string.please_rate_this_app,
									Toast.LENGTH_SHORT).show();
							return;
						}
						InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
							      Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(reviewEdit.getWindowToken(), 0);
						
						// The title is sent empty, and 0 stars are sent as -1. For example,
						// clearing both the text and the stars of an earlier review sends "" with
						// rating -1. Results come back through commandHandlerWrapper to
						// CommandListener.
						CommandAddReviewComment command = new CommandAddReviewComment(commandHandlerWrapper, "", trimmed,
								programId, ratingBar.getValue() == 0 ? -1 : ratingBar.getValue());
						command.execute();
						// Called as soon as execute returns; the outcome is reported separately
						// through CommandListener.
						if (listener != null) {
							listener.sent(programId);
						}
						reviewDialog.dismiss();
					} else {
							// Reached with a text longer than 10 characters but no stars chosen.
							Toast.makeText(getActivity().getApplicationContext(), R.string.please_rate_this_app, Toast.LENGTH_SHORT).show();
					}
				} else {
					// Reached only with 1 to 10 characters, so the field always shows the
					// too-short error. With no stars, the rating toast below is shown as well.
					if (trimmed.length() > 10 || ("".equals("") && !trimmed.equals(""))) {
						reviewEdit.setError(AIHelper.prepareFieldErrorText(R.string.text_of_your_review_is_too_short));
					}
					
					if ((!trimmed.equals("") || !"".equals("")) && ratingBar.getValue() <= 0) {
						Toast.makeText(getActivity().getApplicationContext(), R.string.please_rate_this_app, Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
		
		// The stored values are applied after the listeners are attached, so reviewEdit.setText
		// fires the TextWatcher and the listener receives the restored text once.
		ratingBar.setValue(reviewRating);
		reviewEdit.setText(reviewText);
                                
		GAHelper.fragmentOpened(this);
		return reviewDialog;
	}
		
	/**
	 * Not saved with the state. After recreation it stays null until set again, and each callback
	 * is skipped while it is null.
	 */
	public void setListener(ReviewDialogListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Stores every edited and initial value under its own key so restoreSavedState can bring them
	 * back. The application object and the listener have no key.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		//saving all data
		outState.putInt(SAVED_PROGRAM_ID, programId);
		outState.putString(SAVED_APP_NAME, appName);
		outState.putString(SAVED_ICON_URL, iconUrl);
		
		outState.putInt(SAVED_RATING, reviewRating);
		outState.putString(SAVED_TEXT, reviewText);
		outState.putString(SAVED_TITLE, reviewTitle);
		
		outState.putInt(SAVED_INITIAL_RATING, initialReviewRating);
		outState.putString(SAVED_INITIAL_TEXT, initialReviewText);
		outState.putString(SAVED_INITIAL_TITLE, initialReviewTitle);
		super.onSaveInstanceState(outState);
	}
	
	/**
	 * Does nothing for a fresh dialog. Otherwise each field takes its saved value, keeping its
	 * current value when a key is missing.
	 */
	private void restoreSavedState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			programId = savedInstanceState.getInt(SAVED_PROGRAM_ID, programId);
			appName = getBundleString(savedInstanceState, SAVED_APP_NAME, appName);
			iconUrl = getBundleString(savedInstanceState, SAVED_ICON_URL, iconUrl);
			
			reviewRating = savedInstanceState.getInt(SAVED_RATING, reviewRating);
			reviewTitle = getBundleString(savedInstanceState, SAVED_TITLE, reviewTitle);
			reviewText = getBundleString(savedInstanceState, SAVED_TEXT, reviewText);
			
			initialReviewRating = savedInstanceState.getInt(SAVED_INITIAL_RATING, initialReviewRating);
			initialReviewTitle = getBundleString(savedInstanceState, SAVED_INITIAL_TITLE, initialReviewTitle);
			initialReviewText = getBundleString(savedInstanceState, SAVED_INITIAL_TEXT, initialReviewText);
		}
	}
	
	/**
	 * Returns the default when the bundle or the stored string is null. For example, a saved null
	 * iconUrl keeps whatever iconUrl already holds.
	 */
	private String getBundleString(Bundle savedInstanceState, String key, String defaultValue) {
		if (savedInstanceState != null && savedInstanceState.getString(key) != null) {
			return savedInstanceState.getString(key);
		} 
		return defaultValue;
	}
	
	@Override
	public void onDestroy() {
	    super.onDestroy();
    }
	
	/**
	 * Reacts only to CommandAddReviewComment and forwards its states and errors to the listener.
	 * errorReported ensures that a FAILED state and a protocol error from the same send produce
	 * only one sendError call.
	 */
	private class CommandListener implements ICommand {
		private boolean errorReported = false;
		@Override
		public boolean onCommandState(Command command, CommandState state) {
			if (command instanceof CommandAddReviewComment && state == CommandState.STARTED) {
				// A new send resets the flag so that its own failure can be reported.
				errorReported = false;
			}
			if (command instanceof CommandAddReviewComment && state == CommandState.SUCCESS) {
				if (listener != null) {
					listener.appCommentAndRatingChanged(programId);
				}
				Application.getApplicationByProgramId(programId);
			}
			if (command instanceof CommandAddReviewComment && state == CommandState.FAILED) {
				// The flag is set only when a listener actually received the message, so with no
				// listener a later error can still be reported.
				if (!errorReported) {
					if (listener != null) {
						listener.sendError(programId, AndroidInformer.getContext().getResources().getString(R.string.error_while_sending_comment));
						errorReported = true;
					}
				}
			} 
			if (command instanceof CommandAddReviewComment && state == CommandState.FINISHED) {
				if (listener != null) {
					listener.stopProgress(programId);
				}
			}
			return false;
		}

		@Override
		public boolean onCommandError(Command command, ProtocolError error) {
			// Only errors with a non-empty message are forwarded. Otherwise errorReported stays
			// false, and a later FAILED state can still send the generic text.
			if (command instanceof CommandAddReviewComment && error != null && error.message != null && error.message.length() > 0) {
				if (!errorReported) {
					if (listener != null) {
						listener.sendError(programId, error.message);
						errorReported = true;
					}
				}
			}
			return false;
		}

		@Override
		public boolean onCommandProgress(Command command, int progress) {
			return false;
		}
		
	}
	
	/**
	 * Image holder that also gives the loader the Application set in onCreateDialog, through the
	 * IImageViewCanLoadIconFromInstalledApps interface.
	 */
	private static class AppIconHolder extends SimpleImageHolder implements ImageLoader.IImageViewCanLoadIconFromInstalledApps {
		protected Application app = null;

		//IImageViewCanLoadIconFromInstalledApps
		@Override
		public Application getApplication() {
			return app;
		}
	}
}
