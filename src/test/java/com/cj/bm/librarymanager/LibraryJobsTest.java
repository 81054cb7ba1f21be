/*
 * End-to-end tests of the library jobs reached from the app's book tab and nearby screens, each
 * run against the server's seeded store. They cover lending and taking back books through a
 * scanned reader code, damage fees, ISBN lookup and title search, adding books, reviews and voice
 * notes, a reader's loans in tabs, the librarian's paged lists with logout, and a refused camera
 * permission. Each test drives the UI with the JobTestBase helpers and waits on the main looper
 * for the server's reply. It then checks what is shown and, under the store's lock, the records
 * the server changed. The private helpers at the end find fragment roots, popups, dialogs and list
 * rows; row lays its RecyclerView out first so that row views exist.
 */
package com.cj.bm.librarymanager;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cj.bm.librarymanager.mvp.ui.activity.AddBookActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BookDamageActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BookDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BooksListActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowListActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.BorrowViewActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.LoginActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ReturnedActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.ScanActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SearchActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.SuccessActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.TakedBookActivity;
import com.cj.bm.librarymanager.mvp.ui.activity.TakedReturnDetailActivity;
import com.cj.bm.librarymanager.mvp.ui.fragment.BookAlreadyTakenFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.ExpiredFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.RxBookFragment;
import com.cj.bm.librarymanager.mvp.ui.fragment.ToBorrowFragment;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.Arrays;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** B: library (Book tab). */
public class LibraryJobsTest extends JobTestBase {
    /**
     * The reader whose reservations and loans these tests act on. It is scanned either as the bare
     * number or inside a URL.
     */
    private static final String READER = "13700000001";

    @Test
    public void b1LendAReservedBookByScanningTheReadersCode() throws Exception {
        // Here the scanned code is a URL with the number in a mobile query parameter; the refusal
        // test below scans the bare number and reaches the same list.
        BorrowListActivity list = scanReader(R.id.textView_borrow, "http://reader.example/card?mobile=" + READER);
        assertEquals(list.getString(R.string.borrow_list), text(list, R.id.toolbar_title));
        View row = row(list.findViewById(R.id.recyclerView), "小王子");
        // In borrow mode the row's action button reads take_the_book.
        assertEquals(list.getString(R.string.take_the_book), ((TextView) row.findViewById(R.id.button_return)).getText().toString());
        click(row.findViewById(R.id.button_return));
        waitFor("the confirmation", () -> dialogShows("借书成功"));
        // After lending, the loan's status is expected to be "1" and the copy's borrowCount 2.
        synchronized (server.store()) {
            JsonObject loan = server.store().find("loans", "seriesNo", 1);
            assertEquals("1", loan.get("status").getAsString());
            assertEquals(2, server.store().find("libraryBooks", "seriesNo", 1).get("borrowCount").getAsInt());
        }
    }

    @Test
    public void b1LendingWithNoCopyLeftShowsTheRefusal() throws Exception {
        // borrowCount is raised to 5 before the list loads. Lending is then refused with a toast,
        // no success dialog appears, and the loan keeps status "0".
        synchronized (server.store()) {
            Store.put(server.store().find("libraryBooks", "seriesNo", 1), "borrowCount", 5);
        }
        BorrowListActivity list = scanReader(R.id.textView_borrow, READER);
        click(row(list.findViewById(R.id.recyclerView), "小王子").findViewById(R.id.button_return));
        waitFor("the refusal", () -> "该图书暂无库存".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialogShows("借书成功"));
        synchronized (server.store()) {
            assertEquals("0", server.store().find("loans", "seriesNo", 1).get("status").getAsString());
        }
    }

