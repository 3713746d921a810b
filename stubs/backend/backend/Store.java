/*
 * Stand-in for the app's backend services (tj_sosc_information, tj_sosc_plan, tj_sosc_perception, tj_sosc_tool,
 * tj_sosc_video): the in-memory tables that BackendServer reads and writes, loaded from seed.json.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Tables of JSON records keyed by "id". Callers synchronize on the store. */
public class Store {
    static final Gson GSON = new Gson();
    /** Request parameters compared by "contains" rather than equality (search boxes). */
    static final Set<String> KEYWORDS = Set.of("name", "station", "content", "address", "username", "planName", "platenumber", "msgName");

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    /** Loads seed text: a JSON object of table name -> array of records; {{today+N}} and {{today+N HH:mm}} are dates relative to today. */
    public void load(String seedJson) {
        Matcher m = Pattern.compile("\\{\\{today([+-]\\d+)?( \\d\\d:\\d\\d)?}}").matcher(seedJson);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
            String v = m.group(2) == null ? day.toString() : isoTime(day.atTime(java.time.LocalTime.parse(m.group(2).trim())));
            m.appendReplacement(sb, v);
        }
        m.appendTail(sb);
        JsonObject root = GSON.fromJson(sb.toString(), JsonObject.class);
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement r : e.getValue().getAsJsonArray()) table(e.getKey()).add(r.getAsJsonObject());
        }
    }

    /** A local date-time in the ISO form the app's Gson reads into java.util.Date. */
    static String isoTime(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** A time the app sends as yyyy-MM-dd HH:mm:ss, in that ISO form; other text as it is. */
    static String time(String s) {
        return s.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d") ? isoTime(LocalDateTime.parse(s.replace(' ', 'T'))) : s;
    }

    static String now() {
        return isoTime(LocalDateTime.now().withNano(0));
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject byId(String table, String id) {
        if (id == null || !tables.containsKey(table)) return null;
        for (JsonObject r : tables.get(table)) if (id.equals(str(r.get("id")))) return r;
        return null;
    }

    /** Merges rec into the record with the same id, or inserts it first with a new id (and createDate). */
    public JsonObject upsert(String table, JsonObject rec) {
        JsonObject old = byId(table, str(rec.get("id")));
        if (old != null) {
            for (Map.Entry<String, JsonElement> e : rec.entrySet()) old.add(e.getKey(), e.getValue());
            return old;
        }
        if (str(rec.get("id")) == null || str(rec.get("id")).isEmpty()) rec.addProperty("id", newId());
        if (!rec.has("createDate")) rec.addProperty("createDate", now());
        table(table).add(0, rec);
        return rec;
    }

    public int delete(String table, Collection<String> ids) {
        int before = table(table).size();
        table(table).removeIf(r -> ids.contains(str(r.get("id"))));
        return before - table(table).size();
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : null;
    }

    /**
     * The values a record offers for a field, or null when it has no such field: a primitive's text, an object's
     * id and name, every element of an array, and "xId" falls back to the object x's id. Dotted paths walk objects.
     */
    static List<String> values(JsonObject rec, String field) {
        JsonElement e = rec;
        for (String part : field.split("\\.")) {
            JsonObject o = e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
            if (o == null) return null;
            if (o.has(part)) e = o.get(part);
            else if (part.endsWith("Id") && o.has(part.substring(0, part.length() - 2))) e = o.get(part.substring(0, part.length() - 2)).isJsonObject()
                    ? o.getAsJsonObject(part.substring(0, part.length() - 2)).get("id") : null;
            else return null;
        }
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        for (JsonElement x : e.isJsonArray() ? e.getAsJsonArray() : single(e)) {
            if (x.isJsonPrimitive()) out.add(x.getAsString());
            else if (x.isJsonObject()) {
                if (str(x.getAsJsonObject().get("id")) != null) out.add(str(x.getAsJsonObject().get("id")));
                if (str(x.getAsJsonObject().get("name")) != null) out.add(str(x.getAsJsonObject().get("name")));
            }
        }
        return out;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** Equal match, member of a comma list, (search parameters) substring, or (dates) the same day. */
    static boolean matches(JsonObject rec, String field, String want) {
        List<String> vals = values(rec, field);
        if (vals == null) return false;
        for (String v : vals) {
            if (v.equals(want) || List.of(v.split(",")).contains(want)) return true;
            if (KEYWORDS.contains(field) && v.contains(want)) return true;
            if (field.endsWith("Date") && want.equals(day(v))) return true;
        }
        return false;
    }

    /** Keeps the records matching every parameter that is a field of some record in the list. */
    static List<JsonObject> filter(List<JsonObject> recs, Map<String, String> params) {
        List<JsonObject> out = new ArrayList<>(recs);
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (p.getValue() == null || p.getValue().isEmpty()) continue;
            if (recs.stream().noneMatch(r -> values(r, p.getKey()) != null)) continue;
            out.removeIf(r -> !matches(r, p.getKey(), p.getValue()));
        }
        return out;
    }

    /** Keeps records whose startDate..endDate overlaps the asked days (either bound may be missing). */
    static List<JsonObject> inDays(List<JsonObject> recs, String from, String to) {
        String f = day(from), t = day(to);
        if (f == null && t == null) return recs;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : recs) {
            String s = day(str(r.get("startDate"))), e = day(str(r.get("endDate")));
            if (s == null) { out.add(r); continue; }
            if (e == null) e = s;
            if ((t == null || s.compareTo(t) <= 0) && (f == null || e.compareTo(f) >= 0)) out.add(r);
        }
        return out;
    }

    /** yyyy-MM-dd of an ISO date or of Gson's default en-US date text, else null. */
    static String day(String s) {
        if (s == null || s.isEmpty()) return null;
        Matcher m = Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(s);
        if (m.find()) return m.group();
        try {
            return new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("MMM d, yyyy", Locale.US).parse(s));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A copy for the answer: every "xId" that names a record of table x also carries that record as "x" (two levels
     * deep), and the stand-in's password and authority fields are left out.
     */
    JsonObject view(JsonObject rec) {
        return view(rec, 2);
    }

    private JsonObject view(JsonObject rec, int depth) {
        JsonObject out = rec.deepCopy();
        out.remove("password");
        out.remove("authority");
        for (Map.Entry<String, JsonElement> e : rec.entrySet()) {
            String k = e.getKey(), table = k.length() > 2 ? k.substring(0, k.length() - 2) : "";
            if (depth == 0 || !k.endsWith("Id") || !tables.containsKey(table)) continue;
            JsonObject ref = byId(table, str(e.getValue()));
            if (ref != null) out.add(table, view(ref, depth - 1));
        }
        return out;
    }

}
