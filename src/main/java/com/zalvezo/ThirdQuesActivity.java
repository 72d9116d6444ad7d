/*
 * Plays a timed text-and-image sequence and then leads to the keypad screen. onCreate starts
 * typing the first line, then schedules four steps on Handlers: a second typed line, a fading
 * text, a scaling image and finally the next button. Every delay counts from onCreate, not from
 * the step before it, so changing one step's time does not move the others. ClickOnNext opens
 * NumberPressActivity and finishes this screen.
 */
package com.zalvezo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zalvezo.CustomViews.Typewriter;

public class ThirdQuesActivity extends AppCompatActivity {

    @Bind(R.id.typewriter_1)
    Typewriter typewriter_1;
    @Bind(R.id.typewriter_2)
    Typewriter typewriter_2;
    @Bind(R.id.img_magiccode)
    ImageView img_magiccode;
    @Bind(R.id.txt_treat)
    TextView txt_treat;
    @Bind(R.id.imgNext)
    ImageView imgNext;

    Animation fadeOutAnimation;
    Animation scaleAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_ques);
        ButterKnife.bind(this);

        // Both animations are loaded once here and reused by the delayed steps, which run later on
        // the main thread's looper that the Handlers created here use.
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale);

        typewriter_1.setCharacterDelay(100);
        typewriter_1.animateText("Animal is Suffering from");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                typewriter_2.setCharacterDelay(100);
                typewriter_2.animateText("Anoestrus");
            }
        }, 2700);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                txt_treat.setVisibility(View.VISIBLE);
                txt_treat.startAnimation(fadeOutAnimation);
            }
        }, 4000);

        // Reveals and scales the code image at 5500 ms, 1500 ms after the treat text starts
        // fading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                img_magiccode.setVisibility(View.VISIBLE);
                img_magiccode.startAnimation(scaleAnimation);
            }
        }, 5500);

        // The next button appears last, at 6500 ms, one second after the code image starts
        // scaling.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imgNext.setVisibility(View.VISIBLE);
            }
        }, 6500);
    }

    /**
     * finish removes this screen from the back stack, so going back from the keypad does not
     * replay the sequence.
     */
    public void ClickOnNext(View view) {
        startActivity(new Intent(ThirdQuesActivity.this, NumberPressActivity.class));
        finish();
    }

}
