/*
 * Text view whose setDigitSpannedText enlarges the start of the text to 1.5 times the normal size.
 */
package com.telbenix.androidinformer.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

public class AppInfoTextView extends AppCompatTextView {
  public AppInfoTextView(Context context) {
    super(context);
  }

  public AppInfoTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppInfoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setDigitSpannedText(CharSequence text) {
    // The span length is the count of digits and dots anywhere in the text, applied from index 0.
    // For example, "12.5 MB" counts four and enlarges "12.5".
    int spanEnd = 0;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (Character.isDigit(c) || c == '.') {
        spanEnd++;
      }
    }
    Spannable spanTxt = new SpannableString(text);
    spanTxt.setSpan(new RelativeSizeSpan(1.5f), 0, spanEnd, 0);
    super.setText(spanTxt);
  }
}