    @Test
    public void b2TakeBackTwoDueBooksAroundAnOverdueOne() throws Exception {
        synchronized (server.store()) {
            // Adds a second due loan for the reader, on book 1. With the seed, the return list
            // then holds three loans: two due and the overdue one whose button is disabled.
            server.store().insert("loans", Store.obj("seriesNo", 50, "bookId", 1, "libraryId", 1, "mobileNo", READER,
                    "userRealName", "张丽", "status", "1", "bookOrderDate", Store.dayMs(-50),
                    "bookStartDate", Store.dayMs(-5), "bookBackDate", Store.dayMs(25)));
        }
        BorrowListActivity list = scanReader(R.id.textView_return, READER);
        assertEquals(list.getString(R.string.return_list), text(list, R.id.toolbar_title));
        assertEquals(3, rows(list.findViewById(R.id.recyclerView)));
        assertFalse(row(list.findViewById(R.id.recyclerView), "上下五千年").findViewById(R.id.button_return).isEnabled());
        click(row(list.findViewById(R.id.recyclerView), "海底两万里").findViewById(R.id.button_return));
        waitFor("the confirmation", () -> dialogShows("还书成功"));
        synchronized (server.store()) {
            // Taking back loan 3 sets its status to "2" and brings its copy's borrowCount down to
            // 0.
            assertEquals("2", server.store().find("loans", "seriesNo", 3).get("status").getAsString());
            assertEquals(0, server.store().find("libraryBooks", "seriesNo", 3).get("borrowCount").getAsInt());
        }
        // Closing the confirmation through its single button is followed by the list dropping from
        // three rows to two.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.single));
        waitFor("the list without it", () -> rows(list.findViewById(R.id.recyclerView)) == 2);

        // The inserted loan's row has its return button enabled and its more icon shown; taking it
        // back sets status "2" as well.
        View due = row(list.findViewById(R.id.recyclerView), "小王子");
        assertTrue(due.findViewById(R.id.button_return).isEnabled());
        assertTrue(due.findViewById(R.id.imageView_more).isShown());
        click(due.findViewById(R.id.button_return));
        waitFor("the second confirmation", () -> dialogShows("还书成功"));
        synchronized (server.store()) {
            assertEquals("2", server.store().find("loans", "seriesNo", 50).get("status").getAsString());
        }
    }

    @Test
    public void b3ChargeADamageFee() throws Exception {
        BorrowListActivity list = scanReader(R.id.textView_return, READER);
        View row = row(list.findViewById(R.id.recyclerView), "海底两万里");
        // The more icon opens a popup, and its textView entry starts the damage form for this
        // loan.
        click(row.findViewById(R.id.imageView_more));
        click(popup().findViewById(R.id.textView));
        BookDamageActivity damage = follow(list, BookDamageActivity.class);
        assertEquals("海底两万里", text(damage, R.id.textView_bookName));
        assertEquals(READER, text(damage, R.id.textView_bookPhone));
        // The finish button is disabled before any amount is typed.
        assertFalse(damage.findViewById(R.id.button_finish).isEnabled());
        type(damage, R.id.editText, "12.50");
        click(damage, R.id.button_finish);
        waitFor("the success screen", () -> shadowOf(damage).peekNextStartedActivity() != null);
        SuccessActivity success = follow(damage, SuccessActivity.class);
        assertTrue(damage.isFinishing());
        assertEquals(success.getString(R.string.order_success4), text(success, R.id.toolbar_title));
        synchronized (server.store()) {
            // The server is expected to store a prePays order whose bookHisNo is the loan's
            // seriesNo 3, with the typed amount kept as the string "12.50" and the reader's
            // number. It also marks the loan with baseBackUp5 set to "true".
            JsonObject order = server.store().find("prePays", "bookHisNo", 3);
            assertEquals("12.50", order.get("realPayAmount").getAsString());
            assertEquals(READER, order.get("mobileNo").getAsString());
            assertEquals("true", server.store().find("loans", "seriesNo", 3).get("baseBackUp5").getAsString());
        }
    }

    @Test
    public void b3RefusedFeeStaysOnTheForm() throws Exception {
        BorrowListActivity list = scanReader(R.id.textView_return, READER);
        click(row(list.findViewById(R.id.recyclerView), "海底两万里").findViewById(R.id.imageView_more));
        click(popup().findViewById(R.id.textView));
        BookDamageActivity damage = follow(list, BookDamageActivity.class);
        // An amount of 0 is refused with a toast. Nothing is started, the form stays open, and no
        // prePays order is stored.
        type(damage, R.id.editText, "0");
        click(damage, R.id.button_finish);
        waitFor("the refusal", () -> "请输入正确的金额".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(damage).getNextStartedActivity());
        assertFalse(damage.isFinishing());
        synchronized (server.store()) {
            assertEquals(0, server.store().table("prePays").size());
        }
    }

