/*
 * Runs the app under Robolectric and drives it from a script on standard input. run launches
 * SplashActivity and reads commands that act on the showing dialog or the top activity. Most
 * commands then call pump, which advances the main looper and has follow mirror every activity
 * start and finish onto the controller stack. screen and shot report that state, and the fields
 * carry the stack, the stopped set, pending links and the toast count between commands.
 */
package app.test.project_02;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.test.project_02.Activity.SplashActivity.SplashActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.AppServer;

/**
 * The start: plays the phone's part. Starts the stand-in server, runs the app under Robolectric
 * from SplashActivity, launches the activities the app starts and closes the ones it finishes, and
 * takes one command a line from standard input (see the README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
    /**
     * Controllers in launch order; the last is the top activity that commands act on, and run
     * stops reading once the list is empty.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Controllers that follow stopped because another activity covered them; follow restarts one
     * only if it is in here, and never stops one twice.
     */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /**
     * Implicit intents and activity names that could not be loaded, as text, held until the next
     * screen prints them.
     */
    private final List<String> links = new ArrayList<>();
    /**
     * Every R.id value, so reports and lookups skip views with framework ids or no id.
     */
    private final Set<Integer> appIds = new HashSet<>();
    /**
     * The toast count at the last screen, so each report shows only newer toasts.
     */
    private int toastsSeen;

    public static void main(String[] args) {
        // The exit status is 1 when run fails, for instance through a checked exception.
        int failures = JUnitCore.runClasses(AppRunner.class).getFailureCount();
        System.exit(failures == 0 ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        for (Field field : R.id.class.getFields()) {
            appIds.add(field.getInt(null));
        }
        AppServer server = AppServer.start();
        System.out.println("Stand-in server on 127.0.0.1:" + server.port());
        // The device.id system property, default phone-1, sets ANDROID_ID for the app.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, System.getProperty("device.id", "phone-1"));
        // The phone's browser, so that the app's outside links have somewhere to go.
        ComponentName browser = new ComponentName("phone.browser", "phone.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        // Gives VIEW intents for http and https links an activity to resolve to; follow still only
        // records them, since they carry no component.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        stack.add(Robolectric.buildActivity(SplashActivity.class).setup());
        pump(3000);
        screen();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // A line read after the last activity has finished is dropped.
        for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // A RuntimeException, such as no matching view or a bad number, is printed and the
            // script continues.
            try {
                command(line);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
        }
        server.stop();
    }

    private void command(String line) throws Exception {
        // The line splits into at most three parts, so type keeps the spaces in its text: type
        // message hello there sets message to hello there. A missing ID makes words[1] throw,
        // which run prints.
        String[] words = line.split("\\s+", 3);
        switch (words[0]) {
            case "screen":
                screen();
                break;
            case "tap":
                // N counts from 1 and defaults to 1.
                tap(words[1], words.length > 2 ? Integer.parseInt(words[2].trim()) : 1);
                pump(300);
                break;
            case "type":
                ((EditText) find(words[1], 1)).setText(words.length > 2 ? words[2] : "");
                pump(100);
                break;
            case "clip":
                ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                // The text is cut from the whole line after clip, so its inner spacing survives.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", line.substring(4).trim()));
                break;
            case "back":
                // A showing dialog takes back first; otherwise onBackPressed may finish the top
                // activity, which the pump then lets follow close.
                Dialog dialog = dialog();
                if (dialog != null) {
                    dialog.cancel();
                } else {
                    top().onBackPressed();
                }
                pump(300);
                break;
            case "wait":
                pump(2000);
                screen();
                break;
            case "shot":
                shot(words[1]);
                break;
            default:
                System.out.println("! commands: screen, tap ID [N], type ID TEXT, clip TEXT, back, wait, shot FILE");
        }
    }

    /** Runs the main looper for about ms of real time, its clock moving on, then follows activities. */
    private void pump(long ms) throws InterruptedException {
        // Each pass moves the looper clock 50 ms but sleeps only about 10 ms, so pump(300) makes
        // at most 30 passes and gives up to 1.5 s of looper time.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
            Thread.sleep(10);
        }
    }

    /** Starts what the app started, closes what it finished, notes outside links. */
    private void follow() {
        // The application's own queue holds starts made from the application context.
        List<Intent> started = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : stack) {
            for (Intent intent; (intent = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
                started.add(intent);
            }
        }
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(intent);
        }
        for (Intent intent : started) {
            if (intent.getComponent() == null) {
                links.add(intent.getAction() + " " + intent.getDataString());
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // The covered activity is stopped unless it is already finishing; a finishing one
                // is closed below instead, so it is never stopped twice.
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                if (!below.get().isFinishing()) {
                    below.pause().stop();
                    stopped.add(below);
                }
                stack.add(Robolectric.buildActivity(type, intent).setup());
            } catch (ClassNotFoundException e) {
                links.add("unknown activity " + intent.getComponent());
            }
        }
        // Walks top-down, so removing an entry never shifts one still to be visited.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                stack.remove(i);
                // Activities stopped when covered skip the pause and stop here; they are removed
                // from stopped either way.
                if (!stopped.remove(controller)) {
                    controller.pause().stop();
                }
                controller.destroy();
            }
        }
        // Only an uncovered activity that was stopped comes back; a new top was never stopped and
        // is already resumed.
        if (!stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) {
            stack.get(stack.size() - 1).restart().resume();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog counts only while it is showing; dismissed ones are ignored.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void screen() {
        if (stack.isEmpty()) {
            System.out.println("(the app has closed)");
            return;
        }
        Activity activity = top();
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), out);
        }
        out.append('\n');
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("-- dialog\n");
            views(dialog.getWindow().getDecorView(), "", out);
            out.append("-- under the dialog\n");
        }
        views(activity.getWindow().getDecorView(), "", out);
        int toasts = ShadowToast.shownToastCount();
        // With toastsSeen at 2 and 5 toasts shown, the latest text is printed with (latest of 3);
        // the two earlier new texts are not.
        if (toasts > toastsSeen) {
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast())
                    .append(toasts - toastsSeen > 1 ? " (latest of " + (toasts - toastsSeen) + ")" : "").append('\n');
        }
        toastsSeen = toasts;
        for (String link : links) {
            out.append("opened: ").append(link).append('\n');
        }
        links.clear();
        System.out.print(out);
    }

    private void fragments(List<Fragment> fragments, StringBuilder out) {
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                out.append(" [").append(fragment.getClass().getSimpleName()).append(']');
                fragments(fragment.getChildFragmentManager().getFragments(), out);
            }
        }
    }

    private void views(View view, String row, StringBuilder out) {
        // isShown is false if the view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        // Views without an app id print nothing, but their children are still walked.
        if (appIds.contains(view.getId())) {
            out.append(row).append(view.getResources().getResourceEntryName(view.getId()))
                    .append(' ').append(view.getClass().getSimpleName());
            // Buttons and EditTexts are TextViews too; newlines are escaped to keep one view per
            // line.
            if (view instanceof TextView) {
                out.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
            }
            if (view instanceof TabLayout) {
                TabLayout tabs = (TabLayout) view;
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    out.append(i == tabs.getSelectedTabPosition() ? " [*" : " [").append(tabs.getTabAt(i).getText()).append(']');
                }
            }
            if (!view.isEnabled()) {
                out.append(" (disabled)");
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // RecyclerView children get a 1-based #N prefix that stacks for nested lists, e.g.
                // #2 #1; N counts the attached item views, not adapter positions.
                views(group.getChildAt(i), view instanceof RecyclerView ? row + "#" + (i + 1) + " " : row, out);
            }
        }
    }

    /** The shown views with that id name: the showing dialog's, or else the activity's. */
    private List<View> shown(String idName) {
        List<View> found = new ArrayList<>();
        Dialog dialog = dialog();
        // The activity is searched only when the dialog has no shown view with that name.
        if (dialog != null) {
            collect(dialog.getWindow().getDecorView(), idName, found);
        }
        if (found.isEmpty()) {
            collect(top().getWindow().getDecorView(), idName, found);
        }
        return found;
    }

    private View find(String idName, int n) {
        List<View> found = shown(idName);
        if (found.size() < n) {
            throw new IllegalArgumentException("no shown view " + idName + (n > 1 ? " #" + n : ""));
        }
        return found.get(n - 1);
    }

    private void collect(View view, String idName, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        // Uses the same order and filters as views, so the Nth match is the Nth line with that
        // name in the report for that window.
        if (appIds.contains(view.getId()) && view.getResources().getResourceEntryName(view.getId()).equals(idName)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), idName, found);
            }
        }
    }

    /** Clicks the Nth view with that id; on a TabLayout, selects its Nth tab. */
    private void tap(String idName, int n) {
        List<View> found = shown(idName);
        // On a TabLayout, N picks a tab, counting from 1; an N past the last tab makes getTabAt
        // return null and select throw.
        if (!found.isEmpty() && found.get(0) instanceof TabLayout) {
            ((TabLayout) found.get(0)).getTabAt(n - 1).select();
        } else {
            find(idName, n).performClick();
        }
    }

    private void shot(String file) throws Exception {
        View decor = top().getWindow().getDecorView();
        // The bitmap is at least 1 by 1, since createBitmap rejects a zero width or height, as
        // happens before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            View dialogDecor = dialog.getWindow().getDecorView();
            // Centres the dialog over the activity: a 900 by 600 dialog on a 1080 by 1920 window
            // is shifted by 90 and 660.
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
