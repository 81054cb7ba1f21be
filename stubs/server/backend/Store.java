// Stand-in for the app's backend, which can't be had here: its in-memory state, seeded from seed.json, with small JSON helpers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    private final JsonObject db;
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();

    Store(JsonObject db) {
        this.db = db;
    }

    /** Reads seed.json; "@media/x" strings become URLs under the server's own base URL (its media/ path). */
    static Store fromSeed(String baseUrl) {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            JsonElement e = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
            return new Store(dates(e, baseUrl).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed.json", e);
        }
    }

    /** Seed strings "@today±N" become that day's time stamp (ms, 09:00) and "@date±N" its yyyy-MM-dd. */
    private static JsonElement dates(JsonElement e, String baseUrl) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(dates(en.getValue(), baseUrl));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i), baseUrl));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("@media/")) return new JsonPrimitive(baseUrl + "media/" + s.substring(7));
            if (s.matches("@(today|date)([+-]\\d+)?")) {
                int off = s.matches(".*[+-]\\d+") ? Integer.parseInt(s.replaceAll("^@[a-z]+\\+?", "")) : 0;
                return s.startsWith("@today") ? new JsonPrimitive(dayMs(off) + 9 * 3600_000L) : new JsonPrimitive(day(off));
            }
        }
        return e;
    }

    /** The whole state; tests may read it. */
    public JsonObject db() {
        return db;
    }

    /** A named table (created empty when absent). */
    public JsonArray table(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    public List<JsonObject> list(String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : table(name)) l.add(e.getAsJsonObject());
        return l;
    }

    /** Rows whose field equals the value (compared as text). */
    public List<JsonObject> where(String name, String key, Object value) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : list(name)) if (String.valueOf(value).equals(s(o, key))) l.add(o);
        return l;
    }

    public JsonObject find(String name, String key, Object value) {
        List<JsonObject> l = where(name, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public void remove(String name, JsonObject row) {
        table(name).remove(row);
    }

    public JsonObject insert(String name, JsonObject row) {
        table(name).add(row);
        return row;
    }

    /** One more than the largest numeric id in the table's key. */
    public int nextId(String name, String key) {
        int max = 0;
        for (JsonObject o : list(name)) max = Math.max(max, i(o, key));
        return max + 1;
    }

    public JsonObject teacher(String phone) {
        return find("teachers", "mobileNo", phone);
    }

    public JsonObject student(Object id) {
        return find("students", "student_id", id);
    }

    public JsonObject clazz(Object id) {
        return find("classes", "class_id", id);
    }

    String issueToken(String phone) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, phone);
        return t;
    }

    public JsonObject userByToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : teacher(phone);
    }

    // ---- JSON helpers ----

    /** Field as text; null when absent or null. */
    public static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String str(JsonObject o, String k) {
        String v = s(o, k);
        return v == null ? "" : v;
    }

    public static int i(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long l(JsonObject o, String k) {
        try {
            return (long) Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static JsonArray arr(JsonObject o, String k) {
        if (o == null || !o.has(k) || !o.get(k).isJsonArray()) return new JsonArray();
        return o.getAsJsonArray(k);
    }

    /** Builds an object from key/value pairs, leaving out null values. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n + 1 < kv.length; n += 2) put(o, (String) kv[n], kv[n + 1]);
        return o;
    }

    public static JsonObject put(JsonObject o, String k, Object v) {
        if (v == null || v instanceof JsonElement && ((JsonElement) v).isJsonNull()) o.remove(k);
        else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else o.addProperty(k, v.toString());
        return o;
    }

    /** Copies the named fields (those present) from one object to another. */
    public static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k).deepCopy());
        return to;
    }

    public static JsonArray array(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) a.add(e);
        return a;
    }

    /** A JSON array sent as text (e.g. ["12","7"]); empty when it does not parse. */
    public static JsonArray parseArray(String text) {
        try {
            JsonElement e = new JsonParser().parse(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    public static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) if (!e.isJsonNull()) l.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        return l;
    }

    public static boolean contains(String text, String key) {
        return key == null || key.isEmpty() || text != null && text.contains(key);
    }

    /** One page of a list; a page size that is blank or 0 means the whole list. */
    public static <T> List<T> page(List<T> l, String page, String size) {
        int n = toInt(size), p = Math.max(1, toInt(page));
        if (n <= 0) return l;
        int from = Math.min(l.size(), (p - 1) * n);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + n)));
    }

    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- dates ----

    public static long dayMs(int offset) {
        return LocalDate.now().plusDays(offset).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** yyyy-MM-dd of today plus an offset in days. */
    public static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }

    public static long ms(String ymd) {
        try {
            return LocalDate.parse(ymd.trim()).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
