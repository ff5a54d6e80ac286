/*
 * Builds a full-screen, dimmed About dialog whose margins, text sizes and share-button sizes are
 * multiplied by scale factors read from TutorialPageFragment after its setupContent has run on the
 * inflated view. The version line is filled from a format string with the version name and build
 * number from AIHelper. Each of the three share buttons first checks that the fragment is still
 * attached and, for a BaseActivity host, that canClick allows the click, then passes fixed share
 * strings to ShareHelper. showDialog reuses any fragment already registered under the class tag
 * and shows it only if it is not yet added.
 */
package com.telbenix.androidinformer.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.BaseActivity;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.ShareHelper;

public class AboutDialogFragment extends DialogFragment {
    /**
     * Tag under which showDialog registers the fragment and later looks it up, so a second call
     * finds the first instance instead of creating another.
     */
    private static final String ABOUT_DIALOG_TAG = "AboutDialogFragment.TAG";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();
        // Inflated without a parent because the view is handed to the Dialog later through
        // setContentView with explicit match-parent params.
        View dialogView = layoutInflater.inflate(R.layout.dialog_about, null);
        
        // setupContent runs on the inflated view before the three factors are read; the factors
        // are then applied to the views below.
        TutorialPageFragment.setupContent(dialogView);
        float scale = TutorialPageFragment.getScaleFactor();
        float paddingScale = TutorialPageFragment.getPaddingScaleFactor();
        float imageScale = TutorialPageFragment.getImageScaleFactor();
        
