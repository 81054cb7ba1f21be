/*
 * Shared base for Robolectric tests that drive the app's screens end to end against a StubServer,
 * which is started before each test and stopped after it. Set-up points ApiConstant.sBaseUrl at
 * that server and clears the RxBus singleton, so each test starts with an empty bus. A test starts
 * an activity, types into and clicks its views, and calls waitFor to run the main looper while the
 * server's replies arrive on other threads. Robolectric only records starts and results, so
 * follow, answer and scan pass intents and results between activities the way the platform would.
 * logIn chains these steps into the login flow that most tests begin with.
 */
package com.cj.bm.librarymanager;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cj.bm.librarymanager.base.JApplication;
import com.cj.bm.librarymanager.common.ApiConstant;
import com.cj.bm.librarymanager.mvp.ui.activity.LoginActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ScanActivity;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;
import com.cj.jcore.component.RxBus;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Shared set-up for the job tests: a fresh stand-in server per test, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    /**
     * Credentials that logIn types into the login screen; LibraryJobsTest also checks stored
     * records against PHONE.
     */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    /**
     * Replaced before every test. Tests lock on server.store() while reading or editing it,
     * because the server writes to it from its own thread.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // This runs before any activity is built, so the app's first request already goes to this
        // server's base URL.
        server = StubServer.start();
        ApiConstant.sBaseUrl = server.baseUrl();
    }

    /** A fresh event bus, as a new app process has: earlier tests' screens, never destroyed, stay on the old one. */
    @Before
    public void freshEventBus() throws Exception {
        // The private static sInstance field is nulled by reflection, which is why setAccessible
        // comes first; setting a static field takes null as the target.
        Field bus = RxBus.class.getDeclaredField("sInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Uses a ten-second wall-clock deadline. Each pass idles the main looper so posted
        // callbacks run, then checks the condition, then sleeps 10 ms so the server thread can
        // move on. A condition that turns true after some reply is posted returns on the next
        // pass; one that never holds ends the test through fail after about 10000 ms.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The method declares no checked exceptions, so an interrupt is rethrown
                // unchecked.
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist and can be clicked straight away.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the recorded intent, so calling follow twice for one
        // start fails the second time.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        // Comparing class names makes a start of the wrong screen fail with both names, not later
        // with a cast error.
        if (!type.getName().equals(next.getComponent().getClassName()))
            fail("started " + next.getComponent().getClassName() + ", not " + type.getName());
        return start(type, next);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * After the click the main looper is idled, so work posted by the listener runs before the
     * test goes on.
     */
    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the toolbar's shown navigation button, the back arrow. */
    public static void navigateUp(Activity a) {
        // Picks the first shown ImageButton child of the toolbar that has a drawable and clicks
        // it; if none matches, the test fails.
        ViewGroup bar = (ViewGroup) a.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof ImageButton && v.isShown() && ((ImageButton) v).getDrawable() != null) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no back arrow on " + a.getClass().getSimpleName());
    }

    /** Hands the finished activity's result to the one that started it, as Android does. */
    public static void answer(Activity child, Activity parent, int requestCode) {
        // The child must already have called finish(). The result code and intent it set reach the
        // parent's onActivityResult under requestCode.
        assertTrue(child.isFinishing());
        shadowOf(parent).callOnActivityResult(requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void pressBack(Activity a) {
        // Both the down and the up event are sent, as a real key press would; Activity handles
        // back on key up.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String pref(String key) {
        // Reads the app's shared preferences through SharedPreferenceTools, passing "" as the
        // default for a missing key.
        return SharedPreferenceTools.getString(JApplication.getApplication(), key, "");
    }

    /** True when a shown TextView under the root holds exactly this text. */
    public static boolean shows(View root, String text) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees never
        // match. The whole text must be equal, so "A" does not match a view showing "A B".
        if (!root.isShown()) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    public static int rows(View list) {
        // Counts adapter items, not laid-out children, so rows scrolled out of view still count.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The most rows that a shown list under the root holds. */
    public static int shownRows(View root) {
        // Takes the largest count over shown RecyclerViews, not the sum. For example, a hidden
        // list of 5 next to a shown list of 1 gives 1.
        if (!root.isShown()) return 0;
        int n = root instanceof RecyclerView ? rows(root) : 0;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) n = Math.max(n, shownRows(g.getChildAt(i)));
        }
        return n;
    }

    /** Hands the scanner that the caller started a camera frame showing the code, and its result back to the caller. */
    public static void scan(Activity caller, BitMatrix code) {
        // Robolectric keeps for-result starts and plain starts in separate records. The second
        // assert checks that both hold the same intent and also removes the plain one, so a later
        // follow on the caller does not see the scanner start.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(request.intent, shadowOf(caller).getNextStartedActivity());
        ScanActivity scan = start(ScanActivity.class, request.intent);
        int w = code.getWidth(), h = code.getHeight();
        // Builds an NV21 frame: w*h luma bytes, then w*h/2 chroma bytes. Chroma is set to 128 (no
        // colour), and each luma byte is 0 for a set module and 255 otherwise, giving black on
        // white. For 240x240 that is 57600 luma bytes plus 28800 chroma bytes, 86400 in all.
        byte[] nv21 = new byte[w * h * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) nv21[y * w + x] = (byte) (code.get(x, y) ? 0 : 255);
        // The camera's preview size is set to w by h, so the parameters it carries match the byte
        // array handed over with it.
        Camera camera = Camera.open();
        Camera.Parameters p = camera.getParameters();
        p.setPreviewSize(w, h);
        camera.setParameters(p);
        scan.onPreviewFrame(nv21, camera);
        camera.release();
        // The checks expect a successful read to finish the scanner with RESULT_SCAN.
        if (!scan.isFinishing()) fail("the scanner did not read the code");
        assertEquals(ScanActivity.RESULT_SCAN, shadowOf(scan).getResultCode());
        // receiveResult finds the original request by its intent and calls the caller's
        // onActivityResult with that request's code.
        shadowOf(caller).receiveResult(request.intent, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void scanQr(Activity caller, String text) throws WriterException {
        // Renders the text as a 240x240 QR matrix for scan.
        scan(caller, new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240));
    }

    /** Logs in through the login screen with the seeded account and returns the main screen. */
    public MainActivity logIn() {
        // The login outcome comes back from the server asynchronously, so the test waits for any
        // start; follow then fails if that start is not MainActivity.
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.phone, PHONE);
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login);
        waitFor("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, MainActivity.class);
    }
}
