package com.zalvezo;

import static com.zalvezo.TestSupport.idleUntil;
import static com.zalvezo.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zalvezo.Utility.AllSharedPrefernces;

import java.util.Collections;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BELoginActivityTest {

    private MockWebServer server;

    @After
    public void stop() throws Exception {
        if (server != null) server.shutdown();
    }

    private BELoginActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage("com.zalvezo");
        assertEquals(BELoginActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(BELoginActivity.class, launcher).setup().get();
    }

    private BELoginActivity signIn(String loginAnswer) throws Exception {
        server = TestSupport.serve(Collections.singletonMap("/login", loginAnswer));
        BELoginActivity activity = launch();
        activity.edtEmpCode.setText("E001");
        activity.edtPassword.setText("secret1");
        withText(activity.getWindow().getDecorView(), "Login").performClick();
        return activity;
    }

    @Test
    public void emptyCodeIsAskedForFirst() {
        BELoginActivity activity = launch();
        View root = activity.getWindow().getDecorView();
        withText(root, "Login").performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertNotNull(withText(root, "Please Enter Employee Code"));
        assertTrue(activity.edtEmpCode.hasFocus());
    }

    @Test
    public void goodLoginStoresTheUserAndOpensDoctorDetails() throws Exception {
        final BELoginActivity activity = signIn("{\"status\":true,\"message\":\"ok\",\"data\":{\"id\":\"7\"}}");
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String body = TestSupport.bodyOf("/login");
        assertTrue(body.contains("\"emp_code\":\"E001\"") && body.contains("\"pwd\":\"secret1\""));
        AllSharedPrefernces prefs = new AllSharedPrefernces(activity);
        assertTrue(prefs.isUserLogin());
        assertEquals("7", prefs.getUserID());
        assertEquals("{\"id\":\"7\"}", prefs.getUserData());
    }

    @Test
    public void refusedLoginShowsTheServersMessage() throws Exception {
        final BELoginActivity activity = signIn("{\"status\":false,\"message\":\"Invalid Employee Code or Password\"}");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid Employee Code or Password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void savedSignInGoesStraightToDoctorDetails() {
        new AllSharedPrefernces(RuntimeEnvironment.getApplication()).setUserLogin(true);
        BELoginActivity activity = launch();
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
