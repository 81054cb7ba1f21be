// Stand-in for the app's backend, which can't be had here: question banks (homework "question/*" and evaluation "achieveQuestion/*") and homework.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.StubServer.fail;
import static backend.StubServer.ok;
import static backend.Store.*;

class HomeworkHandlers {

    static void register(StubServer s) {
        for (String kind : new String[]{"0", "1"}) {
            String p = kind.equals("0") ? "question/" : "achieveQuestion/";
            s.on(p + "firpage", q -> banks(q, kind));
            s.on(p + "secpage", q -> sections(q, kind, false));
            s.on(p + "page", q -> questions(q, kind));
            s.on(p + "add", q -> saveQuestion(q, kind, true));
            s.on(p + "edit", q -> saveQuestion(q, kind, false));
            s.on(p + "del", q -> deleteQuestions(q, kind));
            s.on(p + "addSec", q -> addSection(q, kind));
            s.on(p + "editSec", q -> editSection(q, kind));
            s.on(p + "delSec", q -> deleteSection(q, kind));
        }
        s.on("question/secQuestionList", q -> sections(q, "0", true));
        s.on("achieveQuestion/secQuestionListByClass", q -> sections(q, "1", true));
        s.on("question/copyGradeQuestion", q -> copyQuestions(q, "0"));
        s.on("achieveQuestion/copyAchievementQuestion", q -> copyQuestions(q, "1"));
        s.on("question/addQuestionList", q -> copyQuestions(q, null));
        s.on("question/teacherQuestionList", HomeworkHandlers::bankOwners);
        s.on("works/page", HomeworkHandlers::works);
        s.on("examination/add", HomeworkHandlers::assign);
        s.on("grade/newWorkList", HomeworkHandlers::toCheck);
        s.on("score/add2", HomeworkHandlers::checkHomework);
        s.on("grade/selStuAllGrade", HomeworkHandlers::checkedList);
        s.on("grade/gradeDateil", HomeworkHandlers::detail);
        s.on("grade/delGradeScroe", HomeworkHandlers::deleteCheck);
        s.on("grade/shareHomeWorkList", HomeworkHandlers::shareList);
        s.on("classes/findHomeWorkStu", HomeworkHandlers::unfinished);
    }

    // ---- question banks: level 1 (banks), level 2 (sections), level 3 (questions) ----

    static String kindOfSection(StubServer.Req q, Object secId) {
        JsonObject sec = q.st.find("sections", "id", secId);
        return sec == null ? null : s(q.st.find("banks", "id", s(sec, "firId")), "kind");
    }

    static String kindOfQuestion(StubServer.Req q, JsonObject question) {
        return kindOfSection(q, s(question, "secId"));
    }

    /** Course ids of the classes named by a class id or a JSON array of class ids; empty = any course. */
    static List<String> courses(StubServer.Req q, String classIds) {
        List<String> ids = classIds.trim().startsWith("[") ? strings(parseArray(classIds)) : new ArrayList<>();
        if (ids.isEmpty() && !classIds.trim().isEmpty() && !classIds.trim().startsWith("[")) ids.add(classIds.trim());
        List<String> l = new ArrayList<>();
        for (String id : ids) if (q.st.clazz(id) != null) l.add(str(q.st.clazz(id), "course_id"));
        return l;
    }

