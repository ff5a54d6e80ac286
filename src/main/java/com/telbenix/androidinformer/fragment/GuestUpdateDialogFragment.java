/*
 * Shows a full-screen, dimmed dialog prompting a guest user to log in. Its login button opens
 * LoginActivity with the "LoginActivity.START_FOR_UPDATE" extra set to true and then dismisses the
 * dialog. Its close button just dismisses it. showDialog reuses any dialog already registered
 * under its tag and shows it only when it is not yet added, so repeated calls open at most one
 * dialog.
 */
package com.telbenix.androidinformer.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telbenix.androidinformer.LoginActivity;
import com.telbenix.androidinformer.R;

public class GuestUpdateDialogFragment extends DialogFragment {
    private static final String UPDATE_DIALOG_TAG = "GuestUpdateDialogFragment.TAG";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater lf = getActivity().getLayoutInflater();
        View layout = lf.inflate(R.layout.dialog_update_guest, null);
        TutorialPageFragment.setupContent(layout);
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
        View loginButton = layout.findViewById(R.id.loginButton);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra tells LoginActivity it was started from this dialog. The dialog closes
                // right after launching it.
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                intent.putExtra("LoginActivity.START_FOR_UPDATE", true);
                startActivity(intent);
                dismiss();
            }
        });
        View closeButton = layout.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        return dialog;
    }

    /**
     * Unlike the confirm-email dialog, this one is shown without any account check.
     */
    public static void showDialog(FragmentManager fm) {
        Fragment fragment = fm.findFragmentByTag(UPDATE_DIALOG_TAG);
        GuestUpdateDialogFragment dialog = null;
        if (fragment != null && fragment instanceof GuestUpdateDialogFragment) {
            dialog = (GuestUpdateDialogFragment) fragment;
        } else {
            dialog = new GuestUpdateDialogFragment();
            Bundle args = new Bundle();
            dialog.setArguments(args);
        }
        if (!dialog.isAdded())
            dialog.show(fm, UPDATE_DIALOG_TAG);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
