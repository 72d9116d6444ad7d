package com.zalvezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.widget.TextView;

import com.zalvezo.CustomViews.CustomCheckedTextViewLight;
import com.zalvezo.CustomViews.CustomTextViewELight;
import com.zalvezo.CustomViews.CustomTextView_Medium;
import com.zalvezo.Utility.AllSharedPrefernces;
import com.zalvezo.Utility.CommonFunctions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fieldChecks() {
        assertFalse(CommonFunctions.stringHasValue(null));
        assertFalse(CommonFunctions.stringHasValue(""));
        assertFalse(CommonFunctions.stringHasValue("NULL"));
        assertTrue(CommonFunctions.stringHasValue("Pune"));
        assertFalse(CommonFunctions.checkPhoneNumber("987654321"));
        assertTrue(CommonFunctions.checkPhoneNumber("9876543210"));
        assertTrue(CommonFunctions.checkEmail("dr.mehta@clinic.in"));
        assertFalse(CommonFunctions.checkEmail("dr.mehta@"));
    }

    @Test
    public void imageHelpers() {
        Bitmap scaled = CommonFunctions.getScaledBitmap(Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888), 300, 300);
        assertEquals(300, scaled.getWidth());
        assertEquals(240, scaled.getHeight());
        assertEquals("jpg", CommonFunctions.getFileExtension("a/b.jpg"));
    }

    @Test
    public void storedValuesAreReadBackAndClearedTogether() {
        AllSharedPrefernces prefs = new AllSharedPrefernces(context);
        assertFalse(prefs.isUserLogin());
        prefs.setUserLogin(true);
        prefs.setUserID("7");
        prefs.setUserData("{\"id\":\"7\"}");
        prefs.setDrInfo("{}");
        prefs.setOfflineSavedData("[]");

        AllSharedPrefernces again = new AllSharedPrefernces(context);
        assertTrue(again.isUserLogin());
        assertEquals("7", again.getUserID());
        assertEquals("{\"id\":\"7\"}", again.getUserData());
        assertEquals("{}", again.getDrInfo());
        assertEquals("[]", again.getOfflineSavedData());

        again.clearAll();
        assertFalse(prefs.isUserLogin());
        assertNull(prefs.getUserID());
        assertNull(prefs.getUserData());
        assertNull(prefs.getDrInfo());
        assertNull(prefs.getOfflineSavedData());
    }

    @Test
    public void fontViewsDrawInTheirAssetFonts() {
        for (TextView view : new TextView[]{new CustomTextViewELight(context), new CustomTextView_Medium(context),
                new CustomCheckedTextViewLight(context)}) {
            assertEquals(Typeface.BOLD, view.getTypeface().getStyle());
        }
    }
}