        View shareLine = dialogView.findViewById(R.id.shareLine);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) shareLine.getLayoutParams();
        // Scales only the top margin, and the int cast truncates: a 15 px margin with paddingScale
        // 1.3 becomes 19, not 19.5. setMargins then re-applies the other three margins unchanged.
        params.topMargin = (int) (params.topMargin * paddingScale);
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        shareLine.setLayoutParams(params);
        
        View shareButtons = dialogView.findViewById(R.id.socialShareButtons);
        params = (RelativeLayout.LayoutParams) shareButtons.getLayoutParams();
        params.topMargin = (int) (params.topMargin * paddingScale);
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        shareButtons.setLayoutParams(params);
        
        View versionLayout = dialogView.findViewById(R.id.versionLayout);
        params = (RelativeLayout.LayoutParams) versionLayout.getLayoutParams();
        params.topMargin = (int) (params.topMargin * paddingScale);
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
        versionLayout.setLayoutParams(params);
        
        TextView versionView = (TextView) dialogView.findViewById(R.id.version);
        versionView.setTypeface(AIHelper.fontRobotoLight);
        // getTextSize returns pixels while setTextSize takes sp, so dividing by scaledDensity
        // converts back before scaling: 16 sp at scaledDensity 2 reads as 32 px, and with scale
        // 1.25 becomes 32 * 1.25 / 2 = 20 sp.
        versionView.setTextSize(versionView.getTextSize() * scale / dialogView.getContext().getResources().getDisplayMetrics().scaledDensity);
        
        String sVersion = dialogView.getContext().getResources().getString(R.string.app_version);
        // app_version is a format string with two arguments, the version name and the build number
        // for this context.
        versionView.setText(String.format(sVersion, AIHelper.getVesionName(), AIHelper.getBuild(dialogView.getContext())));
        
        TextView appName = (TextView) dialogView.findViewById(R.id.appName);
        appName.setTypeface(AIHelper.fontRobotoLight);
        appName.setTextSize(appName.getTextSize() * scale / dialogView.getContext().getResources().getDisplayMetrics().scaledDensity);
        
        TextView shareLineText = (TextView) dialogView.findViewById(R.id.shareLineText);
        shareLineText.setTypeface(AIHelper.fontRobotoLight);
        shareLineText.setTextSize(shareLineText.getTextSize() * scale / dialogView.getContext().getResources().getDisplayMetrics().scaledDensity);
        
        View shareButton = dialogView.findViewById(R.id.shareFacebook);
        LayoutParams parent = shareButton.getLayoutParams();
        // Multiplies the width and height from the layout, so the layout must give the button a
        // fixed pixel size: 48 px with imageScale 1.5 becomes 72 px.
        parent.width = (int) (parent.width * imageScale);
        parent.height = (int) (parent.height * imageScale);
        shareButton.setLayoutParams(parent);
        // Of the three share buttons, only this one can be hidden, when ShareHelper reports
        // Facebook sharing unavailable; GONE also removes its space from the row.
        shareButton.setVisibility(ShareHelper.isFacebookShareAvailable() ? View.VISIBLE : View.GONE);
        shareButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // getActivity() is null once the fragment is detached, so a late click does
                // nothing; a BaseActivity host can also ignore the click through canClick.
                if (getActivity() != null) {
                    if (getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick()) {
                        return;
                    }
                    // The share strings come from the application context returned by
                    // AndroidInformer.getContext(), while the fragment itself is passed to
                    // ShareHelper.
                    ShareHelper.shareFacebook(AboutDialogFragment.this, AndroidInformer.getContext().getString(R.string.about_share_title),
                            AndroidInformer.getContext().getString(R.string.about_share_text),
                            AndroidInformer.getContext().getString(R.string.app_play_url),
                            AndroidInformer.getContext().getString(R.string.app_share_picture_url));
                }
            }
        });
        
        shareButton = dialogView.findViewById(R.id.shareGoogle);
        parent = shareButton.getLayoutParams();
        parent.width = (int) (parent.width * imageScale);
        parent.height = (int) (parent.height * imageScale);
        shareButton.setLayoutParams(parent);
        
        shareButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                if (getActivity() != null) {
                    if (getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick()) {
                        return;
                    }
                    ShareHelper.shareGooglePlus(AboutDialogFragment.this, AndroidInformer.getContext().getString(R.string.about_share_title),
                            AndroidInformer.getContext().getString(R.string.app_play_url));
                }
            }
        });
        
        shareButton = dialogView.findViewById(R.id.shareOther);
        parent = shareButton.getLayoutParams();
        parent.width = (int) (parent.width * imageScale);
        parent.height = (int) (parent.height * imageScale);
        shareButton.setLayoutParams(parent);
        
        shareButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                if (getActivity() != null) {
                    if (getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick()) {
                        return;
                    }
                    // shareSimple takes no separate link argument, so the store link with a share
                    // referrer is appended to the share text on its own line.
                    ShareHelper.shareSimple(AboutDialogFragment.this, AndroidInformer.getContext().getString(R.string.about_share_title),
                            AndroidInformer.getContext().getString(R.string.about_share_text)
                            + "\nhttps://play.google.com/store/apps/details?id=com.telbenix.androidinformer&referrer=utm_source=share");
                }
            }
        });
        
        dialogView.findViewById(R.id.closeButton).setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                
                // Dismisses the Dialog that onCreateDialog returns below.
                getDialog().dismiss();
            }
        });
        
        Dialog resultDialog = new Dialog(getActivity(), R.style.Theme_Aiactionbar);
        // The window feature has to be requested before setContentView; Android throws if a
        // feature is requested after content is set.
        resultDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // -1 is MATCH_PARENT, here and in setLayout, so both content and window fill the screen,
        // with the tinted background and a 0.6 dim behind.
        resultDialog.setContentView(dialogView, new ViewGroup.LayoutParams(-1, -1));
        resultDialog.getWindow().setBackgroundDrawableResource(R.color.tinted_window_bg);
        resultDialog.getWindow().setLayout(-1, -1);
        // Both the back key and a touch outside the content cancel the dialog.
        resultDialog.setCancelable(true);
        resultDialog.setCanceledOnTouchOutside(true);
        resultDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        resultDialog.getWindow().getAttributes().dimAmount = 0.6f;
        resultDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        return resultDialog;
    }
    
    /**
     * Entry point for showing the About dialog from any FragmentManager; a new instance gets an
     * empty arguments Bundle.
     */
    public static void showDialog(FragmentManager fragmentManager) {
        
        AboutDialogFragment dialog;
        Fragment dialogFragment = fragmentManager.findFragmentByTag(ABOUT_DIALOG_TAG);
        if (dialogFragment != null && dialogFragment instanceof AboutDialogFragment) {
            dialog = (AboutDialogFragment) dialogFragment;
        }
        else {
            dialog = new AboutDialogFragment();
            dialog.setArguments(new Bundle());
        }
        // Skips show() when the found fragment is already added, so repeated calls never stack two
        // dialogs.
        if (!dialog.isAdded()) {
            dialog.show(fragmentManager, ABOUT_DIALOG_TAG);
        }
    }
    
    /**
     * Only defers to the superclass; no state is released here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
