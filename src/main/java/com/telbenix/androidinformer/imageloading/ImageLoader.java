/*
 * Loads images into caller-supplied holder views through one shared Picasso instance and reports
 * the outcome back through callbacks on the holder. Callers pass an IImageViewCanComplete, and the
 * extra marker interfaces it also implements select blur into a second view, circle crop,
 * greyscale, or an icon taken from an installed application. Holders are reached only through
 * WeakReferences, so a holder that is collected before its load finishes is not notified. For
 * installed-app holders an AsyncTask reads the icon off the main thread, then posts itself to a
 * static Handler. The handler either shows the icon or falls back to the URL request. The blur,
 * fit and greyscale transforms and the icon blur share one lock, so at most one of these bitmap
 * operations runs at a time.
 */
package com.telbenix.androidinformer.imageloading;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.Application;
import com.telbenix.androidinformer.utils.Utils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.lang.ref.WeakReference;

public class ImageLoader {

    /**
     * Built on first use by getPicasso and shared by every request.
     */
    private static Picasso picasso = null;
    private static final Object picassoLockObject = new Object();
    /**
     * Held around each blur, fit resize, greyscale draw and icon blur so these allocations never
     * overlap.
     */
    private static final Object imageTransformLockObject = new Object();

    /**
     * Reads an installed application's icon in doInBackground, and in onPostExecute hands itself
     * to appImageHandler. The handler then reads the icon, the blurred icon, the holder and the
     * fallback request from it; the task's Integer parameters and result are unused.
     */
    private static class InstalledAppImageLoader extends AsyncTask<Integer, Integer, Integer>{
        private Bitmap icon = null;
        private Bitmap bluredIcon = null;
        private WeakReference<IImageViewCanComplete> bannerHolderRef = null;
        private Handler appImageHandler = null;
        /**
         * URL request to fall back on when no icon could be read; null when the holder had no URL.
         */
        private RequestCreator picassoRequestCreator = null;

