package com.telbenix.androidinformer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.User;
import com.telbenix.androidinformer.ORM.UserActivity;
import com.telbenix.androidinformer.adapters.UserActivityAdapter;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandGetAllProfileUserData;
import com.telbenix.androidinformer.commands.CommandHandlerWrapper;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.CommandModifyFollowingList;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.common.IClickableSubItemHolder;
import com.telbenix.androidinformer.common.IOpenAppPageListener;
import com.telbenix.androidinformer.common.IUserOpenProfileListener;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.loaders.UserActivityLoader;
import com.telbenix.androidinformer.loaders.UserProfileLoader;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.List;

/**
 * A user's profile: the header and the latest activity; another user can be followed or unfollowed
 */
public class UserProfileActivity extends BaseActivity implements IUserOpenProfileListener, IOpenAppPageListener
{
    public static final String USER_ID = UserProfileLoader.USER_ID;

    private int userId = 0;
    private UserActivityAdapter adapter = null;
    private Button followButton = null;
    private BroadcastReceiver needUpdateReceiver = null;
    private CommandListener commandListener = null;

    public static void open(Context context, int userId)
    {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.users_list_view);

        if (isProceedingAllowed())
        {
            initDrawerToggleButton();
            userId = getIntent().getIntExtra(USER_ID, AccountController.getCurrentUserId());
            adapter = new UserActivityAdapter(this, new UserClickListener(this), new AppClickListener(this), true);
            ((ListView) findViewById(R.id.list)).setAdapter(adapter);

            if (userId != AccountController.getCurrentUserId())
            {
                // the drawer refreshes only the own profile
                needUpdateReceiver = new BroadcastReceiver()
                {
                    private boolean sent = false;

                    @Override
                    public void onReceive(Context context, Intent intent)
                    {
                        if (!sent && intent.getIntExtra(USER_ID, -1) == userId)
                        {
                            sent = true;
                            new CommandGetAllProfileUserData(null, userId).execute();
                        }
                    }
                };
                registerReceiver(needUpdateReceiver, new IntentFilter(UserProfileLoader.NEED_UPDATE_PROFILE));

                commandListener = new CommandListener(this);
                followButton = (Button) findViewById(R.id.action_button);
                followButton.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (canClick() && AIHelper.isOnline(true))
                        {
                            CommandHandlerWrapper wrapper = new CommandHandlerWrapper(commandListener);
                            Command command = isFollowing() ? CommandModifyFollowingList.unfollowUser(wrapper, userId)
                                    : CommandModifyFollowingList.followUser(wrapper, userId);
                            if (command != null)
                            {
                                followButton.setEnabled(false);
                                command.execute();
                            }
                        }
                    }
                });
                updateFollowButton();
            }

            getSupportLoaderManager().initLoader(LoaderID.ANOTHER_PROFILE.value(), null, new LoaderManager.LoaderCallbacks<User>()
            {
                @Override
                public Loader<User> onCreateLoader(int id, Bundle args)
                {
                    return new UserProfileLoader(UserProfileActivity.this, userId);
                }

                @Override
                public void onLoadFinished(Loader<User> loader, User user)
                {
                    if (user != null)
                    {
                        adapter.setThisUser(user);
                    }
                }

                @Override
                public void onLoaderReset(Loader<User> loader)
                {
                }
            });

            getSupportLoaderManager().initLoader(LoaderID.ACTIVITIES.value(), null, new LoaderManager.LoaderCallbacks<List<UserActivity>>()
            {
                @Override
                public Loader<List<UserActivity>> onCreateLoader(int id, Bundle args)
                {
                    return new UserActivityLoader(UserProfileActivity.this, userId, 10, false, true);
                }

                @Override
                public void onLoadFinished(Loader<List<UserActivity>> loader, List<UserActivity> data)
                {
                    adapter.setData(data);
                }

                @Override
                public void onLoaderReset(Loader<List<UserActivity>> loader)
                {
                }
            });
        }
    }

    private boolean isFollowing()
    {
        User user = AccountController.getAccount().getUser();
        return user != null && user.getFollowingIds().contains(userId);
    }

    private void updateFollowButton()
    {
        followButton.setText(isFollowing() ? R.string.unfollow : R.string.follow);
        followButton.setEnabled(true);
        followButton.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy()
    {
        if (needUpdateReceiver != null)
        {
            unregisterReceiver(needUpdateReceiver);
        }
        if (commandListener != null)
        {
            commandListener.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void openUserProfile(int id)
    {
        if (canClick())
        {
            open(this, id);
        }
    }

    @Override
    public void openApplicationPage(int programId)
    {
        openApplicationPage(this, programId);
    }

    static void openApplicationPage(BaseActivity activity, int programId)
    {
        Application app = Application.getApplicationByProgramId(programId);
        if (app != null && activity.canClick())
        {
            AppPageActivity.open(activity, app, null);
        }
    }

    private static class CommandListener extends CommandListenerWeekCallerWrapper<UserProfileActivity>
    {
        public CommandListener(UserProfileActivity activity)
        {
            super(activity);
        }

        @Override
        public boolean onCommandState(Command command, ICommand.CommandState state)
        {
            UserProfileActivity activity = getCaller();
            if (activity != null && state == ICommand.CommandState.FINISHED)
            {
                activity.updateFollowButton();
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
     * Opens the profile of the user a FOLLOWED item shows (the clicked view's tag holds its id)
     */
    public static class UserClickListener implements View.OnClickListener
    {
        private final IUserOpenProfileListener listener;

        public UserClickListener(IUserOpenProfileListener listener)
        {
            this.listener = listener;
        }

        @Override
        public void onClick(View v)
        {
            if (v.getTag() instanceof IClickableSubItemHolder && ((IClickableSubItemHolder) v.getTag()).getId() > 0)
            {
                listener.openUserProfile(((IClickableSubItemHolder) v.getTag()).getId());
            }
        }
    }

    /**
     * Opens the page of the app an item shows (the clicked view's tag holds its programId)
     */
    public static class AppClickListener implements View.OnClickListener
    {
        private final IOpenAppPageListener listener;

        public AppClickListener(IOpenAppPageListener listener)
        {
            this.listener = listener;
        }

        @Override
        public void onClick(View v)
        {
            if (v.getTag() instanceof IClickableSubItemHolder && ((IClickableSubItemHolder) v.getTag()).getId() > 0)
            {
                listener.openApplicationPage(((IClickableSubItemHolder) v.getTag()).getId());
            }
        }
    }

    /**
     * The round avatar of the profile header over its blurred copy
     */
    public static class UserAvatarHolder implements ImageLoader.IImageViewCanComplete, ImageLoader.IImageViewCanCompleteBlured,
            ImageLoader.IImageViewCircleTransformation
    {
        public ImageView avatarView;
        public ImageView backgroundView;
        public String iconKey;

        @Override
        public void complete()
        {
        }

        @Override
        public void completeDefaultView()
        {
            avatarView.setImageResource(R.drawable.def_user);
        }

        @Override
        public void completeLoadingView()
        {
        }

        @Override
        public ImageView getImageView()
        {
            return avatarView;
        }

        @Override
        public int desiredHeight()
        {
            return avatarView.getLayoutParams().height;
        }

        @Override
        public int desiredWidth()
        {
            return 0;
        }

        @Override
        public boolean fit()
        {
            return true;
        }

        @Override
        public boolean isFadeInEnabled()
        {
            return true;
        }

        @Override
        public boolean upscaleAllowed()
        {
            return true;
        }

        @Override
        public String getImageUrl()
        {
            return iconKey;
        }

        @Override
        public boolean isBlurNeeded()
        {
            return backgroundView != null;
        }

        @Override
        public int getBlurRadius()
        {
            return 22;
        }

        @Override
        public int getBluredWidth()
        {
            return 105;
        }

        @Override
        public int getBluredHeight()
        {
            return 51;
        }

        @Override
        public ImageView getBluredImageView()
        {
            return backgroundView;
        }
    }
}
