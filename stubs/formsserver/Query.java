/*
 * Replaces the forms server instance that the app talks to (part of formsserver.FormsServer): Applies
 * the list query parameters as the app encodes them:
 *   filter         [{"f": path, "v": [values], "s": strict?, "m": "btw"?}, ...] (entries AND-ed, values OR-ed;
 *                  with s false a value is a substring, or a like-pattern when it holds %)
 *   order-by       [{"name": path, "value": "asc"|"desc"}, ...]
 *   only-fields    ["field", ...]   exclude-fields ["field", ...]   limit, offset
 */
package formsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Query {

    /** Field names the app's filter screen uses for document fields stored under other names. */
    private static final Map<String, String> FIELD_ALIASES = Map.of(
            "versionUpdatedBy", "updatedBy",
            "versionUpdatedOn", "updatedOn");

    private Query() {
    }

    /** Filter, order, page and project a list, reading the parameters from the request. */
    static List<JsonObject> list(List<JsonObject> items, Request req) {
        return page(filter(items, req.query("filter")), req);
    }

    /** Order, then offset/limit, then only-fields/exclude-fields. */
    static List<JsonObject> page(List<JsonObject> items, Request req) {
        List<JsonObject> result = order(items, req.query("order-by"));
        int offset = intParam(req.query("offset"), 0);
        int limit = intParam(req.query("limit"), Integer.MAX_VALUE);
        if (offset > 0 || limit < result.size()) {
            int from = Math.min(offset, result.size());
            int to = (int) Math.min((long) from + Math.max(limit, 0), result.size());
            result = new ArrayList<>(result.subList(from, to));
        }
        return project(result, req.query("only-fields"), req.query("exclude-fields"));
    }

    static List<JsonObject> filter(List<JsonObject> items, String filterText) {
        JsonArray entries = filterEntries(filterText);
        if (entries.isEmpty()) return new ArrayList<>(items);
        return items.stream().filter(item -> matches(item, entries)).collect(Collectors.toList());
    }

    static JsonArray filterEntries(String filterText) {
        if (filterText == null || filterText.isBlank() || filterText.equals("null")) return new JsonArray();
        JsonElement parsed;
        try {
            parsed = Js.parse(filterText);
        } catch (RuntimeException e) {
            throw ApiError.badRequest("The filter is not valid JSON: " + filterText);
        }
        if (parsed.isJsonObject()) {
            JsonArray single = new JsonArray();
            single.add(parsed);
            return single;
        }
        if (!parsed.isJsonArray()) throw ApiError.badRequest("The filter must be a JSON array");
        return parsed.getAsJsonArray();
    }

    static boolean matches(JsonObject item, JsonArray entries) {
        for (JsonElement entry : entries) {
            JsonObject e = Js.obj(entry);
            if (e != null && !matchesEntry(item, e)) return false;
        }
        return true;
    }

    private static boolean matchesEntry(JsonObject item, JsonObject entry) {
        String field = Js.str(entry, "f");
        if (field == null) return true;
        JsonElement v = entry.get("v");
        List<JsonElement> wanted = new ArrayList<>();
        if (v != null && v.isJsonArray()) v.getAsJsonArray().forEach(wanted::add);
        else if (v != null) wanted.add(v);
        // No values means no condition: the app sends empty lists when nothing is selected.
        if (wanted.isEmpty()) return true;

        List<JsonElement> actual = values(item, field);
        if ("btw".equals(Js.str(entry, "m"))) {
            JsonElement from = wanted.get(0);
            JsonElement to = wanted.size() > 1 ? wanted.get(1) : null;
            for (JsonElement value : actual) {
                if (Js.isNull(value) || !value.isJsonPrimitive()) continue;
                if ((isOpen(from) || compare(value, from) >= 0) && (isOpen(to) || compare(value, to) <= 0)) return true;
            }
            return false;
        }

        JsonElement strictElement = entry.get("s");
        Boolean strict = strictElement != null && strictElement.isJsonPrimitive() ? strictElement.getAsBoolean() : null;
        for (JsonElement target : wanted) {
            if (isOpen(target)) {
                if (actual.isEmpty() || actual.stream().anyMatch(Js::isNull)) return true;
                continue;
            }
            for (JsonElement value : actual) {
                if (value.isJsonPrimitive() && equalsValue(value, target, strict)) return true;
            }
        }
        return false;
    }

    /** A JSON null or the text "null" (how the app writes a null parentId) stands for "no value". */
    private static boolean isOpen(JsonElement e) {
        return Js.isNull(e) || (e.isJsonPrimitive() && e.getAsString().equals("null"));
    }

    /**
     * s=false: substring, ignoring case (a value with % is a like-pattern); s=true: exact; s absent: exact,
     * ignoring case for text.
     * Numbers compare by value, so 12, 12.0 and "12" are equal.
     */
    private static boolean equalsValue(JsonElement value, JsonElement target, Boolean strict) {
        if (!target.isJsonPrimitive()) return false;
        String actualText = value.getAsString();
        String targetText = target.getAsString();
        if (Boolean.FALSE.equals(strict)) {
            if (targetText.contains("%")) return likePattern(targetText).matcher(actualText).matches();
            return actualText.toLowerCase().contains(targetText.toLowerCase());
        }
        BigDecimal a = Js.number(value);
        BigDecimal b = Js.number(target);
        if (a != null && b != null) return a.compareTo(b) == 0;
        return Boolean.TRUE.equals(strict) ? actualText.equals(targetText) : actualText.equalsIgnoreCase(targetText);
    }

    /** A like-pattern as the filter screen sends it ("%abc%"): % stands for any run of characters, case ignored. */
    private static Pattern likePattern(String like) {
        List<String> parts = new ArrayList<>();
        for (String part : like.split("%", -1)) parts.add(Pattern.quote(part));
        return Pattern.compile(String.join(".*", parts), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.DOTALL);
    }

    /** Numbers by value, dates by instant, anything else as text ignoring case. */
    static int compare(JsonElement a, JsonElement b) {
        BigDecimal na = Js.number(a);
        BigDecimal nb = Js.number(b);
        if (na != null && nb != null) return na.compareTo(nb);
        String ta = a.getAsString();
        String tb = b.getAsString();
        Instant da = Js.parseDate(ta);
        Instant db = Js.parseDate(tb);
        if (da != null && db != null) return da.compareTo(db);
        return ta.compareToIgnoreCase(tb);
    }

    /**
     * The leaf values at a dotted path, stepping into every element of an array on the way, so
     * "data.inspector.userId" finds the ids of one user object or of a list of users. A path that
     * names no top-level field is tried as a data field, then as a meta field.
     */
    static List<JsonElement> values(JsonObject item, String path) {
        String first = path.split("\\.", 2)[0];
        if (!item.has(first)) {
            String alias = FIELD_ALIASES.get(path);
            if (alias != null) return values(item, alias);
            for (String prefix : new String[]{"data", "meta"}) {
                JsonObject nested = Js.obj(item.get(prefix));
                if (nested != null && nested.has(first)) return collect(nested, path.split("\\."), 0);
            }
        }
        return collect(item, path.split("\\."), 0);
    }

    private static List<JsonElement> collect(JsonElement current, String[] parts, int index) {
        List<JsonElement> out = new ArrayList<>();
        if (current == null) return out;
        if (current.isJsonArray()) {
            for (JsonElement element : current.getAsJsonArray()) out.addAll(collect(element, parts, index));
            return out;
        }
        if (index == parts.length) {
            out.add(current);
            return out;
        }
        if (current.isJsonObject()) out.addAll(collect(current.getAsJsonObject().get(parts[index]), parts, index + 1));
        return out;
    }

    static List<JsonObject> order(List<JsonObject> items, String orderText) {
        List<JsonObject> result = new ArrayList<>(items);
        if (orderText == null || orderText.isBlank() || orderText.equals("null")) return result;
        JsonElement parsed = Js.parse(orderText);
        JsonArray keys = parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        if (parsed.isJsonObject()) keys.add(parsed);
        Comparator<JsonObject> comparator = null;
        for (JsonElement key : keys) {
            String name = Js.str(Js.obj(key), "name");
            if (name == null) continue;
            boolean descending = "desc".equalsIgnoreCase(Js.str(Js.obj(key), "value"));
            Comparator<JsonObject> next = (x, y) -> compareForOrder(first(x, name), first(y, name), descending);
            comparator = comparator == null ? next : comparator.thenComparing(next);
        }
        if (comparator != null) result.sort(comparator);
        return result;
    }

    private static JsonElement first(JsonObject item, String path) {
        List<JsonElement> found = values(item, path);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Missing values go last in both directions. */
    private static int compareForOrder(JsonElement a, JsonElement b, boolean descending) {
        boolean aMissing = Js.isNull(a) || !a.isJsonPrimitive();
        boolean bMissing = Js.isNull(b) || !b.isJsonPrimitive();
        if (aMissing || bMissing) return Boolean.compare(aMissing, bMissing);
        int c = compare(a, b);
        return descending ? -c : c;
    }

    static List<JsonObject> project(List<JsonObject> items, String onlyFields, String excludeFields) {
        Set<String> only = Set.copyOf(Js.quotedNames(onlyFields));
        Set<String> exclude = Set.copyOf(Js.quotedNames(excludeFields));
        if (only.isEmpty() && exclude.isEmpty()) return items;
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject item : items) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> field : item.entrySet()) {
                if ((only.isEmpty() || only.contains(field.getKey())) && !exclude.contains(field.getKey())) {
                    copy.add(field.getKey(), field.getValue());
                }
            }
            result.add(copy);
        }
        return result;
    }

    private static int intParam(String text, int fallback) {
        if (text == null || text.isBlank() || text.equals("null")) return fallback;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw ApiError.badRequest("Not a number: " + text);
        }
    }
}