        public InstalledAppImageLoader(RequestCreator picassoRequestCreator, WeakReference<IImageViewCanComplete> bannerHolderRef, Handler appImageHandler){
            this.picassoRequestCreator = picassoRequestCreator;
            this.bannerHolderRef = bannerHolderRef;
            this.appImageHandler = appImageHandler;
        }
        @Override
        protected Integer doInBackground(Integer... params) {
            IImageViewCanComplete holder = bannerHolderRef.get();
            // When the holder is gone or cannot supply an application, icon stays null and the
            // handler takes the fallback path.
            if ((holder != null) && (holder instanceof IImageViewCanLoadIconFromInstalledApps)){
                Application application = ((IImageViewCanLoadIconFromInstalledApps)holder).getApplication();
                if (application != null){
                    icon = application.getIcon(AndroidInformer.getContext().getPackageManager());
                    if ((icon != null) && (holder instanceof IImageViewCanCompleteBlured)){
                        IImageViewCanCompleteBlured bluredHolder = (IImageViewCanCompleteBlured)holder;
                        synchronized (imageTransformLockObject) {
                            // If cropAndBlur returns null, a 1x1 scaled copy is used instead; if
                            // even that throws, the unblurred icon is shown in the blurred view.
                            bluredIcon = Utils.cropAndBlur(icon, bluredHolder.getBlurRadius(), bluredHolder.getBluredWidth(), bluredHolder.getBluredHeight());
                            if (bluredIcon == null) {
                                try {
                                    bluredIcon = Bitmap.createScaledBitmap(icon, 1, 1, false);
                                } catch (Throwable e) {
                                    bluredIcon = icon;
                                }
                            }
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // onPostExecute runs on the main thread; sending the task itself as msg.obj lets the
            // handler reach all of its results.
            Message message = appImageHandler.obtainMessage();
            message.obj = this;
            appImageHandler.sendMessage(message);
            super.onPostExecute(integer);
        }

        public Bitmap getIcon(){
            return icon;
        }

        public Bitmap getBluredIcon(){
            return bluredIcon;
        }

        public IImageViewCanComplete getHolder(){
            return bannerHolderRef.get();
        }

        public RequestCreator getPicassoRequestCreator(){
            return picassoRequestCreator;
        }
    }

    private ImageLoader() {
    }

    /**
     * A Handler built with the no-argument constructor is bound to the Looper of the thread that
     * first initialises ImageLoader.
     */
    private static Handler appImageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            final InstalledAppImageLoader imageLoadedFromApp = (InstalledAppImageLoader)msg.obj;
            IImageViewCanComplete bannerHolder = imageLoadedFromApp.getHolder();
            if (bannerHolder != null){
                if (imageLoadedFromApp.getIcon() != null){
                    // Cancelling any pending URL request for this view stops a download that
                    // finishes later from replacing the icon.
                    getPicasso().cancelRequest(bannerHolder.getImageView());
                    if (bannerHolder instanceof IImageViewCanCompleteBlured){
                        IImageViewCanCompleteBlured bannerHolderBlured = (IImageViewCanCompleteBlured)bannerHolder;
                        if (bannerHolderBlured.getBluredImageView() != null) {
                            getPicasso().cancelRequest(bannerHolderBlured.getBluredImageView());
                            bannerHolderBlured.getBluredImageView().setImageBitmap(imageLoadedFromApp.getBluredIcon());
                        }
                    }
                    bannerHolder.getImageView().setImageBitmap(imageLoadedFromApp.getIcon());
                    bannerHolder.complete();
                } else {
                    // Without an icon, the stored URL request is restarted into the view; when
                    // there is no request either, the holder gets no further callback.
                    if (imageLoadedFromApp.getPicassoRequestCreator() != null){
                        getPicasso().cancelRequest(bannerHolder.getImageView());
                        imageLoadedFromApp.getPicassoRequestCreator().into(bannerHolder.getImageView(), new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                // The holder is fetched again through the weak reference because
                                // it may have been collected while the download ran.
                                IImageViewCanComplete bannerHolder = imageLoadedFromApp.getHolder();
                                if (bannerHolder != null){
                                    bannerHolder.complete();
                                }
                            }

                            @Override
                            public void onError() {
                                IImageViewCanComplete bannerHolder = imageLoadedFromApp.getHolder();
                                if (bannerHolder != null){
                                    bannerHolder.completeDefaultView();
                                }
                            }
                        });
                    }

                }

            }

        }
    };

    public static void displayImage(String url, IImageViewCanComplete bannerHolder) {
        // Wraps the holder in a fresh WeakReference and passes no activity.
        displayImage(url, new WeakReference<IImageViewCanComplete>(bannerHolder), null);
    }

