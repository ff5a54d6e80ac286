package com.telbenix.androidinformer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telbenix.androidinformer.ORM.AppsCategory;
import com.telbenix.androidinformer.adapters.CategoriesAdapter;
import com.telbenix.androidinformer.loaders.CategoriesLoader;
import com.telbenix.androidinformer.loaders.LoaderID;

import java.util.List;

public class CategoriesActivity extends BaseActivity
{
    public static final String CATEGORY_ID = "CategoriesActivity.CATEGOTY_ID";

    private CategoriesAdapter adapter = null;
    private ListView list = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.categories_view);

        if (isProceedingAllowed())
        {
            getSupportActionBar().setTitle(R.string.categories_title);
            initDrawerToggleButton();
            list = (ListView) findViewById(R.id.list);
            adapter = new CategoriesAdapter(this, getResources().getDisplayMetrics().widthPixels);
            list.setAdapter(adapter);
            list.setOnItemClickListener(new AdapterView.OnItemClickListener()
            {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                {
                    if (canClick())
                    {
                        Intent intent = new Intent(CategoriesActivity.this, RecommendationsPagerActivity.class);
                        intent.putExtra(RecommendationsPagerActivity.PAGE_TYPE, GenericListActivity.MainPageType.CATEGORIES);
                        intent.putExtra(RecommendationsPagerActivity.CATEGORY_ID, adapter.getItem(position).getId());
                        startActivity(intent);
                    }
                }
            });
            getSupportLoaderManager().initLoader(LoaderID.CATEGORIES.value(), null, new LoaderManager.LoaderCallbacks<List<AppsCategory>>()
            {
                @Override
                public Loader<List<AppsCategory>> onCreateLoader(int id, Bundle args)
                {
                    return new CategoriesLoader(CategoriesActivity.this);
                }

                @Override
                public void onLoadFinished(Loader<List<AppsCategory>> loader, List<AppsCategory> data)
                {
                    adapter.clear();
                    adapter.addAll(data);
                    int categoryId = getIntent().getIntExtra(CATEGORY_ID, -1);
                    for (int i = 0; i < data.size(); i++)
                    {
                        if (data.get(i).getId() == categoryId)
                        {
                            list.setSelection(i);
                        }
                    }
                }

                @Override
                public void onLoaderReset(Loader<List<AppsCategory>> loader)
                {
                }
            });
        }
    }
}
