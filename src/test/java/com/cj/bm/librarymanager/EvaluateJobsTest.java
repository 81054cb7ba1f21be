/*
 * Drives the evaluation screens end to end under Robolectric: each test logs in, walks the UI by
 * clicking views found by id or by shown text, waits for replies, then checks what the screens
 * show and what was written to the server's store. The private helpers at the end find shown
 * views, RecyclerView rows and table cells by screen position, and the clicking helpers idle the
 * main looper so posted work runs before the next lookup. Tests that seed or read store data lock
 * the store object first. Helpers such as logIn, follow and waitFor are inherited from
 * JobTestBase.
 */
package com.cj.bm.librarymanager;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cj.bm.librarymanager.mvp.ui.activity.AddEvaluateContentActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BeforeOrAfterTestActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseClassActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseEvaluateTypeAndTimeActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ChooseHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ClassTestActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ClassTestGradeActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ConfirmAssignEvaluateActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.EditQuestionActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkListChooseClassActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HomeworkStudentListActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.LookEvaluateDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.LookHomeworkActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.QuestionBankActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.QuestionBankListSecondActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ScanActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SearchActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SubmitSuccessActivity;
import com.cj.bm.librarymanager.mvp.ui.fragment.ClassTestFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.GradeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import backend.Store;
import me.yokeyword.fragmentation.SupportActivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E: evaluations, tests and their grading, rankings, the evaluation bank. */
public class EvaluateJobsTest extends JobTestBase {

    /**
     * Walks the whole assign flow (class, type and time, two picked items, preview, confirm) and
     * then reads the newest exam record from the store.
     */
    @Test
    public void e1AssignEvaluationToClasses() {
        // toEvaluationItems already chose the class, the type and today's date, so the picker
        // opens on its chapter list.
        AddEvaluateContentActivity add = toEvaluationItems(logIn());
        // The chapter list must be on screen before rowWith runs, because rowWith fails at once
        // rather than waiting.
        waitFor("the chapters", () -> shownRows(add.getWindow().getDecorView()) == 2);
        rowWith(add.getWindow().getDecorView(), "课前口算").performClick();
        waitFor("the items", () -> shows(add, "口算：6 × 9 = ?"));
        View items = add.getWindow().getDecorView();
        // Each checkbox click adds one pick, so two clicks must give the count asserted below.
        rowWith(items, "口算：25 + 17 = ?").findViewById(R.id.checkBox).performClick();
        rowWith(items, "口算：6 × 9 = ?").findViewById(R.id.checkBox).performClick();
        // The counter has to read exactly "已选2题" after the second pick.
        assertEquals("已选2题", text(add, R.id.textView_chooseNumber));
        click(add, R.id.textView_lookHomework);

        LookHomeworkActivity look = follow(add, LookHomeworkActivity.class);
        assertEquals(2, rows(look.findViewById(R.id.recyclerView)));
        click(look, R.id.textView_lookHomework);
        ConfirmAssignEvaluateActivity confirm = follow(look, ConfirmAssignEvaluateActivity.class);
        assertEquals("共2题", text(confirm, R.id.textView_question_number));
        click(confirm, R.id.textView_confirm_assign);
        // Assigning is asynchronous, so the test waits for the confirm screen to finish itself
        // rather than checking at once.
        waitFor("the assignment", confirm::isFinishing);
        // A successful assignment closes the whole chain of earlier screens. Two of them are
        // reached through their static instance fields, because the test holds no reference of its
        // own to them.
        assertTrue(ChooseClassActivity.chooseClassActivity.isFinishing() && add.isFinishing() && look.isFinishing()
                && ChooseEvaluateTypeAndTimeActivity.chooseEvaluateTypeAndTimeActivity.isFinishing());
        // The newest achieveExams entry is the last in the list, so the assignment must have
        // appended it.
        synchronized (server.store()) {
            JsonObject exam = server.store().list("achieveExams").get(server.store().list("achieveExams").size() - 1);
            assertEquals(1, Store.i(exam, "workId"));
            assertEquals(Store.day(0), Store.s(exam, "date"));
            // The picks are compared as the JSON text of the questionIds array. The order is that
            // of the stored array, not the order of the clicks.
            assertEquals("[2001,2002]", exam.get("questionIds").toString());
        }
    }

    /**
     * Checks the guards on the class and type screens, then the week picker for a class whose type
     * list has four entries, and the bundle handed to the next screen.
     */
    @Test
    public void e1ClassesTypeAndTimeAreCheckedAndAWeeklyClassTakesThisWeek() {
        MainActivity main = logIn();
        tab(main, MainActivity.CLASSMANAGER);
        clickShown(main, R.id.textView_evaluate);
        clickShown(main, R.id.relative1);
        ChooseClassActivity classes = follow(main, ChooseClassActivity.class);
        View classList = classes.findViewById(R.id.recyclerView);
        waitFor("the classes", () -> rows(classList) == 2);
        // With no class checked, the next step only shows a toast and starts nothing.
        click(classes, R.id.textView_next_step);
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(classes).getNextStartedActivity());

        // Both classes are checked, which gives the mixed selection used just below.
        rowWith(classList, "数学思维A班").findViewById(R.id.linearLayout_checkBox).performClick();
        rowWith(classList, "英语口语B班").findViewById(R.id.linearLayout_checkBox).performClick();
        click(classes, R.id.textView_next_step);
        // settle is needed here because this screen sends several requests together, and waitFor
        // only sees the first rows arrive.
        ChooseEvaluateTypeAndTimeActivity mixed = follow(classes, ChooseEvaluateTypeAndTimeActivity.class);
        waitFor("the types", () -> rows(mixed.findViewById(R.id.recyclerView)) > 0);
        settle();
        rowWith(mixed.findViewById(R.id.recyclerView), "课前过关").performClick();
        // For the mixed selection, choosing a type brings up a dialog. Confirming it closes the
        // type screen, so the test returns to the class list still open behind it.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertTrue(mixed.isFinishing());

