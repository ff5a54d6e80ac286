package com.telbenix.androidinformer;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.util.DisplayMetrics;

import com.telbenix.androidinformer.ORM.Country;
import com.telbenix.androidinformer.ORM.DatabaseHelper;
import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.containers.VoteApplicationContainer;
import com.telbenix.androidinformer.containers.WishlistContainer;
import com.telbenix.androidinformer.utils.Utils;

import java.util.Locale;

public class AndroidInformer extends Application
{
    private static Context appContext;
    private static Locale trueDefaultLocale;

    @Override
    public void onCreate()
    {
        super.onCreate();
        AndroidInformer.appContext = this;
        updateResourcesConfig();
        //init modules
        GAHelper.init(this);
        ErrorReporter.getInstance();
    }

    /**
     * Enables StrictMode with log penalties for all detected violations
     */
    @SuppressLint("NewApi")
    private static void enableStrictMode()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
        {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .detectAll()
                    .penaltyLog()
                    .build());
            Utils.log("StrictMode enabled");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        updateResourcesConfig();
    }

    public static Context getContext()
    {
        return appContext;
    }

    public static Locale getTrueDefaultLocale()
    {
        Locale locale = Resources.getSystem().getConfiguration().locale;
        return locale == null ? trueDefaultLocale : locale;
    }

    public static void initHeavySingletons()
    {
        DatabaseHelper.loadAllData();
        AccountController.getAccount();
        VoteApplicationContainer.getInstance();
        WishlistContainer.getInstance();
        WishlistActionLogger.getInstance();
        Country.getAll();
    }

    public static boolean updateResourcesConfig()
    {
        if(trueDefaultLocale == null)
        {
            Locale locale = Resources.getSystem().getConfiguration().locale;
            trueDefaultLocale = locale == null ? Locale.getDefault() : locale;
        }
        Configuration currentConfig = getContext().getResources().getConfiguration();
        currentConfig.fontScale = 1;
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        displayMetrics.scaledDensity = displayMetrics.density * currentConfig.fontScale;
        String fromPreferencesLocaleId = PreferenceController.getString(getContext(),
                getContext().getResources().getString(R.string.app_locale_key), "");
        Locale preferencesLocale = getLocaleFromString(fromPreferencesLocaleId);
        if(preferencesLocale.equals(Locale.getDefault()))
        {
            getContext().getResources().updateConfiguration(currentConfig, displayMetrics);
            return false;
        }
        Utils.log("Locale for string " + fromPreferencesLocaleId + " " +
                preferencesLocale.getDisplayLanguage());
        Locale.setDefault(preferencesLocale);
        currentConfig.locale = preferencesLocale;
        getContext().getResources().updateConfiguration(currentConfig, displayMetrics);
        return true;
    }

    private static Locale getLocaleFromString(String localeId)
    {
        if (localeId != null && localeId.length() > 0)
        {
            Locale[] locales = Locale.getAvailableLocales();
            for(Locale locale : locales)
            {
                if(locale.getLanguage().equals(localeId))
                {
                    return locale;
                }
            }
        }
        if (trueDefaultLocale == null)
        {
            Locale locale = Resources.getSystem().getConfiguration().locale;
            trueDefaultLocale = locale == null ? Locale.getDefault() : locale;
        }
        return getTrueDefaultLocale();
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
