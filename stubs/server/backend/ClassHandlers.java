// Stand-in for the app's backend, which can't be had here: classes, enrolments, roll call, leave, sign records, check-in and strong classes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static backend.StubServer.fail;
import static backend.StubServer.ok;
import static backend.Store.*;

class ClassHandlers {

    static void register(StubServer s) {
        s.on("app/findClassByTeacher_v2", ClassHandlers::myClasses);
        s.on("classes/find", ClassHandlers::classDetail);
        s.on("classes/selClassInfoBySchoolId", ClassHandlers::classStats);
        s.on("classes/findRel", ClassHandlers::enrolments);
        s.on("classes/updateRel", ClassHandlers::agreeEnrolment);
        s.on("classes/closeRel", ClassHandlers::closeEnrolment);
        s.on("user/findmobileNo", ClassHandlers::findParent);
        s.on("special/specialAdd", ClassHandlers::addStudent);
        s.on("attend/studentList", ClassHandlers::rollList);
        s.on("attend/add", ClassHandlers::rollSubmit);
        s.on("attend/leave", ClassHandlers::leave);
        s.on("sign/page", ClassHandlers::signList);
        s.on("sign/edit", ClassHandlers::signEdit);
        s.on("attend/CheckList_v2", ClassHandlers::checkList);
        s.on("attend/schoolLeave", q -> checkMark(q, "leave", "请假成功"));
        s.on("attend/cut", q -> checkMark(q, "cut", "已标记旷课"));
        s.on("attend/late", q -> checkMark(q, "late", "已标记迟到"));
        s.on("augment/augmentList", ClassHandlers::strongClasses);
        s.on("augment/augmenDtailtList", ClassHandlers::strongMembers);
        s.on("augment/closeAugment", ClassHandlers::closeStrong);
        s.on("augment/closeAugmentByManyStu", ClassHandlers::closeStrongMembers);
        s.on("augment/addAugment", ClassHandlers::addToStrong);
    }

