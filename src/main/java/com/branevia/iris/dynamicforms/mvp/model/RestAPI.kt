/*
 * Declares the backend HTTP endpoints as a Retrofit interface. The areas covered are sign-in and
 * users, projects, pages, workflows, document templates and documents, files, tasks, buildings,
 * contacts, reference lists, saved filters and device registration. Retrofit resolves each
 * relative path against the base URL of the Retrofit instance that creates the implementation. It
 * substitutes @Path values into the braces and appends @Query values after any query string
 * already written in the path. Single<Response<T>> results hand non-2xx statuses to the caller to
 * check. Bare Single or Observable results fail with an error instead. Call<T> methods with limit
 * and offset are run by the caller page by page.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.PostPinnedFilterData
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Device
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Attachments
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.LastUserInput
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.UnitsWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItem
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocumentLinksWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.LinkTemplateConfig
import com.branevia.iris.dynamicforms.mvp.data.wrapper.PageWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.WorkflowWrapper

import io.reactivex.Observable
import io.reactivex.Single
import io.realm.RealmList

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Nothing here holds state, so methods can be called in any order. Each subscription to a returned
 * Single or Observable sends the request again.
 */
interface RestAPI {
    //Login user and get token
    @POST("security/users/login")
    fun authorizeUser(@Body request: AuthorizeUserRequest): Single<Response<User>>

    //Log out current user
    @GET("security/users/logout")
    fun logoutUser(): Single<Response<Void>>

    /**
     * The address travels in the query string, not in a body. The reply is a raw ResponseBody,
     * which the caller must read and close itself.
     */
    @POST("security/users/send-reset-email")
    fun resetPassword(@Query("email") email: String): Single<Response<ResponseBody>>

    //get companies from iris backend
    @GET("system/companies")
    fun getCompanies(): Single<Response<List<Company>>>

    //Get the current logged User
    @GET("security/users/me")
    fun getMe(): Single<Response<User>>

    //Get the current logged User
    @GET("security/users/me")
    fun getMeByToken(@Query("token") token: String): Single<Response<User>>

    //Get a list of users of a given user group
    @GET("security/user-groups/{id}/users")
    fun getUsersByFilter(@Path("id") id: Long, @Query("limit") limit: Int = 350): Single<Response<RealmList<User>>>

    //Update user
    @POST("security/users/{id}")
    fun updateUser(@Path("id") userId: Long, @Body user: User): Single<Response<User>>

    //Check if user with given username exists
    @POST("security/users/check")
    fun checkUser(@Body username: JsonObject): Single<Response<JsonObject>>

    //get current user's permission
    @GET("security/subjects/permissions?subject-types=[\"DocumentTemplate\"]")
    fun getPermissions(): Single<Response<JsonObject>>

    //Get project by id
    @GET("projects/{id}")
    fun getProjectsById(@Path("id") id: Long): Single<Response<ProjectWrapper>>

    //Get projects
    @GET("projects")
    fun getProjectsList(@Query("only-fields") onlyFields: String): Single<Response<List<ProjectWrapper>>>

    //Get projects by filter
    @GET("projects")
    fun getFilteredProjectsList(@Query("only-fields") onlyFields: String,
                                @Query("filter") filter: String): Single<Response<List<ProjectWrapper>>>

    /**
     * Retrofit writes the Boolean with toString, so the server receives link-project-ids=true or
     * link-project-ids=false.
     */
    @GET("pages/{projectId}")
    fun getPagesWithSettingsByProjectId(@Path("projectId") projectId: Long,
                                        @Query("link-project-ids") templatesWithProjectIds: Boolean): Single<Response<RealmList<PageWrapper>>>

    //Get the workflow for a project by its id and a given filter.
    @GET("workflow/projects/{projectId}/workflows")
    fun getWorkflowsByProjectId(@Path("projectId") projectId: Long,
                                @Query("filter") filter: String?): Single<Response<RealmList<WorkflowWrapper>>>

