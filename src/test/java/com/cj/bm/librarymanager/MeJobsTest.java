/*
 * Robolectric end-to-end tests that drive the teacher app by clicks, typing and raw touches across
 * the Me tab, settings, version notice, class chat, the video picker and player, and the
 * full-screen image viewer. They then check both what the screens show and what the server's store
 * holds. Every test starts from logIn, often through the meTab, settings or section helpers, and
 * moves between activities with follow. Helpers such as row, shown and findRow search only views
 * that are shown. The main looper is idled or advanced by hand so that posted and delayed work
 * runs. Reads of server.store() are made while holding its lock.
 */
package com.cj.bm.librarymanager;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.cj.bm.librarymanager.base.JApplication;
import com.cj.bm.librarymanager.mvp.ui.activity.AboutUsActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoFirstPageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoSecondPageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoThirdPageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ConversationActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.EditInformationActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.EditPasswordActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.EditQuestionActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.LoginActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.QuestionBankActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.QuestionBankListSecondActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SettingActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.VideoPlayerActivity;
import com.google.gson.JsonObject;


import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S6-S11 and V1-V3: the Me tab, settings, version check, class chat, media resources. */
public class MeJobsTest extends JobTestBase {

    @Test
    public void s6EditMyInformationReloadsTheMeTab() {
        MainActivity main = meTab();
        click(main, R.id.textView_edit);
        EditInformationActivity edit = follow(main, EditInformationActivity.class);
        // The editor opens already filled with the stored real name, before anything is typed.
        assertEquals("李华", text(edit, R.id.editText_realName));
        type(edit, R.id.editText_realName, "李明华");
        type(edit, R.id.editText_nickName, "明华老师");
        // The toolbar's right text acts as the save action on this screen.
        click(edit, R.id.text_right);
        // The new name appears only after the Me tab reloads, so the test polls for it rather than
        // asserting at once.
        waitFor("the Me tab to reload", () -> shows(main, "李明华"));
        assertTrue(edit.isFinishing());
        // Store reads are made under the store's own lock, as in every store check in these tests.
        synchronized (server.store()) {
            JsonObject me = server.store().teacher(PHONE);
            assertEquals("李明华", me.get("userRealName").getAsString());
            assertEquals("明华老师", me.get("nickName").getAsString());
        }
    }

