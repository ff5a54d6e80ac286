package com.telbenix.androidinformer;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.util.Date;

public class CommonConverter
{
    public static String downloadsToFriendlyString(int downloads)
    {
        if (downloads < 1000)
        {
            return String.valueOf(downloads);
        }
        if (downloads < 1000000)
        {
            return (downloads / 1000) + "K";
        }
        return (downloads / 1000000) + "M";
    }

    public static String sizeToFriendlyString(long bytes)
    {
        if (bytes < 1024)
        {
            return bytes + " B";
        }
        if (bytes < 1024 * 1024)
        {
            return String.format("%.1f KB", bytes / 1024.0);
        }
        return String.format("%.1f MB", bytes / (1024.0 * 1024.0));
    }

    public static String getTimeString(long time)
    {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(time));
    }

    public static String priceToString(double price, boolean isFree)
    {
        if (isFree || price <= 0)
        {
            return AndroidInformer.getContext().getResources().getString(R.string.recommendations_free_tag);
        }
        return String.format(AndroidInformer.getContext().getResources().getString(R.string.recommendations_price_tag), Double.toString(price));
    }

    /**
     * "Today", "Yesterday", "3 days ago"... (day resolution, so that items of one day are grouped)
     */
    public static String convertTimeToTimeAgo(long time)
    {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }
}
