package com.zalvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThirdQuesActivityTest {

    @Test
    public void revealEndsWithNextWhichOpensTheKeypad() {
        ThirdQuesActivity activity = Robolectric.setupActivity(ThirdQuesActivity.class);
        assertEquals(View.INVISIBLE, activity.imgNext.getVisibility());

        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(6500));
        assertEquals("Animal is Suffering from", activity.typewriter_1.getText().toString());
        assertEquals("Anoestrus", activity.typewriter_2.getText().toString());
        assertEquals(View.VISIBLE, activity.txt_treat.getVisibility());
        assertEquals(View.VISIBLE, activity.img_magiccode.getVisibility());
        assertEquals(View.VISIBLE, activity.imgNext.getVisibility());

        activity.imgNext.performClick();
        assertEquals(NumberPressActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