        // Clicking the first class again clears it, which leaves only the second class checked for
        // the next attempt.
        rowWith(classList, "数学思维A班").findViewById(R.id.linearLayout_checkBox).performClick();
        click(classes, R.id.textView_next_step);
        ChooseEvaluateTypeAndTimeActivity types = follow(classes, ChooseEvaluateTypeAndTimeActivity.class);
        // Four types identify the screen as loaded for this class, where toEvaluationItems waits
        // for five.
        waitFor("the weekly class's types", () -> rows(types.findViewById(R.id.recyclerView)) == 4);
        click(types, R.id.relativeLayout_time);
        assertEquals("请先选择类型", ShadowToast.getTextOfLatestToast());
        rowWith(types.findViewById(R.id.recyclerView), "课前过关").performClick();
        click(types, R.id.button_next);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(types).getNextStartedActivity());
        // In the week popup, choosing button2 and then closing with the X must leave no week set,
        // and the next click proves that.
        click(types, R.id.relativeLayout_time);
        popup().findViewById(R.id.button2).performClick();
        popup().findViewById(R.id.imageView_close).performClick();
        click(types, R.id.button_next);
        assertNull("a week closed with X is not chosen", shadowOf(types).getNextStartedActivity());
        click(types, R.id.relativeLayout_time);
        // Confirming with "确定" sets the time text to a week label that begins with "第一周(".
        clickText(popup(), "确定");
        assertTrue(text(types, R.id.textView_time).startsWith("第一周("));
        click(types, R.id.button_next);
        // The next screen gets its arguments in a Bundle stored under the key "bundle", holding
        // serializable lists.
        Bundle next = shadowOf(types).getNextStartedActivity().getBundleExtra("bundle");
        assertEquals(Arrays.asList("6"), next.getSerializable("seriesNo"));
        // timeData holds this week's Monday. LocalDate.with(DayOfWeek.MONDAY) stays inside the
        // Monday-to-Sunday week, so a Wednesday gives the Monday two days before it and a Sunday
        // gives the Monday six days before it.
        assertEquals(Arrays.asList(LocalDate.now().with(DayOfWeek.MONDAY).toString()), next.getSerializable("timeData"));
    }

    /**
     * Checks that picks survive leaving a chapter and opening it again, including a pick that only
     * appears on a second page loaded by scrolling.
     */
    @Test
    public void e1PicksStayWhenAChapterIsOpenedAgain() {
        // Ten extra items with seriesNo 3001 to 3010 are added to section 32 and dated today. That
        // makes the chapter long enough that its tenth extra item needs a second page.
        synchronized (server.store()) {
            for (int n = 1; n <= 10; n++)
                server.store().insert("questions", Store.obj("seriesNo", 3000 + n, "secId", 32, "baseUpUser", PHONE,
                        "baseRegDateTime", Store.dayMs(0), "questionContent", Store.obj("content", "附加题" + n)));
        }
        AddEvaluateContentActivity add = toEvaluationItems(logIn());
        View root = add.getWindow().getDecorView();
        waitFor("the chapters", () -> shownRows(root) == 2);
        openChapter(add, "课前口算", "口算：25 + 17 = ?");
        rowWith(root, "口算：25 + 17 = ?").findViewById(R.id.checkBox).performClick();
        navigateUp(add);
        openChapter(add, "课后应用题", "附加题9");
        // The list is the parent of the ninth extra item's row. scrollToEnd brings its last row in
        // and fakes a drag that comes to rest, which the test expects to load the next page.
        scrollToEnd((View) rowWith(root, "附加题9").getParent());
        waitFor("the second page", () -> findRow(root, "附加题10") != null);
        rowWith(root, "附加题10").findViewById(R.id.checkBox).performClick();
        assertEquals("已选2题", text(add, R.id.textView_chooseNumber));
        navigateUp(add);

        // The first chapter is reopened. Its earlier pick must still show as checked, and a new
        // pick raises the count from 2 to 3.
        openChapter(add, "课前口算", "口算：6 × 9 = ?");
        assertTrue(((CheckBox) rowWith(root, "口算：25 + 17 = ?").findViewById(R.id.checkBox)).isChecked());
        rowWith(root, "口算：6 × 9 = ?").findViewById(R.id.checkBox).performClick();
        assertEquals("已选3题", text(add, R.id.textView_chooseNumber));
        navigateUp(add);
        openChapter(add, "课后应用题", "附加题9");
        scrollToEnd((View) rowWith(root, "附加题9").getParent());
        waitFor("the second page", () -> findRow(root, "附加题10") != null);
        // After the second page loads again, the pick made on it is still checked, while an item
        // that was never picked stays unchecked.
        assertTrue(((CheckBox) rowWith(root, "附加题10").findViewById(R.id.checkBox)).isChecked());
        assertFalse(((CheckBox) rowWith(root, "应用题：一本书有30页，每天看6页，几天看完？").findViewById(R.id.checkBox)).isChecked());
        // Clearing that pick lowers the count from 3 to 2, and the preview must then show just the
        // two picks from the first chapter.
        rowWith(root, "附加题10").findViewById(R.id.checkBox).performClick();
        assertEquals("已选2题", text(add, R.id.textView_chooseNumber));
        click(add, R.id.textView_lookHomework);
        LookHomeworkActivity look = follow(add, LookHomeworkActivity.class);
        assertEquals(2, rows(look.findViewById(R.id.recyclerView)));
        assertTrue(shows(look, "口算：6 × 9 = ?") && shows(look, "口算：25 + 17 = ?"));
    }

    /**
     * Reads one student's evaluation list and detail, switches the detail's date through its
     * calendar popup, and checks a refused request and a record whose grade was seeded before the
     * run.
     */
    @Test
    public void e2StudentsEvaluationsAndSwitchingTheirDate() {
        // Grades record 6 in the store before the app loads it, so its detail later shows a score
        // of 80.
        synchronized (server.store()) {
            JsonObject open = server.store().find("achieveGrades", "seriesNo", 6);
            open.addProperty("score", "80");
            open.add("scoreInfo", new JsonParser().parse("[{\"seriesNo\": \"2003\", \"score\": \"4\", \"img\": []}]"));
            open.addProperty("judge", PHONE);
            open.addProperty("gradeTime", Store.dayMs(0));
        }
        ChooseHomeworkActivity list = evaluations(logIn(), "张小明");
        // Rows are labeled with the month and day in "MM月dd日" form followed by the type name, so
        // the expected labels are built the same way.
        String today = new SimpleDateFormat("MM月dd日").format(new Date(Store.dayMs(0)));
        String yesterday = new SimpleDateFormat("MM月dd日").format(new Date(Store.dayMs(-1)));
        // Three rows are expected, one of which is yesterday's 课前过关.
        waitFor("the evaluations", () -> rows(list.findViewById(R.id.recyclerView)) == 3);
        assertTrue(shows(list, yesterday + "课前过关"));
        rowWith(list.findViewById(R.id.recyclerView), today + "课前过关").findViewById(R.id.textView_look).performClick();
        waitFor("the detail", () -> shadowOf(list).peekNextStartedActivity() != null);

        LookEvaluateDetailActivity detail = follow(list, LookEvaluateDetailActivity.class);
        assertEquals("数学思维A班课前过关", text(detail, R.id.textView_title));
        // The grade and the deduction add up to 100 here (90 + 10), and again after switching days
        // (85 + 15).
        assertEquals("90", text(detail, R.id.textView_grade));
        assertEquals("10", text(detail, R.id.textView_koufen));
        assertEquals(2, rows(detail.findViewById(R.id.recyclerView)));
        assertTrue(shows(rowWith(detail.getWindow().getDecorView(), "1.口算：25 + 17 = ?"), "回答正确"));
        assertTrue(shows(rowWith(detail.getWindow().getDecorView(), "2.口算：6 × 9 = ?"), "45"));
        click(detail, R.id.textView_time);
        waitFor("the calendar", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(Store.dayMs(-1));
        // When yesterday falls in the previous month, for example on the 1st, the calendar first
        // has to go back one month so that yesterday's day number is on screen.
        if (day.get(java.util.Calendar.MONTH) != java.util.Calendar.getInstance().get(java.util.Calendar.MONTH))
            calendar.findViewById(R.id.imageView_left).performClick();
        clickText(calendar.findViewById(R.id.calendarView), String.valueOf(day.get(java.util.Calendar.DAY_OF_MONTH)));
        waitFor("the other day's evaluation", () -> text(detail, R.id.textView_grade).equals("85"));
        assertEquals("15", text(detail, R.id.textView_koufen));
        assertEquals(1, rows(detail.findViewById(R.id.recyclerView)));
        // The current popup is kept so that the next wait can tell a newly opened calendar apart
        // from the old one.
        android.widget.PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(detail, R.id.textView_time);
        waitFor("the calendar again", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != first);
        // Today's grade record is removed while the calendar is open, so picking today makes the
        // server answer with an error.
        synchronized (server.store()) {
            server.store().remove("achieveGrades", server.store().find("achieveGrades", "seriesNo", 1));
        }
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.calendarView),
                String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)));
        // After the refusal, the toast shows "成绩记录不存在" and the detail keeps the day it already
        // showed.
        waitFor("the server's refusal", () -> "成绩记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("85", text(detail, R.id.textView_grade));

        detail.finish();
        // The first detail is finished before the next row is opened, so follow picks up the newly
        // started detail.
        rowWith(list.findViewById(R.id.recyclerView), today + "课后过关").findViewById(R.id.textView_look).performClick();
        waitFor("the open item's detail", () -> shadowOf(list).peekNextStartedActivity() != null);
        LookEvaluateDetailActivity open = follow(list, LookEvaluateDetailActivity.class);
        waitFor("its row", () -> rows(open.findViewById(R.id.recyclerView)) == 1);
        assertEquals("80", text(open, R.id.textView_grade));
        assertTrue(shows(open, "1.应用题：一本书有30页，每天看6页，几天看完？"));
    }

    /**
     * Grades a present student's before-class test across two question pages, submits it, and
     * checks the stored record, the refreshed list and the read-back detail.
     */
    @Test
    public void e3BeforeClassTestGradedAndSubmitted() {
        MainActivity main = logIn();
        waitFor("the class cards", () -> shows(main, "数学思维A班"));
        rowWith(main.getWindow().getDecorView(), "数学思维A班").findViewById(R.id.linearLayout_beforeClass).performClick();
        BeforeOrAfterTestActivity students = follow(main, BeforeOrAfterTestActivity.class);
        waitFor("the students", () -> shows(students, "张小红"));
        rowWith(students.findViewById(R.id.recyclerView), "张小红").performClick();

        ClassTestActivity test = follow(students, ClassTestActivity.class);
        waitFor("the questions", () -> page(test) != null && shows(page(test), "口算：25 + 17 = ?"));
        // grade picks the score option on the current page and moves on. The next page must then
        // show the second item.
        grade(test, "2");
        assertTrue(shows(page(test), "口算：6 × 9 = ?"));
        // Two answer choices are clicked in turn. The detail at the end shows which one counts.
        clickText(page(test).findViewById(R.id.linearLayout_choose), "A. 45");
        clickText(page(test).findViewById(R.id.linearLayout_choose), "C. 54");
        grade(test, "4");

        // Moving on from the last page opens the total screen. It shows 70 after the options "2"
        // and "4" were chosen.
        ClassTestGradeActivity total = follow(test, ClassTestGradeActivity.class);
        assertEquals("70", text(total, R.id.textView_grade));
        click(total, R.id.button_submit);
        waitFor("the submit", total::isFinishing);
        SubmitSuccessActivity done = follow(total, SubmitSuccessActivity.class);
        assertEquals("评价完成，得分70分。", text(done, R.id.textView_submitSuccess));
        assertTrue(test.isFinishing());
        // The stored record holds the total and one scoreInfo entry per page in order. The first
        // entry's score is "2" and the second entry's seriesNo is "2002".
        synchronized (server.store()) {
            JsonObject g = server.store().find("achieveGrades", "seriesNo", 2);
            assertEquals("70", Store.s(g, "score"));
            assertEquals("2", Store.s(g.getAsJsonArray("scoreInfo").get(0).getAsJsonObject(), "score"));
            assertEquals("2002", Store.s(g.getAsJsonArray("scoreInfo").get(1).getAsJsonObject(), "seriesNo"));
        }
        // The student list must refresh with the new score once the submit finishes.
        waitFor("the refreshed score", () -> shows(students, "得分：70"));

        ChooseHomeworkActivity list = evaluations(main, "张小红");
        String today = new SimpleDateFormat("MM月dd日").format(new Date(Store.dayMs(0)));
        waitFor("her evaluation", () -> shows(list, today + "课前过关"));
        rowWith(list.findViewById(R.id.recyclerView), today + "课前过关").findViewById(R.id.textView_look).performClick();
        waitFor("the detail", () -> shadowOf(list).peekNextStartedActivity() != null);
        LookEvaluateDetailActivity detail = follow(list, LookEvaluateDetailActivity.class);
        waitFor("its rows", () -> rows(detail.findViewById(R.id.recyclerView)) == 2);
        View picked = rowWith(detail.getWindow().getDecorView(), "2.口算：6 × 9 = ?");
        assertTrue(shows(picked, "45"));
        assertFalse(shows(picked, "54") || shows(picked, "回答正确"));
        assertTrue(shows(rowWith(detail.getWindow().getDecorView(), "1.口算：25 + 17 = ?"), "回答正确"));
    }

    /**
     * Covers the leave dialog for an absent student and the back-press dialog that guards an
     * unfinished test.
     */
    @Test
    public void e3AbsentStudentIsAskedForAndBackAsksBeforeAbandoning() {
        MainActivity main = logIn();
        waitFor("the class cards", () -> shows(main, "数学思维A班"));
        rowWith(main.getWindow().getDecorView(), "数学思维A班").findViewById(R.id.linearLayout_beforeClass).performClick();
        BeforeOrAfterTestActivity students = follow(main, BeforeOrAfterTestActivity.class);
        waitFor("the students", () -> shows(students, "赵磊"));
        rowWith(students.findViewById(R.id.recyclerView), "赵磊").performClick();
        // Tapping the absent student opens a confirm dialog. Cancelling it starts nothing, and
        // only "sure" opens the test.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(shows(dialog, "该学生为请假状态，是否继续过关？"));
        clickText(dialog, students.getString(R.string.cancel));
        assertNull(shadowOf(students).getNextStartedActivity());
        rowWith(students.findViewById(R.id.recyclerView), "赵磊").performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), students.getString(R.string.sure));

        ClassTestActivity test = follow(students, ClassTestActivity.class);
        waitFor("the questions", () -> page(test) != null);
        // Back does not leave the test. It shows a dialog, and "继续答题" keeps the test open.
        pressBack(test);
        assertFalse(test.isFinishing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续答题");
        assertFalse(test.isFinishing());
        pressBack(test);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "放弃");
        assertTrue(test.isFinishing());
        // Abandoning writes no score, so record 5 still has no score field value.
        synchronized (server.store()) {
            assertNull(Store.s(server.store().find("achieveGrades", "seriesNo", 5), "score"));
        }
    }

    /**
     * Covers the front desk grading list, name search and an empty search, then scanning a
     * parent's QR code and grading a child found by it.
     */
    @Test
    public void e4FrontDeskListSearchScanAndGrade() throws Exception {
        MainActivity main = logIn();
        tab(main, MainActivity.SCHOOL);
        clickShown(main, R.id.textView_grade);
        waitFor("the front desk list", () -> shownRows(main.getWindow().getDecorView()) == 4);
        assertTrue(shows(rowWith(main.getWindow().getDecorView(), "孙悦"), "英语口语B班"));

        clickShown(main, R.id.linearLayout_search);
        SearchActivity search = follow(main, SearchActivity.class);
        type(search, R.id.editText, "孙悦");
        waitFor("the search", () -> rows(search.findViewById(R.id.recyclerView)) == 1);
        assertTrue(shows(search, "孙悦"));
        type(search, R.id.editText, "王小二");
        waitFor("no result", () -> search.findViewById(R.id.textView_no_result).isShown());

        // The camera permission is granted before the scan icon is tapped, so the scan screen can
        // open without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        clickShown(main, R.id.imageView_scan);
        // The QR payload is a link that carries the parent's mobile number as a query parameter.
        // The scan leads to a search screen that lists that parent's two children.
        scanQr(main, "http://parent.example/card?mobile=13700000001");
        SearchActivity scanned = follow(main, SearchActivity.class);
        waitFor("the scanned parent's children", () -> rows(scanned.findViewById(R.id.recyclerView)) == 2);
        // Starting to grade from a search row finishes the search screen and opens the test.
        rowWith(scanned.findViewById(R.id.recyclerView), "张小红").findViewById(R.id.textView_startGrade).performClick();
        assertTrue(scanned.isFinishing());

        ClassTestActivity test = follow(scanned, ClassTestActivity.class);
        idle();
        assertTrue(shows(page(test), "口算：25 + 17 = ?"));
        // Choosing "0" and then "5" on the two pages gives the total of 75 asserted next.
        grade(test, "0");
        grade(test, "5");
        ClassTestGradeActivity total = follow(test, ClassTestGradeActivity.class);
        assertEquals("75", text(total, R.id.textView_grade));
        click(total, R.id.button_submit);
        waitFor("the submit", total::isFinishing);
        SubmitSuccessActivity done = follow(total, SubmitSuccessActivity.class);
        assertTrue(done.findViewById(R.id.button_continue_to_scan).isShown());
        synchronized (server.store()) {
            assertEquals("75", Store.s(server.store().find("achieveGrades", "seriesNo", 12), "score"));
        }
        // The graded child leaves the front desk list, so it drops from 4 rows to 3.
        waitFor("the list without her", () -> shownRows(main.getWindow().getDecorView()) == 3);
    }

    /**
     * The same flow as the front desk test, on the single and together lists of the mutual scoring
     * tab. Here the scanned code is a bare mobile number.
     */
    @Test
    public void e5MutualScoringListsSearchScanAndGrade() throws Exception {
        MainActivity main = logIn();
        tab(main, MainActivity.SCHOOL);
        clickShown(main, R.id.textView_evaluate);
        // The single list shows two rows, and a search by mobile number finds one student.
        waitFor("the single list", () -> shownRows(main.getWindow().getDecorView()) == 2);
        assertTrue(shows(rowWith(main.getWindow().getDecorView(), "赵磊"), "个人展示"));
        clickShown(main, R.id.linearLayout_search);
        SearchActivity search = follow(main, SearchActivity.class);
        type(search, R.id.editText, "13700000004");
        waitFor("the search", () -> rows(search.findViewById(R.id.recyclerView)) == 1);
        assertTrue(shows(search, "赵磊"));

        // Switching to the together list shows three rows.
        clickShown(main, R.id.textView_question);
        waitFor("the together list", () -> shownRows(main.getWindow().getDecorView()) == 3);
        assertTrue(shows(rowWith(main.getWindow().getDecorView(), "孙悦"), "相互打分项"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        clickShown(main, R.id.imageView_scan);
        scanQr(main, "13700000001");
        SearchActivity scanned = follow(main, SearchActivity.class);
        waitFor("the scanned parent's children", () -> rows(scanned.findViewById(R.id.recyclerView)) == 2);
        rowWith(scanned.findViewById(R.id.recyclerView), "张小明").findViewById(R.id.textView_startGrade).performClick();

        ClassTestActivity test = follow(scanned, ClassTestActivity.class);
        idle();
        assertTrue(shows(page(test), "口算：6 × 9 = ?"));
        // This test has one page, so one choice of "3" leads straight to the total of 70.
        grade(test, "3");
        ClassTestGradeActivity total = follow(test, ClassTestGradeActivity.class);
        assertEquals("70", text(total, R.id.textView_grade));
        click(total, R.id.button_submit);
        waitFor("the submit", total::isFinishing);
        follow(total, SubmitSuccessActivity.class);
        synchronized (server.store()) {
            assertEquals("70", Store.s(server.store().find("achieveGrades", "seriesNo", 14), "score"));
        }
        // The graded child leaves the together list, so it goes from 3 rows to 2.
        waitFor("the list without him", () -> shownRows(main.getWindow().getDecorView()) == 2);
    }

    /**
     * Filters the class statistics by school through the popup and checks that the list narrows
     * from three classes to one.
     */
    @Test
    public void e6ClassStatisticsFilteredBySchool() {
        MainActivity main = logIn();
        tab(main, MainActivity.CLASSMANAGER);
        View root = main.getWindow().getDecorView();
        waitFor("every class", () -> shownRows(root) == 3);
        assertTrue(shows(rowWith(root, "数学思维C班"), "王芳"));
        clickShown(main, R.id.textView_chooseSchool);
        waitFor("the schools", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The school popup offers three entries.
        assertEquals(3, rows(popup.findViewById(R.id.recyclerView)));
        // After choosing a school, the header shows its name and only that school's class remains.
        rowWith(popup, "城西校区").performClick();
        idle();
        assertEquals("城西校区", ((TextView) shown(root, R.id.textView_chooseSchool)).getText().toString());
        waitFor("the school's classes", () -> shownRows(root) == 1);
        assertTrue(shows(rowWith(root, "英语口语B班"), "李华"));
    }

    /**
     * Checks the group and personal ranking table, how a pull-to-refresh grows it, and that its
     * header row and first column stay fixed while the body scrolls.
     */
    @Test
    public void e7GroupAndPersonalRankingTable() {
        logIn();
        // GradeFragment is hosted in the bare Host activity, and the looper is idled so the
        // fragment's views exist before lookups.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.loadRootFragment(android.R.id.content, new GradeFragment());
        idle();
        View excel = host.findViewById(R.id.linearLayout_excel);
        waitFor("the ranking", () -> withText(excel, "张伟") != null && shows(host, "数学教研组"));
        // The table shows two score columns for each teacher, and the current count reads 3 before
        // the data grows.
        assertEquals("86", text(host, R.id.textView_totalGrade));
        assertEquals("3", text(host, R.id.textView_currentGrade));
        assertEquals(Arrays.asList("姓名", "公开课(分)", "教案评比(分)"), tableRow(excel, "姓名"));
        assertEquals(Arrays.asList("李华", "92", "88"), tableRow(excel, "李华"));
        assertEquals(Arrays.asList("张伟", "78", "0"), tableRow(excel, "张伟"));

        // Four scores of 100 are added for the logged-in teacher, one for each work name. Fifteen
        // teachers (n = 10 to 24) join the first group, so the count goes from 3 to 3 + 15 = 18.
        synchronized (server.store()) {
            for (String work : new String[]{"家访", "听课", "说课", "教研"})
                server.store().insert("teacherScores", Store.obj("teacher", PHONE, "workName", work, "score", "100"));
            JsonArray members = server.store().list("groups").get(0).getAsJsonArray("members");
            for (int n = 10; n < 25; n++) {
                server.store().insert("teachers", Store.obj("mobileNo", "139000000" + n, "userRealName", "教师" + n));
                members.add("139000000" + n);
            }
        }
        SwipeRefreshLayout swipe = host.findViewById(R.id.swipeLayout);
        // The refreshing flag is set by hand before onRefresh is called directly, so the assertion
        // afterwards shows that the fragment clears it when the reload ends.
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) host.getSupportFragmentManager().getFragments().get(0)).onRefresh();
        // Both conditions are waited on, because the last new teacher's cell and the updated count
        // may arrive in separate steps.
        waitFor("the larger table", () -> withText(excel, "教师24") != null && "18".equals(text(host, R.id.textView_currentGrade)));
        assertFalse(swipe.isRefreshing());
        assertEquals("18", text(host, R.id.textView_currentGrade));
        assertEquals(Arrays.asList("李华", "92", "88", "100", "100", "100", "100"), tableRow(excel, "李华"));
        assertEquals(Arrays.asList("张伟", "78", "0", "0", "0", "0", "0"), tableRow(excel, "张伟"));

        // Sideways the first column stays and the head row follows the body; up and down the head row stays.
        int[] name = at(excel, "李华"), head = at(excel, "公开课(分)"), cell = at(excel, "92"), corner = at(excel, "姓名");
        ((View) ancestor(withText(excel, "92"), HorizontalScrollView.class)).scrollBy(100, 0);
        ((View) ancestor(withText(excel, "92"), ScrollView.class)).scrollBy(0, 60);
        idle();
        // The table is scrolled 100 right and 60 down. The first-column cell only rises by 60, the
        // header cell only moves left by 100, a body cell moves by both, and the top-left corner
        // cell does not move.
        assertArrayEquals(new int[]{name[0], name[1] - 60}, at(excel, "李华"));
        assertArrayEquals(new int[]{head[0] - 100, head[1]}, at(excel, "公开课(分)"));
        assertArrayEquals(new int[]{cell[0] - 100, cell[1] - 60}, at(excel, "92"));
        assertArrayEquals(corner, at(excel, "姓名"));
    }

    /**
     * Adds, renames and deletes a chapter in the evaluation bank, checking the stored section
     * after the rename and its absence after the delete.
     */
    @Test
    public void e8EvaluationBankChaptersAddRenameDelete() {
        QuestionBankListSecondActivity chapters = openEvaluationBank(logIn());
        View list = chapters.findViewById(R.id.recyclerView);
        waitFor("the chapters", () -> rows(list) == 2);
        rowWith(list, "课后应用题");
        rowWith(list, "课前口算");

        click(chapters, R.id.imageView_add);
        ((EditText) popup().findViewById(R.id.editText)).setText("课堂小测");
        clickText(popup(), "保存");
        // The save adds a third row. The edit icon on that row then opens the same popup for the
        // rename.
        waitFor("the new chapter", () -> rows(list) == 3);
        rowWith(list, "课堂小测").findViewById(R.id.imageView_edit).performClick();
        idle();
        ((EditText) popup().findViewById(R.id.editText)).setText("随堂小测");
        clickText(popup(), "保存");
        waitFor("the new name", () -> findRow(list, "随堂小测") != null);
        // The renamed section keeps firId 3 and records the logged-in phone as base_reg_user.
        synchronized (server.store()) {
            JsonObject sec = server.store().find("sections", "secName", "随堂小测");
            assertEquals(3, Store.i(sec, "firId"));
            assertEquals(PHONE, Store.s(sec, "base_reg_user"));
        }
        // The delete icon asks for confirmation, and only "确定" removes the row and the stored
        // section.
        rowWith(list, "随堂小测").findViewById(R.id.imageView_delete).performClick();
        idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor("the deletion", () -> rows(list) == 2);
        synchronized (server.store()) {
            assertNull(server.store().find("sections", "secName", "随堂小测"));
        }
    }

    /**
     * Adds, edits, copies and deletes items of one chapter, checking each change against the
     * questions stored on the server.
     */
    @Test
    public void e8EvaluationItemsAddEditCopyDelete() {
        QuestionBankListSecondActivity chapters = openEvaluationBank(logIn());
        waitFor("the chapters", () -> rows(chapters.findViewById(R.id.recyclerView)) == 2);
        rowWith(chapters.findViewById(R.id.recyclerView), "课前口算").performClick();
        QuestionBankActivity bank = follow(chapters, QuestionBankActivity.class);
        View list = bank.findViewById(R.id.recyclerView);
        waitFor("the items", () -> rows(list) == 2);

        click(bank, R.id.text_right);
        EditQuestionActivity add = follow(bank, EditQuestionActivity.class);
        type(add, R.id.editText_, "口算：8 + 7 = ?");
        click(add, R.id.text_right);
        waitFor("the new item", () -> rows(list) == 3);
        assertTrue(add.isFinishing());
        // The new item's seriesNo is kept so the later edit and delete can be checked against that
        // same record.
        int added;
        synchronized (server.store()) {
            JsonObject q = server.store().list("questions").get(server.store().list("questions").size() - 1);
            // The added item belongs to section 31, the chapter opened above.
            assertEquals(31, Store.i(q, "secId"));
            assertEquals(PHONE, Store.s(q, "baseUpUser"));
            added = Store.i(q, "seriesNo");
        }

        rowWith(list, "口算：8 + 7 = ?").performClick();
        HomeworkDetailActivity detail = follow(bank, HomeworkDetailActivity.class);
        click(detail, R.id.text_right);
        EditQuestionActivity edit = follow(detail, EditQuestionActivity.class);
        assertEquals("口算：8 + 7 = ?", text(edit, R.id.editText_));
        type(edit, R.id.editText_, "口算：9 + 7 = ?");
        click(edit, R.id.text_right);
        waitFor("the edit", edit::isFinishing);
        waitFor("the edited list", () -> findRow(list, "口算：9 + 7 = ?") != null);
        synchronized (server.store()) {
            assertEquals("口算：9 + 7 = ?", server.store().find("questions", "seriesNo", added)
                    .getAsJsonObject("questionContent").get("content").getAsString());
        }

        rowWith(list, "口算：6 × 9 = ?").findViewById(R.id.checkBox).performClick();
        // Checking one item changes the toolbar title to a count of the checked items.
        assertEquals("已选1项", text(bank, R.id.toolbar_title));
        // Copying the checked item appends a new record with the same content, uploaded by the
        // logged-in user.
        click(bank, R.id.textView_copy);
        waitFor("the copy", () -> rows(list) == 4);
        synchronized (server.store()) {
            JsonObject copy = server.store().list("questions").get(server.store().list("questions").size() - 1);
            assertEquals("口算：6 × 9 = ?", copy.getAsJsonObject("questionContent").get("content").getAsString());
            assertEquals(PHONE, Store.s(copy, "baseUpUser"));
        }

        // The checkbox of the edited item is clicked before deleting. The list ends at 3 rows, and
        // the record saved under the kept seriesNo is gone.
        rowWith(list, "口算：9 + 7 = ?").findViewById(R.id.checkBox).performClick();
        click(bank, R.id.textView_delete);
        waitFor("the deletion", () -> rows(list) == 3);
        synchronized (server.store()) {
            assertNull(server.store().find("questions", "seriesNo", added));
        }
    }

    /** A plain host for fragments no first-commit screen holds. */
    public static class Host extends SupportActivity {
    }

    // ---- helpers ----

    /** ClassManager tab → Evaluate → 数学思维A班 → 课前过关 today → the item picker. */
    private static AddEvaluateContentActivity toEvaluationItems(MainActivity main) {
        // The class list, the five types and the time dialog are each waited for or confirmed in
        // order, because every step depends on the screen before it.
        tab(main, MainActivity.CLASSMANAGER);
        clickShown(main, R.id.textView_evaluate);
        clickShown(main, R.id.relative1);
        ChooseClassActivity classes = follow(main, ChooseClassActivity.class);
        View classList = classes.findViewById(R.id.recyclerView);
        waitFor("the classes", () -> rows(classList) == 2);
        rowWith(classList, "数学思维A班").findViewById(R.id.linearLayout_checkBox).performClick();
        click(classes, R.id.textView_next_step);

        ChooseEvaluateTypeAndTimeActivity types = follow(classes, ChooseEvaluateTypeAndTimeActivity.class);
        View typeList = types.findViewById(R.id.recyclerView);
        // Five types appear when only the first class is checked.
        waitFor("the evaluation types", () -> rows(typeList) == 5);
        rowWith(typeList, "课前过关").performClick();
        click(types, R.id.relativeLayout_time);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming the date dialog without changes sets the time text to the value Store.day(0)
        // returns.
        assertEquals(Store.day(0), text(types, R.id.textView_time));
        click(types, R.id.button_next);

        return follow(types, AddEvaluateContentActivity.class);
    }

    /** Opens a chapter of the item picker and waits for one of its items. */
    private static void openChapter(AddEvaluateContentActivity add, String chapter, String item) {
        // Tapping a chapter row replaces the list in the same activity, so the wait looks for one
        // of its items instead of a new screen.
        rowWith(add.getWindow().getDecorView(), chapter).performClick();
        waitFor("the chapter " + chapter, () -> findRow(add.getWindow().getDecorView(), item) != null);
    }

    /** Scrolls a list to its end and lets it come to rest there, as a finger does. */
    private static void scrollToEnd(View list) {
        // row scrolls the last position into view and lays the list out. This assumes the list has
        // at least one row, since an empty list would ask for position -1.
        row(list, rows(list) - 1);
        try {
            // setScrollState is private in RecyclerView, so it is called by reflection. Going from
            // dragging to idle fires the scroll-state callbacks that a real drag ending would
            // fire.
            java.lang.reflect.Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
            state.setAccessible(true);
            state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
            state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        } catch (ReflectiveOperationException e) {
            // A missing method or a blocked call fails the test instead of being ignored.
            throw new AssertionError(e);
        }
        idle();
    }

    /** Lets replies still on their way arrive (the requests go out together). */
    private static void settle() {
        // For 500 ms the main looper is idled every 10 ms, so replies that arrive from other
        // threads during that time still get handled.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait and fails the test.
                throw new RuntimeException(e);
            }
        }
    }

    /** ClassManager tab → question banks → evaluation bank tab → 数学过关题库. */
    private static QuestionBankListSecondActivity openEvaluationBank(MainActivity main) {
        tab(main, MainActivity.CLASSMANAGER);
        clickShown(main, R.id.textView_question);
        clickText(main.getWindow().getDecorView(), main.getString(R.string.evaluate_bank));
        waitFor("the evaluation banks", () -> findRow(main.getWindow().getDecorView(), "数学过关题库") != null);
        rowWith(main.getWindow().getDecorView(), "数学过关题库").performClick();
        QuestionBankListSecondActivity chapters = follow(main, QuestionBankListSecondActivity.class);
        return chapters;
    }

    /**
     * Returns the content view of the most recent popup window, which can be null if no popup was
     * opened.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The texts shown left to right on the screen line of the table cell holding the first text. */
    private static List<String> tableRow(View table, String first) {
        // The row is found by screen height. Every shown TextView whose top edge has exactly this
        // y is collected, so cells whose text is off by even one pixel are left out.
        final int y = at(table, first)[1];
        List<TextView> line = new ArrayList<>();
        collectLine(table, y, line);
        // Sorting by screen x puts the cells in the left-to-right order in which they appear.
        line.sort((a, b) -> Integer.compare(at(a)[0], at(b)[0]));
        List<String> l = new ArrayList<>();
        for (TextView t : line) l.add(t.getText().toString());
        return l;
    }

    private static void collectLine(View v, int y, List<TextView> out) {
        // Every view is checked and the walk descends into all children, without testing whether
        // they are shown.
        if (v instanceof TextView && at(v)[1] == y) out.add((TextView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectLine(((ViewGroup) v).getChildAt(i), y, out);
    }

    /** Where on the screen the cell holding this text is. */
    private static int[] at(View root, String text) {
        return at(withText(root, text));
    }

    /**
     * getLocationOnScreen fills in the top-left corner, x first and then y.
     */
    private static int[] at(View v) {
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy;
    }

    /**
     * Walks up the parents until one is of the given type. It returns null when the root is
     * reached without a match.
     */
    private static Object ancestor(View v, Class<?> type) {
        for (Object p = v.getParent(); p != null; p = ((View) p).getParent()) if (type.isInstance(p)) return p;
        return null;
    }


    /** The view of the question page ClassTestActivity shows. */
    private static View page(ClassTestActivity test) {
        // A page counts only when its fragment has a view and its "fragment" argument is the
        // pager's current index as a string, for example "1" for the second page. It returns null
        // until such a page is attached.
        ViewPager pager = test.findViewById(R.id.viewPager);
        for (Fragment f : test.getSupportFragmentManager().getFragments())
            if (f instanceof ClassTestFragment && f.getView() != null
                    && String.valueOf(pager.getCurrentItem()).equals(f.getArguments().getString("fragment")))
                return f.getView();
        return null;
    }

    /** Class management → evaluate → results → 数学思维A班 → the student: her evaluations. */
    private static ChooseHomeworkActivity evaluations(MainActivity main, String student) {
        tab(main, MainActivity.CLASSMANAGER);
        clickShown(main, R.id.textView_evaluate);
        clickShown(main, R.id.relative4);
        HomeworkListChooseClassActivity classes = follow(main, HomeworkListChooseClassActivity.class);
        waitFor("the classes", () -> rows(classes.findViewById(R.id.recyclerView)) == 2);
        rowWith(classes.findViewById(R.id.recyclerView), "数学思维A班").performClick();
        HomeworkStudentListActivity students = follow(classes, HomeworkStudentListActivity.class);
        waitFor("the students", () -> shows(students, student));
        rowWith(students.findViewById(R.id.recyclerView), student).performClick();
        return follow(students, ChooseHomeworkActivity.class);
    }

    /** Picks the points deducted on the shown question and goes on. */
    private static void grade(ClassTestActivity test, String points) {
        // The option text must match a TextView under linearLayout_scores exactly. Clicking next
        // then moves to the next page, or to the total screen after the last one.
        clickText(page(test).findViewById(R.id.linearLayout_scores), points);
        page(test).findViewById(R.id.button_next).performClick();
        idle();
    }

    /**
     * i is the index of the bottom bar child that gets clicked, as given by MainActivity's tab
     * constants.
     */
    private static void tab(MainActivity main, int i) {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(i).performClick();
        idle();
    }

    /**
     * Runs everything already posted to the main looper, so clicks and view updates take effect
     * before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with this id under the root, or null. */
    private static View shown(View root, int id) {
        // Hidden subtrees are skipped. Among shown views, the first match in depth-first child
        // order is returned.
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

    /**
     * The failure message names the id's resource entry, so a missing view is easy to trace.
     */
    private static void clickShown(Activity a, int id) {
        View v = shown(a.getWindow().getDecorView(), id);
        assertNotNull("no shown view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    /** The first row that shows this text, of the given list or of any shown list under it. */
    private static View rowWith(View root, String text) {
        View r = findRow(root, text);
        if (r == null) throw new AssertionError("no row shows " + text);
        return r;
    }

    /**
     * The walk stops at the first shown RecyclerView and checks its rows by adapter position
     * through row, so rows below the visible area are also found. A RecyclerView with no matching
     * row returns null without being searched further.
     */
    private static View findRow(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof RecyclerView) {
            for (int i = 0; i < rows(root); i++) {
                View r = row(root, i);
                if (shows(r, text)) return r;
            }
            return null;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = findRow(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the shown TextView under the root that holds exactly this text. */
    private static void clickText(View root, String text) {
        View v = withText(root, text);
        assertNotNull("nothing shows " + text, v);
        v.performClick();
        idle();
    }

    /**
     * Matching is on the whole text, so "A. 45" does not match a view showing only "45". Hidden
     * subtrees are skipped.
     */
    private static View withText(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The item view of a list row, scrolled into view. */
    private static View row(View list, int position) {
        // The view passed in must be a RecyclerView, or the cast fails.
        RecyclerView r = (RecyclerView) list;
        r.scrollToPosition(position);
        // Measuring and laying out at the list's current size makes the scroll take effect at
        // once, so the holder for the position exists without waiting for a frame.
        r.measure(View.MeasureSpec.makeMeasureSpec(r.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(r.getHeight(), View.MeasureSpec.EXACTLY));
        r.layout(r.getLeft(), r.getTop(), r.getRight(), r.getBottom());
        // findViewHolderForAdapterPosition gives null when the position is not laid out, and the
        // assertion turns that into a clear failure.
        RecyclerView.ViewHolder h = r.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", h);
        return h.itemView;
    }
}
