/*
 * Returns a new OkHttp3Downloader for the given context, which ImageLoader's shared Picasso
 * instance uses for downloads.
 */
package com.telbenix.androidinformer.imageloading;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Downloader;

public class PicassoDownloader {

    @NonNull
    public static Downloader getDownloader(@NonNull Context context){
        return new OkHttp3Downloader(context);
    }
}
