package org.jalratix.isadaqah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.jalratix.isadaqah.activity.MainActivity;
import org.jalratix.isadaqah.activity.SignInActivity;
import org.jalratix.isadaqah.activity.SplashScreenActivity;
import org.jalratix.isadaqah.utils.SharePreferenceClass;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Runs the app under Robolectric against the stub backend (stubs/server), the way a user reaches
 * each screen: the launcher activity, intents, clicks.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private Locale deviceLocale;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend.StubBackend.ensureStarted();
    }

    @Before
    public void keepLocale() {
        deviceLocale = Locale.getDefault();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(deviceLocale);
    }

    /**
     * Runs the main looper until the condition holds, while Volley's threads reach the backend.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for the app");
    }

    /**
     * Waits for the next screen that activity starts and opens it.
     */
    public static <T extends Activity> T next(Activity activity, Class<T> screen) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * A fresh install in the device locale: launch, then the sign-in screen.
     */
    public static SignInActivity launchFresh(Locale device) {
        Locale.setDefault(device);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        return next(splash, SignInActivity.class);
    }

    /**
     * The sign-in host's answer with a Google account of that email.
     */
    public static Intent account(String email, String name) {
        return new Intent().putExtra(GoogleSignInApi.EXTRA_EMAIL, email)
                .putExtra(GoogleSignInApi.EXTRA_DISPLAY_NAME, name)
                .putExtra(GoogleSignInApi.EXTRA_ID, "g-" + email);
    }

    /**
     * Signs in from a fresh install in that locale and lands on the home screen.
     */
    public static MainActivity signIn(Locale device, String email, String name) {
        SignInActivity signIn = launchFresh(device);
        answerSignIn(signIn, Activity.RESULT_OK, account(email, name));
        return next(signIn, MainActivity.class);
    }

    /**
     * Presses the sign-in button and answers as the sign-in host.
     */
    public static void answerSignIn(SignInActivity signIn, int resultCode, Intent result) {
        signIn.findViewById(R.id.btSignIn).performClick();
        Intent hostIntent = shadowOf(signIn).getNextStartedActivity();
        shadowOf(signIn).receiveResult(hostIntent, resultCode, result);
    }

    /**
     * Waits for the offer to retry that follows a request the server did not answer.
     */
    public static AlertDialog awaitRetryOffer() {
        String message = RuntimeEnvironment.getApplication().getString(R.string.network_error);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public static String pref(String name) {
        return SharePreferenceClass.getValue_string(name);
    }

    public static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        assertNotNull(view);
        return view.getText().toString();
    }

    /**
     * The texts the screen shows, in order, e.g. for printing what a user sees.
     */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
