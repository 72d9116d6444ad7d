/*
 * Text view that, from each constructor, loads a Medium-weight font file from the app assets and
 * applies it in bold.
 */
package com.zalvezo.CustomViews;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class CustomTextView_Medium extends AppCompatTextView {

    public CustomTextView_Medium(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    public CustomTextView_Medium(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CustomTextView_Medium(Context context) {
        super(context);

        init();
    }

    public void init() {
        // The path is relative to the assets folder; TextView fakes bold when the loaded face has
        // no bold of its own.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/red-hat/RedHatDisplay-Medium.otf");
        // Bold is requested on top of the Medium font.
        setTypeface(tf ,Typeface.BOLD);

    }
}