    //Get the workflow for a project by its id and a given filter.
    @GET("workflow/projects/{projectId}/workflows")
    fun synchronizeWorkflowsByProjectId(@Path("projectId") projectId: Long,
                                        @Query("filter") filter: String?,
                                        @Query("limit") limit: Long,
                                        @Query("offset") offset: Long): Call<RealmList<WorkflowWrapper>>

    //Get a given workflow by its id
    @GET("workflow/workflows/{id}")
    fun getWorkflowByWorkflowId(@Path("id") id: Long): Single<Response<WorkflowWrapper>>

    //Get the current workflow state
    @GET("workflow/workflows/{workflowId}/states/{id}")
    fun getCurrentWorkflowState(@Path("workflowId") workflowId: Long,
                                @Path("id") id: Long): Single<Response<WorkflowState>>

    //Get a list of all available workflow states based on its workflow id.
    @GET("workflow/workflows/{workflowId}/states")
    fun getAvailableStates(@Path("workflowId") workflowId: Long,
                           @Query("filter") filter: String): Single<Response<List<WorkflowState>>>

    /**
     * Same endpoint as getAvailableStates, but the fixed only-fields query in the path narrows the
     * returned fields. The caller's filter is appended after it with an ampersand.
     */
    @GET("workflow/workflows/{workflowId}/states?only-fields=[\"id\",\"name\",\"color\",\"nameTranslations\"],\"workflowId\"")
    fun getStates(@Path("workflowId") workflowId: Long,
                  @Query("filter") filter: String): Single<Response<List<WorkflowState>>>

    //Get document templates by pagecode
    @GET("system/pages/{code}/templates/permitted")
    fun getDocSettingsWrappersByPageCode(@Path("code") code: String): Single<Response<RealmList<DocSettingsWrapper>>>

    /**
     * The template id is a String here. Retrofit inserts it into the path as given, with path
     * encoding applied.
     */
    @GET("documents/document-templates/{templateId}/link-configs")
    fun getLinkConfigsForTemplate(@Path("templateId") templateId: String): Single<Response<RealmList<LinkTemplateConfig>>>

    //Get pageCode data by it's code.
    @GET("system/modules/{code}/module")
    fun getPageByCode(@Path("code") code: String): Single<Response<PageWrapper>>

    //Get units
    @GET("system/iris-units")
    fun getUnits(): Single<Response<HashMap<String, UnitsWrapper>>>

    //Get countries
    @GET("system/countries?order-by=[{\"name\":\"name\",\"value\":\"asc\"}]&only-fields=[\"name\",\"flag\",\"countryId\",\"id\"]")
    fun getCountries(): Single<Response<List<CountryWrapper>>>

    /**
     * Keeps the fixed ordering and field list of getCountries and appends the caller's filter to
     * them.
     */
    @GET("system/countries?order-by=[{\"name\":\"name\",\"value\":\"asc\"}]&only-fields=[\"name\",\"flag\",\"countryId\",\"id\"]")
    fun getCountriesFiltered(@Query("filter") filter: String): Single<Response<List<CountryWrapper>>>

    /**
     * No company is named, unlike getDepartmentsByCompanyId. The same fixed field list is
     * requested.
     */
    @GET("system/departments?only-fields=[\"id\",\"name\",\"parentId\",\"companyId\",\"parents\"]")
    fun getDepartments(): Single<Response<List<Department>>>

    @GET("system/companies/{companyId}/departments?only-fields=[\"id\",\"name\",\"parentId\",\"companyId\",\"parents\"]")
    fun getDepartmentsByCompanyId(@Path(value = "companyId") companyId: Long): Single<Response<List<Department>>>

    /**
     * Same path as getCompanies with a filter added. Retrofit URL-encodes the value, so callers
     * pass it unencoded.
     */
    @GET("system/companies")
    fun getCompaniesFiltered(@Query("filter") filter: String): Single<Response<List<Company>>>

