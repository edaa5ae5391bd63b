/*
 * Covers the Earn and History tabs of a signed-in MainActivity against AppServer. claimFirstDay
 * opens Earn, claims the first reward day and returns its reward. Tests add that reward to
 * AppServer.STARTING_COIN to get the balance on which the server, the preferences and the coin
 * view must then agree. Two tests point a preference URL at a TestSupport.Held endpoint and keep
 * the request open while the user leaves the screen or the activity, then release it to check late
 * replies: a claim is still saved, and failures show no dialog. History checks read orders and
 * claimed coins back through the order and task tabs, which are found by fragment.
 */
package app.test.project_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.test.project_02.Activity.Fragment.home.HomeFragment;
import app.test.project_02.Activity.Fragment.hishtory.orderHishtory.OrderHishtoryFragment;
import app.test.project_02.Activity.Fragment.hishtory.task_hostory.TaskHishtoryFragment;
import app.test.project_02.Activity.MainActivity.MainActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class EarnHistoryTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void claimPaysTheDayShowsItClaimedAndIsRefusedWhenNothingIsPending() {
        MainActivity main = TestSupport.signIn().get();
        AppServer.User user = TestSupport.server().userByUid(TestSupport.prefs().getString("uid", ""));
        int reward = claimFirstDay(main);
        int balance = AppServer.STARTING_COIN + reward;
        assertEquals(balance, user.coin);
        assertEquals(balance, TestSupport.prefs().getInt("coin", -1));
        assertEquals(String.valueOf(balance), text(main, R.id.coin));

        // Dismissing the claim alert reloads the days, after which day 0 shows Claimed and day 1
        // stays Pending.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        RecyclerView rec = main.findViewById(R.id.rec);
        TestSupport.await("reloaded days", () -> rec.getChildCount() > 0 && "Claimed".equals(text(rec.getChildAt(0), R.id.status)));
        assertEquals("Pending", text(rec.getChildAt(1), R.id.status));

        // Setting claimedDays to the number of days makes the server treat every day as claimed.
        // The next tap must then be refused with a toast and leave the balance untouched.
        user.claimedDays = rec.getAdapter().getItemCount();
        rec.getChildAt(1).performClick();
        TestSupport.await("refusal", () -> "Error: All reward days are already claimed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(balance, user.coin);
        assertEquals(String.valueOf(balance), text(main, R.id.coin));

        // A card bound to a claimed day and then reused for a pending one loses the claimed style.
        RecyclerView.ViewHolder card = rec.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) rec.getAdapter()).bindViewHolder(card, 1);
        // The raw adapter cast lets bindViewHolder accept the holder without its generic type,
        // which is why unchecked and raw warnings are suppressed. Rebinding should clear the
        // status background and reset the day text to black.
        assertNull(card.itemView.findViewById(R.id.status).getBackground());
        assertEquals(Color.BLACK, ((TextView) card.itemView.findViewById(R.id.day)).getCurrentTextColor());
    }

    @Test
    public void aClaimWhoseReplyComesAfterTheUserLeftIsStillSaved() {
        MainActivity main = TestSupport.signIn().get();
        // Unlike the failing holders in other tests, this one is given the current claim URL, and
        // the claim is expected to be saved once it is released.
        TestSupport.Held claim = new TestSupport.Held(TestSupport.prefs().getString("dayClaimApi", ""));
        TestSupport.prefs().edit().putString("dayClaimApi", claim.url()).commit();
        main.findViewById(R.id.earn).performClick();
        TestSupport.await("reward days", () -> {
            RecyclerView rec = main.findViewById(R.id.rec);
            return rec != null && rec.getChildCount() > 0;
        });
        View day = ((RecyclerView) main.findViewById(R.id.rec)).getChildAt(0);
        // Only the digits of the day's coin label are kept. For example, a label reading +25 gives
        // 25 and a balance of STARTING_COIN + 25.
        int balance = AppServer.STARTING_COIN + Integer.parseInt(text(day, R.id.coin).replaceAll("\\D", ""));
        day.performClick();
        // Waiting for the request makes sure the claim is in flight before the user switches to
        // Home.
        claim.awaitRequest();

        main.findViewById(R.id.home).performClick();
        TestSupport.await("home", () -> fragment(main, HomeFragment.class) != null);
        claim.release();
        // The preference reaching the new balance shows that the reply was stored after the Earn
        // screen was left. No alert may appear on Home.
        TestSupport.await("the saved claim", () -> TestSupport.prefs().getInt("coin", -1) == balance);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void historyFailuresThatComeAfterTheUserLeftShowNothing() {
        ActivityController<MainActivity> controller = TestSupport.signIn();
        MainActivity main = controller.get();
        TestSupport.Held orders = new TestSupport.Held(null);
        TestSupport.Held tasks = new TestSupport.Held(null);
        TestSupport.prefs().edit().putString("orderDataApi", orders.url()).putString("apiTaskOrderCoin", tasks.url()).commit();
        // History opens on the order tab, which sends the order request. The task tab is opened
        // next, so both requests are held at the same time.
        main.findViewById(R.id.hishtory).performClick();
        orders.awaitRequest();
        openTaskTab(main);
        tasks.awaitRequest();

        // The activity is fully destroyed before either request is released.
        controller.pause().stop().destroy();
        orders.release();
        tasks.release();
        // Both releases must end as failed requests before the test checks that no dialog
        // appeared.
        TestSupport.await("both failures", () -> TestSupport.failedRequests() == 2);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void orderHistoryListsAPlacedOrderAndItsPendingDetailsOpenTheHelpLink() {
        MainActivity main = TestSupport.signIn().get();
        // The order is added straight to the server's list for this uid, so only the history
        // screen is under test.
        JsonObject order = new JsonObject();
        order.addProperty("orderid", "77");
        order.addProperty("status", "Pending");
        order.addProperty("link", "https://example.com/page");
        order.addProperty("date", AppServer.now());
        order.addProperty("quantity", "100");
        order.addProperty("service", "google");
        order.addProperty("price", "200");
        TestSupport.server().userByUid(TestSupport.prefs().getString("uid", "")).orders.add(order);

        main.findViewById(R.id.hishtory).performClick();
        TestSupport.await("order row", () -> main.findViewById(R.id.order_id) != null);
        assertEquals("OrderId : 77", text(main, R.id.order_id));
        // The order's status appears in the coin_tem view.
        assertEquals("Status : Pending", text(main, R.id.coin_tem));
        main.findViewById(R.id.view_details).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // View details opens the linkPending preference, not the order's own link.
        assertEquals(TestSupport.prefs().getString("linkPending", "none"), view.getDataString());

        // No day was claimed in this test, so the task tab shows its empty view.
        View empty = openTaskTab(main).requireView().findViewById(R.id.empty_list);
        TestSupport.await("empty task history", () -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void taskHistoryListsTheCoinsAClaimEarned() {
        MainActivity main = TestSupport.signIn().get();
        int reward = claimFirstDay(main);

        main.findViewById(R.id.hishtory).performClick();
        TestSupport.await("order history", () -> fragment(main, OrderHishtoryFragment.class) != null);
        View noOrders = fragment(main, OrderHishtoryFragment.class).requireView().findViewById(R.id.empty_list);
        // No orders were placed, so the order tab shows its empty view before the task tab is
        // opened.
        TestSupport.await("empty order history", () -> noOrders.getVisibility() == View.VISIBLE);

        RecyclerView rec = openTaskTab(main).requireView().findViewById(R.id.rec);
        TestSupport.await("coin row", () -> rec.getChildCount() > 0);
        // The single claim gives exactly one task-history row, which carries the claimed reward.
        assertEquals(1, rec.getAdapter().getItemCount());
        assertEquals(String.valueOf(reward), text(rec.getChildAt(0), R.id.coin));
    }

    /** Opens the Earn tab, taps the first day and waits for the claim's alert; returns the day's reward. */
    private static int claimFirstDay(MainActivity main) {
        main.findViewById(R.id.earn).performClick();
        TestSupport.await("reward days", () -> {
            RecyclerView rec = main.findViewById(R.id.rec);
            return rec != null && rec.getChildCount() > 0;
        });
        View day = ((RecyclerView) main.findViewById(R.id.rec)).getChildAt(0);
        int reward = Integer.parseInt(text(day, R.id.coin).replaceAll("\\D", ""));
        day.performClick();
        // The alert is recognised by its Updated coin text and by still showing, so an earlier
        // dialog that has closed cannot satisfy the wait.
        TestSupport.await("claim alert", () -> {
            Dialog alert = ShadowDialog.getLatestDialog();
            return alert != null && alert.isShowing() && ((TextView) alert.findViewById(R.id.alertMessage)).getText().toString().contains("Updated coin");
        });
        return reward;
    }

    private static Fragment openTaskTab(MainActivity main) {
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tab 1 holds the task history. The wait covers the fragment being created together with
        // its view.
        tabs.getTabAt(1).select();
        TestSupport.await("task history", () -> fragment(main, TaskHishtoryFragment.class) != null);
        return fragment(main, TaskHishtoryFragment.class);
    }

    private static Fragment fragment(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped, so callers can use requireView on the result.
            // The first match is returned, and null means none is ready yet, which the await
            // conditions rely on.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
