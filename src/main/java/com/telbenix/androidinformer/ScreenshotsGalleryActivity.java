/*
 * Shows a full-screen, swipeable gallery of the image URLs passed in the starting intent. onCreate
 * reads the URL list and the start index from the extras, drops empty entries, prefetches the rest
 * and gives the list to ScreenshotsPagerAdapter. Each page inflates a layout whose ImageHolder is
 * passed to ImageLoader.displayImage. The holder then switches between a loading view and the
 * image as the loader reports progress.
 */
package com.telbenix.androidinformer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telbenix.androidinformer.analytics.GAHelper;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.utils.Utils;
import com.telbenix.androidinformer.widget.ViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ScreenshotsGalleryActivity extends Activity {

    /**
     * Intent extra keys: the index of the first page to show, and the ArrayList<String> of image
     * URLs.
     */
    public static final String CURRENT_IMG_EXTRA = "currImage";
    public static final String IMG_ARRAY_EXTRA = "images";

    private ViewPager mViewPager = null;
    private ScreenshotsPagerAdapter mPagerAdapter = null;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installs the app's handler for uncaught exceptions, process-wide.
        Thread.setDefaultUncaughtExceptionHandler(new ApplicationExceptionHandler());

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.screenshots_gallery_view);

        mViewPager = (ViewPager) findViewById(R.id.pager);
        if (mViewPager != null) {

            Intent data = getIntent();
            ArrayList<String> images = data.getStringArrayListExtra(IMG_ARRAY_EXTRA);
            // With nothing to show, the activity closes at once.
            if (images == null || images.size() == 0) {
                Utils.log("ScreenshotsGalleryActivity - no images");
                finish();
                return;
            }

            // Remove empty images
            for (Iterator<String> iterator = images.iterator(); iterator.hasNext(); ) {
                // Each URL that is kept is fetched through Picasso up front, before any page asks
                // for it.
                String img = iterator.next();
                if (img == null || img.length() == 0) iterator.remove();
                else ImageLoader.getPicasso().load(img).fetch();
            }

            int currentItem = data.getIntExtra(CURRENT_IMG_EXTRA, 0);

            mPagerAdapter = new ScreenshotsPagerAdapter(images);
            // Keeps every page alive once it is created, so swiping back never rebuilds a page or
            // reloads its image.
            mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
            mViewPager.setAdapter(mPagerAdapter);

            // Clamps the start index: with 5 images, 7 becomes 4 and -2 becomes 0.
            if (currentItem > 0) {
                if (currentItem >= mPagerAdapter.getCount())
                    currentItem = mPagerAdapter.getCount() - 1;
            } else currentItem = 0;

            mViewPager.setCurrentItem(currentItem);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GAHelper.activityOpened(this);
    }

    /**
     * Holder that also switches a progress view: loading shows the loader and hides the image,
     * while complete or default does the reverse.
     */
    private static class ImageHolder extends SimpleImageHolder {

        protected View loader;

        @Override
        public void complete() {
            super.complete();
            this.imageView.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
        }


        @Override
        public void completeDefaultView() {
            super.completeDefaultView();
            if (loader != null) {
                this.imageView.setVisibility(View.VISIBLE);
                loader.setVisibility(View.GONE);
            }
        }

        @Override
        public void completeLoadingView() {
            super.completeLoadingView();
            if (loader != null) {
                this.imageView.setVisibility(View.GONE);
                loader.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Reports false for ImageLoader's fit setting, where the base class reports true.
         */
        @Override
        public boolean fit() {
            return false;
        }
    }

    private class ScreenshotsPagerAdapter extends PagerAdapter {

        private List<String> imageUrls;
        private LayoutInflater inflater;

       /**
        * A non-empty list is kept by reference and not copied; an empty one is replaced by a new
        * list.
        */
       public ScreenshotsPagerAdapter(List<String> urls) {
           if (urls.size() > 0) this.imageUrls = urls;
           else this.imageUrls = new ArrayList<String>();
           inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
       }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {

            // A negative position falls back to the first URL.
            if (position < 0) position = 0;
            else if (position > imageUrls.size()) position = imageUrls.size() - 1;
            String url = imageUrls.get(position);

            // The layout is inflated with no parent; the page is attached by addView below, as
            // PagerAdapter expects instantiateItem to do.
            View imageLayout = inflater.inflate(R.layout.galery_image_view, null);
            ImageView imageView = null;

            ImageHolder holder = new ImageHolder();

            holder.setImageUrl(url);

            imageView = (ImageView) imageLayout.findViewById(R.id.galery_image);
            holder.setImageView(imageView);

            holder.loader = imageLayout.findViewById(R.id.galery_image_loader);

            ImageLoader.displayImage(url, holder);

            // Keeps the holder reachable from the page view.
            imageLayout.setTag(holder);
            view.addView(imageLayout);

            // The returned view is the page key; isViewFromObject matches it by identity and
            // destroyItem removes it.
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
