/*
 * Shows a dialog that takes an email and a captcha answer and sends a password-restore request.
 * onCreate creates a listener and a handler wrapper for the fragment, and commands built with that
 * wrapper report back through CommandListener, which changes the fragment's fields and views. A
 * captcha is fetched whenever no captcha hash is held. Its hash, date and image URL live in
 * captchaViewHolder and survive recreation through the saved Bundle. Submit sends them along with
 * the typed values, and a captcha carried in a restore reply replaces the one held.
 */
package com.telbenix.androidinformer.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.SimpleImageHolder;
import com.telbenix.androidinformer.analytics.GAEvent;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandGetCaptcha;
import com.telbenix.androidinformer.commands.CommandHandlerWrapper;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.CommandRestorePassword;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.protocol.CaptchaResponse;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.protocol.protomessages.RestorePasswordMessage;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

public class PasswordRestoreDialogFragment extends DialogFragment {
	// Static Strings
	private static final String SAVED_EMAIL = "SAVED_EMAIL";
	/**
	 * These keys and SAVED_EMAIL are written by onSaveInstanceState and read by restoreSavedState,
	 * which applies a value only when its key is present, so both sides must use the same key.
	 */
	private static final String SAVED_CAPTCHA = "SAVED_CAPTCHA";
	private static final String SAVED_CAPTCHA_URL = "SAVED_CAPTCHA_URL";
	private static final String SAVED_CAPTCHA_HASH = "SAVED_CAPTCHA_HASH";
	private static final String SAVED_CAPTCHA_DATE = "SAVED_CAPTCHA_DATE";

	// Data
	private CaptchaViewHolder captchaViewHolder = new CaptchaViewHolder();
	/**
	 * Both edits stay null until onCreateDialog inflates the layout, and the methods that use them
	 * check for null first.
	 */
	private EditText captchaEdit = null;
	private EditText emailEdit = null;
	/**
	 * Created lazily by showProgressDialog and set back to null by stopProgressDialog, so a show
	 * after a stop builds a new dialog.
	 */
	private ProgressDialog pDialog = null;

	/**
	 * True while a CommandGetCaptcha is outstanding. requestCaptcha returns early while it is set,
	 * and the listener clears it when that command reports SUCCESS or FAILED.
	 */
	private boolean captchaRefreshing = false;

