package com.telbenix.androidinformer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.adapters.WishlistAdapter;
import com.telbenix.androidinformer.commands.Command;
import com.telbenix.androidinformer.commands.CommandHandlerWrapper;
import com.telbenix.androidinformer.commands.CommandListenerWeekCallerWrapper;
import com.telbenix.androidinformer.commands.CommandSynhWishlist;
import com.telbenix.androidinformer.commands.ICommand;
import com.telbenix.androidinformer.containers.WishlistContainer;
import com.telbenix.androidinformer.protocol.ProtocolError;

/**
 * The wishlist, merged with the server's on opening; checked apps can be deleted
 */
public class WishlistActivity extends BaseActivity
{
    private WishlistAdapter adapter = null;
    private Button deleteButton = null;
    private CommandListener commandListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.users_list_view);

        if (isProceedingAllowed())
        {
            getSupportActionBar().setTitle(R.string.wish_list);
            initDrawerToggleButton();

            adapter = new WishlistAdapter(this);
            adapter.setThisUser(AccountController.getAccount().getUser());
            ListView list = (ListView) findViewById(R.id.list);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    Application app = Application.getApplicationByProgramId(adapter.getAppIdByView(view));
                    if (app != null && canClick())
                    {
                        AppPageActivity.open(WishlistActivity.this, app, GenericListActivity.MainPageType.WISHLIST);
                    }
                }
            });

            deleteButton = (Button) findViewById(R.id.action_button);
            deleteButton.setText(R.string.wishlist_delete_selected);
            deleteButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    WishlistContainer.getInstance().removeByProgramIds(adapter.getSelectedAppId());
                    adapter.clearSelection();
                    deleteButton.setVisibility(View.GONE);
                }
            });
            adapter.setSelectedListener(new WishlistAdapter.ISelectedChangeListener()
            {
                @Override
                public void selectedItemsCountChanged(WishlistAdapter wishlistAdapter)
                {
                    deleteButton.setVisibility(wishlistAdapter.isSomeItemsSelected() ? View.VISIBLE : View.GONE);
                }
            });

            commandListener = new CommandListener(this);
            new CommandSynhWishlist(new CommandHandlerWrapper(commandListener)).execute();
        }
    }

    @Override
    protected void onDestroy()
    {
        if (commandListener != null)
        {
            commandListener.destroy();
        }
        super.onDestroy();
    }

    private static class CommandListener extends CommandListenerWeekCallerWrapper<WishlistActivity>
    {
        public CommandListener(WishlistActivity activity)
        {
            super(activity);
        }

        @Override
        public boolean onCommandState(Command command, ICommand.CommandState state)
        {
            WishlistActivity activity = getCaller();
            if (activity != null && state == ICommand.CommandState.FINISHED)
            {
                activity.adapter.notifyDataSetChanged();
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
}