    static StubServer.Reply banks(StubServer.Req q, String kind) {
        List<String> courses = courses(q, q.get("class_id"));
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : q.st.where("banks", "kind", kind))
            if (courses.isEmpty() || s(b, "course_id") == null || courses.contains(s(b, "course_id")))
                l.add(copy(b, new JsonObject(), "id", "firName", "base_reg_date_time"));
        return ok(array(page(l, q.get("currentPage"), q.get("pageSize"))));
    }

    static JsonObject sectionRow(StubServer.Req q, JsonObject sec) {
        JsonObject r = copy(sec, new JsonObject(), "id", "secName", "state", "base_reg_user", "base_reg_date_time", "firId");
        put(r, "number", q.st.where("questions", "secId", s(sec, "id")).size());
        return r;
    }

    /** Sections of one bank (firId), or of every bank fitting the classes' courses (byClass). */
    static StubServer.Reply sections(StubServer.Req q, String kind, boolean byClass) {
        List<String> courses = byClass ? courses(q, q.get("class_id")) : null;
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sec : q.st.list("sections")) {
            JsonObject bank = q.st.find("banks", "id", s(sec, "firId"));
            if (bank == null || !kind.equals(s(bank, "kind"))) continue;
            if (!byClass && !str(sec, "firId").equals(q.get("firId"))) continue;
            if (byClass && !courses.isEmpty() && s(bank, "course_id") != null && !courses.contains(s(bank, "course_id"))) continue;
            if (!"1".equals(s(sec, "state")) && !q.phone().equals(s(sec, "base_reg_user"))) continue;
            if (contains(s(sec, "secName"), q.get("secName"))) l.add(sectionRow(q, sec));
        }
        List<JsonObject> pg = page(l, q.get("currentPage"), q.get("pageSize"));
        return ok(kind.equals("1") && byClass ? AccountHandlers.rows(l, q) : array(pg));
    }

    static StubServer.Reply questions(StubServer.Req q, String kind) {
        String key = q.get("key").trim();
        List<JsonObject> l = new ArrayList<>();
        String owner = null;
        if (!q.has("secId")) {
            kind = q.get("type").isEmpty() ? kind : q.get("type");
            String status = q.get("status");
            owner = status.equals("2") ? "" : status.equals("0") || q.get("owner").isEmpty() ? q.phone() : q.get("owner");
        }
        for (JsonObject qu : q.st.list("questions")) {
            if (!kind.equals(kindOfQuestion(q, qu))) continue;
            if (owner == null ? !str(qu, "secId").equals(q.get("secId")) : !owner.isEmpty() && !owner.equals(s(qu, "baseUpUser")))
                continue;
            String content = str(qu.getAsJsonObject("questionContent"), "content");
            if (contains(content, key)) l.add(qu.deepCopy());
        }
        return ok(AccountHandlers.rows(l, q));
    }

    static StubServer.Reply saveQuestion(StubServer.Req q, String kind, boolean add) {
        JsonObject qu;
        if (add) {
            if (!kind.equals(kindOfSection(q, q.get("secId")))) return fail("章节不存在");
            qu = obj("seriesNo", q.st.nextId("questions", "seriesNo"), "secId", toInt(q.get("secId")), "baseRegUser", q.phone(),
                    "baseRegDateTime", System.currentTimeMillis());
        } else {
            qu = q.st.find("questions", "seriesNo", q.get("seriesNo"));
            if (qu == null || !kind.equals(kindOfQuestion(q, qu))) return fail("题目不存在");
            if (!q.phone().equals(s(qu, "baseUpUser"))) return fail("只能编辑自己的题目");
        }
        String content = q.get("content").trim();
        if (content.isEmpty() && q.get("img").isEmpty() && q.get("sound").isEmpty() && q.get("video").isEmpty())
            return fail("请输入题目内容");
        JsonArray choices = parseArray(q.get("chooseChoose"));
        JsonObject qc = obj("content", content, "sound", q.get("sound"), "img", q.get("img"));
        if (kind.equals("0")) put(put(qc, "video", q.get("video")), "videoPicture", q.get("videoPicture"));
        // Evaluation items always carry choose, empty for an open item, as the evaluation detail reads it.
        if (choices.size() > 0 || kind.equals("1")) put(qc, "choose", obj("chooseType", q.get("chooseType"), "choose", choices));
        put(qu, "questionContent", qc);
        put(qu, "choose", q.get("choose"));
        put(qu, "questionType", q.get("questionType"));
        put(qu, "questionAnswer", q.get("questionAnswer"));
        put(qu, "questionGrade", q.get("questionGrade"));
        put(qu, "baseUpUser", q.phone());
        put(qu, "baseUpDateTime", System.currentTimeMillis());
        if (add) q.st.insert("questions", qu);
        return ok(add ? "添加成功" : "修改成功", null);
    }

    static StubServer.Reply deleteQuestions(StubServer.Req q, String kind) {
        int n = 0;
        for (String id : strings(parseArray(q.get("seriesNo")))) {
            JsonObject qu = q.st.find("questions", "seriesNo", id);
            if (qu != null && kind.equals(kindOfQuestion(q, qu)) && q.phone().equals(s(qu, "baseUpUser"))) {
                q.st.remove("questions", qu);
                n++;
            }
        }
        return n == 0 ? fail("没有可删除的题目") : ok("已删除" + n + "道题目", null);
    }

    /** Copies questions into the teacher's own bank (same section, owned by the teacher). */
    static StubServer.Reply copyQuestions(StubServer.Req q, String kind) {
        int n = 0;
        for (String id : strings(parseArray(q.get("questionIds")))) {
            JsonObject qu = q.st.find("questions", "seriesNo", id);
            if (qu == null || kind != null && !kind.equals(kindOfQuestion(q, qu))) continue;
            JsonObject c = qu.deepCopy();
            long now = System.currentTimeMillis();
            put(put(put(put(put(c, "seriesNo", q.st.nextId("questions", "seriesNo")), "baseRegUser", q.phone()),
                    "baseUpUser", q.phone()), "baseRegDateTime", now), "baseUpDateTime", now);
            q.st.insert("questions", c);
            n++;
        }
        return n == 0 ? fail("请选择题目") : ok("已复制" + n + "道题目到我的题库", null);
    }

    static StubServer.Reply addSection(StubServer.Req q, String kind) {
        JsonObject bank = q.st.find("banks", "id", q.get("firs_id"));
        if (bank == null || !kind.equals(s(bank, "kind"))) return fail("题库不存在");
        String name = q.get("secName").trim();
        if (name.isEmpty()) return fail("请输入名称");
        q.st.insert("sections", obj("id", q.st.nextId("sections", "id"), "firId", i(bank, "id"), "secName", name, "state", "0",
                "base_reg_user", q.phone(), "base_reg_date_time", System.currentTimeMillis()));
        return ok("添加成功", null);
    }

    static JsonObject ownSection(StubServer.Req q, String kind) {
        JsonObject sec = q.st.find("sections", "id", q.get("secId"));
        return sec != null && kind.equals(kindOfSection(q, s(sec, "id"))) && "0".equals(s(sec, "state"))
                && q.phone().equals(s(sec, "base_reg_user")) ? sec : null;
    }

    static StubServer.Reply editSection(StubServer.Req q, String kind) {
        JsonObject sec = ownSection(q, kind);
        if (sec == null) return fail("只能修改自己的章节");
        if (q.get("secName").trim().isEmpty()) return fail("请输入名称");
        put(sec, "secName", q.get("secName").trim());
        return ok("修改成功", null);
    }

    static StubServer.Reply deleteSection(StubServer.Req q, String kind) {
        JsonObject sec = ownSection(q, kind);
        if (sec == null) return fail("只能删除自己的章节");
        for (JsonObject qu : q.st.where("questions", "secId", s(sec, "id"))) q.st.remove("questions", qu);
        q.st.remove("sections", sec);
        return ok("删除成功", null);
    }

    static StubServer.Reply bankOwners(StubServer.Req q) {
        Map<String, Long> latest = new LinkedHashMap<>();
        for (JsonObject qu : q.st.list("questions")) {
            String who = str(qu, "baseUpUser");
            latest.put(who, Math.max(latest.containsKey(who) ? latest.get(who) : 0L, l(qu, "baseUpDateTime")));
        }
        List<JsonObject> l = new ArrayList<>();
        for (Map.Entry<String, Long> e : latest.entrySet()) {
            JsonObject t = q.st.teacher(e.getKey());
            if (t != null)
                l.add(obj("base_reg_user", e.getKey(), "user_real_name", s(t, "userRealName"), "base_reg_date_time", e.getValue()));
        }
        return ok(AccountHandlers.rows(l, q));
    }

    // ---- homework ----

    static JsonObject courseInfo(StubServer.Req q, JsonObject c) {
        JsonObject co = q.st.find("courses", "course_id", s(c, "course_id"));
        return obj("courseId", s(c, "course_id"), "courseNm", s(co, "courseNm"));
    }

    static JsonObject schoolInfo(StubServer.Req q, JsonObject c) {
        JsonObject sc = q.st.find("schools", "school_id", s(c, "school_id"));
        return obj("schoolId", s(c, "school_id"), "schoolNm", s(sc, "school_nm"));
    }

    static List<JsonObject> myClasses(StubServer.Req q, String classId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : q.st.where("classes", "teacher_id", q.phone()))
            if (classId.isEmpty() || classId.equals(s(c, "class_id"))) l.add(c);
        return l;
    }

    static StubServer.Reply works(StubServer.Req q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : myClasses(q, q.get("classId")))
            for (JsonObject w : q.st.where("works", "class_id", s(c, "class_id"))) {
                JsonObject r = copy(w, new JsonObject(), "seriesNo", "workName", "workType", "workJudge", "workTo",
                        "baseRegDateTime", "baseRegUser");
                put(r, "baseDeleteFlag", "0");
                put(r, "classInfo", obj("classId", s(c, "class_id"), "classNm", s(c, "class_name")));
                put(r, "schoolInfo", schoolInfo(q, c));
                put(r, "courseInfo", courseInfo(q, c));
                l.add(r);
            }
        return ok(AccountHandlers.rows(l, q));
    }

    static StubServer.Reply assign(StubServer.Req q) {
        if ("1".equals(q.get("type")))
            return EvaluateHandlers.assign(q, Collections.singletonList(q.get("workId")), Collections.singletonList(q.get("time")),
                    strings(parseArray(q.get("questionIds"))));
        JsonObject w = q.st.find("works", "seriesNo", q.get("workId"));
        if (w == null) return fail("作业类型不存在");
        List<String> ids = strings(parseArray(q.get("questionIds")));
        if (ids.isEmpty()) return fail("请选择题目");
        if (ms(q.get("time")) == 0) return fail("请选择时间");
        JsonArray qs = new JsonArray();
        for (String id : ids) if (q.st.find("questions", "seriesNo", id) != null) qs.add(toInt(id));
        JsonObject hw = q.st.insert("homeworks", obj("id", q.st.nextId("homeworks", "id"), "workId", i(w, "seriesNo"),
                "class_id", i(w, "class_id"), "date", q.get("time").trim(), "name", q.get("examinationName"), "questionIds", qs,
                "teacher", q.phone()));
        for (JsonObject st : ClassHandlers.students(q, q.st.clazz(s(w, "class_id"))))
            q.st.insert("hwGrades", obj("seriesNo", q.st.nextId("hwGrades", "seriesNo"), "homeworkId", i(hw, "id"),
                    "student_id", i(st, "student_id")));
        return ok("布置成功", null);
    }

    /** "yyyy-N": the day of the year (daily) or the Monday-first week of the year (weekly), as the app reads it. */
    static String period(String date, String workType) {
        LocalDate d = LocalDate.parse(date);
        if (!"1".equals(workType)) return d.getYear() + "-" + d.getDayOfYear();
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setMinimalDaysInFirstWeek(7);
        cal.setTimeInMillis(d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return cal.getWeekYear() + "-" + cal.get(Calendar.WEEK_OF_YEAR);
    }

    static JsonArray examination(StubServer.Req q, JsonArray ids) {
        JsonArray a = new JsonArray();
        for (String id : strings(ids)) {
            JsonObject qu = q.st.find("questions", "seriesNo", id);
            if (qu != null) a.add(qu.deepCopy());
        }
        return a;
    }

    static boolean submitted(JsonObject g) {
        return arr(g, "answer").size() > 0;
    }

    static boolean checked(JsonObject g) {
        return s(g, "score") != null;
    }

    /** Homework records with their homework and work, for one class (and one student when given), newest first. */
    static List<JsonObject[]> records(StubServer.Req q, String classId, String studentId) {
        List<JsonObject[]> l = new ArrayList<>();
        for (JsonObject hw : q.st.where("homeworks", "class_id", classId)) {
            JsonObject w = q.st.find("works", "seriesNo", s(hw, "workId"));
            for (JsonObject g : q.st.where("hwGrades", "homeworkId", s(hw, "id")))
                if (studentId == null || studentId.equals(s(g, "student_id"))) l.add(new JsonObject[]{g, hw, w});
        }
        l.sort(Comparator.comparing((JsonObject[] r) -> str(r[1], "date")).reversed());
        return l;
    }

    static boolean assignedOn(StubServer.Req q, String classId, String day) {
        for (JsonObject hw : q.st.where("homeworks", "class_id", classId)) if (day.equals(s(hw, "date"))) return true;
        return false;
    }

    static int uncheckedCount(StubServer.Req q, String classId) {
        int n = 0;
        for (JsonObject[] r : records(q, classId, null)) if (submitted(r[0]) && !checked(r[0])) n++;
        return n;
    }

    /** {submitted, all} homework records of a class whose day has come. */
    static int[] submitted(StubServer.Req q, String classId) {
        int[] n = new int[2];
        for (JsonObject[] r : records(q, classId, null)) {
            if (str(r[1], "date").compareTo(day(0)) > 0) continue;
            n[1]++;
            if (submitted(r[0])) n[0]++;
        }
        return n;
    }

    static String workName(JsonObject[] r) {
        return s(r[1], "name") != null && !str(r[1], "name").isEmpty() ? str(r[1], "name") : str(r[2], "workName");
    }

    static StubServer.Reply toCheck(StubServer.Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject[] r : records(q, q.get("classId"), q.get("studentId"))) {
            if (!submitted(r[0])) continue;
            a.add(obj("series_no", i(r[0], "seriesNo"), "work_type", s(r[2], "workType"), "work_name", workName(r),
                    "time", period(str(r[1], "date"), s(r[2], "workType")), "base_back_up2", checked(r[0]) ? "1" : "0",
                    "answer", arr(r[0], "answer").deepCopy(), "examination", examination(q, arr(r[1], "questionIds"))));
        }
        return ok(a);
    }

    static StubServer.Reply checkHomework(StubServer.Req q) {
        JsonObject g = q.st.find("hwGrades", "seriesNo", q.get("gradeId"));
        if (g == null || !submitted(g)) return fail("作业不存在或未提交");
        try {
            Double.parseDouble(q.get("score"));
        } catch (NumberFormatException e) {
            return fail("分数不正确");
        }
        put(g, "score", q.get("score"));
        put(g, "content", q.get("content"));
        put(g, "scoreInfo", parseArray(q.get("scoreInfo")));
        put(g, "checker", q.phone());
        put(g, "checkTime", System.currentTimeMillis());
        return ok("提交成功", null);
    }

    static StubServer.Reply checkedList(StubServer.Req q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject[] r : records(q, q.get("classId"), q.get("stuId"))) {
            if (!checked(r[0])) continue;
            long date = ms(str(r[1], "date"));
            l.add(obj("series_no", i(r[0], "seriesNo"), "gradeName", new SimpleDateFormat("MM月dd日").format(date) + workName(r),
                    "isFlag", "1", "work_type", s(r[2], "workType"), "base_reg_date_time", date));
        }
        return ok(AccountHandlers.rows(l, q));
    }

    static JsonObject person(StubServer.Req q, JsonObject c, Object studentId) {
        JsonObject st = q.st.student(studentId);
        return obj("student_id", s(st, "student_id"), "name", s(st, "name"), "url", s(st, "url"), "mobile_no", s(st, "parent"),
                "classNm", s(c, "class_name"));
    }

    static StubServer.Reply detail(StubServer.Req q) {
        JsonObject g = q.st.find("hwGrades", "seriesNo", q.get("gradeId"));
        if (g == null) return fail("作业不存在");
        JsonObject hw = q.st.find("homeworks", "id", s(g, "homeworkId"));
        JsonObject c = q.st.clazz(s(hw, "class_id"));
        JsonObject info = obj("content", str(g, "content"), "score", str(g, "score"), "gradeId", s(g, "seriesNo"),
                "seriesNo", i(g, "seriesNo"), "baseUpUser", s(g, "checker"), "baseRegDateTime", ms(str(hw, "date")),
                "baseUpDateTime", l(g, "checkTime"), "scoreInfo", arr(g, "scoreInfo").deepCopy());
        JsonObject r = obj("seriesNo", i(g, "seriesNo"), "classId", s(hw, "class_id"), "time", s(hw, "date"),
                "baseBackUp3", person(q, c, s(g, "student_id")), "examination", examination(q, arr(hw, "questionIds")),
                "answer", arr(g, "answer").deepCopy(), "info", info);
        JsonArray a = new JsonArray();
        a.add(r);
        return ok(a);
    }

    static StubServer.Reply deleteCheck(StubServer.Req q) {
        JsonObject g = q.st.find("hwGrades", "seriesNo", q.get("gradeId"));
        if (g == null || !checked(g)) return fail("判分记录不存在");
        for (String k : new String[]{"score", "content", "scoreInfo", "checker", "checkTime"}) g.remove(k);
        return ok("删除成功", null);
    }

    static StubServer.Reply shareList(StubServer.Req q) {
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> hws = q.st.where("homeworks", "class_id", q.get("classId"));
        hws.sort(Comparator.comparing((JsonObject h) -> str(h, "date")).reversed());
        for (JsonObject hw : hws) {
            if (str(hw, "date").compareTo(day(0)) > 0) continue;
            JsonObject w = q.st.find("works", "seriesNo", s(hw, "workId"));
            l.add(obj("id", i(hw, "id"), "work_name", s(w, "workName"), "time", s(hw, "date"),
                    "base_reg_date_time", ms(str(hw, "date"))));
        }
        return ok(AccountHandlers.rows(l, q));
    }

    static StubServer.Reply unfinished(StubServer.Req q) {
        JsonObject c = q.st.clazz(q.get("class_id"));
        if (c == null) return fail("班级不存在");
        JsonArray a = new JsonArray();
        for (JsonObject[] r : records(q, s(c, "class_id"), null)) {
            if (submitted(r[0]) || str(r[1], "date").compareTo(day(0)) > 0) continue;
            JsonObject st = q.st.student(s(r[0], "student_id"));
            a.add(obj("series_no", i(r[0], "seriesNo"), "work_id", s(r[1], "workId"), "work_name", workName(r),
                    "work_type", s(r[2], "workType"), "class_id", s(c, "class_id"), "to_person", s(st, "parent"),
                    "judge_preson", s(r[1], "teacher"), "time", period(str(r[1], "date"), s(r[2], "workType")),
                    "examination", arr(r[1], "questionIds").toString(),
                    "base_back_up3", obj("name", s(st, "name"), "url", s(st, "url"), "mobile_no", s(st, "parent"),
                            "classNm", s(c, "class_name"))));
        }
        return ok(a);
    }
}
