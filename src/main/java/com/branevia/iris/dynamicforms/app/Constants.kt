/*
 * Collects the app's shared compile-time values in one object, so other code compares against a
 * single definition instead of repeating literals. Integer codes tag requests and results. String
 * keys name preferences, document fields and "meta." attributes. A block of UI action strings each
 * equal their own constant name. Every member is a const val, so its value is inlined where it is
 * used, and changing one needs the dependent code rebuilt, not only this object.
 */
package com.branevia.iris.dynamicforms.app

object Constants {

    /**
     * Every integer in this block is distinct, so a handler matching on the value cannot mistake
     * one request for another, and new codes should stay unique. RESULT_DEPARTMENT_EMPTY is one
     * above DEPARTMENT_REQUEST.
     */
    const val INLINE_FORM_REQUEST = 181
    const val DF_TABLE_REQUEST = 150
    const val GALLERY_REQUEST = 100
    const val PROJECT_REQUEST = 8
    const val FILTER_REQUEST = 298
    const val USER_REQUEST = 151
    const val TASK_REQUEST_BY_ID = 13
    const val CONTACT_REQUEST = 11
    const val BUILDING_REQUEST = 12
    const val TASK_REQUEST = 14
    const val NEW_CONTACT_REQUEST = 15
    const val PAGE_REQUEST = 16
    const val TASK_LIST_REQUEST = 26
    const val TEMPLATE_REQUEST = 18
    const val COMPANY_REQUEST = 32
    const val PROJECT_SEARCH_REQUEST = 19
    const val COUNTRY_REQUEST = 187
    const val REQ_READ_PERMISSION = 17
    const val WORKFLOW_REQUEST = 20
    const val TASK_CREATE_REQUEST = 299
    const val DEPARTMENT_REQUEST = 382
    const val NFC_ENABLE_REQUEST = 231
    const val SETTINGS_REQUEST = 354
    const val INSTANCE_HISTORY_REQUEST = 243
    const val SSO_REQUEST = 324
    const val USER_PROFILE_REQUEST = 345
    const val DOCUMENT_REQUEST = 450
    const val SYNC_DOCUMENT_REQUEST = 451
    const val DOCUMENT_CREATE_REQUEST = 470
    const val LINKS_REQUEST = 145
    const val RESULT_DEPARTMENT_EMPTY = 383

    /**
     * Starts with INSTANCE_HTTPS_PREFIX and ends with INSTANCE_RESTFUL_SUFFIX, the same prefix and
     * suffix defined below, trailing slash included.
     */
    const val PMH_URL = "https://instance.example/restful/"
    const val MIME_TEXT_PLAIN = "text/plain"

    const val DefaultSharedPreferencesSettings = "iris_default"
    const val PREF_URL_NAME = "currentUrl"
    const val PREF_SELECTED_PROJECT = "selectedProject"

    /**
     * Only the string values matter to whatever stores these keys; the prefixed Kotlin names can
     * be renamed without touching stored data.
     */
    const val v2_4_5_shouldRemoveDefaultRealm = "shouldRemoveDefaultRealm"
    const val v2_4_5_shouldRemoveSpecificRealm = "shouldRemoveSpecificRealm"

    const val ATTACHMENTS = "attachments"
    const val CREATED_ON = "createdOn"
    const val CREATED_BY = "createdBy"
    const val UPDATED_ON = "updatedOn"
    const val UPDATED_BY = "updatedBy"
    const val VERSION_UPDATED_ON = "versionUpdatedOn"
    const val VERSION_UPDATED_BY = "versionUpdatedBy"
    const val VERSION_UPDATED_BY_IDS = "versionUpdatedByIds"
    const val ORIGINALLY_CREATED_ON = "originallyCreatedOn"
    const val ORIGINALLY_CREATED_BY = "originallyCreatedBy"

    const val PROJECT_ID = "projectId"
    const val TEMPLATE_ID = "templateId"
    const val DOCUMENT_ID = "documentId"
    const val DOCUMENT_VERSION = "documentVersion"
    const val PAGE_CODE = "pageCode"
    const val DEFAULT_ICON_CLASS = "fal fa-grip-horizontal"

    /**
     * Every META_ key below begins with META_PREFIX, so removing its five characters gives the
     * bare attribute: "meta.number" becomes "number". META_WORKFLOW_STATE_NAME keeps a second dot
     * and becomes "workflowState.name".
     */
    const val META_PREFIX = "meta."
    const val DATA_PREFIX = "data."
    const val META_ASSIGNED_USER_FULL_NAME = "meta.assignedUserFullName"
    const val META_ASSIGNED_USER_ID = "meta.assignedUserId"
    const val META_DOCUMENT_TEMPLATE_NAME = "meta.documentTemplateName"
    const val META_NUMBER = "meta.number"
    const val META_MAJOR_VERSION = "meta.majorVersion"
    const val META_NAME = "meta.name"
    const val META_PROJECT_ID = "meta.projectId"
    const val META_RATING = "meta.rating"
    const val META_WORKFLOW_STATE_ALIAS = "meta.workflowStateAlias"
    const val META_WORKFLOW_STATE_ID = "meta.workflowStateId"
    const val META_WORKFLOW_ID = "meta.workflowId"
    const val META_WORKFLOW_STATE_NAME = "meta.workflowState.name"

