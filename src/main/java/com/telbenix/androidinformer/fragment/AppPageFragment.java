/*
 * Shows the detail page for one Application and keeps it in step with server data. A partial app
 * comes from the fragment arguments, saved state or loadApp. complete() draws it at once, and a
 * CommandGetAppInfo request fetches the full record. CommandListener turns the command states into
 * loadingStarted, setError or setData, and setData calls complete() again with the merged result.
 * Review-dialog drafts (lastReview*) are shared by the dialog listener, the comments task and the
 * rating task. completeHolder must run in onCreateView before any method that touches holder.
 */
package com.telbenix.androidinformer.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.DataSetObserver;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.UserHandle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.ViewTreeObserver.OnPreDrawListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AppPageActivity;
import com.telbenix.androidinformer.BaseActivity;
import com.telbenix.androidinformer.CommonConverter;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.ORM.AppViewsStatistics;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Review;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.SimpleBluredImageHolder;
import com.telbenix.androidinformer.SimpleImageHolder;
import com.telbenix.androidinformer.UserProfileActivity;
import com.telbenix.androidinformer.adapters.ApplicationsListAdapter;
import com.telbenix.androidinformer.adapters.IApplicationListActions;
import com.telbenix.androidinformer.adapters.ScreenshotsGalleryAdapter;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.behaviors.AppPageScrollViewBehavior;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandGetAppInfo;
import com.telbenix.androidinformer.commands.CommandHandlerWrapper;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.containers.WishlistContainer;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.imageloading.ImageLoader.IImageViewCanComplete;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.ShareHelper;
import com.telbenix.androidinformer.utils.Utils;
import com.telbenix.androidinformer.widget.AppInfoTextView;
import com.telbenix.androidinformer.widget.rating.RatingSelector;
import com.telbenix.androidinformer.widget.rating.RatingTable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.lucasr.twowayview.widget.TwoWayView;

/**
 * Implements IApplicationListActions so the related-apps adapter can report selections back here;
 * only onSelected and doOpenAppPages do anything.
 */
public class AppPageFragment extends Fragment implements IApplicationListActions {
    public static final String REVIEW_DIALOG_TAG = "review_dialog_tag";
    /**
     * Number of text lines the description shows while collapsed. descriptionTextLayoutListener
     * and ViewHolder.updateDescriptionHeight both use it.
     */
    public static final int DEFAULT_DESC_LINES = 4;
    /**
     * Number of comments visible while the list is collapsed. The "all" button appears only when
     * more valid comments than this exist.
     */
    public static final int DEFAULT_COMNT_NUM = 3;
    /**
     * Bundle keys written both into the arguments (by loadApp) and into saved state (by
     * onSaveInstanceState). APP_ID holds the version id, not the program id.
     */
    public static String APP_ID = "appID";
    public static String ICON_URL = "appIconUrl";
    public static String BANNER_URL = "appBannerUrl";
    public static String PROGRAM_ID = "programID";
    public static String PACKAGE_NAME = "packageName";
    public static String APP_DEV = "appDevName";
    public static String APP_NAME = "appName";

    /**
     * These keys appear only in saved state; completeDataFromSavedState reads them only from the
     * saved bundle.
     */
    public static String ERROR_MSG = "errorMsg";
    public static String IS_ERROR = "isError";
    public static String IS_DESC_FULL = "isDescFull";
    public static String IS_REVIEW_FULL = "isReviewFull";
    public static String IS_ADD_ENABLE = "add_item_enable";
    public static String REVIEW_DIALOG_LAST_RATING = "review_dialog_last_rating";
    public static String REVIEW_DIALOG_LAST_TITLE = "review_dialog_last_title";
    public static String REVIEW_DIALOG_LAST_TEXT = "review_dialog_last_text";
    public static String IS_APP_DATA_LOADED = "is_app_data_loaded";
    /**
     * The page type is stored under this key in both bundles; a value from saved state overrides
     * one from the arguments.
     */
    public static String PAGE_TYPE = "MainPageType";
    private boolean isError = false;
    /**
     * Resource id of the error text. CommandListener passes this field to setError, so the default
     * page_error string is used unless a saved state restored another id.
     */
    private Integer errorMessage = R.string.page_error;

    private boolean isAddItemEnable = true;
    /**
     * True once server data has been merged for the current appData. While false, onCreateView
     * starts a CommandGetAppInfo request.
     */
    private boolean appDataLoaded = false;
    private Application appData = null;
    /**
     * The expand flags last known for description and comments. setDescription copies them into
     * the holder, and loadApp resets them to collapsed.
     */
    boolean lastDescFullState = false;
    boolean lastReviewFullState = false;

    private ViewHolder holder = null;
    private ApplicationsListAdapter relatedAppsAdapter = null;

    /**
     * Draft of the review dialog: rating, title and text. The dialog listener updates them, and
     * the comments and rating tasks fill them from the user's own review only while they are still
     * 0 or empty.
     */
    private int lastReviewRatingVal = 0;
    private String lastReviewTitle = "";
    private String lastReviewText = "";

    private GenericListActivity.MainPageType pageType = null;
    private BroadcastReceiver appRatingChangedListner = null;
    private CommandListener commandListener = null;
    /**
     * Wraps commandListener and is passed to each CommandGetAppInfo, so all command states come
     * back through CommandListener.onCommandState.
     */
    private CommandHandlerWrapper commandHandlerWrapper = null;

    /**
     * One listener shared by every comment avatar. The clicked user comes from the AvatarHolder
     * that completeCommentAvatar stores in the view's tag.
     */
    OnClickListener userAvatarClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // When the host is a BaseActivity whose canClick() returns false, the click is dropped
            // before anything opens.
            if (getActivity() != null &&
                    getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick()) {
                return;
            }
            if (v == null) {
                return;
            }
            Object tag = v.getTag();
            // Only image views prepared by completeCommentAvatar carry an AvatarHolder tag; other
            // views fall through and nothing happens.
            if (tag != null && tag instanceof AvatarHolder) {
                int userId = ((AvatarHolder) tag).userId;
                UserProfileActivity.open(getActivity(), userId);
                if (getActivity() != null &&
                        getActivity() instanceof GenericListActivity) {
                    GenericListActivity activity = (GenericListActivity) getActivity();
                    // Tells a list host that its selected item was acted on, after the profile
                    // screen has been asked to open.
                    activity.actionWithSelectedItem();
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any request is sent. The wrapper gives the listener access
        // to this fragment through getCaller(), which can return null.
        commandListener = new CommandListener(this);
        commandHandlerWrapper = new CommandHandlerWrapper(commandListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.app_page_view_v2, null);

        // appData has to be rebuilt from the arguments or saved state before anything below can
        // check it.
        completeDataFromSavedState(savedState);

        // In an AppPageActivity a page with no app is useless, so the activity is finished and no
        // view is returned. Other hosts keep the fragment with an empty page until loadApp is
        // called.
        if (appData == null && getActivity() instanceof AppPageActivity) {
            getActivity().finish();
            return null;
        }
        // holder must exist before complete(), loadingStarted() or any command callback, because
        // those use its views without a null check.
        completeHolder(view);
        if (appData != null) {
            AppViewsStatistics.appOpenDetatils(appData.getPackageName(), appData.getProgramId(), pageType);
        }

        if (getActivity() != null &&
                getActivity() instanceof AppPageActivity) {
            AppPageActivity activity = (AppPageActivity) getActivity();
            activity.setApp(appData);
        }
        // Draws what is already known, perhaps only the name, icon and developer from the bundle,
        // while the full record loads.
        complete();
        // After recreation with IS_APP_DATA_LOADED true, no new request is sent. The icon count
        // sent with the request comes from the screen and avatar sizes.
        if (!appDataLoaded && appData != null) {
            loadingStarted();
            new CommandGetAppInfo(commandHandlerWrapper, calculateIconsMaxCount(), appData.getVersionId()).execute();
        }

        if (getActivity() != null) {
            // A receiver from an earlier onCreateView call is unregistered first, so only one
            // stays registered on the activity.
            if (appRatingChangedListner != null) {
                getActivity().unregisterReceiver(appRatingChangedListner);
            }
            // On the "app_ratings_changed_intent" broadcast, the same app object is passed to
            // loadApp. A new request then starts only if appDataLoaded is false or the app lacks
            // server data.
            appRatingChangedListner = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    loadApp(appData, pageType);
                }
            };
            IntentFilter ratingChangedIntentFilter = new IntentFilter("app_ratings_changed_intent");
            getActivity().registerReceiver(appRatingChangedListner, ratingChangedIntentFilter);
        }

        // After recreation the child FragmentManager may have restored the review dialog. Its
        // listener is reattached so its callbacks reach this fragment instance.
        Fragment dialog = getChildFragmentManager().findFragmentByTag(REVIEW_DIALOG_TAG);

        if (dialog != null && dialog instanceof ReviewDialogFragment) {
            ReviewDialogFragment reviewFragment = (ReviewDialogFragment) dialog;
            setNewReviewListener(reviewFragment);
        }

