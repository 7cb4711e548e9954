/*
 * Replaces the forms server instance that the app talks to (part of formsserver.FormsServer):
 * Evaluates a template's calculated fields (settings.isCalculated with language GROOVY and a
 * formula) on a document's data with Groovy, binding every field value by its alias. Rows of a
 * repeating (isMultiple) FORM are evaluated row by row, with the row's own fields bound over the
 * document's; the form itself is bound as a list of maps for formulas outside it.
 */
package formsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;
import groovy.lang.Script;

import org.codehaus.groovy.runtime.InvokerHelper;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Formulas {

    /** Later formulas may feed earlier ones, so the evaluation runs until nothing changes (at most this often). */
    private static final int MAX_PASSES = 5;

    private final GroovyShell shell = new GroovyShell(Formulas.class.getClassLoader());
    private final Map<String, Class<? extends Script>> compiled = new HashMap<>();

    /** Computes every formula field of the template into data (changed in place). */
    void calculate(JsonObject template, JsonObject data) {
        JsonArray properties = properties(template);
        if (!hasFormula(properties)) return;
        for (int pass = 0; pass < MAX_PASSES; pass++) {
            String before = data.toString();
            Map<String, Object> globals = new HashMap<>();
            bindAll(properties, data, globals);
            evaluate(properties, data, globals);
            if (data.toString().equals(before)) return;
        }
    }

    static JsonArray properties(JsonObject template) {
        JsonElement structure = Js.at(template, "formInfo.structure.properties");
        return structure != null && structure.isJsonArray() ? structure.getAsJsonArray() : new JsonArray();
    }

    static String formula(JsonObject property) {
        JsonObject settings = Js.obj(property.get("settings"));
        if (!Js.bool(settings, "isCalculated") || !"GROOVY".equals(Js.str(settings, "language"))) return null;
        String formula = Js.str(settings, "formula");
        return formula == null || formula.isBlank() ? null : formula;
    }

    private static boolean hasFormula(JsonArray properties) {
        for (JsonElement e : properties) {
            JsonObject p = e.getAsJsonObject();
            if (formula(p) != null || hasFormula(Js.arr(p.get("properties")))) return true;
        }
        return false;
    }

    static boolean isRepeating(JsonObject property) {
        JsonObject settings = Js.obj(property.get("settings"));
        return "FORM".equals(Js.str(property, "type")) && Js.bool(settings, "isMultiple");
    }

    /** Binds every field by alias: nested single forms bind their fields too, repeating forms bind a list of row maps. */
    private void bindAll(JsonArray properties, JsonObject data, Map<String, Object> binding) {
        for (JsonElement e : properties) {
            JsonObject p = e.getAsJsonObject();
            String alias = Js.str(p, "alias");
            String path = Js.str(p, "path");
            if (alias == null || path == null) continue;
            if (isRepeating(p)) {
                binding.put(alias, toJava(Js.at(data, path)));
            } else if (!Js.arr(p.get("properties")).isEmpty()) {
                binding.put(alias, toJava(Js.at(data, path)));
                bindAll(p.getAsJsonArray("properties"), data, binding);
            } else {
                binding.put(alias, toJava(Js.at(data, path)));
            }
        }
    }

    private void evaluate(JsonArray properties, JsonObject data, Map<String, Object> globals) {
        for (JsonElement e : properties) {
            JsonObject p = e.getAsJsonObject();
            String alias = Js.str(p, "alias");
            String path = Js.str(p, "path");
            if (alias == null || path == null) continue;
            if (isRepeating(p)) {
                JsonElement rows = Js.at(data, path);
                if (rows == null || !rows.isJsonArray()) continue;
                for (JsonElement row : rows.getAsJsonArray()) {
                    if (row.isJsonObject()) evaluateRow(p.getAsJsonArray("properties"), row.getAsJsonObject(), globals);
                }
                globals.put(alias, toJava(rows));
            } else if (!Js.arr(p.get("properties")).isEmpty()) {
                evaluate(p.getAsJsonArray("properties"), data, globals);
            } else {
                String formula = formula(p);
                if (formula == null) continue;
                JsonElement result = run(formula, globals, Js.str(p, "type"));
                Js.put(data, path, result);
                globals.put(alias, toJava(result));
            }
        }
    }

    private void evaluateRow(JsonArray columns, JsonObject row, Map<String, Object> globals) {
        Map<String, Object> binding = new HashMap<>(globals);
        for (JsonElement e : Js.arr(columns)) {
            String alias = Js.str(e.getAsJsonObject(), "alias");
            if (alias != null) binding.put(alias, toJava(row.get(alias)));
        }
        for (JsonElement e : Js.arr(columns)) {
            JsonObject column = e.getAsJsonObject();
            String formula = formula(column);
            String alias = Js.str(column, "alias");
            if (formula == null || alias == null) continue;
            JsonElement result = run(formula, binding, Js.str(column, "type"));
            row.add(alias, result);
            binding.put(alias, toJava(result));
        }
    }

    /** A formula that cannot be evaluated (e.g. on a half-filled form) leaves its field empty. */
    private JsonElement run(String formula, Map<String, Object> variables, String type) {
        try {
            Class<? extends Script> scriptClass = compiled.computeIfAbsent(formula, f -> shell.parse(f).getClass());
            Script script = InvokerHelper.createScript(scriptClass, new Binding(new HashMap<>(variables)));
            return toJson(script.run(), type);
        } catch (Exception | LinkageError e) {
            System.err.println("formsserver: formula '" + formula + "' failed: " + e);
            return JsonNull.INSTANCE;
        }
    }

    static Object toJava(JsonElement e) {
        if (Js.isNull(e)) return null;
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(entry -> map.put(entry.getKey(), toJava(entry.getValue())));
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            e.getAsJsonArray().forEach(item -> list.add(toJava(item)));
            return list;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            BigDecimal number = p.getAsBigDecimal();
            return number.scale() <= 0 && number.abs().compareTo(BigDecimal.valueOf(Long.MAX_VALUE)) < 0
                    ? (Object) number.longValueExact() : number;
        }
        return p.getAsString();
    }

    /** NUMBER fields get whole numbers; other numbers keep their decimals. */
    static JsonElement toJson(Object value, String type) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof Number) {
            BigDecimal number = value instanceof BigDecimal ? (BigDecimal) value
                    : value instanceof BigInteger ? new BigDecimal((BigInteger) value)
                    : new BigDecimal(value.toString());
            if ("NUMBER".equals(type)) return new JsonPrimitive(number.setScale(0, java.math.RoundingMode.HALF_UP).longValueExact());
            if (number.scale() <= 0 && !"FLOAT".equals(type)) return new JsonPrimitive(number.longValue());
            return new JsonPrimitive(number.doubleValue());
        }
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Date) return new JsonPrimitive(Js.date(((Date) value).toInstant()));
        if (value instanceof Instant) return new JsonPrimitive(Js.date((Instant) value));
        if (value instanceof Map || value instanceof Collection) return Js.GSON.toJsonTree(value);
        return new JsonPrimitive(value.toString());
    }
}
