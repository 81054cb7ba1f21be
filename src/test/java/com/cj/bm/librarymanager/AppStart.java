/*
 * A single Robolectric run meant for watching the app rather than asserting anything. It starts a
 * local StubServer, points ApiConstant.sBaseUrl at it, and launches whichever activity the
 * manifest names as launcher. For each screen it prints the class and the visible texts and saves
 * a PNG. With start.login set as "phone:password", it also logs in and captures each of the first
 * five bottom-bar tabs.
 */
package com.cj.bm.librarymanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cj.bm.librarymanager.common.ApiConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.StubServer;

/**
 * The start command (see README): runs the app as its host does, under Robolectric, from the
 * manifest's launcher activity against the stand-in server; prints each screen's activity and
 * visible texts and writes a screenshot to target/screens/. With -Dstart.login=phone:password it
 * logs in and shows each main tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        // Set before any activity is launched, so that the first screen's requests already go to
        // this server.
        ApiConstant.sBaseUrl = server.baseUrl();
        System.out.println("stand-in server: " + server.baseUrl());
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The class is resolved from the launcher intent's component name, so a change of
            // launcher in the manifest needs no change here.
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, launch).setup().get();
            show(screen, "1-start");
            // The default "" contains no colon, so the login steps are skipped.
            String login = System.getProperty("start.login", "");
            if (login.contains(":")) {
                // Splits at the first colon only; for example, "a:b:c" gives the phone "a" and the
                // password "b:c".
                JobTestBase.type(screen, R.id.phone, login.substring(0, login.indexOf(':')));
                JobTestBase.type(screen, R.id.password, login.substring(login.indexOf(':') + 1));
                JobTestBase.click(screen, R.id.login);
                Activity from = screen;
                JobTestBase.waitFor("the next screen", () -> org.robolectric.Shadows.shadowOf(from).peekNextStartedActivity() != null);
                MainActivity main = JobTestBase.follow(screen, MainActivity.class);
                ViewGroup tabs = main.findViewById(R.id.bottomBar);
                // Clicks the first five bottom-bar children in order and names the captures 2-tab0
                // through 2-tab4.
                for (int i = 0; i < 5; i++) {
                    tabs.getChildAt(i).performClick();
                    settle();
                    show(main, "2-tab" + i);
                }
            }
        } finally {
            // Runs even when a screen fails, so the server is always shut down.
            server.stop();
        }
    }

    private static void settle() {
        // Runs the main looper repeatedly for about 1.5 seconds of wall-clock time, sleeping 20 ms
        // between passes, so that replies posted back from other threads get handled. An interrupt
        // ends the wait early.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void show(Activity a, String name) throws Exception {
        settle();
        View root = a.getWindow().getDecorView();
        System.out.println("== screen " + name + ": " + a.getClass().getName());
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.print(texts);
        // Each side is at least 1 because createBitmap rejects a width or height of 0, which a
        // decor view that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        // Creates target/screens when it is missing; a screenshot with the same name is
        // overwritten.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screenshot: " + out.getPath());
    }

    /**
     * Walks the tree depth first and skips any view that is not shown, together with its whole
     * subtree. Each non-empty text becomes one indented line with its newlines turned into spaces.
     * An empty EditText prints its hint in brackets instead; an empty field with the hint "Phone"
     * prints "[Phone]".
     */
    private static void collect(View v, StringBuilder out) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String s = t.getText().toString().trim();
            if (s.isEmpty() && v instanceof EditText && t.getHint() != null) s = "[" + t.getHint() + "]";
            if (!s.isEmpty()) out.append("   ").append(s.replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
