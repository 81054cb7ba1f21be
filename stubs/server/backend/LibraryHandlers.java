// Stand-in for the app's backend, which can't be had here: the library (catalogue, book details, reviews, voice notes, loans, damage fees).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static backend.StubServer.fail;
import static backend.StubServer.ok;
import static backend.Store.*;

class LibraryHandlers {
    static final long DAY = 24 * 3600_000L;

    static void register(StubServer s) {
        s.on("BooksLibrary/page", LibraryHandlers::catalogue);
        s.on("read/bookDetail", LibraryHandlers::detail);
        s.on("bookReview/add", LibraryHandlers::addReview);
        s.on("bookSound/add", LibraryHandlers::addSound);
        s.on("bookCategory/listAll", LibraryHandlers::categories);
        s.on("library/detail", LibraryHandlers::library);
        s.on("appTeacher/add", LibraryHandlers::saveBook);
        s.on("toRead/bookhistorys", LibraryHandlers::loans);
        s.on("toRead/restoreBook", LibraryHandlers::takeOrReturn);
        s.on("userPayBefore/createPrePay", LibraryHandlers::prePay);
    }

    static String cover(JsonObject book) {
        JsonArray imgs = arr(book, "images");
        return imgs.size() == 0 ? "" : imgs.get(0).getAsString();
    }

    static StubServer.Reply catalogue(StubServer.Req q) {
        List<JsonObject> l = new ArrayList<>();
        String cat = q.get("bookCategory"), lib = q.get("libraryId"), isbn = q.get("isbn").trim();
        for (JsonObject lb : q.st.list("libraryBooks")) {
            JsonObject b = q.st.find("books", "seriesNo", s(lb, "bookId"));
            if (b == null || !lib.isEmpty() && !lib.equals(s(lb, "libraryId"))) continue;
            if (!cat.isEmpty() && !cat.equals(s(b, "bookCategory")) && !cat.equals(s(b, "extensionCategory"))) continue;
            if (!contains(s(b, "bookName"), q.get("bookName").trim()) || !contains(s(b, "author"), q.get("author").trim())
                    || !contains(s(b, "isbn"), isbn)) continue;
            l.add(obj("bookId", i(b, "seriesNo"), "libraryId", i(lb, "libraryId"), "bookName", s(b, "bookName"),
                    "author", s(b, "author"), "press", s(b, "press"), "introduction", s(b, "briefIntroduction"),
                    "bookImg", cover(b), "booksCount", str(lb, "booksCount"), "borrowCount", i(lb, "borrowCount"),
                    "seriesNo", s(b, "isbn")));
        }
        return ok(obj("baseBackUp1", String.valueOf(l.size()),
                "rows", array(page(l, q.get("pageIndex"), q.get("pageSize")))));
    }

    static JsonObject holding(StubServer.Req q, String bookId, String libraryId) {
        List<JsonObject> l = q.st.where("libraryBooks", "bookId", bookId);
        String own = s(q.user, "ownLibrary");
        for (String lib : Arrays.asList(libraryId, own))
            for (JsonObject lb : l) if (lib != null && lib.equals(s(lb, "libraryId"))) return lb;
        return l.isEmpty() ? null : l.get(0);
    }

    static JsonArray byTeacher(StubServer.Req q, String table, String bookId, String... keys) {
        List<JsonObject> l = q.st.where(table, "bookId", bookId);
        l.sort(Comparator.comparingLong((JsonObject o) -> l(o, "time")).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject o : l) {
            JsonObject t = q.st.teacher(s(o, "teacher"));
            JsonObject r = copy(o, obj("bookId", s(o, "bookId"), "id", s(o, "id")), keys);
            put(r, "teachername", t == null ? s(o, "teacherName") : s(t, "userRealName"));
            put(r, "teacherurl", t == null ? s(o, "teacherUrl") : s(t, "avatar"));
            a.add(r);
        }
        return a;
    }

    static StubServer.Reply detail(StubServer.Req q) {
        JsonObject b = q.st.find("books", "seriesNo", q.get("bookId"));
        if (b == null) return fail("图书不存在");
        String id = str(b, "seriesNo");
        JsonObject book = copy(b, new JsonObject(), "seriesNo", "bookName", "bookCategory", "extensionCategory", "isbn", "binding",
                "press", "briefIntroduction", "readersReviews", "price", "author", "publishedDate", "format", "edition",
                "pageNumber", "baseRegUser", "baseRegDateTime");
        JsonArray imgs = new JsonArray();
        int n = 1;
        for (String url : strings(arr(b, "images"))) imgs.add(obj("seriesNo", n++, "bookId", i(b, "seriesNo"), "bookImg", url));
        JsonObject r = obj("book", book, "bookImgsList", imgs,
                "sounds", byTeacher(q, "sounds", id, "url", "duration", "time"),
                "review", byTeacher(q, "reviews", id, "content", "time"));
        JsonObject lb = holding(q, id, q.get("libraryId"));
        put(r, "ifDisplay", lb == null ? 0 : 1);
        if (lb != null) put(r, "libraryBooks", lb.deepCopy());
        return ok(r);
    }