    /**
     * In this and the later action blocks each value is the constant's own name, so a logged or
     * compared string reads the same as the code.
     */
    const val FILTER_CLEAR = "FILTER_CLEAR"
    const val FILTER_BACK = "FILTER_BACK"
    const val FILTER_SAVE = "FILTER_SAVE"

    /**
     * The doubled backslashes are Kotlin escapes, leaving the regex
     * data:image\W(\w+)\Wbase(\d+)\W. On "data:image/png;base64," the three non-word matches are
     * "/", ";" and ",", group 1 captures "png" and group 2 captures "64".
     */
    const val IMAGE_REGEX = "data:image\\W(\\w+)\\Wbase(\\d+)\\W"
    const val IRIS_INSTANCE_ID = "x-iris-instance-id"
    const val INSTANCE_HTTPS_PREFIX = "https://"
    const val INSTANCE_IRIS = ".iris-4"
    const val INSTANCE_BACKEND_PREFIX = "irisBackendConnect#"
    const val INSTANCE_RESTFUL_SUFFIX = "/restful/"
    const val INSTANCE_SCAN = "INSTANCE_SCAN"
    const val INSTANCE_MANUALLY = "INSTANCE_MANUALLY"
    const val INSTANCE_APPLY = "INSTANCE_APPLY"
    const val LOGIN_SELECT_INSTANCE = "LOGIN_SELECT_INSTANCE"
    const val LOGIN_REMEMBERED_ACCOUNTS = "LOGIN_REMEMBERED_ACCOUNTS"
    const val LOGIN_LOGIN = "LOGIN_LOGIN"
    const val LOGIN_ERROR = "LOGIN_ERROR"
    const val LOGIN_USER_CHECK_ERROR = "LOGIN_USER_CHECK_ERROR"
    const val LOGIN_SSO_ERROR = "LOGIN_SSO_ERROR"
    /**
     * Each color is a six-digit #RRGGBB string with no alpha part.
     */
    const val IRIS_ACCENT_COLOR = "#26BD86"
    const val IRIS_DANGER_COLOR = "#f75331"
    const val IRIS_BLACK_COLOR = "#757575"
    const val BLACK_COLOR = "#000000"
    const val IRIS_TEXT_GRAY_COLOR = "#666666"
    const val USER_TOKEN = "x-iris-access-token"
    /**
     * The slashes on both sides mean it matches only a whole ui path segment: "a/ui/b" contains
     * it, "a/guide/b" does not.
     */
    const val UI_SPLITTER = "/ui/"

    const val FORM_FORM = "FORM_FORM"
    const val FORM_OPTIONS_GENERAL_INFO = "FORM_OPTIONS_GENERAL_INFO"
    const val FORM_OPTIONS_LINK = "FORM_OPTIONS_LINK"
    const val FORM_OPTIONS_DELETE = "FORM_OPTIONS_DELETE"
    const val FORM_BACK = "FORM_BACK"
    const val FORM_CALCULATING = "FORM_CALCULATING"
    const val FORM_SAVE = "FORM_SAVE"
    const val FORM_CHANGE_WORKFLOW = "FORM_CHANGE_WORKFLOW"
    const val FORM_LINKS = "FORM_LINKS"

    const val SELECT_HIDE_INSTANCE = "SELECT_HIDE_INSTANCE"
    const val SELECT_SET_FAVORITE = "SELECT_SET_FAVORITE"
    const val SELECT_USE_FAVORITE = "SELECT_USE_FAVORITE"
    const val SELECT_PROJECT = "SELECT_PROJECT"
    const val SELECT_LOGOUT = "SELECT_LOGOUT"
    const val SELECT_PAGE = "SELECT_PAGE"
    const val SELECT_TEMPLATE = "SELECT_TEMPLATE"
    const val SELECT_SHOW_DOCUMENTS = "SELECT_SHOW_DOCUMENTS"
    const val VIEW_SCAN_NFC = "VIEW_SCAN_NFC"
    const val VIEW_SCAN_QR = "VIEW_SCAN_QR"
    const val VIEW_SCAN = "VIEW_SCAN"
    const val VIEW_SELECT_FORM = "VIEW_SELECT_FORM"
    const val VIEW_ADD_FORM = "VIEW_ADD_FORM"
    const val VIEW_FORM_OPTIONS = "VIEW_FORM_OPTIONS"
    const val VIEW_GENERAL_INFO = "VIEW_GENERAL_INFO"
    const val VIEW_DELETE = "VIEW_DELETE"
    const val VIEW_LINKING = "VIEW_LINKING"
    const val VIEW_CHANGE_WORKFLOW_STATE = "VIEW_CHANGE_WORKFLOW_STATE"
    const val VIEW_FILTER = "VIEW_FILTER"
    const val VIEW_LEFT_SIDEBAR = "VIEW_LEFT_SIDEBAR"
}
