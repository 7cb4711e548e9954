/*
 * Replaces the forms server instance that the app talks to (part of formsserver.FormsServer): The
 * instance's state, held in memory and seeded from seed.json; entities are kept as the JSON
 * objects the app parses, and the server-only parts (passwords, PINs, permissions, file bytes)
 * beside them.
 */
package formsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {

    /** What the server keeps about a user that never leaves it. */
    static final class Secret {
        String password;
        String pinCode;
        JsonObject permissions = new JsonObject();
    }

    /** A document: its id, template and every stored version, oldest first. */
    static final class Doc {
        final String documentId;
        final long templateId;
        final List<JsonObject> versions = new ArrayList<>();

        Doc(String documentId, long templateId) {
            this.documentId = documentId;
            this.templateId = templateId;
        }

        JsonObject latest() {
            return versions.get(versions.size() - 1);
        }

        JsonObject first() {
            return versions.get(0);
        }
    }

    static final class StoredFile {
        String id;
        String versionId;
        String name;
        String mimeType;
        String folderName;
        Long projectId;
        long createdBy;
        String createdOn;
        boolean secured;
        byte[] bytes;
    }

    final JsonObject instance;
    final Map<Long, JsonObject> users = new LinkedHashMap<>();
    final Map<Long, Secret> secrets = new HashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final Map<Long, JsonObject> userGroups = new LinkedHashMap<>();
    final Map<Long, JsonObject> companies = new LinkedHashMap<>();
    final Map<String, JsonObject> departments = new LinkedHashMap<>();
    final Map<Long, JsonObject> countries = new LinkedHashMap<>();
    final JsonObject units;
    final Map<Long, JsonObject> projects = new LinkedHashMap<>();
    final Map<Long, JsonObject> pages = new LinkedHashMap<>();
    final Map<Long, JsonObject> templates = new LinkedHashMap<>();
    final Map<Long, JsonObject> linkConfigs = new LinkedHashMap<>();
    final Map<Long, JsonObject> workflows = new LinkedHashMap<>();
    final Map<String, Doc> documents = new LinkedHashMap<>();
    /** Removed documents: {documentId, documentTemplateId, meta: {projectId}, updatedOn = removal time}. */
    final Map<String, JsonObject> removed = new LinkedHashMap<>();
    final Map<Long, JsonObject> links = new LinkedHashMap<>();
    final Map<Long, JsonObject> contacts = new LinkedHashMap<>();
    final Map<String, JsonObject> buildings = new LinkedHashMap<>();
    final Map<Long, JsonObject> tasks = new LinkedHashMap<>();
    final Map<Long, JsonObject> filters = new LinkedHashMap<>();
    /** Per user and filter: the pinned state the user chose, over the filter's isPinnedByDefault. */
    final Map<Long, Map<Long, Boolean>> pinned = new HashMap<>();
    final Map<String, StoredFile> files = new LinkedHashMap<>();
    final Map<Long, JsonObject> devices = new LinkedHashMap<>();
    final JsonArray seedDocuments;

    private final Map<String, Long> counters = new HashMap<>();

    Store(JsonObject seed) {
        instance = Js.obj(seed.get("instance")) != null ? seed.getAsJsonObject("instance") : new JsonObject();
        units = Js.obj(seed.get("units")) != null ? seed.getAsJsonObject("units") : new JsonObject();
        for (JsonElement e : Js.arr(seed.get("users"))) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            Secret secret = new Secret();
            secret.password = Js.str(user, "password");
            secret.pinCode = Js.str(user, "pinCode");
            if (Js.obj(user.get("permissions")) != null) secret.permissions = user.getAsJsonObject("permissions");
            user.remove("password");
            user.remove("pinCode");
            user.remove("permissions");
            long id = user.get("id").getAsLong();
            users.put(id, user);
            secrets.put(id, secret);
        }
        byLong(seed, "userGroups", userGroups);
        byLong(seed, "companies", companies);
        byLong(seed, "countries", countries);
        byLong(seed, "projects", projects);
        byLong(seed, "pages", pages);
        byLong(seed, "templates", templates);
        byLong(seed, "linkConfigs", linkConfigs);
        byLong(seed, "workflows", workflows);
        byLong(seed, "links", links);
        byLong(seed, "contacts", contacts);
        byLong(seed, "tasks", tasks);
        byLong(seed, "filters", filters);
        for (JsonElement e : Js.arr(seed.get("departments"))) departments.put(Js.str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : Js.arr(seed.get("buildings"))) buildings.put(Js.str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : Js.arr(seed.get("files"))) {
            JsonObject f = e.getAsJsonObject();
            StoredFile file = new StoredFile();
            file.id = Js.str(f, "id");
            file.versionId = Js.str(f, "versionId") != null ? Js.str(f, "versionId") : file.id + "-v1";
            file.name = Js.str(f, "name");
            file.mimeType = Js.str(f, "mimeType");
            file.folderName = Js.str(f, "folderName");
            file.projectId = Js.lng(f, "projectId");
            file.createdBy = Js.lng(f, "createdBy") != null ? Js.lng(f, "createdBy") : 0;
            file.createdOn = Js.str(f, "createdOn") != null ? Js.str(f, "createdOn") : Js.now();
            file.bytes = f.has("base64") ? Base64.getDecoder().decode(Js.str(f, "base64"))
                    : Js.str(f, "text") != null ? Js.str(f, "text").getBytes(StandardCharsets.UTF_8) : new byte[0];
            files.put(file.id, file);
        }
        seedDocuments = Js.arr(seed.get("documents"));
        for (JsonObject filter : filters.values()) {
            if (Js.bool(filter, "isPinnedByDefault")) {
                pinned.computeIfAbsent(Js.lng(filter, "createdBy"), k -> new HashMap<>()).put(Js.lng(filter, "id"), true);
            }
        }
    }

    private static void byLong(JsonObject seed, String key, Map<Long, JsonObject> target) {
        for (JsonElement e : Js.arr(seed.get(key))) target.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
    }

    /** Next free number of a kind, above every id the seed already uses. */
    long nextId(String kind, Iterable<Long> existing) {
        long next = counters.getOrDefault(kind, 1L);
        for (Long id : existing) if (id != null && id >= next) next = id + 1;
        counters.put(kind, next + 1);
        return next;
    }

    static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    JsonObject userByLogin(String login) {
        if (login == null) return null;
        for (JsonObject user : users.values()) {
            if (login.equalsIgnoreCase(Js.str(user, "username")) || login.equalsIgnoreCase(Js.str(user, "email"))) return user;
        }
        return null;
    }

    JsonObject template(long id) {
        JsonObject template = templates.get(id);
        if (template == null) throw ApiError.notFound("Document template " + id + " not found");
        return template;
    }

    JsonObject template(String id) {
        try {
            return template(Long.parseLong(id));
        } catch (NumberFormatException e) {
            throw ApiError.notFound("Document template " + id + " not found");
        }
    }

    JsonObject workflow(long id) {
        JsonObject workflow = workflows.get(id);
        if (workflow == null) throw ApiError.notFound("Workflow " + id + " not found");
        return workflow;
    }

    JsonObject state(JsonObject workflow, long stateId) {
        for (JsonElement e : Js.arr(workflow.get("workflowStates"))) {
            if (e.getAsJsonObject().get("id").getAsLong() == stateId) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject stateByAlias(JsonObject workflow, String alias) {
        for (JsonElement e : Js.arr(workflow.get("workflowStates"))) {
            if (alias.equals(Js.str(e.getAsJsonObject(), "alias"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The workflow's start state: the one of type START, else the first. */
    JsonObject startState(JsonObject workflow) {
        JsonArray states = Js.arr(workflow.get("workflowStates"));
        for (JsonElement e : states) if ("START".equals(Js.str(e.getAsJsonObject(), "type"))) return e.getAsJsonObject();
        return states.isEmpty() ? null : states.get(0).getAsJsonObject();
    }

    /** The user's permission actions on a template: the template's own entry, else the "*" entry. */
    boolean allowed(long userId, long templateId, String action) {
        Secret secret = secrets.get(userId);
        if (secret == null) return false;
        for (String key : new String[]{String.valueOf(templateId), "*"}) {
            for (JsonElement e : Js.arr(secret.permissions.get(key))) if (action.equals(e.getAsString())) return true;
        }
        return false;
    }

    void require(long userId, long templateId, String action) {
        if (!allowed(userId, templateId, action)) {
            throw ApiError.forbidden("You have no " + action + " permission for document template " + templateId);
        }
    }

    Doc document(String documentId) {
        Doc doc = documents.get(documentId);
        if (doc == null) {
            throw removed.containsKey(documentId) ? ApiError.notFound("Document " + documentId + " was removed")
                    : ApiError.notFound("Document " + documentId + " not found");
        }
        return doc;
    }

    StoredFile file(String id) {
        StoredFile file = id == null ? null : files.get(id);
        if (file == null) throw ApiError.notFound("File " + id + " not found");
        return file;
    }

    /** A file's metadata in the app's Attachments shape. */
    static JsonObject fileJson(StoredFile file) {
        JsonObject json = new JsonObject();
        boolean image = file.mimeType != null && file.mimeType.startsWith("image/");
        json.addProperty("id", file.id);
        json.addProperty("path", (file.folderName != null ? file.folderName + "/" : "") + file.name);
        json.addProperty("name", file.name);
        json.addProperty("mimeType", file.mimeType);
        json.addProperty("size", (long) file.bytes.length);
        json.addProperty("versionId", file.versionId);
        if (image) {
            // The stored image serves as its own thumbnail and preview.
            json.addProperty("thumbId", file.id);
            json.addProperty("previewId", file.id);
        }
        json.addProperty("isSecured", file.secured);
        json.addProperty("isPreviewReady", image);
        json.addProperty("isLocked", false);
        json.addProperty("createdBy", file.createdBy);
        json.addProperty("updatedBy", String.valueOf(file.createdBy));
        return json;
    }

    List<Long> templateProjectIds(JsonObject template) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : Js.arr(template.get("projectIds"))) ids.add(e.getAsLong());
        return ids;
    }
}
