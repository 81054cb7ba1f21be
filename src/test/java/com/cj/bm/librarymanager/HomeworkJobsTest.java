/*
 * Robolectric tests that drive the teacher's homework and question-bank screens. They cover
 * assigning homework, grading a student's work, viewing and deleting results, listing who has not
 * finished, and sharing a homework card. They also cover adding, renaming and deleting bank
 * sections and questions, copying other teachers' questions into the own bank, and searching. Each
 * test logs in, reaches a screen by tapping through the view tree, and checks the toasts, the
 * started intents and the server store. The helpers at the end search the decor view recursively,
 * only among shown views, and drain the main looper after each tap so posted work has run before
 * the next assertion.
 */
package com.cj.bm.librarymanager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cj.bm.librarymanager.mvp.ui.activity.AddEvaluateContentActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AddHomeworkContentActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AssginHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.CheckHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseHomeworkTypeActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseHomeworkTypeAndTimeActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseStudentActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoFirstPageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoSecondPageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseVideoThirdPageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ClassTestGradeActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ConfirmAssignActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.EditQuestionActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkListChooseClassActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkStudentListActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.LookHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.LookHomeworkDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.MyQuestionBankActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.NoFinishHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.QuestionBankActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.QuestionBankListSecondActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SearchActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ShareHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SubmitSuccessActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.TotalQuestionBankActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import backend.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** H: homework and question bank. */
public class HomeworkJobsTest extends JobTestBase {

    /**
     * Walks the newer assign flow from a class card: daily type, today's date, one question from
     * each of two chapters, review, confirm. It then checks the stored homework: work type 1, two
     * question ids and five grade rows tied to its id.
     */
    @Test
    public void h1AssignHomeworkFromTheClassCard() {
        MainActivity main = logIn();
        ChooseHomeworkTypeAndTimeActivity type = classCard(main, "数学思维A班", R.id.linearLayout_assignHomework,
                ChooseHomeworkTypeAndTimeActivity.class);
        waitFor("the homework types", () -> shows(type, "每日练习"));
        clickRow(type, "每日练习");
        click(type, R.id.relativeLayout_time);
        // Confirming the date dialog without changing anything must give today's ISO date. The
        // same string later finds the stored homework by its date field.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String today = LocalDate.now().toString();
        assertEquals(today, text(type, R.id.textView_time));
        click(type, R.id.button_next);

        AddEvaluateContentActivity add = follow(type, AddEvaluateContentActivity.class);
        waitFor("the sections", () -> shows(add, "第一章 加减法"));
        clickRow(add, "第一章 加减法");
        waitFor("the questions", () -> shows(add, "12 - 7 = ?"));
        clickRow(add, "3 + 5 = ?", R.id.linearLayout_checkBox);
        // Going up from an opened chapter must return to the section page (pager item 0) without
        // closing the screen. Otherwise the first pick would be lost and the count would not reach
        // 已选2题.
        navigateUp(add);
        assertFalse(add.isFinishing());
        assertEquals(0, ((ViewPager) add.findViewById(R.id.viewPager)).getCurrentItem());
        clickRow(add, "第二章 乘法口诀");
        waitFor("the second chapter", () -> shows(add, "7 × 8 = ?"));
        clickRow(add, "7 × 8 = ?", R.id.linearLayout_checkBox);
        assertEquals("已选2题", text(add, R.id.textView_chooseNumber));
        click(add, R.id.textView_lookHomework);

        LookHomeworkActivity look = follow(add, LookHomeworkActivity.class);
        assertTrue(shows(look, "每日练习(共2题)"));
        click(look, R.id.textView_lookHomework);

        ConfirmAssignActivity confirm = follow(look, ConfirmAssignActivity.class);
        assertTrue(shows(confirm, "数学思维A班"));
        assertTrue(shows(confirm, "共2题"));
        click(confirm, R.id.textView_confirm_assign);
        // The confirm screen finishing marks the server's answer. The review, content and type
        // screens must finish with it, so the flow does not leave stale screens behind.
        waitFor("the assignment", confirm::isFinishing);
        assertEquals(main.getString(R.string.assign_homework_success), ShadowToast.getTextOfLatestToast());
        assertTrue(look.isFinishing() && add.isFinishing() && type.isFinishing());
        // Every store access in this class holds the store's monitor while it reads or writes.
        synchronized (server.store()) {
            JsonObject hw = server.store().find("homeworks", "date", today);
            assertNotNull(hw);
            assertEquals(1, hw.get("workId").getAsInt());
            assertEquals(2, hw.getAsJsonArray("questionIds").size());
            assertEquals(5, server.store().where("hwGrades", "homeworkId", hw.get("id")).size());
        }
    }

