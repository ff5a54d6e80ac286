package com.telbenix.androidinformer.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan { 
    private final Typeface newType; 
    private final boolean setBold; 

    public CustomTypefaceSpan(String family, Typeface type, boolean forceBold) { 
        super(family); 
        newType = type; 
        setBold = forceBold; 
    } 

    @Override 
    public void updateDrawState(TextPaint ds) { 
        applyCustomTypeFace(ds, newType, setBold); 
    } 

    @Override 
    public void updateMeasureState(TextPaint paint) { 
        applyCustomTypeFace(paint, newType, setBold); 
    } 

    private static void applyCustomTypeFace(Paint paint, Typeface tf, boolean forceBold) { 
        int oldStyle; 
        Typeface old = paint.getTypeface(); 
        if (old == null) { 
            oldStyle = 0; 
        } else { 
            oldStyle = old.getStyle(); 
        } 

        paint.setTypeface(tf); 

        int fake = oldStyle & ~tf.getStyle(); 
        boolean needForceBold = forceBold || ((fake & Typeface.BOLD) != 0); 
        paint.setFakeBoldText(needForceBold); 

        if ((fake & Typeface.ITALIC) != 0) { 
            paint.setTextSkewX(-0.25f); 
        } else { 
            paint.setTextSkewX(0.0f); 
        } 
         
    } 
     
}
