/*
 * Check-mark text view that, at the end of each of its three constructors, loads a font file from
 * the app assets and applies it with the bold style.
 */
package com.zalvezo.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;

/**
 * The Regular font is drawn with bold applied.
 */
public class CustomCheckedTextViewLight extends AppCompatCheckedTextView {

    public CustomCheckedTextViewLight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public CustomCheckedTextViewLight(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CustomCheckedTextViewLight(Context context) {
        super(context);

        init();
    }

    public void init() {
        // createFromAsset reads the file each time a view is built, and a missing asset makes it
        // throw, so construction fails.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/red-hat/RedHatText-Regular.otf");
        setTypeface(tf ,Typeface.BOLD);

    }
}
