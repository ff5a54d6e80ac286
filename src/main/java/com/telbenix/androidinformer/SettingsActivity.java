package com.telbenix.androidinformer;

import android.os.Bundle;

import com.telbenix.androidinformer.fragment.SettingsFragment;

/**
 * The app's options (language, notifications, wishlist clean-up) in a SettingsFragment
 */
public class SettingsActivity extends BaseActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_view);

        if (isProceedingAllowed())
        {
            getSupportActionBar().setTitle(R.string.preferences_title);
            initDrawerToggleButton();
            if (savedInstanceState == null)
            {
                // a framework PreferenceFragment: the framework fragment manager
                getFragmentManager().beginTransaction().replace(R.id.toolbar_content, new SettingsFragment()).commit();
            }
        }
    }
}