    //Get a company by its id.
    @GET("system/companies/{id}")
    fun getCompanyById(@Path("id") id: Long): Single<Response<Company>>

    //Get all task available for current user.
    @GET("task-management/tasks?only-fields=[\"id\",\"taskId\",\"title\"]&order-by=[{\"name\":\"updatedOn\",\"value\":\"desc\"}]")
    fun getTasks(): Single<Response<List<Task>>>

    /**
     * The fixed only-fields query comes first, followed by the five caller values in declaration
     * order. All five are non-null Strings, so every one is always sent, even when empty.
     */
    @GET("task-management/tasks?only-fields=[\"id\",\"projectId\"]")
    fun getTaskIds(@Query("filter") filter: String,
                   @Query("exclude-fields") excludeField: String,
                   @Query("resolution") resolution: String,
                   @Query("order-by") orderBy: String,
                   @Query("tags") tags: String): Single<Response<List<Task>>>

    //Get tasks available for current user by filter.
    @GET("task-management/tasks?only-fields=[\"id\",\"taskId\",\"title\"]&order-by=[{\"name\":\"updatedOn\",\"value\":\"desc\"}]")
    fun getTaskByFilter(@Query("filter") filter: String): Single<Response<List<Task>>>

    //Get task available for current user by id.
    @GET("task-management/tasks/{id}?only-fields=[\"id\",\"taskId\",\"title\"]&order-by=[{\"name\":\"updatedOn\",\"value\":\"desc\"}]")
    fun getTaskById(@Path(value = "id") taskId: Long): Single<Response<Task>>

    /**
     * Only a filter is sent, with no order-by, limit or offset, so the server's defaults decide
     * ordering and size.
     */
    @GET("construction/buildings")
    fun getBuildingsByFilter(@Query("filter") filter: String): Single<Response<List<Building>>>

    //Get all buildings available for current user.
    @GET("construction/buildings")
    fun getBuildings(@Query("order-by") orderBy: String,
                     @Query("filter") filter: String,
                     @Query("limit") limit: Int?,
                     @Query("offset") offset: Int?): Single<Response<List<Building>>>

    /**
     * The count comes back as an untyped JsonObject, and the caller has to read the field it
     * needs.
     */
    @GET("construction/buildings/count")
    fun getBuildingsCount(): Single<Response<JsonObject>>

    //Get building by id
    @GET("construction/buildings/{id}")
    fun getBuildingById(@Path("id") id: String): Single<Response<Building>>

    /**
     * Templates are scoped to one project. The filter is non-null, so it is always sent.
     */
    @GET("documents/projects/{projectId}/document-templates")
    fun getDocumentTemplatesByProjectID(@Path("projectId") projectId: Long,
                                        @Query("filter") filter: String): Single<Response<RealmList<DocumentTemplate>>>

    /**
     * The project id is a Long and the template id a String. Both end up as path segments.
     */
    @GET("documents/projects/{projectId}/document-templates/{id}")
    fun getDocumentTemplateByID(@Path("projectId") projectId: Long,
                                @Path("id") templateID: String): Single<Response<DocumentTemplate>>

    /**
     * No project appears in the path, so this endpoint filters templates without scoping them to a
     * project.
     */
    @GET("documents/document-templates")
    fun getTemplates(@Query("filter") filter: String): Single<Response<List<DocumentTemplate>>>

    /**
     * A fixed only-fields list trims each document to a summary. With a bare Observable, a non-2xx
     * status surfaces as an HttpException error, and a success emits one list then completes.
     */
    @GET("documents/document-templates/{templateId}/documents?only-fields=[\"documentTemplateId\",\"projectId\",\"documentId\",\"id\",\"meta\",\"workflowState\",\"name\",\"documentTemplateName\",\"color\"]")
    fun getLinkedDocumentsShortly(@Path("templateId") templateId: String,
                                  @Query("filter") filter: String): Observable<List<DocumentForm>>

