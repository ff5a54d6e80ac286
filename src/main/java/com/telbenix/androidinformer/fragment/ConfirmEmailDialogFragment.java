/*
 * Shows a full-screen dialog that lets a user whose email is unconfirmed request the confirmation
 * mail again. A resend tap runs CommandRequestConfirmMail through a CommandHandlerWrapper. Its
 * state changes and errors come back to a static nested listener, which reaches the fragment
 * through getCaller and updates the button, loader and texts. The CurrentDialogState value and the
 * address mail was sent to are saved in the instance state and restored when the dialog is
 * rebuilt, so the last outcome survives recreation. showDialog opens the dialog only for an
 * account that still needs verification.
 */
package com.telbenix.androidinformer.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandHandlerWrapper;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.CommandRequestConfirmMail;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.utils.AIHelper;

public class ConfirmEmailDialogFragment extends DialogFragment {
    private static final String CONFIRM_DIALOG_TAG = "ConfirmEmailDialogFragment.TAG";
    private static final String DIALOG_STATE = "ConfirmEmailDialogFragment.STATE";
    private static final String DIALOG_EMAIL_SENT_TO = "ConfirmEmailDialogFragment.DIALOG_EMAIL_SENT_TO";

    private ConfirmEmailDialogFragment.CommandListener commandListener = null;
    private CommandHandlerWrapper commandHandlerWrapper = null;
    private TextView statusText = null;
    private TextView mainText = null;
    private View button = null;
    private View loader = null;
    /**
     * BUTTON is the starting state. The click handler moves it to LOADING, and the listener's
     * callbacks move it to CONFIRMED, EMAIL_SENT or back to BUTTON.
     */
    private CurrentDialogState state = CurrentDialogState.BUTTON;
    private String emailSentTo = "";




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener and wrapper are created once per fragment instance, before any dialog
        // exists. The listener is a static nested class, so it holds no implicit reference to this
        // fragment.
        commandListener = new ConfirmEmailDialogFragment.CommandListener(this);
        commandHandlerWrapper = new CommandHandlerWrapper(commandListener);
    }

    @Override
    public void onDestroy() {
        // The listener is destroyed and both references are dropped, so callbacks from commands
        // still running do not reach this fragment.
        if (commandListener != null)
            commandListener.destroy();
        commandListener = null;
        commandHandlerWrapper = null;
        super.onDestroy();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The saved state is read before the views are set up, because the branches below choose
        // visibility from it.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(DIALOG_STATE)) {
                state = (CurrentDialogState) savedInstanceState.get(DIALOG_STATE);
            }
            if (savedInstanceState.containsKey(DIALOG_EMAIL_SENT_TO)) {
                emailSentTo = savedInstanceState.getString(DIALOG_EMAIL_SENT_TO);
            }
        }
        LayoutInflater lf = getActivity().getLayoutInflater();
        View layout = lf.inflate(R.layout.dialog_confirm_email, null);
        TutorialPageFragment.setupContent(layout);

        float scaleFactor = TutorialPageFragment.getScaleFactor();
        float paddingScaleFactor = TutorialPageFragment.getPaddingScaleFactor();
        TutorialPageFragment.getImageScaleFactor();

        mainText = (TextView) layout.findViewById(R.id.tutorial_text);
        statusText = (TextView) layout.findViewById(R.id.status_text);
        if (statusText != null) {
            statusText.setTypeface(AIHelper.fontRobotoLight);
            // getTextSize returns pixels, while setTextSize(float) takes sp, so the scaled size is
            // divided by scaledDensity. Example: 24 px * 1.5 / 2.0 = 18 sp.
            statusText.setTextSize(statusText.getTextSize() * scaleFactor / layout.getContext().getResources().getDisplayMetrics().scaledDensity);
            if (statusText.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) statusText.getLayoutParams();
                // Each margin is scaled by the padding factor and cut to an int. Example: 16 px *
                // 0.75 = 12 px.
                margins.setMargins(
                        (int) (margins.leftMargin * paddingScaleFactor),
                        (int) (margins.topMargin * paddingScaleFactor),
                        (int) (margins.rightMargin * paddingScaleFactor),
                        (int) (margins.bottomMargin * paddingScaleFactor)
                );
                statusText.setLayoutParams(margins);
            }
        }
        button = layout.findViewById(R.id.resendButton);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens on a tap when the online check fails. Otherwise the loader
                // replaces the button until the listener reports back.
                if (AIHelper.isOnline(true)) {
                    button.setVisibility(View.INVISIBLE);
                    loader.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.INVISIBLE);
                    state = CurrentDialogState.LOADING;
                    // The request targets the current user's ID. The result is delivered to the
                    // listener through the wrapper.
                    CommandRequestConfirmMail command = new CommandRequestConfirmMail(commandHandlerWrapper, AccountController.getCurrentUserId());
                    command.execute();
                }
            }
        });
        View closeButton = layout.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });



        loader = layout.findViewById(R.id.loader);
        Account account = AccountController.getAccount();
        // This check comes before EMAIL_SENT. An account that no longer needs verification shows
        // the "already confirmed" text even if mail was sent earlier.
        if (state == CurrentDialogState.CONFIRMED || (account != null && !account.getNeedVerifyEmail())) {
            button.setVisibility(View.INVISIBLE);
            loader.setVisibility(View.INVISIBLE);
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(R.string.email_already_confirmed_text);
            state = CurrentDialogState.CONFIRMED;
        } else if (state == CurrentDialogState.EMAIL_SENT) {
            button.setVisibility(View.GONE);
            loader.setVisibility(View.GONE);
            statusText.setVisibility(View.GONE);
            // The message is built from a format string, filled with the stored address and a
            // second address taken from resources.
            mainText.setText(String.format(getActivity().getResources().getString(R.string.email_sended_message),
                    emailSentTo, getActivity().getResources().getString(R.string.email_address_from_sended_mails)));
        }

        // The dialog fills the screen over a tinted, 60% dimmed background. Back or a touch
        // outside closes it.
        final Dialog dialog = new Dialog(getActivity(), R.style.Theme_Aiactionbar);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.getWindow().setBackgroundDrawableResource(R.color.tinted_window_bg);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().getAttributes().dimAmount = 0.6f;

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);


        return dialog;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The enum is saved as a Serializable, which every Java enum is. onCreateDialog reads it
        // back with a cast.
        outState.putSerializable(DIALOG_STATE, state);
        outState.putString(DIALOG_EMAIL_SENT_TO, emailSentTo);
        super.onSaveInstanceState(outState);
    }

    /**
     * Does nothing when there is no account or its email needs no verification. A fragment already
     * registered under the tag is reused and shown only if it is not added, so repeated calls do
     * not stack dialogs.
     */
    public static void showDialog(FragmentManager fm) {
        Account account = AccountController.getAccount();
        if (account == null || !account.getNeedVerifyEmail())
            return;
        Fragment fragment = fm.findFragmentByTag(CONFIRM_DIALOG_TAG);
        ConfirmEmailDialogFragment dialog = null;
        if (fragment != null && fragment instanceof ConfirmEmailDialogFragment) {
            dialog = (ConfirmEmailDialogFragment) fragment;
        } else {
            dialog = new ConfirmEmailDialogFragment();
            Bundle args = new Bundle();
            dialog.setArguments(args);
        }
        if (!dialog.isAdded())
            dialog.show(fm, CONFIRM_DIALOG_TAG);
    }

    /**
     * Reaches the fragment through getCaller. When that returns null, each callback does nothing
     * and returns false.
     */
    private static class CommandListener extends CommandListenerWeekCallerWrapper<ConfirmEmailDialogFragment> {

        /**
         * Shared by onCommandState and onCommandError and cleared on STARTED, so each run of the
         * command shows at most one toast.
         */
        private boolean errorReported = false;

        public CommandListener(ConfirmEmailDialogFragment owner) {
            super(owner);
        }

        @Override
        public boolean onCommandState(Command command, ICommand.CommandState state) {
            final ConfirmEmailDialogFragment owner = getCaller();
            if (owner == null)
                return false;
            if (command instanceof CommandRequestConfirmMail) {
                if (state == ICommand.CommandState.STARTED)
                    errorReported = false;
                if (state == ICommand.CommandState.SUCCESS) {
                    boolean isAlreadyConfirmed = ((CommandRequestConfirmMail) command).isAlreadyConfirmed();
                    String email = ((CommandRequestConfirmMail) command).getEmail();
                    // The button check skips view updates when no dialog views have been set up.
                    // The outcome is then not recorded either.
                    if (owner.button != null) {
                        if (isAlreadyConfirmed) {
                            owner.button.setVisibility(View.INVISIBLE);
                            owner.loader.setVisibility(View.INVISIBLE);
                            owner.statusText.setVisibility(View.VISIBLE);
                            owner.statusText.setText(R.string.email_already_confirmed_text);
                            owner.state = CurrentDialogState.CONFIRMED;
                        } else {
                            owner.button.setVisibility(View.GONE);
                            owner.loader.setVisibility(View.GONE);
                            owner.statusText.setVisibility(View.GONE);
                            // Matches the restore branch in onCreateDialog. The address is stored
                            // so the same message can be rebuilt after recreation.
                            owner.mainText.setText(String.format(owner.getActivity().getResources().getString(R.string.email_sended_message),
                                    email, owner.getActivity().getResources().getString(R.string.email_address_from_sended_mails)));
                            owner.emailSentTo = email;
                            owner.state = CurrentDialogState.EMAIL_SENT;
                        }
                    }

                }
                if (state == ICommand.CommandState.FAILED) {
                    if (!errorReported && owner.getActivity() != null) {
                        errorReported = true;
                        Toast.makeText(owner.getActivity(),
                                R.string.network_error_short, Toast.LENGTH_SHORT).show();
                    }
                    // A failure brings the resend button back and returns the state to BUTTON, so
                    // the user can try again.
                    if (owner.button != null) {
                        owner.button.setVisibility(View.VISIBLE);
                        owner.loader.setVisibility(View.INVISIBLE);
                        owner.statusText.setVisibility(View.INVISIBLE);
                        owner.state = CurrentDialogState.BUTTON;
                    }
                }
                // FINISHED only hides the loader. The visible result comes from SUCCESS or FAILED.
                if (state == ICommand.CommandState.FINISHED) {
                    if (owner.loader != null)
                        owner.loader.setVisibility(View.INVISIBLE);
                }
            }
            return false;
        }

        @Override
        public boolean onCommandProgress(Command command, int progress) {
            return false;
        }

        @Override
        public boolean onCommandError(Command command, ProtocolError error) {
            final ConfirmEmailDialogFragment owner = getCaller();
            if (owner == null)
                return false;
            if (owner.getActivity() == null)
                return false;
            // A server message is shown only if it is non-empty and no toast has been shown yet in
            // this run. An empty message produces no toast.
            if (!errorReported && error.message != null && error.message.length() > 0) {
                errorReported = true;
                Toast.makeText(owner.getActivity(),
                        error.message, Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }

    private enum CurrentDialogState {
        BUTTON,
        LOADING,
        CONFIRMED,
        EMAIL_SENT
    }
}
