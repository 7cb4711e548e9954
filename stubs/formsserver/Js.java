/*
 * Replaces the forms server instance that the app talks to (part of formsserver.FormsServer, serving
 * <instance URL>/restful/...): JSON and date helpers shared by the other server classes.
 */
package formsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Js {

    /** Nulls are kept, so document data round-trips with its empty fields. */
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** The app's server date format: UTC with a literal Z. */
    private static final DateTimeFormatter SERVER_DATE =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter OFFSET_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXX");
    private static final Pattern QUOTED = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"");

    private Js() {
    }

    static String date(Instant instant) {
        return SERVER_DATE.format(instant);
    }

    static String now() {
        return date(Instant.now());
    }

    /** Reads the app's date strings (…SSS'Z', …SSS+0000, ISO-8601, or a bare date); null if not a date. */
    static Instant parseDate(String text) {
        if (text == null || text.length() < 10 || !Character.isDigit(text.charAt(0))) return null;
        try {
            return Instant.parse(text);
        } catch (DateTimeParseException ignored) {
        }
        try {
            return OffsetDateTime.parse(text, OFFSET_DATE).toInstant();
        } catch (DateTimeParseException ignored) {
        }
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (DateTimeParseException ignored) {
        }
        try {
            return LocalDate.parse(text).atStartOfDay(ZoneOffset.UTC).toInstant();
        } catch (DateTimeParseException ignored) {
        }
        return null;
    }

    static JsonElement parse(String text) {
        if (text == null || text.isBlank()) return JsonNull.INSTANCE;
        return JsonParser.parseString(text);
    }

    static JsonObject parseObject(byte[] body) {
        JsonElement element = parse(new String(body, java.nio.charset.StandardCharsets.UTF_8));
        if (!element.isJsonObject()) throw ApiError.badRequest("A JSON object is expected");
        return element.getAsJsonObject();
    }

    static JsonArray parseArray(byte[] body) {
        JsonElement element = parse(new String(body, java.nio.charset.StandardCharsets.UTF_8));
        if (!element.isJsonArray()) throw ApiError.badRequest("A JSON array is expected");
        return element.getAsJsonArray();
    }

    /**
     * The app sends some field lists that are not valid JSON (a stray bracket or quote), so the
     * names are taken as the quoted strings in the text.
     */
    static List<String> quotedNames(String text) {
        List<String> names = new ArrayList<>();
        if (text == null) return names;
        Matcher m = QUOTED.matcher(text);
        while (m.find()) names.add(m.group(1));
        return names;
    }

    static JsonObject obj(JsonElement e) {
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static Long lng(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) return null;
        try {
            return new BigDecimal(e.getAsString()).longValueExact();
        } catch (RuntimeException ex) {
            return null;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() && e.getAsBoolean();
    }

    static boolean isNull(JsonElement e) {
        return e == null || e.isJsonNull();
    }

    /** The number in a primitive (number or numeric string), or null. */
    static BigDecimal number(JsonElement e) {
        if (e == null || !e.isJsonPrimitive() || e.getAsJsonPrimitive().isBoolean()) return null;
        try {
            return new BigDecimal(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    /** Equality of two JSON values where 2, 2.0 and "2" count as the same number. */
    static boolean sameValue(JsonElement a, JsonElement b) {
        if (isNull(a) || isNull(b)) return isNull(a) && isNull(b);
        BigDecimal na = number(a);
        BigDecimal nb = number(b);
        if (na != null && nb != null) return na.compareTo(nb) == 0;
        if (a.isJsonPrimitive() && b.isJsonPrimitive()) return a.getAsString().equals(b.getAsString());
        return a.equals(b);
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray array = new JsonArray();
        for (JsonElement item : items) array.add(item);
        return array;
    }

    static JsonArray longs(Iterable<Long> items) {
        JsonArray array = new JsonArray();
        for (Long item : items) array.add(new JsonPrimitive(item));
        return array;
    }

    /** Value at a dotted path below root, following objects only; null when absent. */
    static JsonElement at(JsonObject root, String path) {
        JsonElement current = root;
        for (String part : path.split("\\.")) {
            if (current == null || !current.isJsonObject()) return null;
            current = current.getAsJsonObject().get(part);
        }
        return current;
    }

    /** Writes a value at a dotted path below root, creating the objects on the way. */
    static void put(JsonObject root, String path, JsonElement value) {
        String[] parts = path.split("\\.");
        JsonObject current = root;
        for (int i = 0; i < parts.length - 1; i++) {
            JsonElement next = current.get(parts[i]);
            if (next == null || !next.isJsonObject()) {
                next = new JsonObject();
                current.add(parts[i], next);
            }
            current = next.getAsJsonObject();
        }
        current.add(parts[parts.length - 1], value == null ? JsonNull.INSTANCE : value);
    }
}