    /**
     * Also a bare Observable, so HTTP failures reach onError rather than arriving as a Response.
     */
    @GET("task-management/tasks")
    fun getTasksShortly(@Query("filter") filter: String): Observable<List<TaskItem>>

    /**
     * Same URL shape as getDocumentsFormByTemplateId, but the template id is a String and no
     * order-by is sent.
     */
    @GET("documents/document-templates/{templateId}/documents")
    fun getDocumentsByKeyField(@Path("templateId") templateId: String,
                               @Query("filter") filter: String): Single<Response<List<DocumentForm>>>

    /**
     * The count is limited to one template within one project and further narrowed by the filter.
     * It is returned as a raw JsonObject.
     */
    @GET("documents/document-templates/{templateId}/projects/{projectId}/documents/count")
    fun getDocumentsCount(@Path("templateId") templateId: String,
                          @Path("projectId") projectId: Long,
                          @Query("filter") filter: String): Single<Response<JsonObject>>

    /**
     * Like getDocumentsCount, but the page code adds a leading path segment that scopes the count
     * to a page.
     */
    @GET("documents/pages/{pageCode}/document-templates/{templateId}/projects/{projectId}/documents/count")
    fun getDocumentsCountByPageCode(@Path("pageCode") pageCode: String,
                                    @Path("templateId") templateId: String,
                                    @Path("projectId") projectId: Long,
                                    @Query("filter") filter: String): Single<Response<JsonObject>>

    /**
     * Returns a single LastUserInput record for the page, template and project triple. No filter
     * is involved.
     */
    @GET("documents/pages/{pageCode}/document-templates/{templateId}/projects/{projectId}/last-user-input-document")
    fun getLastUserInput(@Path("pageCode") pageCode: String,
                         @Path("templateId") templateId: String,
                         @Path("projectId") projectId: Long): Single<Response<LastUserInput>>

    /**
     * The templateId is a Long. Retrofit formats it with toString, so the URL matches String-typed
     * calls that use the same digits.
     */
    @GET("documents/document-templates/{templateId}/documents")
    fun getDocumentsFormByTemplateId(@Path(value = "templateId") templateId: Long,
                                     @Query(value = "filter") filter: String,
                                     @Query(value = "order-by") orderBy: String): Single<Response<List<DocumentForm>>>


    /**
     * Fetches one document by template id and document id, both passed as Strings.
     */
    @GET("documents/document-templates/{templateId}/documents/{documentId}")
    fun getDocumentFormByID(@Path("templateId") templateId: String,
                            @Path("documentId") documentId: String): Single<Response<DocumentForm>>

    /**
     * Same method, path and parameters as getDocumentFormByID, so both send an identical request.
     */
    @GET("documents/document-templates/{templateId}/documents/{documentId}")
    fun getDocumentFormByIdAndTemplateId(@Path("templateId") templateId: String,
                                         @Path("documentId") documentId: String): Single<Response<DocumentForm>>

    /**
     * The whole DocumentForm is serialized as the body. The two path ids select the stored
     * document it is posted to.
     */
    @POST("documents/document-templates/{templateId}/documents/{documentId}")
    fun updateDocumentByID(@Body documentForm: DocumentForm,
                           @Path("templateId") templateId: String,
                           @Path("documentId") documentId: String): Single<Response<DocumentForm>>

    /**
     * No document id is sent. The DocumentForm in the reply is the server's version of the new
     * document.
     */
    @POST("documents/document-templates/{templateId}/documents")
    fun createDocument(@Body documentForm: DocumentForm,
                       @Path("templateId") templateId: String): Single<Response<DocumentForm>>

    /**
     * Sends no deleteLinks parameter. Compare removeDocumentAndLinksById, which adds it.
     */
    @DELETE("documents/document-templates/{templateId}/documents/{documentId}")
    fun removeDocumentById(@Path("templateId") templateId: String,
                           @Path("documentId") documentId: String): Single<Response<DocumentForm>>

