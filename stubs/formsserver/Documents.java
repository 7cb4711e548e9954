/*
 * Replaces the forms server instance that the app talks to (part of formsserver.FormsServer): The
 * document store's rules: every change adds a version, the server keeps meta (template, workflow
 * state, assignee, version numbers) consistent, key fields stay unique per template and project,
 * workflow states change only along the workflow's transitions, and formula fields are computed
 * on every save.
 */
package formsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds documents in the shared Store as lists of version objects and turns client requests into
 * new versions. create builds a first version, while update and setState copy the latest one
 * through nextVersion, which gives it a new id, the current user and time, and a minor version one
 * higher. create and update recompute formula fields through Formulas and refuse key values that
 * another document of the same template and project already holds. completeMeta then overwrites
 * the server-owned meta from the template, workflow, assignee and version numbers before the
 * version is appended. render returns the latest version with its links and the template's form
 * info, rules and key properties. sync sends each offline entry to update or create, and remove
 * keeps a summary in store.removed, so that id can't be created again and its number still counts
 * when nextNumber takes the maximum plus one.
 */
final class Documents {

    /** Meta fields the server derives; a client's values for them are not taken over. */
    private static final Set<String> DERIVED_META = Set.of(
            "projectId", "documentTemplateId", "documentTemplateName", "documentTemplateCode",
            "documentDataStructureId", "alias", "workflowId", "workflow", "workflowStateAlias", "workflowState",
            "number", "majorVersion", "minorVersion", "version", "updatedOn",
            "assignedUserFirstName", "assignedUserLastName", "assignedUserFullName");

    private final Store store;
    private final Formulas formulas;

    Documents(Store store, Formulas formulas) {
        this.store = store;
        this.formulas = formulas;
    }

    /** Takes the seed's documents in, deriving what the server keeps itself. */
    void seed() {
        for (JsonElement e : store.seedDocuments) {
            JsonObject source = e.getAsJsonObject();
            JsonObject meta = Js.obj(source.get("meta")).deepCopy();
            long templateId = Js.lng(meta, "documentTemplateId");
            JsonObject template = store.template(templateId);
            String documentId = Js.str(source, "documentId");
            JsonObject version = new JsonObject();
            version.addProperty("id", newVersionId());
            version.addProperty("documentId", documentId);
            version.add("meta", meta);
            version.add("data", Js.obj(source.get("data")) != null ? source.get("data").deepCopy() : new JsonObject());
            version.add("attachments", attachments(source.get("attachments")));
            version.addProperty("createdOn", Js.str(source, "updatedOn"));
            version.addProperty("createdBy", Js.lng(source, "updatedBy"));
            version.addProperty("updatedOn", Js.str(source, "updatedOn"));
            version.addProperty("updatedBy", Js.lng(source, "updatedBy"));
            version.addProperty("originallyCreatedOn", Js.str(source, "createdOn"));
            version.addProperty("originallyCreatedBy", Js.lng(source, "createdBy"));
            meta.addProperty("number", nextNumber(templateId));
            completeMeta(version, template);
            Store.Doc doc = new Store.Doc(documentId, templateId);
            doc.versions.add(version);
            store.documents.put(documentId, doc);
        }
    }

    // region reading

    /** The latest version as the app reads it: with its links, and the template's form structure and rules. */
    JsonObject render(Store.Doc doc) {
        JsonObject out = doc.latest().deepCopy();
        JsonObject template = store.template(doc.templateId);
        out.add("links", Js.array(links(doc.documentId)));
        if (template.has("formInfo")) out.add("formInfo", template.get("formInfo").deepCopy());
        out.add("templateRules", template.has("rules") ? template.get("rules").deepCopy() : new JsonArray());
        JsonArray keyElements = new JsonArray();
        keyProperties(Formulas.properties(template), keyElements);
        out.add("keyElements", keyElements);
        return out;
    }

    /** The template's key fields (settings.isKey), at any depth, as the app looks documents up by them. */
    private static void keyProperties(JsonArray properties, JsonArray keys) {
        for (JsonElement e : properties) {
            JsonObject p = e.getAsJsonObject();
            if (Js.bool(Js.obj(p.get("settings")), "isKey")) keys.add(p.deepCopy());
            keyProperties(Js.arr(p.get("properties")), keys);
        }
    }