    @Test
    public void b4LookUpABookByScanningItsIsbn() throws Exception {
        BooksListActivity list = scanBook();
        View row = row(list.findViewById(R.id.recyclerView), "小王子");
        // The list row shows the author with a label prefix, matched as one exact string.
        assertTrue(shows(row, "作者 圣埃克苏佩里"));
        click(row);
        BookDetailActivity detail = follow(list, BookDetailActivity.class);
        waitFor("the book", () -> shows(detail, "小王子"));
        // The detail screen shows the ISBN with a label and a full-width colon.
        assertEquals("ISBN：9787020042494", text(detail, R.id.textView_isbn));
    }

    @Test
    public void b5SearchTheCatalogueByTitle() throws Exception {
        BooksListActivity list = scanBook();
        click(list, R.id.relative_search);
        SearchActivity search = follow(list, SearchActivity.class);
        // Typing alone starts the search; no button is pressed. The first query should find
        // exactly one shown row.
        type(search, R.id.editText, "海底");
        waitFor("the hit", () -> shownRows(search.findViewById(R.id.recyclerView)) == 1);
        assertTrue(shows(row(search.findViewById(R.id.recyclerView), "海底两万里"), "作者 儒勒·凡尔纳"));
        // A title that is not in the catalogue hides the list and shows the add-book offer.
        // Tapping the offer opens AddBookActivity and finishes the search.
        type(search, R.id.editText, "没有这本书");
        waitFor("the offer to add a book", () -> search.findViewById(R.id.linear_addBook).isShown());
        assertFalse(search.findViewById(R.id.recyclerView).isShown());
        click(search, R.id.linear_addBook);
        follow(search, AddBookActivity.class);
        assertTrue(search.isFinishing());
    }