    /**
     * deleteLinks is written as true or false in the query string.
     */
    @DELETE("documents/document-templates/{templateId}/documents/{documentId}")
    fun removeDocumentAndLinksById(@Path("templateId") templateId: String,
                                   @Path("documentId") documentId: String,
                                   @Query("deleteLinks") deleteLinks: Boolean): Single<Response<DocumentForm>>

    @GET("documents/document-templates/{templateId}/get-all-data")
    @Streaming
    fun getAllDataInZip(@Path("templateId") id: String,
                        @Query("last-sync-date") lastSyncDate: String?): Call<ResponseBody>

    /**
     * Same request shape as getDocumentsFormByTemplateId: template id as a Long, filter and
     * order-by.
     */
    @GET("documents/document-templates/{templateId}/documents")
    fun getLinkedDocumentsForDfTable(@Path("templateId") templateId: Long,
                                     @Query("filter") filter: String,
                                     @Query("order-by") orderBy: String): Single<Response<List<DocumentForm>>>

    /**
     * Adds exclude-fields to trim the reply. Each result is parsed as a DocumentLinksWrapper
     * rather than a DocumentForm.
     */
    @GET("documents/document-templates/{templateId}/documents")
    fun getLinkedDocumentsByTemplateIdAndFilter(@Path("templateId") templateId: Long,
                                                @Query("filter") filter: String,
                                                @Query("exclude-fields") excludeField: String,
                                                @Query("order-by") orderBy: String): Single<Response<List<DocumentLinksWrapper>>>

    /**
     * download=false is fixed in the path. The file bytes arrive as a raw ResponseBody that the
     * caller must consume and close.
     */
    @GET("dms/files/{fileId}/content?download=false")
    fun downloadFile(@Path("fileId") fileId: String): Single<Response<ResponseBody>>

    /**
     * Returns the file's Attachments record rather than its bytes, which come from downloadFile.
     * The trailing slash is sent as written.
     */
    @GET("dms/files/{fileId}/")
    fun downloadAttachment(@Path("fileId") fileId: String): Single<Response<Attachments>>

    @Multipart
    @POST("dms/files/module/DYNAMIC_FORMS")
    fun uploadAttachment(@Query("subject") subject: String,
                         @Part file: MultipartBody.Part): Single<Response<RealmList<Attachments>>>

    /**
     * Same upload as uploadAttachment, but it returns a Call the caller executes itself, and the
     * reply is parsed into a plain List.
     */
    @Multipart
    @POST("dms/files/module/DYNAMIC_FORMS")
    fun uploadLocalAttachment(@Query("subject") subject: String,
                              @Part file: MultipartBody.Part): Call<List<Attachments>>

    /**
     * The caller pages through results with limit and offset. Both are non-null Ints, so both are
     * always sent.
     */
    @GET("documents/pages/{pageCode}/document-templates/{templateId}/projects/{projectId}/documents")
    fun requestDocumentFormsByPageCode(@Path("pageCode") pageCode: String,
                                       @Path("templateId") templateId: String,
                                       @Path("projectId") projectId: Long,
                                       @Query("filter") filter: String,
                                       @Query("order-by") orderBy: String,
                                       @Query("limit") limit: Int,
                                       @Query("offset") offset: Int): Single<Response<List<DocumentForm>>>

    /**
     * Uses Observable<Response>, so a non-2xx status is emitted as an item for the caller to
     * inspect rather than as an error.
     */
    @GET("documents/pages/{pageCode}/document-templates/{templateId}/projects/{projectId}/documents")
    fun getFilteredDocuments(@Path("pageCode") pageCode: String,
                             @Path("templateId") templateId: String,
                             @Path("projectId") projectId: Long,
                             @Query("exclude-fields") excludeField: String,
                             @Query("filter") filter: String,
                             @Query("order-by") orderBy: String,
                             @Query("limit") limit: Int,
                             @Query("offset") offset: Int): Observable<Response<List<DocumentForm>>>