    /** Documents of a template, optionally of one project, latest versions rendered. */
    List<JsonObject> of(long templateId, Long projectId) {
        List<JsonObject> result = new ArrayList<>();
        for (Store.Doc doc : store.documents.values()) {
            if (doc.templateId != templateId) continue;
            if (projectId != null && !projectId.equals(Js.lng(Js.obj(doc.latest().get("meta")), "projectId"))) continue;
            result.add(render(doc));
        }
        return result;
    }

    /** Stored links from the document, plus links to it seen from its side (PARENT and CHILD swap). */
    List<JsonObject> links(String documentId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject link : store.links.values()) {
            if (documentId.equals(Js.str(link, "idFrom"))) {
                result.add(link.deepCopy());
            } else if (documentId.equals(Js.str(link, "idTo"))) {
                JsonObject mirrored = link.deepCopy();
                mirrored.addProperty("idFrom", Js.str(link, "idTo"));
                mirrored.addProperty("idTo", Js.str(link, "idFrom"));
                mirrored.addProperty("typeFrom", Js.str(link, "typeTo"));
                mirrored.addProperty("typeTo", Js.str(link, "typeFrom"));
                String type = Js.str(link, "type");
                mirrored.addProperty("type", "PARENT".equals(type) ? "CHILD" : "CHILD".equals(type) ? "PARENT" : type);
                result.add(mirrored);
            }
        }
        return result;
    }

    /** The data of the user's most recently created document of this template and project, as first entered. */
    JsonObject lastUserInput(long templateId, long projectId, long userId) {
        Store.Doc last = store.documents.values().stream()
                .filter(d -> d.templateId == templateId)
                .filter(d -> Long.valueOf(projectId).equals(Js.lng(Js.obj(d.latest().get("meta")), "projectId")))
                .filter(d -> Long.valueOf(userId).equals(Js.lng(d.first(), "originallyCreatedBy")))
                .max(Comparator.comparing(d -> Js.parseDate(Js.str(d.first(), "originallyCreatedOn"))))
                .orElseThrow(() -> ApiError.notFound("No document of yours to take the last input from"));
        JsonObject input = new JsonObject();
        input.add("data", last.first().get("data").deepCopy());
        input.add("attachments", last.first().get("attachments").deepCopy());
        input.addProperty("createdOn", Js.str(last.first(), "originallyCreatedOn"));
        return input;
    }

    // endregion

    // region changes

    JsonObject create(long templateId, JsonObject body, long userId) {
        JsonObject template = store.template(templateId);
        store.require(userId, templateId, "updateDocuments");
        String documentId = Js.str(body, "documentId");
        if (documentId == null || documentId.isBlank()) documentId = UUID.randomUUID().toString();
        if (store.documents.containsKey(documentId) || store.removed.containsKey(documentId)) {
            throw ApiError.conflict("Document " + documentId + " already exists");
        }
        JsonObject clientMeta = Js.obj(body.get("meta")) != null ? body.getAsJsonObject("meta") : new JsonObject();
        Long projectId = Js.lng(clientMeta, "projectId");
        if (projectId == null) throw ApiError.badRequest("meta.projectId is missing");
        if (!store.templateProjectIds(template).contains(projectId)) {
            throw ApiError.badRequest("Document template " + templateId + " is not used in project " + projectId);
        }
        JsonObject data = Js.obj(body.get("data")) != null ? body.getAsJsonObject("data").deepCopy() : new JsonObject();
        formulas.calculate(template, data);
        checkKeyFields(template, projectId, data, null);

        String now = Js.now();
        JsonObject meta = new JsonObject();
        copyClientMeta(clientMeta, meta);
        meta.addProperty("projectId", projectId);
        JsonObject workflow = store.workflow(template.get("workflowId").getAsLong());
        Long stateId = Js.lng(clientMeta, "workflowStateId");
        if (stateId == null || store.state(workflow, stateId) == null) {
            meta.addProperty("workflowStateId", store.startState(workflow).get("id").getAsLong());
        }
        long[] version = version(clientMeta);
        meta.addProperty("majorVersion", version[0]);
        meta.addProperty("minorVersion", version[1]);
        meta.addProperty("number", nextNumber(templateId));
        if (Js.str(meta, "name") == null) meta.addProperty("name", Js.str(template, "name") + " (" + now + ")");

        JsonObject next = new JsonObject();
        next.addProperty("id", newVersionId());
        next.addProperty("documentId", documentId);
        next.add("meta", meta);
        next.add("data", data);
        next.add("attachments", attachments(body.get("attachments")));
        next.addProperty("createdOn", now);
        next.addProperty("createdBy", userId);
        next.addProperty("updatedOn", now);
        next.addProperty("updatedBy", userId);
        next.addProperty("originallyCreatedOn", now);
        next.addProperty("originallyCreatedBy", userId);
        if (Js.str(body, "requestId") != null) next.addProperty("requestId", Js.str(body, "requestId"));
        completeMeta(next, template);

        Store.Doc doc = new Store.Doc(documentId, templateId);
        doc.versions.add(next);
        store.documents.put(documentId, doc);
        return render(doc);
    }

    /** A new version from the client's form; a state change in it must follow a transition. */
    JsonObject update(long templateId, String documentId, JsonObject body, long userId) {
        JsonObject template = store.template(templateId);
        store.require(userId, templateId, "updateDocuments");
        Store.Doc doc = documentOf(templateId, documentId);
        JsonObject previous = doc.latest();
        JsonObject next = nextVersion(previous, userId);
        JsonObject meta = next.getAsJsonObject("meta");

        JsonObject clientMeta = Js.obj(body.get("meta"));
        if (clientMeta != null) {
            Long stateId = Js.lng(clientMeta, "workflowStateId");
            Long currentId = Js.lng(meta, "workflowStateId");
            if (stateId != null && !stateId.equals(currentId)) {
                JsonObject workflow = store.workflow(template.get("workflowId").getAsLong());
                JsonObject target = store.state(workflow, stateId);
                if (target == null) throw ApiError.badRequest("Workflow state " + stateId + " is not in the document's workflow");
                checkTransition(store.state(workflow, currentId), target);
            }
            copyClientMeta(clientMeta, meta);
            long[] clientVersion = version(clientMeta);
            long[] stored = version(previous.getAsJsonObject("meta"));
            if (newer(clientVersion, stored)) {
                meta.addProperty("majorVersion", clientVersion[0]);
                meta.addProperty("minorVersion", clientVersion[1]);
            }
        }
        if (Js.obj(body.get("data")) != null) next.add("data", body.getAsJsonObject("data").deepCopy());
        if (body.has("attachments") && body.get("attachments").isJsonArray()) next.add("attachments", attachments(body.get("attachments")));
        if (Js.str(body, "requestId") != null) next.addProperty("requestId", Js.str(body, "requestId"));

        JsonObject data = next.getAsJsonObject("data");
        formulas.calculate(template, data);
        checkKeyFields(template, Js.lng(meta, "projectId"), data, documentId);
        completeMeta(next, template);
        doc.versions.add(next);
        return render(doc);
    }

    /** Moves the document to the state with this alias, applying the state's assign, sign and version settings. */
    JsonObject setState(long templateId, String documentId, String alias, long userId) {
        JsonObject template = store.template(templateId);
        Store.Doc doc = documentOf(templateId, documentId);
        JsonObject workflow = store.workflow(template.get("workflowId").getAsLong());
        JsonObject target = store.stateByAlias(workflow, alias);
        if (target == null) throw ApiError.notFound("Workflow state '" + alias + "' not found");
        JsonObject previous = doc.latest();
        JsonObject current = store.state(workflow, Js.lng(previous.getAsJsonObject("meta"), "workflowStateId"));
        if (!store.allowed(userId, templateId, "updateDocuments") && (current == null || !mergedUserIds(current).contains(userId))) {
            throw ApiError.forbidden("You may not change the workflow state of this document");
        }
        checkTransition(current, target);
        JsonObject settings = Js.obj(target.get("settings"));
        if (Js.bool(settings, "autoSign") && store.secrets.get(userId).pinCode == null) {
            throw ApiError.badRequest("Set a PIN code first: the state '" + Js.str(target, "name") + "' signs the document");
        }

        JsonObject next = nextVersion(previous, userId);
        JsonObject meta = next.getAsJsonObject("meta");
        meta.addProperty("workflowStateId", target.get("id").getAsLong());
        if (Js.bool(settings, "autoAssign")) meta.addProperty("assignedUserId", userId);
        else if (Js.bool(settings, "autoUnassign")) meta.remove("assignedUserId");
        if (Js.bool(settings, "autoSign")) {
            JsonObject signed = new JsonObject();
            signed.addProperty("signedBy", userId);
            signed.addProperty("signedOn", Js.str(next, "updatedOn"));
            meta.add("signed", signed);
        }
        if (Js.bool(settings, "increaseMajorVersion")) {
            meta.addProperty("majorVersion", Js.lng(meta, "majorVersion") + 1);
            meta.addProperty("minorVersion", 0);
        }
        completeMeta(next, template);
        doc.versions.add(next);
        return render(doc);
    }

    JsonObject remove(long templateId, String documentId, boolean deleteLinks, long userId) {
        store.template(templateId);
        store.require(userId, templateId, "deleteDocuments");
        Store.Doc doc = documentOf(templateId, documentId);
        JsonObject last = render(doc);
        store.documents.remove(documentId);
        JsonObject record = new JsonObject();
        record.addProperty("documentId", documentId);
        record.addProperty("documentTemplateId", templateId);
        record.addProperty("number", Js.lng(last.getAsJsonObject("meta"), "number"));
        JsonObject meta = new JsonObject();
        meta.addProperty("projectId", Js.lng(last.getAsJsonObject("meta"), "projectId"));
        record.add("meta", meta);
        record.addProperty("updatedOn", Js.now());
        record.addProperty("updatedBy", userId);
        store.removed.put(documentId, record);
        if (deleteLinks) {
            store.links.values().removeIf(l -> documentId.equals(Js.str(l, "idFrom")) || documentId.equals(Js.str(l, "idTo")));
        }
        return last;
    }

    /** Versions made offline, oldest first: each one creates the document or adds a version to it. */
    JsonArray sync(long templateId, JsonArray versions, long userId) {
        JsonArray result = new JsonArray();
        for (JsonElement e : versions) {
            JsonObject body = Js.obj(e);
            if (body == null) throw ApiError.badRequest("Each synchronized document must be an object");
            String documentId = Js.str(body, "documentId");
            if (documentId != null && store.removed.containsKey(documentId)) {
                throw ApiError.notFound("Document " + documentId + " was removed");
            }
            result.add(documentId != null && store.documents.containsKey(documentId)
                    ? update(templateId, documentId, body, userId)
                    : create(templateId, body, userId));
        }
        return result;
    }

    /** The received form with the template's formula fields computed; nothing is stored. */
    JsonObject calculate(JsonObject body, long userId) {
        Long templateId = Js.lng(Js.obj(body.get("meta")), "documentTemplateId");
        if (templateId == null) throw ApiError.badRequest("meta.documentTemplateId is missing");
        JsonObject template = store.template(templateId);
        store.require(userId, templateId, "readDocuments");
        JsonObject out = body.deepCopy();
        JsonObject data = Js.obj(body.get("data")) != null ? body.getAsJsonObject("data").deepCopy() : new JsonObject();
        formulas.calculate(template, data);
        out.add("data", data);
        if (template.has("formInfo")) out.add("formInfo", template.get("formInfo").deepCopy());
        return out;
    }

    /** Locks the document for the caller's registered device, or unlocks it when locked. */
    JsonObject toggleDeviceLock(long projectId, String documentId, long userId) {
        Store.Doc doc = store.document(documentId);
        JsonObject meta = doc.latest().getAsJsonObject("meta");
        if (!Long.valueOf(projectId).equals(Js.lng(meta, "projectId"))) throw ApiError.notFound("Document " + documentId + " not found");
        store.require(userId, doc.templateId, "updateDocuments");
        if (Js.str(meta, "lockedByDevice") != null) {
            meta.remove("lockedByDevice");
        } else {
            String device = store.devices.values().stream()
                    .filter(d -> Long.valueOf(userId).equals(Js.lng(d, "userId")))
                    .map(d -> Js.str(d, "serialNo")).reduce((a, b) -> b)
                    .orElseThrow(() -> ApiError.badRequest("Register this device first"));
            meta.addProperty("lockedByDevice", device);
        }
        return render(doc);
    }

    // endregion

    // region helpers

    private Store.Doc documentOf(long templateId, String documentId) {
        Store.Doc doc = store.document(documentId);
        if (doc.templateId != templateId) throw ApiError.notFound("Document " + documentId + " not found in template " + templateId);
        return doc;
    }

    /** A copy of the previous version as the next one, by this user now, one minor version up. */
    private JsonObject nextVersion(JsonObject previous, long userId) {
        JsonObject next = previous.deepCopy();
        String now = Js.now();
        next.addProperty("id", newVersionId());
        next.addProperty("createdOn", now);
        next.addProperty("createdBy", userId);
        next.addProperty("updatedOn", now);
        next.addProperty("updatedBy", userId);
        next.remove("requestId");
        JsonObject meta = next.getAsJsonObject("meta");
        meta.addProperty("minorVersion", Js.lng(meta, "minorVersion") + 1);
        return next;
    }

    private void copyClientMeta(JsonObject clientMeta, JsonObject meta) {
        for (Map.Entry<String, JsonElement> field : clientMeta.entrySet()) {
            if (!DERIVED_META.contains(field.getKey())) meta.add(field.getKey(), field.getValue().deepCopy());
        }
    }

    private void checkTransition(JsonObject from, JsonObject to) {
        if (from == null) return;
        for (JsonElement id : Js.arr(from.get("toIds"))) if (id.getAsLong() == to.get("id").getAsLong()) return;
        throw ApiError.badRequest("The document cannot move from '" + Js.str(from, "name") + "' to '" + Js.str(to, "name") + "'")
                .arg("from", Js.str(from, "alias")).arg("to", Js.str(to, "alias"));
    }

    /** Users of the state's user groups. */
    List<Long> mergedUserIds(JsonObject state) {
        List<Long> ids = new ArrayList<>();
        for (JsonObject user : store.users.values()) {
            for (JsonElement group : Js.arr(user.get("userGroupIds"))) {
                for (JsonElement wanted : Js.arr(state.get("userGroupIds"))) {
                    if (group.getAsLong() == wanted.getAsLong() && !ids.contains(user.get("id").getAsLong())) ids.add(user.get("id").getAsLong());
                }
            }
        }
        return ids;
    }

    /** Fills the meta fields the server owns from the template, workflow, assignee and version numbers. */
    private void completeMeta(JsonObject version, JsonObject template) {
        JsonObject meta = version.getAsJsonObject("meta");
        meta.addProperty("documentTemplateId", template.get("id").getAsLong());
        meta.addProperty("documentTemplateName", Js.str(template, "name"));
        meta.addProperty("documentTemplateCode", Js.str(template, "code"));
        meta.addProperty("alias", Js.str(template, "alias"));
        JsonElement structureId = Js.at(template, "formInfo.documentFormStructureId");
        if (structureId != null) meta.add("documentDataStructureId", structureId);

        JsonObject workflow = store.workflow(template.get("workflowId").getAsLong());
        meta.addProperty("workflowId", workflow.get("id").getAsLong());
        JsonObject workflowShort = new JsonObject();
        workflowShort.addProperty("id", workflow.get("id").getAsLong());
        workflowShort.addProperty("name", Js.str(workflow, "name"));
        workflowShort.addProperty("color", Js.str(workflow, "color"));
        meta.add("workflow", workflowShort);
        Long stateId = Js.lng(meta, "workflowStateId");
        JsonObject state = stateId != null ? store.state(workflow, stateId) : null;
        if (state == null) state = store.startState(workflow);
        meta.addProperty("workflowStateId", state.get("id").getAsLong());
        meta.addProperty("workflowStateAlias", Js.str(state, "alias"));
        JsonObject shortState = new JsonObject();
        for (String key : new String[]{"id", "name", "color", "resolutionType", "alias"}) shortState.add(key, state.get(key));
        meta.add("workflowState", shortState);

        JsonObject assignee = store.users.get(Js.lng(meta, "assignedUserId"));
        if (assignee != null) {
            meta.addProperty("assignedUserFirstName", Js.str(assignee, "firstname"));
            meta.addProperty("assignedUserLastName", Js.str(assignee, "lastname"));
            meta.addProperty("assignedUserFullName", Js.str(assignee, "fullName"));
        } else {
            for (String key : new String[]{"assignedUserId", "assignedUserFirstName", "assignedUserLastName", "assignedUserFullName"}) meta.remove(key);
        }

        long[] v = version(meta);
        meta.addProperty("majorVersion", v[0]);
        meta.addProperty("minorVersion", v[1]);
        meta.addProperty("version", v[0] + "." + v[1]);
        version.addProperty("version", v[0] + "." + v[1]);
        meta.addProperty("updatedOn", Js.str(version, "updatedOn"));
    }

    /** {major, minor} from majorVersion/minorVersion, else from the "1.2" text, else 1.0. */
    private static long[] version(JsonObject meta) {
        Long major = Js.lng(meta, "majorVersion");
        Long minor = Js.lng(meta, "minorVersion");
        if (major != null) return new long[]{major, minor != null ? minor : 0};
        String text = Js.str(meta, "version");
        if (text != null && text.matches("\\d+(\\.\\d+)?")) {
            String[] parts = text.split("\\.");
            return new long[]{Long.parseLong(parts[0]), parts.length > 1 ? Long.parseLong(parts[1]) : 0};
        }
        return new long[]{1, 0};
    }

    private static boolean newer(long[] a, long[] b) {
        return a[0] > b[0] || (a[0] == b[0] && a[1] > b[1]);
    }

    /**
     * Key fields (settings.isKey) must not repeat within a template and project: a document whose
     * key values all equal another's is refused with args.documentId naming the existing one.
     */
    private void checkKeyFields(JsonObject template, Long projectId, JsonObject data, String ownId) {
        Map<String, JsonElement> keys = new LinkedHashMap<>();
        collectKeys(Formulas.properties(template), data, keys);
        if (keys.isEmpty()) return;
        long templateId = template.get("id").getAsLong();
        for (Store.Doc other : store.documents.values()) {
            if (other.templateId != templateId || other.documentId.equals(ownId)) continue;
            JsonObject latest = other.latest();
            if (projectId != null && !projectId.equals(Js.lng(latest.getAsJsonObject("meta"), "projectId"))) continue;
            JsonObject otherData = Js.obj(latest.get("data"));
            boolean same = otherData != null && keys.entrySet().stream()
                    .allMatch(k -> Js.sameValue(Js.at(otherData, k.getKey()), k.getValue()));
            if (same) {
                throw new ApiError(409, "ExistKeyFieldsException", ApiError.EXIST_KEY_FIELDS).arg("documentId", other.documentId);
            }
        }
    }

    private static void collectKeys(JsonArray properties, JsonObject data, Map<String, JsonElement> keys) {
        for (JsonElement e : properties) {
            JsonObject p = e.getAsJsonObject();
            String path = Js.str(p, "path");
            if (Js.bool(Js.obj(p.get("settings")), "isKey") && path != null && !Formulas.isRepeating(p)) {
                JsonElement value = Js.at(data, path);
                boolean empty = Js.isNull(value) || (value.isJsonPrimitive() && value.getAsString().isEmpty());
                if (!empty) keys.put(path, value);
            }
            if (!Formulas.isRepeating(p)) collectKeys(Js.arr(p.get("properties")), data, keys);
        }
    }

    /** Attachments as given; entries naming a stored file (or just its id) carry that file's metadata. */
    private JsonArray attachments(JsonElement given) {
        JsonArray result = new JsonArray();
        for (JsonElement e : Js.arr(given)) {
            String id = e.isJsonPrimitive() ? e.getAsString() : Js.str(Js.obj(e), "id");
            Store.StoredFile file = id == null ? null : store.files.get(id);
            if (file != null) result.add(Store.fileJson(file));
            else if (e.isJsonObject()) result.add(e.deepCopy());
        }
        return result;
    }

    private String newVersionId() {
        return "ver-" + store.nextId("version", List.of());
    }

    private long nextNumber(long templateId) {
        long max = 0;
        for (Store.Doc doc : store.documents.values()) {
            if (doc.templateId != templateId) continue;
            Long number = Js.lng(doc.latest().getAsJsonObject("meta"), "number");
            if (number != null && number > max) max = number;
        }
        for (JsonObject removed : store.removed.values()) {
            Long number = Js.lng(removed, "number");
            if (Long.valueOf(templateId).equals(Js.lng(removed, "documentTemplateId")) && number != null) max = Math.max(max, number);
        }
        return max + 1;
    }

    // endregion
}
