package app.test.project_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.test.project_02.Activity.MainActivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void splashSignsInAndOpensHomeWithTheServersBalances() {
        MainActivity main = TestSupport.signIn().get();
        String uid = TestSupport.prefs().getString("uid", "");
        assertTrue(TestSupport.server().userByUid(uid) != null);
        assertEquals(AppServer.STARTING_COIN, TestSupport.prefs().getInt("coin", -1));
        assertEquals(String.valueOf(AppServer.STARTING_COIN), ((TextView) main.findViewById(R.id.coin)).getText().toString());
    }
}