    /**
     * Contacts narrowed by a filter, with no paging parameters.
     */
    @GET("contacts")
    fun getFilteredContacts(@Query("filter") filter: String): Single<Response<List<Contacts>>>

    /**
     * Same path without parameters, so the server's defaults decide what is returned.
     */
    @GET("contacts")
    fun getContacts(): Single<Response<List<Contacts>>>

    /**
     * Posts a Contacts body and returns the stored contact from the reply.
     */
    @POST("contacts")
    fun createContact(@Body contacts: Contacts): Single<Response<Contacts>>

    /**
     * Passing null for limit or offset makes Retrofit omit that parameter. The five String
     * parameters are always sent.
     */
    @GET("task-management/tasks")
    fun getTasksWithLimit(@Query("filter") filter: String,
                          @Query("limit") limit: Int?,
                          @Query("offset") offset: Int?,
                          @Query("exclude-fields") excludeField: String,
                          @Query("resolution") resolution: String,
                          @Query("order-by") orderBy: String,
                          @Query("tags") tags: String): Single<Response<List<TaskItem>>>

    /**
     * A Kotlin overload of getContacts: Retrofit treats each overload as a separate method. A null
     * filter is omitted, while limit and offset are always sent for caller-driven paging.
     */
    @GET("contacts")
    fun getContacts(@Query("filter") filter: String?,
                    @Query(value = "limit") limit: Long,
                    @Query(value = "offset") offset: Long): Call<RealmList<Contacts>>

    /**
     * The caller builds the JsonObject body. This interface fixes none of its keys.
     */
    @POST("security/users/me/set-pin-code")
    fun setPinCode(@Body pinAndPassword: JsonObject): Single<Response<JsonObject>>

    /**
     * Also takes a caller-built JsonObject. The verdict comes back as a JsonObject for the caller
     * to read.
     */
    @POST("security/users/me/check-pin-code")
    fun checkPinCode(@Body pinCode: JsonObject): Single<Response<JsonObject>>

    /**
     * An overload of getBuildings. This one takes Long paging values and returns a Call, while the
     * other takes nullable Ints and returns a Single.
     */
    @GET("construction/buildings")
    fun getBuildings(@Query(value = "filter") filter: String?,
                     @Query(value = "limit") limit: Long,
                     @Query(value = "offset") offset: Long): Call<RealmList<Building>>

    /**
     * The link is deleted by its numeric id. The reply is parsed as a Links object.
     */
    @DELETE("system/links/{id}")
    fun deleteLinkById(@Path("id") linkId: Long): Single<Response<Links>>

    /**
     * Lists the links of one document. The template id is a Long and the document id a String.
     */
    @GET("documents/document-templates/{templateId}/documents/{documentId}/links")
    fun getLinksByDocumentId(@Path("templateId") templateId: Long,
                             @Path("documentId") documentId: String): Single<Response<RealmList<Links>>>

    /**
     * A bare Observable, so a non-2xx status ends the stream with an error. A success emits the
     * created Links once.
     */
    @POST("system/links")
    fun addLink(@Body link: Links): Observable<Links>

    /**
     * Kotlin fills in 350 when a caller omits limit. The fixed only-fields query restricts the
     * returned user fields.
     */
    @GET("security/users?only-fields=[\"id\",\"username\",\"profile\",\"avatarFileId\",\"email\",\"fullName\",\"lastname\",\"firstname\"],\"companyId\"]")
    fun getUsers(@Query(value = "limit") limit: Int = 350): Single<Response<RealmList<User>>>

    /**
     * Returns a bare Single without Response, so a non-2xx status fails the Single. The default
     * limit is 50.
     */
    @GET("security/users/info")
    fun getUsersInfo(@Query(value = "limit") limit: Int = 50): Single<RealmList<User>>

