/*
 * Replaces the forms server instance that the app talks to (part of formsserver.FormsServer): One
 * answer: status, content type, body and extra headers.
 */
package formsserver;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Response {

    final int status;
    final String contentType;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    Response(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    static Response json(JsonElement json) {
        return json(200, json);
    }

    static Response json(int status, JsonElement json) {
        return new Response(status, "application/json; charset=utf-8",
                Js.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    static Response json(List<? extends JsonElement> items) {
        return json(Js.array(items));
    }

    static Response empty() {
        return new Response(200, null, new byte[0]);
    }

    Response header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