    static StubServer.Reply addReview(StubServer.Req q) {
        if (q.st.find("books", "seriesNo", q.get("bookId")) == null) return fail("图书不存在");
        String content = q.get("content").trim();
        if (content.isEmpty()) return fail("请输入评论内容");
        q.st.insert("reviews", obj("id", q.st.nextId("reviews", "id"), "bookId", q.get("bookId"), "content", content,
                "time", System.currentTimeMillis(), "teacher", q.phone()));
        return ok("评论成功", null);
    }

    static StubServer.Reply addSound(StubServer.Req q) {
        if (q.st.find("books", "seriesNo", q.get("bookId")) == null) return fail("图书不存在");
        if (q.get("url").trim().isEmpty()) return fail("请先录制朗读");
        q.st.insert("sounds", obj("id", q.st.nextId("sounds", "id"), "bookId", q.get("bookId"), "url", q.get("url").trim(),
                "duration", toInt(q.get("duration")), "time", System.currentTimeMillis(), "teacher", q.phone()));
        return ok("添加成功", null);
    }

    static StubServer.Reply categories(StubServer.Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject c : q.st.list("categories")) a.add(c.deepCopy());
        return ok(a);
    }

    static StubServer.Reply library(StubServer.Req q) {
        JsonObject lib = q.st.find("libraries", "seriesNo", q.get("seriesNo"));
        return lib == null ? fail("图书馆不存在") : ok(obj("library", lib.deepCopy()));
    }

    static StubServer.Reply saveBook(StubServer.Req q) {
        String name = q.get("bookName").trim(), isbn = q.get("isbn").trim(), bookId = q.get("bookId").trim();
        // A teacher has no library of his own: his book goes into the catalogue without copies.
        String libraryId = q.get("libraryId").trim();
        JsonObject lib = libraryId.isEmpty() ? null : q.st.find("libraries", "seriesNo", libraryId);
        if (!libraryId.isEmpty() && lib == null) return fail("图书馆不存在");
        if (!q.get("num").trim().isEmpty() && !q.get("num").trim().matches("\\d+")) return fail("数量不正确");
        JsonObject b;
        if (bookId.isEmpty()) {
            if (name.isEmpty()) return fail("请输入书名");
            JsonObject same = isbn.isEmpty() ? null : q.st.find("books", "isbn", isbn);
            if (same != null) {
                JsonArray r = new JsonArray();
                r.add(obj("seriesNo", i(same, "seriesNo")));
                return new StubServer.Reply(4, "该ISBN的图书已存在", r);
            }
            b = q.st.insert("books", obj("seriesNo", q.st.nextId("books", "seriesNo"), "images", new JsonArray(),
                    "baseRegUser", q.phone(), "baseRegDateTime", System.currentTimeMillis()));
        } else {
            b = q.st.find("books", "seriesNo", bookId);
            if (b == null) return fail("图书不存在");
        }
        String[][] fields = {{"bookName", "bookName"}, {"isbn", "isbn"}, {"author", "author"}, {"bookCategory", "bookCategory"},
                {"extensionCategory", "extensionCategory"}, {"briefIntroduction", "briefIntroduction"}};
        for (String[] f : fields) if (!q.get(f[0]).trim().isEmpty()) put(b, f[1], q.get(f[0]).trim());
        if (!q.get("picture0").trim().isEmpty()) {
            JsonArray imgs = new JsonArray();
            imgs.add(q.get("picture0").trim());
            for (String u : strings(arr(b, "images"))) if (!u.equals(q.get("picture0").trim())) imgs.add(u);
            put(b, "images", imgs);
        }
        JsonArray r = new JsonArray();
        r.add(obj("seriesNo", i(b, "seriesNo")));
        if (lib == null) return ok("保存成功", r);
        JsonObject lb = null;
        for (JsonObject x : q.st.where("libraryBooks", "bookId", s(b, "seriesNo"))) if (str(lib, "seriesNo").equals(s(x, "libraryId"))) lb = x;
        if (lb == null)
            lb = q.st.insert("libraryBooks", obj("seriesNo", q.st.nextId("libraryBooks", "seriesNo"), "bookId", i(b, "seriesNo"),
                    "libraryId", i(lib, "seriesNo"), "booksCount", 0, "borrowCount", 0));
        if (!q.get("num").trim().isEmpty()) put(lb, "booksCount", Math.max(toInt(q.get("num")), i(lb, "borrowCount")));
        else if (bookId.isEmpty()) put(lb, "booksCount", 1);
        return ok("保存成功", r);
    }

    /** The loan's state now: a taken book past its due date is overdue ("5"); a reservation not picked up in 7 days has lapsed ("3"). */
    static String status(JsonObject loan) {
        String st = str(loan, "status");
        long now = System.currentTimeMillis();
        if (st.equals("1") && l(loan, "bookBackDate") < now) return "5";
        if (st.equals("0") && l(loan, "bookOrderDate") + 7 * DAY < now) return "3";
        return st;
    }

    static StubServer.Reply loans(StubServer.Req q) {
        List<String> wanted;
        switch (q.get("status")) {
            case "1": wanted = Arrays.asList("0"); break;
            case "2": wanted = Arrays.asList("1", "5"); break;
            case "3": wanted = Arrays.asList("3"); break;
            case "4": wanted = Arrays.asList("2"); break;
            default: wanted = Arrays.asList("0", "1", "2", "3", "5");
        }
        String phone = q.get("mobileNo").trim();
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> all = q.st.list("loans");
        all.sort(Comparator.comparingLong((JsonObject o) -> l(o, "bookOrderDate")).reversed());
        for (JsonObject loan : all) {
            String st = status(loan);
            if (!wanted.contains(st) || !phone.isEmpty() && !phone.equals(s(loan, "mobileNo"))) continue;
            JsonObject b = q.st.find("books", "seriesNo", s(loan, "bookId"));
            JsonObject lib = q.st.find("libraries", "seriesNo", s(loan, "libraryId"));
            JsonObject r = copy(loan, new JsonObject(), "seriesNo", "bookId", "libraryId", "mobileNo", "userRealName",
                    "bookOrderDate", "bookStartDate", "bookBackDate", "bookRealBack", "baseBackUp4", "baseBackUp5");
            put(r, "status", st);
            put(r, "bookName", s(b, "bookName"));
            put(r, "bookImg", cover(b));
            put(r, "libraryName", s(lib, "libraryName"));
            put(r, "baseBackUp1", str(loan, "note"));
            put(r, "today", System.currentTimeMillis());
            l.add(r);
        }
        return ok(obj("total", l.size(), "rows", array(page(l, q.get("pageIndex"), q.get("pageSize")))));
    }

    static JsonObject stock(StubServer.Req q, JsonObject loan) {
        for (JsonObject lb : q.st.where("libraryBooks", "bookId", s(loan, "bookId")))
            if (str(loan, "libraryId").equals(s(lb, "libraryId"))) return lb;
        return null;
    }

    static StubServer.Reply takeOrReturn(StubServer.Req q) {
        JsonObject loan = q.st.find("loans", "seriesNo", q.get("seriesNo"));
        String phone = q.get("mobileNo").trim();
        if (loan == null || !phone.isEmpty() && !phone.equals(s(loan, "mobileNo"))) return fail("借阅记录不存在");
        JsonObject lb = stock(q, loan);
        long now = System.currentTimeMillis();
        switch (status(loan)) {
            case "0":
                if (lb != null && i(lb, "booksCount") - i(lb, "borrowCount") <= 0) return fail("该图书暂无库存");
                put(loan, "status", "1");
                put(loan, "bookStartDate", now);
                put(loan, "bookBackDate", now + 30 * DAY);
                if (lb != null) put(lb, "borrowCount", i(lb, "borrowCount") + 1);
                return ok("借书成功", null);
            case "1":
            case "5":
                put(loan, "status", "2");
                put(loan, "bookRealBack", now);
                if (lb != null) put(lb, "borrowCount", Math.max(0, i(lb, "borrowCount") - 1));
                return ok("还书成功", null);
            case "3":
                return fail("该预约已过期");
            default:
                return fail("该图书已归还");
        }
    }

    static StubServer.Reply prePay(StubServer.Req q) {
        JsonObject loan = q.st.find("loans", "seriesNo", q.get("bookHisNo"));
        if (loan == null) return fail("借阅记录不存在");
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.get("realPayAmount").trim());
        } catch (NumberFormatException e) {
            return fail("请输入正确的金额");
        }
        if (amount.signum() <= 0) return fail("请输入正确的金额");
        if ("true".equals(s(loan, "baseBackUp5"))) return fail("该图书已登记损坏金");
        JsonObject order = q.st.insert("prePays", obj("orderNo", "P" + System.currentTimeMillis() + q.st.nextId("prePays", "id"),
                "id", q.st.nextId("prePays", "id"), "bookHisNo", i(loan, "seriesNo"), "realPayAmount", amount.toPlainString(),
                "payType", q.get("payType"), "name", q.get("name"), "mobileNo", q.get("mobileNo"), "status", "0",
                "time", System.currentTimeMillis(), "teacher", q.phone()));
        put(loan, "baseBackUp5", "true");
        return ok("下单成功", obj("orderNo", s(order, "orderNo")));
    }
}