    /**
     * The paged overload of getUsers. A null filter is omitted, and limit and offset are always
     * sent.
     */
    @GET("security/users")
    fun getUsers(@Query(value = "filter") filter: String?,
               @Query(value = "limit") limit: Long,
               @Query(value = "offset") offset: Long): Call<RealmList<User>>

    /**
     * Loads one user by numeric id.
     */
    @GET("security/users/{id}")
    fun getUserById(@Path(value = "id") userId: Long): Single<Response<User>>

    /**
     * Creation posts a PostPinnedFilterData and receives the stored PinnedFilter.
     */
    @POST("filters")
    fun saveFilter(@Body pinnedFilter: PostPinnedFilterData): Single<Response<PinnedFilter>>

    /**
     * Pinned filters are selected by the caller's filter string.
     */
    @GET("filters")
    fun getPinnedFilter(@Query("filter") filter: String): Single<Response<RealmList<PinnedFilter>>>

    /**
     * Deletes by numeric id. The reply is parsed as the removed PinnedFilter.
     */
    @DELETE("filters/{id}")
    fun removeFilter(@Path("id") id: Long): Single<Response<PinnedFilter>>

    /**
     * Sends a POST with no body; the id in the path is the only input.
     */
    @POST("filters/{id}/toggle-pinned")
    fun togglePinnedFilter(@Path("id") id: Long): Single<Response<PinnedFilter>>

    @POST("filters/{id}")
    fun updatedSavedFilter(@Body pinnedFilter: PinnedFilter,
                           @Path("id") id: Long?): Single<Response<PinnedFilter>>

    /**
     * Returns only removed document ids as Strings. A null filter is omitted from the URL.
     */
    @GET("documents/document-templates/{templateId}/projects/{projectId}/documents/removed")
    fun requestDeletedDocumentsIds(@Path("templateId") templateId: Long,
                                   @Path("projectId") projectId: Long,
                                   @Query("filter") filter: String?): Single<Response<List<String>>>

    /**
     * Same paging and ordering as requestDocumentFormsByPageCode, minus the page code segment.
     */
    @GET("documents/document-templates/{templateId}/projects/{projectId}/documents")
    fun requestDocumentForms(@Path("templateId") templateId: String,
                             @Path("projectId") projectId: Long,
                             @Query("filter") filter: String,
                             @Query("order-by") orderBy: String,
                             @Query("limit") limit: Int,
                             @Query("offset") offset: Int): Single<Response<List<DocumentForm>>>

    /**
     * The state alias is path-encoded by Retrofit, so characters such as a slash cannot split the
     * path.
     */
    @POST("documents/document-templates/{templateId}/documents/{documentId}/set-state/{alias}")
    fun updateWorkflowState(@Path("templateId") templateId: String,
                            @Path("documentId") documentId: String,
                            @Path("alias") stateAlias: String): Single<Response<DocumentForm>>

    /**
     * When userToken is null, Retrofit leaves the x-iris-access-token header out. The bare Single
     * fails on a non-2xx status.
     */
    @POST("external-devices/register")
    fun registerDevice(@Header("x-iris-access-token") userToken: String?,
                       @Body request: RegisterDeviceRequest): Single<Device>

    /**
     * Posts the whole form and receives a DocumentForm back. No template or document id is sent in
     * the path.
     */
    @POST("documents/document-templates/calculate")
    fun calculateDocument(@Body documentForm: DocumentForm): Single<Response<DocumentForm>>

    /**
     * Sends a POST with no body; the project id and document id fill the fixed path.
     */
    @POST("documents/projects/{projectId}/document-collections/dsm/documents/{documentId}/toggle-device-lock")
    fun toggleDocumentLock(@Path("projectId") projectId: Long,
                           @Path("documentId") documentId: String): Single<Response<DocumentForm>>

    @POST("documents/document-templates/{templateId}/documents/sync")
    fun syncDocuments(@Path("templateId") templateId: Long,
                      @Body documentVersions: @JvmSuppressWildcards List<DocumentForm>): Call<List<DocumentForm>>

}
