/*
 * Displays article HTML and routes clicks in it to native screens. setHtml turns embedded video
 * iframes into tappable thumbnails, rewrites target="_blank" links to call a JavaScript interface
 * and records every full-size image source. displayHtml then fills width and height placeholders
 * from the view's size and loads the page. Because the width is often unknown at first, onMeasure
 * and onSizeChanged call displayHtml again, and needAdjustHtml marks a reload as pending until a
 * real width has been used.
 */
package com.telbenix.androidinformer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telbenix.androidinformer.RecommendationsPagerActivity;
import com.telbenix.androidinformer.ScreenshotsGalleryActivity;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class ArticleWebView extends WebView {
  // Name under which JsInterface is exposed to page scripts; the markup written by setHtml calls
  // it by this name.
  private static final String AI_JS_INTERFACE = "aiAndroidClientInterfaces";
  // Matches a width placeholder such as aiAndroidClientWidthSubstitute(4/3). The ratio is
  // captured, but adjustSizes applies a fixed 4:3.
  private static final String AI_WIDTH_SUBSTITUTE = "aiAndroidClientWidthSubstitute\\((.*?)/((.*?))\\)";
  private static final String AI_HEIGHT_SUBSTITUTE = "aiAndroidClientHeightSubstitute\\((.*?)/((.*?))\\)";


  private Context context = null;
  private String html = null;
  // True while the loaded page has not yet been sized against a real measured width; displayHtml
  // reloads only while this is set.
  private boolean needAdjustHtml = true;
  private List<String> articleImages = new ArrayList<>();
  private ArticleWebViewListener listener = null;

  public ArticleWebView(Context context) {
    super(context);
    init(context);
  }

  public ArticleWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public ArticleWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  // Blanks the page and resets the stored HTML, the images and the sizing flag, so the view can
  // show another article.
  public void clear() {
    stopLoading();
    html = null;
    needAdjustHtml = true;
    articleImages.clear();
    loadUrl("about:blank");
    setMeasuredDimension(0, 0);
  }

  @Override
  public void loadData(String data, String mimeType, String encoding) {
    super.loadData(solveBug(data), mimeType, encoding);
  }

  // Percent-encodes '#', '%' and the single quote. Only loadData calls pass through here;
  // displayHtml uses loadDataWithBaseURL, which this class does not override.
  private String solveBug(String html) {
    StringBuilder sb = new StringBuilder(html.length() + 100);
    char[] htmlArray = html.toCharArray();
    for (int i = 0; i < htmlArray.length; i++) {
      char c = html.charAt(i);
      switch (c) {
        case '#':
          sb.append("%23");
          break;
        case '%':
          sb.append("%25");
          break;
        case '\'':
          sb.append("%27");
          break;
        default:
          sb.append(c);
      }
    }
    return sb.toString();
  }

  public void setHtml(String html) {
    this.html = html;

    collectAllFullSizeImages(this.html);

    // Each iframe whose src continues after "embed/" becomes a div that calls showVideo with the
    // id from group 1, but only if AIHelper.canOpenVideo accepts the vnd.youtube URI; otherwise
    // the iframe stays. The matcher keeps scanning the original text while replace rewrites every
    // identical occurrence in the new string.
    try {
      Pattern p = Pattern.compile("<iframe.*?src=\\\".*?embed/((.*?))\\\".*?></iframe>");
      Matcher m = p.matcher(this.html);
      while (m.find()) {
        if (m.groupCount() == 2) {
          String videoId = m.group(1).trim();
          if (videoId.length() > 0) {
            if (AIHelper.canOpenVideo(String.format(Locale.US, "vnd.youtube:%s", videoId), context)) {
              String videoReplacement = "<div onclick='return " + AI_JS_INTERFACE + ".showVideo(\""
                  + videoId
                  + "\");' style=\"width: aiAndroidClientWidthSubstitute(4/3)px; "
                  + "height: aiAndroidClientHeightSubstitute(4/3)px; "
                  + "position: relative; display: inline-block;\" >"
                  + "<img style=\"z-index: 9;\" src='http://img.youtube.com/vi/"
                  + videoId
                  + "/0.jpg'  width=\"100%\" />"
                  + "<div style=\"position: absolute; top: 0; left: 0; bottom:68px; right:67px; z-index: 10;\" ><div style=\"background: url(http://img.app-vendor.example/images/v2/new_play.png) center center no-repeat; "
                  + "position: absolute; top: 50%; left: 50%; width: 67px; height: 68px; z-index: 10;\"></div></div>"
                  + "</div>";
              this.html = this.html.replace(m.group(0), videoReplacement);
            }
          }
        }
      }
    } catch (Exception e) {
      Utils.logError(e);
    }

    // Returning false from the onclick cancels the browser's own navigation, so these links open
    // only through showUrl.
    this.html = this.html.replace("target=\"_blank\"", "onclick=\"return " + AI_JS_INTERFACE + ".showUrl(this.href);\"");
    needAdjustHtml = true;
    displayHtml();
    if (getMeasuredWidth() <= 0) {
      needAdjustHtml = true;
    }
    Utils.log(this.html);
  }

  public void setListener(ArticleWebViewListener listener) {
    this.listener = listener;
  }

  private void onPageLoad(String url) {
    if (listener != null) listener.onPageLoaded(url);
  }

  private void displayHtml() {
    if (needAdjustHtml && html != null) {
      DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

      // Width is 90% of the measured width and height is 80% of the screen height, both converted
      // to dp by dividing by density. For example, a measured width of 1080 px at density 3 gives
      // 324.
      int measuredWidth = (int) (getMeasuredWidth() * 0.9);
      int displayWidth = (int) (((measuredWidth > 0) ? measuredWidth : 0) / metrics.density);

      int displayHeight = (int) (metrics.heightPixels * 0.8 / metrics.density);

      String new_html = adjustSizes(html, displayWidth, displayHeight);
      // With no measured width the placeholders get 0 but the flag stays set, so the next
      // onMeasure reloads the page with real sizes.
      if(measuredWidth > 0) {
        needAdjustHtml = false;
      }
      loadDataWithBaseURL(null, new_html, "text/html", "UTF-8", null);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    displayHtml();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Only a width change re-flags the page, because the view's own height does not enter the
    // placeholders.
    if (oldw != w) {
      needAdjustHtml = true;
    }
    displayHtml();
  }

  private void init(Context context) {
    this.context = context;
    setPadding(0, 0, 0, 0);
    WebSettings settings = getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setJavaScriptCanOpenWindowsAutomatically(true);
    settings.setDefaultTextEncodingName("utf-8");
    setFocusable(false);
    setFocusableInTouchMode(false);
    setBackgroundColor(Color.WHITE);
    addJavascriptInterface(new JsInterface(), AI_JS_INTERFACE);
    setWebViewClient(new ArticleWebViewClient());
  }

  // Collects the distinct, trimmed arguments of showFullSize("...") calls in order of first
  // appearance, so the gallery can page through all of the article's images.
  private void collectAllFullSizeImages(String html) {
    articleImages.clear();
    try {
      Pattern p = Pattern.compile(AI_JS_INTERFACE + "\\.showFullSize\\( *?\\\"((.*?))\\\" *?\\)");
      Matcher m = p.matcher(html);
      while (m.find()) {
        if (m.groupCount() == 2) {
          String imgSrc = m.group(1).trim();
          if (imgSrc.length() > 0 && !articleImages.contains(imgSrc)) {
            articleImages.add(imgSrc);
          }
        }
      }
    } catch (Exception e) {
      Utils.logError(e);
    }
  }

  // Width is displayWidth unless its 4:3 height exceeds displayHeight, in which case it is
  // displayHeight*4/3. Height is the smaller of displayWidth*3/4 and displayHeight. With 320 by
  // 200 dp, 240 exceeds 200, so width is 266 and height is 200.
  private String adjustSizes(String html, int displayWidth, int displayHeight) {

    try {
      Pattern p = Pattern.compile(AI_WIDTH_SUBSTITUTE);
      Matcher m = p.matcher(html);
      while (m.find()) {
        if (m.groupCount() == 3) {
          String width = String.valueOf((displayWidth * 3 / 4 > displayHeight) ? (displayHeight * 4 / 3) : displayWidth);
          html = html.replace(m.group(0), width);
        }
      }
    } catch (Exception e) {
      Utils.logError(e);
    }

    try {
      Pattern p = Pattern.compile(AI_HEIGHT_SUBSTITUTE);
      Matcher m = p.matcher(html);
      while (m.find()) {
        if (m.groupCount() == 3) {
          int maxHeight = displayWidth * 3 / 4;
          String height = String.valueOf((maxHeight > displayHeight) ? displayHeight : maxHeight);
          html = html.replace(m.group(0), height);
        }
      }
    } catch (Exception e) {
      Utils.logError(e);
    }

    return html;
  }

  // Methods called from page scripts. Each returns false so that the invoking onclick cancels the
  // default action, and each one that acts notifies a RecommendationsPagerActivity host through
  // actionWithSelectedItem.
  private class JsInterface {
    @JavascriptInterface
    public boolean showVideo(String videoId) {
      AIHelper.openYoutubeVideo(context, videoId, false);
      if(context instanceof RecommendationsPagerActivity) {
        ((RecommendationsPagerActivity)context).actionWithSelectedItem();
      }
      return false;
    }

    @JavascriptInterface
    public boolean showFullSize(String imgSrc) {
      imgSrc = imgSrc.trim();
      Utils.log("Image clicked: " + imgSrc);
      if (imgSrc != null && imgSrc.length() > 0) {
        List<String> allImages = new ArrayList<>();
        allImages.addAll(articleImages);
        // Position of the clicked image in the collected list. An image that setHtml did not
        // collect is appended, so the gallery can still open on it.
        int imgID = -1;
        for (int i = 0; i < allImages.size(); i++) {
          if (imgSrc.equals(allImages.get(i))) {
            imgID = i;
            break;
          }
        }
        if (imgID < 0) {
          allImages.add(imgSrc);
          imgID = allImages.size() - 1;
        }
        Intent i = new Intent(context, ScreenshotsGalleryActivity.class);
        i.putExtra("images", (ArrayList<String>) allImages);
        i.putExtra("currImage", imgID);
        context.startActivity(i);
        if(context instanceof RecommendationsPagerActivity) {
          ((RecommendationsPagerActivity)context).actionWithSelectedItem();
        }
      }
      return false;
    }

    @JavascriptInterface
    public boolean showUrl(String url) {
      // Only http and https addresses open an external viewer; anything else is ignored.
      url = url.trim();
      if (url.startsWith("http://") || url.startsWith("https://")) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        getContext().startActivity(intent);
        if(context instanceof RecommendationsPagerActivity) {
          ((RecommendationsPagerActivity)context).actionWithSelectedItem();
        }
      }
      return false;
    }
  }

  // Holds no view reference of its own; it reaches the article view through the WebView argument
  // to forward onPageFinished to the listener.
  private static class ArticleWebViewClient extends WebViewClient {

    @Override
    public void onPageFinished(WebView view, String url) {
      if (view != null && view instanceof ArticleWebView) {
        ((ArticleWebView) view).onPageLoad(url);
      }
      super.onPageFinished(view, url);
    }

  }

  public interface ArticleWebViewListener {
    void onPageLoaded(String url);
  }
}
