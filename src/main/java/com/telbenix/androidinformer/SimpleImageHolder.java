/*
 * Minimal ImageLoader callback target that holds an ImageView and its URL. The loaded flag is set
 * by complete and cleared by notLoaded. It stops the placeholder callbacks from blanking an image
 * that has already arrived.
 */
package com.telbenix.androidinformer;

import android.widget.ImageView;

import com.telbenix.androidinformer.imageloading.ImageLoader;

public class SimpleImageHolder implements ImageLoader.IImageViewCanComplete {

    public ImageView imageView;
    public String url;
    private boolean loaded = false;

    public SimpleImageHolder() {
    }

    public void setImageView(ImageView view) {
        imageView = view;
    }

    public void setImageUrl(String url) {
        this.url = url;
    }

    @Override
    public void complete() {
        loaded = true;
    }

    @Override
    public void completeDefaultView() {
        // After complete has run, the default and loading callbacks leave the shown bitmap alone
        // until notLoaded resets the flag.
        if (!loaded) imageView.setImageBitmap(null);
    }

    @Override
    public void completeLoadingView() {
        if (!loaded) imageView.setImageBitmap(null);
    }

    @Override
    public String getImageUrl() {
        return url;
    }

    @Override
    public ImageView getImageView() {
        return imageView;
    }

    /**
     * Both desired sizes are 0, with fit true, upscaling allowed and fade-in off.
     */
    @Override
    public int desiredHeight() {
        return 0;
    }

    @Override
    public int desiredWidth() {
        return 0;
    }

    @Override
    public boolean fit() {
        return true;
    }

    @Override
    public boolean upscaleAllowed() {
        return true;
    }

    @Override
    public boolean isFadeInEnabled() {
        return false;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void notLoaded() {
        loaded = false;
    }

}
