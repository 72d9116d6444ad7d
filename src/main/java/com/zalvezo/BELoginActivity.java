/*
 * First login screen: it takes an employee code and password, sends them to the login service and,
 * on success, stores a login flag and user data in shared preferences before moving on to
 * LoginActivity. onCreate binds the fields and creates the preferences helper before anything else
 * runs. If a saved login flag is found, it skips straight to LoginActivity. ClickOnLogin checks
 * that both fields are filled, then PerformLogin sends the request in the background and shows a
 * progress dialog until a callback returns.
 */
package com.zalvezo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zalvezo.Utility.AllSharedPrefernces;
import com.zalvezo.Utility.CommonFunctions;
import com.zalvezo.models.LoginVo;
import com.zalvezo.rest.ApiClient;
import com.zalvezo.rest.ApiInterface;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BELoginActivity extends AppCompatActivity {

    @Bind(R.id.edtEmpCode)
    EditText edtEmpCode; @Bind(R.id.edtPassword)EditText edtPassword;
    /**
     * Created in onCreate. The response callback also writes through it, so it must exist before
     * any login is sent.
     */
    AllSharedPrefernces allSharedPrefernces=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_belogin);
        ButterKnife.bind(BELoginActivity.this);
        allSharedPrefernces=new AllSharedPrefernces(BELoginActivity.this);
        // The flag set true by an earlier successful login in onResponse sends the user on without
        // showing the form.
        if(allSharedPrefernces.isUserLogin()){
            startActivity(new Intent(BELoginActivity.this,LoginActivity.class));
            finish();
        }
    }

    /**
     * The checks stop at the first empty field and give it focus. With both fields empty, only the
     * employee-code message shows and no request is sent.
     */
    public void ClickOnLogin(View v){
        if(!CommonFunctions.stringHasValue(edtEmpCode.getText().toString())){
            Snackbar.make(v,"Please Enter Employee Code",Snackbar.LENGTH_LONG).show();
            edtEmpCode.requestFocus();
            return;
        }
        if(!CommonFunctions.stringHasValue(edtPassword.getText().toString())){
            Snackbar.make(v,"Please Enter Password",Snackbar.LENGTH_LONG).show();
            edtPassword.requestFocus();
            return;
        }
        PerformLogin(edtEmpCode.getText().toString(),edtPassword.getText().toString());
    }

    private void PerformLogin(String Empcode, String password)
    {
        try {

            final ProgressDialog progressDialog = new ProgressDialog(BELoginActivity.this);
            progressDialog.setMessage("Loading.. Please Wait..");
            progressDialog.show();
            ApiInterface apiInterface = ApiClient.getClient(BELoginActivity.this).create(ApiInterface.class);

            // This map is passed to Login as the request parameters, under the keys emp_code and
            // pwd.
            HashMap<String,String> hashMap=new HashMap<>();
            hashMap.put("emp_code",Empcode);
            hashMap.put("pwd",password);
            // the password is left out of the log
            Log.d("Req =>", "emp_code=" + Empcode);
            Call<LoginVo> responseCall = apiInterface.Login(hashMap);
            // enqueue returns at once and the result arrives later in one of the two callbacks. On
            // Android, Retrofit runs these on the main thread, so they can touch views and start
            // activities.
            responseCall.enqueue(new Callback<LoginVo>() {
                @Override
                public void onResponse(Call<LoginVo> call, Response<LoginVo> response) {
                    // The dialog is dismissed on the first line of the try and again in the catch,
                    // so it comes down once any response arrives.
                    try {
                        progressDialog.dismiss();
                        // A missing body makes this line throw, so the catch below shows the
                        // generic failure toast instead of a server message.
                        if (response.body().getStatus()) {
                            allSharedPrefernces.setUserLogin(true);
                            // Data may be absent even when the status is true. The login flag is
                            // then still set, but no user data or id is stored.
                            if(response.body().getData()!=null){
                                allSharedPrefernces.setUserData(new Gson().toJson(response.body().getData()));
                                allSharedPrefernces.setUserID(response.body().getData().getId());
                            }
                            // As on the saved-login path, finish so Back cannot return to the form.
                            startActivity(new Intent(BELoginActivity.this,LoginActivity.class));
                            finish();
                        }else{
                            Toast.makeText(BELoginActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        progressDialog.dismiss();
                        Toast.makeText(BELoginActivity.this, "Login Failed. Please Try Again.", Toast.LENGTH_SHORT).show();
                    }
                }

                // Transport or parse failures are only logged. Dismissing the dialog leaves the form
                // usable for another attempt.
                @Override
                public void onFailure(Call<LoginVo> call, Throwable t) {
                    // Log the error here
                    Log.e("Error--->", t.toString());
                    progressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
