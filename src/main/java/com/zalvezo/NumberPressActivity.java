/*
 * Shows a question fetched from the server above a twelve-key keypad, on which the user enters a
 * three-character code. onCreate binds the views and calls GetQuestion, whose callback may replace
 * the question text, the image and correctCode. Each key press appends a character to
 * codeStringBuilder and calls checkCode. At three characters, checkCode compares the entry with
 * correctCode and opens a red or a green dialog. Closing the red dialog clears the entry; closing
 * the green one first calls SubmitQuestionDetails, which sends the entry with the stored user and
 * doctor data and, on a true status, moves to CongratsActivity.
 */
package com.zalvezo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zalvezo.Utility.AllSharedPrefernces;
import com.zalvezo.Utility.CommonFunctions;
import com.zalvezo.models.DoctorInfoVo;
import com.zalvezo.models.GeneralRespVo;
import com.zalvezo.models.QuestionDataVo;
import com.zalvezo.models.QuestionVo;
import com.zalvezo.rest.ApiClient;
import com.zalvezo.rest.ApiInterface;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NumberPressActivity extends AppCompatActivity {

    @Bind(R.id.btn1)
    Button btn1;
    @Bind(R.id.btn2)
    Button btn2;
    @Bind(R.id.btn3)
    Button btn3;
    @Bind(R.id.btn4)
    Button btn4;
    @Bind(R.id.btn5)
    Button btn5;
    @Bind(R.id.btn6)
    Button btn6;
    @Bind(R.id.btn7)
    Button btn7;
    @Bind(R.id.btn8)
    Button btn8;
    @Bind(R.id.btn9)
    Button btn9;
    @Bind(R.id.btnasterisk)
    Button btnasterisk;
    @Bind(R.id.btn0)
    Button btn0;
    @Bind(R.id.btnhash)
    Button btnhash;

    @Bind(R.id.imgQuestion)
    ImageView imgQuestion;
    @Bind(R.id.txt_digits)
    TextView txt_digits;
    @Bind(R.id.txt_ques)
    TextView txt_ques;

    /**
     * Keys pressed so far. It is cleared after every attempt; a correct one is first sent by the
     * submit request as select_code.
     */
    StringBuilder codeStringBuilder = new StringBuilder();
    /**
     * The entry is compared against this value. It keeps its default until a successful
     * GetQuestion response replaces it with the question's own code.
     */
    String correctCode = "079";

    /**
     * Holds the first question of the GetQuestion response; SubmitQuestionDetails reads its id.
     */
    QuestionDataVo questionDataVo = null;
    /**
     * Created in onCreate; SubmitQuestionDetails reads the user id and the stored doctor JSON from
     * it.
     */
    AllSharedPrefernces allSharedPrefernces = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_press);
        // Binding must come after setContentView so the binder finds the layout's views.
        // GetQuestion comes last because its callback writes into those bound views.
        ButterKnife.bind(this);

        allSharedPrefernces = new AllSharedPrefernces(this);

        GetQuestion();
    }

    /**
     * Every key handler takes the same three steps: append its character, turn the pressed key
     * blue to show what has been entered, and call checkCode. The blue stays until resetButtons
     * runs after a dialog closes.
     */
    public void ClickOnButton1(View v) {
        codeStringBuilder.append("1");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }

    public void ClickOnButton2(View v) {
        codeStringBuilder.append("2");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }

    public void ClickOnButton3(View v) {
        codeStringBuilder.append("3");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }

    public void ClickOnButton4(View v) {
        codeStringBuilder.append("4");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }

    public void ClickOnButton5(View v) {
        codeStringBuilder.append("5");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }

    public void ClickOnButton6(View v) {
        codeStringBuilder.append("6");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }

    public void ClickOnButton7(View v) {
        codeStringBuilder.append("7");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }

    public void ClickOnButton8(View v) {
        codeStringBuilder.append("8");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }

    public void ClickOnButton9(View v) {
        codeStringBuilder.append("9");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }

    public void ClickOnButtonaster(View v) {
        codeStringBuilder.append("*");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }

    public void ClickOnButton0(View v) {
        codeStringBuilder.append("0");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }

    public void ClickOnButtonhash(View v) {
        codeStringBuilder.append("#");
        v.setBackgroundResource(R.drawable.round_button_blue);
        checkCode();
    }


    /**
     * Copies the entry into txt_digits on every press and acts only at exactly three characters.
     * For example, keys 0, 7, 9 with the default correctCode give "079", which matches, so the
     * green dialog opens; keys 1, 2, 3 open the red one. equalsIgnoreCase changes nothing for
     * digits, * or #.
     */
    public void checkCode() {
        txt_digits.setText(codeStringBuilder.toString());
        if (codeStringBuilder.length() == 3) {
            //Check Code is Correct or Not
            if (codeStringBuilder.toString().equalsIgnoreCase(correctCode)) {
                showAlertDialog(true);
            } else {
                showAlertDialog(false);
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so Back or a touch outside cannot close it; only its own
     * button closes it. That button's listener clears the entry, restores the keys and empties
     * txt_digits. If the entry were not cleared, the next press would make four characters, and
     * checkCode does nothing for any length other than three.
     */
    public void showAlertDialog(final boolean isCorrect) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomDialog);
        builder.setCancelable(false);
        final AlertDialog ad;
        if (isCorrect == false) {
            final View view = LayoutInflater.from(this).inflate(R.layout.layout_red_dialog, null);
            builder.setView(view);
            final TextView titleText = view.findViewById(R.id.txt_title);
            final TextView messageText = view.findViewById(R.id.txt_msg);
            final ImageView nextImage = view.findViewById(R.id.imgNext);
            titleText.setText("SORRY !!!");
            messageText.setText("Try Again.");

            ad = builder.create();
            // The slide animation is set only when the created dialog has a window.
            if (ad.getWindow() != null) {
                ad.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            }

            // On the red path isCorrect is false, so this listener discards the wrong entry and
            // sends nothing.
            nextImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isCorrect == false) {
                        codeStringBuilder = new StringBuilder();
                    } else {
                        SubmitQuestionDetails();
                    }

                    resetButtons();
                    txt_digits.setText("");

                    ad.dismiss();
                }
            });
            ad.show();

        } else {

            View view = LayoutInflater.from(this).inflate(R.layout.layout_green_dialog, null);
            builder.setView(view);
            final TextView titleText = view.findViewById(R.id.txt_title);
            final TextView messageText = view.findViewById(R.id.txt_msg);
            final TextView okText = view.findViewById(R.id.txt_OK);
            titleText.setText("Congratulations !!!");
            messageText.setText("Magic Code Worked.");

            ad = builder.create();
            if (ad.getWindow() != null) {
                ad.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            }

            okText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In the green dialog isCorrect is true, so SubmitQuestionDetails sends the
                    // entry before it is cleared for a new attempt.
                    if (isCorrect == false) {
                        codeStringBuilder = new StringBuilder();
                    } else {
                        // SubmitQuestionDetails reads codeStringBuilder while it builds its
                        // request, before it returns. Replacing the builder on the next line
                        // therefore does not change the select_code that is sent.
                        SubmitQuestionDetails();
                        codeStringBuilder = new StringBuilder();
                    }

                    resetButtons();
                    txt_digits.setText("");
                    ad.dismiss();
                }
            });
            ad.show();

        }
    }

    /**
     * Sends an empty request map and shows a progress dialog until the callback runs; each
     * callback path dismisses it. Views are updated in onResponse, which Retrofit delivers on the
     * Android main thread.
     */
    private void GetQuestion() {

        try {

            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading.. Please Wait..");
            progressDialog.show();


            final ApiInterface ai = ApiClient.getClient(this).create(ApiInterface.class);
            final HashMap<String, String> req = new HashMap<>();

            Log.d("Req =>", req.toString());

            ai.GetQuestion(req).enqueue(new Callback<QuestionVo>() {
                @Override
                public void onResponse(Call<QuestionVo> call, Response<QuestionVo> response) {
                    try {
                        progressDialog.dismiss();
                        // A null body throws into the catch below, which only dismisses the
                        // progress dialog. The screen then keeps its default question and code. Only
                        // the first question in the list is used.
                        if (response.body().getStatus() && response.body().getData() != null && response.body().getData().size() > 0) {
                            //QuestionData
                            questionDataVo = response.body().getData().get(0);
                            txt_ques.setText(questionDataVo.getQuestion());

                            // The image is loaded only when getQueImg has a value. Its name is
                            // appended to ApiClient.IMAGE_URL; otherwise imgQuestion keeps
                            // whatever the layout gave it.
                            if(CommonFunctions.stringHasValue(questionDataVo.getQueImg())){
                                Picasso.with(NumberPressActivity.this).load(ApiClient.IMAGE_URL + questionDataVo.getQueImg()).into(imgQuestion);
                            }

                            // From this point, entries are checked against the server's code;
                            // entries completed before the response were checked against the
                            // default.
                            correctCode = questionDataVo.getQuestionCode();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<QuestionVo> call, Throwable t) {
                    Log.e("Error--->", t.toString());
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while the call is being set up; the asynchronous callbacks
            // handle their own errors.
            e.printStackTrace();
        }
    }

    /**
     * Builds the request map. emp_id is always included, que_id only when a question was loaded,
     * and doctor_name, place, mobile and select_code only when stored doctor JSON exists and
     * parses to an object. A true status opens CongratsActivity. A false status, or an exception
     * while handling the response, shows a toast.
     */
    private void SubmitQuestionDetails() {

        try {
            final ProgressDialog progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading.. Please Wait..");
            progressDialog.show();

            final ApiInterface ai = ApiClient.getClient(this).create(ApiInterface.class);
            final HashMap<String, String> req = new HashMap<>();

            req.put("emp_id", allSharedPrefernces.getUserID());
            // questionDataVo is null if GetQuestion did not succeed; the request then goes without
            // que_id.
            if(questionDataVo != null){
                req.put("que_id", questionDataVo.getId());
            }

            if(CommonFunctions.stringHasValue(allSharedPrefernces.getDrInfo())){
                // The doctor details are stored as a JSON string and parsed into DoctorInfoVo with
                // Gson each time this method runs.
                DoctorInfoVo drInfo = new Gson().fromJson(allSharedPrefernces.getDrInfo(), DoctorInfoVo.class);


                if(drInfo != null){
                    req.put("doctor_name", drInfo.getDrName());
                    req.put("place", drInfo.getPlace());
                    req.put("mobile", drInfo.getMobile());
                    // The entered code is added only inside this branch, so without stored doctor
                    // data the request carries no select_code.
                    req.put("select_code", codeStringBuilder.toString());
                }

            }

            Log.d("Req =>", req.toString());

            ai.SubmitQuestionDetails(req).enqueue(new Callback<GeneralRespVo>() {
                @Override
                public void onResponse(Call<GeneralRespVo> call, Response<GeneralRespVo> response) {
                    try {
                        progressDialog.dismiss();
                        // Only a true status moves on, and finish removes this screen so Back does
                        // not return to the keypad. Otherwise the keypad stays for a new attempt.
                        if (response.body().getStatus() ) {
                            startActivity(new Intent(NumberPressActivity.this, CongratsActivity.class));
                            finish();
                        } else {
                            Toast.makeText(NumberPressActivity.this, "Submission Failed. Please Try Again.", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // A null body fails at getStatus and lands here, giving the same toast as
                        // a false status.
                        e.printStackTrace();
                        progressDialog.dismiss();
                        Toast.makeText(NumberPressActivity.this, "Submission Failed. Please Try Again.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<GeneralRespVo> call, Throwable t) {
                    // A network failure only logs and dismisses the progress dialog, with no
                    // toast. The keypad stays usable because the dialog's button has already
                    // cleared the entry.
                    Log.e("Error--->", t.toString());
                    progressDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the default background on all twelve keys, whether or not they were pressed,
     * undoing the blue set by the key handlers.
     */
    public void resetButtons() {
        btn0.setBackgroundResource(R.drawable.round_button);
        btn1.setBackgroundResource(R.drawable.round_button);
        btn2.setBackgroundResource(R.drawable.round_button);
        btn3.setBackgroundResource(R.drawable.round_button);
        btn4.setBackgroundResource(R.drawable.round_button);
        btn5.setBackgroundResource(R.drawable.round_button);
        btn6.setBackgroundResource(R.drawable.round_button);
        btn7.setBackgroundResource(R.drawable.round_button);
        btn8.setBackgroundResource(R.drawable.round_button);
        btn9.setBackgroundResource(R.drawable.round_button);

        btnasterisk.setBackgroundResource(R.drawable.round_button);
        btnhash.setBackgroundResource(R.drawable.round_button);
    }
}