    @Test
    public void b6AddABookWithAScannedIsbn() throws Exception {
        MainActivity main = bookTab();
        click(bookView(main).findViewById(R.id.relative3));
        AddBookActivity add = follow(main, AddBookActivity.class);
        // The library name comes from the server, so the test waits for it before using the form.
        waitFor("the library's name", () -> shows(add, "城东校区图书馆"));
        click(add, R.id.linearLayout_scan);
        // An EAN-13 barcode rendered at 320x120 is scanned, and the result fills the ISBN field.
        scan(add, new EAN13Writer().encode("9787544253994", BarcodeFormat.EAN_13, 320, 120));
        assertEquals("9787544253994", text(add, R.id.editText_bookISBN));
        type(add, R.id.editText_bookName, "百年孤独");
        type(add, R.id.editText_bookAuthor, "马尔克斯");
        type(add, R.id.editText_bookNumber, "3");
        click(add, R.id.relative_bookCategory);
        // Choosing a category takes two dialogs. Item 0 of the first AlertDialog's list is picked,
        // and the named row is then clicked in the second dialog's RecyclerView, which row finds
        // by searching the window.
        AlertDialog top = (AlertDialog) ShadowDialog.getLatestDialog();
        top.getListView().performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        click(row(((AlertDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView(), "儿童文学"));
        // The field shows the two chosen levels joined by " / ". They are stored as bookCategory
        // "1" and extensionCategory "11".
        assertEquals("文学 / 儿童文学", text(add, R.id.textView_bookCategory));
        click(add, R.id.text_right);
        waitFor("the saved book", add::isFinishing);
        synchronized (server.store()) {
            JsonObject book = server.store().find("books", "isbn", "9787544253994");
            assertEquals("百年孤独", book.get("bookName").getAsString());
            assertEquals("1", book.get("bookCategory").getAsString());
            assertEquals("11", book.get("extensionCategory").getAsString());
            // The new copy is looked up by bookId, using the new book's seriesNo as a string. It
            // should belong to library 1 and hold the 3 copies typed.
            JsonObject copies = server.store().find("libraryBooks", "bookId", book.get("seriesNo").getAsString());
            assertEquals(1, copies.get("libraryId").getAsInt());
            assertEquals(3, copies.get("booksCount").getAsInt());
        }
    }

    @Test
    public void b6NameIsRequiredAndAKnownIsbnGoesIntoTheExistingBook() throws Exception {
        MainActivity main = bookTab();
        click(bookView(main).findViewById(R.id.relative3));
        AddBookActivity add = follow(main, AddBookActivity.class);
        waitFor("the library's name", () -> shows(add, "城东校区图书馆"));
        type(add, R.id.editText_bookISBN, "9787532487486");
        type(add, R.id.editText_bookNumber, "6");
        click(add, R.id.text_right);
        // Without a name the toast appears at once, with no server call, so there is no waitFor.
        assertEquals("请输入书名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.editText_bookName, "十万个为什么（新版）");
        click(add, R.id.text_right);
        // An ISBN that is already stored brings up a question instead of saving, and the screen
        // stays open until it is answered.
        waitFor("the question", () -> dialogShows("该ISBN的图书已存在，是否保存到已有图书？"));
        assertFalse(add.isFinishing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the saved book", add::isFinishing);
        synchronized (server.store()) {
            // After the positive answer the books table still has 6 rows. Book 2 takes the new
            // name and its copy record holds 6.
            assertEquals(6, server.store().table("books").size());
            assertEquals("十万个为什么（新版）", server.store().find("books", "seriesNo", 2).get("bookName").getAsString());
            assertEquals(6, server.store().find("libraryBooks", "seriesNo", 2).get("booksCount").getAsInt());
        }
    }

    @Test
    public void b7BookDetailsReviewsAndVoiceNotes() {
        logIn();
        // The detail screen is started directly with a book_id extra, after logging in through the
        // UI.
        BookDetailActivity detail = start(BookDetailActivity.class, new Intent().putExtra("book_id", "1"));
        waitFor("the book", () -> shows(detail, "小王子"));
        // Expects 5 copies held and 4 available, with 2 reviews listed.
        assertEquals("馆藏 5 本", text(detail, R.id.textView_number));
        assertEquals("可借 4 本", text(detail, R.id.detail_current_library_availability));
        RecyclerView list = detail.findViewById(R.id.recyclerView);
        assertEquals(2, rows(list));

        click(detail, R.id.linearLayout_add);
        AlertDialog write = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) findEditText(write.getWindow().getDecorView())).setText("插图很美");
        click(write.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the new review", () -> rows(list) == 3);
        assertTrue(shows(row(list, "插图很美"), "李华"));

        // linearLayout2 switches the list to voice notes, of which there are also two. Recording
        // needs RECORD_AUDIO, granted first. The first tap on linearLayout_add starts recording
        // and changes the label; the second tap stops it and uploads the note.
        click(detail, R.id.linearLayout2);
        assertEquals(2, rows(list));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        click(detail, R.id.linearLayout_add);
        assertEquals("停止录音", text(detail, R.id.textView_add));
        click(detail, R.id.linearLayout_add);
        waitFor("the new voice note", () -> rows(list) == 3);
        synchronized (server.store()) {
            // The stored note is expected to have id 4, tie to book "1" and record the logged-in
            // user's phone as teacher.
            JsonObject sound = server.store().find("sounds", "id", 4);
            assertEquals("1", sound.get("bookId").getAsString());
            assertEquals(PHONE, sound.get("teacher").getAsString());
        }

        String url = server.baseUrl() + "media/sound/xiaowangzi-2.mp3";
        // ShadowMediaPlayer must have media info for a data source before it can play it. Here it
        // is told the file lasts 98000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(98000, 0));
        ImageView start = row(list, "王芳").findViewById(R.id.imageView_start);
        click(start);
        // Tapping play switches the icon to the stop drawable, and a second tap switches it back.
        assertEquals(R.drawable.stop, shadowOf(start.getDrawable()).getCreatedFromResId());
        click(start);
        assertEquals(R.drawable.play, shadowOf(start.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void b8OneReadersLoansInThreeTabs() {
        logIn();
        BorrowViewActivity view = start(BorrowViewActivity.class,
                new Intent().putExtra("phone", READER).putExtra("status_borrow", BorrowViewActivity.STATUS_STAY));
        // The three tab fragments' views are taken once and reused for every later check.
        View toBorrow = fragmentView(view, ToBorrowFragment.class), taken = fragmentView(view, BookAlreadyTakenFragment.class),
                expired = fragmentView(view, ExpiredFragment.class);
        // The seed gives this reader 2 reserved, 2 taken and 1 expired loan.
        waitFor("the three tabs", () -> rows(toBorrow.findViewById(R.id.recycler_view)) == 2
                && rows(taken.findViewById(R.id.recycler_view)) == 2 && rows(expired.findViewById(R.id.recycler_view)) == 1);

        click(row(toBorrow.findViewById(R.id.recycler_view), "小王子").findViewById(R.id.books_take));
        // take_book in the dialog confirms the hand-over.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.take_book));
        waitFor("the handed-over book to leave the tab", () -> rows(toBorrow.findViewById(R.id.recycler_view)) == 1);
        assertEquals("借书成功", ShadowToast.getTextOfLatestToast());

        click(row(taken.findViewById(R.id.recycler_view), "海底两万里").findViewById(R.id.books_take));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.take_book));
        // Returning one of the two taken books leaves the count at 2, because the book just handed
        // over joins the tab. So the test also checks that the returned title is gone.
        waitFor("the returned book to leave the tab", () -> rows(taken.findViewById(R.id.recycler_view)) == 2
                && !shows(taken, "海底两万里"));
        assertEquals("还书成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            assertEquals("1", server.store().find("loans", "seriesNo", 1).get("status").getAsString());
            assertEquals("2", server.store().find("loans", "seriesNo", 3).get("status").getAsString());
        }

        // Tapping a row in the taken tab opens its loan details.
        click(row(taken.findViewById(R.id.recycler_view), "小王子"));
        BorrowDetailActivity loan = follow(view, BorrowDetailActivity.class);
        assertEquals(loan.getString(R.string.loan_details), text(loan, R.id.toolbar_title));
        assertEquals("小王子", text(loan, R.id.title));
        assertEquals("张丽", text(loan, R.id.borrow_perple));
    }

    @Test
    public void b9LibrarianListsOfTakenAndReturnedBooks() {
        synchronized (server.store()) {
            // Adds 8 taken loans of book 2 for another reader, 12 taken loans in all. The first
            // page shows 10 of them.
            for (int i = 0; i < 8; i++)
                server.store().insert("loans", Store.obj("seriesNo", 100 + i, "bookId", 2, "libraryId", 1, "mobileNo", "13700000004",
                        "userRealName", "赵军", "status", "1", "bookOrderDate", Store.dayMs(-60 - i),
                        "bookStartDate", Store.dayMs(-59 - i), "bookBackDate", Store.dayMs(10)));
        }
        logIn();
        TakedBookActivity taken = start(TakedBookActivity.class, new Intent());
        RecyclerView list = taken.findViewById(R.id.recycler_view);
        waitFor("the first page", () -> rows(list) == 10);
        // Smooth-scrolling to the last row and idling the looper for two seconds lets the scroll
        // finish. Loading the next page then brings the list to 12.
        list.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the next page", () -> rows(list) == 12);
        // row searches only the rows currently laid out, so the list goes back to the top before
        // looking for a seeded title.
        list.scrollToPosition(0);
        click(row(list, "海底两万里"));
        TakedReturnDetailActivity detail = follow(taken, TakedReturnDetailActivity.class);
        assertEquals(detail.getString(R.string.book_already_taken_detail), text(detail, R.id.toolbar_title));
        assertEquals(detail.getString(R.string.not_returned), text(detail, R.id.returned));

        ReturnedActivity returned = start(ReturnedActivity.class, new Intent());
        waitFor("the returned books", () -> rows(returned.findViewById(R.id.recycler_view)) == 2);
        click(row(returned.findViewById(R.id.recycler_view), "唐诗三百首"));
        TakedReturnDetailActivity back = follow(returned, TakedReturnDetailActivity.class);
        assertEquals(back.getString(R.string.returned_details), text(back, R.id.toolbar_title));

        // The token is read before logout. After logout the preference is empty and the server no
        // longer maps the old token to a user.
        String token = pref("tokenId");
        click(returned, R.id.logout);
        // alert_sure confirms the logout dialog, and the login screen is then started.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.alert_sure));
        waitFor("the login screen", () -> shadowOf(returned).peekNextStartedActivity() != null);
        follow(returned, LoginActivity.class);
        assertEquals("", pref("tokenId"));
        synchronized (server.store()) {
            assertNull(server.store().userByToken(token));
        }
    }

    @Test
    public void b10CameraRefusedOffersTheSettingsPage() {
        MainActivity main = bookTab();
        // bookTab grants the camera, so it is denied again here before the scan entry is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        click(bookView(main).findViewById(R.id.relative2));
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
        // The test feeds a denial into the result callback, as if the user had refused.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // Activity.requestPermissions starts a request intent, which is recorded like any other
        // start. Removing it should leave nothing else started.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
        AlertDialog prompt = null;
        // The last shown AlertDialog is taken to be the prompt.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog) prompt = (AlertDialog) d;
        assertTrue(shows(prompt.getWindow().getDecorView(), main.getString(R.string.camera_deniey_prompt)));
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The positive button opens the system's app-details settings for this package.
        assertEquals("package:" + main.getPackageName(), settings.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(bookView(main).findViewById(R.id.relative2));
        // With the camera granted again, the same tap starts ScanActivity directly.
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers ----

    /** Book tab → borrow/return → borrow or return → the reader's code scanned: the reader's reservations or loans (two in the seed). */
    private BorrowListActivity scanReader(int borrowOrReturn, String code) throws Exception {
        MainActivity main = bookTab();
        click(bookView(main).findViewById(R.id.relative1));
        // relative1 opens a popup with borrow and return entries; the chosen one starts the
        // scanner from the main screen.
        click(popup().findViewById(borrowOrReturn));
        scanQr(main, code);
        BorrowListActivity list = follow(main, BorrowListActivity.class);
        // Waits for at least two rows, not exactly two, so b2's extra loan still passes.
        waitFor("the reader's books", () -> rows(list.findViewById(R.id.recyclerView)) >= 2);
        return list;
    }

    /** Book tab → scan a book → the ISBN of 小王子 scanned: its copies in both libraries. */
    private BooksListActivity scanBook() throws Exception {
        MainActivity main = bookTab();
        click(bookView(main).findViewById(R.id.relative2));
        // The EAN-13 is rendered at 320x120 before scanning.
        scan(main, new EAN13Writer().encode("9787020042494", BarcodeFormat.EAN_13, 320, 120));
        BooksListActivity list = follow(main, BooksListActivity.class);
        waitFor("the copies in both libraries", () -> rows(list.findViewById(R.id.recyclerView)) == 2);
        return list;
    }

    private static View fragmentView(FragmentActivity a, Class<? extends Fragment> type) {
        // Returns the view of the first matching fragment among the support manager's fragments;
        // it is null if that view has not been created.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static View findEditText(View root) {
        // Depth-first search that returns the first EditText found, or null.
        if (root instanceof EditText) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findEditText(((ViewGroup) root).getChildAt(i));
                if (v != null) return v;
            }
        return null;
    }

    private MainActivity bookTab() {
        // Granted before login, so tapping the scan entry starts the scanner without a prompt
        // unless a test revokes it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = logIn();
        ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(MainActivity.BOOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View bookView(MainActivity main) {
        return fragmentView(main, RxBookFragment.class);
    }

    private static void click(View v) {
        // Unlike the base class's click(Activity, int), this one asserts that the view is shown,
        // so tapping a hidden row button fails with the view named.
        assertTrue("not shown: " + v, v.isShown());
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View popup() {
        // Takes the app's most recent popup window, which must still be showing.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p != null && p.isShowing());
        return p.getContentView();
    }

    private static boolean dialogShows(String text) {
        // Only the latest dialog is checked, and only while it is showing.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && shows(d.getWindow().getDecorView(), text);
    }

    /** Lays the list out and returns the shown row holding this text. */
    private static View row(View list, String text) {
        RecyclerView r = list instanceof RecyclerView ? (RecyclerView) list : findList(list);
        // RecyclerView creates row views only during layout, so the list is measured at exactly
        // 480 by 4000 pixels and laid out first. Only rows that fit are created; with 100-pixel
        // rows, for example, at most 40 are searched.
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 480, 4000);
        // Returns the first laid-out row whose subtree shows the exact text; any other outcome is
        // an assertion failure.
        for (int i = 0; i < r.getChildCount(); i++) if (shows(r.getChildAt(i), text)) return r.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }

    private static RecyclerView findList(View root) {
        // Depth-first search for the first RecyclerView; returns null if there is none.
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

}
