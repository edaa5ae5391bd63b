/*
 * Robolectric tests for the splash sign-in and the main screen's bottom navigation, run against a
 * local AppServer. A successful sign-in is checked in three places that must agree: the server's
 * user record, the app's SharedPreferences and the views MainActivity shows. A refused sign-in
 * must leave the splash screen in place with nothing stored. TestSupport supplies the server, a
 * fresh device for each sign-in and the looper driving that lets network replies reach the UI.
 */
package app.test.project_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.test.project_02.Activity.Fragment.earn.EarnFragment;
import app.test.project_02.Activity.Fragment.hishtory.HishtoryFragment;
import app.test.project_02.Activity.Fragment.home.HomeFragment;
import app.test.project_02.Activity.Fragment.message.ChatFragment;
import app.test.project_02.Activity.MainActivity.MainActivity;
import app.test.project_02.Activity.SplashActivity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void splashSignsInAndOpensHomeWithTheServersBalances() {
        // signIn sets a new device id first, so the server creates a fresh user with the starting
        // balances for this test alone.
        MainActivity main = TestSupport.signIn().get();
        String uid = TestSupport.prefs().getString("uid", "");
        assertNotNull(TestSupport.server().userByUid(uid));
        // The -1 default makes a missing key fail instead of passing as some stored number.
        assertEquals(AppServer.STARTING_COIN, TestSupport.prefs().getInt("coin", -1));
        assertEquals(uid, ((TextView) main.findViewById(R.id.user_id1)).getText().toString());
        assertEquals(String.valueOf(AppServer.STARTING_COIN), ((TextView) main.findViewById(R.id.coin)).getText().toString());
        assertEquals(String.valueOf(AppServer.STARTING_DIAMOND), ((TextView) main.findViewById(R.id.diamonds)).getText().toString());
        assertEquals(2000, TestSupport.prefs().getLong("fbAdsView5", 0));
    }

    @Test
    public void aRefusedSignInShowsTheServersMessageAndStaysOnTheSplashScreen() {
        // Started here because this test builds the splash itself instead of going through signIn.
        TestSupport.server();
        // An empty device id is what the server refuses with the message checked below.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.await("the refusal", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.alertMessage)).getText().toString().contains("Device id is missing"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("", TestSupport.prefs().getString("uid", ""));
    }

    @Test
    public void theBottomNavigationShowsEachTab() {
        MainActivity main = TestSupport.signIn().get();
        int[] items = {R.id.earn, R.id.hishtory, R.id.chat, R.id.home};
        Class<?>[] tabs = {EarnFragment.class, HishtoryFragment.class, ChatFragment.class, HomeFragment.class};
        for (int i = 0; i < items.length; i++) {
            main.findViewById(items[i]).performClick();
            // An always-true condition makes await run exactly one 50 ms looper turn, which is
            // enough for the clicked tab's fragment transaction to commit.
            TestSupport.await("the tab", () -> true);
            Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            assertEquals(tabs[i], shown.getClass());
        }
    }
}