	private CommandListener commandListener = null;
	private CommandHandlerWrapper commandHandlerWrapper = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created before onCreateDialog runs, because onCreateDialog may call requestCaptcha,
		// which passes commandHandlerWrapper into CommandGetCaptcha.
		commandListener = new CommandListener(this);
		commandHandlerWrapper = new CommandHandlerWrapper(commandListener);
	}

	@Override
	public void onDestroy() {
		// Destroys the listener and drops both references when the fragment goes away.
		if (commandListener != null) commandListener.destroy();
		commandListener = null;
		commandHandlerWrapper = null;
		super.onDestroy();
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View content = getActivity().getLayoutInflater().inflate(R.layout.restore_password_dialog, null);

		Button closeButton = (Button) content.findViewById(R.id.close_button);

		Button submitButton = (Button) content.findViewById(R.id.submit_button);

		ImageView refreshView = (ImageView) content.findViewById(R.id.captcha_refresh);

		emailEdit = (EditText) content.findViewById(R.id.email_edit);
		emailEdit.setTypeface(AIHelper.fontRobotoLight);

		captchaEdit = (EditText) content.findViewById(R.id.captcha_edit);
		captchaEdit.setTypeface(AIHelper.fontRobotoLight);

		captchaViewHolder.imageView = (ImageView) content.findViewById(R.id.captcha_image);

		TextView dialogTitle = (TextView) content.findViewById(R.id.dialogTitle);
		dialogTitle.setText(R.string.restore_password_title);
		// Quadruples only the left padding, so 8px becomes 32px, and leaves the other sides as the
		// layout sets them.
		dialogTitle.setPadding(dialogTitle.getPaddingLeft() * 4, dialogTitle.getPaddingTop(), dialogTitle.getPaddingRight(), dialogTitle.getPaddingBottom());

		View dialogLogoView = content.findViewById(R.id.dialogLogo);
		dialogLogoView.setVisibility(View.GONE);

		View filterView = content.findViewById(R.id.filterBtn);
		filterView.setVisibility(View.GONE);

		// Restoring saved state
		restoreSavedState(savedInstanceState);

		Dialog dialog = new Dialog(this.getActivity(), R.style.Theme_Aiactionbar);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(content);
		dialog.setCancelable(true); // Canceled by 'back key'
		dialog.setCanceledOnTouchOutside(true);
		// Leaves the soft keyboard in whatever state it was in when the dialog opens.
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);

		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close();
			}
		});

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// When AIHelper.isOnline(true) returns false, nothing is sent; the refresh button
				// below uses the same gate.
				if (!AIHelper.isOnline(true)) return;
				sendRequest();
			}
		});

		refreshView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!AIHelper.isOnline(true)) return;
				requestCaptcha();
			}
		});

		// Shows the held captcha URL, which is the restored one after recreation and the empty
		// default on first open.
		ImageLoader.displayImage(captchaViewHolder.url, captchaViewHolder);

		// A null or empty hash means no captcha is held, so one is fetched. A restored hash skips
		// the fetch and keeps the previous captcha.
		if (captchaViewHolder.captchaHash == null || captchaViewHolder.captchaHash.length() == 0) {
			requestCaptcha();
		}

		GAHelper.fragmentOpened(this);
		return dialog;
	}

	/*
	 * Restore saved state
	 */
	private void restoreSavedState(Bundle savedInstanceState)
	{
		// A null bundle, as on first open, leaves every field at its default.
		if (savedInstanceState != null) {
			if (emailEdit != null && savedInstanceState.containsKey(SAVED_EMAIL)) {
				emailEdit.setText(savedInstanceState.getString(SAVED_EMAIL));
			}

			if (captchaEdit != null && savedInstanceState.containsKey(SAVED_CAPTCHA)) {
				captchaEdit.setText(savedInstanceState.getString(SAVED_CAPTCHA));
			}

			if (captchaViewHolder != null) {
				if (savedInstanceState.containsKey(SAVED_CAPTCHA_DATE)) {
					captchaViewHolder.date = savedInstanceState.getLong(SAVED_CAPTCHA_DATE, 0);
				}

				if (savedInstanceState.containsKey(SAVED_CAPTCHA_HASH)) {
					captchaViewHolder.captchaHash = savedInstanceState.getString(SAVED_CAPTCHA_HASH);
				}

				if (savedInstanceState.containsKey(SAVED_CAPTCHA_URL)) {
					captchaViewHolder.url = savedInstanceState.getString(SAVED_CAPTCHA_URL);

					// After recreation, reloads the image from the restored URL into the already
					// assigned ImageView.
					if (captchaViewHolder.getImageView() != null) {
						ImageLoader.displayImage(captchaViewHolder.url, captchaViewHolder);
					}
				}
			}
		}
	}

	/*
	 * Save fragment state
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Both texts are trimmed before saving, so leading or trailing spaces are not restored.
		if (emailEdit != null) savedInstanceState.putString(SAVED_EMAIL, emailEdit.getText().toString().trim());
		if (captchaEdit != null) savedInstanceState.putString(SAVED_CAPTCHA, captchaEdit.getText().toString().trim());

		// Written even when empty, so a dialog recreated with an empty hash requests a new captcha
		// in onCreateDialog.
		savedInstanceState.putString(SAVED_CAPTCHA_URL, captchaViewHolder.url);
		savedInstanceState.putLong(SAVED_CAPTCHA_DATE, captchaViewHolder.date);
		savedInstanceState.putString(SAVED_CAPTCHA_HASH, captchaViewHolder.captchaHash);

		super.onSaveInstanceState(savedInstanceState);
	}

	private void close() {
		// Does nothing when the fragment has no dialog.
		if (this.getDialog() == null)
			return;

		if (emailEdit != null) {
			// Hides the soft keyboard using the email field's window token before dismissing.
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(emailEdit.getWindowToken(), 0);
		}

		this.getDialog().dismiss();
	}

	private void requestCaptcha() {
		if (captchaRefreshing) return;

		// Clearing the held hash makes sendRequest return early until the listener stores the new
		// captcha, so the old hash cannot be sent with an answer to the new image.
		if (captchaEdit != null) {
			captchaEdit.setText("");

			captchaViewHolder.imageView.setImageBitmap(null);

			captchaViewHolder.url = "";
			captchaViewHolder.captchaHash = "";
			captchaViewHolder.date = 0;
		}

		captchaRefreshing = true;
		new CommandGetCaptcha(commandHandlerWrapper).execute();
	}

	private void sendRequest() {
		// Returns without feedback before the views exist or while no captcha hash is held.
		if (captchaEdit == null || emailEdit == null || captchaViewHolder.captchaHash == null || captchaViewHolder.captchaHash.length() <= 0)
			return;

		String email = emailEdit.getText().toString().trim();
		String captcha = captchaEdit.getText().toString().trim();

		boolean hasError = false;
		// An answer of zero or one character counts as missing, so "a" sets the enter_captcha
		// error. Both fields are checked before returning, so all errors show at once.
		if (captcha.length() <= 1) {
			captchaEdit.setError(AIHelper.prepareFieldErrorText(R.string.enter_captcha));
			hasError = true;
		} else {
			captchaEdit.setError(null);
		}

		if (email.length() <= 0) {
			emailEdit.setError(AIHelper.prepareFieldErrorText(R.string.please_enter_email));
			hasError = true;
		} else {
			// Each branch either sets or clears the field's error, which removes errors left from
			// an earlier attempt.
			if (!AIHelper.checkEmail(email)) {
				emailEdit.setError(AIHelper.prepareFieldErrorText(R.string.email_is_invalid));
				hasError = true;
			} else {
				emailEdit.setError(null);
			}
		}

		if (hasError) return;

		GAHelper.sendHit(GAEvent.RESTORE_PASSWORD);
		// The progress dialog stays up until the listener sees SUCCESS or FAILED for the restore
		// command.
		showProgressDialog();
		// The hash and date sent belong to the captcha currently held, which must match the answer
		// typed.
		new CommandRestorePassword(commandHandlerWrapper, email, captcha, captchaViewHolder.captchaHash, captchaViewHolder.date).execute();
	}

	public void showProgressDialog() {
		if (this.getActivity() != null) {
			if (pDialog == null) {
				pDialog = new ProgressDialog(this.getActivity());
				pDialog.setIndeterminate(true);
				// Not cancelable, so the user cannot dismiss it while the request runs.
				pDialog.setCancelable(false);
			}

			pDialog.setMessage(this.getResources().getText(R.string.loading_progress));

			// The message is reset on every call, and show is skipped when the dialog is already
			// up, so repeated calls do not stack dialogs.
			if (pDialog.isShowing()) return;
			pDialog.show();
		}
	}

	public void stopProgressDialog() {
		if (pDialog == null) return;
		if (pDialog.isShowing()) {
			// A failure to dismiss is logged rather than rethrown, and the reference is dropped
			// either way.
			try {
				pDialog.dismiss();

			} catch (Exception e) {
				Utils.logError("Dialog dismiss error", e);
			}
		}
		pDialog = null;
	}

	// Command Listener
	private static class CommandListener extends CommandListenerWeekCallerWrapper<PasswordRestoreDialogFragment> {
		public CommandListener(PasswordRestoreDialogFragment caller) {
			super(caller);
		}

		@Override
		public boolean onCommandState(Command command, ICommand.CommandState state) {
			// getCaller may return null, in which case the event is ignored.
			PasswordRestoreDialogFragment caller = this.getCaller();
			if (caller != null) {
				if (state == ICommand.CommandState.SUCCESS) {
					CaptchaResponse.CaptchaInfo captchaInfo = null;
					// Both command types can carry captcha info, and whichever one arrives is
					// applied once at the end of the SUCCESS branch.
					if (command instanceof CommandGetCaptcha) {
						CommandGetCaptcha captchaCommand = (CommandGetCaptcha) command;
						captchaInfo = captchaCommand.getCaptchaInfo();

						caller.captchaRefreshing = false;
					}

					if (command instanceof CommandRestorePassword) {
						caller.stopProgressDialog();

						CommandRestorePassword restoreCommand = (CommandRestorePassword) command;
						captchaInfo = restoreCommand.getCaptchaInfo();

						RestorePasswordMessage.PasswordRestoreResponseCode code = restoreCommand.getCode();

						// Codes other than these four cause nothing beyond the captcha update
						// below.
						switch (code) {
							case SUCCESS:
								caller.close();

								if (caller.getActivity() != null)
									Toast.makeText(caller.getActivity(), R.string.password_reset_success, Toast.LENGTH_SHORT).show();

								break;
							case CAPTCHA_ERROR:
								if (caller.captchaEdit != null) {
									caller.captchaEdit.setError(AIHelper.prepareFieldErrorText(R.string.invalid_captcha));
									// After a wrong answer the typed text is cleared, and the
									// captcha in this reply replaces the old one below.
									caller.captchaEdit.setText("");
								}
								break;
							case NO_SUCH_USER:
								if (caller.captchaEdit != null && caller.emailEdit != null) {
									caller.emailEdit.setError(AIHelper.prepareFieldErrorText(R.string.no_such_user));
									caller.captchaEdit.setText("");
								}

								if (caller.getActivity() != null)
									Toast.makeText(caller.getActivity(), R.string.no_such_user, Toast.LENGTH_SHORT).show();

								break;
							case CANNOT_SEND_EMAIL:
								if (caller.captchaEdit != null && caller.emailEdit != null) {
									caller.emailEdit.setError(AIHelper.prepareFieldErrorText(R.string.email_not_sent));
									caller.captchaEdit.setText("");
								}

								if (caller.getActivity() != null)
									Toast.makeText(caller.getActivity(), R.string.email_not_sent, Toast.LENGTH_SHORT).show();

								break;
						}
					}

					// For a restore reply, this swaps in the reply's captcha, so the next submit
					// uses its hash and date instead of the ones just sent.
					if (captchaInfo != null) {
						caller.captchaViewHolder.url = captchaInfo.captchaUrl;
						caller.captchaViewHolder.captchaHash = captchaInfo.captchaHash;
						caller.captchaViewHolder.date = captchaInfo.date;
						ImageLoader.displayImage(caller.captchaViewHolder.url, caller.captchaViewHolder);
					}
				}

				// A failure only releases the refresh guard or the progress dialog, and leaves the
				// fields and the held captcha unchanged.
				if (state == ICommand.CommandState.FAILED) {
					if (command instanceof CommandGetCaptcha) {
						caller.captchaRefreshing = false;
					}

					if (command instanceof CommandRestorePassword) {
						caller.stopProgressDialog();
					}
				}
			}

			// Every callback of this listener returns false.
			return false;
		}

		@Override
		public boolean onCommandProgress(Command command, int progress) {
			return false;
		}

		@Override
		public boolean onCommandError(Command command, ProtocolError error) {
			return false;
		}
	}

	private static class CaptchaViewHolder extends SimpleImageHolder {
		/**
		 * Filled from CaptchaInfo and sent with the answer; an empty hash means no captcha is
		 * held.
		 */
		public String captchaHash = "";
		public long date = 0;

		public CaptchaViewHolder() {
			super();
		}
	}
}
