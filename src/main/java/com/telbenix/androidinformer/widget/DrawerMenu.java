/*
 * Builds and runs a left-side navigation drawer for a host activity. It inflates the drawer layout
 * into a container view, adds one clickable row for each navigation target, and keeps the header
 * (name, status, avatar) and the row counters in step with the current account. The constructor
 * locks the drawer closed. init then inflates the content, unlocks the drawer and fills it, and
 * can also wire the action-bar toggle. fillData starts the profile, followers and following
 * loaders and registers broadcast receivers, which onDestroy unregisters. Every row click goes
 * through performActionPress, which runs guard checks, closes the drawer, marks the row selected
 * and starts the target screen.
 */
package com.telbenix.androidinformer.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telbenix.androidinformer.AccountController;
import com.telbenix.androidinformer.AccountSettingActivity;
import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.AppSetListActivity;
import com.telbenix.androidinformer.ArticleListActivity;
import com.telbenix.androidinformer.BaseActivity;
import com.telbenix.androidinformer.DashboardActivity;
import com.telbenix.androidinformer.FollowersListActivity;
import com.telbenix.androidinformer.GenericListActivity;
import com.telbenix.androidinformer.LoginActivity;
import com.telbenix.androidinformer.ORM.Account;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.RecommendationsPagerActivity;
import com.telbenix.androidinformer.SearchActivity;
import com.telbenix.androidinformer.SettingsActivity;
import com.telbenix.androidinformer.SimpleImageHolder;
import com.telbenix.androidinformer.UserActivitiesListActivity;
import com.telbenix.androidinformer.UserApplicationsActivity;
import com.telbenix.androidinformer.UserProfileActivity;
import com.telbenix.androidinformer.WishlistActivity;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandController;
import com.telbenix.androidinformer.commands.CommandCountRecommendations;
import com.telbenix.androidinformer.commands.CommandGetUserProfileData;
import com.telbenix.androidinformer.commands.CommandHandlerWrapper;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.CommandSynhUserFollowerLists;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.containers.WishlistContainer;
import com.telbenix.androidinformer.fragment.AboutDialogFragment;
import com.telbenix.androidinformer.fragment.GuestUpdateDialogFragment;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.loaders.UserFollowersLoader;
import com.telbenix.androidinformer.loaders.UserProfileLoader;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.List;

public class DrawerMenu
{
    /**
     * Action for the broadcast that refreshes the drawer counters; the receiver registered in
     * fillData calls updateCounters whenever one arrives.
     */
    public final static String UPDATE_COUNTERS = "com.telbenix.androidinformer.widget.DrawerMenu.UPDATE_COUNTERS";

    /**
     * Guards currentSelected, which selectCurrentItem and setItemSelected both read and replace.
     */
    private final Object selectionLockObject = new Object();
    /**
     * Holds the placeholder animation only while a guest or avatar-less user is shown; setupAvatar
     * resets it to null once a real avatar URL is used.
     */
    private AnimationDrawable avatarAnimation;
    /**
     * Created lazily the first time a real avatar URL has to be loaded, then reused so repeated
     * setupAvatar calls can tell whether that URL is already loaded.
     */
    private AvatarHolder avatarHolder;
    private TextView userNameView;
    private TextView userStatusView;
    private ImageView avatarImageView;
	/**
	 * Stays null when the id passed to the constructor does not resolve to a DrawerLayout; every
	 * public method checks it, so the menu then does nothing.
	 */
	private DrawerLayout drawerLayout = null;
	private View drawerScrollView = null;
	private Activity activity = null;
	private ActionBarDrawerToggle mDrawerToggle = null;
	/**
	 * The single row currently drawn as selected, or null; replaced through setItemSelected under
	 * selectionLockObject.
	 */
	private View currentSelected;
	private View dashboard;
	private View recommendations;
	private View localTop;
	private View articles;
	private View sets;
	private View installed;
	private View wishList;
	private View userSettingsItem;
	private View userActivity;
	private View userFollowers;
	private View userFollowing;
	private View preferences;
	private View feedback;
	private View userBlock;
    private Account account;
    /**
     * Each receiver below is registered at most once, in fillData or on its first run; null means
     * not registered, and onDestroy unregisters it and sets it back to null.
     */
    private BroadcastReceiver followersReceiver;
    private BroadcastReceiver userDataReceiver;
    private BroadcastReceiver updateCounterReceiver;

    public DrawerMenu(Activity activity, int drawerLayoutId, int containerResourceId)
    {
        // The command listener and handler wrapper are built first, because updateCounters hands
        // the wrapper to each CommandCountRecommendations it schedules.
        commandListener = new CommandListener(this);
        commandHandlerWrapper = new CommandHandlerWrapper(commandListener);
        avatarAnimation = null;
        account = null;
        followersReceiver = null;
        userDataReceiver = null;
        updateCounterReceiver = null;
        avatarHolder = null;

		View dl = activity.findViewById(drawerLayoutId);
		// The instanceof test also rejects null; if the id names some other view type,
		// drawerLayout stays null and the drawer stays inert.
		if(dl != null && dl instanceof DrawerLayout)
		{
			drawerLayout = (DrawerLayout)dl;
		}

		this.activity = activity;

		if(drawerLayout != null)
		{
			// Disabled and locked closed until init has inflated the rows, so the user cannot
			// swipe open an empty drawer.
			drawerLayout.setEnabled(false);
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.LEFT);
		}

