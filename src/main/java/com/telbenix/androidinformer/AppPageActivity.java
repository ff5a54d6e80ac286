package com.telbenix.androidinformer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.fragment.AppPageFragment;

public class AppPageActivity extends BaseActivity
{
    private static String FINISH_ON_LANDSCAPE = "FINISH_ON_LANDSCAPE";
    public static final String APP_PAGE_FRAGMENT_TAG="app_page_fragment_tag";
    private Application appData = null;
    private Menu optionMenu = null;

    private AppPageFragment appPageFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_page_activity_layout);

        if (isProceedingAllowed())
        {
            if (getIntent() != null && getIntent().getBooleanExtra(FINISH_ON_LANDSCAPE, false)
                    && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            {
                // close activity if it was opened with the finish-on-landscape flag and is now in landscape
                super.onBackPressed();
                return;
            }

            Fragment fragment=getSupportFragmentManager().findFragmentByTag(APP_PAGE_FRAGMENT_TAG);
            if(fragment != null && (fragment instanceof AppPageFragment))
            {
                appPageFragment = (AppPageFragment)fragment;
            }
            else
            {
                appPageFragment = new AppPageFragment();
                if(savedInstanceState == null)
                {
                    appPageFragment.setArguments(getIntent().getExtras());
                }
                else
                {
                    appPageFragment.setArguments(savedInstanceState);
                }
                getSupportFragmentManager().beginTransaction().add(R.id.appFrame, appPageFragment, APP_PAGE_FRAGMENT_TAG).commit();
            }

            if (getSupportActionBar() != null)
            {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    public void setApp(Application app)
    {
        if (app != null && getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle(app.getName());

            if(app.getDeveloper() != null && app.getDeveloper().length() > 0)
            {
                String developer = app.getDeveloper();
                getSupportActionBar().setSubtitle(developer);
            }
            else
            {
                getSupportActionBar().setSubtitle(null);
            }
        }

        this.appData = app;
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        if (!isProceedingAllowed() || intent == null)
        {
            super.onNewIntent(intent);
            return;
        }

        setIntent(intent);

        if(appPageFragment != null && appPageFragment.getArguments() != null &&
                appPageFragment.getArguments().getInt(AppPageFragment.PROGRAM_ID,0) !=
                        intent.getIntExtra(AppPageFragment.PROGRAM_ID,0))
        {
            int programId = intent.getIntExtra(AppPageFragment.PROGRAM_ID, 0);

            if (programId > 0)
            {
                Application app = Application.getApplicationByProgramId(programId);
                if(app == null)
                {
                    app = new Application(programId);
                    app.setVersionId(intent.getIntExtra(AppPageFragment.APP_ID,0));
                    app.setPackageName(intent.getStringExtra(AppPageFragment.PACKAGE_NAME));
                    app.setIconUrl(intent.getStringExtra(AppPageFragment.ICON_URL));
                    app.setBannerUrl(intent.getStringExtra(AppPageFragment.BANNER_URL));
                    app.setName(intent.getStringExtra(AppPageFragment.APP_NAME));
                    app.setDeveloper(intent.getStringExtra(AppPageFragment.APP_DEV));
                }
                GenericListActivity.MainPageType pageType =
                        (GenericListActivity.MainPageType) intent.getSerializableExtra(AppPageFragment.PAGE_TYPE);
                appPageFragment.loadApp(app, pageType);
            }
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (isProceedingAllowed())
        {
            updateActionsState();
        }
    }

    private boolean canDownload(String fileServer, double ratingByReaders)
    {
        boolean canDownload = true;
        if (fileServer == null || fileServer.length() == 0)
        {
            canDownload = false;
        }

        return canDownload;
    }

    public void appDataLoaded()
    {
        updateActionsState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        if (isProceedingAllowed())
        {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.app_page_option_menu, menu);

            optionMenu = menu;
            updateActionsState();
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void updateActionsState()
    {
        if (optionMenu == null)
        {
            return;
        }

        //handle wishlist button
        MenuItem wishlistItem = optionMenu.findItem(R.id.add_to_wishlist_item);
        if (wishlistItem != null)
        {
            if (appPageFragment != null && appPageFragment.getLoadedApp() != null && appPageFragment.getLoadedApp().isUserSpecificInfoLoaded() && !appPageFragment.isAppInstalled() && appPageFragment.isAppValid())
            {
                wishlistItem.setVisible(true);
                wishlistItem.setIcon(appPageFragment.isInWishlist() ? R.drawable.icon_ab_remove_from_wishlist : R.drawable.icon_ab_add_to_wishlist);
            }
            else
            {
                wishlistItem.setVisible(false);
            }
        }

        //handle share button
        MenuItem shareItem = optionMenu.findItem(R.id.share_item);
        if (shareItem != null)
        {
            if (appPageFragment == null)
            {
                shareItem.setVisible(false);
            }
            else
            {
                shareItem.setVisible(appPageFragment.needActionBarShareBtn());
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        if (getIntent() != null)
        {
            getIntent().getBooleanExtra(FINISH_ON_LANDSCAPE, false);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.add_to_wishlist_item:
                if (canClick())
                {
                    if (appPageFragment != null)
                    {
                        appPageFragment.wishlistToggle();
                        updateActionsState();
                        closeDrawer();
                    }
                }
                return true;
            case R.id.share_item:
                if (appPageFragment != null)
                {
                    appPageFragment.share();
                    closeDrawer();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static void open(Context context, Application application, GenericListActivity.MainPageType pageType,
                            boolean finishOnLandscape)
    {
        Intent intent = new Intent(context, AppPageActivity.class);
        intent.putExtra(AppPageFragment.APP_ID, application.getVersionId());
        intent.putExtra(AppPageFragment.PROGRAM_ID, application.getProgramId());
        intent.putExtra(AppPageFragment.PACKAGE_NAME, application.getPackageName());
        intent.putExtra(AppPageFragment.APP_NAME, application.getName());
        if(pageType != null)
        {
            intent.putExtra(AppPageFragment.PAGE_TYPE, pageType);
        }

        if (finishOnLandscape)
        {
            intent.putExtra(FINISH_ON_LANDSCAPE, true);
        }

        context.startActivity(intent);
    }


    public static void open(Context context, Application application, GenericListActivity.MainPageType pageType)
    {
        open(context, application, pageType, false);
    }
}
