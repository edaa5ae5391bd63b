/*
 * Drives the Chat tab of a signed-in MainActivity under Robolectric against AppServer. It checks
 * the problem list row by row against the server's problems.json, then follows the App Problem row
 * into a MessageFragment where messages are sent. The private helpers must run in order: openChat
 * before problemRow or openMessages, and openMessages before send, since each needs the view the
 * previous one waited for. One test holds the list request, destroys the activity and then
 * releases the request, to check that a late failure shows no toast.
 */
package app.test.project_02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.test.project_02.Activity.Fragment.message.maseses.MessageFragment;
import app.test.project_02.Activity.MainActivity.MainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /** Signs in, opens the Chat tab and waits for its problem list. */
    private static MainActivity openChat() {
        MainActivity main = TestSupport.signIn().get();
        main.findViewById(R.id.chat).performClick();
        // The list loads asynchronously, so later row lookups need this wait for at least one
        // child.
        TestSupport.await("problem list", () -> {
            RecyclerView list = main.findViewById(R.id.recyclerviee);
            return list != null && list.getChildCount() > 0;
        });
        return main;
    }

    /** The row of the problem list at position, scrolled into view. */
    private static View problemRow(MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerviee);
        // Only rows that are laid out have a view holder, so scrolling first and then waiting
        // makes the lookup non-null even for positions below the first screen.
        list.scrollToPosition(position);
        TestSupport.await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the message screen from the App_Problem row. */
    private static MessageFragment openMessages(MainActivity main) {
        View row = problemRow(main, 0);
        // Position 0 must be the App Problem entry. Its link view opens the in-app conversation
        // rather than an outside link, as the wait below for a MessageFragment in fragment_cont
        // confirms.
        assertEquals("App Problem", ((TextView) row.findViewById(R.id.problemType)).getText().toString());
        row.findViewById(R.id.linkTextView).performClick();
        TestSupport.await("message screen",
                () -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_cont) instanceof MessageFragment);
        return (MessageFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_cont);
    }

    private static void send(MessageFragment fragment, String text) {
        View view = fragment.requireView();
        ((TextView) view.findViewById(R.id.message)).setText(text);
        view.findViewById(R.id.summit_edit).performClick();
    }

    @Test
    public void chatTabListsTheServersProblemsAndALinkRowOpensItsLink() {
        MainActivity main = openChat();
        // The expected rows come from the same problems.json resource that AppServer loads, so the
        // test follows any change to that data.
        JsonArray problems = JsonParser.parseReader(new InputStreamReader(
                AppServer.class.getResourceAsStream("/problems.json"), StandardCharsets.UTF_8)).getAsJsonArray();
        RecyclerView list = main.findViewById(R.id.recyclerviee);
        assertEquals(problems.size(), list.getAdapter().getItemCount());
        int linked = -1;
        for (int i = 0; i < problems.size(); i++) {
            JsonObject problem = problems.get(i).getAsJsonObject();
            View row = problemRow(main, i);
            // The server's problemType uses underscores, which the row shows as spaces; for
            // example, App_Problem becomes App Problem.
            assertEquals(problem.get("problemType").getAsString().replace("_", " "),
                    ((TextView) row.findViewById(R.id.problemType)).getText().toString());
            assertEquals(problem.get("message").getAsString(), ((TextView) row.findViewById(R.id.message)).getText().toString());
            // Only the first problem with a non-empty link is remembered, for the click below.
            if (linked < 0 && !problem.get("link").getAsString().isEmpty()) {
                linked = i;
            }
        }

        problemRow(main, linked).findViewById(R.id.linkTextView).performClick();
        // The link opens as an ACTION_VIEW intent whose data is the problem's link string.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(problems.get(linked).getAsJsonObject().get("link").getAsString(), intent.getDataString());
    }

    @Test
    public void aProblemListFailureThatComesAfterTheUserLeftShowsNothing() {
        ActivityController<MainActivity> main = TestSupport.signIn();
        // Built with null, the held request ends in a failure once released, as the wait for the
        // Volley Error log below shows.
        TestSupport.Held problems = new TestSupport.Held(null);
        // Pointing the list URL at the held endpoint lets the test keep the request open until the
        // activity is gone.
        TestSupport.prefs().edit().putString("API_APP_PROBLEM_LIST", problems.url()).commit();
        main.get().findViewById(R.id.chat).performClick();
        // Waiting for the request makes sure it is in flight before the activity is destroyed, so
        // the failure really arrives after the user left.
        problems.awaitRequest();

        main.pause().stop().destroy();
        problems.release();
        // The logged error proves the failure was handled, and the missing toast proves it was
        // handled silently.
        TestSupport.await("the failure", () -> !ShadowLog.getLogsForTag("Volley Error").isEmpty());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void appProblemOpensTheConversationWhereASentMessageIsStoredAndListed() {
        MainActivity main = openChat();
        MessageFragment fragment = openMessages(main);
        send(fragment, "My order is late");

        // The server's record for the signed-in uid is read directly, so it can be compared with
        // what the screen shows.
        AppServer.User user = TestSupport.server().userByUid(TestSupport.prefs().getString("uid", ""));
        RecyclerView list = fragment.requireView().findViewById(R.id.rec);
        // Two rows are expected: the user's message at 0 in the sender layout, and the server's
        // second stored message at 1 in the receiver layout.
        TestSupport.await("conversation", () -> list.getChildCount() == 2);
        assertEquals("My order is late", user.messages.get(0).get("message").getAsString());
        assertEquals("user", user.messages.get(0).get("sender").getAsString());
        assertEquals("My order is late", ((TextView) list.getChildAt(0).findViewById(R.id.sender_message)).getText().toString());
        assertEquals(user.messages.get(0).get("time").getAsString(),
                ((TextView) list.getChildAt(0).findViewById(R.id.sender_time)).getText().toString());
        assertEquals(user.messages.get(1).get("message").getAsString(),
                ((TextView) list.getChildAt(1).findViewById(R.id.receiver_message)).getText().toString());
        // A sent message clears the input field.
        assertEquals("", ((TextView) fragment.requireView().findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void anEmptyMessageIsRefusedWithTheServersMessage() {
        MainActivity main = openChat();
        MessageFragment fragment = openMessages(main);
        // A message of only spaces counts as empty. The refusal arrives as a dialog and nothing is
        // stored on the server.
        send(fragment, "  ");

        TestSupport.await("refusal", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please write a message", ((TextView) dialog.findViewById(R.id.alertMessage)).getText().toString());
        String uid = TestSupport.prefs().getString("uid", "");
        assertTrue(TestSupport.server().userByUid(uid).messages.isEmpty());
    }
}