    public static void displayImage(final String url, final WeakReference<IImageViewCanComplete> bannerHolderRef, Activity activityListener) {
        IImageViewCanComplete bannerHolder = bannerHolderRef.get();
        if (bannerHolder == null){
            return;
        }
        boolean getFromInstalledApps = bannerHolder instanceof IImageViewCanLoadIconFromInstalledApps;
        // Holders that neither have a URL nor can supply an installed app get completeDefaultView
        // and then complete, in that order, and no request is started.
        if (!getFromInstalledApps && ((url == null) || (url.length() == 0))) {
            if (bannerHolder.getImageView() != null) {
                getPicasso().cancelRequest(bannerHolder.getImageView());
            }
            bannerHolder.completeDefaultView();
            bannerHolder.complete();
            return;
        }

        // The loading state is shown before any request starts, so any later complete or
        // completeDefaultView call replaces it.
        bannerHolder.completeLoadingView();

        if ((url != null)
                && (url.length() > 0)
                && (bannerHolder instanceof IImageViewCanCompleteBlured)) {
            IImageViewCanCompleteBlured bluredBannerHolder = (IImageViewCanCompleteBlured) bannerHolder;
            // The blurred copy is a separate download into the second view, made only when that
            // view exists and isBlurNeeded is true; it does not affect complete or
            // completeDefaultView.
            if ((bluredBannerHolder.getBluredImageView() != null) && (bluredBannerHolder.isBlurNeeded())) {

                // Fit is disabled here, so the blurred output size comes only from the
                // BlurTransform dimensions.
                RequestCreator creatorBlured = getCreator(url, bannerHolder.isFadeInEnabled(), false, 0, 0, false);
                if ((creatorBlured != null) && (bluredBannerHolder.getBluredImageView() != null)) {
                    creatorBlured.transform(new BlurTransform(bluredBannerHolder.getBlurRadius(),
                            bluredBannerHolder.getBluredWidth(),
                            bluredBannerHolder.getBluredHeight()));
                    getPicasso().cancelRequest(bluredBannerHolder.getBluredImageView());
                    creatorBlured.into(bluredBannerHolder.getBluredImageView(), new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                            // On a failed blur download the blurred view is cleared; success needs
                            // no action because Picasso has already set the bitmap.
                            IImageViewCanComplete bannerHolderCompl = bannerHolderRef.get();
                            if ((bannerHolderCompl != null) && (bannerHolderCompl instanceof IImageViewCanCompleteBlured)) {
                                ((IImageViewCanCompleteBlured) bannerHolderCompl).getBluredImageView().setImageBitmap(null);
                            }
                        }
                    });
                }
            }
        }

        RequestCreator creator = null;
        if ((url != null) && (url.length() > 0)) {
            // Circle holders get fit disabled in the initial request so that it can be added after
            // the crop below; Picasso applies transforms in the order they are added, giving crop,
            // then resize, then greyscale.
            creator = getCreator(url, bannerHolder.isFadeInEnabled(), bannerHolder.fit() && !(bannerHolder instanceof IImageViewCircleTransformation), bannerHolder.desiredWidth(), bannerHolder.desiredHeight(), bannerHolder.upscaleAllowed());
        }
        if ((creator != null)
                && (bannerHolder instanceof IImageViewCircleTransformation)) {
            creator.transform(new CircleTransform());
            if (bannerHolder.fit()) {
                setFit(creator, bannerHolder.desiredWidth(), bannerHolder.desiredHeight(), bannerHolder.upscaleAllowed());
            }
        }
        if ((creator != null)
                && (bannerHolder instanceof IImageViewCanCompleteGrayscaled)
                && (((IImageViewCanCompleteGrayscaled) bannerHolder)).isGrayscaleNeeded()) {
            if ((creator != null) && (bannerHolder.getImageView() != null)) {
                creator.transform(new GreyscaleTransform());
            }
        }
        if ((creator != null) && (bannerHolder.getImageView() != null)) {
            // Cancelling the previous request for this view keeps a reused view from later
            // receiving an older image.
            getPicasso().cancelRequest(bannerHolder.getImageView());
            creator.into(bannerHolder.getImageView(), new Callback() {
                @Override
                public void onSuccess() {
                    IImageViewCanComplete bannerHolderCompl = bannerHolderRef.get();
                    if (bannerHolderCompl != null){
                        bannerHolderCompl.complete();
                    }
                }

                @Override
                public void onError() {
                    IImageViewCanComplete bannerHolderCompl = bannerHolderRef.get();
                    if (bannerHolderCompl != null){
                        bannerHolderCompl.completeDefaultView();
                    }
                }
            });
        }
        // For installed-app holders the URL request above has already started; the task is also
        // given its own fallback request, carrying fit but not the circle or greyscale transforms.
        // If an icon is found, the handler cancels the URL request and shows the icon instead.
        if (getFromInstalledApps){
            RequestCreator _creator = creator;
            if ((url != null) && (url.length() > 0)) {
                _creator = getCreator(url, bannerHolder.isFadeInEnabled(), bannerHolder.fit() && !(bannerHolder instanceof IImageViewCircleTransformation), bannerHolder.desiredWidth(), bannerHolder.desiredHeight(), bannerHolder.upscaleAllowed());
            }
            new InstalledAppImageLoader(_creator, bannerHolderRef, appImageHandler).execute();
        }
    }

    /**
     * Double-checked lazy creation under picassoLockObject; the instance uses the downloader
     * supplied by PicassoDownloader.
     */
    public static Picasso getPicasso() {
        if (picasso == null) {
            synchronized (picassoLockObject) {
                if (picasso == null) {
                    picasso = new Picasso.Builder(AndroidInformer.getContext())
                            .downloader(PicassoDownloader.getDownloader(AndroidInformer.getContext()))
                            .build();
                }
            }
        }
        return picasso;
    }

    /**
     * Returns null for a null or empty URL, so every caller checks for null before adding
     * transforms or calling into.
     */
    private static RequestCreator getCreator(String url, boolean fadeEnabled, boolean fit, int desiredWidth, int desiredHeight, boolean allowUpscale) {
        if ((url == null) || (url.length() == 0)) {
            return null;
        }
        RequestCreator creator = getPicasso().load(url);
        if (!fadeEnabled) {
            creator.noFade();
        }
        if (fit) {
            setFit(creator, desiredWidth, desiredHeight, allowUpscale);
        }
        return creator;
    }

    /**
     * A positive desired width or height selects FitTransform, which does not enlarge smaller
     * images unless upscaling is allowed; with neither set, Picasso's fit() sizes the image to the
     * target view's measured bounds.
     */
    private static RequestCreator setFit(RequestCreator creator, int desiredWidth, int desiredHeight, boolean allowUpscale) {
        if (creator != null) {
            if ((desiredHeight > 0) || (desiredWidth > 0)) {
                FitTransform transform = new FitTransform(desiredWidth, desiredHeight);
                transform.setIgnoreIfBigger(!allowUpscale);
                creator.transform(transform);
            } else {
                creator.fit();
            }
        }

        return creator;
    }

    /**
     * Marker interface: its presence alone selects the circle crop.
     */
    public interface IImageViewCircleTransformation {
    }

    public interface IImageViewCanCompleteGrayscaled {
        boolean isGrayscaleNeeded();
    }

    /**
     * Supplies the second view that receives a blurred copy of the same image, plus the blur
     * radius and output size.
     */
    public interface IImageViewCanCompleteBlured {
        boolean isBlurNeeded();

        int getBlurRadius();

        int getBluredWidth();

        int getBluredHeight();

        ImageView getBluredImageView();
    }

    /**
     * Holders implementing this may show an installed app's icon instead of, or before, the URL
     * image.
     */
    public interface IImageViewCanLoadIconFromInstalledApps {
        Application getApplication();
    }

    /**
     * Core holder contract: complete on success, completeDefaultView on failure or with no URL,
     * completeLoadingView before loading starts, plus the target view and sizing options.
     */
    public interface IImageViewCanComplete {
        void complete();

        void completeDefaultView();

        void completeLoadingView();

        ImageView getImageView();

        int desiredHeight();

        int desiredWidth();

        boolean fit();

        boolean isFadeInEnabled();

        boolean upscaleAllowed();

        String getImageUrl();
    }

    public final static class BlurTransform implements Transformation {
        private int blurRadius;
        private int bluredWidth = 0;
        private int bluredHeight = 0;

        public BlurTransform(int blurRadius, int bluredWidth, int bluredHeight) {
            this.blurRadius = blurRadius;
            this.bluredWidth = bluredWidth;
            this.bluredHeight = bluredHeight;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap result = null;
            synchronized (imageTransformLockObject) {
                result = Utils.cropAndBlur(source, blurRadius, bluredWidth, bluredHeight);
                if (result == null) {
                    try {
                        result = Bitmap.createScaledBitmap(source, 1, 1, false);
                    } catch (Throwable e) {
                        result = source;
                    }
                }
            }
            if (result == null){
                result = source;
            }
            if (result != source) {
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            return "BLURED";
        }
    }

    public static final class CircleTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            // Example: a 300x200 source gives size 200 and r 100. The shader is not offset, so the
            // circle shows the top-left 200x200 region of the source.
            int size = Math.min(source.getWidth(), source.getHeight());

            float r = size / 2f;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

            Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            canvas.drawCircle(r, r, r, paint);

            if (source != output) {
                source.recycle();
            }

            return output;
        }

        @Override
        public String key() {
            return "CIRCLE";
        }
    }

    public static final class FitTransform implements Transformation {
        private int newHeight = 0;
        private int newWidth = 0;
        private boolean ignoreIfBigger = false;

        public void setIgnoreIfBigger(boolean ignoreIfBigger) {
            this.ignoreIfBigger = ignoreIfBigger;
        }

        public FitTransform(int newWidth, int newHeight) {
            this.newHeight = newHeight;
            this.newWidth = newWidth;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            // With no positive target in either dimension the source is returned unchanged.
            if ((newHeight <= 0) && (newWidth <= 0)) {
                return source;
            }

            // When upscaling is disallowed and the source exceeds neither positive target, it is
            // returned as is; e.g. a 0x400 target leaves a 300x300 source unchanged.
            if ((ignoreIfBigger && !(((newHeight > 0) && (source.getHeight()) > newHeight) || ((newWidth > 0) && (source.getWidth()) > newWidth)))) {
                return source;
            }

            Bitmap result = null;
            // Height-only target: width follows the aspect ratio, e.g. target height 400 with a
            // 600x800 source gives width 400 × 600 / 800 = 300.
            if (newWidth <= 0 && (source.getHeight() > newHeight)) {
                newWidth = newHeight * source.getWidth() / source.getHeight();
            } else if (newHeight <= 0 && (source.getWidth() > newWidth)) {
                newHeight = newWidth * source.getHeight() / source.getWidth();
            } else if ((newHeight > 0) && (newWidth > 0) && (!ignoreIfBigger || ((source.getWidth() > newWidth) || (source.getHeight() > newHeight)))) {
                // The ratios use integer division; e.g. target 300x400 with a 600x800 source gives
                // 0 against 0, so the else branch sets width to 400 × 600 / 800 = 300.
                if (newWidth / newHeight > source.getWidth() / source.getHeight()) {
                    newHeight = newWidth * source.getHeight() / source.getWidth();
                } else {
                    newWidth = newHeight * source.getWidth() / source.getHeight();
                }
            } else if (source.getHeight() > newHeight) {
                newWidth = newHeight * source.getWidth() / source.getHeight();
            } else {
                newHeight = newWidth * source.getHeight() / source.getWidth();
            }

            // If scaling throws, the error is logged, a garbage collection is requested and the
            // source is returned unresized.
            if ((newWidth > 0) && (newHeight > 0)) {
                synchronized (imageTransformLockObject) {
                    try {
                        result = Bitmap.createScaledBitmap(source, newWidth, newHeight, false);
                    } catch (Throwable e) {
                        Utils.logError("OutOfMemoryError while resizing img to " + newWidth + "x" + newHeight, e);
                        System.gc();
                        return source;
                    }
                }
            }
            if (result == null) {
                result = source;
            }

            if (result != source) {
                source.recycle();
            }

            return result;
        }

        @Override
        public String key() {
            // The key includes the target size and upscale flag, so fits to different sizes are
            // cached separately.
            return "FIT_SIZE_" + newWidth + "x" + newHeight + "_" + ignoreIfBigger;
        }
    }

    public static final class GreyscaleTransform implements Transformation {
        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap bmpGrayscale;
            synchronized (imageTransformLockObject) {
                int width, height;
                height = source.getHeight();
                width = source.getWidth();

                bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bmpGrayscale);
                Paint paint = new Paint();
                ColorMatrix cm = new ColorMatrix();
                // Zero saturation removes all colour; the source is drawn once into a new
                // ARGB_8888 bitmap, and the source is recycled afterwards.
                cm.setSaturation(0);
                ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
                paint.setColorFilter(f);
                c.drawBitmap(source, 0, 0, paint);
            }
            source.recycle();
            return bmpGrayscale;
        }

        @Override
        public String key() {
            return "GREYED";
        }
    }
}
