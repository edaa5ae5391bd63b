/*
 * Checks the Home tab of a signed-in MainActivity. It covers the values shown from preferences,
 * the three-page banner pager, copying the uid and opening a tile. It also checks that the coin
 * view refreshes after an order placed on another screen, and that the banners stop sliding once
 * Home is left. Time is moved forward by idling Robolectric's main looper, not by real waiting.
 */
package app.test.project_02;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.test.project_02.Activity.Fragment.home.facebook.fbAds.FbAdsViewsActivity;
import app.test.project_02.Activity.Fragment.home.youtube.YoutubeActivity;
import app.test.project_02.Activity.MainActivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeShowsTheStoredValuesAndBannersCopiesTheUidAndOpensATile() {
        MainActivity main = TestSupport.signIn().get();
        SharedPreferences prefs = TestSupport.prefs();
        String uid = prefs.getString("uid", "");
        assertEquals(uid, text(main, R.id.user_id1));
        assertEquals(String.valueOf(prefs.getInt("coin", 0)), text(main, R.id.coin));
        assertEquals(String.valueOf(prefs.getInt("diamond", 0)), text(main, R.id.diamonds));
        assertEquals("YouTube Ads", text(main, R.id.ui_btn_t_4));
        assertEquals("Open FB Ads Views", text(main, R.id.ui_btn_d_12));

        ViewPager2 pager = main.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getItemCount());
        // Banners load asynchronously. A BitmapDrawable in the slider image marks that one has
        // arrived, and its bitmap is expected to be 300 pixels wide.
        TestSupport.await("a banner", () -> {
            ImageView image = pager.findViewById(R.id.sliderImage);
            return image != null && image.getDrawable() instanceof BitmapDrawable;
        });
        ImageView image = pager.findViewById(R.id.sliderImage);
        assertEquals(300, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        // Tapping the uid puts it on the clipboard as the first item of the primary clip.
        main.findViewById(R.id.user_id1).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        main.findViewById(R.id.youtubeAds).performClick();
        assertEquals(YoutubeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeShowsTheNewBalanceOnReturningFromAnOrder() {
        ActivityController<MainActivity> main = TestSupport.signIn();
        main.get().findViewById(R.id.fb_ads_view).performClick();
        // Pausing and stopping MainActivity mirrors what happens while the order screen covers it,
        // so the restart and resume below replay the return to Home.
        main.pause().stop();
        FbAdsViewsActivity order = TestSupport.follow(main.get(), FbAdsViewsActivity.class).get();
        order.findViewById(R.id.btn1).performClick();
        ((EditText) order.findViewById(R.id.editText)).setText("https://example.com/post");
        order.findViewById(R.id.place_oder).performClick();
        // A balance below STARTING_COIN shows that the order was charged.
        TestSupport.await("the order", () -> TestSupport.prefs().getInt("coin", 0) < AppServer.STARTING_COIN);
        order.finish();
        main.restart().resume();
        // After resume, the coin view must show the new preference value, not the value it had
        // when Home was first drawn.
        assertEquals(String.valueOf(TestSupport.prefs().getInt("coin", 0)), text(main.get(), R.id.coin));
    }

    @Test
    public void theBannersSlideEveryFourSecondsUntilTheUserLeavesHome() {
        MainActivity main = TestSupport.signIn().get();
        ViewPager2 pager = main.findViewById(R.id.viewPager);
        // After four seconds of idle main looper, the pager has moved from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, pager.getCurrentItem());

        main.findViewById(R.id.earn).performClick();
        // Eight more seconds would cover two further slides, so staying on page 1 shows the slide
        // timer stopped when the Earn tab replaced Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(1, pager.getCurrentItem());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
