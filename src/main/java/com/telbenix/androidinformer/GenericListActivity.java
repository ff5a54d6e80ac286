package com.telbenix.androidinformer;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.ORM.Recommendation.RecommendationType;
import com.telbenix.androidinformer.protocol.protomessages.ApplicationListMessage.ListType;
import com.telbenix.androidinformer.utils.AIHelper;

/**
 * Base class of the list screens: the list sits in listContainer, the selected item's page in hiddenInfoContainer
 */
public abstract class GenericListActivity<T> extends BaseActivity
{
    public static enum MainPageType
    {
        RECOMMENDATIONS, TREND, SALES, LOCAL_TOP, MUST_HAVE, CATEGORIES, SEARCH, ARTICLES, SETS, WISHLIST, SIMILAR_APPS;

        public ListType toListType()
        {
            switch (this)
            {
                case RECOMMENDATIONS: return ListType.RECOMMENDATIONS;
                case TREND: return ListType.TRENDING;
                case SEARCH: return ListType.SEARCH_design_1;
                default: return ListType.valueOf(name());
            }
        }

        public RecommendationType toRecommendationType()
        {
            switch (this)
            {
                case RECOMMENDATIONS: return RecommendationType.RECOMMENDATION;
                case TREND: return RecommendationType.TREND;
                case SALES: return RecommendationType.SALE;
                case LOCAL_TOP: return RecommendationType.LOCAL_TOP;
                case MUST_HAVE: return RecommendationType.MUST_HAVE;
                case CATEGORIES: return RecommendationType.CATEGORIES;
                case SEARCH: return RecommendationType.SEARCH;
                default: return null;
            }
        }

        public static MainPageType valueOf(ListType type)
        {
            if (type == null)
            {
                return null;
            }
            switch (type)
            {
                case RECOMMENDATIONS:
                case RECOMMENDATIONS_0_bugfix: return RECOMMENDATIONS;
                case TRENDING: return TREND;
                case SEARCH_design_0:
                case SEARCH_design_1: return SEARCH;
                case OTHER:
                case ALL: return null;
                default: return valueOf(type.name());
            }
        }
    }

    private static final String ITEM_ID = "com.telbenix.androidinformer.item.id";
    private static final String OPEN_FROM_NOTIFICATION = "com.telbenix.androidinformer.open_from_notification";
    private static final String RETURN_TO_DASHBOARD = "com.telbenix.androidinformer.RETUN_TO_DASHBOARD";
    private static final String RESUME_FROM_DETAILS = "com.telbenix.androidinformer.RESUME_FROM_DETAILS";
    private static final String SELECTED_ID = "com.telbenix.androidinformer.SELECTED_ID";

    private static boolean isVisible = false;

    protected View listContainer = null;
    protected View hiddenInfoContainer = null;
    protected Fragment hiddenInfoFragment = null;
    protected int selectedId = -1;
    private boolean finishOnBack = false;

    public abstract void refreshList(boolean preloadOnly);

    protected abstract T getItemForId(int id);

    protected abstract int getIdForItem(T item);

    protected abstract boolean updateInfoChange(T item);

    protected abstract boolean isApplicationList();

    public abstract MainPageType getPageType();

    public static boolean isVisible()
    {
        return isVisible;
    }

    protected void initUi(Bundle savedInstanceState)
    {
        listContainer = findViewById(R.id.listContainer);
        hiddenInfoContainer = findViewById(R.id.hiddenInfoContainer);
        initDrawerToggleButton();
        handleIntent(getIntent());
        setActivityTitle();
        if (savedInstanceState != null)
        {
            showItem(savedInstanceState.getInt(SELECTED_ID, -1));
        }
        showItem(getIntent().getIntExtra(ITEM_ID, -1));
        getIntent().removeExtra(ITEM_ID);
    }

    private void showItem(int id)
    {
        T item = id > 0 ? getItemForId(id) : null;
        if (item != null)
        {
            selectedInfo(item);
        }
    }

    protected void setActivityTitle()
    {
        getSupportActionBar().setTitle(R.string.app_name);
    }

    protected void handleIntent(Intent intent)
    {
        if (intent == null)
        {
            return;
        }
        finishOnBack = intent.getBooleanExtra(RETURN_TO_DASHBOARD, false) || intent.getBooleanExtra(RESUME_FROM_DETAILS, false);
        if (intent.getBooleanExtra(OPEN_FROM_NOTIFICATION, false))
        {
            intent.removeExtra(OPEN_FROM_NOTIFICATION);
            openedFromNotification();
        }
    }

    protected void openedFromNotification()
    {
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
        if (isProceedingAllowed())
        {
            handleIntent(intent);
            showItem(intent.getIntExtra(ITEM_ID, -1));
            intent.removeExtra(ITEM_ID);
        }
    }

    public boolean selectedInfo(T item)
    {
        return selectedInfo(item, false);
    }

    /**
     * Shows the item's page in place; true when it is shown, and the caller then highlights it
     */
    public boolean selectedInfo(T item, boolean longClick)
    {
        if (item == null || hiddenInfoContainer == null)
        {
            return false;
        }
        selectedId = getIdForItem(item);
        if (updateInfoChange(item))
        {
            getSupportFragmentManager().executePendingTransactions();
        }
        showInfo(true);
        return true;
    }

    public boolean selectedApplication(Application app)
    {
        return selectedApplication(app, false);
    }

    public boolean selectedApplication(Application app, boolean longClick)
    {
        if (app != null)
        {
            AppPageActivity.open(this, app, getPageType());
        }
        return false;
    }

    private void showInfo(boolean show)
    {
        hiddenInfoContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        if (listContainer != null && !AIHelper.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_XLARGE))
        {
            listContainer.setVisibility(show ? View.GONE : View.VISIBLE);
        }
        getDrawer().selectCurrentItem();
    }

    public boolean isOnList()
    {
        return listContainer == null || listContainer.getVisibility() == View.VISIBLE;
    }

    public void actionWithSelectedItem()
    {
        updateMunuButtonsState();
    }

    public void appDataLoaded()
    {
        updateMunuButtonsState();
    }

    public void dataUpdated(boolean preloadOnly)
    {
        refreshList(preloadOnly);
    }

    public void updateMunuButtonsState()
    {
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onBackPressed()
    {
        if (isDrawerOpen())
        {
            closeDrawer();
        }
        else if (!isOnList() && !finishOnBack)
        {
            selectedId = -1;
            showInfo(false);
            setActivityTitle();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        outState.putInt(SELECTED_ID, hiddenInfoContainer != null && hiddenInfoContainer.getVisibility() == View.VISIBLE ? selectedId : -1);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        isVisible = true;
    }

    @Override
    protected void onPause()
    {
        isVisible = false;
        super.onPause();
    }
}
