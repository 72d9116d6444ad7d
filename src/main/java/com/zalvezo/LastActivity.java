/*
 * Closing screen that shows its layout and ignores Back. Its Home handler starts LoginActivity
 * with the CLEAR_TOP and NEW_TASK flags, then calls finishAffinity to close the activities below
 * it in this task, so the flow starts again at the doctor form.
 */
package com.zalvezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class LastActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last);



    }

    public void ClickOnHome(View v){
        Intent i = new Intent(LastActivity.this, LoginActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finishAffinity();
    }

    @Override
    public void onBackPressed() {
        return;
    }
}
