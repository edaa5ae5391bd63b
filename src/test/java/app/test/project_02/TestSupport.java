/*
 * Shared helpers for the Robolectric tests in this package. One AppServer is started lazily and
 * kept for the whole run, and every sign-in gets a new device id, so each test meets a fresh
 * server user. Robolectric's main looper runs only when told to, so await alternates looper turns
 * with short real sleeps, letting Volley replies from network threads be delivered; signIn and
 * Held.awaitRequest are built on it. Held is a loopback HTTP relay that parks requests until
 * released, so a test decides when, or whether, a reply comes back.
 */
package app.test.project_02;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.test.project_02.Activity.MainActivity.MainActivity;
import app.test.project_02.Activity.SplashActivity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import stubserver.AppServer;

/** Starts the stand-in server once and drives the main looper while Volley's replies arrive. */
public final class TestSupport {
    /**
     * Shared by all tests in the run; users stay apart only because each signIn registers a new
     * device.
     */
    private static AppServer server;
    private static final AtomicInteger devices = new AtomicInteger();

    private TestSupport() {
    }

    /**
     * synchronized so that concurrent first calls start one server; a start failure is rethrown
     * unchecked.
     */
    public static synchronized AppServer server() {
        if (server == null) {
            try {
                server = AppServer.start();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * Runs the main looper, moving its clock on 50 ms a turn, until condition holds; fails after
     * ten seconds.
     */
    public static void await(String what, BooleanSupplier condition) {
        // The deadline uses wall-clock time, because idleFor moves only the looper's simulated
        // clock while replies arrive on real threads.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs every task due within the next 50 ms of simulated time, such as posted Volley
            // deliveries. The condition is checked only after a turn, so even a true condition
            // costs one turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("Timed out waiting for " + what);
            }
            try {
                // A real pause lets network threads make progress between turns.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static SharedPreferences prefs() {
        // The name and mode must match the app's own preferences file, so the tests read and write
        // the values the app uses.
        return RuntimeEnvironment.getApplication().getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
    }

    /** Gives this device a new id, so that the server sees a new user. */
    public static String newDevice() {
        // Counter plus nanoTime gives ids such as device-3- followed by the nanos, distinct for
        // every call in the run.
        String id = "device-" + devices.incrementAndGet() + "-" + System.nanoTime();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, id);
        return id;
    }

    /** Signs a new user in from the splash screen and returns the MainActivity it opens. */
    public static ActivityController<MainActivity> signIn() {
        server();
        newDevice();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the started intent out; the wait ends on the
        // first activity the splash starts.
        await("sign-in", () -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup();
    }

    /** How many failed requests ApiService has logged in this test. */
    public static long failedRequests() {
        return ShadowLog.getLogsForTag("ApiService").stream().filter(log -> log.msg.startsWith("Volley error")).count();
    }

    /** The activity that activity started last, created and resumed. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // Consumes the started intent, so a second follow from the same activity fails unless
        // another activity was started in between.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * A loopback URL that holds each request it takes until release(); then the request goes on to
     * target and its reply comes back, or, when target is null, the connection is closed unanswered.
     */
    public static final class Held {
        private final ServerSocket socket;
        private final String target;
        /**
         * One latch serves all requests: a single release() lets every held request through,
         * including ones that arrive later.
         */
        private final CountDownLatch released = new CountDownLatch(1);
        private final AtomicInteger received = new AtomicInteger();

        public Held(String target) {
            this.target = target;
            try {
                socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // A thread per connection lets several requests wait at once. The loop ends when
            // accept throws, and the daemon flag keeps it from holding the JVM open.
            Thread accepting = new Thread(() -> {
                while (true) {
                    try {
                        Socket client = socket.accept();
                        new Thread(() -> answer(client)).start();
                    } catch (IOException e) {
                        return;
                    }
                }
            });
            accepting.setDaemon(true);
            accepting.start();
        }

        public String url() {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/held";
        }

        /** Waits until the app has sent a request here. */
        public void awaitRequest() {
            await("a held request", () -> received.get() > 0);
        }

        public void release() {
            released.countDown();
        }

        private void answer(Socket client) {
            try (Socket connection = client) {
                InputStream in = connection.getInputStream();
                int length = 0;
                String type = "application/x-www-form-urlencoded";
                // Headers are read up to the blank line, or to the end of the stream, where
                // readLine returns an empty string; 15 and 13 are the lengths of the prefixes
                // content-length: and content-type:.
                for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    } else if (lower.startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                byte[] body = in.readNBytes(length);
                // Counted before waiting on the latch, so awaitRequest can see a request that is
                // still held.
                received.incrementAndGet();
                released.await();
                // With no target, try-with-resources closes the socket, so the caller gets no
                // reply at all.
                if (target == null) {
                    return;
                }
                HttpURLConnection forward = (HttpURLConnection) new URL(target).openConnection();
                // setDoOutput makes HttpURLConnection send a POST with the original body and
                // content type. An error status from the target throws at getInputStream, and the
                // connection then closes unanswered.
                forward.setDoOutput(true);
                forward.setRequestProperty("Content-Type", type);
                forward.getOutputStream().write(body);
                byte[] reply = forward.getInputStream().readAllBytes();
                OutputStream out = connection.getOutputStream();
                // Whatever the target answered, the caller gets status 200, a text/plain type and
                // the target's body with its exact length.
                out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/plain; charset=utf-8\r\nContent-Length: " + reply.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                out.write(reply);
                out.flush();
            } catch (IOException | InterruptedException e) {
                // The app sees the connection closed without a reply.
            }
        }

        private static String readLine(InputStream in) throws IOException {
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            // Strips carriage returns and stops at LF or at the end of the stream; ISO-8859-1
            // turns each byte into one char.
            for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
                if (b != '\r') {
                    line.write(b);
                }
            }
            return line.toString(StandardCharsets.ISO_8859_1);
        }
    }
}
