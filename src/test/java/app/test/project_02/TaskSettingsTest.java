/*
 * Robolectric tests for the earning-task list and the settings screen, each starting from a
 * freshly signed-in user. A screen is reached by clicking its Home tile and building the activity
 * that click started. The task list is then polled until its row count settles, and results are
 * checked in the views, in SharedPreferences and in the server's User record. One test routes the
 * cancel request through a Held relay, so its reply can be made to arrive after another row has
 * already gone.
 */
package app.test.project_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.test.project_02.Activity.Earning.EarningActivity;
import app.test.project_02.Activity.Fragment.home.settings.SettingsActivity;
import app.test.project_02.Activity.MainActivity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class TaskSettingsTest {
    private static final String FOLLOW = "https://www.instagram.com/sample_page";
    private static final String VIDEO = "https://www.youtube.com/watch?v=sampleVideo1";

    /**
     * Fails inside follow if the tile click started no activity; the returned activity is already
     * resumed.
     */
    private static <T extends Activity> T openTile(int tile, Class<T> type) {
        MainActivity main = TestSupport.signIn().get();
        main.findViewById(tile).performClick();
        return TestSupport.follow(main, type).get();
    }

    /**
     * Both the adapter count and the attached child count must match, so the rows are laid out and
     * findViewHolderForAdapterPosition can return a holder for each of them.
     */
    private static RecyclerView tasks(Activity earning, int rows) {
        RecyclerView list = earning.findViewById(R.id.recEaringg);
        TestSupport.await(rows + " task rows", () -> list.getAdapter() != null
                && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    private static void tap(RecyclerView list, int row, int view) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(view).performClick();
    }

    /**
     * Returns an empty string while no dialog has been shown, so await conditions can poll it
     * before any dialog exists.
     */
    private static String alertText() {
        return ShadowDialog.getLatestDialog() == null ? ""
                : ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertMessage)).getText().toString();
    }

    @Test
    public void openingALinkShowsItsButtonsAndCompletingOrCancellingDropsTheTask() {
        // Registers an activity for https VIEW intents, so the task link has something to resolve
        // to when the row opens it.
        ComponentName browser = new ComponentName("test.browser", "test.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, filter);

        EarningActivity earning = openTile(R.id.earning_new_task, EarningActivity.class);
        AppServer.User user = TestSupport.server().userByUid(TestSupport.prefs().getString("uid", ""));
        TextView shown = earning.findViewById(R.id.diamonds_verifaction);
        assertEquals("0", shown.getText().toString());
        RecyclerView list = tasks(earning, 3);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.update_btn).getVisibility());

        tap(list, 0, R.id.linkTextView);
        // getNextStartedActivity hands back the intent started last and removes it from the queue.
        Intent opened = shadowOf(earning).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(FOLLOW, opened.getDataString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.update_btn).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.cancel_btn).getVisibility());

        tap(list, 0, R.id.update_btn);
        // Completing the first task moves its 5 diamonds into verification: the header, the stored
        // value, the server user and the newest coin-history entry all show 5, and the list drops
        // to 2 rows.
        TestSupport.await("diamonds in verification", () -> "5".equals(shown.getText().toString()));
        tasks(earning, 2);
        assertEquals(5, TestSupport.prefs().getInt("inVerificationDiamonds", -1));
        assertEquals(5, user.inVerificationDiamonds);
        assertEquals(5, user.coinHistory.get(0).get("coin").getAsInt());

        // With the first task gone, the video task has moved up to position 0.
        assertEquals("Watch the video", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.titleTextView)).getText().toString());
        tap(list, 0, R.id.linkTextView);
        tap(list, 0, R.id.cancel_btn);
        tasks(earning, 1);
        // A cancelled task is still recorded in the server's finished list, and it leaves the list
        // just as a completed one does.
        assertTrue(user.finishedTasks.contains(VIDEO));
        assertEquals("Task cancelled", alertText());

        // A new EarningActivity built without an intent still shows 5 in verification and one
        // task, so both come from stored or server state and not from the first instance.
        EarningActivity again = Robolectric.buildActivity(EarningActivity.class).setup().get();
        assertEquals("5", ((TextView) again.findViewById(R.id.diamonds_verifaction)).getText().toString());
        tasks(again, 1);
    }

    /**
     * The raw Adapter casts below let bindViewHolder take the holder without knowing the adapter's
     * type parameter.
     */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void eachReplyRemovesItsOwnTaskAndOnlyAnOpenedTaskShowsItsButtons() {
        MainActivity main = TestSupport.signIn().get();
        // The relay forwards to the cancel endpoint taken from prefs, and apiCancel is then
        // pointed at the relay, so each cancel waits until release.
        TestSupport.Held cancel = new TestSupport.Held(TestSupport.prefs().getString("apiCancel", ""));
        TestSupport.prefs().edit().putString("apiCancel", cancel.url()).commit();
        main.findViewById(R.id.earning_new_task).performClick();
        EarningActivity earning = TestSupport.follow(main, EarningActivity.class).get();
        AppServer.User user = TestSupport.server().userByUid(TestSupport.prefs().getString("uid", ""));
        RecyclerView list = tasks(earning, 3);
        // Captured before any change: after one completion and one cancel, this third task must be
        // the only row left.
        String last = title(list, 2);

        // A row that opened its task's link, bound again to an unopened task, hides the buttons.
        tap(list, 0, R.id.linkTextView);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(first, 2);
        assertEquals(View.GONE, first.itemView.findViewById(R.id.update_btn).getVisibility());
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(first, 0);
        // Binding the same holder back to position 0 shows the buttons again, so the opened state
        // belongs to the task and not to the recycled view.
        assertEquals(View.VISIBLE, first.itemView.findViewById(R.id.update_btn).getVisibility());

        // The second row's cancel is answered only after the first row's completion removed a row.
        tap(list, 1, R.id.linkTextView);
        tap(list, 1, R.id.cancel_btn);
        // The cancel request has reached the relay and is held there; its reply has not come back
        // yet.
        cancel.awaitRequest();
        tap(list, 0, R.id.update_btn);
        tasks(earning, 2);
        cancel.release();
        tasks(earning, 1);
        // Worked case with tasks A, B, C: B's cancel is held and A is completed, leaving B, C. B's
        // late reply must then remove B itself, because removing by its old position 1 would take
        // C and leave B.
        assertEquals(last, title(list, 0));
        assertEquals(2, user.finishedTasks.size());
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.titleTextView)).getText().toString();
    }

    @Test
    public void settingsSaveIsStoredOnlyWhenTheServerAccepts() {
        SettingsActivity settings = openTile(R.id.settings, SettingsActivity.class);
        String uid = TestSupport.prefs().getString("uid", "");
        AppServer.User user = TestSupport.server().userByUid(uid);
        TextView shownUid = settings.findViewById(R.id.uid);
        assertEquals(uid, shownUid.getText().toString());
        shownUid.performClick();
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(uid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        EditText name = settings.findViewById(R.id.name_Et);
        EditText email = settings.findViewById(R.id.email_Et);
        name.setText("Asha");
        email.setText("asha@example.com");
        settings.findViewById(R.id.save_btn).performClick();
        // Polling the stored name waits out the save's round trip; the email, the server user and
        // the dialog are checked only after it.
        TestSupport.await("saved", () -> "Asha".equals(TestSupport.prefs().getString("name", "")));
        assertEquals("asha@example.com", TestSupport.prefs().getString("email", ""));
        assertEquals("asha@example.com", user.email);
        assertEquals("Your details are saved", alertText());

        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("Asha", ((EditText) reopened.findViewById(R.id.name_Et)).getText().toString());
    }

    @Test
    public void aRefusedSaveShowsTheMessageAndKeepsTheStoredValues() {
        SettingsActivity settings = openTile(R.id.settings, SettingsActivity.class);
        AppServer.User user = TestSupport.server().userByUid(TestSupport.prefs().getString("uid", ""));
        // Seeded values that a refused save must leave untouched.
        TestSupport.prefs().edit().putString("name", "Old").putString("email", "old@example.com").commit();
        EditText name = settings.findViewById(R.id.name_Et);
        EditText email = settings.findViewById(R.id.email_Et);

        name.setText("Asha");
        email.setText("not-an-email");
        settings.findViewById(R.id.save_btn).performClick();
        // Each refusal is awaited by its exact text, because alertText reports only the latest
        // dialog.
        TestSupport.await("refusal", () -> "Please enter a valid e-mail".equals(alertText()));

        // A name made of a single space is refused just like an empty one.
        name.setText(" ");
        email.setText("asha@example.com");
        settings.findViewById(R.id.save_btn).performClick();
        TestSupport.await("refusal", () -> "Please enter your name".equals(alertText()));

        assertEquals("Old", TestSupport.prefs().getString("name", ""));
        assertEquals("old@example.com", TestSupport.prefs().getString("email", ""));
        // The new user's server record never received a name.
        assertEquals("", user.name);
    }
}
