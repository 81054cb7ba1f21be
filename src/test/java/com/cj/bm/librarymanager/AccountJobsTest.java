/*
 * Robolectric tests of the launcher, login, the stored-token shortcut, the password reset, the
 * main screen's five tabs with back handling and rotation, and the Me tab. Each test drives real
 * activities by typing and clicking, waits for server replies, and then checks the screen together
 * with the server's store or the saved preferences. The private helpers at the end select
 * bottom-bar tabs by child index and count visible top-level fragments. They idle the main looper
 * after a click so the fragment transactions it queued have run before anything is asserted.
 */
package com.cj.bm.librarymanager;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.Button;

import com.cj.bm.librarymanager.base.JApplication;
import com.cj.bm.librarymanager.mvp.ui.activity.BelongSchoolActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ForgotPwdActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.LoginActivity;
import com.cj.bm.librarymanager.mvp.ui.fragment.CheckInFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.FrontDeskFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxClassFragment;
import com.cj.bm.librarymanager.utils.SharedPreferenceTools;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S: start, account, Me tab. */
public class AccountJobsTest extends JobTestBase {

    @Test
    public void s1LoginOpensFromTheManifestAndButtonWaitsForBothFields() {
        // The intent comes from the package manager's launcher lookup, so this checks that the
        // manifest declares LoginActivity as the launcher, not merely that it can be started.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, launch);
        assertTrue(RuntimeEnvironment.getApplication() instanceof JApplication);
        Button button = login.findViewById(R.id.login);
        // The button starts disabled and typing the phone alone leaves it disabled; it becomes
        // enabled only once the password is typed as well.
        assertFalse(button.isEnabled());
        type(login, R.id.phone, PHONE);
        assertFalse(button.isEnabled());
        type(login, R.id.password, PASSWORD);
        assertTrue(button.isEnabled());
        // Filling in the fields starts nothing by itself; leaving the login screen needs the
        // button.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void s1StoredTokenGoesStraightToMain() {
        // A saved tokenId makes LoginActivity finish at once and start MainActivity instead of
        // staying on the form.
        SharedPreferenceTools.saveString(JApplication.getApplication(), "tokenId", "stored");
        LoginActivity login = start(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void s2LogInWithPhoneAndPassword() {
        MainActivity main = logIn();
        // A round trip: the tokenId saved in preferences must map, in the server's store, to the
        // user whose mobileNo is PHONE.
        assertEquals(server.store().userByToken(pref("tokenId")).get("mobileNo").getAsString(), PHONE);
        assertEquals(PHONE, pref("phone"));
        assertTrue(shows(main, main.getString(R.string.Class)));
    }

    @Test
    public void s2WrongPasswordIsRefused() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.phone, PHONE);
        type(login, R.id.password, "wrong");
        click(login, R.id.login);
        // The toast appears only after the server's reply comes back, so the test waits for it
        // before reading its text.
        waitFor("the refusal", () -> ShadowToast.getLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A refused login leaves tokenId as the empty string in the preferences.
        assertEquals("", pref("tokenId"));
    }

    @Test
    public void s3ResetForgottenPasswordThenLogIn() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login, R.id.textView_forgetPassword);
        ForgotPwdActivity forgot = follow(login, ForgotPwdActivity.class);
        type(forgot, R.id.phone, PHONE);
        click(forgot, R.id.request_code);
        // Waits until the server holds a code for PHONE, then types that same code back into the
        // form.
        waitFor("the SMS code", () -> server.smsCode(PHONE) != null);
        type(forgot, R.id.verification_code, server.smsCode(PHONE));
        type(forgot, R.id.password, "654321");
        type(forgot, R.id.password_again, "654321");
        click(forgot, R.id.confirm);
        waitFor("the reset", forgot::isFinishing);
        // Checks that the stored teacher password changed, then logs in with the new password to
        // show it works end to end.
        assertEquals("654321", server.store().teacher(PHONE).get("password").getAsString());

        LoginActivity again = start(LoginActivity.class, new Intent());
        type(again, R.id.phone, PHONE);
        type(again, R.id.password, "654321");
        click(again, R.id.login);
        // peekNextStartedActivity does not remove the started intent, so it is still queued when
        // follow runs below.
        waitFor("main screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        follow(again, MainActivity.class);
    }

