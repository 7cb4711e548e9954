/*
 * Replaces the forms server instance that the app talks to (part of formsserver.FormsServer): An error
 * answer in the app's APIError shape: {status, messages, type, args, stack}.
 */
package formsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runtime exception that carries an HTTP status, an error type and ordered string args, with
 * factories for 400, 401, 403, 404 and 409, which toJson renders with a one-message array and an
 * empty stack.
 */
final class ApiError extends RuntimeException {

    private static final long serialVersionUID = 1L;

    /** The message key the app maps to ErrorType.ExistKeyField. */
    static final String EXIST_KEY_FIELDS = "error.df.existKeyFields";

    final int status;
    final String type;
    final Map<String, String> args = new LinkedHashMap<>();

    ApiError(int status, String type, String message) {
        super(message);
        this.status = status;
        this.type = type;
    }

    ApiError arg(String key, String value) {
        args.put(key, value);
        return this;
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, "ValidationException", message);
    }

    static ApiError unauthorized(String message) {
        return new ApiError(401, "UnauthorizedException", message);
    }

    static ApiError forbidden(String message) {
        return new ApiError(403, "ForbiddenException", message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, "NotFoundException", message);
    }

    static ApiError conflict(String message) {
        return new ApiError(409, "ConflictException", message);
    }

    JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        JsonArray messages = new JsonArray();
        messages.add(getMessage());
        json.add("messages", messages);
        json.addProperty("type", type);
        JsonObject argsJson = new JsonObject();
        args.forEach(argsJson::addProperty);
        json.add("args", argsJson);
        json.addProperty("stack", "");
        return json;
    }
}