    /**
     * Checks the guards on the type-and-time screen. Opening the time before choosing a type only
     * toasts, and next without a time starts nothing. A week picked in the popup and then closed
     * with X is not kept; only 确定 sets the time.
     */
    @Test
    public void h1TypeAndTimeAreCheckedAndTheWeekPopupKeepsThisWeek() {
        MainActivity main = logIn();
        ChooseHomeworkTypeAndTimeActivity type = classCard(main, "数学思维A班", R.id.linearLayout_assignHomework,
                ChooseHomeworkTypeAndTimeActivity.class);
        waitFor("the homework types", () -> shows(type, "周末作业"));
        click(type, R.id.relativeLayout_time);
        assertEquals("请先选择类型", ShadowToast.getTextOfLatestToast());
        clickRow(type, "周末作业");
        click(type, R.id.button_next);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(type).getNextStartedActivity());
        click(type, R.id.relativeLayout_time);
        // button2 selects a different week in the popup. Closing with imageView_close right after
        // must discard that choice, which the null started activity below proves.
        popup().findViewById(R.id.button2).performClick();
        popup().findViewById(R.id.imageView_close).performClick();
        click(type, R.id.button_next);
        assertNull("a week closed with X is not chosen", shadowOf(type).getNextStartedActivity());
        click(type, R.id.relativeLayout_time);
        clickText(popup(), "确定");
        // Confirming with the default week labels the field as the first week. The started intent
        // then carries that week's Monday, e.g. a Wednesday start goes back two days.
        assertTrue(text(type, R.id.textView_time).startsWith("第一周("));
        click(type, R.id.button_next);
        Intent next = shadowOf(type).getNextStartedActivity();
        // The weekend type travels as seriesNo 2. The time is sent as an ISO date, not the label
        // shown on screen.
        assertEquals(2, next.getIntExtra("seriesNo", 0));
        assertEquals(LocalDate.now().with(DayOfWeek.MONDAY).toString(), next.getStringExtra("time"));
    }

    /**
     * Drives the older assign screens by starting them directly with the extras they read: from
     * "0", the class id and the class name. The review screen's bundle is reused to feed
     * AssginHomeworkActivity.
     */
    @Test
    public void h1OlderAssignScreensStartedWithTheirExtras() {
        logIn();
        Intent start = new Intent().putExtra("from", "0").putExtra("classId", "101").putExtra("className", "数学思维A班");
        ChooseHomeworkTypeActivity type = start(ChooseHomeworkTypeActivity.class, start);
        waitFor("the homework types", () -> shows(type, "每日练习"));
        clickRow(type, "每日练习");
        click(type, R.id.button_next);
        AddHomeworkContentActivity add = follow(type, AddHomeworkContentActivity.class);
        waitFor("my questions", () -> shows(add, "7 × 8 = ?"));
        clickRow(add, "3 + 5 = ?");
        clickRow(add, "7 × 8 = ?");
        assertEquals("已选2题", text(add, R.id.textView_chooseNumber));
        click(add, R.id.textView_lookHomework);
        // Peeked before follow, so the intent's bundle can still be read after the review screen
        // is built from it.
        Intent look = shadowOf(add).peekNextStartedActivity();
        LookHomeworkActivity review = follow(add, LookHomeworkActivity.class);
        assertEquals(2, rows(review.findViewById(R.id.recyclerView)));

        Bundle picked = look.getBundleExtra("bundle");
        Bundle bundle = new Bundle();
        bundle.putSerializable("chooseHomeworkType", picked.getSerializable("chooseHomeworkType"));
        // The content travels under "totalContent" in the review intent, but
        // AssginHomeworkActivity reads it as "addHomeworkContent". The key is renamed while
        // copying.
        bundle.putSerializable("addHomeworkContent", picked.getSerializable("totalContent"));
        AssginHomeworkActivity assign = start(AssginHomeworkActivity.class,
                new Intent().putExtra("from", "0").putExtra("className", "数学思维A班").putExtra("bundle", bundle));
        assertTrue(shows(assign, "数学思维A班"));
        click(assign, R.id.button_confirm);
        // Confirming with no time must toast and stay open; the dialog below then supplies today's
        // date.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        click(assign, R.id.textView_homeworkTime);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(assign, R.id.button_confirm);
        waitFor("the assignment", assign::isFinishing);
        SubmitSuccessActivity done = follow(assign, SubmitSuccessActivity.class);
        assertTrue(shows(done, done.getString(R.string.assign_homework) + done.getString(R.string.success)));
        assertTrue(review.isFinishing() && add.isFinishing() && type.isFinishing());
        synchronized (server.store()) {
            JsonObject hw = server.store().find("homeworks", "date", LocalDate.now().toString());
            // The two picked questions must be stored as exactly this JSON array text.
            assertEquals("[1001,1004]", hw.get("questionIds").toString());
        }
    }

    /**
     * Grades one student's homework page by page. Page 0 shows 0, page 1 gets a voice clip, an
     * image, a score of 8 and a note, and page 2 shows 10. It then submits the overall grade and
     * comment and checks the stored record and the result screen.
     */
    @Test
    public void h2CheckAStudentsHomework() {
        MainActivity main = logIn();
        ChooseStudentActivity students = classCard(main, "数学思维A班", R.id.linearLayout_checkHomework, ChooseStudentActivity.class);
        waitFor("the students", () -> shows(students, "张小红"));
        clickRow(students, "张小红");
        RecyclerView tiles = popup().findViewById(R.id.recyclerView);
        // The homework picker is a popup whose tiles load after the student is tapped. Exactly one
        // tile is expected before it is tapped and the popup is finished.
        waitFor("her homework", () -> tiles.getChildCount() == 1);
        tiles.getChildAt(0).performClick();
        popup().findViewById(R.id.textView_finish).performClick();
        idle();
        CheckHomeworkActivity check = follow(students, CheckHomeworkActivity.class);
        assertEquals("张小红", text(check, R.id.textView_studentName));

        View page = page(check, 0);
        assertEquals("0", ((TextView) page.findViewById(R.id.textView_grade)).getText().toString());
        page.findViewById(R.id.button_next).performClick();
        idle();
        page = page(check, 1);
        assertTrue(shows(page, "7个"));
        // Back while grading asks first. 继续批改 keeps the screen open, so the grading done so far is
        // not lost.
        pressBack(check);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续批改");
        assertFalse(check.isFinishing());
        // The permission is granted before the voice button is tapped, so the recording path runs
        // instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        View voice = page.findViewById(R.id.imageView_addVoice), delete = page.findViewById(R.id.imageView_deleteVoice);
        // Two taps leave a clip, which makes the delete button appear. Deleting hides it again,
        // and the second pair of taps records the clip that the result screen later shows.
        voice.performClick();
        voice.performClick();
        assertTrue(delete.isShown());
        delete.performClick();
        assertFalse(delete.isShown());
        voice.performClick();
        voice.performClick();
        page.findViewById(R.id.imageView_addImage).performClick();
        // Each request code is captured before follow consumes the started intent. answer can then
        // send the picked item back up the chain in reverse order: third to second, second to
        // first, first to the grading screen.
        int toFirst = shadowOf(check).peekNextStartedActivityForResult().requestCode;
        ChooseVideoFirstPageActivity first = follow(check, ChooseVideoFirstPageActivity.class);
        MeJobsTest.row(first.getWindow().getDecorView(), "识字卡片").performClick();
        int toSecond = shadowOf(first).peekNextStartedActivityForResult().requestCode;
        ChooseVideoSecondPageActivity second = follow(first, ChooseVideoSecondPageActivity.class);
        MeJobsTest.row(second.getWindow().getDecorView(), "动物").performClick();
        int toThird = shadowOf(second).peekNextStartedActivityForResult().requestCode;
        ChooseVideoThirdPageActivity third = follow(second, ChooseVideoThirdPageActivity.class);
        MeJobsTest.row(third.getWindow().getDecorView(), "小猫").performClick();
        answer(third, second, toThird);
        answer(second, first, toSecond);
        answer(first, check, toFirst);
        // The picked image must land as a single child of the page's flex box.
        assertEquals(1, ((ViewGroup) page.findViewById(R.id.flexBoxLayout)).getChildCount());
        page.findViewById(R.id.button_next).performClick();
        // Moving on with no score picked must only toast and stay on page 1.
        assertEquals(check.getString(R.string.frag_pick_score), ShadowToast.getTextOfLatestToast());
        clickText(page.findViewById(R.id.linearLayout_scores), "8");
        ((EditText) page.findViewById(R.id.editText_brif)).setText("单位写对了吗");
        page.findViewById(R.id.button_next).performClick();
        idle();
        page = page(check, 2);
        assertEquals("10", ((TextView) page.findViewById(R.id.textView_grade)).getText().toString());
        page.findViewById(R.id.button_next).performClick();
        idle();

        // The last page's next button opens the overall grade screen, whose total is compared as
        // the text 63.64. The same string must be what the server stores as the score.
        ClassTestGradeActivity grade = follow(check, ClassTestGradeActivity.class);
        assertEquals("63.64", text(grade, R.id.textView_grade));
        type(grade, R.id.editText, "继续努力");
        click(grade, R.id.button_submit);
        waitFor("the submission", grade::isFinishing);
        SubmitSuccessActivity done = follow(grade, SubmitSuccessActivity.class);
        assertTrue(check.isFinishing());
        click(done, R.id.button_back);
        assertTrue(done.isFinishing());
        synchronized (server.store()) {
            JsonObject g = server.store().find("hwGrades", "seriesNo", 2);
            assertEquals("63.64", g.get("score").getAsString());
            assertEquals("继续努力", g.get("content").getAsString());
            // One score string per graded page, in page order, e.g. 0, 8 and 10.
            assertEquals("[\"0\",\"8\",\"10\"]", scores(g));
            JsonObject note = g.getAsJsonArray("scoreInfo").get(1).getAsJsonObject();
            assertEquals("单位写对了吗", note.get("content").getAsString());
            // The image is stored as an absolute URL under the test server's base URL.
            assertEquals(server.baseUrl() + "media/res/cat.png", note.getAsJsonArray("img").get(0).getAsString());
        }

        HomeworkStudentListActivity graded = homeworkStudents(main);
        clickRow(graded, "张小红");
        ChooseHomeworkActivity results = follow(graded, ChooseHomeworkActivity.class);
        // The seeded homework is dated two days back. Its displayed name is that day formatted as
        // MM月dd日 followed by 每日练习.
        String name = new SimpleDateFormat("MM月dd日").format(new Date(Store.dayMs(-2))) + "每日练习";
        LookHomeworkDetailActivity detail = look(results, name);
        RecyclerView notes = detail.findViewById(R.id.recyclerView);
        // The list is measured and laid out 6000 pixels tall so all its rows are bound. row only
        // searches children that exist.
        notes.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        notes.layout(0, 0, 480, 6000);
        View commented = row(notes, "单位写对了吗");
        assertTrue(commented.findViewById(R.id.imageView_teacher_img).isShown());
        assertTrue(commented.findViewById(R.id.imageView_teacher_voice).isShown());
    }

    /**
     * Opens a student's homework result and checks its numbers, then deletes it from the list. A
     * deleted result keeps its grade record but loses the score.
     */
    @Test
    public void h3HomeworkResultsOpenAndDelete() {
        HomeworkStudentListActivity students = homeworkStudents(logIn());
        RecyclerView grid = students.findViewById(R.id.recyclerView);
        assertEquals(6, rows(grid));
        // The sixth tile of the grid must start no screen; only named students open their results.
        grid.getChildAt(5).performClick();
        assertNull(shadowOf(students).getNextStartedActivity());
        clickRow(students, "张小明");

        ChooseHomeworkActivity results = follow(students, ChooseHomeworkActivity.class);
        String name = new SimpleDateFormat("MM月dd日").format(new Date(Store.dayMs(-2))) + "每日练习";
        // Marking question 1001's choices as sound before opening the detail makes the screen
        // build a sound option. A clip that cannot load must leave its icon on the play drawable.
        synchronized (server.store()) {
            server.store().find("questions", "seriesNo", 1001).getAsJsonObject("questionContent")
                    .getAsJsonObject("choose").addProperty("chooseType", "sound");
        }
        LookHomeworkDetailActivity detail = look(results, name);
        ImageView voice = detail.findViewById(R.id.imageView_voice_pause);
        voice.performClick();
        assertEquals("a clip that can't load leaves its option idle", R.drawable.play,
                shadowOf(voice.getDrawable()).getCreatedFromResId());
        assertEquals("90", text(detail, R.id.textView_grade));
        assertEquals("2", text(detail, R.id.textView_fullGrade));
        assertEquals("1", text(detail, R.id.textView_emptyGrade));
        assertTrue(shows(detail, "完成得很好"));
        assertEquals("数学思维A班" + name, text(detail, R.id.textView_className));

        // Delete sits inside the result's row and asks for confirmation with 知道了. The list then
        // reloads empty after the 删除成功 toast.
        clickRow(results, name, R.id.delete);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了");
        waitFor("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the reload", () -> rows(results.findViewById(R.id.recyclerView)) == 0);
        synchronized (server.store()) {
            assertFalse(server.store().find("hwGrades", "seriesNo", 1).has("score"));
        }
    }

    /**
     * The unfinished list has a daily tab of expandable date groups and a weekly tab. Yesterday's
     * group lists 张小红 and 刘洋, and the group from two days back lists 陈晨. After the second tap 张小红
     * must no longer be shown.
     */
    @Test
    public void h4WhoHasNotFinishedDailyAndWeekly() {
        MainActivity main = logIn();
        NoFinishHomeworkActivity unfinished = classCard(main, "数学思维A班", R.id.linearLayout_noFinishHomework,
                NoFinishHomeworkActivity.class);
        ExpandableListView daily = page(unfinished, 0).findViewById(R.id.expandListView);
        waitFor("the daily groups", () -> daily.getExpandableListAdapter() != null);
        assertEquals(2, daily.getExpandableListAdapter().getGroupCount());
        SimpleDateFormat day = new SimpleDateFormat("MM月dd日");
        tapListRow(daily, day.format(new Date(Store.dayMs(-1))));
        assertTrue(shows(daily, "张小红") && shows(daily, "刘洋"));
        tapListRow(daily, day.format(new Date(Store.dayMs(-2))));
        assertTrue(shows(daily, "陈晨"));
        assertFalse(shows(daily, "张小红"));

        // The weekly tab is reached through the indicator's text. The test waits for the loading
        // image to hide, then expects the no-content image.
        clickText(unfinished.findViewById(R.id.magicIndicator), unfinished.getString(R.string.weekly_homework));
        View weekly = page(unfinished, 1);
        waitFor("the weekly tab", () -> !weekly.findViewById(R.id.image_empty).isShown());
        assertTrue(weekly.findViewById(R.id.image_no_content).isShown());
    }

    /**
     * Sharing a homework builds an intent aimed at the WeChat package. Nothing resolves it in the
     * test. Its title and mini-program path carry the class name, class id 101, work type 0 and
     * the homework's day in milliseconds.
     */
    @Test
    public void h5ShareTheHomeworkListToWeChat() {
        MainActivity main = logIn();
        ShareHomeworkActivity share = classCard(main, "数学思维A班", R.id.linearLayout_shareHomework, ShareHomeworkActivity.class);
        // The newest seeded homework is from yesterday, shown with the full yyyy年MM月dd日 date.
        String newest = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(Store.dayMs(-1)));
        waitFor("the homework list", () -> shows(share, newest));
        assertEquals(2, rows(share.findViewById(R.id.recyclerView)));
        clickRow(share, newest, R.id.imageView_share);
        Intent card = shadowOf(share).getNextStartedActivity();
        assertEquals("com.tencent.mm", card.getComponent().getPackageName());
        assertNull(share.getPackageManager().resolveActivity(card, 0));
        assertEquals("【数学思维A班】" + newest + "每日练习", card.getStringExtra("_wxobject_title"));
        assertEquals("pages/index/index?classId=101&workType=0&time=" + Store.dayMs(-1),
                card.getStringExtra("_wxminiprogram_path"));
        assertFalse(share.isFinishing());
    }

    /**
     * With every homework of class 101 removed, the share list shows its placeholder. After one
     * homework for today is inserted and onRefresh is called, the single row must replace the
     * placeholder.
     */
    @Test
    public void h5AnEmptyListClearsItsPlaceholderOnRefresh() {
        synchronized (server.store()) {
            for (JsonObject hw : server.store().where("homeworks", "class_id", 101)) server.store().remove("homeworks", hw);
        }
        MainActivity main = logIn();
        ShareHomeworkActivity share = classCard(main, "数学思维A班", R.id.linearLayout_shareHomework, ShareHomeworkActivity.class);
        waitFor("the empty list", () -> share.findViewById(R.id.image_no_content).isShown());
        synchronized (server.store()) {
            // The inserted homework has an empty name and no questions, and is owned by the
            // logged-in teacher's phone. This is enough for one row to appear.
            server.store().insert("homeworks", Store.obj("id", 9, "workId", 1, "class_id", 101, "date", Store.day(0),
                    "name", "", "questionIds", new JsonArray(), "teacher", PHONE));
        }
        share.onRefresh();
        waitFor("the new homework", () -> rows(share.findViewById(R.id.recyclerView)) == 1);
        assertFalse(share.findViewById(R.id.image_no_content).isShown());
    }

    /**
     * Adds, renames and deletes a section of the math bank. A section of another teacher is not
     * listed, and a seeded section shows no edit button. The stored section keeps firId 1 and the
     * teacher's phone as owner.
     */
    @Test
    public void h6SectionsOfABankAddRenameDelete() {
        QuestionBankListSecondActivity sections = openBank(logIn(), "数学作业题库");
        waitFor("the sections", () -> shows(sections, "第二章 乘法口诀"));
        assertFalse(shows(sections, "王老师的练习"));
        assertFalse(row(sections.getWindow().getDecorView(), "第一章 加减法").findViewById(R.id.imageView_edit).isShown());

        click(sections, R.id.imageView_add);
        // Saving an empty name must only toast 请输入名称 and keep the popup, so the same popup is
        // reused below.
        clickText(popup(), "保存");
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        ((EditText) popup().findViewById(R.id.editText)).setText("第三章 除法");
        clickText(popup(), "保存");
        waitFor("the new section", () -> shows(sections, "第三章 除法"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        clickRow(sections, "第三章 除法", R.id.imageView_edit);
        // The rename popup shows the current name as a hint, not as text, so the new name is typed
        // into an empty field.
        assertEquals("第三章 除法", ((EditText) popup().findViewById(R.id.editText)).getHint().toString());
        ((EditText) popup().findViewById(R.id.editText)).setText("第三章 除法入门");
        clickText(popup(), "保存");
        waitFor("the new name", () -> shows(sections, "第三章 除法入门"));
        synchronized (server.store()) {
            JsonObject sec = server.store().find("sections", "secName", "第三章 除法入门");
            assertEquals(1, sec.get("firId").getAsInt());
            assertEquals(PHONE, sec.get("base_reg_user").getAsString());
        }

        clickRow(sections, "第三章 除法入门", R.id.imageView_delete);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the deletion", () -> !shows(sections, "第三章 除法入门"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            assertNull(server.store().find("sections", "secName", "第三章 除法入门"));
        }
    }

    /**
     * Adds a two-choice question to chapter two (secId 12), opens it, rotates it, edits it for a
     * result, deletes it, then copies a seeded question. The store ends with the seeded two plus
     * the copy.
     */
    @Test
    public void h7QuestionsOfASectionAddOpenEditDeleteCopy() {
        QuestionBankListSecondActivity sections = openBank(logIn(), "数学作业题库");
        waitFor("the sections", () -> shows(sections, "第二章 乘法口诀"));
        clickRow(sections, "第二章 乘法口诀");
        QuestionBankActivity bank = follow(sections, QuestionBankActivity.class);
        waitFor("the questions", () -> shows(bank, "背诵乘法口诀表"));
        String add = bank.getString(R.string.add_question);
        assertEquals(add, text(bank, R.id.text_right));

        click(bank, R.id.text_right);
        EditQuestionActivity editor = follow(bank, EditQuestionActivity.class);
        type(editor, R.id.editText_, "9 ÷ 3 = ?");
        click(editor, R.id.textView_addChoose);
        click(editor, R.id.textView_addChoose);
        // Each choice row holds its input as its second child. The first row gets 2 and the second
        // gets 3, and B marks the second as the answer.
        ViewGroup choices = editor.findViewById(R.id.linearLayout_choose_group);
        ((EditText) ((ViewGroup) choices.getChildAt(0)).getChildAt(1)).setText("2");
        ((EditText) ((ViewGroup) choices.getChildAt(1)).getChildAt(1)).setText("3");
        clickText(choices, "B");
        click(editor, R.id.text_right);
        waitFor("the save", editor::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        waitFor("the new question", () -> shows(bank, "9 ÷ 3 = ?"));
        synchronized (server.store()) {
            // The new question is the third stored in section 12, after the two seeded ones.
            JsonObject q = server.store().where("questions", "secId", 12).get(2);
            assertEquals("B", q.get("questionAnswer").getAsString());
            assertEquals("3", q.getAsJsonObject("questionContent").getAsJsonObject("choose").getAsJsonArray("choose")
                    .get(1).getAsJsonObject().get("value").getAsString());
        }

        clickRow(bank, "9 ÷ 3 = ?");
        Intent opening = shadowOf(bank).peekNextStartedActivity();
        HomeworkDetailActivity detail = follow(bank, HomeworkDetailActivity.class);
        assertTrue(shows(detail, "9 ÷ 3 = ?"));
        // A second detail screen is built from the same intent and recreated. It must hold one
        // question fragment, not a duplicate added on recreation.
        HomeworkDetailActivity turned = Robolectric.buildActivity(HomeworkDetailActivity.class, opening).setup().recreate().get();
        assertEquals("a rotation keeps one question", 1, turned.getSupportFragmentManager().getFragments().size());
        click(detail, R.id.text_right);
        // The edit is started for a result. Its result is handed back to the detail screen by
        // hand, and the detail must show the edited text without being reopened.
        Intent editing = shadowOf(detail).peekNextStartedActivityForResult().intent;
        EditQuestionActivity edit = follow(detail, EditQuestionActivity.class);
        assertEquals("9 ÷ 3 = ?", text(edit, R.id.editText_));
        type(edit, R.id.editText_, "9 ÷ 3 = ?（写出算式）");
        click(edit, R.id.text_right);
        waitFor("the edit", edit::isFinishing);
        shadowOf(detail).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        idle();
        assertTrue(shows(detail, "9 ÷ 3 = ?（写出算式）"));
        waitFor("the bank's reload", () -> shows(bank, "9 ÷ 3 = ?（写出算式）"));

        // While something is picked, the title counts the picks. After the delete, the right
        // button reverts to the add-question text.
        clickRow(bank, "9 ÷ 3 = ?（写出算式）", R.id.linearLayout_checkBox);
        assertEquals("已选1项", text(bank, R.id.toolbar_title));
        click(bank, R.id.textView_delete);
        waitFor("the deletion", () -> !shows(bank, "9 ÷ 3 = ?（写出算式）"));
        assertEquals(add, text(bank, R.id.text_right));

        clickRow(bank, "7 × 8 = ?", R.id.linearLayout_checkBox);
        click(bank, R.id.textView_copy);
        // Copying puts a duplicate of 7 × 8 = ? into the same section, making three rows. The
        // store lists the contents in this order.
        waitFor("the copy", () -> rows(bank.findViewById(R.id.recyclerView)) == 3);
        assertEquals("已复制1道题目到我的题库", ShadowToast.getTextOfLatestToast());
        assertEquals(add, text(bank, R.id.text_right));
        synchronized (server.store()) {
            StringBuilder contents = new StringBuilder();
            for (JsonObject q : server.store().where("questions", "secId", 12))
                contents.append(q.getAsJsonObject("questionContent").get("content").getAsString()).append('|');
            assertEquals("7 × 8 = ?|背诵乘法口诀表|7 × 8 = ?|", contents.toString());
        }
    }

    /**
     * Moves the same question out of 王芳's bank twice, making two copies owned by the logged-in
     * teacher. In the own bank a cancelled pick is dropped, and deleting one copy leaves the other
     * copy and the seeded questions.
     */
    @Test
    public void h8TeachersBanksMoveIntoMineThenDeleteFromMine() {
        logIn();
        TotalQuestionBankActivity total = start(TotalQuestionBankActivity.class, new Intent().putExtra("type", "0"));
        waitFor("the teachers", () -> shows(total, "王芳"));
        assertTrue(shows(total, "张伟"));
        clickRow(total, "王芳");
        MyQuestionBankActivity theirs = follow(total, MyQuestionBankActivity.class);
        assertEquals("王芳的作业题库", text(theirs, R.id.toolbar_title));
        waitFor("her questions", () -> shows(theirs, "12 - 7 = ?"));
        assertEquals(1, rows(theirs.findViewById(R.id.recyclerView)));
        for (int moves = 1; moves <= 2; moves++) {
            clickRow(theirs, "12 - 7 = ?", R.id.linearLayout_checkBox);
            assertEquals("已选1项", text(theirs, R.id.toolbar_title));
            // The toast is cleared before each move so the second wait cannot pass on the first
            // move's toast.
            ShadowToast.reset();
            clickText(theirs.getWindow().getDecorView(), theirs.getString(R.string.remove_to_my_bank));
            waitFor("the move", () -> "已复制1道题目到我的题库".equals(ShadowToast.getTextOfLatestToast()));
        }
        List<Integer> copies = new ArrayList<>();
        synchronized (server.store()) {
            for (JsonObject q : server.store().where("questions", "baseUpUser", PHONE))
                if ("12 - 7 = ?".equals(q.getAsJsonObject("questionContent").get("content").getAsString()))
                    copies.add(q.get("seriesNo").getAsInt());
        }
        assertEquals(2, copies.size());

        MyQuestionBankActivity own = start(MyQuestionBankActivity.class, new Intent().putExtra("type", "0"));
        assertEquals(own.getString(R.string.my_homework_bank), text(own, R.id.toolbar_title));
        // The own bank has eight rows here: the six it starts with plus the two copies.
        waitFor("my questions", () -> rows(own.findViewById(R.id.recyclerView)) == 8);
        clickRow(own, "3 + 5 = ?", R.id.linearLayout_checkBox);
        // toolbar_back leaves selection mode. The pick of 3 + 5 = ? must not carry over into the
        // delete below.
        click(own, R.id.toolbar_back);
        assertEquals(own.getString(R.string.my_homework_bank), text(own, R.id.toolbar_title));
        clickRow(own, "12 - 7 = ?", R.id.linearLayout_checkBox);
        assertEquals("a cancelled pick is dropped", "已选1项", text(own, R.id.toolbar_title));
        clickText(own.getWindow().getDecorView(), "删除");
        waitFor("the deletion", () -> rows(own.findViewById(R.id.recyclerView)) == 7);
        clickRow(own, "7 × 8 = ?", R.id.linearLayout_checkBox);
        assertEquals("已选1项", text(own, R.id.toolbar_title));
        synchronized (server.store()) {
            // The row tapped is the first shown row holding the text. Only the copy with the first
            // stored series number is expected to go.
            assertNull(server.store().find("questions", "seriesNo", copies.get(0)));
            assertNotNull(server.store().find("questions", "seriesNo", copies.get(1)));
            assertNotNull(server.store().find("questions", "seriesNo", 1002));
            assertNotNull(server.store().find("questions", "seriesNo", 1001));
        }
    }

    /**
     * Searches from the section list, a section's questions, the own bank, another teacher's bank
     * and the teacher list. Each result opens or acts like the screen it was searched from. In
     * another teacher's bank the delete button copies into the own bank.
     */
    @Test
    public void h9SearchFromEachBankScreen() {
        QuestionBankListSecondActivity sections = openBank(logIn(), "数学作业题库");
        waitFor("the sections", () -> shows(sections, "第二章 乘法口诀"));
        SearchActivity found = search(sections, "乘法", "第二章 乘法口诀");
        assertEquals(1, rows(found.findViewById(R.id.recyclerView)));
        clickRow(found, "第二章 乘法口诀");
        follow(found, QuestionBankActivity.class);

        clickRow(sections, "第一章 加减法");
        QuestionBankActivity questions = follow(sections, QuestionBankActivity.class);
        waitFor("the questions", () -> shows(questions, "12 - 7 = ?"));
        found = search(questions, "12", "12 - 7 = ?");
        assertEquals(1, rows(found.findViewById(R.id.recyclerView)));

        MyQuestionBankActivity own = start(MyQuestionBankActivity.class, new Intent().putExtra("type", "0"));
        found = search(own, "sky", "What color is the sky?");
        assertEquals(1, rows(found.findViewById(R.id.recyclerView)));
        clickRow(found, "What color is the sky?");
        follow(found, HomeworkDetailActivity.class);
        // Opening a result from search leaves the own bank at its six seeded rows.
        waitFor("my questions", () -> rows(own.findViewById(R.id.recyclerView)) == 6);
        clickRow(found, "What color is the sky?", R.id.linearLayout_checkBox);
        click(found, R.id.textView_delete);
        // found is reassigned later, so an effectively final copy is needed for the lambda.
        SearchActivity deleting = found;
        waitFor("the deletion", () -> deleting.findViewById(R.id.textView_no_result).isShown());
        waitFor("my bank's reload", () -> rows(own.findViewById(R.id.recyclerView)) == 5);
        // After the deletion the own bank holds no 12 - 7 question, so the search must show the
        // no-result text. The copy made below then makes it findable.
        found = search(own, "12 - 7", null);
        assertTrue(found.findViewById(R.id.textView_no_result).isShown());

        MyQuestionBankActivity theirs = start(MyQuestionBankActivity.class,
                new Intent().putExtra("type", "0").putExtra("bankName", "王芳").putExtra("bankPhone", "13900000001"));
        found = search(theirs, "12 - 7", "12 - 7 = ?");
        clickRow(found, "12 - 7 = ?", R.id.linearLayout_checkBox);
        click(found, R.id.textView_delete);
        waitFor("the copy", () -> "已复制1道题目到我的题库".equals(ShadowToast.getTextOfLatestToast()));
        search(own, "12 - 7", "12 - 7 = ?");

        TotalQuestionBankActivity total = start(TotalQuestionBankActivity.class, new Intent().putExtra("type", "0"));
        found = search(total, "Which", "Which one means 你好?");
        assertEquals(1, rows(found.findViewById(R.id.recyclerView)));
    }

    // ---- helpers ----

    /** Opens a class card's shortcut on the Class tab and follows the screen it starts. */
    private <T extends Activity> T classCard(MainActivity main, String className, int shortcut, Class<T> screen) {
        // The card is found by the class name it shows. Its expansion toggle is tapped first so
        // the shortcut buttons inside it can be tapped.
        waitFor("the class " + className, () -> shows(main, className));
        View card = row(main.getWindow().getDecorView(), className);
        card.findViewById(R.id.textView_click_to_expansion).performClick();
        card.findViewById(shortcut).performClick();
        idle();
        return follow(main, screen);
    }

    /** Taps the shown list row that holds the text (or a view inside it), scrolling the list to it if need be. */
    static void clickRow(Activity a, String text, int... inside) {
        View row = row(a.getWindow().getDecorView(), text);
        RecyclerView list = (RecyclerView) shown(a.getWindow().getDecorView(), R.id.recyclerView);
        // When the row is not among the bound children, the list is scrolled one position at a
        // time. Each time it is re-measured and laid out at its own size, so the children for that
        // position get bound. The loop stops at the first match or after the last position.
        for (int p = 0; row == null && list != null && p < rows(list); p++) {
            list.scrollToPosition(p);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            row = row(list, text);
        }
        assertNotNull("no row " + text, row);
        (inside.length > 0 ? row.findViewById(inside[0]) : row).performClick();
        idle();
    }

    /** Opens a homework's result from a student's list of results. */
    private static LookHomeworkDetailActivity look(ChooseHomeworkActivity results, String name) {
        waitFor("the results", () -> shows(results, name));
        clickRow(results, name, R.id.textView_look);
        // The result screen may start after the tap returns, so the test waits for it before
        // following.
        waitFor("the result", () -> shadowOf(results).peekNextStartedActivity() != null);
        return follow(results, LookHomeworkDetailActivity.class);
    }

    /** Class management → evaluate → homework results → 数学思维A班: its students. */
    private static HomeworkStudentListActivity homeworkStudents(MainActivity main) {
        tab(main, MainActivity.CLASSMANAGER);
        clickShown(main, R.id.textView_evaluate);
        clickShown(main, R.id.relative3);
        HomeworkListChooseClassActivity classes = follow(main, HomeworkListChooseClassActivity.class);
        waitFor("the classes", () -> shows(classes, "数学思维A班"));
        clickRow(classes, "数学思维A班");
        HomeworkStudentListActivity students = follow(classes, HomeworkStudentListActivity.class);
        waitFor("the students", () -> shows(students, "张小明"));
        return students;
    }

    /** The shown row of a list under the root that holds the text. */
    static View row(View root, String text) {
        // A shown RecyclerView is searched first for a direct child whose subtree shows the text,
        // and that child is returned as the row. Otherwise the search goes depth-first into all
        // children and returns the first row found, or null.
        if (root instanceof RecyclerView && root.isShown()) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View r = row(g.getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps the shown text view under the root with exactly this text. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        v.performClick();
        idle();
    }

    static View find(View root, String text) {
        // Hidden subtrees are skipped whole. Only a TextView whose full text equals the key
        // matches, and the first match depth-first wins.
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** ClassManager tab → question bank → the homework bank of that name (level 2). */
    private static QuestionBankListSecondActivity openBank(MainActivity main, String bank) {
        // The question bank entry is reached from the class-management tab. The bank is found by
        // its visible name.
        tab(main, MainActivity.CLASSMANAGER);
        clickShown(main, R.id.textView_question);
        waitFor("the banks", () -> shows(main, bank));
        clickRow(main, bank);
        return follow(main, QuestionBankListSecondActivity.class);
    }

    /** Opens a screen's search, types the key and waits for the row (or, when null, for the no-result text). */
    private static SearchActivity search(Activity from, String key, String row) {
        click(from, R.id.linearLayout_search);
        SearchActivity search = follow(from, SearchActivity.class);
        type(search, R.id.editText, key);
        // A null row means the search is expected to find nothing, so the test waits for the
        // no-result text instead.
        if (row == null) waitFor("no result", () -> search.findViewById(R.id.textView_no_result).isShown());
        else waitFor("the result " + row, () -> shows(search, row));
        return search;
    }

    static void tab(MainActivity main, int i) {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(i).performClick();
        idle();
    }

    /** Taps the shown view with the id. */
    static void clickShown(Activity a, int id) {
        View v = shown(a.getWindow().getDecorView(), id);
        // The failure message names the resource entry, not the numeric id.
        assertNotNull("no shown view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    static View shown(View root, int id) {
        // Depth-first search that prunes hidden subtrees. It returns the first shown view with the
        // id, or null.
        if (!root.isShown()) return null;
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = shown(g.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** A page of a ViewPager of fragments (FragmentPagerAdapter). */
    static View page(Activity a, int i) {
        ViewPager pager = a.findViewById(R.id.viewPager);
        // Returns the root view of the fragment the adapter gives for position i. That page must
        // already have created its view for the caller to use it.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    static String scores(JsonObject grade) {
        List<String> l = new ArrayList<>();
        // Collects each scoreInfo entry's score as a string and serializes the list, e.g. three
        // entries give ["0","8","10"].
        for (JsonElement e : grade.getAsJsonArray("scoreInfo")) l.add(e.getAsJsonObject().get("score").getAsString());
        return new Gson().toJson(l);
    }

    /** The content of the popup window shown last. */
    static View popup() {
        // Read from the application shadow, so it is the last popup shown in the whole app,
        // whichever screen opened it.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the row of a list view (e.g. a group of an expandable list) that holds the text. */
    static void tapListRow(AbsListView list, String text) {
        // Only the children currently laid out are searched. A match is clicked through the list
        // with its adapter position and item id, so group expansion runs. No match fails the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (shows(row, text)) {
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
        }
        fail("no row " + text);
    }

    static void idle() {
        // Runs every task queued on the main looper, so work posted by a click is done before the
        // next check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