    @Test
    public void s4FiveTabsAndDoubleBackExits() {
        MainActivity main = logIn();
        int[] titles = {R.string.Class, R.string.ClassManager, R.string.School, R.string.Book, R.string.Me};
        // Visits the tabs from last to first, so every switch leaves a tab that has already been
        // shown. Each tab must set the toolbar title and leave exactly one top-level fragment
        // visible.
        for (int i = titles.length - 1; i >= 0; i--) {
            bottomTab(main, i);
            assertEquals(main.getString(titles[i]), text(main, R.id.toolbar_title));
            assertEquals(1, visibleFragments(main));
            // Only tabs with an index below MainActivity.BOOK are waited on to show at least two
            // rows.
            if (i < MainActivity.BOOK) waitFor("tab " + i + "'s rows", () -> shownRows(main.getWindow().getDecorView()) >= 2);
        }
        // The first back press must not finish the activity; the second press must.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // A rotation keeps one of each visited tab and of each tab's pages, showing the first again.
        ActivityController<MainActivity> turning = Robolectric.buildActivity(MainActivity.class).setup();
        bottomTab(turning.get(), MainActivity.SCHOOL);
        // Switches the School tab's inner page with textView_question before rotating, so the test
        // can check which page comes back afterwards.
        shownFragment(turning.get().getSupportFragmentManager()).getView().findViewById(R.id.textView_question).performClick();
        List<Throwable> lost = new ArrayList<>();
        // Collects RxJava errors that would otherwise reach the default handler while the activity
        // is recreated. The list must stay empty, and the handler is reset afterwards so later
        // tests get the default behaviour.
        RxJavaPlugins.setErrorHandler(lost::add);
        MainActivity turned = turning.recreate().get();
        waitFor("the class rows", () -> shownRows(turned.getWindow().getDecorView()) >= 2);
        RxJavaPlugins.reset();
        assertEquals("a reply after the rotation reaches no gone screen", new ArrayList<>(), lost);
        // Exactly two fragments must exist, the Class tab and the School tab visited before
        // rotating, and the Class tab must be the one shown.
        assertEquals(2, turned.getSupportFragmentManager().getFragments().size());
        assertTrue(shownFragment(turned.getSupportFragmentManager()) instanceof RxClassFragment);
        bottomTab(turned, MainActivity.SCHOOL);
        Fragment school = shownFragment(turned.getSupportFragmentManager());
        // The School tab keeps four pages in its child manager and shows CheckInFragment first,
        // even though a different page was selected before the rotation. Tapping textView_grade
        // and idling must then show FrontDeskFragment.
        assertEquals(4, school.getChildFragmentManager().getFragments().size());
        assertTrue(shownFragment(school.getChildFragmentManager()) instanceof CheckInFragment);
        school.getView().findViewById(R.id.textView_grade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownFragment(school.getChildFragmentManager()) instanceof FrontDeskFragment);
    }

    @Test
    public void s5MeTabShowsProfileAndSchools() {
        MainActivity main = logIn();
        bottomTab(main, MainActivity.ME);
        waitFor("the schools", () -> shows(main, "城东校区、城西校区"));
        assertTrue(shows(main, "李华"));
        click(main, R.id.relative1);
        BelongSchoolActivity schools = follow(main, BelongSchoolActivity.class);
        // BelongSchoolActivity must list exactly two schools.
        assertEquals(2, rows(schools.findViewById(R.id.recyclerView)));
        assertTrue(shows(schools, "城西校区"));
    }

    /**
     * Counts only fragments held directly by the activity; fragments nested in child managers are
     * not included.
     */
    private static int visibleFragments(MainActivity main) {
        int n = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.isVisible()) n++;
        return n;
    }

    /**
     * Asserts that exactly one fragment in this manager is visible before returning it, so a tab
     * switch that leaves two fragments shown fails here.
     */
    private static Fragment shownFragment(FragmentManager manager) {
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : manager.getFragments()) if (f.isVisible()) shown.add(f);
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /**
     * The bottom bar's children are in tab order, so MainActivity's tab constants index them
     * directly; the idle runs the work that the click queued.
     */
    private static void bottomTab(MainActivity main, int i) {
        ((android.view.ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
