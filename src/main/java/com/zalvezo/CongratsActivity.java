/*
 * Plays a timed sequence and then hands off to LastActivity. onCreate starts a fade-out on the
 * heading at once and shows and scales the image after 1500 ms. After 2500 ms it sets the
 * Typewriter view's character delay and animates the word into it, and after 5000 ms it opens
 * LastActivity. Back is ignored, and the Home handler clears the task and returns to
 * LoginActivity.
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

public class CongratsActivity extends AppCompatActivity {

    Animation fadeOutAnimation;

    @Bind(R.id.txt_congrats)
    TextView txt_congrats;

    @Bind(R.id.imgCode)
    ImageView imgCode;

    @Bind(R.id.txt_work)
    Typewriter txt_work;

    Animation scaleAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congrats);
        ButterKnife.bind(this);
        // Both animations are loaded once and kept in fields so the delayed runnables can use
        // them.
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale);

        txt_congrats.startAnimation(fadeOutAnimation);

        // Each delay counts from onCreate, not from the step before, so the steps land at 1500,
        // 2500 and 5000 ms.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                imgCode.setVisibility(View.VISIBLE);
                imgCode.startAnimation(scaleAnimation);
            }
        }, 1500);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                txt_work.setCharacterDelay(100);
                txt_work.animateText("Worked");
            }
        }, 2500);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Home may have finished this screen already; then the sequence does not go on.
                if (isFinishing()) return;
                startActivity(new Intent(CongratsActivity.this,LastActivity.class));
                finish();
            }
        }, 5000);

    }

    public void ClickOnHome(View v){
        Intent i = new Intent(CongratsActivity.this, LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        // finishAffinity closes this screen together with the activities below it in the same
        // task.
        finishAffinity();
    }

    @Override
    public void onBackPressed() {
        return;
    }
}
