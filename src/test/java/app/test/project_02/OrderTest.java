/*
 * Places orders from every Home order tile against AppServer and checks the charge, the balance
 * shown and the stored order. SCREENS drives the first two tests. Each row gives the tile id, the
 * order Activity class, the preference keys for the first package's size and for the unit price,
 * and a key used both in the link and as the expected service. The expected charge is size times
 * price, read from the same preferences the screens use; for example, a size of 100 at price 2
 * costs 200 coins. The other tests build a screen directly with Robolectric and read refusals from
 * the latest dialog through alert().
 */
package app.test.project_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.test.project_02.Activity.Fragment.home.facebook.FacebookActivity;
import app.test.project_02.Activity.Fragment.home.facebook.fbAds.FbAdsFollowActivity;
import app.test.project_02.Activity.Fragment.home.facebook.fbAds.FbAdsLikeActivity;
import app.test.project_02.Activity.Fragment.home.facebook.fbAds.FbAdsViewsActivity;
import app.test.project_02.Activity.Fragment.home.google_true_caller.GoogleAdsActivity;
import app.test.project_02.Activity.Fragment.home.google_true_caller.TrueCallerActivity;
import app.test.project_02.Activity.Fragment.home.instagram.InstaActivity;
import app.test.project_02.Activity.Fragment.home.instagram.StoryActivity;
import app.test.project_02.Activity.Fragment.home.youtube.YoutubeActivity;
import app.test.project_02.Activity.Fragment.home.youtube.YoutubeSubActivity;
import app.test.project_02.Activity.Fragment.home.youtube.YoutubeViewActivity;
import app.test.project_02.Activity.MainActivity.MainActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /** Each order tile of Home: its screen, the keys of its first package and unit price, its URL's key. */
    private static final Object[][] SCREENS = {
            {R.id.google_ads, GoogleAdsActivity.class, "google1", "googlePrice", "apiGoogleAds"},
            {R.id.facebookAds, FacebookActivity.class, "facebook1", "facebookPrice", "apiFacebookAds"},
            {R.id.instaAds, InstaActivity.class, "insta1", "instaPrice", "apiInstaAds"},
            {R.id.youtubeAds, YoutubeActivity.class, "yt1", "ytPrice", "apiYoutubeAds"},
            {R.id.truecallerAds, TrueCallerActivity.class, "truecaller1", "truecallerPrice", "apiTruecallerAds"},
            {R.id.story, StoryActivity.class, "story1", "storyPrice", "apiStoryAds"},
            {R.id.youtube_sub, YoutubeSubActivity.class, "ytSub1", "ytSubPrice", "API_YT_SUB"},
            {R.id.youtube_views, YoutubeViewActivity.class, "ytView1", "ytViewPrice", "API_YT_VIEW"},
            {R.id.fb_ads_follow, FbAdsFollowActivity.class, "fbAds1", "fbAdsPrice", "API_FB_ADS_FOLLOW"},
            {R.id.fb_ads_like, FbAdsLikeActivity.class, "fbAdsLike1", "fbAdsLikePrice", "API_FB_ADS_LIKE"},
            {R.id.fb_ads_view, FbAdsViewsActivity.class, "fbAdsView1", "fbAdsViewPrice", "API_FB_ADS_VIEW"},
    };

    @Test
    @SuppressWarnings("unchecked")
    public void anOrderOnEachHomeTileIsChargedShownAndRecorded() {
        MainActivity main = TestSupport.signIn().get();
        SharedPreferences prefs = TestSupport.prefs();
        AppServer.User user = TestSupport.server().userByUid(prefs.getString("uid", ""));
        for (Object[] screen : SCREENS) {
            main.findViewById((int) screen[0]).performClick();
            Activity order = TestSupport.follow(main, (Class<? extends Activity>) screen[1]).get();
            long size = prefs.getLong((String) screen[2], 0);
            // Balances carry over between tiles, so each expected balance starts from what the
            // previous order left.
            long left = prefs.getInt("coin", 0) - size * prefs.getLong((String) screen[3], 0);
            // btn1 selects the first package, whose size was read above.
            order.findViewById(R.id.btn1).performClick();
            ((EditText) order.findViewById(R.id.editText)).setText("https://example.com/" + screen[4]);
            order.findViewById(R.id.place_oder).performClick();
            // The wait ends when the server's reply has updated the stored coin to the expected
            // long value.
            TestSupport.await("order on " + screen[4], () -> prefs.getInt("coin", 0) == left);
            assertEquals(left, user.coin);
            assertEquals(String.valueOf(left), text(order, R.id.coin));
            // The newest server order is the one this tile just placed.
            JsonObject placed = user.orders.get(user.orders.size() - 1);
            assertEquals(screen[4], placed.get("service").getAsString());
            assertEquals("https://example.com/" + screen[4], placed.get("link").getAsString());
            assertEquals(size, placed.get("quantity").getAsLong());
            assertEquals("Pending", placed.get("status").getAsString());
        }
        // Exactly one order per tile is recorded in the server's list.
        assertEquals(SCREENS.length, user.orders.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSecondOrderOnTheSameScreenIsCheckedAgainstTheBalanceTheFirstLeft() {
        TestSupport.signIn();
        SharedPreferences prefs = TestSupport.prefs();
        AppServer.User user = TestSupport.server().userByUid(prefs.getString("uid", ""));
        for (Object[] screen : SCREENS) {
            long cost = prefs.getLong((String) screen[2], 0) * prefs.getLong((String) screen[3], 0);
            // Starting with one and a half times the cost leaves half a cost after the first
            // order. For example, a cost of 200 gives 300 coins and 100 left, so the second order
            // must be refused. cost / 2 rounds down.
            int coins = (int) (cost + cost / 2);
            // Server and preferences are both set, so the screen and the server agree on the
            // starting balance.
            user.coin = coins;
            prefs.edit().putInt("coin", coins).commit();
            // The screen is built directly, without going through Home.
            Activity order = Robolectric.buildActivity((Class<? extends Activity>) screen[1]).setup().get();
            Button place = order.findViewById(R.id.place_oder);
            order.findViewById(R.id.btn1).performClick();
            ((EditText) order.findViewById(R.id.editText)).setText("https://example.com/" + screen[4]);
            place.performClick();
            TestSupport.await("first order on " + screen[4], () -> prefs.getInt("coin", 0) == coins - cost);

            int orders = user.orders.size();
            // The second tap must be refused on the screen: the button stays enabled, the alert
            // reports too few coins, and no order reaches the server.
            place.performClick();
            assertTrue(place.isEnabled());
            // The failure message names the service key and the actual alert text for the failing
            // row.
            assertTrue(screen[4] + ": " + alert(), alert().startsWith("You have insufficient coin !!"));
            assertEquals(orders, user.orders.size());
        }
    }

    @Test
    public void theScreenRefusesAnEmptyLinkNoPackageAndTooFewCoinsWithoutSending() {
        TestSupport.signIn();
        AppServer.User user = TestSupport.server().userByUid(TestSupport.prefs().getString("uid", ""));
        YoutubeActivity screen = Robolectric.buildActivity(YoutubeActivity.class).setup().get();
        Button place = screen.findViewById(R.id.place_oder);
        EditText link = screen.findViewById(R.id.editText);

        place.performClick();
        // With no link, the field's error is set and nothing further is checked.
        assertEquals("Please Enter Url", link.getError().toString());

        link.setText("https://example.com/video");
        place.performClick();
        // With a link but no package, the refusal comes as a dialog.
        assertEquals("Please Select a package !!", alert());

        screen.findViewById(R.id.btn1).performClick();
        screen.findViewById(R.id.btn9).performClick();
        // Selecting btn9 after btn1 leaves a final cost of 100000 coins, which the next tap
        // refuses as more than the balance.
        assertEquals("100000", text(screen, R.id.final_coin));
        place.performClick();
        assertTrue(alert().startsWith("You have insufficient coin"));
        assertTrue(place.isEnabled());
        // None of the three refusals sent an order or changed the stored balance.
        assertTrue(user.orders.isEmpty());
        assertEquals(AppServer.STARTING_COIN, TestSupport.prefs().getInt("coin", 0));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the latest dialog's message, so a dialog must have been shown first.
     */
    private static String alert() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertMessage)).getText().toString();
    }
}
