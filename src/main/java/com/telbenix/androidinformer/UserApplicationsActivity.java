package com.telbenix.androidinformer;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.ListView;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.UserSpecificApplicationInfo;
import com.telbenix.androidinformer.adapters.UserApplicationsAdapter;
import com.telbenix.androidinformer.loaders.LoaderID;
import com.telbenix.androidinformer.loaders.UserApplicationsLoader;

import java.util.List;

/**
 * The apps installed on this device, each with its rate button
 */
public class UserApplicationsActivity extends BaseActivity
{
    private UserApplicationsAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.users_list_view);

        if (isProceedingAllowed())
        {
            getSupportActionBar().setTitle(R.string.installed_apps_title);
            initDrawerToggleButton();

            adapter = new UserApplicationsAdapter(this, R.layout.user_apps_list_item, new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    UserSpecificApplicationInfo info = adapter.getApp(((UserApplicationsAdapter.UserAppsListViewHolder) v.getTag()).pos);
                    Application app = info != null ? info.getApp() : null;
                    if (app != null && app.getProgramId() > 0 && canClick())
                    {
                        AppPageActivity.open(UserApplicationsActivity.this, app, null);
                    }
                }
            });
            adapter.setThisUser(AccountController.getAccount().getUser());
            ((ListView) findViewById(R.id.list)).setAdapter(adapter);

            getSupportLoaderManager().initLoader(LoaderID.INSTALLED_APPLICATIONS.value(), null, new LoaderManager.LoaderCallbacks<List<UserSpecificApplicationInfo>>()
            {
                @Override
                public Loader<List<UserSpecificApplicationInfo>> onCreateLoader(int id, Bundle args)
                {
                    return new UserApplicationsLoader(UserApplicationsActivity.this, AccountController.getCurrentUserId());
                }

                @Override
                public void onLoadFinished(Loader<List<UserSpecificApplicationInfo>> loader, List<UserSpecificApplicationInfo> data)
                {
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onLoaderReset(Loader<List<UserSpecificApplicationInfo>> loader)
                {
                }
            });
        }
    }
}
