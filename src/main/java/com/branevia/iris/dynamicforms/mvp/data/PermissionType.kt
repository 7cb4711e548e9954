package com.branevia.iris.dynamicforms.mvp.data

/**
 * Permission names as string constants. Each one is a const val, so its text is copied into
 * calling code at compile time, and changing a value requires recompiling the callers.
 */
object PermissionType {
    const val ALL_PERMISSIONS = "*"
    const val READ = "read"
    const val UPDATE = "update"
    const val ADD = "add"
    const val DELETE = "delete"
    const val UNLOCK = "unlock"
    const val CONFIG = "config"
    const val ACCESS = "access"

    /**
     * Document-scoped forms of the read, update, delete and unlock actions above.
     */
    const val READ_DOCUMENTS = "readDocuments"
    const val UPDATE_DOCUMENTS = "updateDocuments"
    const val DELETE_DOCUMENTS = "deleteDocuments"
    const val UNLOCK_DOCUMENTS = "unlockDocuments"

    const val QUICK_CANCEL_PROTOCOL = "quickCancelProtocol"
    const val READ_INTERNAL_COMMENTS = "readInternalComments"
    const val REPRINT_PROTOCOL = "reprintProtocol"
}