        return view;
    }

    public Application getLoadedApp(){
        return appData;
    }

    /**
     * Redraws only when the update concerns the program id on screen. It is ignored before the
     * view exists or while the fragment is detached.
     */
    public void applicationUpdated(Application application) {
        if (holder == null) {
            return;
        }
        if (getActivity() == null) {
            return;
        }

        if (appData != null && application != null) {
            if (appData.getProgramId() == application.getProgramId()) {
                complete();
            }
        }
    }

    /**
     * Switches the page to another app, or to none. It writes the app into the arguments so
     * recreation restores it, decides whether a fetch is needed, resets the per-app UI state,
     * redraws, and fetches if needed.
     */
    public void loadApp(Application application, GenericListActivity.MainPageType pageType) {
        this.pageType = pageType;
        // Without an arguments bundle the switch lives only in memory, and
        // completeDataFromSavedState then depends on saved state alone.
        if (getArguments() != null) {
            getArguments().putSerializable(PAGE_TYPE, pageType);
            if (application != null) {
                getArguments().putInt(PROGRAM_ID, application.getProgramId());
                getArguments().putInt(APP_ID, application.getVersionId());
                getArguments().putString(PACKAGE_NAME, application.getPackageName());
                getArguments().putString(ICON_URL, application.getIconUrl());
                getArguments().putString(BANNER_URL, application.getBannerUrl());
                getArguments().putString(APP_NAME, application.getName());
                getArguments().putString(APP_DEV, application.getDeveloper());
            } else {
                // With no app, program id 0 is written. completeDataFromSavedState ignores ids
                // that are not positive, so a recreated fragment stays empty.
                getArguments().putInt(PROGRAM_ID, 0);
                getArguments().putInt(APP_ID, 0);
                getArguments().putString(PACKAGE_NAME, "");
                getArguments().putString(ICON_URL, "");
                getArguments().putString(BANNER_URL, "");
                getArguments().putString(APP_NAME, "");
                getArguments().putString(APP_DEV, "");
            }
        }
        // appData still holds the previous app here. With no previous app, the page is blanked
        // before the new one is drawn.
        if (appData == null) {
            completeEmpty();
        }

        // The comparison is by object reference, not by program id. Example: the same object,
        // already loaded, with hasServerData() true gives false, so no request is sent and
        // appDataLoaded stays true. A different instance of the same program gives true.
        boolean needCommand = appData != application || !appDataLoaded || (application != null && !application.hasServerData());
        appData = application;
        if (getActivity() != null &&
                getActivity() instanceof AppPageActivity) {
            AppPageActivity activity = (AppPageActivity) getActivity();
            activity.setApp(appData);
        }
        // When a fetch is pending, appDataLoaded stays false until setData runs after the command
        // succeeds.
        appDataLoaded = !needCommand;
        lastDescFullState = false;
        lastReviewFullState = false;
        isAddItemEnable = true;
        lastReviewRatingVal = 0;
        lastReviewTitle = "";
        lastReviewText = "";
        // Every expand flag, review draft and error flag belongs to the previous app, so all are
        // cleared here.
        isError = false;

        if (appData != null) {
            GAHelper.fragmentOpened(this);
            AppViewsStatistics.appOpenDetatils(appData.getPackageName(), appData.getProgramId(), pageType);
            // Before onCreateView, holder is null. onCreateView then draws and, since
            // appDataLoaded is false when needCommand is true, starts the request itself.
            if (holder != null) {
                complete();
                // isAdded guards against sending a request while the fragment is detached, because
                // the request needs resources through calculateIconsMaxCount.
                if (isAdded() && needCommand) {
                    loadingStarted();
                    new CommandGetAppInfo(commandHandlerWrapper, calculateIconsMaxCount(), appData.getVersionId()).execute();
                }
            }
        } else {
            completeEmpty();
        }

        // The scroll resets to the top only when a different or incomplete app was loaded, not on
        // a plain redraw of the same data.
        if (needCommand && getActivity() != null) {
            if (holder != null) {
                holder.scrollView.scrollTo(0, 0);
            }
        }

    }

    /**
     * Toggles based on the current membership in WishlistContainer. The add and remove helpers
     * both skip apps whose program id is not positive.
     */
    public void wishlistToggle() {
        if (appData == null) {
            return;
        }
        if (WishlistContainer.getInstance().contains(appData)) {
            removeFromWishlist();
        } else {
            addToWishlist();
        }
    }

    public boolean isInWishlist() {
        if (appData != null) {
            return WishlistContainer.getInstance().contains(appData);
        }
        return false;
    }

    public boolean isAppInstalled() {
        if (appData != null) {
            return appData.isInstalled();
        }
        return false;
    }

    /**
     * A program id of 0 or less is what loadApp writes when no app is known, so such an app does
     * not count as valid.
     */
    public boolean isAppValid() {
        return appData != null && appData.getProgramId() > 0;
    }

    /**
     * The result depends only on whether the market URL is non-empty; the price passed along does
     * not change it.
     */
    public boolean canDownload() {
        if (appData != null) {
            return canDownload(appData.getMarketUrl(), appData.getPrice());
        }
        return false;
    }

    private void addToWishlist() {
        if (appData == null || appData.getProgramId() <= 0) {
            return;
        }
        WishlistContainer.getInstance().addApp(getActivity(), appData);
    }

    private void removeFromWishlist() {
        if (appData == null || appData.getProgramId() <= 0) {
            return;
        }
        // The app's wishlist item is cleared only when the container reports that it removed the
        // app.
        boolean isRemoved = WishlistContainer.getInstance().removeApp(getActivity(), appData);
        if (isRemoved) {
            appData.setWishListItem(null);
        }
    }

    /**
     * Sharing needs a non-empty market URL and a host that allows clicks. The shared link is built
     * from the market URL together with the market referrer.
     */
    public void share() {
        if (appData == null || appData.getMarketUrl() == null || appData.getMarketUrl().equals("") ||
                (getActivity() != null && getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick())) {
            return;
        }
        ShareHelper.share(this, appData.getName(), appData.getShortDescription(),
                AIHelper.getMarketBrowserUrl(appData.getMarketUrl(), appData.getMarketReferrer()), appData.getIconUrl());
    }

    /**
     * The action-bar share button is wanted only when the inflated layout has no in-page share
     * button and the app has a market URL.
     */
    public boolean needActionBarShareBtn() {
        return (holder != null &&
                holder.shareButton == null &&
                appData != null &&
                appData.getMarketUrl() != null &&
                !appData.getMarketUrl().equals(""));
    }

    public boolean needActionBarDownloadBtn() {
        return canDownload();
    }

    /**
     * Arguments take priority over saved state, and loadApp keeps the arguments current. The app
     * is first looked up by program id through Application.getApplicationByProgramId; if that
     * fails, a new Application is built from the bundle's fields.
     */
    protected void completeDataFromSavedState(Bundle savedState) {
        if (getArguments() != null &&
                getArguments().containsKey(PROGRAM_ID)) {
            pageType = (GenericListActivity.MainPageType) getArguments().getSerializable(PAGE_TYPE);
            int programID = getArguments().getInt(PROGRAM_ID, 0);

            // A program id of 0, written for an empty page, leaves appData as it was.
            if (programID > 0) {
                appData = Application.getApplicationByProgramId(programID);
                if (appData == null) {
                    appData = new Application(programID);

                    appData.setVersionId(getArguments().getInt(APP_ID, 0));
                    appData.setPackageName(getArguments().getString(PACKAGE_NAME));
                    appData.setIconUrl(getArguments().getString(ICON_URL));
                    appData.setBannerUrl(getArguments().getString(BANNER_URL));
                    appData.setName(getArguments().getString(APP_NAME));
                    appData.setDeveloper(getArguments().getString(APP_DEV));
                }
            }
        } else if (savedState != null &&
                savedState.containsKey(PROGRAM_ID)) {
            pageType = (GenericListActivity.MainPageType) savedState.getSerializable(PAGE_TYPE);
            int programID = savedState.getInt(PROGRAM_ID, 0);

            if (programID > 0) {
                appData = Application.getApplicationByProgramId(programID);
                if (appData == null) {
                    appData = new Application(programID);

                    appData.setVersionId(savedState.getInt(APP_ID, 0));
                    appData.setPackageName(savedState.getString(PACKAGE_NAME));
                    appData.setIconUrl(savedState.getString(ICON_URL));
                    appData.setBannerUrl(savedState.getString(BANNER_URL));
                    appData.setName(savedState.getString(APP_NAME));
                    appData.setDeveloper(savedState.getString(APP_DEV));
                }
            }
        } else {
            // If neither bundle names a program, nothing is restored, including the expand, error
            // and draft flags.
            return;
        }

        if (getActivity() != null &&
                getActivity() instanceof AppPageActivity) {
            AppPageActivity activity = (AppPageActivity) getActivity();
            activity.setApp(appData);
        }
        // The UI flags come only from saved state. On a first launch from arguments alone they
        // keep their field defaults.
        if (savedState == null) return;
        lastDescFullState = savedState.getBoolean(IS_DESC_FULL, false);
        lastReviewFullState = savedState.getBoolean(IS_REVIEW_FULL, false);
        isError = savedState.getBoolean(IS_ERROR, false);
        if (savedState.containsKey(ERROR_MSG)) {
            // onSaveInstanceState writes ERROR_MSG only while isError is set, so the current
            // errorMessage is kept when the key is absent.
            errorMessage = savedState.getInt(ERROR_MSG);
        }
        isAddItemEnable = savedState.getBoolean(IS_ADD_ENABLE, true);
        // The current value is the fallback, so a missing key leaves the draft rating unchanged.
        lastReviewRatingVal = savedState.getInt(REVIEW_DIALOG_LAST_RATING, lastReviewRatingVal);

        if (savedState.getString(REVIEW_DIALOG_LAST_TITLE) != null) {
            lastReviewTitle = savedState.getString(REVIEW_DIALOG_LAST_TITLE);
        }
        if (savedState.getString(REVIEW_DIALOG_LAST_TEXT) != null) {
            lastReviewText = savedState.getString(REVIEW_DIALOG_LAST_TEXT);
        }

        // Restoring this flag stops onCreateView from requesting an app again after recreation
        // when it had already been fetched.
        appDataLoaded = savedState.getBoolean(IS_APP_DATA_LOADED, appDataLoaded);
        if (savedState.containsKey(PAGE_TYPE)) {
            pageType = (GenericListActivity.MainPageType) savedState.getSerializable(PAGE_TYPE);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the ratings broadcast receiver and detaches the command listener so that
        // late command states have no fragment to update.
        if (appRatingChangedListner != null && getActivity() != null) {
            getActivity().unregisterReceiver(appRatingChangedListner);
            appRatingChangedListner = null;
        }
        if (commandListener != null) {
            commandListener.destroy();
        }
        commandListener = null;
        commandHandlerWrapper = null;
        super.onDestroy();
        if (relatedAppsAdapter != null) {
            relatedAppsAdapter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The holder's live expand flags are saved, not the last*State fields, so a section the
        // user toggled stays toggled after recreation.
        outState.putBoolean(IS_DESC_FULL, holder.descriptionFullState);
        outState.putBoolean(IS_REVIEW_FULL, holder.commentsFullState);
        outState.putBoolean(IS_ERROR, isError);
        if (isError) {
            outState.putInt(ERROR_MSG, errorMessage);
        }
        outState.putBoolean(IS_ADD_ENABLE, isAddItemEnable);
        outState.putInt(REVIEW_DIALOG_LAST_RATING, lastReviewRatingVal);
        outState.putString(REVIEW_DIALOG_LAST_TITLE, lastReviewTitle);
        outState.putString(REVIEW_DIALOG_LAST_TEXT, lastReviewText);

        if (appData != null) {
            outState.putInt(PROGRAM_ID, appData.getProgramId());
            outState.putInt(APP_ID, appData.getVersionId());
            outState.putString(PACKAGE_NAME, appData.getPackageName());
            outState.putString(ICON_URL, appData.getIconUrl());
            outState.putString(BANNER_URL, appData.getBannerUrl());
            outState.putString(APP_NAME, appData.getName());
            outState.putString(APP_DEV, appData.getDeveloper());
        }
        outState.putBoolean(IS_APP_DATA_LOADED, appDataLoaded);
        if (pageType != null) {
            outState.putSerializable(PAGE_TYPE, pageType);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The error view replaces the content only when there is no holder or no server data to show.
     * Otherwise the old page stays and, when forceOpenScreens is set, a toast shows the message if
     * the resource id is positive.
     */
    private void setError(Integer resourceData, boolean forceOpenScreens) {
        if (holder == null ||
                appData == null || !appData.hasServerData()) {
            isError = true;
            errorMessage = resourceData;
            setErrorVisible(true);

            if (holder != null && holder.error_view != null) {
                TextView text = holder.error_view.findViewById(R.id.errorTextView);
                if (text != null && errorMessage != null) {
                    text.setText(resourceData);
                }

                Button btn = holder.error_view.findViewById(R.id.tryAgainBtn);
                if (btn != null) {
                    // The retry button sends the request again through tryAgain.
                    btn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tryAgain();
                        }
                    });
                }
            }
        } else {
            if (forceOpenScreens && getActivity() != null && resourceData != null && resourceData > 0) {
                Toast.makeText(getActivity(), resourceData, Toast.LENGTH_SHORT).show();
            }
        }
        holder.progressBarCointainer.setVisibility(View.GONE);
    }

    /**
     * Clears the error flag and sends the request again. appData must be non-null here because its
     * version id is read.
     */
    protected void tryAgain() {
        if (getActivity() != null &&
                getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick()) {
            return;
        }
        isError = false;
        loadingStarted();
        new CommandGetAppInfo(commandHandlerWrapper, calculateIconsMaxCount(), appData.getVersionId()).execute();
    }

    /**
     * Receives the record reloaded after a successful command. A null record, meaning the version
     * id was not found, only sets the error flag and hides the progress bar.
     */
    private void setData(Application application) {
        if (application == null) {
            isError = true;
            holder.progressBarCointainer.setVisibility(View.GONE);
            return;
        }
        isError = false;
        if (appData != null) {
            // Keep previously known values for fields missing in the loaded data.
            if (application.getName() == null || application.getName().length() == 0) {
                application.setName(appData.getName());
            }
            if (application.getDeveloper() == null || application.getDeveloper().length() == 0) {
                application.setDeveloper(appData.getDeveloper());
            }
            // A loaded record without a positive program id takes the old one, which keeps the
            // stale-result checks in the async tasks working.
            if (application.getProgramId() <= 0) {
                application.setProgramId(appData.getProgramId());
            }
            if (application.getPackageName() == null || application.getPackageName().length() == 0) {
                application.setPackageName(appData.getPackageName());
            }
        }
        appData = application;
        // Marks the current app as fetched, so recreation through saved state will not request it
        // again.
        appDataLoaded = true;

        if (getActivity() != null &&
                getActivity() instanceof AppPageActivity) {
            AppPageActivity activity = (AppPageActivity) getActivity();
            activity.setApp(appData);
        }

        complete();
        holder.progressBarCointainer.setVisibility(View.GONE);
    }

    /**
     * Shows the progress overlay. completeHolder gave it a click listener so it absorbs taps while
     * visible.
     */
    private void loadingStarted() {
        holder.progressBarCointainer.setVisibility(View.VISIBLE);
    }

    /**
     * The central redraw: header and buttons, gallery and images, description, comments (async),
     * related apps, then the host is notified. Without a host or an app it only blanks the page.
     */
    private void complete() {
        if (getActivity() == null) {
            return;
        }
        if (appData == null) {
            completeEmpty();
            return;
        }
        setErrorVisible(false);
        completeInfoView();
        completeGallary(appData);
        setDescription(appData.getName(), appData.getDescription());

        setComments();

        setRelatedApps(appData.getRelatedApps());
        notifyParentActivityDataLoaded();
    }

    /**
     * Tells whichever of the two known host types that data is on screen. Other hosts are not
     * notified.
     */
    private void notifyParentActivityDataLoaded() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            if (activity instanceof AppPageActivity) {
                AppPageActivity appPageActivity = (AppPageActivity) activity;
                appPageActivity.appDataLoaded();

            } else if (activity instanceof GenericListActivity) {
                GenericListActivity listActivity = (GenericListActivity) activity;
                listActivity.appDataLoaded();
            }
        }
    }

    /**
     * Hides both the error view and the content, leaving only the progress overlay or nothing.
     */
    private void completeEmpty() {
        if (holder == null) {
            return;
        }
        holder.error_view.setVisibility(View.GONE);
        holder.root_view.setVisibility(View.GONE);
    }

    /**
     * The error view and the content are always switched in opposite directions, so exactly one of
     * them shows.
     */
    private void setErrorVisible(boolean visible) {
        if (holder == null) {
            return;
        }
        holder.error_view.setVisibility(visible ? View.VISIBLE : View.GONE);
        holder.root_view.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Refills the screenshots, the app icon, the banner and the current user's avatar. Nested
     * scrolling stays off unless there is a banner, and the host must be a BaseActivity.
     */
    public void completeGallary(final Application application) {
        holder.galleryListView.setVisibility(View.VISIBLE);
        holder.avatarHolder.imageView.setVisibility(View.GONE);
        holder.scrollView.setNestedScrollingEnabled(false);

        ScreenshotsGalleryAdapter adapter = (ScreenshotsGalleryAdapter) holder.galleryListView.getAdapter();
        adapter.setScreenshotsArray(application.getScreenshotUrls());
        adapter.notifyDataSetChanged();
        // With no screenshots the gallery is hidden instead of leaving an empty strip.
        if (adapter.getItemCount() == 0) {
            holder.galleryListView.setVisibility(View.GONE);
        }

        holder.galleryListView.scrollToPosition(0);
        holder.galleryListView.setNestedScrollingEnabled(false);

        String newIconUrl = application.getIconUrl();
        String newBannerUrl = application.getBannerUrl();

        if (newIconUrl != null && newIconUrl.length() > 0) {
            AppIconHolder appIconHolder = holder.appIconHolder;
            // The icon reloads when the URL changed, the last load did not finish, or the holder
            // was last used for another program. Otherwise the icon on screen is kept.
            if (appIconHolder.url == null || !appIconHolder.url.equals(newIconUrl) || !appIconHolder.isLoaded() ||
                    (appIconHolder.app == null || appIconHolder.app.getProgramId() != application.getProgramId())) {
                appIconHolder.url = newIconUrl;
                appIconHolder.app = application;
                appIconHolder.notLoaded();
                // ImageLoader receives the holder only through a WeakReference.
                ImageLoader.displayImage(newIconUrl, new WeakReference<IImageViewCanComplete>(appIconHolder), getActivity());
            }
        }

        BaseActivity activity = (BaseActivity) getActivity();
        boolean hasBanner = newBannerUrl != null && newBannerUrl.length() > 0;

        // The scroll behavior receives the activity only when a banner exists, and the app bar
        // collapses when there is none.
        holder.getScrollViewBehavior().setActionBar(hasBanner ? activity : null);
        holder.bannerLayout.setExpanded(hasBanner);

        holder.scrollView.scrollTo(0, 0);
        // Called directly so the behavior recomputes its layout after the scroll reset and the
        // banner expand or collapse.
        holder.getScrollViewBehavior().onDependentViewChanged(holder.appPageLayout, holder.scrollView, holder.bannerLayout);

        if (hasBanner) {
            activity.overlapToolbar(true);
            holder.scrollView.setNestedScrollingEnabled(true);

            // The banner image loads again only when its URL changes.
            if (holder.bannerHolder.url == null || !holder.bannerHolder.url.equals(newBannerUrl)) {
                holder.bannerHolder.url = newBannerUrl;
                holder.bannerHolder.notLoaded();
                ImageLoader.displayImage(newBannerUrl, new WeakReference<IImageViewCanComplete>(holder.bannerHolder), getActivity());
            }
        }

        // The signed-in user's avatar is shown only when that user has a non-empty avatar URL;
        // otherwise it stays hidden, as set at the top.
        User user = AccountController.getAccount().getUser();
        if (user != null && user.getAvatarUrl() != null && user.getAvatarUrl().length() > 0) {
            holder.avatarHolder.imageView.setVisibility(View.VISIBLE);
            holder.avatarHolder.url = user.getAvatarUrl();
            holder.avatarHolder.notLoaded();
            ImageLoader.displayImage(user.getAvatarUrl(), new WeakReference<IImageViewCanComplete>(holder.avatarHolder), getActivity());
        }
    }

    /**
     * Fills the title, developer, the four info badges and the install buttons. Each badge shows
     * only for a meaningful value, and the badge row hides when none of them does.
     */
    private void completeInfoView() {
        if (appData == null) {
            return;
        }

        holder.appTitleTextView.setText(appData.getName());
        holder.appDeveloperTextView.setText(appData.getDeveloper());

        if (holder.controlsLayout != null) {
            holder.controlsLayout.setVisibility(View.VISIBLE);
        } else if (holder.installButton != null) {
            holder.installButton.setVisibility(View.VISIBLE);
        }

        if (holder.rightColumnLayout != null) {
            holder.rightColumnLayout.setVisibility(View.VISIBLE);
        }

        String downloads = CommonConverter.downloadsToFriendlyString(appData.getDownloadCount());
        holder.installInfoTextView.setDigitSpannedText(downloads);
        // Example: a download count of 0 sets isDownloadInfo false, writes "unknown" and hides the
        // badge. The text is set twice; the second call decides what shows.
        boolean isDownloadInfo = downloads.length() > 0 && appData.getDownloadCount() > 0;
        holder.installInfoTextView.setDigitSpannedText(!isDownloadInfo ? "unknown" : downloads);
        holder.installInfoContainer.setVisibility(isDownloadInfo ? View.VISIBLE : View.GONE);

        boolean isSizeInfo = appData.getPackageSize() > 0;
        // Any comma in the formatted size becomes a dot before display.
        String packageSize = CommonConverter.sizeToFriendlyString(appData.getPackageSize()).replace(',', '.');
        holder.sizeInfoTextView.setDigitSpannedText(packageSize);
        holder.sizeInfoContainer.setVisibility(isSizeInfo ? View.VISIBLE : View.GONE);

        // getAndroidRequirement() is compared with the empty string, so it has to return a
        // non-null value.
        boolean isRequirementInfo = !appData.getAndroidRequirement().equals("");
        holder.requirementInfoTextView.setDigitSpannedText(appData.getAndroidRequirement());
        holder.requirementInfoContainer.setVisibility(isRequirementInfo ? View.VISIBLE : View.GONE);

        boolean isRatingInfo = appData.getAverageRating() > 0;
        holder.ratingInfoText.setDigitSpannedText(String.valueOf(appData.getAverageRating()));
        holder.ratingInfoContainer.setVisibility(isRatingInfo ? View.VISIBLE : View.GONE);

        // The whole info row is hidden only when none of the four badges is visible.
        holder.appInfoContainer.setVisibility(isDownloadInfo || isSizeInfo || isRequirementInfo || isRatingInfo ? View.VISIBLE : View.GONE);

        // When user-specific information is already loaded, the buttons are set up at once.
        // Otherwise isLaunchable and isUserApp are read in a background task, and the buttons stay
        // INVISIBLE, keeping their space, until it finishes.
        if (appData != null && appData.isUserSpecificInfoLoaded()) {
            showInstallButton(appData.getMarketUrl(), appData.getApkUrl(), appData.getPrice(), appData.isLaunchable(), appData.isUserApp(), appData);
            notifyParentActivityDataLoaded();
        } else {
            holder.installButton.setVisibility(View.INVISIBLE);
            holder.downloadApkButton.setVisibility(View.INVISIBLE);

            new AsyncTask() {
                private Application app;
                private boolean isLaunchable = false;
                private boolean isUserApp = false;

                @Override
                protected Object doInBackground(Object[] params) {
                    app = appData;
                    if (app != null) {
                        isLaunchable = app.isLaunchable();
                        isUserApp = app.isUserApp();
                    }
                    return null;
                }

                @Override
                protected void onPostExecute(Object o) {
                    // The result is dropped if the page switched to another program while the task
                    // ran, or if the fragment is no longer attached.
                    if (app != null && appData != null && appData.getProgramId() == app.getProgramId()) {
                        if (getActivity() == null || !isAdded()) {
                            return;
                        }
                        showInstallButton(app.getMarketUrl(), app.getApkUrl(), app.getPrice(), isLaunchable, isUserApp, app);
                        notifyParentActivityDataLoaded();
                    }
                }
            }.execute((Void) null);
        }

        if (holder.shareButton != null) {
            // The in-page share button uses the same market-URL test as canDownload.
            holder.shareButton.setVisibility(canDownload(appData.getMarketUrl(), appData.getPrice()) ? View.VISIBLE : View.GONE);
        }
        setUserAppRating(appData);
    }

    /**
     * Opens the review dialog. It starts from the app's stored user rating and overrides it with
     * the current user's review if one is found. An existing dialog instance is reused, and the
     * draft values are passed along with the saved review.
     */
    private void openReview() {
        if (getActivity() != null &&
                getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick()) {
            return;
        }

        if (appData == null) {
            return;
        }
        if (getActivity() != null &&
                getActivity() instanceof GenericListActivity) {
            GenericListActivity activity = (GenericListActivity) getActivity();
            activity.actionWithSelectedItem();
        }

        int rating = appData.getUserRating();
        int userId = AccountController.getCurrentUserId();

        String title = "";
        String desc = "";
        for (Review item : appData.getReviews()) {
            if (item.getUserId() == userId) {
                rating = item.getRating();
                title = item.getCommentSubj();
                desc = item.getCommentText();
                break;
            }
        }

        Fragment dialog = getChildFragmentManager().findFragmentByTag(REVIEW_DIALOG_TAG);
        ReviewDialogFragment fragment;

        if (dialog != null && dialog instanceof ReviewDialogFragment) {
            fragment = (ReviewDialogFragment) dialog;
        } else {
            fragment = new ReviewDialogFragment();
        }

        // The dialog receives both the unsent draft (lastReview*) and the review already saved on
        // the server (rating, title, desc).
        fragment.setValues(appData.getProgramId(), lastReviewRatingVal, lastReviewTitle, lastReviewText,
                rating, title, desc, appData.getName(), appData.getIconUrl(), appData);

        setNewReviewListener(fragment);

        // show() runs only for a dialog that is not yet added, so a reused instance is not added
        // twice.
        if (!fragment.isAdded()) {
            fragment.show(getChildFragmentManager(), REVIEW_DIALOG_TAG);
        }
    }

    /**
     * Every callback except stopProgress compares the programID it receives with appData, so
     * events for an app no longer shown are ignored.
     */
    private void setNewReviewListener(ReviewDialogFragment fragment) {
        fragment.setListener(new ReviewDialogFragment.ReviewDialogListener() {

            @Override
            public void sent(int programID) {
                if (appData != null && programID == appData.getProgramId() &&
                        getActivity() != null &&
                        getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).showProgressDialog(R.string.sending_message);
                }
            }

            @Override
            public void stopProgress(int programID) {
                // No program check here, so the progress dialog always closes, even after the page
                // switched to another app.
                if (getActivity() != null &&
                        getActivity() instanceof BaseActivity) {
                    ((BaseActivity) getActivity()).stopProgressDialog();
                }
            }

            @Override
            public void onReviewTitleChanged(int programID, String title) {
                if (appData != null && programID == appData.getProgramId()) {
                    lastReviewTitle = title;
                }
            }

            @Override
            public void onReviewTextChanged(int programID, String text) {
                if (appData != null && programID == appData.getProgramId()) {
                    lastReviewText = text;
                }
            }

            @Override
            public void onRatingChanged(int programID, int rating) {
                if (appData != null && programID == appData.getProgramId()) {
                    lastReviewRatingVal = rating;
                }
            }

            @Override
            public void sendError(int programID, String msg) {
                if (appData != null && programID == appData.getProgramId()) {
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void sendError(int programID, int res) {
                if (appData != null && programID == appData.getProgramId()) {
                    Toast.makeText(getActivity(), res, Toast.LENGTH_SHORT).show();
                }
            }

            // After a successful send, the drafts are taken from the app's saved values, the
            // comments are rebuilt, and a list host is told to refresh its data without a full
            // reload.
            @Override
            public void appCommentAndRatingChanged(int programID) {
                if (appData != null && programID == appData.getProgramId()) {
                    lastReviewRatingVal = appData.getUserRating();
                    lastReviewText = appData.getUserCommentText();
                    lastReviewTitle = appData.getUserCommentTitle();

                    setComments();
                    Toast.makeText(getActivity(), R.string.comment_added_succesfully, Toast.LENGTH_SHORT).show();
                    if (getActivity() != null &&
                            getActivity() instanceof GenericListActivity) {
                        GenericListActivity listActivity = (GenericListActivity) getActivity();
                        listActivity.dataUpdated(false);
                        listActivity.actionWithSelectedItem();
                    }
                }
            }

        });
    }

    /**
     * Only a non-empty market URL counts; the price argument is not used.
     */
    private boolean canDownload(String marketUrl, double price) {
        return marketUrl != null && marketUrl.length() != 0;
    }

    /**
     * Sets the install and APK buttons: their visibility, colors, click targets and label. For a
     * user app with a package name it also asks the PackageManager for size statistics, which are
     * only logged.
     */
    private void showInstallButton(String marketUrl, String apkUrl, double price,
                                   boolean isLaunchable, boolean isUserApp, final Application app) {
        if (holder == null) {
            return;
        }

        // The install button hides when there is no market URL and the app cannot be launched. A
        // button hidden here makes the method return early.
        if (holder.installButton != null && !canDownload(marketUrl, price) &&
                (app == null || !isLaunchable)) {
            holder.installButton.setVisibility(View.GONE);
        } else if (holder.installButton != null && holder.downloadApkButton != null) {
            holder.installButton.setVisibility(View.VISIBLE);
        }

        if (holder.installButton == null || holder.installButton.getVisibility() == View.GONE) {
            return;
        }

        // With an APK URL, the second button appears and the install button switches to the
        // green-border background with black text. Without one, it uses the default background
        // with white text.
        boolean isApkAvailable = !TextUtils.isEmpty(apkUrl);
        holder.downloadApkButton.setVisibility(isApkAvailable ? View.VISIBLE : View.GONE);
        holder.installButton.setBackgroundResource(isApkAvailable ? R.drawable.dashboard_item_bg_green_border : R.drawable.dashboard_all_bg);
        holder.installButton.setTextColor(ContextCompat.getColor(getContext(), isApkAvailable ? R.color.black : R.color.white));
        holder.installButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openMarketPage();
            }
        });
        holder.downloadApkButton.setOnClickListener(isApkAvailable ? new OnClickListener() {
            @Override
            public void onClick(View v) {
                openDownloadApkPage();
            }
        } : null);

        // Example: launchable gives the launch label. Price 0.99 gives the buy label formatted
        // with "0.99". Price 0.0 or NaN gives the install label.
        if (app != null && isLaunchable) {
            holder.installButton.setText(R.string.launch_btn_text);
        } else if (!Double.isNaN(price) && (Double.compare(price, 0.0) != 0)) {
            String btnText = String.format(getResources().getString(R.string.buy_btn_text), Double.toString(price));
            holder.installButton.setText(btnText);
        } else {
            holder.installButton.setText(R.string.install_btn_text);
        }

        // Size statistics are requested only for a user app with a package name and an attached
        // fragment.
        if (app == null || getActivity() == null ||
                app.getPackageName() == null || app.getPackageName().length() <= 0 ||
                !isUserApp) {
            return;
        }

        // getPackageSizeInfo is found by reflection. Above SDK 16 the overload also takes a user
        // id, read from UserHandle.myUserId; since that method is static, invoke ignores the
        // pManager receiver. Any failure is only logged.
        final int sdkVer = Build.VERSION.SDK_INT;
        PackageManager pManager = getActivity().getPackageManager();
        try {
            Class localPackageManager = pManager.getClass();
            if (sdkVer > 16) {
                int id = 0;
                Method myUserId = UserHandle.class.getDeclaredMethod("myUserId");
                id = (Integer) myUserId.invoke(pManager);
                Method getPackageSizeInfo = localPackageManager.getDeclaredMethod("getPackageSizeInfo", String.class, int.class, android.content.pm.IPackageStatsObserver.class);
                getPackageSizeInfo.invoke(pManager, app.getPackageName(), id, new PkgSizeObserver());
            } else {
                Method getPackageSizeInfo = localPackageManager.getDeclaredMethod("getPackageSizeInfo", String.class, android.content.pm.IPackageStatsObserver.class);
                getPackageSizeInfo.invoke(pManager, app.getPackageName(), new PkgSizeObserver());
            }

        } catch (Exception e) {
            Utils.logError(e);
        }
    }

    /**
     * Receives the package statistics and only logs them. The total is the sum of the three sizes;
     * for example, cache 10, data 20 and code 30 bytes log a total of 60.
     */
    private static class PkgSizeObserver extends IPackageStatsObserver.Stub {

        @Override
        public void onGetStatsCompleted(PackageStats pStats, boolean succeeded)
                throws RemoteException {
            long cacheSize = pStats.cacheSize;
            long dataSize = pStats.dataSize;
            long codeSize = pStats.codeSize;
            Utils.log("Package " + pStats.packageName + " stats: cachesize--->"
                    + cacheSize + " datasize--->" + dataSize + " codeSize--->"
                    + codeSize + " totalsize--->" +

                    (cacheSize + dataSize + codeSize));
        }
    }

    /**
     * Opens the APK URL in a browser page. The click gate and null checks come first.
     */
    public void openDownloadApkPage() {
        if (getActivity() != null &&
                getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick()) {
            return;
        }
        if (appData == null || getActivity() == null) {
            return;
        }
        AIHelper.openWebPage(getActivity(), appData.getApkUrl());
    }

    /**
     * For a user app that has a launch intent, the app is started; otherwise the market page
     * opens. The package name must be non-empty either way.
     */
    public void openMarketPage() {
        if (getActivity() != null &&
                getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick()) {
            return;
        }
        if (appData == null || appData.getPackageName() == null || appData.getPackageName().length() <= 0 ||
                getActivity() == null) {
            return;
        }
        if (getActivity() != null &&
                getActivity() instanceof GenericListActivity) {
            GenericListActivity activity = (GenericListActivity) getActivity();
            activity.actionWithSelectedItem();
        }

        Intent launchIntent = null;

        if (appData != null && appData.isUserApp()) {
            PackageManager manager = getActivity().getPackageManager();
            launchIntent = manager.getLaunchIntentForPackage(appData.getPackageName());
        }
        if (launchIntent == null) {
            AIHelper.openMarketPage(appData, getActivity(), pageType);
        } else {
            startActivity(launchIntent);
        }
    }

    /**
     * Also sets the comments button label, but only when the description is non-empty. An empty
     * description shows a placeholder message and hides the expand control.
     */
    public void setDescription(String appName, String description) {
        holder.descriptionFullState = lastDescFullState;
        holder.commentsFullState = lastReviewFullState;
        if (description == null || description.length() == 0) {
            String message = getString(R.string.no_description_message);
            holder.descriptionText.setText(message);
            holder.descriptionExpandText.setVisibility(View.INVISIBLE);
            holder.descriptionText.setVisibility(View.VISIBLE);
        } else {
            final OnClickListener descriptionClickListener = new OnClickListener() {

                @Override
                public void onClick(View v) {
                    onDescriptionClick(v);
                }
            };
            holder.descriptionText.setOnClickListener(descriptionClickListener);
            holder.descriptionExpandText.setOnClickListener(descriptionClickListener);
            holder.descriptionText.setVisibility(View.VISIBLE);
            holder.descriptionExpandText.setVisibility(View.VISIBLE);
            holder.descriptionExpandText.setText(holder.descriptionFullState ? getString(R.string.description_collapse) : getString(R.string.description_expand));
            holder.commentsButtonText.setText(holder.commentsFullState ? getString(R.string.description_collapse) : getString(R.string.dashboard_block_all));
            holder.descriptionText.setVerticalFadingEdgeEnabled(true);
            // The fade at the bottom edge spans 40 pixels while collapsed text is cut.
            holder.descriptionText.setFadingEdgeLength(40);
            holder.descriptionText.setText(description);
            // The first height is set before layout knows the line count. A collapsed description
            // always starts at DEFAULT_DESC_LINES lines, and the one-shot layout listener below
            // corrects this once real lines are known.
            holder.updateDescriptionHeight();
            if (!holder.descriptionFullState) {
                holder.descriptionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        descriptionTextLayoutListener(this);
                    }
                });
            }
        }

    }

    /**
     * Removes itself first so it runs once. If the text fits in DEFAULT_DESC_LINES lines, the
     * expand control and the fade are removed. Otherwise the height is set to four lines plus
     * padding; for example, a line height of 20 with padding of 4 and 4 gives 88.
     */
    private void descriptionTextLayoutListener(OnGlobalLayoutListener listener) {
        removeGlobalOnLayoutListener(holder.descriptionText, listener);
        if (!holder.descriptionFullState) {
            int padding = holder.descriptionText.getPaddingTop() + holder.descriptionText.getPaddingBottom();
            int height = holder.descriptionText.getLineHeight() * DEFAULT_DESC_LINES + padding;
            if (holder.descriptionText.getLineCount() <= DEFAULT_DESC_LINES) {
                holder.descriptionExpandText.setVisibility(View.INVISIBLE);
                holder.descriptionText.setVerticalFadingEdgeEnabled(false);
            } else {
                holder.descriptionText.setHeight(height);
            }
        }
    }

    /**
     * Below API 16 only the older method name exists; from API 16 the newer one is used. Any
     * exception is logged rather than thrown.
     */
    @SuppressLint("NewApi")
    private void removeGlobalOnLayoutListener(View v, OnGlobalLayoutListener listener) {
        if (v == null || listener == null) return;

        try {

        if (Build.VERSION.SDK_INT < 16) {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }}
        catch (Exception e){
            Utils.logError(e);
        }
    }

    /**
     * Toggles between collapsed and full text and recomputes the height. A list host is notified
     * that its selected item was used.
     */
    private void onDescriptionClick(View v) {
        if (getActivity() != null &&
                getActivity() instanceof BaseActivity && !((BaseActivity) getActivity()).canClick()) {
            return;
        }
        if (getActivity() != null &&
                getActivity() instanceof GenericListActivity) {
            GenericListActivity activity = (GenericListActivity) getActivity();
            activity.actionWithSelectedItem();
        }
        holder.descriptionFullState = !holder.descriptionFullState;
        holder.descriptionExpandText.setText(holder.descriptionFullState ? getString(R.string.description_collapse) : getString(R.string.description_expand));
        holder.updateDescriptionHeight();
    }

    /**
     * Toggles the comments between the measured collapsed height and WRAP_CONTENT. Unlike the
     * description click, there is no canClick gate.
     */
    private void onCommentsExpandClick(View v) {
        holder.commentsFullState = !holder.commentsFullState;
        holder.commentsButtonText.setText(holder.commentsFullState ? getString(R.string.description_collapse) : getString(R.string.dashboard_block_all));
        holder.updateCommentsHeight();
    }

    /**
     * Related apps go into a plain LinearLayout, so the adapter, created once, is mirrored by hand
     * through its data-set observer. The width given to it is the screen width minus the scroll
     * padding, minus the right column if visible; for example, 1080 - 16 - 16 - 300 = 748.
     */
    private void setRelatedApps(List<Application> apps) {
        if (apps == null || apps.size() == 0) {
            if (holder.relatedAppsList != null) {
                holder.relatedAppsTitle.setVisibility(View.GONE);
                holder.relatedAppsList.setVisibility(View.GONE);
            }
        } else {
            holder.relatedAppsList.setVisibility(View.VISIBLE);
            holder.relatedAppsTitle.setVisibility(View.VISIBLE);
            if (relatedAppsAdapter == null) {
                int width = getResources().getDisplayMetrics().widthPixels;
                width -= holder.scrollView.getPaddingLeft() + holder.scrollView.getPaddingRight();
                if (holder.rightColumnLayout != null && holder.rightColumnLayout.getVisibility() == View.VISIBLE) {
                    width -= holder.rightColumnLayout.getLayoutParams().width;
                }
                relatedAppsAdapter = new ApplicationsListAdapter(getActivity(), true, width);
                relatedAppsAdapter.setActionsListener(this);
                relatedAppsAdapter.registerDataSetObserver(new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        // Each existing child is passed as the convertView for its position and
                        // put back at the same index. New rows are appended, and the while loop
                        // below drops rows beyond the adapter count.
                        for (int idx = 0; idx < relatedAppsAdapter.getCount(); ++idx) {

                            if (holder.relatedAppsList.getChildCount() > idx) {
                                View v = holder.relatedAppsList.getChildAt(idx);
                                holder.relatedAppsList.removeViewAt(idx);
                                v = relatedAppsAdapter.getView(idx, v, holder.relatedAppsList);
                                holder.relatedAppsList.addView(v, idx);
                            } else {
                                View v = relatedAppsAdapter.getView(idx, null, holder.relatedAppsList);
                                holder.relatedAppsList.addView(v);
                            }
                        }
                        while (holder.relatedAppsList.getChildCount() > relatedAppsAdapter.getCount()) {
                            holder.relatedAppsList.removeViewAt(holder.relatedAppsList.getChildCount() - 1);
                        }
                    }

                    @Override
                    public void onInvalidated() {
                        super.onInvalidated();
                    }
                });
            }
            // The items are marked as similar apps; notifyDataSetChanged then fires the observer
            // that rebuilds the rows.
            relatedAppsAdapter.setData(apps, GenericListActivity.MainPageType.SIMILAR_APPS, null);
            relatedAppsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds one comment row: writer name, a subject line above the text, avatar, date and colored
     * rating. It also adds a one-shot listener that measures the collapsed height and a pre-draw
     * check that hides a date that does not fit.
     */
    private View createCommentsItem(final LayoutInflater inflater, final ViewGroup parent, Review item, final int totalSize) {
        final View view = inflater.inflate(R.layout.comment_item_v2, parent, false);

        final TextView commentWriterTextView = view.findViewById(R.id.commentWriterTextView);
        final View commentWriterLayout = view.findViewById(R.id.commentWriterLayout);
        commentWriterTextView.setText(item.getUser().getName());

        final TextView commentTextView = view.findViewById(R.id.commentTextView);
        String commentText = item.getCommentSubj().equals("") ? "" : item.getCommentSubj() + "\n";
        commentText += item.getCommentText();
        commentTextView.setText(commentText);

        ImageView imageView = view.findViewById(R.id.userAvatarImageView);
        completeCommentAvatar(imageView, item);

        final TextView commentDateTextView = view.findViewById(R.id.commentDateTextView);
        // A null date becomes 0, which hides the date view.
        long date = item.getDate() == null ? 0 : item.getDate().getTime();
        if (date > 0) {
            commentDateTextView.setText(CommonConverter.getTimeString(date));
        } else {
            commentDateTextView.setVisibility(View.GONE);
        }

        final TextView commentRating = view.findViewById(R.id.commentRating);
        final View commentRatingLayout = view.findViewById(R.id.commentRatingLayout);
        final ImageView commentStarImage = view.findViewById(R.id.commentStarImage);
        int rating = item.getRating();
        // Only ratings from 1 to 10 get a colored star and a number; any other value hides the
        // rating block.
        if (rating >= 1 && rating <= 10) {
            commentStarImage.setColorFilter(RatingTable.colorForRating(rating));
            commentRating.setText(String.valueOf(rating));
            commentRatingLayout.setVisibility(View.VISIBLE);
        } else {
            commentRatingLayout.setVisibility(View.GONE);
        }

        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (holder.commentsHeight == 0) {
                            // Only the first row laid out while commentsHeight is 0 sets it,
                            // assuming rows of equal height. Example: 5 comments with 120-pixel
                            // rows give min(3, 5) × 120 = 360.
                            holder.commentsHeight = Math.min(DEFAULT_COMNT_NUM, totalSize) * view.getMeasuredHeight();
                            holder.updateCommentsHeight();
                        }
                        removeGlobalOnLayoutListener(view, this);
                    }

                });

        // Runs once before the first draw. If the date would overlap the rating block, or the
        // writer block when no rating shows, the date is hidden and the name takes the remaining
        // width. Otherwise the date shows and the name wraps its content.
        view.getViewTreeObserver().addOnPreDrawListener(new OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int[] commentDateCoords = {0, 0};
                int[] commentRatingLayoutCoords = {0, 0};
                int[] commentWriterLayoutCoords = {0, 0};
                commentDateTextView.getLocationInWindow(commentDateCoords);
                commentRatingLayout.getLocationInWindow(commentRatingLayoutCoords);
                commentWriterLayout.getLocationInWindow(commentWriterLayoutCoords);
                if ((commentRatingLayout.getVisibility() == View.VISIBLE && commentDateCoords[0] + commentDateTextView.getWidth() > commentRatingLayoutCoords[0]) ||
                        (commentRatingLayout.getVisibility() != View.VISIBLE && commentDateCoords[0] + commentDateTextView.getWidth() > commentWriterLayoutCoords[0] + commentWriterLayout.getWidth())) {
                    // Date doesn't fit, hide it.
                    commentDateTextView.setVisibility(View.GONE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) commentWriterTextView.getLayoutParams();
                    if (params.width != LinearLayout.LayoutParams.MATCH_PARENT) {
                        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        params.weight = 1;
                        commentWriterTextView.setLayoutParams(params);
                    }
                } else {
                    commentDateTextView.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) commentWriterTextView.getLayoutParams();
                    if (params.width != LinearLayout.LayoutParams.WRAP_CONTENT) {
                        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                        params.weight = 0;
                        commentWriterTextView.setLayoutParams(params);
                    }
                }
                if (view.getViewTreeObserver().isAlive()) {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                return true;
            }

        });

        return view;
    }

    /**
     * Creates one AvatarHolder per image view and stores it as the view's tag, which
     * userAvatarClickListener reads to find the user. A null review hides the avatar but keeps its
     * space.
     */
    private void completeCommentAvatar(ImageView imageView, Review review) {
        if (imageView == null) {
            return;
        }
        if (review == null) {
            imageView.setVisibility(View.INVISIBLE);
            return;
        }

        AvatarHolder avatarHolder = new AvatarHolder();
        avatarHolder.setImageView(imageView);

        avatarHolder.url = review.getUser().getAvatarUrl();
        avatarHolder.userId = review.getUserId();

        imageView.setTag(avatarHolder);
        ImageLoader.displayImage(avatarHolder.url, avatarHolder);

        imageView.setOnClickListener(userAvatarClickListener);
    }

    /**
     * Filters the reviews in the background and builds the rating table and comment rows on the
     * main thread. A kept review is non-null, has a user, and has text or a subject; other reviews
     * are removed from the list getReviews returned.
     */
    public void setComments() {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        new AsyncTask() {
            private List<Review> commentsArray = null;
            private int validCommentsCount = 0;
            private Application app = null;

            @Override
            protected Object doInBackground(Object[] params) {
                app = appData;
                if (app != null) {
                    commentsArray = app.getReviews();
                    if (commentsArray != null && commentsArray.size() > 0) {

                        for (Iterator<Review> iterator = commentsArray.iterator(); iterator.hasNext(); ) {
                            Review review = iterator.next();
                            if (review == null) {
                                iterator.remove();
                            } else if (!review.getCommentText().equals("") || !review.getCommentSubj().equals("")) {
                                if (review.getUser() != null) {
                                    ++validCommentsCount;
                                } else
                                    iterator.remove();
                            } else {
                                iterator.remove();
                            }
                        }

                        // Example: 5 reviews of which 2 are empty leave 3 valid. When the stored
                        // count differs, it is set to 3 and the app is saved.
                        if (app.getReviewCount() != validCommentsCount) {
                            app.setReviewCount(validCommentsCount);
                            app.save(false);
                        }
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {

                // The rows are dropped if the fragment detached or the page switched to another
                // program while filtering ran.
                if (getActivity() == null || !isAdded() || app == null ||
                        appData == null || app.getProgramId() != appData.getProgramId()) {
                    return;
                }

                boolean hasRating = false;
                // The rating table appears only if at least one rating bucket is positive.
                for (int rating : app.getRatings()) {
                    if (rating > 0) {
                        hasRating = true;
                        break;
                    }
                }

                if (holder.ratingTableContainer != null) {
                    holder.ratingTableContainer.removeAllViews();
                    holder.ratingTableContainer.setVisibility(hasRating ? View.VISIBLE : View.GONE);
                    if (hasRating) {
                        RatingTable table = new RatingTable(getActivity());
                        table.setRatings(app.getAverageRating(), app.getRatings());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        holder.ratingTableContainer.addView(table, params);
                    }
                }

                if (holder.commentsButton != null) {
                    // INVISIBLE rather than GONE keeps the button's space when there are
                    // DEFAULT_COMNT_NUM valid comments or fewer.
                    holder.commentsButton.setVisibility(validCommentsCount > DEFAULT_COMNT_NUM ? View.VISIBLE : View.INVISIBLE);
                }
                if (holder.commentsPanelLayout != null) {
                    holder.commentsPanelLayout.setVisibility(validCommentsCount > 0 ? View.VISIBLE : View.GONE);
                    holder.commentsContainer.setVisibility(validCommentsCount > 0 ? View.VISIBLE : View.GONE);

                    if (validCommentsCount > 0) {
                        LayoutInflater inflater = getLayoutInflater(null);

                        // Moves the current user's review to the front. All other pairs compare
                        // equal, and Collections.sort is stable, so the remaining order is kept.
                        Collections.sort(commentsArray, new Comparator<Review>() {
                            @Override
                            public int compare(Review o1, Review o2) {
                                int userId = AccountController.getCurrentUserId();
                                if (o1.getUserId() == o2.getUserId()) {
                                    return 0;
                                } else if (o1.getUserId() == userId) {
                                    return -1;
                                } else if (o2.getUserId() == userId) {
                                    return 1;
                                }
                                return 0;
                            }
                        });
                        int count = 0;
                        holder.commentsContainer.removeAllViews();
                        int userId = AccountController.getCurrentUserId();
                        for (Review item : commentsArray) {
                            ++count;
                            // The user's own review fills only the draft fields that are still
                            // empty, so unsent edits are not overwritten.
                            if (item.getUserId() == userId) {
                                if (lastReviewRatingVal == 0) {
                                    lastReviewRatingVal = item.getRating();
                                }
                                if (lastReviewTitle.length() == 0) {
                                    lastReviewTitle = item.getCommentSubj();
                                }
                                if (lastReviewText.length() == 0) {
                                    lastReviewText = item.getCommentText();
                                }
                            }

                            View comment = createCommentsItem(inflater, holder.commentsContainer, item, validCommentsCount);
                            holder.commentsContainer.addView(comment);

                            // add grey divider between comments
                            if (count < commentsArray.size()) {
                                ImageView line = new ImageView(getActivity());
                                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                                line.setLayoutParams(lp);
                                line.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                line.setImageDrawable(getResources().getDrawable(R.drawable.grey_bottom_line));
                                holder.commentsContainer.addView(line);
                            }
                        }
                    }
                }

                setUserAppRating(app);
            }
        }.execute((Void) null);
    }

    /**
     * Reads the stored user rating in the background. The draft rating is seeded even if the page
     * has moved on, but the rating bar is set only for the program still shown and only for values
     * from 1 to 10.
     */
    private void setUserAppRating(final Application app) {
        if (app == null) {
            return;
        }

        new AsyncTask() {
            private int rating;

            @Override
            protected Object doInBackground(Object[] params) {
                rating = app.getUserRating();
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                if (lastReviewRatingVal == 0) {
                    lastReviewRatingVal = rating;
                }

                if (getActivity() == null || !isAdded() || appData == null ||
                        appData.getProgramId() != app.getProgramId()) {
                    return;
                }

                if (rating > 0 && rating <= 10) {
                    holder.ratingView.setValue(rating);
                }

            }
        }.execute((Void) null);
    }

    /**
     * Expects the rate button's background to be a StateListDrawable whose current state is a
     * LayerDrawable. The first color layer must exist; the second is optional.
     */
    private void setRateButtonColor(int color) {
        StateListDrawable stateList = (StateListDrawable) holder.rateButton.getBackground();
        LayerDrawable layerDrawable = (LayerDrawable) stateList.getCurrent();
        GradientDrawable gradientDrawable0 = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.bg_color_item);
        gradientDrawable0.setColor(color);

        GradientDrawable gradientDrawable1 = (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.bg_color_item1);
        if (gradientDrawable1 != null) {
            gradientDrawable1.setColor(color);
        }
    }

    /**
     * Looks up every view once and sets the waiting state: the error, progress, rating table and
     * detail parts are hidden or INVISIBLE until data is drawn. Optional views such as the
     * controls, right column, share button and rating table may be absent from the layout.
     */
    private void completeHolder(View root_view) {
        holder = new ViewHolder();

        holder.appPageLayout = (CoordinatorLayout) root_view.findViewById(R.id.appPageLayout);

        holder.error_view = (LinearLayout) root_view.findViewById(R.id.error_layout);
        holder.error_view.setVisibility(View.GONE);

        holder.progressBarCointainer = (LinearLayout) root_view.findViewById(R.id.progressBarContainer);
        holder.progressBarCointainer.setVisibility(View.GONE);
        // The empty listener makes the progress overlay clickable, so taps on it do not reach the
        // views underneath.
        holder.progressBarCointainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });

        holder.root_view = root_view.findViewById(R.id.application_view_parent);
        holder.scrollView = (NestedScrollView) root_view.findViewById(R.id.app_page_scroll_view);
        holder.galleryListView = (TwoWayView) root_view.findViewById(R.id.screenshotsGalery);

        ScreenshotsGalleryAdapter adapter = new ScreenshotsGalleryAdapter(getActivity(), new ScreenshotsGalleryAdapter.GaleryItemUpdatedListener() {
            @Override
            public void updated() {
                // When a screenshot item changes, the gallery lays out again, because item sizes
                // may change.
                holder.galleryListView.requestLayout();
            }
        });

        holder.galleryListView.setAdapter(adapter);

        holder.controlsLayout = (LinearLayout) root_view.findViewById(R.id.controlls_block);
        if (holder.controlsLayout != null) {
            holder.controlsLayout.setVisibility(View.INVISIBLE);
        }

        holder.rightColumnLayout = (LinearLayout) root_view.findViewById(R.id.right_column_layout);
        if (holder.rightColumnLayout != null) {
            holder.rightColumnLayout.setVisibility(View.INVISIBLE);
        }

        holder.appTitleTextView = (TextView) root_view.findViewById(R.id.appTitle);
        holder.appDeveloperTextView = (TextView) root_view.findViewById(R.id.appDeveloper);

        holder.appInfoContainer = root_view.findViewById(R.id.appInfoContainer);
        holder.installInfoTextView = (AppInfoTextView) root_view.findViewById(R.id.installInfo);
        holder.sizeInfoTextView = (AppInfoTextView) root_view.findViewById(R.id.sizeInfo);
        holder.requirementInfoTextView = (AppInfoTextView) root_view.findViewById(R.id.requirementInfo);
        holder.installInfoContainer = root_view.findViewById(R.id.installInfoContainer);
        holder.sizeInfoContainer = root_view.findViewById(R.id.sizeInfoContainer);
        holder.requirementInfoContainer = root_view.findViewById(R.id.requirementInfoContainer);
        holder.ratingInfoText = (AppInfoTextView) root_view.findViewById(R.id.ratingInfo);
        holder.ratingInfoContainer = root_view.findViewById(R.id.ratingInfoContainer);

        holder.avatarHolder = new AvatarHolder();
        holder.appIconHolder = new AppIconHolder();

        holder.appIconHolder.imageView = (ImageView) root_view.findViewById(R.id.iconImageView);
        holder.avatarHolder.imageView = (ImageView) root_view.findViewById(R.id.userAvatarIcon);

        holder.bannerLayout = (AppBarLayout) root_view.findViewById(R.id.appBannerLayout);
        holder.bannerHolder = new BannerImageHolder();
        holder.bannerHolder.imageView = (ImageView) root_view.findViewById(R.id.backgroundImageView);
        ViewGroup.LayoutParams bgParam = holder.bannerHolder.imageView.getLayoutParams();
        // The banner image is made as tall as the screen.
        bgParam.height = getResources().getDisplayMetrics().heightPixels;
        holder.bannerHolder.imageView.setLayoutParams(bgParam);

        holder.commentsButtonText = (TextView) root_view.findViewById(R.id.commentsButtonText);
        holder.commentsButton = root_view.findViewById(R.id.commentsButtonLayout);
        holder.commentsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onCommentsExpandClick(v);
            }
        });

        holder.installButton = (Button) root_view.findViewById(R.id.installButton);
        holder.downloadApkButton = (Button) root_view.findViewById(R.id.downloadApkButton);

        holder.installButton.setVisibility(View.INVISIBLE);
        holder.downloadApkButton.setVisibility(View.INVISIBLE);

        holder.writeReviewButton = root_view.findViewById(R.id.write_review_btn);

        TextView write_review_txt = (TextView) root_view.findViewById(R.id.write_review_btn_text);
        write_review_txt.setTypeface(AIHelper.fontRobotoRegular);

        holder.writeReviewButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openReview();
            }
        });

        holder.rateButton = (LinearLayout) root_view.findViewById(R.id.rateButton);
        holder.rateButtonStar = (ImageView) root_view.findViewById(R.id.rateButtonStar);
        holder.rateButtonText = (TextView) root_view.findViewById(R.id.rateButtonText);
        holder.rateButtonValue = (TextView) root_view.findViewById(R.id.rateValueText);
        holder.rateButtonWhiteLine = root_view.findViewById(R.id.rateWhiteLine);

        holder.ratingView = (RatingSelector) root_view.findViewById(R.id.rating_bar_view);
        // Returning true consumes every touch, so the rating bar never handles touches itself;
        // only a confirmed single tap opens the review dialog.
        holder.ratingView.setOnTouchListener(new View.OnTouchListener() {
            GestureDetector gestureDetector = new GestureDetector(getContext(), new SingleTapConfirm());

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (gestureDetector.onTouchEvent(event)) {
                    openReview();
                }
                return true;
            }
        });

        holder.shareButton = root_view.findViewById(R.id.shareButton);
        if (holder.shareButton != null) {
            holder.shareButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null &&
                            getActivity() instanceof GenericListActivity) {
                        GenericListActivity activity = (GenericListActivity) getActivity();
                        activity.actionWithSelectedItem();
                    }
                    share();
                }
            });
        }

        holder.descriptionExpandText = (TextView) root_view.findViewById(R.id.descriptionExpandBtn);
        holder.descriptionText = (TextView) root_view.findViewById(R.id.descriptionContent);
        holder.descriptionText.setTypeface(AIHelper.fontRobotoRegular);

        holder.descriptionText.setVisibility(View.INVISIBLE);
        holder.descriptionExpandText.setVisibility(View.INVISIBLE);

        holder.relatedAppsTitle = (TextView) root_view.findViewById(R.id.relatedAppsTitle);
        holder.relatedAppsTitle.setTypeface(AIHelper.fontRobotoCondesedRegular);
        holder.relatedAppsList = (LinearLayout) root_view.findViewById(R.id.relatedAppsLayout);
        
        holder.relatedAppsTitle.setVisibility(View.INVISIBLE);
        holder.relatedAppsList.setVisibility(View.INVISIBLE);

        TextView commentsTitle = (TextView) root_view.findViewById(R.id.commentsTitle);
        commentsTitle.setTypeface(AIHelper.fontRobotoCondesedRegular);
        holder.commentsContainer = (LinearLayout) root_view.findViewById(R.id.commentsContentLayout);
        holder.commentsPanelLayout = (LinearLayout) root_view.findViewById(R.id.commentsPanelLayout);

        holder.ratingTableContainer = (FrameLayout) root_view.findViewById(R.id.rating_table_container);
        if (holder.ratingTableContainer != null) {
            holder.ratingTableContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Example: with the larger screen side 1920 and an avatar size of 96 pixels, 1920 / 96 + 1 =
     * 21. An avatar size under 1 falls back to 20, which also avoids division by zero.
     */
    public int calculateIconsMaxCount() {
        // calculate icons max count
        Resources res = getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        final int iconsMaxCount;
        int maxDim;
        if (displayMetrics.widthPixels > displayMetrics.heightPixels) {
            maxDim = displayMetrics.widthPixels;
        } else {
            maxDim = displayMetrics.heightPixels;
        }
        int userAvatarSize = res.getDimensionPixelSize(R.dimen.user_avatar_size);
        if (userAvatarSize < 1) {
            iconsMaxCount = 20;
        } else {
            iconsMaxCount = maxDim / userAvatarSize + 1;
        }
        return iconsMaxCount;
    }

    /**
     * Forwards a related-app selection to a list host; other hosts ignore it.
     */
    @Override
    public void onSelected(Application application) {
        if (getActivity() != null &&
                getActivity() instanceof GenericListActivity) {
            GenericListActivity activity = (GenericListActivity) getActivity();
            activity.selectedApplication(application);
        }
    }

    @Override
    public void onWishlistStateChanged() {

    }

    @Override
    public void onApplicationStatsChanged(Application application) {
    }

    @Override
    public void onRemove(Application application) {
    }

    @Override
    public void onFilterModified() {
    }

    /**
     * Returning true on single tap up makes gestureDetector.onTouchEvent report taps, which is
     * what triggers openReview.
     */
    private class SingleTapConfirm extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }
    }

    @Override
    public boolean doOpenAppPages() {
        // App pages open when shown inside an AppPageActivity or on screens smaller than xlarge
        return (getActivity() != null && getActivity() instanceof AppPageActivity) || !AIHelper.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_XLARGE);
    }

    /**
     * Tells the image loading code not to fit the banner and to allow upscaling.
     */
    private static class BannerImageHolder extends SimpleImageHolder {
        @Override
        public boolean fit() {
            return false;
        }

        @Override
        public boolean upscaleAllowed() {
            return true;
        }
    }

    /**
     * The blur settings are all 0. The app field, set in completeGallary, is exposed through
     * getApplication and compared there to decide whether the icon must reload.
     */
    private static class AppIconHolder extends SimpleBluredImageHolder implements ImageLoader.IImageViewCanLoadIconFromInstalledApps {
        protected Application app = null;

        @Override
        public Application getApplication() {
            return app;
        }

        @Override
        public int getBlurRadius() {
            return 0;
        }

        @Override
        public int getBluredHeight() {
            return 0;
        }

        @Override
        public int getBluredWidth() {
            return 0;
        }

    }

    /**
     * desiredHeight prefers the measured height, then a layout height above 2, which rules out
     * negative layout constants. Otherwise it returns 0, and fit() returns false.
     */
    public static class AvatarHolder extends SimpleImageHolder {
        int userId;

        @Override
        public boolean fit() {
            return desiredHeight() > 0;
        }

        @Override
        public int desiredHeight() {
            if (imageView.getHeight() > 0) {
                return imageView.getHeight();
            }
            if (imageView.getLayoutParams() != null && imageView.getLayoutParams().height > 2) {
                return imageView.getLayoutParams().height;
            }
            return 0;
        }

        @Override
        public void completeDefaultView() {
            ImageView imageView = getImageView();
            if (imageView == null) {
                return;
            }
            imageView.setImageResource(R.drawable.def_user);
        }
    }

    private static class CircleAvatarHolder extends AvatarHolder implements ImageLoader.IImageViewCircleTransformation {
    }

    /**
     * Holds the looked-up views and the per-page layout state. A new instance is made on each
     * onCreateView.
     */
    public static class ViewHolder {
        public CoordinatorLayout appPageLayout;
        public NestedScrollView scrollView;
        public TwoWayView galleryListView;
        public LinearLayout controlsLayout;
        public LinearLayout rightColumnLayout;
        public TextView appTitleTextView;
        public TextView appDeveloperTextView;
        public View appInfoContainer;
        public AppInfoTextView installInfoTextView;
        public AppInfoTextView sizeInfoTextView;
        public AppInfoTextView requirementInfoTextView;
        public View installInfoContainer;
        public View sizeInfoContainer;
        public View requirementInfoContainer;
        public AppInfoTextView ratingInfoText;
        public View ratingInfoContainer;
        public AvatarHolder avatarHolder;
        public AppIconHolder appIconHolder;
        public SimpleImageHolder bannerHolder;
        public TextView descriptionText;
        public TextView descriptionExpandText;
        public boolean descriptionFullState = false;
        public boolean commentsFullState = false;
        public TextView commentsButtonText;
        public View commentsButton;
        public View root_view;
        public LinearLayout error_view;
        public LinearLayout progressBarCointainer;
        public AppBarLayout bannerLayout;
        public Button installButton;
        public Button downloadApkButton;

        public LinearLayout relatedAppsList;
        public LinearLayout commentsPanelLayout;
        public LinearLayout commentsContainer;
        public LinearLayout rateButton;
        public ImageView rateButtonStar;
        public TextView rateButtonText;
        public TextView rateButtonValue;
        public TextView relatedAppsTitle;
        public View writeReviewButton;
        public View rateButtonWhiteLine;
        public RatingSelector ratingView;
        public View shareButton;
        /**
         * Collapsed comments height in pixels; 0 means it has not been measured, and
         * createCommentsItem's layout listener fills it.
         */
        public int commentsHeight;
        public FrameLayout ratingTableContainer;

        /**
         * The cast assumes the layout sets an AppPageScrollViewBehavior on the scroll view.
         */
        public AppPageScrollViewBehavior getScrollViewBehavior() {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) scrollView.getLayoutParams();
            return (AppPageScrollViewBehavior) params.getBehavior();
        }

        public void updateDescriptionHeight() {
            int padding = descriptionText.getPaddingTop() + descriptionText.getPaddingBottom();
            // Example: a line height of 20 with padding of 10 gives 90 when collapsed; fully
            // expanded, 12 lines give 250 plus the fading edge length.
            int height = padding + descriptionText.getLineHeight() * (descriptionFullState ? descriptionText.getLineCount() : DEFAULT_DESC_LINES);
            if (descriptionFullState) {
                // leave empty place for bottom fading edge
                height += descriptionText.getVerticalFadingEdgeLength();
            }
            descriptionText.setHeight(height);
        }

        /**
         * WRAP_CONTENT shows every comment; collapsed, the measured commentsHeight clips to the
         * first rows.
         */
        public void updateCommentsHeight() {
            if (commentsContainer == null) {
                return;
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) commentsContainer.getLayoutParams();
            params.height = commentsFullState ? LinearLayout.LayoutParams.WRAP_CONTENT : commentsHeight;
            commentsContainer.setLayoutParams(params);
        }
    }

    /**
     * Static, reaching the fragment only through the wrapper's caller. When getCaller() returns
     * null, each state is ignored.
     */
    private static class CommandListener extends CommandListenerWeekCallerWrapper<AppPageFragment> {

        public CommandListener(AppPageFragment referent) {
            super(referent);
        }

        @Override
        public boolean onCommandState(Command command, ICommand.CommandState state) {
            AppPageFragment fragment = getCaller();
            if (fragment == null) {
                return false;
            }
            // Progress shows on START only if nothing from the server is on screen yet.
            if ((fragment.appData == null || !fragment.appData.hasServerData()) && state == ICommand.CommandState.STARTED &&
                    command instanceof CommandGetAppInfo) {
                fragment.loadingStarted();
            }

            if (state == ICommand.CommandState.FAILED && command instanceof CommandGetAppInfo) {
                // On failure, forceOpenScreens is true, so a page that already has server data
                // gets a toast instead of the error view.
                fragment.setError(fragment.errorMessage, true);
            }

            if (state == ICommand.CommandState.SUCCESS && fragment.appData != null && command instanceof CommandGetAppInfo) {
                // On success, the record is read again from the cache by version id, and setData
                // merges it. A null record only sets the error flag.
                fragment.setData(Application.getApplicationByVersionId(fragment.appData.getVersionId()));
            }

            return false;
        }

        @Override
        public boolean onCommandError(Command command, ProtocolError error) {
            return false;
        }

        @Override
        public boolean onCommandProgress(Command command, int progress) {
            return false;
        }
    }
}
