/*
 * Robolectric tests for the withdraw screen, a ViewPager2 with a request-form tab and a
 * payout-list tab, and for the bank details screen it links to. openWithdraws signs in, follows
 * the Home tile and waits until the form fragment has a view. page then finds either tab's root
 * view by fragment type, because pager fragments exist only once shown. The tests check the form's
 * local refusals through toasts, a payout's effect on the stored, server and shown balances, that
 * a late failure after the screen is destroyed shows no toast, and when bank details may be saved.
 */
package app.test.project_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.test.project_02.Activity.MainActivity.MainActivity;
import app.test.project_02.Activity.withdraws.WithdrawsFragment;
import app.test.project_02.Activity.withdraws.bank.BankDetailsActivity;
import app.test.project_02.Activity.withdraws.bank.WithdreawsActivity;
import app.test.project_02.Activity.withdraws.withdrawHishtory.WithrawsListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /** Signs in, taps Home's withdraw tile and returns the withdraw screen with its first tab shown. */
    private static WithdreawsActivity openWithdraws() {
        MainActivity main = TestSupport.signIn().get();
        main.findViewById(R.id.withdraws).performClick();
        WithdreawsActivity activity = TestSupport.follow(main, WithdreawsActivity.class).get();
        // ViewPager2 creates its first page's fragment only after layout, so the view is polled
        // for.
        TestSupport.await("withdraw tab", () -> page(activity, WithdrawsFragment.class) != null);
        return activity;
    }

    /** The root view of the pager's fragment of the given type, or null before it is shown. */
    private static View page(WithdreawsActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void tapRequest(View form, String coins) {
        ((EditText) form.findViewById(R.id.amount)).setText(coins);
        form.findViewById(R.id.request).performClick();
    }

    @Test
    public void payoutLowersTheBalanceAndIsListed() {
        WithdreawsActivity activity = openWithdraws();
        // apply writes to disk later but updates the in-memory value at once, so the click below
        // already sees an account.
        TestSupport.prefs().edit().putString("accountNumber", "123456789").apply();
        AppServer.User user = TestSupport.server().userByUid(TestSupport.prefs().getString("uid", ""));
        View form = page(activity, WithdrawsFragment.class);
        assertEquals(String.valueOf(AppServer.STARTING_COIN), text(form, R.id.coin));

        // 1500 coins at 10 a rupee, less 5 Rs bank charges.
        ((EditText) form.findViewById(R.id.amount)).setText("1500");
        // The charges view updates while typing, before any click: 1500 / 10 = 150, and 150 - 5 =
        // 145.
        assertTrue(text(form, R.id.charges), text(form, R.id.charges).contains("145"));
        form.findViewById(R.id.request).performClick();
        TestSupport.await("payout", () -> TestSupport.prefs().getInt("coin", -1) != AppServer.STARTING_COIN);

        int left = AppServer.STARTING_COIN - 1500;
        // Prefs, the server and the form's coin view must all agree on the reduced balance.
        assertEquals(left, TestSupport.prefs().getInt("coin", -1));
        assertEquals(left, user.coin);
        assertEquals(String.valueOf(left), text(form, R.id.coin));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.alertMessage);
        assertTrue(message.getText().toString().contains("145"));

        ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        TestSupport.await("payout list", () -> {
            View list = page(activity, WithrawsListFragment.class);
            return list != null && ((RecyclerView) list.findViewById(R.id.rec)).getChildCount() == 1;
        });
        View row = ((RecyclerView) page(activity, WithrawsListFragment.class).findViewById(R.id.rec)).getChildAt(0);
        assertEquals("Coins : 1500", text(row, R.id.amount));
        assertEquals("Recived Amount : 145 , Charges : 5", text(row, R.id.charges));
        assertEquals("Pending", text(row, R.id.status));
    }

    @Test
    public void aPayoutListFailureThatComesAfterTheUserLeftShowsNothing() {
        MainActivity main = TestSupport.signIn().get();
        // With a null target the relay closes the connection unanswered after release, so Volley
        // sees an error.
        TestSupport.Held payouts = new TestSupport.Held(null);
        // Committed synchronously, so the payout-list request goes to the relay.
        TestSupport.prefs().edit().putString("apiWithdrawsStatus", payouts.url()).commit();
        main.findViewById(R.id.withdraws).performClick();
        // Built directly instead of through follow, to keep the controller for pause, stop and
        // destroy later.
        ActivityController<WithdreawsActivity> screen = Robolectric.buildActivity(WithdreawsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        ((ViewPager2) screen.get().findViewById(R.id.viewPager)).setCurrentItem(1, false);
        payouts.awaitRequest();

        // The screen is destroyed while the request is held, so the failure arrives after the user
        // has left.
        screen.pause().stop().destroy();
        payouts.release();
        // Waiting on the logged failure proves the error path ran before the check that it showed
        // no toast.
        TestSupport.await("the failure", () -> TestSupport.failedRequests() == 1);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void requestStopsOnEmptyFieldLimitBalanceAndMissingBankAccount() {
        WithdreawsActivity activity = openWithdraws();
        View form = page(activity, WithdrawsFragment.class);

        // Each input gets past the checks before it: 1500 has no account yet, 999 has an account
        // but is below 1000, and STARTING_COIN + 1 is above the balance.
        tapRequest(form, "");
        assertEquals("Enter the coins to withdraw", ShadowToast.getTextOfLatestToast());
        tapRequest(form, "1500");
        assertEquals("Enter your payment details first", ShadowToast.getTextOfLatestToast());
        TestSupport.prefs().edit().putString("accountNumber", "123456789").apply();
        tapRequest(form, "999");
        assertEquals("Minimum withdrawal is 1000 coins", ShadowToast.getTextOfLatestToast());
        tapRequest(form, String.valueOf(AppServer.STARTING_COIN + 1));
        assertEquals("You do not have enough coins", ShadowToast.getTextOfLatestToast());

        // Long enough for a request that got through to come back.
        int[] turns = {0};
        // The condition first holds on the 21st check, after 21 looper turns of 50 ms (1050 ms
        // simulated) and 20 real sleeps of 20 ms.
        TestSupport.await("no request", () -> ++turns[0] > 20);
        AppServer.User user = TestSupport.server().userByUid(TestSupport.prefs().getString("uid", ""));
        assertEquals(AppServer.STARTING_COIN, user.coin);
        assertTrue(user.payouts.isEmpty());
        // No dialog and an untouched server user show that none of the refused requests reached
        // the server.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void bankDetailsSaveOnlyWhenValidAndStored() {
        WithdreawsActivity withdraws = openWithdraws();
        withdraws.findViewById(R.id.enter_payment_details).performClick();
        Activity bank = TestSupport.follow(withdraws, BankDetailsActivity.class).get();
        Button save = bank.findViewById(R.id.save_btn);
        assertFalse(save.isEnabled());

        type(bank, R.id.user_name, "Ravi Kumar");
        type(bank, R.id.account_number, "123456789");
        // The confirmation differs only in its last digit.
        type(bank, R.id.confirm_account_number, "123456780");
        type(bank, R.id.ifsc_code, "SBIN0001234");
        type(bank, R.id.gmail, "ravi@example.com");
        assertFalse("account numbers differ", save.isEnabled());
        type(bank, R.id.confirm_account_number, "123456789");
        assertTrue(save.isEnabled());

        // Paired by index with ids: a name with a digit, an IFSC one character shorter, and an
        // email without @.
        String[] bad = {"Ravi 2", "SBIN000123", "ravi.example.com"};
        int[] ids = {R.id.user_name, R.id.ifsc_code, R.id.gmail};
        for (int i = 0; i < ids.length; i++) {
            // The current valid value is read first so it can be restored, leaving each bad value
            // as the only fault while it is checked.
            String good = text(bank.getWindow().getDecorView(), ids[i]);
            type(bank, ids[i], bad[i]);
            assertFalse(bad[i], save.isEnabled());
            type(bank, ids[i], good);
            assertTrue(save.isEnabled());
        }

        save.performClick();
        // accountNumber stays empty until the save completes, so its appearance marks the end of
        // the round trip.
        TestSupport.await("saved", () -> !TestSupport.prefs().getString("accountNumber", "").isEmpty());
        assertEquals("123456789", TestSupport.prefs().getString("accountNumber", ""));
        assertEquals("SBIN0001234", TestSupport.prefs().getString("ifsc", ""));
        AppServer.User user = TestSupport.server().userByUid(TestSupport.prefs().getString("uid", ""));
        assertEquals("123456789", user.bankAccount.get("account_number").getAsString());
        assertEquals("Ravi Kumar", user.bankAccount.get("name").getAsString());
        assertEquals("ravi@example.com", user.bankAccount.get("gmail").getAsString());
    }

    /**
     * The save button's state is asserted right after each call, so it follows text changes
     * without waiting on the looper.
     */
    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }
}
