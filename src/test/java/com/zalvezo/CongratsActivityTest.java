package com.zalvezo;

import static com.zalvezo.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CongratsActivityTest {

    @Test
    public void sequenceEndsOnTheLastScreenAtFiveSeconds() {
        ActivityController<CongratsActivity> controller = Robolectric.buildActivity(CongratsActivity.class).create();
        long created = SystemClock.uptimeMillis();
        CongratsActivity activity = controller.start().resume().visible().get();
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(created + 4900 - SystemClock.uptimeMillis()));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.imgCode.getVisibility());
        assertEquals("Worked", activity.txt_work.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LastActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeReturnsToDoctorDetailsWithTheTaskCleared() {
        for (Activity activity : new Activity[]{Robolectric.setupActivity(CongratsActivity.class),
                Robolectric.setupActivity(LastActivity.class)}) {
            withText(activity.getWindow().getDecorView(), "Home").performClick();
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), home.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
            assertTrue(activity.isFinishing());
        }
    }
}
