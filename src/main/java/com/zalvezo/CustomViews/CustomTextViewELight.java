/*
 * Plain text view that loads a font file from the app assets at the end of each constructor and
 * sets it with the bold style.
 */
package com.zalvezo.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * init() asks for bold on top of the Regular font.
 */
public class CustomTextViewELight extends AppCompatTextView {

    public CustomTextViewELight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public CustomTextViewELight(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CustomTextViewELight(Context context) {
        super(context);

        init();
    }

    /**
     * Being public, init() can run again later; each call reloads the font and replaces any
     * typeface set since.
     */
    public void init() {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/red-hat/RedHatText-Regular.otf");
        setTypeface(tf ,Typeface.BOLD);

    }
}