    @Test
    public void s7ChangeMyPasswordAndItsChecks() {
        MainActivity main = meTab();
        click(main, R.id.relative2);
        EditPasswordActivity edit = follow(main, EditPasswordActivity.class);
        type(edit, R.id.editText_oldPassword, PASSWORD);
        type(edit, R.id.editText_newPassword, "654321");
        // The confirmation "654320" differs from the new "654321" in its last digit. This refusal
        // happens at once, so the toast is read without waiting.
        type(edit, R.id.editText_confirmPassword, "654320");
        click(edit, R.id.button_confirm);
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // Now the confirmation matches, but the old password is wrong. This refusal arrives later,
        // hence waitFor, and the stored password must be unchanged afterwards.
        type(edit, R.id.editText_oldPassword, "000000");
        type(edit, R.id.editText_confirmPassword, "654321");
        click(edit, R.id.button_confirm);
        waitFor("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(PASSWORD, password());

        // The valid change uses a freshly opened editor, so that its own finishing can be awaited.
        click(main, R.id.relative2);
        EditPasswordActivity again = follow(main, EditPasswordActivity.class);
        type(again, R.id.editText_oldPassword, PASSWORD);
        type(again, R.id.editText_newPassword, "654321");
        type(again, R.id.editText_confirmPassword, "654321");
        click(again, R.id.button_confirm);
        // The editor finishing marks success; the toast and the stored password are checked only
        // after that.
        waitFor("the change", again::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("654321", password());
    }

    @Test
    public void s8AboutUsShowsTheVersion() throws Exception {
        SettingActivity settings = settings();
        click(settings, R.id.about_us);
        AboutUsActivity about = follow(settings, AboutUsActivity.class);
        // The expected version comes from the package manager rather than being hard-coded. The
        // label is the version string resource followed directly by it, with no separator.
        String versionName = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertNotNull(versionName);
        assertEquals(about.getString(R.string.version) + versionName, text(about, R.id.textVersion));
    }

    @Test
    public void s9LogOutAfterConfirmation() {
        SettingActivity settings = settings();
        // The token is kept so the test can check that it survives the cancel and is forgotten by
        // the server after the confirm.
        String token = pref("tokenId");
        click(settings, R.id.log_off);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(settings.getString(R.string.confirm_exit), ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        // The left button cancels: the dialog closes and the saved token stays the same.
        confirm.findViewById(R.id.left).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(token, pref("tokenId"));

        click(settings, R.id.log_off);
        ShadowDialog.getLatestDialog().findViewById(R.id.right).performClick();
        // Logging out completes asynchronously, so the test waits until an activity start is
        // queued.
        waitFor("the login screen", () -> shadowOf(settings).peekNextStartedActivity() != null);
        follow(settings, LoginActivity.class);
        // Both keys read back as empty strings after logout.
        assertEquals("", pref("tokenId"));
        assertEquals("", pref("role"));
        synchronized (server.store()) {
            // The server no longer maps the old token to any user.
            assertNull(server.store().userByToken(token));
        }
    }

    @Test
    public void s10NewVersionIsOfferedOnTheClassTab() {
        logIn();
        // No click opens the notice; it appears on its own after login. The test polls until the
        // latest dialog both exists and is showing.
        waitFor("the update notice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.alert_desc);
        // The description is the version line and the change lines joined by newlines.
        assertEquals("发现新版本：1.2.0\n1. 新增题库搜索\n2. 修复已知问题", desc.getText().toString());
    }

    @Test
    public void s11OpenAClassChatFromItsCard() {
        MainActivity main = logIn();
        View row = row(main.getWindow().getDecorView(), "数学思维A班");
        row.findViewById(R.id.linearLayout_chatRoom).performClick();
        // The click only queues an intent, so the test waits for it before taking it.
        waitFor("the chat to open", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        // The intent is resolved through the package manager and given an explicit component, so
        // that start can launch ConversationActivity with it.
        ActivityInfo target = main.getPackageManager().resolveActivity(chat, 0).activityInfo;
        chat.setComponent(new ComponentName(target.packageName, target.name));
        ConversationActivity conversation = start(ConversationActivity.class, chat);
        waitFor("the class", () -> "数学思维A班".equals(text(conversation, R.id.toolbar_title)));
        assertEquals("每天 16:30-18:00", text(conversation, R.id.textView_courseTime));
        assertEquals("城东校区201教室", text(conversation, R.id.textView_coursePlace));
        // The group's target id travels as a query parameter of the intent's data URI.
        assertEquals("g101", chat.getData().getQueryParameter("targetId"));
    }

    @Test
    public void v1PickAVideoInThreeLevelsForTheQuestionEditor() {
        QuestionBankActivity bank = section("英语作业题库", "Unit 2 Colors");
        click(bank, R.id.text_right);
        EditQuestionActivity editor = follow(bank, EditQuestionActivity.class);
        // editText_ is the question's text field.
        type(editor, R.id.editText_, "Watch and tell the story.");
        click(editor, R.id.linearLayout_addVideo);
        // The request code is peeked before follow, because answer needs it later to return the
        // pick to this screen.
        int toFirst = shadowOf(editor).peekNextStartedActivityForResult().requestCode;
        ChooseVideoFirstPageActivity first = follow(editor, ChooseVideoFirstPageActivity.class);
        assertEquals(first.getString(R.string.choose_video), text(first, R.id.toolbar_title));
        // row waits until the given row is shown. Here it only proves the category is listed,
        // while the next line proves another one is not.
        row(first.getWindow().getDecorView(), "英语故事动画");
        assertFalse(shows(first, "英语儿歌"));
        row(first.getWindow().getDecorView(), "数学动画微课").performClick();
        int toSecond = shadowOf(first).peekNextStartedActivityForResult().requestCode;
        ChooseVideoSecondPageActivity second = follow(first, ChooseVideoSecondPageActivity.class);
        row(second.getWindow().getDecorView(), "乘法动画").performClick();
        int toThird = shadowOf(second).peekNextStartedActivityForResult().requestCode;
        ChooseVideoThirdPageActivity third = follow(second, ChooseVideoThirdPageActivity.class);
        row(third.getWindow().getDecorView(), "乘法应用").performClick();
        // Results are handed back from the deepest page outward, the reverse of the order the
        // pages opened, so each level can pass the pick up to its caller.
        answer(third, second, toThird);
        answer(second, first, toSecond);
        answer(first, editor, toFirst);
        assertTrue(third.isFinishing() && second.isFinishing() && first.isFinishing());
        // A visible video frame in the editor shows that the picked clip arrived.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.frameLayout_add_video).getVisibility());

        click(editor, R.id.text_right);
        waitFor("the question to be saved", editor::isFinishing);
        synchronized (server.store()) {
            // The last question filed under section id 22 is the one checked.
            List<JsonObject> questions = server.store().where("questions", "secId", 22);
            JsonObject content = questions.get(questions.size() - 1).getAsJsonObject("questionContent");
            assertEquals("Watch and tell the story.", content.get("content").getAsString());
            // Both stored URLs are absolute, prefixed with the server's base URL. The clip and its
            // preview picture share the mul2 name.
            assertEquals(server.baseUrl() + "media/res/mul2.mp4", content.get("video").getAsString());
            assertEquals(server.baseUrl() + "media/res/mul2.png", content.get("videoPicture").getAsString());
        }
    }

    @Test
    public void v2PlayPauseSeekAndBack() {
        QuestionBankActivity bank = section("英语作业题库", "Unit 2 Colors");
        row(bank.getWindow().getDecorView(), "What color is the sky?").performClick();
        HomeworkDetailActivity detail = follow(bank, HomeworkDetailActivity.class);
        // The video frame only becomes shown once the question loads; until then shown() returns
        // null.
        waitFor("the question", () -> shown(detail.getWindow().getDecorView(), R.id.frameLayout_video) != null);
        shown(detail.getWindow().getDecorView(), R.id.frameLayout_video).performClick();
        // The URL is read from the queued intent before follow, so the shadow MediaPlayer can
        // register the clip as 30000 ms long with no preparation delay before the player prepares
        // it.
        String url = shadowOf(detail).peekNextStartedActivity().getStringExtra("url");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(30000, 0));
        VideoPlayerActivity player = follow(detail, VideoPlayerActivity.class);
        // Robolectric never creates the surface by itself, so the test fires the callbacks here.
        surfaceCreated(player);
        // A length of 30000 ms is shown as "0:30".
        waitFor("the clip to be ready", () -> "0:30".equals(text(player, R.id.textView_total_time)));

        // The first press starts playback. After 5 s of looper time the clock reads "0:5", with
        // the seconds not zero-padded.
        click(player, R.id.imageView_stop);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor("five seconds played", () -> "0:5".equals(text(player, R.id.textView_current_time)));
        // The second press pauses. Another 5 s of looper time and 1.2 s of real time must leave
        // the clock at "0:5".
        click(player, R.id.imageView_stop);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        sleep(1200);
        assertEquals("0:5", text(player, R.id.textView_current_time));

        SeekBar seek = player.findViewById(R.id.progressBar);
        // The SeekBar listener calls are made by hand, in the order a drag would make them.
        player.onStartTrackingTouch(seek);
        seek.setProgress(20000);
        player.onStopTrackingTouch(seek);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // "0:22" is the 20000 ms seek plus the 2 s idled afterwards, so playback runs again after
        // the seek.
        waitFor("the seek", () -> "0:22".equals(text(player, R.id.textView_current_time)));

        click(player, R.id.imageView_back);
        assertTrue(player.isFinishing());
    }

    @Test
    public void v2DeleteInEditMode() {
        QuestionBankActivity bank = section("英语作业题库", "Unit 2 Colors");
        row(bank.getWindow().getDecorView(), "What color is the sky?").performClick();
        HomeworkDetailActivity detail = follow(bank, HomeworkDetailActivity.class);
        click(detail, R.id.text_right);
        EditQuestionActivity editor = follow(detail, EditQuestionActivity.class);
        // Editing a question that already has a video shows the video frame straight away.
        assertTrue(editor.findViewById(R.id.frameLayout_add_video).isShown());
        click(editor, R.id.imageView_add_video);
        ShadowActivity.IntentForResult play = shadowOf(editor).peekNextStartedActivityForResult();
        // The player is opened for a result and told it comes from the editor, which turns its
        // toolbar action into delete.
        assertEquals("edit", play.intent.getStringExtra("from"));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(play.intent.getStringExtra("url")), new ShadowMediaPlayer.MediaInfo(8000, 0));
        VideoPlayerActivity player = follow(editor, VideoPlayerActivity.class);
        surfaceCreated(player);
        assertEquals(player.getString(R.string.delete2), text(player, R.id.toolBar_right));
        click(player, R.id.toolBar_right);
        // The delete goes back to the editor as this request's result, and the editor then hides
        // its video frame.
        answer(player, editor, play.requestCode);
        assertFalse(editor.findViewById(R.id.frameLayout_add_video).isShown());
    }

    @Test
    public void v3ViewAQuestionImageFullScreenAndSaveIt() {
        QuestionBankActivity bank = section("数学作业题库", "第一章 加减法");
        row(bank.getWindow().getDecorView(), "小明有5个苹果，又买了3个，一共有几个？").performClick();
        HomeworkDetailActivity detail = follow(bank, HomeworkDetailActivity.class);
        waitFor("the image", () -> shown(detail.getWindow().getDecorView(), R.id.imageView_textImage) != null);
        shown(detail.getWindow().getDecorView(), R.id.imageView_textImage).performClick();
        // Idling lets the viewer dialog be created before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog viewer = ShadowDialog.getLatestDialog();
        // The "1/1" counter means the question has exactly one image.
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.textView)).getText().toString());
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertTrue(pager.getChildAt(0) instanceof PhotoView);
        View photo = pager.getChildAt(0);
        // Holding 100 ms past the long-press timeout fires a long press, which opens the sheet
        // fragment tagged "dialog".
        touch(photo, ViewConfiguration.getLongPressTimeout() + 100);
        Dialog sheet = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        // clickText returns false when no view has exactly this text, so a missing option fails
        // the test here.
        assertTrue(clickText(sheet.getWindow().getDecorView(), "保存图片"));
        assertEquals("保存完成，请在相册中查看", ShadowToast.getTextOfLatestToast());
        ShadowContentResolver resolver = shadowOf(detail.getContentResolver());
        // The save completes asynchronously. The test waits for either an update or a delete on
        // the resolver, then requires that no delete happened.
        waitFor("the picture stored or dropped", () -> !resolver.getUpdateStatements().isEmpty() || !resolver.getDeleteStatements().isEmpty());
        assertTrue(resolver.getDeleteStatements().isEmpty());
        ShadowContentResolver.UpdateStatement published = resolver.getUpdateStatements().get(0);
        assertTrue(published.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        // The update sets IS_PENDING to 0, which makes the image entry visible in the media store.
        assertEquals(Integer.valueOf(0), published.getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        // Two 50 ms taps 100 ms apart fall within the double-tap timeout, so together they count
        // as a double tap.
        touch(photo, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        touch(photo, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        assertTrue("a double tap zooms, it doesn't close the viewer", viewer.isShowing());
        // A single tap closes the viewer only after the double-tap timeout has passed without a
        // second tap. The viewer is therefore still showing right after the tap and gone after the
        // timeout plus 100 ms.
        touch(photo, 50);
        assertTrue(viewer.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout() + 100));
        assertFalse(viewer.isShowing());
    }

    /** A finger down on the view's middle and up after the hold, through the window as on a device. */
    private static void touch(View view, long hold) {
        // The view's position in the window plus half its size gives its centre in window
        // coordinates.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Both events share this down time, and the up's event time is down plus hold.
        long down = SystemClock.uptimeMillis();
        // Dispatching from the root lets the window's own hit testing pick the receiving view.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // The looper is advanced between down and up, so a long-press callback posted on down
        // fires when hold exceeds the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(hold));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + hold, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** From the app's start to a section's questions: ClassManager tab, question bank, bank, section. */
    private QuestionBankActivity section(String bank, String section) {
        MainActivity main = logIn();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(MainActivity.CLASSMANAGER).performClick();
        // Idling lets the tab switch complete before the question entry is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // shown() gives null if the entry is not yet shown, so this click relies on the idle above
        // having displayed the tab.
        shown(main.getWindow().getDecorView(), R.id.textView_question).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        row(main.getWindow().getDecorView(), bank).performClick();
        QuestionBankListSecondActivity sections = follow(main, QuestionBankListSecondActivity.class);
        row(sections.getWindow().getDecorView(), section).performClick();
        return follow(sections, QuestionBankActivity.class);
    }

    /** The host makes the player's surface, as a device does once the window shows. */
    private static void surfaceCreated(VideoPlayerActivity player) {
        SurfaceView surface = player.findViewById(R.id.surfaceView);
        // Robolectric's fake holder keeps every callback registered on the surface.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        // Each registered callback is told the surface exists, as a device would do once the
        // window shows.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        // Idling runs any work the callbacks posted, such as preparing the player.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with this id under the root, or null. */
    static View shown(View root, int id) {
        // A view that is not shown hides its whole subtree, so the search stops there. The root
        // itself can match, and the first match in depth-first child order wins.
        if (!root.isShown()) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = shown(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean clickText(View root, String text) {
        // The whole text must match exactly. The first match in depth-first order is clicked, then
        // the looper is idled so the click's effects run.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void sleep(long ms) {
        try {
            // This is a real-time wait, unlike idleFor, for work that is not driven by the main
            // looper's clock.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked so that tests need not declare it.
            throw new RuntimeException(e);
        }
        // Idling afterwards runs anything posted to the main thread during the wait.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of a shown list that shows this text. */
    static View row(View root, String text) {
        // The row is searched once while waiting and once more to return it.
        waitFor("a row showing " + text, () -> findRow(root, text) != null);
        return findRow(root, text);
    }

    private static View findRow(View root, String text) {
        if (!root.isShown()) return null;
        // Inside a list, the direct item child that shows the text is returned, so the caller gets
        // the whole row and not the text view.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        // A list with no matching item is also searched deeper, since it is a ViewGroup, which
        // finds lists nested inside rows.
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findRow(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private MainActivity meTab() {
        MainActivity main = logIn();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(MainActivity.ME).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile name showing marks the tab as loaded.
        waitFor("my profile", () -> shows(main, "李华"));
        return main;
    }

    private SettingActivity settings() {
        MainActivity main = meTab();
        // relative3 on the Me tab opens the settings screen.
        click(main, R.id.relative3);
        return follow(main, SettingActivity.class);
    }

    private String password() {
        synchronized (server.store()) {
            // The stored password is read under the store's lock, like the other store checks.
            return server.store().teacher(PHONE).get("password").getAsString();
        }
    }
}
