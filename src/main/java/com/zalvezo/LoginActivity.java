/*
 * Collects a doctor's name, place, mobile number and optional email, checks them, saves them as
 * JSON in shared preferences and opens ThirdQuesActivity. onCreate binds the fields and creates
 * the preferences helper that ClickOnContinue later writes to. ClickOnContinue runs its checks in
 * order and stops at the first failure, showing a message and putting focus on that field.
 */
package com.zalvezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zalvezo.Utility.AllSharedPrefernces;
import com.zalvezo.Utility.CommonFunctions;
import com.zalvezo.models.DoctorInfoVo;

public class LoginActivity extends AppCompatActivity {

    @Bind(R.id.edtPlace)
    EditText edtPlace;
    @Bind(R.id.edtdrname)
    EditText edtdrname;
    AllSharedPrefernces allSharedPrefernces=null;
    @Bind(R.id.edtmobileno)
    EditText edtmobileno;

    @Bind(R.id.edtemail)
    EditText edtemail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(LoginActivity.this);
        allSharedPrefernces=new AllSharedPrefernces(LoginActivity.this);

    }

    public void ClickOnContinue(View v){
        if(!CommonFunctions.stringHasValue(edtdrname.getText().toString())){
            Snackbar.make(v,"Please Enter Dr. Name",Snackbar.LENGTH_LONG).show();
            edtdrname.requestFocus();
            return;
        }
        if(!CommonFunctions.stringHasValue(edtPlace.getText().toString())){
            Snackbar.make(v,"Please Enter Place",Snackbar.LENGTH_LONG).show();
            edtPlace.requestFocus();
            return;
        }
        // The empty check comes first, so a blank number is reported as missing rather than
        // invalid.
        if(!CommonFunctions.stringHasValue(edtmobileno.getText().toString())){
            Snackbar.make(v,"Please Enter Mobile No",Snackbar.LENGTH_LONG).show();
            edtmobileno.requestFocus();
            return;
        }
        if(!CommonFunctions.checkPhoneNumber(edtmobileno.getText().toString())){
            Snackbar.make(v,"Please Enter Valid Mobile No",Snackbar.LENGTH_LONG).show();
            edtmobileno.requestFocus();
            return;
        }
        // Email is optional: a blank value skips the format check and is stored as entered.
        if(CommonFunctions.stringHasValue(edtemail.getText().toString())) {
            if (!CommonFunctions.checkEmail(edtemail.getText().toString())) {
                Snackbar.make(v, "Please Enter Valid Email", Snackbar.LENGTH_LONG).show();
                edtemail.requestFocus();
                return;
            }
        }
        DoctorInfoVo doctorInfoVo = new DoctorInfoVo();
        doctorInfoVo.setDrName(edtdrname.getText().toString());
        doctorInfoVo.setPlace(edtPlace.getText().toString());
        doctorInfoVo.setMobile(edtmobileno.getText().toString());
        doctorInfoVo.setEmail(edtemail.getText().toString());
        // The record is saved as a single JSON string that Gson builds from the DoctorInfoVo.
        allSharedPrefernces.setDrInfo(new Gson().toJson(doctorInfoVo));
        startActivity(new Intent(LoginActivity.this,ThirdQuesActivity.class));
        // finish removes this form from the back stack, so Back from the next screen does not
        // return to it.
        finish();

    }
}
