/*
 * Shows an application's media as one list: its videos first, then an optional banner image, then
 * its screenshots. Each position is bound into a ScreenshotViewHolder and handed to ImageLoader.
 * The loader calls back into the holder to switch between spinner, scaled image and placeholder,
 * and the holder then notifies the shared GaleryItemUpdatedListener. Tapping a video opens it
 * through AIHelper. Tapping the banner or a screenshot starts ScreenshotsGalleryActivity with the
 * banner and screenshots as one list. The setters only replace data, so callers must refresh the
 * RecyclerView after calling them.
 */
package com.telbenix.androidinformer.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.RecommendationsPagerActivity;
import com.telbenix.androidinformer.ScreenshotsGalleryActivity;
import com.telbenix.androidinformer.imageloading.ImageLoader;
import com.telbenix.androidinformer.utils.AIHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreenshotsGalleryAdapter extends RecyclerView.Adapter<ScreenshotsGalleryAdapter.ScreenshotViewHolder> {

    /**
     * Holds the per-item state set at bind time (URLs, position, video flag) and serves as the
     * ImageLoader callback target. height is the parent height captured when the holder was
     * created, and every loaded image is sized to it.
     */
    public static class ScreenshotViewHolder extends RecyclerView.ViewHolder implements ImageLoader.IImageViewCanComplete {
        public ImageView imageView;
        public ImageView playView,defView;
        public View progressBarContainer;
        public String screenUrl,videoUrl;
        public int pos;
        public boolean isVideo = false;
        public TextView titleView;
        private GaleryItemUpdatedListener listener = null;
        private int height = 0;
        public ScreenshotViewHolder(View v, int maxheight, GaleryItemUpdatedListener list) {
            super(v);
            height = maxheight;
            listener = list;
            imageView = (ImageView) v.findViewById(R.id.screenshotImageView);
            playView = (ImageView) v.findViewById(R.id.playIcon);
            defView = (ImageView) v.findViewById(R.id.defScreenImage);
            titleView = (TextView) v.findViewById(R.id.videoTitleView);
            progressBarContainer = v.findViewById(R.id.prgBar);
        }

        /**
         * Resets the view to a spinner-only state; it runs on every bind, before the load starts,
         * so a recycled holder drops the previous item's image, play icon and title.
         */
        public void completeInitial() {
            itemView.setVisibility(View.VISIBLE);
            progressBarContainer.setVisibility(View.VISIBLE);
            playView.setVisibility(View.GONE);
            defView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }
        @Override
        public void complete() {
            // A missing drawable means the load produced no image, so the else branch falls back
            // to completeDefaultView.
            if ( imageView.getDrawable() != null ) {
                itemView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                progressBarContainer.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = imageView.getLayoutParams();
                // Keeps the drawable's aspect ratio at the fixed height, e.g. height 400 with a
                // 720x1280 drawable gives 400*720/1280 = 225; multiplying first means the integer
                // division truncates only once.
                int width = height*imageView.getDrawable().getIntrinsicWidth()/imageView.getDrawable().getIntrinsicHeight();
                lp.width = width;
                lp.height = height;
                imageView.setLayoutParams(lp);
                // The title is given the image's width so it lines up under the thumbnail, and it
                // is shown only when text was set in completeVideo.
                if ( isVideo ) {
                    ViewGroup.LayoutParams lp2 = titleView.getLayoutParams();
                    lp2.width = imageView.getLayoutParams().width;
                    titleView.setLayoutParams(lp2);
                    if ( titleView.getText() != null && titleView.getText().length() > 0 )
                        titleView.setVisibility(View.VISIBLE);
                    else
                        titleView.setVisibility(View.GONE);
                    defView.setVisibility(View.GONE);
                    playView.setVisibility(View.VISIBLE);
                }
                
                // The listener is told here only when an image was shown; the no-image path
                // notifies from completeDefaultView instead.
                if (listener != null)
                    listener.updated();
            }
            else
                completeDefaultView();
        }

        @Override
        public void completeDefaultView() {
            // A video without a thumbnail stays visible with the placeholder, the play icon and a
            // full-width title. A screenshot with no image is hidden entirely, so it leaves no
            // gap.
            if (isVideo)
            {
                itemView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp2 = titleView.getLayoutParams();
                lp2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                titleView.setLayoutParams(lp2);
                titleView.setVisibility(View.VISIBLE);
                defView.setVisibility(View.VISIBLE);
                playView.setVisibility(View.VISIBLE);
                progressBarContainer.setVisibility(View.GONE);
            }
            else
                itemView.setVisibility(View.GONE);
            if (listener != null)
                listener.updated();
        }

        @Override
        public void completeLoadingView() {
            // Loading state: only the spinner is visible, and the listener is still notified
            // because the item's size may have changed.
            itemView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            playView.setVisibility(View.GONE);
            defView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
            progressBarContainer.setVisibility(View.VISIBLE);
            if (listener != null)
                listener.updated();
        }

        @Override
        public String getImageUrl() {
            return screenUrl;
        }

        @Override
        public ImageView getImageView() {
            return imageView;
        }

        @Override
        public int desiredWidth() {
            return 0;
        }

        @Override
        public int desiredHeight() {
            return height;
        }

        @Override
        public boolean isFadeInEnabled() {
            return false;
        }

        @Override
        public boolean fit() {
            return true;
        }

        @Override
        public boolean upscaleAllowed() {
            return true;
        }
    }

    public interface GaleryItemUpdatedListener {
        public void updated();
    }

                                          
    private Context context; 
    private List<Application.ApplicationVideo> videos = new ArrayList<Application.ApplicationVideo>();
    private List<String> screenshotUrls = new ArrayList<String>();
    private String bannerUrl = null;
    private LayoutInflater mInflater;
    private final GaleryItemUpdatedListener listener;
    private int padding = 0;
    private Map<Integer,ViewGroup.LayoutParams> layoutParams = new HashMap<Integer,ViewGroup.LayoutParams>(); 
    
    public ScreenshotsGalleryAdapter(Context c, GaleryItemUpdatedListener list) {
        super();
        context = c;
        mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listener = list;
    }
    
    /**
     * The collection is copied, so later changes to the caller's collection do not reach the
     * adapter; null empties the list.
     */
    public void setVideoArray(Collection<Application.ApplicationVideo> vs)
    {
        if ( vs != null ) {
            videos = new ArrayList<>(vs.size());
            videos.addAll(vs);
        }
        else
            videos.clear();
        layoutParams.clear();
    }

    public void setBanner(String banner)
    {
        bannerUrl = banner;
        layoutParams.clear();
    }
    
    public void setScreenshotsArray(Collection<String> vs)
    {
        if ( vs != null ) {
            screenshotUrls = new ArrayList<>(vs.size());
            screenshotUrls.addAll(vs);
        }
        else
            screenshotUrls.clear();
        layoutParams.clear();
    }
    
    @Override
    public int getItemCount() {
        // Item count is videos, plus one for a non-empty banner, plus screenshots, e.g. 2 videos +
        // banner + 3 screenshots = 6.
        return videos.size()+ (bannerUrl != null && bannerUrl.length() > 0 ? 1 : 0) + screenshotUrls.size();
    }

    /**
     * Positions 0 to videos.size()-1 are videos.
     */
    private boolean isVideoAtPosition(int pos) {
        return (videos.size()) > 0 && (pos < videos.size());
    }

    /**
     * The banner, when present, takes the single position right after the videos.
     */
    private boolean isBannerAtPosition(int pos) {
        if ( bannerUrl == null || bannerUrl.length() == 0 )
            return false;
        return pos == videos.size();
    }

    /**
     * The upper bound is not checked here; positions come from getItemCount, so they stay within
     * the screenshot list.
     */
    private boolean isScreenshotAtPosition(int pos) {
        return getScreenshotPosition(pos) >= 0 && screenshotUrls.size() > 0;
    }
    
    /**
     * Maps an adapter position to a screenshot index, e.g. with 2 videos and a banner, position 3
     * gives index 0.
     */
    private int getScreenshotPosition(int pos) {
        return pos-videos.size()-(bannerUrl != null && bannerUrl.length() > 0 ? 1 : 0);
    }
    
    @Override
    public ScreenshotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.video_screenshot_item, parent, false);
        View first = parent.getChildAt(0);
        if ( first != null && v.getId() != first.getId() ) {
            int spacing = context.getResources().getDimensionPixelOffset(R.dimen.screenshot_spacing);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
            params.setMargins(spacing, 0, 0, 0);
            v.setLayoutParams(params);
        }
        // The height is read from the parent when the holder is created; a parent that has not
        // been laid out yet reports 0.
        int height = parent.getHeight();
        ScreenshotViewHolder vh = new ScreenshotViewHolder(v, height, listener);
        return vh;
    }
    
    @Override
    public void onBindViewHolder(ScreenshotViewHolder holder, int position) {
        // The checks follow the order of the position mapping (videos, banner, screenshots); a
        // position that matches none leaves the holder as it was.
        if ( isVideoAtPosition(position) )
            completeVideo(holder, videos.get(position), position);
        else if ( isBannerAtPosition(position) )
            completeScreenshot(holder, bannerUrl, position);
        else if ( isScreenshotAtPosition(position) )
            completeScreenshot(holder, screenshotUrls.get(getScreenshotPosition(position)), position);
    }

    /**
     * The click listener is replaced on every bind, so a recycled holder opens its current
     * position and not an earlier one.
     */
    private void completeScreenshot(ScreenshotViewHolder holder, final String screen, final int position) {
        if ( holder != null ) {
            holder.screenUrl = screen;
            holder.pos = position;
            holder.isVideo = false;
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    openScreenshot(position);
                }
            });
            holder.completeInitial();
            // The load is requested after completeInitial, so the spinner shows until one of the
            // loader callbacks runs.
            ImageLoader.displayImage(holder.screenUrl, holder);
        }
    }

    /**
     * Rebuilds the banner-plus-screenshots list in adapter order, so subtracting the video count
     * gives the gallery index, e.g. 2 videos, a banner and pos 3 gives currImage 1, the first
     * screenshot, because the banner is index 0.
     */
    private void openScreenshot(int pos) {
        int currImage = 0;
        ArrayList<String> screens = new ArrayList<String>();
        if ( bannerUrl != null && bannerUrl.length() > 0 )
            screens.add(bannerUrl);
        screens.addAll(screenshotUrls);
        if (screens.size() == 0)
            return;
        if ( pos >= 0 )
            currImage = pos - videos.size();
        // Negative results, e.g. from a video position, are clamped to the first image.
        if (currImage < 0)
            currImage = 0;
        Intent intent = new Intent(context, ScreenshotsGalleryActivity.class);
        intent.putExtra("images", screens);
        intent.putExtra("currImage", currImage);
        context.startActivity(intent);
        // When hosted by RecommendationsPagerActivity, the activity is told that the selected item
        // was acted on.
        if ( context instanceof RecommendationsPagerActivity )
            ((RecommendationsPagerActivity)context).actionWithSelectedItem();
    }

    /**
     * The thumbnail comes from video.getScreen(); the URL used on click is video.getUrl().
     */
    private void completeVideo(ScreenshotViewHolder holder, Application.ApplicationVideo video, int pos) {
        if ( holder != null ) {
            holder.videoUrl = video.getUrl();
            holder.screenUrl = video.getScreen();
            holder.pos = pos;
            holder.isVideo = true;
            String title = video.getTitle();
            if ( title != null && title.length() != 0 )
                holder.titleView.setText(title);
            else {
                // a recycled holder may still carry the previous video's title
                holder.titleView.setText("");
                holder.titleView.setVisibility(View.GONE);
            }
            // The URL is copied into a final local so the click listener keeps this bind's value.
            final String videoUrl = video.getUrl();
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    openVideoItem(videoUrl);
                }
            });
            holder.completeInitial();
            ImageLoader.displayImage(holder.screenUrl, holder);
        }
    }

    private void openVideoItem(String url) {
        // A null or empty video URL makes the click do nothing, so the host activity is not
        // notified either.
        if (url != null && url.length() > 0) {
            AIHelper.openYoutubeVideo(context, url, true);
            if ( context instanceof RecommendationsPagerActivity )
                ((RecommendationsPagerActivity)context).actionWithSelectedItem();
        }
    }
}
