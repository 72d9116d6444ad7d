package com.zalvezo;

import static com.zalvezo.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.TextView;

import com.zalvezo.Utility.AllSharedPrefernces;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NumberPressActivityTest {

    private MockWebServer server;
    private NumberPressActivity activity;
    private final Map<String, String> answers = new HashMap<>();

    @Before
    public void start() throws Exception {
        answers.put("/question", "{\"status\":true,\"data\":[{\"id\":\"5\",\"question\":\"Which code?\","
                + "\"que_img\":\"q5.png\",\"question_code\":\"*1#\"},{\"id\":\"6\",\"question\":\"Other\"}]}");
        answers.put("/doctor_question", "{\"status\":true}");
        server = TestSupport.serve(answers);
        AllSharedPrefernces prefs = new AllSharedPrefernces(RuntimeEnvironment.getApplication());
        prefs.setUserID("7");
        prefs.setDrInfo("{\"drName\":\"Dr. Mehta\",\"place\":\"Pune\",\"mobile\":\"9876543210\",\"email\":\"\"}");
        activity = Robolectric.setupActivity(NumberPressActivity.class);
        idleUntil(() -> "*1#".equals(activity.correctCode));
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private TextView press(Button... keys) {
        for (Button key : keys) key.performClick();
        shadowOf(activity.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : (TextView) dialog.findViewById(R.id.txt_title);
    }

    private static int colorOf(Button key) {
        return ((GradientDrawable) key.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void firstQuestionIsShownWithItsImage() throws Exception {
        assertEquals("Which code?", activity.txt_ques.getText().toString());
        idleUntil(() -> TestSupport.bodyOf("/images/q5.png") != null);
        assertNotNull(TestSupport.bodyOf("/images/q5.png"));
    }

    @Test
    public void wrongCodeIsClearedByNextAndTheRightOneIsCongratulated() {
        int plain = colorOf(activity.btn1);
        TextView title = press(activity.btn1, activity.btn2);
        assertEquals(null, title);
        assertEquals("12", activity.txt_digits.getText().toString());
        assertTrue(colorOf(activity.btn1) != plain);

        title = press(activity.btn3);
        assertEquals("SORRY !!!", title.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.imgNext).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", activity.txt_digits.getText().toString());
        assertEquals(0, activity.codeStringBuilder.length());
        assertEquals(plain, colorOf(activity.btn1));

        assertEquals("Congratulations !!!", press(activity.btnasterisk, activity.btn1, activity.btnhash).getText().toString());
    }

    @Test
    public void rightCodeIsSubmittedAndCongratulated() throws Exception {
        press(activity.btnasterisk, activity.btn1, activity.btnhash);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_OK).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        String body = TestSupport.bodyOf("/doctor_question");
        for (String field : new String[]{"\"emp_id\":\"7\"", "\"que_id\":\"5\"", "\"doctor_name\":\"Dr. Mehta\"",
                "\"place\":\"Pune\"", "\"mobile\":\"9876543210\"", "\"select_code\":\"*1#\""}) {
            assertTrue(body, body.contains(field));
        }
        assertEquals(CongratsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedSubmissionLeavesTheKeypadReadyForAnotherTry() throws Exception {
        answers.put("/doctor_question", "{\"status\":false}");
        press(activity.btnasterisk, activity.btn1, activity.btnhash);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_OK).performClick();
        final Dialog progress = ShadowDialog.getLatestDialog();
        idleUntil(() -> !progress.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals("Congratulations !!!", press(activity.btnasterisk, activity.btn1, activity.btnhash).getText().toString());
    }
}
