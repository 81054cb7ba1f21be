// Stand-in for the app's backend, which can't be had here: evaluations ("achievements"), tests, their grading and the ranking lists.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.StubServer.fail;
import static backend.StubServer.ok;
import static backend.Store.*;

class EvaluateHandlers {

    static void register(StubServer s) {
        s.on("achievement/page", EvaluateHandlers::types);
        s.on("achieveExamination/addMoreAchievement", q -> assign(q, strings(parseArray(q.get("workIds"))),
                strings(parseArray(q.get("times"))), strings(parseArray(q.get("questionIds")))));
        s.on("achieveGrade/page", EvaluateHandlers::paper);
        s.on("score/add", EvaluateHandlers::grade);
        s.on("achieveGrade/pageList", EvaluateHandlers::frontDesk);
        s.on("achievement/achievementList", EvaluateHandlers::together);
        s.on("achieveGrade/selStuAllAchievement", EvaluateHandlers::studentList);
        s.on("achieveGrade/achieveDateil", EvaluateHandlers::detail);
        s.on("achieveGrade/findAchievementByStuId", EvaluateHandlers::dates);
        s.on("group/selectCount", EvaluateHandlers::groupGrade);
        s.on("group/selectScoreList", EvaluateHandlers::personGrade);
    }

    static StubServer.Reply types(StubServer.Req q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : HomeworkHandlers.myClasses(q, q.get("classId")))
            for (JsonObject a : q.st.where("achievements", "class_id", s(c, "class_id"))) {
                if (!q.get("achievementType").isEmpty() && !q.get("achievementType").equals(s(a, "achievementType"))) continue;
                JsonObject r = copy(a, new JsonObject(), "seriesNo", "achievementName", "achievementType", "achievementJudge",
                        "achievementTo", "baseRegDateTime", "baseRegUser");
                put(r, "baseDeleteFlag", "0");
                put(r, "classInfo", obj("classId", s(c, "class_id"), "classNm", s(c, "class_name")));
                put(r, "schoolInfo", HomeworkHandlers.schoolInfo(q, c));
                put(r, "courseInfo", HomeworkHandlers.courseInfo(q, c));
                l.add(r);
            }
        return ok(AccountHandlers.rows(l, q));
    }

    /** Assigns the questions to every evaluation (workId) on every day; each student of its class gets a record. */
    static StubServer.Reply assign(StubServer.Req q, List<String> workIds, List<String> days, List<String> questionIds) {
        JsonArray qs = new JsonArray();
        for (String id : questionIds) if (q.st.find("questions", "seriesNo", id) != null) qs.add(toInt(id));
        if (qs.size() == 0) return fail("请选择题目");
        if (workIds.isEmpty()) return fail("请选择过关类型");
        for (String d : days) if (ms(d) == 0) return fail("请选择时间");
        if (days.isEmpty()) return fail("请选择时间");
        for (String w : workIds) if (q.st.find("achievements", "seriesNo", w) == null) return fail("过关类型不存在");
        for (String w : workIds) {
            JsonObject a = q.st.find("achievements", "seriesNo", w);
            for (String d : days) {
                JsonObject ex = q.st.insert("achieveExams", obj("id", q.st.nextId("achieveExams", "id"), "workId", i(a, "seriesNo"),
                        "date", d.trim(), "questionIds", qs.deepCopy(), "teacher", q.phone()));
                for (JsonObject st : ClassHandlers.students(q, q.st.clazz(s(a, "class_id"))))
                    record(q, ex, st);
            }
        }
        return ok("布置成功", null);
    }

    static JsonObject record(StubServer.Req q, JsonObject exam, JsonObject st) {
        for (JsonObject g : q.st.where("achieveGrades", "examId", s(exam, "id")))
            if (str(st, "student_id").equals(s(g, "student_id"))) return g;
        return q.st.insert("achieveGrades", obj("seriesNo", q.st.nextId("achieveGrades", "seriesNo"), "examId", i(exam, "id"),
                "student_id", i(st, "student_id")));
    }

    /** Records with their exam and evaluation: {grade, exam, achievement}, newest first. */
    static List<JsonObject[]> records(StubServer.Req q, String classId, String name, String studentId) {
        List<JsonObject[]> l = new ArrayList<>();
        for (JsonObject a : q.st.list("achievements")) {
            if (classId != null && !classId.equals(s(a, "class_id")) || name != null && !name.equals(s(a, "achievementName")))
                continue;
            for (JsonObject ex : q.st.where("achieveExams", "workId", s(a, "seriesNo")))
                for (JsonObject g : q.st.where("achieveGrades", "examId", s(ex, "id")))
                    if (studentId == null || studentId.equals(s(g, "student_id"))) l.add(new JsonObject[]{g, ex, a});
        }
        l.sort(Comparator.comparing((JsonObject[] r) -> str(r[1], "date")).reversed());
        return l;
    }

    static boolean graded(JsonObject g) {
        return s(g, "score") != null;
    }

    /** Ungraded records of an evaluation in a class on a day (any day up to today when day is null). */
    static int pending(StubServer.Req q, String classId, String name, String day) {
        int n = 0;
        for (JsonObject[] r : records(q, classId, name, null)) {
            String d = str(r[1], "date");
            if (!graded(r[0]) && (day == null ? d.compareTo(day(0)) <= 0 : d.equals(day))) n++;
        }
        return n;
    }

    /** The student's score in an evaluation on a day, or null. */
    static String score(StubServer.Req q, String classId, String studentId, String name, String day) {
        for (JsonObject[] r : records(q, classId, name, studentId))
            if (graded(r[0]) && day.equals(s(r[1], "date"))) return s(r[0], "score");
        return null;
    }

    /** {graded, all} records of a class whose day has come. */
    static int[] graded(StubServer.Req q, String classId) {
        int[] n = new int[2];
        for (JsonObject[] r : records(q, classId, null, null)) {
            if (str(r[1], "date").compareTo(day(0)) > 0) continue;
            n[1]++;
            if (graded(r[0])) n[0]++;
        }
        return n;
    }

    static StubServer.Reply paper(StubServer.Req q) {
        JsonObject st = q.st.student(q.get("studentId"));
        if (st == null) return fail("学生不存在");
        JsonObject[] best = null;
        for (JsonObject a : q.st.where("achievements", "class_id", q.get("classId"))) {
            if (!q.get("workName").equals(s(a, "achievementName"))) continue;
            for (JsonObject ex : q.st.where("achieveExams", "workId", s(a, "seriesNo")))
                if (str(ex, "date").compareTo(day(0)) <= 0 && (best == null || str(ex, "date").compareTo(str(best[1], "date")) > 0))
                    best = new JsonObject[]{null, ex, a};
        }
        JsonArray exam = best == null ? new JsonArray() : HomeworkHandlers.examination(q, arr(best[1], "questionIds"));
        if (exam.size() == 0) return fail("暂无" + q.get("workName") + "题目");
        JsonObject g = record(q, best[1], st);
        return ok(obj("series_no", i(g, "seriesNo"), "base_back_up5", str(g, "score"), "examination", exam));
    }

    static StubServer.Reply grade(StubServer.Req q) {
        JsonObject g = q.st.find("achieveGrades", "seriesNo", q.get("gradeId"));
        if (g == null) return fail("成绩记录不存在");
        try {
            Double.parseDouble(q.get("score"));
        } catch (NumberFormatException e) {
            return fail("分数不正确");
        }
        put(g, "score", q.get("score"));
        put(g, "content", q.get("content"));
        put(g, "scoreInfo", parseArray(q.get("scoreInfo")));
        put(g, "judge", q.phone());
        put(g, "gradeTime", System.currentTimeMillis());
        return ok("提交成功", null);
    }

    static JsonObject person(StubServer.Req q, JsonObject[] r) {
        JsonObject c = q.st.clazz(s(r[2], "class_id"));
        return HomeworkHandlers.person(q, c, s(r[0], "student_id"));
    }

    /** Ungraded records up to today in the teacher's classes, optionally of one class, one evaluation and matching a key. */
    static List<JsonObject[]> open(StubServer.Req q, String name, String type) {
        List<JsonObject[]> l = new ArrayList<>();
        String key = q.get("key").trim(), to = q.get("toPerson"), classId = q.get("classId");
        for (JsonObject c : HomeworkHandlers.myClasses(q, classId))
            for (JsonObject[] r : records(q, str(c, "class_id"), name, null)) {
                JsonObject st = q.st.student(s(r[0], "student_id"));
                if (graded(r[0]) || str(r[1], "date").compareTo(day(0)) > 0 || st == null) continue;
                if (type != null && !type.equals(s(r[2], "type"))) continue;
                if (!to.isEmpty() && !to.equals(s(st, "parent"))) continue;
                if (!key.isEmpty() && !contains(s(st, "name"), key) && !contains(s(st, "parent"), key)) continue;
                l.add(r);
            }
        return l;
    }

    static StubServer.Reply frontDesk(StubServer.Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject[] r : open(q, q.get("workName").isEmpty() ? null : q.get("workName"), null)) {
            JsonObject p = person(q, r);
            a.add(obj("series_no", i(r[0], "seriesNo"), "class_id", s(r[2], "class_id"), "work_id", s(r[2], "seriesNo"),
                    "work_type", s(r[2], "achievementType"), "type", s(r[2], "type"), "time", s(r[1], "date"),
                    "to_person", s(p, "mobile_no"), "judge_preson", s(r[1], "teacher"), "base_reg_user", s(r[1], "teacher"),
                    "base_back_up5", str(r[0], "score"), "base_delete_flag", "0", "baseBackUp3", p,
                    "base_reg_date_time", ms(str(r[1], "date")), "examination", HomeworkHandlers.examination(q, arr(r[1], "questionIds"))));
        }
        return ok(a);
    }

    static StubServer.Reply together(StubServer.Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject[] r : open(q, null, q.get("type"))) {
            JsonObject p = person(q, r);
            p.remove("student_id");
            a.add(obj("seriesNo", i(r[0], "seriesNo"), "classId", s(r[2], "class_id"), "workId", s(r[2], "seriesNo"),
                    "workType", s(r[2], "achievementType"), "type", s(r[2], "type"), "time", s(r[1], "date"),
                    "achievementName", s(r[2], "achievementName"), "toPerson", s(p, "mobile_no"), "judgePreson", s(r[1], "teacher"),
                    "baseRegUser", s(r[1], "teacher"), "baseBackUp4", str(r[0], "score"), "baseDeleteFlag", "0", "baseBackUp3", p,
                    "baseRegDateTime", ms(str(r[1], "date")), "examination", HomeworkHandlers.examination(q, arr(r[1], "questionIds"))));
        }
        return ok(a);
    }

    static StubServer.Reply studentList(StubServer.Req q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject[] r : records(q, q.get("classId"), null, q.get("stuId"))) {
            if (!graded(r[0])) continue;
            long date = ms(str(r[1], "date"));
            l.add(obj("series_no", i(r[0], "seriesNo"), "achievement_name", s(r[2], "achievementName"),
                    "achieveName", new SimpleDateFormat("MM月dd日").format(date) + s(r[2], "achievementName"),
                    "isFlag", "1", "base_reg_date_time", date));
        }
        return ok(AccountHandlers.rows(l, q));
    }

    static StubServer.Reply detail(StubServer.Req q) {
        for (JsonObject[] r : records(q, null, null, null)) {
            if (!str(r[0], "seriesNo").equals(q.get("gradeId"))) continue;
            JsonObject info = obj("score", graded(r[0]) ? str(r[0], "score") : "0", "gradeId", s(r[0], "seriesNo"),
                    "seriesNo", i(r[0], "seriesNo"), "baseUpUser", s(r[0], "judge"), "baseRegUser", s(r[1], "teacher"),
                    "baseRegDateTime", ms(str(r[1], "date")), "baseUpDateTime", l(r[0], "gradeTime"), "baseDeleteFlag", "0",
                    "scoreInfo", arr(r[0], "scoreInfo").deepCopy());
            JsonObject e = obj("seriesNo", i(r[0], "seriesNo"), "classId", s(r[2], "class_id"), "workId", s(r[2], "seriesNo"),
                    "workType", s(r[2], "achievementType"), "type", s(r[2], "type"), "time", s(r[1], "date"),
                    "toPerson", s(q.st.student(s(r[0], "student_id")), "parent"), "judgePreson", s(r[0], "judge"),
                    "baseRegUser", s(r[1], "teacher"), "baseRegDateTime", ms(str(r[1], "date")), "baseDeleteFlag", "0",
                    "baseBackUp3", person(q, r), "info", info,
                    "examination", HomeworkHandlers.examination(q, arr(r[1], "questionIds")));
            JsonArray a = new JsonArray();
            a.add(e);
            return ok(a);
        }
        return fail("成绩记录不存在");
    }

    static StubServer.Reply dates(StubServer.Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject[] r : records(q, q.get("classId"), q.get("workName"), q.get("stuId")))
            if (graded(r[0])) a.add(obj("series_no", i(r[0], "seriesNo"), "base_reg_date_time", ms(str(r[1], "date"))));
        return ok(a);
    }

    static JsonObject myGroup(StubServer.Req q) {
        for (JsonObject g : q.st.list("groups"))
            if (strings(arr(g, "members")).contains(q.phone())) return g;
        return null;
    }

    static StubServer.Reply groupGrade(StubServer.Req q) {
        JsonObject g = myGroup(q);
        if (g == null) return fail("未加入小组");
        double sum = 0;
        int n = 0;
        for (JsonObject sc : q.st.list("teacherScores"))
            if (strings(arr(g, "members")).contains(s(sc, "teacher"))) {
                sum += Double.parseDouble(str(sc, "score"));
                n++;
            }
        String avg = n == 0 ? "0" : String.valueOf(Math.round(sum * 10 / n) / 10.0);
        return ok(obj("groupName", s(g, "groupName"), "scores", avg, "num", arr(g, "members").size()));
    }

    static StubServer.Reply personGrade(StubServer.Req q) {
        JsonObject g = myGroup(q);
        if (g == null) return fail("未加入小组");
        JsonArray people = new JsonArray();
        for (String phone : strings(arr(g, "members"))) {
            JsonArray info = new JsonArray();
            for (JsonObject sc : q.st.where("teacherScores", "teacher", phone))
                info.add(obj("workName", s(sc, "workName"), "score", s(sc, "score")));
            people.add(obj("userRealName", s(q.st.teacher(phone), "userRealName"), "info", info));
        }
        return ok(obj("teacherInfo", people));
    }
}