		// Keeps the soft keyboard hidden when the host window first appears.
		activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		this.containerResourceId = containerResourceId;
	}

	/**
	 * The container that receives the inflated drawer; fillData also uses it for focus and for the
	 * window token that hides the keyboard. Field initializers run before the constructor body, so
	 * this default does not overwrite the value set there.
	 */
	private int containerResourceId = 0;

	/**
	 * Does nothing unless the constructor found a DrawerLayout. Call it once, after the host has
	 * set its content view, because it looks up containerResourceId in the activity.
	 */
	public void init(boolean initMenuToggleButton)
	{
		if(drawerLayout != null)
		{
            LayoutInflater li = activity.getLayoutInflater();
            ViewGroup container = (ViewGroup)activity.findViewById(containerResourceId);
            // With a non-null root, inflate attaches the layout to container and returns container
            // itself, so the findViewById calls below search the whole container.
            View view = li.inflate(R.layout.sliding_drawer, container);
            drawerScrollView = view.findViewById(R.id.drawer_scroll_view);

		    if(drawerLayout != null)
		    {
		        drawerLayout.setEnabled(true);
		        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.LEFT);

                DisplayMetrics metrics = AndroidInformer.getContext().getResources().getDisplayMetrics();
                // 65dp of the screen is kept free beside the drawer. For example, on a 720px-wide
                // screen at density 2 that is 130px, which leaves at most 590px; if drawer_width
                // resolves to 640px, the drawer is narrowed to 590px.
                int width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 65, metrics);
                int maxWidth = AndroidInformer.getContext().getResources().getDimensionPixelSize(R.dimen.drawer_width);

                // The width is only ever reduced here, never widened past drawer_width.
                if((metrics.widthPixels - width) < maxWidth)
                {
                    ViewGroup.LayoutParams params = drawerScrollView.getLayoutParams();
                    params.width = metrics.widthPixels - width;
                    drawerScrollView.setLayoutParams(params);
                }
		    }

            if(view != null)
            {
                comleteContent(view);
            }

			// Hosts that show their own up button can pass false and skip the action-bar toggle.
			if(initMenuToggleButton)
			{
				initMenuToggleButton();
			}
		}
	}

	/**
	 * Expects a support action bar when the host is an AppCompatActivity, since
	 * getSupportActionBar is dereferenced directly. DrawerListener forwards every drawer event to
	 * mDrawerToggle, so the toggle must exist before the drawer first moves; it is assigned right
	 * after. syncState makes the indicator match the drawer's current open or closed state.
	 */
	public void initMenuToggleButton()
	{
		if(drawerLayout != null)
		{
            if(activity instanceof AppCompatActivity)
            {
                ((AppCompatActivity)activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                ((AppCompatActivity)activity).getSupportActionBar().setHomeButtonEnabled(true);
            }

            drawerLayout.setDrawerListener(new DrawerListener());
        	mDrawerToggle = new ActionBarDrawerToggle(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        	mDrawerToggle.syncState();
		}
	}

	/**
	 * Only hides the hamburger indicator and keeps the toggle object; it has no effect before
	 * initMenuToggleButton has run.
	 */
	public void removeMenuToggleButton()
    {
        if(drawerLayout != null && mDrawerToggle != null)
        {
            mDrawerToggle.setDrawerIndicatorEnabled(false);
        }
    }

	public void reinitMenuToggleButton()
    {
        if(drawerLayout != null && mDrawerToggle != null)
        {
            mDrawerToggle.setDrawerIndicatorEnabled(true);
        }
    }

	/**
	 * Optional extra listener; DrawerListener calls it after updating the toggle and the avatar
	 * animation. Like every field initializer, this runs before the constructor body.
	 */
	private DrawerLayout.DrawerListener drawerListener = null;

    public void setDrawerListener(DrawerLayout.DrawerListener listener)
    {
        drawerListener = listener;
    }

	/**
	 * The header views are looked up first because fillData writes to them. initButtons must also
	 * come before fillData, because fillData sets counts and lock icons on the rows it creates.
	 */
	private void comleteContent(View view)
	{
	    avatarImageView = (ImageView)view.findViewById(R.id.drawer_user_avatar);

		userNameView = (TextView)view.findViewById(R.id.drawer_user_name);
		userNameView.setTypeface(AIHelper.fontRobotoLight);
		userStatusView = (TextView)view.findViewById(R.id.drawer_user_status);
		userStatusView.setTypeface(AIHelper.fontRobotoLight);

		initSearch(view);
		initButtons(view);
        fillData();
	}

    private String getGuestUserName(User user)
    {
        // The user argument is not read; guests always see the login and signup labels joined as
        // "login | signup".
        return String.format("%s | %s",
                AndroidInformer.getContext().getResources().getString(R.string.login),
                AndroidInformer.getContext().getResources().getString(R.string.signup));
    }

	/**
	 * Re-reads the account and refreshes the header and row states. For a FragmentActivity host it
	 * then restarts the profile, followers and following loaders and registers the broadcast
	 * receivers that ask for fresh data. With no account, only the counter receiver, selection,
	 * focus and counters are handled.
	 */
	public void fillData()
	{
		account = AccountController.getAccount();

        if(account != null)
        {
            User user = account.getUser();

            if(account.getIsGuest())
            {
                userNameView.setText(getGuestUserName(user));
                ViewGroup.LayoutParams params = userNameView.getLayoutParams();
                // For guests the name view fills the header height, because the status line below
                // it is hidden.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                userNameView.setLayoutParams(params);
                userStatusView.setVisibility(View.GONE);
            }
            else
            {
                userNameView.setText(user.getName());
                ViewGroup.LayoutParams params = userNameView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                userNameView.setLayoutParams(params);
                userStatusView.setText(user.getStatusName());
                userStatusView.setVisibility(View.VISIBLE);
            }

            setupAvatar(user);
            // Each row gets its count before setItemEnabled, because for a guest setItemEnabled
            // hides the counter again and shows the lock icon.
            setItemEnabled(userSettingsItem, true, account.getIsGuest());
            setItemCount(userFollowers, false, user.getFollowers().size());
            setItemEnabled(userFollowers, user.getFollowers().size() > 0, account.getIsGuest());
            setItemCount(userFollowing, false, user.getFollowing().size());
            setItemEnabled(userFollowing, user.getFollowing().size() > 0, account.getIsGuest());
            setItemEnabled(userActivity, true, account.getIsGuest());
            setItemEnabled(userSettingsItem, true, account.getIsGuest());
        }

        // Registered on the first fillData only; later calls reuse the same receiver.
        if(updateCounterReceiver == null )
        {
            updateCounterReceiver = new BroadcastReceiver()
            {
                @Override
                public void onReceive(Context context, Intent intent)
                {
                    updateCounters();
                    Utils.log("UPDATE_COUNTERS processed in drawer");
                }
            };
            activity.registerReceiver(updateCounterReceiver, new IntentFilter(UPDATE_COUNTERS));
        }

        if(account != null && activity instanceof FragmentActivity)
        {
            LoaderManager manager = ((FragmentActivity)activity).getSupportLoaderManager();
            // Any existing loader with this id is destroyed first, so initLoader below builds a
            // new one whose callbacks point at this instance and the current account instead of
            // delivering to callbacks from an earlier call.
            Loader loader = manager.getLoader(LoaderID.PROFILE.value());

            if(loader != null)
            {
                manager.destroyLoader(LoaderID.PROFILE.value());
            }

            if(userDataReceiver == null)
            {
                userDataReceiver = new BroadcastReceiver()
                {
                    // Each receiver is created once per menu, so this flag lets only the first
                    // matching broadcast start a CommandGetUserProfileData for the life of this
                    // DrawerMenu.
                    private boolean sent = false;

                    @Override
                    public void onReceive(Context context, Intent intent)
                    {
                        // A broadcast without "user_id" reads as -1, so it matches only if the
                        // account's user id is also -1.
                        if(!sent && intent != null && account != null && account.getUserId() == intent.getIntExtra("user_id", -1))
                        {
                            sent = true;
                            CommandGetUserProfileData command = new CommandGetUserProfileData(null, account.getUserId());
                            command.execute();
                        }
                    }
                };
                activity.registerReceiver(userDataReceiver, new IntentFilter("com.telbenix.androidinformer.users.loaders.need_update_profile"));
            }

            manager.initLoader(LoaderID.PROFILE.value(), null, new LoaderManager.LoaderCallbacks<User>()
            {
                @Override
                public Loader<User> onCreateLoader(int id, Bundle args)
                {
                    // Uses the account field at the moment the loader is created; it is non-null
                    // here because this block runs only when account is non-null.
                    return new UserProfileLoader(activity, account.getUserId());

                }

                @Override
                public void onLoadFinished(Loader<User> loader, User user)
                {
                    // A null result leaves the header and rows as fillData last set them.
                    if(user != null)
                    {
                        if(userSettingsItem != null)
                        {
                            // Here the guest flag comes from the loaded user rather than from
                            // account, because the loaded profile may be newer than the cached
                            // account.
                            setItemEnabled(userSettingsItem, true, user.getIsGuest());
                        }

                        if(userActivity != null)
                        {
                            setItemEnabled(userActivity, true, user.getIsGuest());
                        }

                        if(userFollowers != null)
                        {
                            setItemCount(userFollowers, false, user.getFollowers().size());
                            setItemEnabled(userFollowers, user.getFollowers().size() > 0, user.getIsGuest());
                        }

                        if(userFollowing != null)
                        {
                            setItemCount(userFollowing, false, user.getFollowing().size());
                            setItemEnabled(userFollowing, user.getFollowing().size() > 0, user.getIsGuest());
                        }

                        setupAvatar(user);

                        if(user.getIsGuest())
                        {
                            userNameView.setText(getGuestUserName(user));

                            ViewGroup.LayoutParams params = userNameView.getLayoutParams();
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            userNameView.setLayoutParams(params);

                            userStatusView.setVisibility(View.GONE);
                        }
                        else
                        {
                            userNameView.setText(user.getName());

                            ViewGroup.LayoutParams params = userNameView.getLayoutParams();
                            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            userNameView.setLayoutParams(params);

                            userStatusView.setText(user.getStatusName());
                            userStatusView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onLoaderReset(Loader<User> loader)
                {

                }
            });

            loader = manager.getLoader(LoaderID.FOLLOWERS.value());

            if(loader != null)
            {
                manager.destroyLoader(LoaderID.FOLLOWERS.value());
            }

            if(followersReceiver == null)
            {
                followersReceiver = new BroadcastReceiver()
                {
                    private boolean sent = false;

                    @Override
                    public void onReceive(Context context, Intent intent)
                    {
                        // Requires both the filtered action and a user id equal to the account's
                        // before starting the sync, and does so only once per receiver.
                        if(!sent && intent != null && account != null && "com.telbenix.androidinformer.users.loaders.need_update_followers_list".equals(intent.getAction()) && account.getUserId() == intent.getIntExtra("user_id", -1))
                        {
                            sent = true;
                            // "check_old" defaults to true when the broadcast does not carry it.
                            CommandSynhUserFollowerLists command = new CommandSynhUserFollowerLists(null, account.getUserId(), intent.getBooleanExtra("check_old", true));
                            command.execute();
                        }
                    }
                };
                activity.registerReceiver(followersReceiver, new IntentFilter("com.telbenix.androidinformer.users.loaders.need_update_followers_list"));
            }

            manager.initLoader(LoaderID.FOLLOWERS.value(), null, new LoaderManager.LoaderCallbacks<List<User>>()
            {
                @Override
                public Loader<List<User>> onCreateLoader(int id, Bundle args)
                {
                    return new UserFollowersLoader(activity, account.getUserId(), UserFollowersLoader.FOLLOW_TYPE.FOLLOWERS);
                }

                @Override
                public void onLoadFinished(Loader<List<User>> loader, List<User> data)
                {
                    // Only a non-empty list changes the row; an empty result keeps the count and
                    // lock state taken from the account's user.
                    if(data.size() > 0)
                    {
                        setItemCount(userFollowers, false, data.size());
                        setItemEnabled(userFollowers, true, account.getIsGuest());
                    }
                }

                @Override
                public void onLoaderReset(Loader<List<User>> loader)
                {

                }
            });

            loader = manager.getLoader(LoaderID.FOLLOWING.value());

            if(loader != null)
            {
                manager.destroyLoader(LoaderID.FOLLOWING.value());
            }

            ((FragmentActivity)activity).getSupportLoaderManager().initLoader(LoaderID.FOLLOWING.value(), null, new LoaderManager.LoaderCallbacks<List<User>>()
            {
                @Override
                public Loader<List<User>> onCreateLoader(int id, Bundle args)
                {
                    return new UserFollowersLoader(activity, account.getUserId(), UserFollowersLoader.FOLLOW_TYPE.FOLLOWING);
                }

                @Override
                public void onLoadFinished(Loader<List<User>> loader, List<User> data)
                {
                    if(data.size() > 0)
                    {
                        setItemCount(userFollowing, false, data.size());
                        setItemEnabled(userFollowing, true, account.getIsGuest());
                    }
                }

                @Override
                public void onLoaderReset(Loader<List<User>> loader)
                {

                }
            });
        }

        // Selection depends on the host activity and the account just loaded, so it runs after the
        // account has been refreshed.
        selectCurrentItem();
		// Focus moves to the container and the keyboard is hidden using its window token, so a
		// field inside the drawer does not keep focus.
		activity.findViewById(containerResourceId).requestFocus();

        InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.findViewById(containerResourceId).getWindowToken(), 0);

        updateCounters();
	}

	/**
	 * Shows the cached recommendation and installed counts at once, then schedules a new count
	 * 1000 ms later. The cancel call is meant to remove delayed count commands still waiting, so a
	 * burst of UPDATE_COUNTERS broadcasts gives one count about a second after the last. The
	 * result arrives in CommandListener, which rewrites the same two rows. The header and social
	 * rows are refreshed from the account as well.
	 */
	private void updateCounters()
	{
        // The recommendations counter uses the "new" style, shown as "+N"; the installed and
        // wishlist counters show plain numbers.
        setItemCount(recommendations, true, CommandCountRecommendations.getNewRecommendationsCount());
        setItemCount(installed, false, CommandCountRecommendations.getInstalledCount());
        CommandController.cancelAllDelayedCommandsOfType(CommandCountRecommendations.class);
        CommandCountRecommendations command = new CommandCountRecommendations(commandHandlerWrapper);
        command.executeDelayed(1000L);
        setItemCount(wishList, false, WishlistContainer.getInstance().size());
        account = AccountController.getAccount();

        if(account != null)
        {
            User user = account.getUser();

            // Unlike fillData, this branch takes the guest flag from the user object and the lock
            // flags from the account.
            if(user.getIsGuest())
            {
                userNameView.setText(getGuestUserName(user));
                ViewGroup.LayoutParams params = userNameView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                userNameView.setLayoutParams(params);

                userStatusView.setVisibility(View.GONE);
            }
            else
            {
                userNameView.setText(user.getName());
                ViewGroup.LayoutParams params = userNameView.getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                userNameView.setLayoutParams(params);
                userStatusView.setText(user.getStatusName());
                userStatusView.setVisibility(View.VISIBLE);
            }

            setupAvatar(user);
            setItemEnabled(userSettingsItem, true, account.getIsGuest());
            setItemCount(userFollowers, false, user.getFollowers().size());
            setItemEnabled(userFollowers, user.getFollowers().size() > 0, account.getIsGuest());
            setItemCount(userFollowing, false, user.getFollowing().size());
            setItemEnabled(userFollowing, user.getFollowing().size() > 0, account.getIsGuest());
        }
	}

	/**
	 * Image holder for the header avatar. It requests the drawer_user_avatar_size height, fits the
	 * image into the view and never upscales a smaller source.
	 */
	public static class AvatarHolder extends SimpleImageHolder implements ImageLoader.IImageViewCircleTransformation
    {
        public AvatarHolder()
        {
            super();
        }

        @Override
        public int desiredHeight()
        {
            return AndroidInformer.getContext().getResources().getDimensionPixelSize(R.dimen.drawer_user_avatar_size);
        }

        @Override
        public boolean fit()
        {
            return true;
        }

        @Override
        public boolean upscaleAllowed()
        {
            return false;
        }
    }

	/**
	 * Guests, and users with a null or empty avatar URL, get the animated placeholder, which
	 * starts only if the drawer is already open; DrawerListener starts and stops it afterwards.
	 * Any other user has the placeholder stopped and cleared, and the image is requested only when
	 * the URL differs from the holder's or the previous load has not finished. For example, two
	 * calls with the same URL after a completed load start no second download.
	 */
	private void setupAvatar(User user)
    {
        if(user.getIsGuest() || user.getAvatarUrl() == null || user.getAvatarUrl().length() == 0)
        {
            // Guests and users without an avatar get the animated placeholder
            avatarImageView.setDrawingCacheEnabled(true);
            avatarImageView.clearAnimation();
            avatarImageView.setImageBitmap(null);
            avatarImageView.setImageResource(R.drawable.guest_avatar_anim);
            // The cast depends on guest_avatar_anim being an animation-list drawable.
            avatarAnimation = (AnimationDrawable)avatarImageView.getDrawable();

            if(isOpen())
            {
                avatarAnimation.start();
            }
        }
        else
        {
            if(avatarHolder == null)
            {
                avatarHolder = new AvatarHolder();
                avatarHolder.imageView = avatarImageView;
            }

            // The animation is stopped before its reference is dropped, so the placeholder is not
            // left running with nothing that can stop it.
            if(avatarAnimation != null && avatarAnimation.isRunning())
            {
                avatarAnimation.stop();
            }

            avatarImageView.clearAnimation();
            avatarImageView.setDrawingCacheEnabled(false);
            avatarAnimation = null;

            if(user.getAvatarUrl() != null && (!user.getAvatarUrl().equals(avatarHolder.url) || !avatarHolder.isLoaded()))
            {
                avatarHolder.url = user.getAvatarUrl();
                ImageLoader.displayImage(avatarHolder.url, avatarHolder);
            }
        }
    }

    /**
     * Acts only when the placeholder exists and is not running. Selecting frame 0 after stop makes
     * each opening of the drawer play the animation from its first frame.
     */
    private void restartAvatarAnimation()
    {
        if(avatarAnimation != null && !avatarAnimation.isRunning())
        {
            avatarAnimation.stop();
            avatarAnimation.selectDrawable(0);
            avatarAnimation.start();
        }
    }

    private void stopAvatarAnimation()
    {
        if(avatarAnimation != null && avatarAnimation.isRunning())
        {
            avatarAnimation.stop();
        }
    }
	
	private void initSearch(View view)
	{
	}

	/**
	 * -1 means no item, which also makes RESUME_FROM_DETAILS false.
	 */
	public boolean search(String query)
	{
		return search(query, -1);
	}

	/**
	 * Queries shorter than 3 characters after trimming are rejected. A null query returns false
	 * with no message. For example, "  ab " trims to "ab" (length 2), so a toast naming the
	 * minimum of 3 is shown and false is returned. The toast check uses the untrimmed length, so "
	 * " (length 3, trimmed to empty) also shows it.
	 */
	public boolean search(String query, int itemId)
	{
		if(query == null)
		{
			return false;
		}

		String trimmedQuery = query.trim();

		if(trimmedQuery.length() >= 3)
		{
			// The drawer is closed before SearchActivity starts, so it is not left open on the
			// previous screen.
			close();
			Intent searchIntent = new Intent(activity, SearchActivity.class);
			searchIntent.setAction(Intent.ACTION_SEARCH);
			searchIntent.putExtra(SearchManager.QUERY, trimmedQuery);
			searchIntent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.SEARCH);
			searchIntent.putExtra("com.telbenix.androidinformer.item.id", itemId);
			// True only for a positive item id, so the default -1 gives false.
			searchIntent.putExtra("com.telbenix.androidinformer.RESUME_FROM_DETAILS", itemId > 0);
			activity.startActivity(searchIntent);

			return true;
		}
		else
		{
			if(query.length() > 0)
			{
				Toast.makeText(AndroidInformer.getContext(), String.format(AndroidInformer.getContext().getResources().getString(R.string.min_search_length), 3), Toast.LENGTH_LONG).show();
			}

			return false;
		}
	}

	/**
	 * One constant per drawer row plus PROFILE for the header block; performActionPress switches
	 * on it, and BaseActivity hosts receive it in performDrawerNestedChecks.
	 */
	public enum ActionType
	{
		PROFILE,
		DASHBOARD,
		RECOMMENDATIONS,
		LOCAL_TOP,
		ARTICLES,
		SETS,
		ACTIVITY,
		FOLLOWING,
		FOLLOWERS,
		INSTALLED,
		WISHLIST,
		PROFILE_SETTINGS,
		OPTIONS,
		FEEDBACK,
		ABOUT
	}

	private void initButtons(View view)
	{
		userBlock = view.findViewById(R.id.drawer_user_block_layout);
		// The header passes a null view, so the "already selected" check in performActionPress
		// does not apply and setItemSelected ignores the selection request.
		userBlock.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.PROFILE, null);
			}
		});

		initGeneralBlock(view);
		initUserBlock(view);
		initMiscBlock(view);
	}

	/**
	 * Rows are added to the parent in the order they are created, so the call order here sets
	 * their order on screen.
	 */
	private void initGeneralBlock(View view)
	{
		LinearLayout parent = (LinearLayout)view.findViewById(R.id.drawer_general_actions_layout);

		dashboard = createItem(R.string.dashboad_title, R.drawable.icon_dashboard, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.DASHBOARD, v);
			}
		});

		recommendations = createItem(R.string.recommendation_title, R.drawable.icon_recommendations, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.RECOMMENDATIONS, v);
			}
		});

		localTop = createItem(R.string.local_top_title, R.drawable.icon_local_top, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.LOCAL_TOP, v);
			}
		});

		articles = createItem(R.string.articles_title, R.drawable.icon_articles, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.ARTICLES, v);
			}
		});

		sets = createItem(R.string.apps_sets_title, R.drawable.icon_sets, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.SETS, v);
			}
		});
	}

	/**
	 * On the first init this runs before fillData, so account is still null. The social and
	 * settings rows therefore start with the lock icon shown (third argument true) until fillData
	 * updates them.
	 */
	private void initUserBlock(View view)
	{
		LinearLayout parent = (LinearLayout)view.findViewById(R.id.drawer_profile_actions_layout);
		TextView category = (TextView)view.findViewById(R.id.drawer_category_profile);
		category.setTypeface(AIHelper.fontRobotoLight);

		userActivity = createItem(R.string.drawer_user_activity, R.drawable.icon_activity, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.ACTIVITY, v);
			}
		});

		setItemEnabled(userActivity, account == null, account != null ? account.getIsGuest() : true);

		userFollowers = createItem(R.string.drawer_user_followers, R.drawable.icon_followers, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.FOLLOWERS, v);
			}
		});

		userFollowing = createItem(R.string.drawer_user_following, R.drawable.icon_following, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.FOLLOWING, v);
			}
		});

		setItemEnabled(userFollowers, account == null, account != null ? account.getIsGuest() : true);
		setItemEnabled(userFollowing, account == null, account != null ? account.getIsGuest() : true);

		installed = createItem(R.string.installed_apps_title, R.drawable.icon_ab_myapps, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.INSTALLED, v);
			}
		});

		wishList = createItem(R.string.wish_list, R.drawable.icon_wishlist, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.WISHLIST, v);
			}
		});

		userSettingsItem = createItem(R.string.settings, R.drawable.icon_user_settings, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.PROFILE_SETTINGS, v);
			}
		});

		setItemEnabled(userSettingsItem, account == null, account != null ? account.getIsGuest() : true);
	}

	private void initMiscBlock(View view)
	{
		LinearLayout parent = (LinearLayout)view.findViewById(R.id.drawer_misc_actions_layout);
		TextView category = (TextView)view.findViewById(R.id.drawer_category_misc);
		category.setTypeface(AIHelper.fontRobotoLight);

		preferences = createItem(R.string.preferences_title, R.drawable.icon_preferences, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.OPTIONS, v);
			}
		});

		feedback = createItem(R.string.feedback_title, R.drawable.icon_messages, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.FEEDBACK, v);
			}
		});

		// The About row is not stored in a field, so selectCurrentItem never marks it selected.
		createItem(R.string.about, R.drawable.icon_info, parent, new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				performActionPress(ActionType.ABOUT, v);
			}
		});
	}

	/**
	 * Hosts that are not a BaseActivity never block clicks.
	 */
	private boolean canClick()
	{
		if(activity != null && activity instanceof BaseActivity)
		{
			return ((BaseActivity)activity).canClick();
		}

		return true;
	}

	/**
	 * Clears the current selection, then marks the row matching the host activity type. The
	 * profile, followers, following and activity rows are marked only when the intent's "user_id"
	 * equals the account's user id. The checks are separate ifs, so if a host matched several,
	 * setItemSelected would leave only the last match selected.
	 */
	public void selectCurrentItem()
	{
        synchronized(selectionLockObject)
        {
            if(currentSelected != null)
            {
                currentSelected.setSelected(false);
            }

            currentSelected = null;
        }

		if(activity instanceof UserProfileActivity)
		{
			Intent intent = activity.getIntent();

			if(intent != null && account != null && intent.getIntExtra("user_id", -1) == account.getUserId())
			{
				setItemSelected(userBlock, true);
			}
		}

		if(activity instanceof DashboardActivity)
		{
			setItemSelected(dashboard, true);
		}

		if(activity instanceof GenericListActivity)
		{
			GenericListActivity glActivity = (GenericListActivity)activity;

			if(glActivity.getPageType() != null && glActivity.isOnList())
			{
				// Page types other than these four select nothing.
				switch(glActivity.getPageType())
				{
					case RECOMMENDATIONS:
						setItemSelected(recommendations, true);
						break;

					case LOCAL_TOP:
						setItemSelected(localTop, true);
						break;

					case ARTICLES:
						setItemSelected(articles, true);
						break;

					case SETS:
						setItemSelected(sets, true);
						break;
				}
			}
		}

		if(activity instanceof FollowersListActivity)
		{
			Intent intent = activity.getIntent();

			if(intent != null && account != null && intent.getIntExtra("user_id", -1) == account.getUserId())
			{
				// "isFollowers" defaults to true, so an intent without it selects the followers
				// row.
				if(intent.getBooleanExtra("isFollowers", true))
				{
					setItemSelected(userFollowers, true);
				}
				else
				{
					setItemSelected(userFollowing, true);
				}
			}
		}

		if(activity instanceof UserActivitiesListActivity)
		{
			Intent intent = activity.getIntent();

			if(intent != null && account != null && intent.getIntExtra("user_id", -1) == account.getUserId())
			{
				setItemSelected(userActivity, true);
			}
		}

		if(activity instanceof UserApplicationsActivity)
		{
			setItemSelected(installed, true);
		}

		if(activity instanceof WishlistActivity)
		{
			setItemSelected(wishList, true);
		}

		if(activity instanceof AccountSettingActivity)
		{
			setItemSelected(userSettingsItem, true);
		}
        else if(account == null)
        {
            setItemEnabled(userSettingsItem, false, false);
        }

		if(activity instanceof SettingsActivity)
		{
			setItemSelected(preferences, true);
		}
	}

	private View createItem(int labelId, int iconId, ViewGroup parent, View.OnClickListener listener)
	{
		LayoutInflater li = activity.getLayoutInflater();
		// Inflated with attachToRoot false and added by hand below, so the row view itself is
		// returned; with true, inflate would return the parent.
		View item = li.inflate(R.layout.sliding_drawer_item, parent, false);
		item.setOnClickListener(listener);

		ImageView iconView = (ImageView)item.findViewById(R.id.item_icon);
		iconView.setImageResource(iconId);
		// The icon resource id is kept as the view tag.
		iconView.setTag(iconId);
		TextView label = (TextView)item.findViewById(R.id.item_text);
		label.setTypeface(AIHelper.fontRobotoLight);
		label.setText(labelId);
		TextView counter = (TextView)item.findViewById(R.id.item_new_counter);
		counter.setTypeface(AIHelper.fontRobotoLight);
		// The counter starts hidden; setItemCount or setItemCountText shows it.
		counter.setVisibility(View.GONE);

		parent.addView(item);

		return item;
	}

	/**
	 * Writes the count as text, with a leading "+" when isNew is set, and shows it only for values
	 * above zero. For example, (true, 5) shows "+5" in the new-counter color, (false, 12) shows
	 * "12" in the normal text color, and any count of 0 or below hides the counter.
	 */
	private void setItemCount(View item, boolean isNew, int count)
	{
		TextView counter = (TextView)item.findViewById(R.id.item_new_counter);
		counter.setText(Html.fromHtml(isNew ? "+"+count : String.valueOf(count)));

		if(count > 0)
		{
			counter.setVisibility(View.VISIBLE);

			if(isNew)
			{
				counter.setTextColor(item.getContext().getResources().getColor(R.color.drawer_item_counter_new_color));
			}
			else
			{
				counter.setTextColor(item.getContext().getResources().getColor(R.color.drawer_item_text_color));
			}
		}
		else
		{
			counter.setVisibility(View.GONE);
		}
	}

	/**
	 * Same display rules as setItemCount, but the text comes from a string resource; a textId of 0
	 * or below hides the counter.
	 */
	private void setItemCountText(View item, boolean isNew, int textId)
	{
		TextView counter = (TextView)item.findViewById(R.id.item_new_counter);

		if(textId > 0)
		{
			counter.setText(Html.fromHtml(item.getContext().getResources().getString(textId)));
			counter.setVisibility(View.VISIBLE);

			if(isNew)
			{
				counter.setTextColor(item.getContext().getResources().getColor(R.color.drawer_item_counter_new_color));
			}
			else
			{
				counter.setTextColor(item.getContext().getResources().getColor(R.color.drawer_item_text_color));
			}
		}
		else
		{
			counter.setVisibility(View.GONE);
		}
	}

	/**
	 * A BaseActivity host can veto each action; other hosts always allow it.
	 */
	private boolean performNestedChecks(ActionType type)
	{
		if(activity != null && activity instanceof BaseActivity)
		{
			return ((BaseActivity)activity).performDrawerNestedChecks(type);
		}

		return true;
	}

	/**
	 * These four actions need the network, so performActionPress checks connectivity before
	 * running them; the others run offline too.
	 */
	private boolean isOnlineAction(ActionType type)
	{
		switch(type)
		{
			case FEEDBACK:
			case ACTIVITY:
			case FOLLOWERS:
			case FOLLOWING:
				return true;
		}

		return false;
	}

	/**
	 * Programmatic entry point: sendUpdates false skips every guard (already-selected, canClick,
	 * online and nested checks), and the null view means no row is marked selected.
	 */
	public void performActionPress(ActionType type)
	{
		performActionPress(type, null, false);
	}

	private void performActionPress(ActionType type, View v)
	{
		performActionPress(type, v, true);
	}

	/**
	 * The guards run in this order. Tapping the already-selected row only closes the drawer. A
	 * blocked click returns with the drawer left open. A failed online check or a host veto closes
	 * the drawer and stops. Every action that gets past them closes the drawer before it
	 * navigates.
	 */
	private void performActionPress(ActionType type, View v, boolean sendUpdates)
	{
		if(sendUpdates)
		{
			if(v != null && v.isSelected())
			{
				close();
				return;
			}

			if(!canClick())
			{
				return;
			}

			if(isOnlineAction(type))
			{
				if(!AIHelper.isOnline(true))
				{
					close();
					return;
				}
			}

			if(!performNestedChecks(type))
			{
				close();
				return;
			}
		}

		close();

		switch(type)
		{
			case PROFILE:
			{
				// Without an account, the press only closes the drawer.
				if(account == null)
				{
					return;
				}

				// Guests are sent to LoginActivity with "LoginActivity.START_FOR_UPDATE" set,
				// instead of to a profile.
				if(account.getIsGuest())
				{
					Intent registerIntent = new Intent(activity, LoginActivity.class);
					registerIntent.putExtra("LoginActivity.START_FOR_UPDATE", true);
					activity.startActivity(registerIntent);
				}
				else
				{
					Intent intent = new Intent(activity, UserProfileActivity.class);
					intent.putExtra("user_id", account.getUserId());
					activity.startActivity(intent);
				}

				break;
			}

			case DASHBOARD:
			{
				Intent intent = new Intent(activity, DashboardActivity.class);
				// The row is marked before the new screen starts; when v is null, as with the
				// public overload, nothing is marked.
				setItemSelected(v, true);
				activity.startActivity(intent);
				break;
			}

			case RECOMMENDATIONS:
			{
				Intent intent = new Intent(activity, RecommendationsPagerActivity.class);
				// Recommendations and local top open the same pager activity; only the page type
				// extra differs.
				intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.RECOMMENDATIONS);
				setItemSelected(v, true);
				activity.startActivity(intent);
				break;
			}

			case LOCAL_TOP:
			{
				Intent intent = new Intent(activity, RecommendationsPagerActivity.class);
				intent.putExtra("com.telbenix.androidinformer.page.type", GenericListActivity.MainPageType.LOCAL_TOP);
				setItemSelected(v, true);
				activity.startActivity(intent);
				break;
			}

			case ARTICLES:
			{
				Intent intent = new Intent(activity, ArticleListActivity.class);
				setItemSelected(v, true);
				activity.startActivity(intent);
				break;
			}

			case SETS:
			{
				Intent intent = new Intent(activity, AppSetListActivity.class);
				setItemSelected(v, true);
				activity.startActivity(intent);
				break;
			}

			case ACTIVITY:
			{
				if(account == null)
				{
					return;
				}

				if(account.getIsGuest())
				{
					// Guests get a dialog instead of the activity list; the cast requires the host
					// to be a FragmentActivity.
					GuestUpdateDialogFragment.showDialog(((FragmentActivity)activity).getSupportFragmentManager());
				}
				else
				{
					Intent intent = new Intent(activity, UserActivitiesListActivity.class);
					intent.putExtra("user_id", account.getUserId());
					setItemSelected(v, true);
					activity.startActivity(intent);
				}

				break;
			}

			case FOLLOWING:
			{
				if(account == null)
				{
					return;
				}

				if(account.getIsGuest())
				{
					GuestUpdateDialogFragment.showDialog(((FragmentActivity)activity).getSupportFragmentManager());
				}
				else
				{
					Intent intent = new Intent(activity, FollowersListActivity.class);
					intent.putExtra("user_id", account.getUserId());
					// Following and followers share FollowersListActivity, and "isFollowers"
					// chooses the list; selectCurrentItem reads the same extra.
					intent.putExtra("isFollowers", false);
					setItemSelected(v, true);
					activity.startActivity(intent);
				}

				break;
			}

			case FOLLOWERS:
			{
				if(account == null)
				{
					return;
				}

				if(account.getIsGuest())
				{
					GuestUpdateDialogFragment.showDialog(((FragmentActivity)activity).getSupportFragmentManager());
				}
				else
				{
					Intent intent = new Intent(activity, FollowersListActivity.class);
					intent.putExtra("user_id", account.getUserId());
					intent.putExtra("isFollowers", true);
					setItemSelected(v, true);
					activity.startActivity(intent);
				}

				break;
			}

			case INSTALLED:
			{
				Intent intent = new Intent(activity, UserApplicationsActivity.class);
				setItemSelected(v, true);
				activity.startActivity(intent);
				break;
			}

			case WISHLIST:
			{
				Intent intent = new Intent(activity, WishlistActivity.class);
				setItemSelected(v, true);
				activity.startActivity(intent);
				break;
			}

			case PROFILE_SETTINGS:
			{
				if(account == null)
				{
					return;
				}

				if(account.getIsGuest())
				{
					GuestUpdateDialogFragment.showDialog(((FragmentActivity)activity).getSupportFragmentManager());
				}
				else
				{
					Intent intent = new Intent(activity, AccountSettingActivity.class);
					// The account user id travels under "user_data" here, not under "user_id" as
					// in the other intents.
					intent.putExtra("user_data", account.getUserId());
					setItemSelected(v, true);
					activity.startActivity(intent);
				}

				break;
			}

			case OPTIONS:
			{
				Intent intent = new Intent(activity, SettingsActivity.class);
				setItemSelected(v, true);
				activity.startActivity(intent);
				break;
			}

			case FEEDBACK:
			{
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getResources().getString(R.string.support_url)));
				// FLAG_ACTIVITY_NEW_DOCUMENT opens the support page as its own entry in the
				// recents screen. This row is never marked selected.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
				activity.startActivity(intent);
				break;
			}

			case ABOUT:
				// BaseActivity hosts show their own about dialog, other FragmentActivity hosts get
				// AboutDialogFragment, and any other host shows nothing.
				if(activity instanceof BaseActivity)
				{
					((BaseActivity)activity).showAboutDialog();
				}
				else if(activity instanceof FragmentActivity)
				{
					AboutDialogFragment.showDialog(((FragmentActivity)activity).getSupportFragmentManager());
				}
				break;
		}
	}

	// Items always stay enabled; the lock icon is shown when enableItem is set
	@SuppressLint("NewAPI")
	private void setItemEnabled(View item, boolean enabledStatus, boolean enableItem)
	{
        item.setEnabled(true);

        TextView label = (TextView)item.findViewById(R.id.item_text);

        // A locked row also hides its counter. An unlocked row keeps the counter visibility that
        // setItemCount last set, which is why callers set the count first.
        if(enableItem)
        {
            TextView textView = (TextView)item.findViewById(R.id.item_new_counter);
            textView.setVisibility(View.GONE);
        }

        item.findViewById(R.id.item_lock).setVisibility(enableItem ? View.VISIBLE : View.GONE);

        // View.setAlpha exists only from API 11, so older devices reset the label color instead;
        // newer ones restore full opacity on the label and the icon.
        if(Build.VERSION.SDK_INT < 11)
        {
            label.setTextColor(item.getContext().getResources().getColor(R.color.drawer_item_text_color));
        }
        else
        {
            label.setAlpha(1f);
            item.findViewById(R.id.item_icon).setAlpha(1f);
        }
	}

	/**
	 * A null item is ignored. Selecting an item deselects the previous one and records the new
	 * one; deselecting an item leaves currentSelected unchanged.
	 */
	private void setItemSelected(View item, boolean isSelected)
	{
		if(item != null)
		{
            synchronized(selectionLockObject)
            {
                if(isSelected)
                {
                    if(currentSelected != null && !currentSelected.equals(item))
                    {
                        currentSelected.setSelected(false);
                    }

                    currentSelected = item;
                }

                item.setSelected(isSelected);
            }
		}
	}

	/**
	 * False until init unlocks the drawer, because the constructor disables it.
	 */
	public boolean isEnabled()
	{
		return drawerLayout != null && drawerLayout.isEnabled();
	}
	
	/**
	 * Without a DrawerLayout the menu always reports closed, so setupAvatar does not start the
	 * placeholder animation.
	 */
	public boolean isOpen()
	{
		if(drawerLayout != null)
		{
			return drawerLayout.isDrawerOpen(Gravity.LEFT);
		}
		else
		{
			return false;
		}
	}
	
	public void close()
	{
		if(drawerLayout != null)
		{
			drawerLayout.closeDrawer(Gravity.LEFT);
		}
	}
	
	public void open()
	{
		if(drawerLayout != null)
		{
			drawerLayout.openDrawer(Gravity.LEFT);
		}
	}
	
	/**
	 * Call this from the host's onDestroy, because the receivers are registered on the activity.
	 * Each one is unregistered once and then set to null, so a second call leaves it alone.
	 */
	public void onDestroy()
	{
        stopAvatarAnimation();

		if(userDataReceiver != null)
		{
			activity.unregisterReceiver(userDataReceiver);
		    userDataReceiver = null;
		}

		if(followersReceiver != null)
		{
			activity.unregisterReceiver(followersReceiver);
		    followersReceiver = null;
		}

		if(updateCounterReceiver != null)
		{
			activity.unregisterReceiver(updateCounterReceiver);
		    updateCounterReceiver = null;
		}
	}
	
	/**
	 * The drawer is closed first, then the toggle may consume the home button; with no toggle the
	 * method returns false.
	 */
	public boolean onOptionsItemSelected(MenuItem item)
	{
		close();
		return mDrawerToggle != null && mDrawerToggle.onOptionsItemSelected(item);
	}
	
	/**
	 * Lets the toggle redraw its indicator for the new configuration.
	 */
	public void onConfigurationChanged(Configuration newConfig)
	{
		if(mDrawerToggle != null)
		{
			mDrawerToggle.onConfigurationChanged(newConfig);
		}
	}

    /**
     * These initializers run before the constructor body, so the instances built there replace the
     * nulls.
     */
    private CommandListener commandListener = null;
    private CommandHandlerWrapper commandHandlerWrapper = null;

    /**
     * Receives command callbacks and reaches the menu through getCaller(), which is null-checked
     * before use. Only a finished CommandCountRecommendations is handled: it rewrites the
     * recommendations and installed counters from the counts that command exposes. Every callback
     * returns false.
     */
    private static class CommandListener extends CommandListenerWeekCallerWrapper<DrawerMenu>
    {
        public CommandListener(DrawerMenu caller)
        {
            super(caller);
        }

        @Override
        public boolean onCommandState(Command command, ICommand.CommandState state)
        {
            DrawerMenu dm = getCaller();

            if(dm != null && command instanceof CommandCountRecommendations && state == ICommand.CommandState.FINISHED)
            {
                Utils.log("UPDATE_COUNTERS finished in drawer "+dm.activity);

                // Rows exist only after init has inflated the drawer, so each is checked before
                // use.
                if(dm.recommendations != null)
                {
                    dm.setItemCount(dm.recommendations, true, CommandCountRecommendations.getNewRecommendationsCount());
                }

                if(dm.installed != null)
                {
                    dm.setItemCount(dm.installed, false, CommandCountRecommendations.getInstalledCount());
                }
            }

            return false;
        }

        @Override
        public boolean onCommandError(Command command, ProtocolError error)
        {
            return false;
        }

        @Override
        public boolean onCommandProgress(Command command, int progress)
        {
            return false;
        }
    }

    /**
     * Each event is passed to the toggle first, so the indicator animates, then to the avatar
     * animation where it applies, and last to the optional external listener. Opening restarts the
     * placeholder animation and closing stops it, so it plays only while the drawer is open.
     */
    private class DrawerListener implements DrawerLayout.DrawerListener
    {
        @Override
        public void onDrawerOpened(View drawerView)
        {
            // mDrawerToggle is assigned in initMenuToggleButton right after this listener is
            // installed, and every handler here uses it without a null check.
            mDrawerToggle.onDrawerOpened(drawerView);

            restartAvatarAnimation();

            if(drawerListener != null)
            {
                drawerListener.onDrawerOpened(drawerView);
            }
        }

        @Override
        public void onDrawerClosed(View drawerView)
        {
            mDrawerToggle.onDrawerClosed(drawerView);

            stopAvatarAnimation();

            if(drawerListener != null)
            {
                drawerListener.onDrawerClosed(drawerView);
            }
        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset)
        {
            mDrawerToggle.onDrawerSlide(drawerView, slideOffset);

            if(drawerListener != null)
            {
                drawerListener.onDrawerSlide(drawerView, slideOffset);
            }
        }

        @Override
        public void onDrawerStateChanged(int newState)
        {
            mDrawerToggle.onDrawerStateChanged(newState);

            if(drawerListener != null)
            {
                drawerListener.onDrawerStateChanged(newState);
            }
        }
    }
}
