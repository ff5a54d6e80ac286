/*
 * Shows one web banner whose address is stored in preferences. load() decides whether to fetch the
 * page, and the view stays GONE until onPageFinished reveals it with no error recorded. Any link
 * the page follows is handed to an external viewer instead. A clicked banner's address is added to
 * a serialized list of viewed addresses, which load() checks so it skips that banner from then on.
 */
package com.telbenix.androidinformer.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.telbenix.androidinformer.AndroidInformer;
import com.telbenix.androidinformer.ORM.DatabaseHelper;
import com.telbenix.androidinformer.PreferenceController;
import com.telbenix.androidinformer.R;
import com.telbenix.androidinformer.commands.CommandHits;
import com.telbenix.androidinformer.utils.AIHelper;
import com.telbenix.androidinformer.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;

public class AdvertisementWebView extends WebView {

  /**
   * Set by onReceivedError and reset only in load(), so a failed load stays hidden when its page
   * finishes.
   */
  private boolean isError = false;
  private String adURL = "";

  public AdvertisementWebView(Context context) {
    super(context);
    init(context);
  }

  public AdvertisementWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AdvertisementWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    WebViewClient mAdWebViewClient = new WebViewClient() {

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        view.setVisibility(isError ? View.GONE : View.VISIBLE);
        if (!isError) {
          new CommandHits(null, "banner view").execute();
        }
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        isError = true;
        view.setVisibility(View.GONE);
        super.onReceivedError(view, errorCode, description, failingUrl);
      }

      // Returning true keeps every navigation out of this view, even for a blank address. A
      // non-blank address opens through ACTION_VIEW, reports a click and marks the currently
      // loaded banner address, not the clicked one, as viewed.
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.trim().length() > 0) {
          view.getContext().startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
          new CommandHits(null, "banner click").execute();
          checkURLMarkedAsViewed(adURL);
        }
        return true;
      }
    };

    setWebViewClient(mAdWebViewClient);
    setVerticalScrollBarEnabled(false);
    setHorizontalScrollBarEnabled(false);
    // Consuming ACTION_MOVE stops the page from scrolling or being dragged inside the banner,
    // while other touch events still reach it.
    setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View view, MotionEvent event) {
        return (event.getAction() == MotionEvent.ACTION_MOVE);
      }
    });

    this.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return true;
      }
    });
    this.setLongClickable(false);
    getSettings().setJavaScriptEnabled(true);
  }

  /**
   * Appends the address to the stored list only if it is absent, so repeated clicks do not
   * duplicate it, and hides the banner in either case.
   */
  private void checkURLMarkedAsViewed(String url) {
    Collection<String> checkedAdURLs = DatabaseHelper.deserializeStrings(PreferenceController.getString(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.viewed_advetisement_urls), ""));
    if (checkedAdURLs == null) {
      checkedAdURLs = new ArrayList<>();
    }
    Utils.log("Url marked as viewed: "+url);
    if (!checkedAdURLs.contains(url)) {
      checkedAdURLs.add(url);
      PreferenceController.putString(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.viewed_advetisement_urls), DatabaseHelper.serializeStrings(checkedAdURLs));
    }
    setVisibility(View.GONE);
  }

  public void load() {
    Collection<String> checkedAdURLs = DatabaseHelper.deserializeStrings(PreferenceController.getString(AndroidInformer.getContext(), AndroidInformer.getContext().getResources().getString(R.string.viewed_advetisement_urls), ""));
    if (checkedAdURLs == null) {
      checkedAdURLs = new ArrayList<>();
    }
    String url = PreferenceController.getString(getContext(), getResources().getString(R.string.advetisement_url), null);
    // Loads only when online, when the stored address is non-empty and not yet viewed, and when
    // the screen is not landscape unless AIHelper.isLayoutSizeAtLeast(3) holds. Otherwise the
    // banner is hidden.
    if (AIHelper.isOnline(false) && (url != null && url.length() > 0) && !checkedAdURLs.contains(url)
        && (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE
        || AIHelper.isLayoutSizeAtLeast(3))) {
      if(!url.equals(adURL)) {
        setVisibility(GONE);
        clearCache(true);
        clearHistory();
      }

      // A GONE view is reloaded, whether it is GONE because the address changed or after an
      // earlier error or click. A visible banner for the same address is left as it is.
      if(getVisibility() == GONE) {
        adURL = url;
        isError = false;
        loadUrl(adURL);
      }
    } else {
      setVisibility(View.GONE);
    }
  }
}