    /** Students enrolled in a class (enrolment status "2"). */
    static List<JsonObject> students(StubServer.Req q, JsonObject c) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : q.st.where("enrolments", "class_id", s(c, "class_id"))) {
            JsonObject st = q.st.student(s(e, "student_id"));
            if ("2".equals(s(e, "status")) && st != null) l.add(st);
        }
        return l;
    }

    static JsonObject enrolment(StubServer.Req q, Object classId, Object studentId) {
        for (JsonObject e : q.st.where("enrolments", "class_id", classId))
            if (String.valueOf(studentId).equals(s(e, "student_id"))) return e;
        return null;
    }

    static String teacherName(StubServer.Req q, JsonObject c) {
        JsonObject t = q.st.teacher(s(c, "teacher_id"));
        return t == null ? "" : str(t, "userRealName");
    }

    static JsonObject haveClass(StubServer.Req q, JsonObject c) {
        JsonObject r = copy(c, new JsonObject(), "class_id", "class_name", "course_id", "status", "time", "classtime", "addr",
                "teacher_id", "k_starttime", "k_endtime", "b_starttime", "b_endtime", "money", "downpayment", "materials",
                "total_people", "clasType", "groupId", "canpay");
        String id = str(c, "class_id");
        put(r, "teacher_nm", teacherName(q, c));
        put(r, "num", students(q, c).size());
        put(r, "enrollment", q.st.where("enrolments", "class_id", id).size());
        put(r, "count", i(c, "unread"));
        put(r, "unreadStatus", i(c, "unread") > 0);
        put(r, "gradStu", HomeworkHandlers.assignedOn(q, id, day(0)) ? "1" : "0");
        put(r, "checkstu", HomeworkHandlers.uncheckedCount(q, id) > 0 ? "0" : "1");
        put(r, "QianTai", EvaluateHandlers.pending(q, id, "前台过关", null) > 0 ? "0" : "1");
        put(r, "beforeClass", EvaluateHandlers.pending(q, id, "课前过关", day(0)) > 0 ? "0" : "1");
        put(r, "afterClass", EvaluateHandlers.pending(q, id, "课后过关", day(0)) > 0 ? "0" : "1");
        return r;
    }

    /** The teacher's classes; "1" in session, "0" not started yet. */
    static StubServer.Reply myClasses(StubServer.Req q) {
        String status = q.get("status");
        JsonArray a = new JsonArray();
        for (JsonObject c : q.st.where("classes", "teacher_id", q.phone()))
            if (status.isEmpty() || status.equals(s(c, "status"))) a.add(haveClass(q, c));
        return ok(a);
    }

    static StubServer.Reply classDetail(StubServer.Req q) {
        JsonObject c = q.st.clazz(q.get("class_id"));
        if (c == null) return fail("班级不存在");
        JsonObject r = haveClass(q, c);
        JsonObject sc = q.st.find("schools", "school_id", s(c, "school_id"));
        put(r, "school_id", i(c, "school_id"));
        put(r, "school_nm", s(sc, "school_nm"));
        JsonArray a = new JsonArray();
        a.add(r);
        return ok(a);
    }

    static String percent(int part, int whole) {
        return String.valueOf(whole == 0 ? 0 : Math.round(part * 100f / whole));
    }

    static StubServer.Reply classStats(StubServer.Req q) {
        List<String> schools = new ArrayList<>();
        if (!q.get("schoolId").isEmpty()) schools.add(q.get("schoolId"));
        else for (JsonObject sc : AccountHandlers.mySchools(q)) schools.add(str(sc, "school_id"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : q.st.where("classes", "status", "1")) {
            if (!schools.contains(str(c, "school_id"))) continue;
            String id = str(c, "class_id");
            int present = 0, calls = 0;
            for (JsonObject r : q.st.where("rollcalls", "class_id", id)) {
                calls++;
                if ("0".equals(s(r, "type"))) present++;
            }
            int[] hw = HomeworkHandlers.submitted(q, id), ev = EvaluateHandlers.graded(q, id);
            JsonObject t = q.st.teacher(s(c, "teacher_id"));
            l.add(obj("class_id", i(c, "class_id"), "class_name", s(c, "class_name"), "teacher_id", s(c, "teacher_id"),
                    "teacherName", s(t, "userRealName"), "teacherUrl", s(t, "avatar"), "signCount", percent(present, calls),
                    "gradeCount", percent(hw[0], hw[1]), "achieveCount", percent(ev[0], ev[1])));
        }
        return ok(AccountHandlers.rows(l, q));
    }

    static StubServer.Reply enrolments(StubServer.Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject e : q.st.where("enrolments", "class_id", q.get("class_id"))) {
            JsonObject st = q.st.student(s(e, "student_id"));
            if (st == null) continue;
            a.add(obj("id", i(e, "id"), "name", s(st, "name"), "url", s(st, "url"), "mobile_no", s(st, "parent"),
                    "status", s(e, "status"), "zhuangtai", str(e, "zhuangtai")));
        }
        return ok(a);
    }

    static StubServer.Reply agreeEnrolment(StubServer.Req q) {
        JsonObject e = q.st.find("enrolments", "id", q.get("id"));
        if (e == null) return fail("报名记录不存在");
        if (!"0".equals(s(e, "status"))) return fail("该报名已处理");
        put(e, "status", "1");
        return ok("已同意申请", null);
    }

    static StubServer.Reply closeEnrolment(StubServer.Req q) {
        JsonObject e = q.st.find("enrolments", "id", q.get("id"));
        if (e == null) return fail("报名记录不存在");
        if ("2".equals(s(e, "status"))) return fail("已缴费的报名不能关闭");
        q.st.remove("enrolments", e);
        return ok("已关闭报名", null);
    }

    static StubServer.Reply findParent(StubServer.Req q) {
        String phone = q.get("mobileNo").trim();
        JsonObject p = q.st.find("parents", "mobileNo", phone);
        if (p == null) return ok("该手机号未注册", null);
        JsonArray kids = new JsonArray();
        for (JsonObject st : q.st.where("students", "parent", phone)) {
            JsonObject e = enrolment(q, q.get("classId"), s(st, "student_id"));
            kids.add(obj("student_id", s(st, "student_id"), "name", s(st, "name"), "mobile_no", phone, "url", s(st, "url"),
                    "birthday", l(st, "birthday"), "status", "1", "isFirst", "0", "rel", e == null ? "0" : "1"));
        }
        JsonObject r = copy(p, new JsonObject(), "mobileNo", "userRealName", "baseRegDateTime");
        put(r, "status", "1");
        put(r, "child", kids);
        return ok(r);
    }

    static StubServer.Reply addStudent(StubServer.Req q) {
        String phone = q.get("mobileNo").trim(), name = q.get("name").trim(), classId = q.get("classId");
        JsonObject c = q.st.clazz(classId);
        if (c == null) return fail("班级不存在");
        if (phone.length() != 11) return fail("手机号格式不正确");
        JsonObject parent = q.st.find("parents", "mobileNo", phone);
        if (parent == null) {
            if (q.get("userRealName").trim().isEmpty()) return fail("请输入家长姓名");
            parent = q.st.insert("parents", obj("mobileNo", phone, "userRealName", q.get("userRealName").trim(),
                    "baseRegDateTime", System.currentTimeMillis()));
        }
        JsonObject st = null;
        if (!q.get("studentId").isEmpty()) {
            st = q.st.student(q.get("studentId"));
            if (st == null || !phone.equals(s(st, "parent"))) return fail("学生不存在");
        } else {
            if (name.isEmpty()) return fail("请输入学生姓名");
            st = q.st.insert("students", obj("student_id", q.st.nextId("students", "student_id"), "name", name,
                    "parent", phone, "url", ""));
        }
        if (enrolment(q, classId, s(st, "student_id")) != null) return fail("该学生已在班级中");
        q.st.insert("enrolments", obj("id", q.st.nextId("enrolments", "id"), "class_id", i(c, "class_id"),
                "student_id", i(st, "student_id"), "status", "2", "zhuangtai", "1"));
        return ok("添加成功", null);
    }

    // ---- roll call, leave, sign records ----

    static boolean onLeave(StubServer.Req q, JsonObject c, Object studentId, String day) {
        for (JsonObject lv : q.st.where("leaves", "class_id", s(c, "class_id"))) {
            if (!String.valueOf(studentId).equals(s(lv, "student_id"))) continue;
            String from = str(lv, "date");
            if (from.equals(day)) return true;
            if ("1".equals(s(c, "clasType")) && from.compareTo(day) <= 0
                    && LocalDate.parse(from).plusDays(6).toString().compareTo(day) >= 0) return true;
        }
        return false;
    }

    static JsonObject rollcall(StubServer.Req q, Object classId, Object studentId, String day) {
        for (JsonObject r : q.st.where("rollcalls", "class_id", classId))
            if (String.valueOf(studentId).equals(s(r, "student_id")) && day.equals(s(r, "date"))) return r;
        return null;
    }

    static StubServer.Reply rollList(StubServer.Req q) {
        JsonObject c = q.st.clazz(q.get("class_id"));
        if (c == null) return fail("班级不存在");
        String today = day(0);
        boolean taken = false;
        JsonArray a = new JsonArray();
        for (JsonObject st : students(q, c)) {
            JsonObject r = rollcall(q, s(c, "class_id"), s(st, "student_id"), today);
            taken |= r != null;
            String type = onLeave(q, c, s(st, "student_id"), today) ? "1" : r != null ? str(r, "type") : "5";
            a.add(obj("id", i(enrolment(q, s(c, "class_id"), s(st, "student_id")), "id"), "type", type,
                    "url", s(st, "url"), "name", s(st, "name"), "student_id", s(st, "student_id"),
                    "mobile_no", s(st, "parent"), "class_id", i(c, "class_id"), "class_name", s(c, "class_name")));
        }
        return typed(a, taken ? "1" : "0", taken ? "今日已点名" : "今日未点名");
    }

    /** A reply whose envelope also carries a top-level "type" (attend/studentList). */
    static StubServer.Reply typed(JsonArray result, String type, String message) {
        StubServer.Reply r = ok(message, result);
        r.extra.addProperty("type", type);
        return r;
    }

    static StubServer.Reply rollSubmit(StubServer.Req q) {
        List<JsonObject> items = new ArrayList<>();
        for (String key : new String[]{"registerInfo", "noRegisterInfo"})
            for (JsonElement e : parseArray(q.get(key))) {
                JsonObject it = e.getAsJsonObject();
                if (q.st.clazz(s(it, "classId")) == null || q.st.student(s(it, "studentID")) == null)
                    return fail("学生或班级不存在");
                if (s(it, "type") == null) put(it, "type", key.equals("registerInfo") ? "0" : "-1");
                if (ms(str(it, "startime")) == 0) put(it, "startime", day(0));
                items.add(it);
            }
        if (items.isEmpty()) return fail("没有可提交的学生");
        for (JsonObject it : items) {
            JsonObject r = rollcall(q, s(it, "classId"), s(it, "studentID"), s(it, "startime"));
            if (r == null)
                r = q.st.insert("rollcalls", obj("class_id", i(it, "classId"), "student_id", i(it, "studentID"), "date", s(it, "startime")));
            put(r, "type", s(it, "type"));
            put(r, "teacher", q.phone());
        }
        return ok("点名成功", null);
    }

    static StubServer.Reply leave(StubServer.Req q) {
        JsonObject c = q.st.clazz(q.get("class_id"));
        if (c == null) return fail("班级不存在");
        String stu = q.get("stu_id"), date = q.get("leavetime").trim();
        if (enrolment(q, s(c, "class_id"), stu) == null) return fail("该学生不在本班");
        if (ms(date) == 0) return fail("请选择请假时间");
        if (onLeave(q, c, stu, date)) return fail("该学生已请过假");
        q.st.insert("leaves", obj("class_id", i(c, "class_id"), "student_id", toInt(stu), "date", date));
        return ok("请假成功", null);
    }

    /** Today's sign record of a student in a class, made when first asked for. */
    static JsonObject signRecord(StubServer.Req q, JsonObject c, JsonObject st) {
        String today = day(0);
        for (JsonObject r : q.st.where("signs", "class_id", s(c, "class_id")))
            if (str(st, "student_id").equals(s(r, "student_id")) && today.equals(s(r, "date"))) return r;
        return q.st.insert("signs", obj("seriesNo", q.st.nextId("signs", "seriesNo"), "class_id", i(c, "class_id"),
                "student_id", i(st, "student_id"), "date", today, "sign", "0"));
    }

    static StubServer.Reply signList(StubServer.Req q) {
        JsonObject c = q.st.clazz(q.get("classId"));
        if (c == null) return fail("班级不存在");
        String today = day(0);
        JsonArray a = new JsonArray();
        for (JsonObject st : students(q, c)) {
            JsonObject r = signRecord(q, c, st), call = rollcall(q, s(c, "class_id"), s(st, "student_id"), today);
            String sign = str(r, "sign");
            String signStu = onLeave(q, c, s(st, "student_id"), today) ? "1" : "2".equals(sign) || "3".equals(sign) ? sign
                    : call != null && "-1".equals(s(call, "type")) ? "-1" : "0";
            a.add(obj("seriesNo", i(r, "seriesNo"), "sign", sign, "signStu", signStu,
                    "baseBackUp2", EvaluateHandlers.score(q, s(c, "class_id"), s(st, "student_id"), "课前过关", today),
                    "baseBackUp3", EvaluateHandlers.score(q, s(c, "class_id"), s(st, "student_id"), "课后过关", today),
                    "studentInfo", obj("studentId", s(st, "student_id"), "studentName", s(st, "name"),
                            "url", s(st, "url"), "mobileNo", s(st, "parent"))));
        }
        return ok(a);
    }

    static StubServer.Reply signEdit(StubServer.Req q) {
        JsonObject r = q.st.find("signs", "seriesNo", q.get("seriesNo"));
        if (r == null) return fail("记录不存在");
        if (!q.get("sign").matches("[0-3]")) return fail("状态不正确");
        put(r, "sign", q.get("sign"));
        return ok("修改成功", null);
    }

    // ---- School tab check-in (strong-class students) ----

    static boolean marked(StubServer.Req q, String augId) {
        for (JsonObject m : q.st.where("augMarks", "augId", augId)) if (day(0).equals(s(m, "date"))) return true;
        return false;
    }

    static StubServer.Reply checkList(StubServer.Req q) {
        List<String> schools = new ArrayList<>();
        if (!q.get("schoolId").isEmpty()) schools.add(q.get("schoolId"));
        else for (JsonObject sc : AccountHandlers.mySchools(q)) schools.add(str(sc, "school_id"));
        String key = q.get("checkParam").trim();
        JsonArray a = new JsonArray();
        for (JsonObject sc : q.st.where("strongClasses", "status", "1")) {
            if (!schools.contains(str(sc, "school_id"))) continue;
            JsonObject t = q.st.teacher(s(sc, "teacher_id"));
            for (JsonObject m : q.st.where("augMembers", "augmentId", s(sc, "id"))) {
                JsonObject st = q.st.student(s(m, "student_id"));
                if (st == null || !"1".equals(s(m, "status")) || marked(q, str(m, "augId"))) continue;
                if (!key.isEmpty() && !contains(s(st, "name"), key) && !contains(s(st, "parent"), key)) continue;
                a.add(obj("id", i(m, "augId"), "url", s(st, "url"), "stuName", s(st, "name"), "className", s(sc, "className"),
                        "teacherName", s(t, "userRealName"), "mobil", s(st, "parent")));
            }
        }
        return ok(a);
    }

    static StubServer.Reply checkMark(StubServer.Req q, String type, String message) {
        JsonObject m = q.st.find("augMembers", "augId", q.get("aug_id"));
        if (m == null || !"1".equals(s(m, "status"))) return fail("记录不存在");
        if (marked(q, str(m, "augId"))) return fail("今日已标记");
        q.st.insert("augMarks", obj("augId", i(m, "augId"), "date", day(0), "type", type, "teacher", q.phone()));
        return ok(message, null);
    }

    static List<JsonObject> activeMembers(StubServer.Req q, Object augmentId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : q.st.where("augMembers", "augmentId", augmentId)) if ("1".equals(s(m, "status"))) l.add(m);
        return l;
    }

    static StubServer.Reply strongClasses(StubServer.Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject sc : q.st.where("strongClasses", "teacher_id", q.phone()))
            if ("1".equals(s(sc, "status")))
                a.add(obj("id", i(sc, "id"), "className", s(sc, "className"), "teacherName", q.user.get("userRealName"),
                        "totle", activeMembers(q, s(sc, "id")).size()));
        return ok(a);
    }

    static StubServer.Reply strongMembers(StubServer.Req q) {
        JsonObject sc = q.st.find("strongClasses", "id", q.get("augmentId"));
        if (sc == null) return fail("强化班不存在");
        JsonArray a = new JsonArray();
        for (JsonObject m : activeMembers(q, s(sc, "id"))) {
            JsonObject st = q.st.student(s(m, "student_id"));
            a.add(obj("augId", i(m, "augId"), "mobile", s(st, "parent"), "url", s(st, "url"), "stuName", s(st, "name")));
        }
        return ok(a);
    }

    static StubServer.Reply closeStrong(StubServer.Req q) {
        JsonObject sc = q.st.find("strongClasses", "id", q.get("augmentId"));
        if (sc == null || !"1".equals(s(sc, "status"))) return fail("强化班不存在");
        put(sc, "status", "0");
        return ok("已关闭强化班", null);
    }

    static StubServer.Reply closeStrongMembers(StubServer.Req q) {
        List<String> ids = strings(parseArray(q.get("augmentDetailIds")));
        if (ids.isEmpty()) return fail("请选择学生");
        int n = 0;
        for (String id : ids) {
            JsonObject m = q.st.find("augMembers", "augId", id);
            if (m != null && "1".equals(s(m, "status"))) {
                put(m, "status", "0");
                n++;
            }
        }
        return n == 0 ? fail("没有可结课的学生") : ok("已为" + n + "名学生结课", null);
    }

    static StubServer.Reply addToStrong(StubServer.Req q) {
        JsonObject c = q.st.clazz(q.get("classId"));
        JsonObject st = q.st.student(q.get("stuId"));
        if (c == null || st == null) return fail("学生或班级不存在");
        JsonObject sc = null;
        for (JsonObject x : q.st.where("strongClasses", "class_id", s(c, "class_id"))) if ("1".equals(s(x, "status"))) sc = x;
        if (sc == null)
            sc = q.st.insert("strongClasses", obj("id", q.st.nextId("strongClasses", "id"), "className", s(c, "class_name") + "强化班",
                    "class_id", i(c, "class_id"), "school_id", i(c, "school_id"), "teacher_id", s(c, "teacher_id"), "status", "1"));
        for (JsonObject m : activeMembers(q, s(sc, "id")))
            if (str(st, "student_id").equals(s(m, "student_id"))) return fail("该学生已在强化班中");
        q.st.insert("augMembers", obj("augId", q.st.nextId("augMembers", "augId"), "augmentId", i(sc, "id"),
                "student_id", i(st, "student_id"), "status", "1"));
        return ok("已加入强化班", null);
    }
}
