/*
 * Adds a second ImageView and fixed blur settings to the plain image holder; ImageLoader reads
 * them through IImageViewCanCompleteBlured.
 */
package com.telbenix.androidinformer;

import android.widget.ImageView;

import com.telbenix.androidinformer.imageloading.ImageLoader;

public class SimpleBluredImageHolder extends SimpleImageHolder implements ImageLoader.IImageViewCanCompleteBlured {

    public ImageView bluredImageView;

    @Override
    public ImageView getBluredImageView() {
        return bluredImageView;
    }

    /**
     * The settings are fixed: radius 22, blurred size 105 wide by 51 high, and isBlurNeeded
     * returns true.
     */
    @Override
    public int getBlurRadius() {
        return 22;
    }

    @Override
    public int getBluredHeight() {
        return 51;
    }

    @Override
    public int getBluredWidth() {
        return 105;
    }

    @Override
    public boolean isBlurNeeded() {
        return true;
    }
}
