/*
 * Robolectric end-to-end tests of the Class and School tabs: classes in session, enrolments,
 * adding students, roll call, leave requests, late marks, tests, strong classes, check-in and
 * search. Each test logs in and taps real views, waits for asynchronous replies, then checks both
 * the screens and the server's store, holding the store's lock while reading it. The helpers at
 * the end find fragments through nested child managers. They find list rows by exact text after
 * forcing a tall layout, and they read the latest dialog or popup window that Robolectric tracked.
 */
package com.cj.bm.librarymanager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cj.bm.librarymanager.mvp.ui.activity.AddStudentActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AddStudentNoRegisterActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AddStudentRegisterActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.AskForLeaveActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BeforeOrAfterTestActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.CallTheRollActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ClassTestActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ClassTestGradeActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.HaveClassManageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.NoClassManageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ScanActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SearchActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.StrongClassStudentListSecondActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SubmitSuccessActivity;
import com.cj.bm.librarymanager.mvp.ui.fragment.CheckInFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.ClassTestFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.HaveClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.NoClassFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.StrongClassFragment;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C: classes, attendance, students (Class and School tabs). */
public class ClassJobsTest extends JobTestBase {

    /**
     * The in-session list must hold exactly the two classes in session; the class used elsewhere
     * as not yet started must be missing. Each card shows its student count and schedule.
     */
    @Test
    public void c1ClassesInSessionWithShortcuts() {
        MainActivity main = logIn();
        View list = fragment(main, HaveClassFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor("my classes", () -> rows(list) > 0);
        assertEquals(2, rows(list));
        View card = row(list, "数学思维A班");
        assertTrue(shows(card, "5"));
        assertTrue(shows(card, "每天 16:30-18:00"));
        assertTrue(shows(row(list, "英语口语B班"), "3"));
        assertFalse(shows(list, "数学竞赛预备班"));

        // The roll-call shortcut opens a screen titled with the class name. A tap on the card
        // itself opens the manage screen with classId "101".
        card.findViewById(R.id.linearLayout_callTheRoll).performClick();
        CallTheRollActivity roll = follow(main, CallTheRollActivity.class);
        assertEquals("数学思维A班", text(roll, R.id.toolbar_title));
        card.performClick();
        HaveClassManageActivity manage = follow(main, HaveClassManageActivity.class);
        assertEquals("101", manage.getIntent().getStringExtra("classId"));
    }

    @Test
    public void c2EnrolmentsAcceptCloseAndPhone() {
        // The not-started class opens with three enrolments. The first row's status button accepts
        // the applicant, which must set status "1" on enrolment 10 in the store.
        NoClassManageActivity manage = enrolments("数学竞赛预备班");
        View enrolled = manage.findViewById(R.id.recyclerView);
        assertEquals(3, rows(enrolled));

        row(enrolled, "吴敏").findViewById(R.id.button_status).performClick();
        waitFor("the accepted applicant", () -> shows(row(enrolled, "吴敏"), manage.getString(R.string.wait_money)));
        // Store reads are made under its lock so they cannot interleave with writes handled while
        // the app talks to the server.
        synchronized (server.store()) {
            assertEquals("1", server.store().find("enrolments", "id", 10).get("status").getAsString());
        }

        // The second row's button asks for confirmation. Confirming removes the enrolment, so the
        // list drops to two rows and enrolment 11 disappears from the store.
        row(enrolled, "孙悦").findViewById(R.id.button_status).performClick();
        clickText(dialog(), manage.getString(R.string.sure));
        waitFor("the closed enrolment", () -> rows(enrolled) == 2);
        assertFalse(shows(enrolled, "孙悦"));
        synchronized (server.store()) {
            assertNull(server.store().find("enrolments", "id", 11));
        }

        // The permission is granted first so the tap starts the call at once; the next line reads
        // the started intent without waiting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row(enrolled, "陈晨").findViewById(R.id.linearLayout_phone).performClick();
        Intent call = shadowOf(manage).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call must be an ACTION_CALL intent whose data is the tel: URI of the third
        // applicant's phone number.
        assertEquals("tel:13700000003", call.getDataString());
    }

    @Test
    public void c3AddStudentsForRegisteredAndNewParents() {
        // Two paths by parent phone. A number whose parent is already registered opens the
        // register screen with that parent's name and children. An unknown number opens the form
        // for a new parent.
        NoClassManageActivity manage = enrolments("数学竞赛预备班");
        click(manage, R.id.text_right);
        AddStudentActivity add = follow(manage, AddStudentActivity.class);
        type(add, R.id.editText, "13700000001");
        click(add, R.id.textView_next);
        waitFor("the parent", () -> shadowOf(add).peekNextStartedActivity() != null);
        AddStudentRegisterActivity registered = follow(add, AddStudentRegisterActivity.class);
        assertEquals("张丽", text(registered, R.id.textView_parentName));
        View children = registered.findViewById(R.id.recyclerView);
        row(children, "张小红").findViewById(R.id.button_selector).performClick();
        click(registered, R.id.textView_sure);
        waitFor("the result", registered::isFinishing);
        SubmitSuccessActivity done = follow(registered, SubmitSuccessActivity.class);
        assertTrue(shows(done, done.getString(R.string.add_success)));
        assertTrue(add.isFinishing());
        // The manage screen underneath refreshes after the add, growing from three rows to four,
        // and the store holds student 2's enrolment in class 103 with status "2".
        waitFor("the new row", () -> rows(manage.findViewById(R.id.recyclerView)) == 4);
        synchronized (server.store()) {
            assertEquals("2", enrolment(103, 2).get("status").getAsString());
        }

        click(manage, R.id.text_right);
        AddStudentActivity add2 = follow(manage, AddStudentActivity.class);
        type(add2, R.id.editText, "13700000099");
        click(add2, R.id.textView_next);
        waitFor("the parent check", () -> shadowOf(add2).peekNextStartedActivity() != null);
        AddStudentNoRegisterActivity unregistered = follow(add2, AddStudentNoRegisterActivity.class);
        type(unregistered, R.id.editText_parentName, "何平");
        type(unregistered, R.id.editText_studentName, "何小萌");
        click(unregistered, R.id.textView_sure);
        waitFor("the result", unregistered::isFinishing);
        follow(unregistered, SubmitSuccessActivity.class);
        // A new parent must now exist under the typed mobile number, and a new student linked to
        // that parent by mobile, enrolled in class 103.
        synchronized (server.store()) {
            assertEquals("何平", server.store().find("parents", "mobileNo", "13700000099").get("userRealName").getAsString());
            JsonObject kid = server.store().find("students", "name", "何小萌");
            assertEquals("13700000099", kid.get("parent").getAsString());
            assertNotNull(enrolment(103, kid.get("student_id").getAsInt()));
        }
    }

    @Test
    public void c3InputChecksStopIncompleteAdds() {
        NoClassManageActivity manage = enrolments("数学竞赛预备班");
        click(manage, R.id.text_right);
        AddStudentActivity add = follow(manage, AddStudentActivity.class);
        View next = add.findViewById(R.id.textView_next);
        // A 10-digit number keeps the next button unclickable, while an 11-digit number makes it
        // clickable.
        assertFalse(next.isClickable());
        type(add, R.id.editText, "1370000000");
        assertFalse(next.isClickable());
        type(add, R.id.editText, "13700000003");
        assertTrue(next.isClickable());
        click(add, R.id.textView_next);
        waitFor("the parent", () -> shadowOf(add).peekNextStartedActivity() != null);
        AddStudentRegisterActivity registered = follow(add, AddStudentRegisterActivity.class);
        // A child who is already enrolled shows textView_if_had instead of a selector, so that
        // child cannot be picked again.
        View enrolled = row(registered.findViewById(R.id.recyclerView), "陈晨");
        assertFalse(enrolled.findViewById(R.id.button_selector).isShown());
        assertTrue(enrolled.findViewById(R.id.textView_if_had).isShown());
        // Confirming with no child selected shows the first toast. Adding an empty child row and
        // confirming shows the second toast, and the screen stays open in both cases.
        click(registered, R.id.textView_sure);
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        click(registered, R.id.textView_addChild);
        click(registered, R.id.textView_sure);
        assertEquals("请输入学生姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(registered.isFinishing());

        // The add screen is still alive underneath, so the test types a second, unknown number
        // into it and continues from there.
        type(add, R.id.editText, "13700000088");
        click(add, R.id.textView_next);
        waitFor("the parent check", () -> shadowOf(add).peekNextStartedActivity() != null);
        AddStudentNoRegisterActivity unregistered = follow(add, AddStudentNoRegisterActivity.class);
        View sure = unregistered.findViewById(R.id.textView_sure);
        assertFalse(sure.isClickable());
        type(unregistered, R.id.editText_parentName, "何平");
        // A name made only of spaces does not count, so the confirm button stays unclickable until
        // a real name is typed.
        type(unregistered, R.id.editText_studentName, "  ");
        assertFalse(sure.isClickable());
        type(unregistered, R.id.editText_studentName, "何小萌");
        assertTrue(sure.isClickable());
        synchronized (server.store()) {
            // Nothing in this test submitted anything, so class 103 still has its original three
            // enrolments.
            assertEquals(3, server.store().where("enrolments", "class_id", 103).size());
        }
    }

    @Test
    public void c4TakeTheRollAndReopenIt() {
        MainActivity main = logIn();
        CallTheRollActivity roll = classCard(main, "数学思维A班", R.id.linearLayout_callTheRoll, CallTheRollActivity.class);
        View grid = roll.findViewById(R.id.recyclerView);
        waitFor("the students", () -> rows(grid) > 0);
        // The class is expected to have 5 students.
        assertEquals("5", text(roll, R.id.textView_should_people_number));
        // Three students are tapped and then a fourth, yet the present count reads 3. The store
        // must end with three rows of type "0" and one of type "-1" for today.
        for (String name : new String[]{"张小明", "张小红", "刘洋"}) row(grid, name).performClick();
        row(grid, "赵磊").performClick();
        assertEquals("3", text(roll, R.id.textView_fact_people_number));
        // Submit is a toolbar text item, so it is found by its label rather than by an id.
        clickText(roll.findViewById(R.id.toolbar), "提交");
        waitFor("the submitted roll", () -> roll.findViewById(R.id.linearLayout_submited).isShown());
        assertEquals("点名成功", ShadowToast.getTextOfLatestToast());
        // Once submitted, the toolbar's right action is hidden and the summary shows 2 students
        // who did not come.
        assertFalse(roll.findViewById(R.id.text_right).isShown());
        assertEquals("3", text(roll, R.id.textView_fact_people_number));
        assertEquals("(共2人)", text(roll, R.id.textView_no_come_number));
        synchronized (server.store()) {
            String today = backend.Store.day(0);
            int present = 0, absent = 0;
            for (JsonObject r : server.store().where("rollcalls", "date", today)) {
                if ("0".equals(r.get("type").getAsString())) present++;
                if ("-1".equals(r.get("type").getAsString())) absent++;
            }
            assertEquals(3, present);
            assertEquals(1, absent);
        }

        // Reopening the same shortcut must show the submitted state with today's result. Its list
        // holds only the two students who did not come, not the ones marked present.
        CallTheRollActivity again = classCard(main, "数学思维A班", R.id.linearLayout_callTheRoll, CallTheRollActivity.class);
        waitFor("today's result", () -> again.findViewById(R.id.linearLayout_submited).isShown()
                && "(共2人)".equals(text(again, R.id.textView_no_come_number)));
        View left = again.findViewById(R.id.recyclerView);
        assertTrue(has(row(left, "陈晨"), "陈晨") && has(row(left, "赵磊"), "赵磊"));
        assertFalse(has(left, "张小明"));
    }

    @Test
    public void c5RequestLeaveForADayAndForAWeek() {
        MainActivity main = logIn();
        AskForLeaveActivity day = classCard(main, "数学思维A班", R.id.linearLayout_askForLeave, AskForLeaveActivity.class);
        // Submit stays disabled until both a time and a student are chosen. Confirming the date
        // dialog without changes picks today.
        assertFalse(day.findViewById(R.id.button_submit).isEnabled());
        click(day, R.id.relativeLayout_time);
        clickText(dialog(), "确定");
        String today = backend.Store.day(0);
        assertEquals(today, text(day, R.id.textView_time));
        click(day, R.id.relativeLayout_name);
        // The popup lists all five students of the first class; the second class's popup later
        // lists three.
        waitFor("the students", () -> popupShown() && rows(popup().findViewById(R.id.recyclerView)) == 5);
        row(popup().findViewById(R.id.recyclerView), "陈晨").performClick();
        assertEquals("陈晨", text(day, R.id.textView_name));
        assertTrue(day.findViewById(R.id.button_submit).isEnabled());
        click(day, R.id.button_submit);
        waitFor("the leave", day::isFinishing);
        assertEquals("请假成功", ShadowToast.getTextOfLatestToast());

        AskForLeaveActivity week = classCard(main, "英语口语B班", R.id.linearLayout_askForLeave, AskForLeaveActivity.class);
        click(week, R.id.relativeLayout_time);
        View weeks = popup();
        // For example, on a Wednesday, with(MONDAY) goes back to this week's Monday and
        // plusWeeks(1) gives next Monday. On a Monday it gives the date seven days later.
        String monday = java.time.LocalDate.now().with(java.time.DayOfWeek.MONDAY).plusWeeks(1).toString();
        assertTrue(((TextView) weeks.findViewById(R.id.button2)).getText().toString().startsWith("第二周(" + monday + "至"));
        weeks.findViewById(R.id.button2).performClick();
        weeks.findViewById(R.id.textView_sure).performClick();
        click(week, R.id.relativeLayout_time);
        // Reopening the week popup and closing it with the close icon must keep the week already
        // chosen, since the store must later hold next Monday.
        popup().findViewById(R.id.imageView_close).performClick();
        click(week, R.id.relativeLayout_name);
        waitFor("the students", () -> popupShown() && rows(popup().findViewById(R.id.recyclerView)) == 3);
        row(popup().findViewById(R.id.recyclerView), "周杰").performClick();
        click(week, R.id.button_submit);
        waitFor("the leave", week::isFinishing);
        synchronized (server.store()) {
            // A day leave is stored under today's date; a week leave is stored under the Monday
            // that starts the chosen week.
            assertEquals(today, leaveOf(101, 4).get("date").getAsString());
            assertEquals(monday, leaveOf(102, 7).get("date").getAsString());
        }
    }

    @Test
    public void c5SubmitWaitsForStudentAndTimeAndShowsARefusal() {
        MainActivity main = logIn();
        AskForLeaveActivity leave = classCard(main, "数学思维A班", R.id.linearLayout_askForLeave, AskForLeaveActivity.class);
        click(leave, R.id.relativeLayout_name);
        waitFor("the students", ClassJobsTest::popupShown);
        row(popup().findViewById(R.id.recyclerView), "赵磊").performClick();
        // Choosing the student first keeps submit disabled; only adding the time enables it, so
        // the order of the two choices does not matter.
        assertFalse(leave.findViewById(R.id.button_submit).isEnabled());
        click(leave, R.id.relativeLayout_time);
        clickText(dialog(), "确定");
        assertTrue(leave.findViewById(R.id.button_submit).isEnabled());
        click(leave, R.id.button_submit);
        // The server refuses a student who already has a leave, yet the screen still finishes,
        // showing the refusal as a toast. The store keeps only one leave for student 5.
        waitFor("the refusal", leave::isFinishing);
        assertEquals("该学生已请过假", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            assertEquals(1, server.store().where("leaves", "student_id", 5).size());
        }
    }

    @Test
    public void c6MarkAStudentLateAndStartATest() {
        MainActivity main = logIn();
        HaveClassManageActivity manage = classManage(main, "数学思维A班");
        View list = manage.findViewById(R.id.recyclerView);
        assertEquals(5, rows(list));
        // The row's more icon opens a popup whose late action must store sign "2" for student 4 in
        // class 101 and show the late label on that row.
        row(list, "陈晨").findViewById(R.id.imageView_more).performClick();
        popup().findViewById(R.id.textView_delay).performClick();
        // Runs the work queued by the popup's click before the test starts waiting.
        idle();
        waitFor("the late mark", () -> shows(row(list, "陈晨"), manage.getString(R.string.delay)));
        synchronized (server.store()) {
            assertEquals("2", signOf(101, 4).get("sign").getAsString());
        }

        row(list, "陈晨").findViewById(R.id.imageView_more).performClick();
        // Reopening the menu shows the late action as selected. Its before-class action opens
        // ClassTestActivity titled with the before-class string, and the test pages name the
        // student.
        assertTrue(popup().findViewById(R.id.textView_delay).isSelected());
        popup().findViewById(R.id.textView_beforeClass).performClick();
        idle();
        ClassTestActivity test = follow(manage, ClassTestActivity.class);
        assertEquals(manage.getString(R.string.before_class), text(test, R.id.toolbar_title));
        waitFor("the test questions", () -> testPage(test, 0) != null);
        assertTrue(shows(test, "陈晨"));
    }

    @Test
    public void c8StrongClassFinishStudentsThenClose() {
        MainActivity main = logIn();
        // textView_evaluate switches to the strong-class page, which must list two classes, the
        // first with a count of 3.
        main.findViewById(R.id.textView_evaluate).performClick();
        View strong = fragment(main, StrongClassFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor("the strong classes", () -> rows(strong) == 2 && strong.isShown());
        assertTrue(has(row(strong, "数学强化班"), "3"));
        row(strong, "数学强化班").performClick();
        // The member screen is started for a result, so the test takes the recorded intent and
        // starts that activity itself.
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        StrongClassStudentListSecondActivity members = start(StrongClassStudentListSecondActivity.class, opened.intent);
        assertEquals("数学强化班", text(members, R.id.toolbar_title));
        View list = members.findViewById(R.id.recyclerView);
        waitFor("the students", () -> rows(list) == 3);
        // Finishing two of the three members through their checkboxes and confirming leaves one
        // row, which shows the phone number formatted with dashes. The strong-class list
        // underneath must update its count to 1.
        row(list, "刘洋").findViewById(R.id.checkBox).performClick();
        row(list, "赵磊").findViewById(R.id.checkBox).performClick();
        click(members, R.id.textView_close_class);
        assertTrue(shows(dialog(), "请确认是否给当前选择的学生结课？"));
        clickText(dialog(), "确定");
        waitFor("the rest of the class", () -> rows(list) == 1);
        assertTrue(has(row(list, "张小明"), "137-0000-0001"));
        waitFor("the new count", () -> has(row(strong, "数学强化班"), "1"));

        click(members, R.id.text_right);
        assertTrue(shows(dialog(), "确定要关闭“数学强化班”吗？"));
        clickText(dialog(), "确定");
        waitFor("the closed class", members::isFinishing);
        // The second screen was started separately, so its result code and intent are handed back
        // to the main activity by hand; that result makes the strong-class list drop the closed
        // class.
        shadowOf(main).receiveResult(opened.intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        waitFor("the remaining class", () -> rows(strong) == 1);
        assertFalse(has(strong, "数学强化班"));
        synchronized (server.store()) {
            // Members 1 and 2 were finished and the class was then closed, yet member 3 must keep
            // status "1" while the class itself gets status "0".
            assertEquals("0", server.store().find("augMembers", "augId", 1).get("status").getAsString());
            assertEquals("0", server.store().find("augMembers", "augId", 2).get("status").getAsString());
            assertEquals("1", server.store().find("augMembers", "augId", 3).get("status").getAsString());
            assertEquals("0", server.store().find("strongClasses", "id", 1).get("status").getAsString());
        }
    }

    @Test
    public void c9PutAGradedStudentIntoTheStrongClass() {
        // A static field lives for the whole test JVM, so it is cleared to start this test as a
        // fresh process would.
        BeforeOrAfterTestActivity.beforeOrAfterTestActivity = null; // a fresh app process
        MainActivity main = logIn();
        HaveClassManageActivity manage = classManage(main, "数学思维A班");
        row(manage.findViewById(R.id.recyclerView), "陈晨").findViewById(R.id.imageView_more).performClick();
        popup().findViewById(R.id.textView_beforeClass).performClick();
        idle();
        ClassTestActivity test = follow(manage, ClassTestActivity.class);
        waitFor("the test questions", () -> testPage(test, 0) != null);
        // Both question pages are passed with their next buttons; the second leads to the grade
        // screen, whose submit must report a score of 100.
        testPage(test, 0).findViewById(R.id.button_next).performClick();
        idle();
        testPage(test, 1).findViewById(R.id.button_next).performClick();
        idle();
        ClassTestGradeActivity grade = follow(test, ClassTestGradeActivity.class);
        click(grade, R.id.button_submit);
        waitFor("the grade", grade::isFinishing);
        SubmitSuccessActivity done = follow(grade, SubmitSuccessActivity.class);
        assertTrue(shows(done, "评价完成，得分100分。"));
        click(done, R.id.button_add_to_strong);
        waitFor("the strong class", done::isFinishing);
        assertEquals("已加入强化班", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            int n = 0;
            // Counts only active rows for student 4 in augmentId 1, so joining twice would give 2
            // and fail the assertion.
            for (JsonObject m : server.store().where("augMembers", "augmentId", 1))
                if (m.get("student_id").getAsInt() == 4 && "1".equals(m.get("status").getAsString())) n++;
            assertEquals(1, n);
        }
        main.findViewById(R.id.textView_evaluate).performClick();
        View strong = fragment(main, StrongClassFragment.class).getView().findViewById(R.id.recyclerView);
        // The strong-class page must now show a count of 4 for the class.
        waitFor("the new count", () -> has(row(strong, "数学强化班"), "4"));
    }

    @Test
    public void c7CheckInListWithSchoolFilterAndMarks() {
        MainActivity main = logIn();
        View checkIn = schoolTab(main);
        View list = checkIn.findViewById(R.id.recyclerView);
        // Without a school filter the check-in list shows six rows. The popup offers three
        // schools, and choosing one narrows the list to two rows and puts that school's name on
        // the chooser.
        waitFor("the check-in list", () -> rows(list) == 6);
        checkIn.findViewById(R.id.textView_chooseSchool).performClick();
        waitFor("the schools", ClassJobsTest::popupShown);
        View schools = popup().findViewById(R.id.recyclerView);
        assertEquals(3, rows(schools));
        row(schools, "城西校区").performClick();
        waitFor("one school's list", () -> rows(list) == 2);
        assertEquals("城西校区", ((TextView) checkIn.findViewById(R.id.textView_chooseSchool)).getText().toString());
        assertTrue(has(row(list, "孙悦"), "137-0000-0005"));

        // Marking late asks for confirmation; confirming removes the row, leaving one, and shows a
        // toast.
        row(list, "孙悦").findViewById(R.id.linearLayout_late).performClick();
        assertTrue(shows(dialog(), main.getString(R.string.title_late)));
        clickText(dialog(), main.getString(R.string.sure));
        waitFor("the late mark", () -> rows(list) == 1);
        assertEquals("已标记迟到", ShadowToast.getTextOfLatestToast());
        row(list, "周杰").findViewById(R.id.linearLayout_ask_for_leave).performClick();
        clickText(dialog(), main.getString(R.string.sure));
        // The leave does not change the number of rows checked here, so the test waits on the
        // toast text instead.
        waitFor("the leave", () -> ShadowToast.getTextOfLatestToast().equals("请假成功"));
        synchronized (server.store()) {
            String today = backend.Store.day(0);
            // Today's marks in the store: augId 4 must be "late" and augId 5 must be "leave".
            assertEquals("late", markOf(4, today).get("type").getAsString());
            assertEquals("leave", markOf(5, today).get("type").getAsString());
        }
    }

    @Test
    public void c7SearchByNameOrPhoneAndByScanning() throws Exception {
        // Camera permission is granted up front so the later scan can open without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = logIn();
        View checkIn = schoolTab(main);
        checkIn.findViewById(R.id.linearLayout_search).performClick();
        SearchActivity search = follow(main, SearchActivity.class);
        View found = search.findViewById(R.id.recyclerView);
        // A one-character name search must give exactly one row showing the class and teacher
        // line. A 10-digit phone prefix must match six rows.
        type(search, R.id.editText, "周");
        waitFor("the name search", () -> rows(found) == 1 && found.isShown());
        assertTrue(has(row(found, "周杰"), "英语强化班·李华"));
        type(search, R.id.editText, "1370000000");
        waitFor("the phone search", () -> rows(found) == 6);
        // Marking a row as not come and confirming removes it from the results, so six rows become
        // five.
        row(found, "吴敏").findViewById(R.id.linearLayout_no_come).performClick();
        clickText(dialog(), search.getString(R.string.sure));
        waitFor("the absence", () -> rows(found) == 5);
        // A name with no match must show the no-result view.
        type(search, R.id.editText, "王小二");
        waitFor("no result", () -> search.findViewById(R.id.textView_no_result).isShown());

        checkIn.findViewById(R.id.imageView_scan).performClick();
        idle();
        // The scanned QR content must end up opening a search whose field holds the mobile value
        // from the code's query string, with one matching student.
        scanQr(main, "https://parent.example/card?mobile=13700000002");
        SearchActivity scanned = follow(main, SearchActivity.class);
        assertEquals("13700000002", text(scanned, R.id.editText));
        waitFor("the scanned student", () -> rows(scanned.findViewById(R.id.recyclerView)) == 1);
        assertTrue(has(scanned.findViewById(R.id.recyclerView), "刘洋"));
        synchronized (server.store()) {
            // The store must hold a "cut" mark dated today for augId 6.
            assertEquals("cut", markOf(6, backend.Store.day(0)).get("type").getAsString());
        }
    }

    // ---- helpers ----

    private JsonObject markOf(int augId, String day) {
        // Returns the first mark for this augId on the given day, or null when there is none.
        // Callers read it under the store's lock.
        for (JsonObject m : server.store().where("augMarks", "augId", augId))
            if (day.equals(m.get("date").getAsString())) return m;
        return null;
    }

    /** Opens the School tab; its check-in page is shown first. */
    private static View schoolTab(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(MainActivity.SCHOOL).performClick();
        // Runs the tab switch so that CheckInFragment exists and has a view before it is looked
        // up.
        idle();
        return fragment(main, CheckInFragment.class).getView();
    }


    private JsonObject signOf(int classId, int studentId) {
        // Returns the first sign row for this student in the class, or null; it is read under the
        // store's lock like the other lookups.
        for (JsonObject s : server.store().where("signs", "class_id", classId))
            if (s.get("student_id").getAsInt() == studentId) return s;
        return null;
    }

    /** Taps a class card on the Class tab and waits for its students. */
    private static HaveClassManageActivity classManage(MainActivity main, String className) {
        // Waits for the class list to load before searching it, since row() fails outright when no
        // row matches.
        View list = fragment(main, HaveClassFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor("the class " + className, () -> rows(list) > 0);
        row(list, className).performClick();
        HaveClassManageActivity manage = follow(main, HaveClassManageActivity.class);
        waitFor("the students", () -> rows(manage.findViewById(R.id.recyclerView)) > 0);
        return manage;
    }

    /** The view of a test's question page, or null while the questions load. */
    private static View testPage(ClassTestActivity test, int page) {
        // Question pages are told apart by the "fragment" argument, which holds the page index as
        // a string; page 1 matches "1". The result is null until that page's fragment has been
        // added, which the callers' waits poll on.
        for (Fragment f : test.getSupportFragmentManager().getFragments())
            if (f instanceof ClassTestFragment && String.valueOf(page).equals(f.getArguments().getString("fragment")))
                return f.getView();
        return null;
    }

    private JsonObject leaveOf(int classId, int studentId) {
        for (JsonObject l : server.store().where("leaves", "class_id", classId))
            if (l.get("student_id").getAsInt() == studentId) return l;
        return null;
    }

    /** Opens a class card's shortcut on the Class tab and follows the screen it starts. */
    private static <T extends Activity> T classCard(MainActivity main, String className, int shortcut, Class<T> screen) {
        View list = fragment(main, HaveClassFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor("the class " + className, () -> rows(list) > 0);
        View card = row(list, className);
        // Expands the card before tapping the shortcut, then idles so the started activity is
        // recorded before follow reads it.
        card.findViewById(R.id.textView_click_to_expansion).performClick();
        card.findViewById(shortcut).performClick();
        idle();
        return follow(main, screen);
    }

    /** The enrolment of a student in a class, or null (read under the store's lock). */
    private JsonObject enrolment(int classId, int studentId) {
        for (JsonObject e : server.store().where("enrolments", "class_id", classId))
            if (e.get("student_id").getAsInt() == studentId) return e;
        return null;
    }

    /** Opens a class not yet started from the Class tab and waits for its enrolment list. */
    private NoClassManageActivity enrolments(String className) {
        MainActivity main = logIn();
        // The list is captured before textView_question switches pages, so the wait also requires
        // the list to be shown, not just filled.
        View list = fragment(main, NoClassFragment.class).getView().findViewById(R.id.recyclerView);
        main.findViewById(R.id.textView_question).performClick();
        waitFor("classes not started", () -> rows(list) > 0 && list.isShown());
        row(list, className).performClick();
        NoClassManageActivity manage = follow(main, NoClassManageActivity.class);
        waitFor("the enrolments", () -> rows(manage.findViewById(R.id.recyclerView)) > 0);
        return manage;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment of this type anywhere under the activity. */
    private static <F extends Fragment> F fragment(MainActivity main, Class<F> type) {
        // Searches every level of nesting and fails the test when no fragment of the type exists.
        F f = fragment(main.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), f);
        return f;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type) {
        // Depth first: each fragment is checked before its children, and the first match in
        // manager order wins.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (F) f;
            F child = fragment(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Lays the list out and returns the row that holds this text. */
    private static View row(View list, String text) {
        RecyclerView r = (RecyclerView) list;
        // Forces an exact layout that is 6000px tall and at least 480px wide, so the RecyclerView
        // binds rows beyond a phone-sized screen; an unlaid list of width 0 gets 480. Only rows
        // that are attached after this layout can be found.
        int w = Math.max(r.getWidth(), 480);
        r.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        r.layout(r.getLeft(), r.getTop(), r.getLeft() + w, r.getTop() + 6000);
        // Returns the first row that holds the exact text anywhere inside it; when no row does,
        // the test fails with the text in the message.
        for (int i = 0; i < r.getChildCount(); i++) if (has(r.getChildAt(i), text)) return r.getChildAt(i);
        throw new AssertionError("no row holds " + text);
    }

    /** True when a TextView under the root (shown or not) holds exactly this text. */
    private static boolean has(View root, String text) {
        // The match is exact, so "3" does not match "13"; hidden views are included.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (has(((ViewGroup) root).getChildAt(i), text)) return true;
        return false;
    }

    private static View find(View root, String text) {
        // Unlike has, skips hidden views and their subtrees, so clickText only ever taps something
        // that is on screen.
        if (!root.isShown()) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        return null;
    }

    private static void clickText(View root, String text) {
        // Fails when no shown view holds the text; otherwise clicks it and idles so the click's
        // queued work runs.
        View v = find(root, text);
        assertNotNull("nothing shows " + text, v);
        v.performClick();
        idle();
    }

    private static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing, so a dialog that has already been dismissed
        // fails here.
        assertTrue("no dialog", d != null && d.isShowing());
        return d.getWindow().getDecorView();
    }

    private static boolean popupShown() {
        // Returns false instead of asserting, so it can serve as a waitFor condition while the
        // popup is still opening.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing();
    }

    private static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails when no popup is open; otherwise returns the content view for finding controls by
        // id.
        assertTrue("no popup", p != null && p.isShowing());
        return p.getContentView();
    }
}
