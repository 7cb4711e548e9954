/*
 * Known classifications of server errors, as chosen by APIError.errorType.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

enum class ErrorType {
    ExistKeyField, UnknownError
}
