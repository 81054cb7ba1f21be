// Stand-in for the app's backend, which can't be had here: account, Me tab, schools, version check, class chat and media resources.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import static backend.StubServer.fail;
import static backend.StubServer.ok;
import static backend.Store.*;

class AccountHandlers {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        s.on("teacherApp/sign/login", AccountHandlers::login);
        s.on("users/getAuthCode", AccountHandlers::authCode);
        s.on("users/checkPassWord", AccountHandlers::checkPassword);
        s.on("teacherApp/toResetPassword", AccountHandlers::resetPassword);
        s.on("users/toResetPassword", AccountHandlers::editPassword);
        s.on("users/myInfo1", AccountHandlers::myInfo);
        s.on("teacherApp/edit", AccountHandlers::edit);
        s.on("users/sign/loginOut", AccountHandlers::logout);
        s.on("school/find", AccountHandlers::school);
        s.on("school/list", AccountHandlers::schools);
        s.on("edition/equa", AccountHandlers::version);
        s.on("edition/equa1", AccountHandlers::version);
        s.on("tongxun/getToken", AccountHandlers::rongToken);
        s.on("tongxun/find", AccountHandlers::rongGroup);
        s.on("tongxun/findMember", AccountHandlers::rongMembers);
        s.on("videoManage/firContent", AccountHandlers::resourceFirst);
        s.on("videoManage/secpage", AccountHandlers::resourceSecond);
        s.on("videoManage/selResourceBySecId", AccountHandlers::resourceThird);
    }

    static StubServer.Reply login(StubServer.Req q) {
        JsonObject t = q.st.teacher(q.get("mobileNo").trim());
        if (t == null || !str(t, "password").equals(q.get("password")))
            return fail("手机号或密码错误");
        String token = q.st.issueToken(str(t, "mobileNo"));
        put(t, "lastLogin", System.currentTimeMillis());
        put(t, "loginTimes", i(t, "loginTimes") + 1);
        put(t, "lastToken", token);
        JsonObject r = obj("token", token, "role", s(t, "role"),
                "userInfo", obj("userId", s(t, "mobileNo"), "mobileNo", s(t, "mobileNo"),
                        "userRealName", s(t, "userRealName"), "nickName", s(t, "nickName"), "baseBackUp3", s(t, "avatar")));
        if (s(t, "ownLibrary") != null) put(r, "libraryInfo", obj("ownLibrary", s(t, "ownLibrary")));
        return ok("登录成功", r);
    }

    static StubServer.Reply authCode(StubServer.Req q) {
        String phone = q.get("mobileNo").trim();
        if (q.st.teacher(phone) == null) return fail("该手机号未注册");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        q.st.smsCodes.put(phone, code);
        System.out.println("SMS code for " + phone + ": " + code);
        return ok("验证码发送成功", null);
    }

    static String weak(String pwd) {
        return pwd == null || pwd.length() < 6 ? "密码过弱" : null;
    }

    static StubServer.Reply checkPassword(StubServer.Req q) {
        String weak = weak(q.get("passWord"));
        return weak != null ? fail(weak) : ok("密码可用", null);
    }

    static StubServer.Reply resetPassword(StubServer.Req q) {
        String phone = q.get("mobileNo").trim();
        JsonObject t = q.st.teacher(phone);
        if (t == null) return fail("该手机号未注册");
        String code = q.st.smsCodes.get(phone);
        if (code == null || !code.equals(q.get("smsCode").trim())) return fail("验证码错误");
        String pwd = q.get("password");
        if (!pwd.equals(q.get("restPassword"))) return fail("两次输入的密码不一致");
        if (weak(pwd) != null) return fail(weak(pwd));
        put(t, "password", pwd);
        q.st.smsCodes.remove(phone);
        return ok("密码重置成功", null);
    }

    static StubServer.Reply editPassword(StubServer.Req q) {
        String pwd = q.get("password"), again = q.get("restPassword");
        if (!str(q.user, "password").equals(q.get("checkPassword"))) return fail("原密码错误");
        if (!pwd.equals(again)) return fail("两次输入的密码不一致");
        if (weak(pwd) != null) return fail(weak(pwd));
        put(q.user, "password", pwd);
        return ok("密码修改成功", null);
    }

    static StubServer.Reply myInfo(StubServer.Req q) {
        JsonObject t = q.user;
        List<String> ids = strings(arr(t, "schools"));
        JsonObject r = obj("mobileNo", s(t, "mobileNo"), "userRealName", s(t, "userRealName"), "nickName", s(t, "nickName"),
                "ownLibrary", i(t, "ownLibrary"), "email", s(t, "email"), "lastLogin", l(t, "lastLogin"),
                "loginTimes", i(t, "loginTimes"), "lastToken", s(t, "lastToken"), "status", s(t, "status"),
                "baseRegUser", s(t, "mobileNo"), "baseRegDateTime", l(t, "baseRegDateTime"),
                "baseUpUser", s(t, "mobileNo"), "baseUpDateTime", l(t, "baseUpDateTime"), "baseDeleteFlag", "0",
                "baseBackUp3", s(t, "avatar"), "baseBackUp5", String.join(",", ids));
        return ok(r);
    }

    static StubServer.Reply edit(StubServer.Req q) {
        String name = q.get("userRealName").trim();
        if (name.isEmpty()) return fail("姓名不能为空");
        put(q.user, "userRealName", name);
        if (q.has("nickName")) put(q.user, "nickName", q.get("nickName").trim());
        if (!q.get("baseBackUp3").isEmpty()) put(q.user, "avatar", q.get("baseBackUp3"));
        put(q.user, "baseUpDateTime", System.currentTimeMillis());
        return ok("修改成功", null);
    }

    static StubServer.Reply logout(StubServer.Req q) {
        q.st.tokens.remove(q.headers.get("tokenid"));
        return ok("退出成功", null);
    }

    static JsonObject schoolRow(JsonObject sc) {
        return copy(sc, new JsonObject(), "school_id", "school_nm", "addr", "phone", "longitude", "latitude",
                "status", "prov_cd", "countdate", "classroom");
    }

    static StubServer.Reply school(StubServer.Req q) {
        JsonObject sc = q.st.find("schools", "school_id", q.get("school_id"));
        return sc == null ? fail("学校不存在") : ok(schoolRow(sc));
    }

    /** The signed-in teacher's schools. */
    static List<JsonObject> mySchools(StubServer.Req q) {
        List<JsonObject> l = new ArrayList<>();
        for (String id : strings(arr(q.user, "schools"))) {
            JsonObject sc = q.st.find("schools", "school_id", id);
            if (sc != null) l.add(sc);
        }
        return l;
    }

    static StubServer.Reply schools(StubServer.Req q) {
        JsonArray a = new JsonArray();
        for (JsonObject sc : mySchools(q))
            if (contains(s(sc, "school_nm"), q.get("search"))) a.add(schoolRow(sc));
        return ok(a);
    }

    /** The latest version of the app named by any parameter value (e.g. "A02"). */
    static StubServer.Reply version(StubServer.Req q) {
        for (String v : q.p.values()) {
            JsonObject found = q.st.find("versions", "appType", v);
            if (found != null) return ok(copy(found, new JsonObject(), "version_number", "url", "content"));
        }
        return fail("未知的应用");
    }

    static StubServer.Reply rongToken(StubServer.Req q) {
        String user = "t" + q.phone();
        JsonObject row = q.st.find("rongTokens", "userId", user);
        if (row == null)
            row = q.st.insert("rongTokens", obj("userId", user, "token", "rc-" + Long.toHexString(RANDOM.nextLong())));
        return ok("获取成功", new JsonPrimitive(str(row, "token")));
    }

    static StubServer.Reply rongGroup(StubServer.Req q) {
        JsonObject c = q.st.clazz(q.get("class_id"));
        return c == null ? fail("班级不存在") : ok("获取成功", new JsonPrimitive(str(c, "groupId")));
    }

    static StubServer.Reply rongMembers(StubServer.Req q) {
        JsonObject c = q.st.clazz(q.get("class_id"));
        if (c == null) return fail("班级不存在");
        JsonArray a = new JsonArray();
        JsonObject t = q.st.teacher(s(c, "teacher_id"));
        if (t != null) a.add(obj("name", s(t, "userRealName"), "rongyun_id", "t" + s(t, "mobileNo"), "url", s(t, "avatar")));
        for (JsonObject st : ClassHandlers.students(q, c))
            a.add(obj("name", s(st, "name"), "rongyun_id", "s" + s(st, "student_id"), "url", s(st, "url")));
        return ok(a);
    }

    static JsonObject rows(List<? extends JsonElement> l, StubServer.Req q) {
        return obj("total", l.size(), "rows", array(page(l, q.get("currentPage"), q.get("pageSize"))));
    }

    static StubServer.Reply resourceFirst(StubServer.Req q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : q.st.list("resources"))
            if ((q.get("type").isEmpty() || q.get("type").equals(s(r, "type"))) && contains(s(r, "contentName"), q.get("contentName")))
                l.add(copy(r, new JsonObject(), "seriesNo", "contentName", "type", "baseRegDateTime"));
        return ok(rows(l, q));
    }

    static StubServer.Reply resourceSecond(StubServer.Req q) {
        List<JsonObject> l = new ArrayList<>();
        JsonObject first = q.st.find("resources", "seriesNo", q.get("firId"));
        for (JsonElement e : arr(first, "seconds")) {
            JsonObject r = e.getAsJsonObject();
            if (contains(s(r, "seccontent"), q.get("secName")))
                l.add(copy(r, new JsonObject(), "seriesNo", "seccontent", "baseRegUser", "baseRegDateTime"));
        }
        return ok(rows(l, q));
    }

    static StubServer.Reply resourceThird(StubServer.Req q) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject first : q.st.list("resources"))
            for (JsonElement e : arr(first, "seconds")) {
                JsonObject sec = e.getAsJsonObject();
                if (!str(sec, "seriesNo").equals(q.get("secContentId"))) continue;
                for (JsonElement it : arr(sec, "items"))
                    if (contains(s(it.getAsJsonObject(), "resourceName"), q.get("resourceName")))
                        l.add(it.getAsJsonObject().deepCopy());
            }
        return ok(rows(l, q));
    }
}
