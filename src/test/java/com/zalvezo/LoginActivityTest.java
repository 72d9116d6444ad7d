package com.zalvezo;

import static com.zalvezo.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.zalvezo.Utility.AllSharedPrefernces;
import com.zalvezo.models.DoctorInfoVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private final LoginActivity activity = Robolectric.setupActivity(LoginActivity.class);

    @Test
    public void emptyNameIsAskedFor() {
        activity.edtPlace.setText("Pune");
        withText(activity.getWindow().getDecorView(), "Continue").performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertNotNull(withText(activity.getWindow().getDecorView(), "Please Enter Dr. Name"));
        assertTrue(activity.edtdrname.hasFocus());
    }

    @Test
    public void goodDetailsAreStoredAndTheRevealStarts() {
        activity.edtdrname.setText("Dr. Mehta");
        activity.edtPlace.setText("Pune");
        activity.edtmobileno.setText("9876543210");
        withText(activity.getWindow().getDecorView(), "Continue").performClick();

        DoctorInfoVo stored = new Gson().fromJson(new AllSharedPrefernces(activity).getDrInfo(), DoctorInfoVo.class);
        assertEquals("Dr. Mehta", stored.getDrName());
        assertEquals("Pune", stored.getPlace());
        assertEquals("9876543210", stored.getMobile());
        assertEquals(ThirdQuesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
