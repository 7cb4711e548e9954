/*
 * Replaces the forms server instance that the app talks to (part of formsserver.FormsServer): The
 * endpoints under <instance URL>/restful/ that the app's RestAPI declares, each doing its work on
 * the in-memory Store. Every route needs a valid token except those marked open.
 */
package formsserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Api {

    interface Handler {
        Response handle(Request req) throws IOException;
    }

    static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.open = open;
            this.handler = handler;
        }

        /** Fills the {name} path parameters when the path fits. */
        boolean matches(String method, String[] path, Request req) {
            if (!this.method.equals(method) || path.length != segments.length) return false;
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{")) found.put(segment.substring(1, segment.length() - 1), path[i]);
                else if (!segment.equals(path[i])) return false;
            }
            req.params.putAll(found);
            return true;
        }
    }

    private static final List<String> ACTIONS = List.of("read", "update", "readDocuments", "updateDocuments", "deleteDocuments");
    private static final String UPDATED_ON_DESC = "[{\"name\":\"updatedOn\",\"value\":\"desc\"}]";

    final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final Documents documents;

    Api(Store store, Documents documents) {
        this.store = store;
        this.documents = documents;

        // security
        open("POST", "security/users/check", this::checkUser);
        open("POST", "security/users/login", this::login);
        open("POST", "security/users/send-reset-email", this::sendResetEmail);
        route("GET", "security/users/logout", this::logout);
        route("GET", "security/users/me", this::me);
        route("POST", "security/users/me/set-pin-code", this::setPinCode);
        route("POST", "security/users/me/check-pin-code", this::checkPinCode);
        route("GET", "security/users/info", req -> Response.json(Query.list(users(), req)));
        route("GET", "security/users", req -> Response.json(Query.list(users(), req)));
        route("GET", "security/users/{id}", req -> Response.json(userJson(user(req.longParam("id")))));
        route("POST", "security/users/{id}", this::updateUser);
        route("GET", "security/user-groups/{id}/users", this::groupUsers);
        route("GET", "security/subjects/permissions", this::subjectPermissions);
        route("POST", "external-devices/register", this::registerDevice);

        // system
        route("GET", "system/companies", req -> Response.json(Query.list(copies(store.companies.values()), req)));
        route("GET", "system/companies/{id}", req -> Response.json(found(store.companies.get(req.longParam("id")), "Company")));
        route("GET", "system/companies/{companyId}/departments", this::companyDepartments);
        route("GET", "system/departments", req -> Response.json(Query.list(copies(store.departments.values()), req)));
        route("GET", "system/countries", req -> Response.json(Query.list(copies(store.countries.values()), req)));
        route("GET", "system/iris-units", req -> Response.json(store.units.deepCopy()));
        route("GET", "system/modules/{code}/module", req -> Response.json(pageJson(page(req.param("code")), null, true, req.userId())));
        route("GET", "system/pages/{code}/templates/permitted", req -> Response.json(docSettings(page(req.param("code")), req.userId())));
        route("POST", "system/links", this::addLink);
        route("DELETE", "system/links/{id}", this::deleteLink);

        // projects and pages
        route("GET", "projects", req -> Response.json(Query.list(copies(store.projects.values()), req)));
        route("GET", "projects/{id}", req -> Response.json(found(store.projects.get(req.longParam("id")), "Project")));
        route("GET", "pages/{projectId}", this::pagesOfProject);

        // workflows
        route("GET", "workflow/projects/{projectId}/workflows", this::workflowsOfProject);
        route("GET", "workflow/workflows/{id}", req -> Response.json(workflowJson(store.workflow(req.longParam("id")), null)));
        route("GET", "workflow/workflows/{workflowId}/states", this::states);
        route("GET", "workflow/workflows/{workflowId}/states/{id}", this::state);

        // tasks, buildings, contacts
        route("GET", "task-management/tasks", this::tasks);
        route("GET", "task-management/tasks/{id}", this::task);
        route("GET", "construction/buildings", req -> Response.json(Query.list(copies(store.buildings.values()), req)));
        route("GET", "construction/buildings/count", req -> count(Query.filter(copies(store.buildings.values()), req.query("filter")).size()));
        route("GET", "construction/buildings/{id}", req -> Response.json(found(store.buildings.get(req.param("id")), "Building")));
        route("GET", "contacts", req -> Response.json(Query.list(copies(store.contacts.values()), req)));
        route("POST", "contacts", this::createContact);

        // document templates
        route("GET", "documents/projects/{projectId}/document-templates", this::templatesOfProject);
        route("GET", "documents/projects/{projectId}/document-templates/{id}", this::templateOfProject);
        route("GET", "documents/document-templates", req -> Response.json(Query.list(readableTemplates(req.userId(), null), req)));
        route("GET", "documents/document-templates/{templateId}/link-configs", this::linkConfigs);

        // documents
        route("POST", "documents/document-templates/calculate", req -> Response.json(documents.calculate(req.jsonBody(), req.userId())));
        route("GET", "documents/pages/{pageCode}/document-templates/{templateId}/projects/{projectId}/documents", this::listDocuments);
        route("GET", "documents/pages/{pageCode}/document-templates/{templateId}/projects/{projectId}/documents/count", this::countDocuments);
        route("GET", "documents/pages/{pageCode}/document-templates/{templateId}/projects/{projectId}/last-user-input-document", this::lastUserInput);
        route("GET", "documents/document-templates/{templateId}/projects/{projectId}/documents", this::listDocuments);
        route("GET", "documents/document-templates/{templateId}/projects/{projectId}/documents/count", this::countDocuments);
        route("GET", "documents/document-templates/{templateId}/projects/{projectId}/documents/removed", this::removedDocuments);
        route("GET", "documents/document-templates/{templateId}/documents", this::listDocuments);
        route("POST", "documents/document-templates/{templateId}/documents", req ->
                Response.json(documents.create(req.longParam("templateId"), req.jsonBody(), req.userId())));
        route("POST", "documents/document-templates/{templateId}/documents/sync", req ->
                Response.json(documents.sync(req.longParam("templateId"), Js.parseArray(req.body), req.userId())));
        route("GET", "documents/document-templates/{templateId}/documents/{documentId}", this::getDocument);
        route("POST", "documents/document-templates/{templateId}/documents/{documentId}", req ->
                Response.json(documents.update(req.longParam("templateId"), req.param("documentId"), req.jsonBody(), req.userId())));
        route("DELETE", "documents/document-templates/{templateId}/documents/{documentId}", req ->
                Response.json(documents.remove(req.longParam("templateId"), req.param("documentId"),
                        "true".equalsIgnoreCase(req.query("deleteLinks")), req.userId())));
        route("GET", "documents/document-templates/{templateId}/documents/{documentId}/links", this::documentLinks);
        route("POST", "documents/document-templates/{templateId}/documents/{documentId}/set-state/{alias}", req ->
                Response.json(documents.setState(req.longParam("templateId"), req.param("documentId"), req.param("alias"), req.userId())));
        route("GET", "documents/document-templates/{templateId}/get-all-data", this::allData);
        route("POST", "documents/projects/{projectId}/document-collections/dsm/documents/{documentId}/toggle-device-lock", req ->
                Response.json(documents.toggleDeviceLock(req.longParam("projectId"), req.param("documentId"), req.userId())));

        // files
        route("POST", "dms/files/module/DYNAMIC_FORMS", this::upload);
        route("GET", "dms/files/{id}", req -> Response.json(Store.fileJson(store.file(req.param("id")))));
        route("GET", "dms/files/{id}/content", this::fileContent);

        // saved filters
        route("GET", "filters", req -> Response.json(Query.list(visibleFilters(req.userId()), req)));
        route("POST", "filters", this::saveFilter);
        route("POST", "filters/{id}", this::updateFilter);
        route("POST", "filters/{id}/toggle-pinned", this::togglePinned);
        route("DELETE", "filters/{id}", this::removeFilter);
    }

    /** The user's permissions per document template ("*" for all), under the subject type DocumentTemplate. */
    private Response subjectPermissions(Request req) {
        JsonObject out = new JsonObject();
        out.add("DocumentTemplate", store.secrets.get(req.userId()).permissions.deepCopy());
        return Response.json(out);
    }

    private void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    private void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    // region security

    private Response checkUser(Request req) {
        JsonObject user = store.userByLogin(Js.str(req.jsonBody(), "username"));
        if (user == null) throw ApiError.notFound("User not found");
        JsonObject answer = new JsonObject();
        answer.addProperty("username", Js.str(user, "username"));
        answer.addProperty("isSSO", Js.bool(user, "isSSO"));
        return Response.json(answer);
    }

    private Response login(Request req) {
        JsonObject body = req.jsonBody();
        JsonObject user = store.userByLogin(Js.str(body, "username"));
        String password = Js.str(body, "password");
        if (user == null || password == null || !password.equals(store.secrets.get(user.get("id").getAsLong()).password)) {
            throw ApiError.unauthorized("Wrong username or password");
        }
        String token = Store.newToken();
        store.tokens.put(token, user.get("id").getAsLong());
        return withSession(Response.json(userJson(user)), token);
    }

    private Response withSession(Response response, String token) {
        return response.header("x-iris-access-token", token)
                .header("x-iris-instance-id", Js.str(store.instance, "id") != null ? Js.str(store.instance, "id") : "0");
    }

    private Response logout(Request req) {
        store.tokens.remove(req.token);
        return Response.empty();
    }

    private Response me(Request req) {
        return withSession(Response.json(userJson(req.user)), req.token);
    }

    /** Open, as the app offers it before login; with a session it only resets the logged-in user. */
    private Response sendResetEmail(Request req) {
        String email = req.query("email");
        JsonObject user = store.userByLogin(email);
        if (user == null) throw ApiError.notFound("No user with the e-mail address " + email);
        Long sessionUser = store.tokens.get(req.header("x-iris-access-token"));
        if (sessionUser != null && sessionUser != user.get("id").getAsLong()) {
            throw ApiError.forbidden("You can only reset your own password");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("email", Js.str(user, "email"));
        answer.addProperty("sent", true);
        return Response.json(answer);
    }

    private Response setPinCode(Request req) {
        JsonObject body = req.jsonBody();
        Store.Secret secret = store.secrets.get(req.userId());
        if (!String.valueOf(Js.str(body, "password")).equals(secret.password)) throw ApiError.badRequest("Wrong password");
        String pin = Js.str(body, "pinCode");
        if (pin == null || !pin.matches("\\d{4,8}")) throw ApiError.badRequest("The PIN code must have 4 to 8 digits");
        secret.pinCode = pin;
        JsonObject answer = new JsonObject();
        answer.addProperty("hasPincode", true);
        return Response.json(answer);
    }

    private Response checkPinCode(Request req) {
        Store.Secret secret = store.secrets.get(req.userId());
        if (secret.pinCode == null) throw ApiError.badRequest("No PIN code is set");
        if (!secret.pinCode.equals(Js.str(req.jsonBody(), "pinCode"))) throw ApiError.badRequest("Wrong PIN code");
        JsonObject answer = new JsonObject();
        answer.addProperty("valid", true);
        return Response.json(answer);
    }

    private Response updateUser(Request req) {
        JsonObject user = user(req.longParam("id"));
        if (req.userId() != user.get("id").getAsLong() && !Js.bool(req.user, "isAdmin")) {
            throw ApiError.forbidden("You can only change your own profile");
        }
        JsonObject body = req.jsonBody();
        String avatar = Js.str(body, "avatarFileId");
        if (avatar != null && !avatar.isEmpty() && !store.files.containsKey(avatar)) throw ApiError.badRequest("File " + avatar + " not found");
        String oldFullName = Js.str(user, "fullName");
        boolean nameChanged = false;
        for (String key : new String[]{"firstname", "lastname", "fullName", "email", "mobileNumber", "language",
                "avatarFileId", "departmentId", "favProjectId"}) {
            if (!body.has(key)) continue;
            if ((key.equals("firstname") || key.equals("lastname")) && !Js.sameValue(body.get(key), user.get(key))) nameChanged = true;
            user.add(key, body.get(key).deepCopy());
        }
        if (nameChanged && String.valueOf(oldFullName).equals(Js.str(user, "fullName"))) {
            user.addProperty("fullName", (String.valueOf(Js.str(user, "firstname")) + " " + String.valueOf(Js.str(user, "lastname"))).trim());
        }
        user.addProperty("updatedOn", Js.now());
        user.addProperty("updatedBy", req.userId());
        return Response.json(userJson(user));
    }

    private Response groupUsers(Request req) {
        long groupId = req.longParam("id");
        if (!store.userGroups.containsKey(groupId)) throw ApiError.notFound("User group " + groupId + " not found");
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject user : store.users.values()) {
            for (JsonElement g : Js.arr(user.get("userGroupIds"))) if (g.getAsLong() == groupId) members.add(userJson(user));
        }
        return Response.json(Query.list(members, req));
    }

    private Response registerDevice(Request req) {
        JsonObject body = req.jsonBody();
        String serialNo = Js.str(body, "serialNo");
        JsonObject device = null;
        for (JsonObject d : store.devices.values()) {
            if (serialNo != null && serialNo.equals(Js.str(d, "serialNo")) && Long.valueOf(req.userId()).equals(Js.lng(d, "userId"))) device = d;
        }
        if (device == null) {
            device = new JsonObject();
            long id = store.nextId("device", store.devices.keySet());
            device.addProperty("id", id);
            device.addProperty("userId", req.userId());
            device.addProperty("token", Store.newToken());
            store.devices.put(id, device);
        }
        device.addProperty("serialNo", serialNo);
        device.addProperty("osVersion", Js.str(body, "osVersion"));
        device.addProperty("app", Js.str(body, "app"));
        device.addProperty("appVersion", Js.str(body, "appVersion"));
        device.addProperty("updatedOn", Js.now());
        return Response.json(device.deepCopy());
    }

    private JsonObject user(long id) {
        return stored(store.users.get(id), "User");
    }

    private List<JsonObject> users() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject user : store.users.values()) list.add(userJson(user));
        return list;
    }

    JsonObject userJson(JsonObject user) {
        JsonObject out = user.deepCopy();
        out.addProperty("hasPincode", store.secrets.get(user.get("id").getAsLong()).pinCode != null);
        out.add("profile", profile(user));
        return out;
    }

    private JsonObject profile(JsonObject user) {
        JsonObject profile = new JsonObject();
        for (String key : new String[]{"id", "userId", "email", "firstname", "lastname", "fullName", "language",
                "avatarFileId", "favProjectId", "companyId"}) {
            if (user.has(key)) profile.add(key, user.get(key).deepCopy());
        }
        JsonObject company = store.companies.get(Js.lng(user, "companyId"));
        if (company != null) profile.add("company", company.deepCopy());
        return profile;
    }

    // endregion

    // region system, projects, pages, workflows

    private Response companyDepartments(Request req) {
        long companyId = req.longParam("companyId");
        found(store.companies.get(companyId), "Company");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : store.departments.values()) if (Long.valueOf(companyId).equals(Js.lng(d, "companyId"))) list.add(d.deepCopy());
        return Response.json(Query.list(list, req));
    }

    private JsonObject page(String code) {
        for (JsonObject page : store.pages.values()) if (code.equals(Js.str(page, "code"))) return page;
        throw ApiError.notFound("Page " + code + " not found");
    }

    /** The page's templates that the user may read, as the app's DocSettingsWrapper. */
    private JsonArray docSettings(JsonObject page, long userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Js.arr(page.get("templates"))) {
            JsonObject entry = e.getAsJsonObject();
            long templateId = Long.parseLong(Js.str(entry, "documentTemplateId"));
            if (!store.allowed(userId, templateId, "read")) continue;
            JsonObject settings = entry.deepCopy();
            settings.remove("projectIds");
            settings.addProperty("pageCode", Js.str(page, "code"));
            out.add(settings);
        }
        return out;
    }

    /**
     * A page as the app's PageWrapper: the permitted templates in settings.value.documentSettings and,
     * in templateInfoList, the full templates (of one project when given), with the page's project
     * ids for each when asked.
     */
    private JsonObject pageJson(JsonObject page, Long projectId, boolean withProjectIds, long userId) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "code", "updatedOn"}) out.add(key, page.get(key));
        JsonObject settings = Js.obj(page.get("settings")) != null ? page.getAsJsonObject("settings").deepCopy() : new JsonObject();
        JsonObject value = Js.obj(settings.get("value")) != null ? settings.getAsJsonObject("value") : new JsonObject();
        value.add("documentSettings", docSettings(page, userId));
        settings.add("value", value);
        out.add("settings", settings);
        JsonArray infos = new JsonArray();
        for (JsonElement e : Js.arr(page.get("templates"))) {
            JsonObject entry = e.getAsJsonObject();
            long templateId = Long.parseLong(Js.str(entry, "documentTemplateId"));
            JsonArray projectIds = Js.arr(entry.get("projectIds"));
            if (!store.allowed(userId, templateId, "read")) continue;
            if (projectId != null && !projectIds.contains(new JsonPrimitive(projectId))) continue;
            JsonObject info = templateJson(store.template(templateId));
            if (withProjectIds) info.add("projectIds", projectIds.deepCopy());
            else info.remove("projectIds");
            infos.add(info);
        }
        out.add("templateInfoList", infos);
        return out;
    }

    private Response pagesOfProject(Request req) {
        long projectId = req.longParam("projectId");
        found(store.projects.get(projectId), "Project");
        boolean withProjectIds = "true".equalsIgnoreCase(req.query("link-project-ids"));
        JsonArray out = new JsonArray();
        for (JsonObject page : store.pages.values()) {
            JsonObject json = pageJson(page, projectId, withProjectIds, req.userId());
            if (!json.getAsJsonArray("templateInfoList").isEmpty()) out.add(json);
        }
        return Response.json(out);
    }

    /** A workflow with its states; projectId names the project it was asked for (else its first). */
    private JsonObject workflowJson(JsonObject workflow, Long projectId) {
        JsonObject out = workflow.deepCopy();
        out.remove("projectIds");
        JsonArray projectIds = Js.arr(workflow.get("projectIds"));
        out.add("projectId", projectId != null ? new JsonPrimitive(projectId) : projectIds.isEmpty() ? JsonNull.INSTANCE : projectIds.get(0));
        JsonArray states = new JsonArray();
        for (JsonElement e : Js.arr(workflow.get("workflowStates"))) states.add(stateJson(e.getAsJsonObject(), workflow));
        out.add("workflowStates", states);
        return out;
    }

    /** A state with its workflowId and, as mergedUsers, the profiles of its user groups' members. */
    private JsonObject stateJson(JsonObject state, JsonObject workflow) {
        JsonObject out = state.deepCopy();
        out.addProperty("workflowId", workflow.get("id").getAsLong());
        JsonArray merged = new JsonArray();
        for (Long userId : documents.mergedUserIds(state)) merged.add(profile(store.users.get(userId)));
        out.add("mergedUsers", merged);
        return out;
    }

    private Response workflowsOfProject(Request req) {
        long projectId = req.longParam("projectId");
        found(store.projects.get(projectId), "Project");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject workflow : store.workflows.values()) {
            if (Js.arr(workflow.get("projectIds")).contains(new JsonPrimitive(projectId))) list.add(workflowJson(workflow, projectId));
        }
        return Response.json(Query.list(list, req));
    }

    private Response states(Request req) {
        JsonObject workflow = store.workflow(req.longParam("workflowId"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Js.arr(workflow.get("workflowStates"))) list.add(stateJson(e.getAsJsonObject(), workflow));
        return Response.json(Query.list(list, req));
    }

    private Response state(Request req) {
        JsonObject workflow = store.workflow(req.longParam("workflowId"));
        JsonObject state = store.state(workflow, req.longParam("id"));
        if (state == null) throw ApiError.notFound("Workflow state " + req.param("id") + " not found");
        return Response.json(stateJson(state, workflow));
    }

    private Response addLink(Request req) {
        JsonObject body = req.jsonBody();
        String idFrom = Js.str(body, "idFrom");
        String idTo = Js.str(body, "idTo");
        checkLinkEnd(idFrom, Js.str(body, "typeFrom"));
        checkLinkEnd(idTo, Js.str(body, "typeTo"));
        for (JsonObject link : store.links.values()) {
            if (idFrom.equals(Js.str(link, "idFrom")) && idTo.equals(Js.str(link, "idTo"))) throw ApiError.conflict("These documents are already linked");
        }
        JsonObject link = new JsonObject();
        long id = store.nextId("link", store.links.keySet());
        link.addProperty("id", id);
        link.addProperty("idFrom", idFrom);
        link.addProperty("idTo", idTo);
        link.addProperty("type", Js.str(body, "type") != null ? Js.str(body, "type") : "PARENT");
        link.addProperty("typeFrom", Js.str(body, "typeFrom"));
        link.addProperty("typeTo", Js.str(body, "typeTo"));
        link.addProperty("canBeRemoved", !body.has("canBeRemoved") || Js.bool(body, "canBeRemoved"));
        store.links.put(id, link);
        return Response.json(link.deepCopy());
    }

    /** A link end is a document ("Document_<templateId>") or a task ("Task") that exists. */
    private void checkLinkEnd(String id, String type) {
        if (id == null || type == null) throw ApiError.badRequest("A link needs idFrom, idTo, typeFrom and typeTo");
        if (type.equals("Task")) {
            try {
                if (store.tasks.containsKey(Long.parseLong(id))) return;
            } catch (NumberFormatException ignored) {
            }
            throw ApiError.notFound("Task " + id + " not found");
        }
        Store.Doc doc = store.document(id);
        if (!type.equals("Document_" + doc.templateId)) throw ApiError.badRequest("Document " + id + " is not of type " + type);
    }

    private Response deleteLink(Request req) {
        long id = req.longParam("id");
        JsonObject link = found(store.links.get(id), "Link");
        if (!Js.bool(link, "canBeRemoved") && !Js.bool(req.user, "isAdmin")) throw ApiError.forbidden("This link cannot be removed");
        store.links.remove(id);
        return Response.json(link);
    }

    // endregion

    // region tasks and contacts

    private JsonObject taskJson(JsonObject task) {
        JsonObject out = task.deepCopy();
        JsonObject assignee = store.users.get(Js.lng(task, "assigneeId"));
        if (assignee != null) {
            out.addProperty("assigneeName", Js.str(assignee, "fullName"));
            String first = String.valueOf(Js.str(assignee, "firstname"));
            String last = String.valueOf(Js.str(assignee, "lastname"));
            out.addProperty("assigneeShortName", (first.substring(0, 1) + last.substring(0, 1)).toUpperCase());
            out.add("assigneeAvatar", assignee.has("avatarFileId") ? assignee.get("avatarFileId") : JsonNull.INSTANCE);
        } else {
            out.addProperty("assigneeName", "");
        }
        return out;
    }

    /** Besides filter: resolution (resolution types, null = open) and tags (tag ids), each ignored when empty. */
    private Response tasks(Request req) {
        List<JsonObject> list = new ArrayList<>();
        Set<String> resolutions = new HashSet<>();
        boolean open = false;
        JsonElement resolution = Js.parse(nullToEmpty(req.query("resolution")));
        for (JsonElement r : Js.arr(resolution)) {
            if (r.isJsonNull()) open = true;
            else resolutions.add(r.getAsString());
        }
        Set<Long> tags = new HashSet<>();
        for (JsonElement t : Js.arr(Js.parse(nullToEmpty(req.query("tags"))))) if (!t.isJsonNull()) tags.add(t.getAsLong());
        for (JsonObject task : store.tasks.values()) {
            if (open || !resolutions.isEmpty()) {
                String type = Js.str(task, "resolutionType");
                if (!(type == null ? open : resolutions.contains(type))) continue;
            }
            if (!tags.isEmpty() && Js.arr(task.get("tagIds")).asList().stream().noneMatch(t -> tags.contains(t.getAsLong()))) continue;
            list.add(taskJson(task));
        }
        return Response.json(Query.list(list, req));
    }

    private static String nullToEmpty(String text) {
        return text == null || text.equals("null") ? "" : text;
    }

    private Response task(Request req) {
        JsonObject task = found(store.tasks.get(req.longParam("id")), "Task");
        return Response.json(Query.project(List.of(taskJson(task)), req.query("only-fields"), req.query("exclude-fields")).get(0));
    }

    private Response createContact(Request req) {
        JsonObject body = req.jsonBody();
        String first = Js.str(body, "firstName");
        String last = Js.str(body, "lastName");
        if ((first == null || first.isBlank()) && (last == null || last.isBlank())) throw ApiError.badRequest("A contact needs a first or last name");
        JsonObject contact = new JsonObject();
        for (String key : new String[]{"firstName", "lastName", "address", "country", "zip", "state", "city", "email", "phone", "company"}) {
            if (body.has(key)) contact.add(key, body.get(key).deepCopy());
        }
        long id = store.nextId("contact", store.contacts.keySet());
        contact.addProperty("id", id);
        contact.addProperty("_id", id);
        contact.addProperty("contactId", id);
        String fullName = Js.str(body, "fullName");
        if (fullName == null || fullName.isBlank()) fullName = ((first == null ? "" : first) + " " + (last == null ? "" : last)).trim();
        contact.addProperty("fullName", fullName);
        contact.addProperty("updatedOn", Js.now());
        contact.addProperty("createdBy", req.userId());
        store.contacts.put(id, contact);
        return Response.json(contact.deepCopy());
    }

    // endregion

    // region templates and documents

    private JsonObject templateJson(JsonObject template) {
        JsonObject out = template.deepCopy();
        JsonArray configs = new JsonArray();
        for (JsonObject config : store.linkConfigs.values()) {
            if (Js.str(template, "id").equals(Js.str(config, "documentTemplateId"))) configs.add(config.deepCopy());
        }
        out.add("linkConfigs", configs);
        return out;
    }

    private List<JsonObject> readableTemplates(long userId, Long projectId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject template : store.templates.values()) {
            long id = template.get("id").getAsLong();
            if (!store.allowed(userId, id, "read")) continue;
            if (projectId != null && !store.templateProjectIds(template).contains(projectId)) continue;
            list.add(templateJson(template));
        }
        return list;
    }

    private Response templatesOfProject(Request req) {
        long projectId = req.longParam("projectId");
        found(store.projects.get(projectId), "Project");
        return Response.json(Query.list(readableTemplates(req.userId(), projectId), req));
    }

    private Response templateOfProject(Request req) {
        JsonObject template = store.template(req.param("id"));
        long templateId = template.get("id").getAsLong();
        store.require(req.userId(), templateId, "read");
        if (!store.templateProjectIds(template).contains(req.longParam("projectId"))) {
            throw ApiError.notFound("Document template " + templateId + " is not used in project " + req.param("projectId"));
        }
        return Response.json(templateJson(template));
    }

    private Response linkConfigs(Request req) {
        JsonObject template = store.template(req.param("templateId"));
        return Response.json(Js.arr(templateJson(template).get("linkConfigs")));
    }

    /**
     * The documents a list or count request names: template, project when in the path (on a page
     * that shows the template when a page code is in the path), filtered; newest first by default.
     */
    private List<JsonObject> requestedDocuments(Request req) {
        long templateId = req.longParam("templateId");
        store.template(templateId);
        store.require(req.userId(), templateId, "readDocuments");
        if (req.param("pageCode") != null) {
            boolean onPage = false;
            for (JsonElement e : Js.arr(page(req.param("pageCode")).get("templates"))) {
                if (String.valueOf(templateId).equals(Js.str(e.getAsJsonObject(), "documentTemplateId"))) onPage = true;
            }
            if (!onPage) throw ApiError.notFound("Page " + req.param("pageCode") + " does not show document template " + templateId);
        }
        Long projectId = req.param("projectId") != null ? req.longParam("projectId") : null;
        List<JsonObject> all = Query.order(documents.of(templateId, projectId), UPDATED_ON_DESC);
        return Query.filter(all, req.query("filter"));
    }

    private Response listDocuments(Request req) {
        return Response.json(Query.page(requestedDocuments(req), req));
    }

    private Response countDocuments(Request req) {
        return count(requestedDocuments(req).size());
    }

    private static Response count(int count) {
        JsonObject json = new JsonObject();
        json.addProperty("count", count);
        return Response.json(json);
    }

    private Response getDocument(Request req) {
        long templateId = req.longParam("templateId");
        store.require(req.userId(), templateId, "readDocuments");
        Store.Doc doc = store.document(req.param("documentId"));
        if (doc.templateId != templateId) throw ApiError.notFound("Document " + req.param("documentId") + " not found in template " + templateId);
        return Response.json(documents.render(doc));
    }

    private Response documentLinks(Request req) {
        long templateId = req.longParam("templateId");
        store.require(req.userId(), templateId, "readDocuments");
        Store.Doc doc = store.document(req.param("documentId"));
        if (doc.templateId != templateId) throw ApiError.notFound("Document " + req.param("documentId") + " not found in template " + templateId);
        return Response.json(documents.links(doc.documentId));
    }

    private Response lastUserInput(Request req) {
        long templateId = req.longParam("templateId");
        store.require(req.userId(), templateId, "readDocuments");
        page(req.param("pageCode"));
        return Response.json(documents.lastUserInput(templateId, req.longParam("projectId"), req.userId()));
    }

    /** Ids of the template's documents in the project that were removed, narrowed by filter (updatedOn is the removal time). */
    private Response removedDocuments(Request req) {
        long templateId = req.longParam("templateId");
        store.require(req.userId(), templateId, "readDocuments");
        long projectId = req.longParam("projectId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : store.removed.values()) {
            if (Long.valueOf(templateId).equals(Js.lng(record, "documentTemplateId"))
                    && Long.valueOf(projectId).equals(Js.lng(record.getAsJsonObject("meta"), "projectId"))) list.add(record);
        }
        JsonArray ids = new JsonArray();
        for (JsonObject record : Query.filter(list, req.query("filter"))) ids.add(Js.str(record, "documentId"));
        return Response.json(ids);
    }

    /**
     * Everything the app keeps for offline work on a template, as a zip of removedDocumentsIds.json,
     * filters.json, projects.json, attachments.json and permissions.json.
     */
    private Response allData(Request req) throws IOException {
        long templateId = req.longParam("templateId");
        JsonObject template = store.template(templateId);
        long userId = req.userId();
        store.require(userId, templateId, "readDocuments");
        Instant since = Js.parseDate(req.query("last-sync-date"));

        JsonArray removedIds = new JsonArray();
        for (JsonObject record : store.removed.values()) {
            Instant removedOn = Js.parseDate(Js.str(record, "updatedOn"));
            if (Long.valueOf(templateId).equals(Js.lng(record, "documentTemplateId")) && (since == null || !removedOn.isBefore(since))) {
                removedIds.add(Js.str(record, "documentId"));
            }
        }
        JsonArray filters = new JsonArray();
        for (JsonObject filter : visibleFilters(userId)) {
            if (Long.valueOf(templateId).equals(Js.lng(Js.obj(filter.get("settings")), "documentTemplateId"))) filters.add(filter);
        }
        JsonArray projects = new JsonArray();
        for (Long projectId : store.templateProjectIds(template)) {
            if (store.projects.containsKey(projectId)) projects.add(store.projects.get(projectId).deepCopy());
        }
        Set<String> fileIds = new LinkedHashSet<>();
        for (JsonElement a : Js.arr(template.get("attachments"))) fileIds.add(Js.str(a.getAsJsonObject(), "id"));
        collectDefaultFiles(Formulas.properties(template), fileIds);
        for (Store.Doc doc : store.documents.values()) {
            if (doc.templateId != templateId) continue;
            for (JsonElement a : Js.arr(doc.latest().get("attachments"))) fileIds.add(Js.str(a.getAsJsonObject(), "id"));
        }
        JsonArray attachments = new JsonArray();
        for (String fileId : fileIds) {
            Store.StoredFile file = fileId == null ? null : store.files.get(fileId);
            if (file == null) continue;
            JsonObject data = new JsonObject();
            data.addProperty("fileId", file.id);
            data.addProperty("versionId", file.versionId);
            attachments.add(data);
        }
        JsonArray permissions = new JsonArray();
        for (String action : ACTIONS) {
            JsonObject permission = new JsonObject();
            permission.addProperty("action", action);
            permission.addProperty("allowed", store.allowed(userId, templateId, action));
            permissions.add(permission);
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            Map<String, JsonElement> entries = new LinkedHashMap<>();
            entries.put("removedDocumentsIds.json", removedIds);
            entries.put("filters.json", filters);
            entries.put("projects.json", projects);
            entries.put("attachments.json", attachments);
            entries.put("permissions.json", permissions);
            for (Map.Entry<String, JsonElement> entry : entries.entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(Js.GSON.toJson(entry.getValue()).getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        }
        return new Response(200, "application/zip", bytes.toByteArray())
                .header("Content-Disposition", "attachment; filename=\"template-" + templateId + ".zip\"");
    }

    /** File ids in the properties' defaultValue lists ([{"fileId": ...}]). */
    private static void collectDefaultFiles(JsonArray properties, Set<String> fileIds) {
        for (JsonElement e : properties) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement d : Js.arr(p.get("defaultValue"))) {
                if (d.isJsonObject() && d.getAsJsonObject().has("fileId")) fileIds.add(d.getAsJsonObject().get("fileId").getAsString());
            }
            collectDefaultFiles(Js.arr(p.get("properties")), fileIds);
        }
    }

    // endregion

    // region files

    /** Stores each uploaded part; subject names the project and folder: [{"name":"Project","subjectId":1}, {"name":"Document","folderName":…}]. */
    private Response upload(Request req) {
        Long projectId = null;
        String folder = null;
        boolean secured = false;
        for (JsonElement s : Js.arr(Js.parse(nullToEmpty(req.query("subject"))))) {
            JsonObject subject = Js.obj(s);
            if ("Project".equals(Js.str(subject, "name"))) projectId = Js.lng(subject, "subjectId");
            if ("Document".equals(Js.str(subject, "name"))) {
                folder = Js.str(subject, "folderName");
                secured = Js.bool(subject, "isSecured");
            }
        }
        if (projectId != null && !store.projects.containsKey(projectId)) throw ApiError.notFound("Project " + projectId + " not found");
        String boundary = Multipart.boundary(req.headers.get("Content-Type"), req.body);
        JsonArray out = new JsonArray();
        for (Multipart.Part part : Multipart.parse(req.body, boundary)) {
            if (part.filename == null) continue;
            Store.StoredFile file = new Store.StoredFile();
            long number = store.nextId("file", List.of());
            file.id = "file-up-" + number;
            file.versionId = file.id + "-v1";
            file.name = part.filename.isEmpty() ? file.id : part.filename.substring(part.filename.lastIndexOf('/') + 1);
            file.mimeType = mimeType(part);
            file.folderName = folder;
            file.projectId = projectId;
            file.createdBy = req.userId();
            file.createdOn = Js.now();
            file.secured = secured;
            file.bytes = part.bytes;
            store.files.put(file.id, file);
            out.add(Store.fileJson(file));
        }
        if (out.isEmpty()) throw ApiError.badRequest("No file part in the upload");
        return Response.json(out);
    }

    /** The part's own type, unless it is a wildcard: then the file name's. */
    private static String mimeType(Multipart.Part part) {
        String type = part.contentType;
        if (type != null && !type.contains("*") && !type.equals("application/octet-stream")) return type;
        String guessed = URLConnection.guessContentTypeFromName(part.filename);
        return guessed != null ? guessed : "application/octet-stream";
    }

    private Response fileContent(Request req) {
        Store.StoredFile file = store.file(req.param("id"));
        boolean download = "true".equalsIgnoreCase(req.query("download"));
        return new Response(200, file.mimeType != null ? file.mimeType : "application/octet-stream", file.bytes)
                .header("Content-Disposition", (download ? "attachment" : "inline") + "; filename=\"" + file.name + "\"");
    }

    // endregion

    // region saved filters

    private List<JsonObject> visibleFilters(long userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject filter : store.filters.values()) {
            if (Long.valueOf(userId).equals(Js.lng(filter, "createdBy")) || Js.bool(filter, "isPublic") || Js.bool(filter, "isSystem")) {
                list.add(filterJson(filter, userId));
            }
        }
        return list;
    }

    private JsonObject filterJson(JsonObject filter, long userId) {
        JsonObject out = filter.deepCopy();
        long id = filter.get("id").getAsLong();
        Boolean choice = store.pinned.getOrDefault(userId, Map.of()).get(id);
        out.addProperty("isPinned", choice != null ? choice : Js.bool(filter, "isPinnedByDefault"));
        out.add("created_by", filter.get("createdBy"));
        out.add("created_on", filter.get("createdOn"));
        out.addProperty("filterString", Js.GSON.toJson(filter.has("filter") ? filter.get("filter") : new JsonObject()));
        return out;
    }

    private JsonObject visibleFilter(Request req) {
        JsonObject filter = stored(store.filters.get(req.longParam("id")), "Filter");
        long userId = req.userId();
        if (!Long.valueOf(userId).equals(Js.lng(filter, "createdBy")) && !Js.bool(filter, "isPublic") && !Js.bool(filter, "isSystem")) {
            throw ApiError.notFound("Filter " + req.param("id") + " not found");
        }
        return filter;
    }

    private void requireOwner(JsonObject filter, Request req) {
        if (!Long.valueOf(req.userId()).equals(Js.lng(filter, "createdBy")) && !Js.bool(req.user, "isAdmin")) {
            throw ApiError.forbidden("Only the filter's owner can change it");
        }
    }

    /** The filter's selection: the filter object, else the filterString text. */
    private static JsonObject selection(JsonObject body) {
        if (Js.obj(body.get("filter")) != null) return body.getAsJsonObject("filter").deepCopy();
        String text = Js.str(body, "filterString");
        if (text != null && !text.equals("null")) {
            JsonElement parsed = Js.parse(text);
            if (parsed.isJsonObject()) return parsed.getAsJsonObject();
        }
        return null;
    }

    private Response saveFilter(Request req) {
        JsonObject body = req.jsonBody();
        String name = Js.str(body, "name");
        if (name == null || name.isBlank()) throw ApiError.badRequest("A filter needs a name");
        JsonObject filter = new JsonObject();
        long id = store.nextId("filter", store.filters.keySet());
        filter.addProperty("id", id);
        filter.addProperty("name", name);
        filter.addProperty("alias", name.trim().toLowerCase().replaceAll("[^a-z0-9]+", "-"));
        filter.addProperty("isPublic", Js.bool(body, "isPublic"));
        filter.addProperty("isSystem", false);
        filter.addProperty("isPinnedByDefault", Js.bool(body, "isPinnedByDefault"));
        filter.addProperty("createdBy", req.userId());
        filter.addProperty("createdOn", Js.now());
        filter.addProperty("moduleName", Js.str(body, "moduleName"));
        JsonObject settings = new JsonObject();
        Long templateId = Js.lng(Js.obj(body.get("settings")), "documentTemplateId");
        if (templateId != null) settings.addProperty("documentTemplateId", templateId);
        filter.add("settings", settings);
        JsonObject selection = selection(body);
        filter.add("filter", selection != null ? selection : new JsonObject());
        store.filters.put(id, filter);
        if (Js.bool(body, "isPinnedByDefault")) store.pinned.computeIfAbsent(req.userId(), k -> new LinkedHashMap<>()).put(id, true);
        return Response.json(filterJson(filter, req.userId()));
    }

    private Response updateFilter(Request req) {
        JsonObject filter = visibleFilter(req);
        requireOwner(filter, req);
        JsonObject body = req.jsonBody();
        String name = Js.str(body, "name");
        if (name != null) {
            if (name.isBlank()) throw ApiError.badRequest("A filter needs a name");
            filter.addProperty("name", name);
        }
        if (body.has("isPublic")) filter.addProperty("isPublic", Js.bool(body, "isPublic"));
        if (body.has("isPinnedByDefault")) filter.addProperty("isPinnedByDefault", Js.bool(body, "isPinnedByDefault"));
        JsonObject selection = selection(body);
        if (selection != null) filter.add("filter", selection);
        return Response.json(filterJson(filter, req.userId()));
    }

    private Response togglePinned(Request req) {
        JsonObject filter = visibleFilter(req);
        long id = filter.get("id").getAsLong();
        boolean pinnedNow = filterJson(filter, req.userId()).get("isPinned").getAsBoolean();
        store.pinned.computeIfAbsent(req.userId(), k -> new LinkedHashMap<>()).put(id, !pinnedNow);
        return Response.json(filterJson(filter, req.userId()));
    }

    private Response removeFilter(Request req) {
        JsonObject filter = visibleFilter(req);
        requireOwner(filter, req);
        JsonObject out = filterJson(filter, req.userId());
        store.filters.remove(filter.get("id").getAsLong());
        store.pinned.values().forEach(choices -> choices.remove(filter.get("id").getAsLong()));
        return Response.json(out);
    }

    // endregion

    private static List<JsonObject> copies(Iterable<JsonObject> items) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items) list.add(item.deepCopy());
        return list;
    }

    /** A copy of the item, for answers. */
    private static JsonObject found(JsonObject item, String kind) {
        return stored(item, kind).deepCopy();
    }

    /** The stored item itself, for changes. */
    private static JsonObject stored(JsonObject item, String kind) {
        if (item == null) throw ApiError.notFound(kind + " not found");
        return item;
    }
}
