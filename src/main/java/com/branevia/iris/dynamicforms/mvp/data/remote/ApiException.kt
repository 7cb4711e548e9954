/*
 * Exception wrapping a parsed APIError, whose message falls back to a localized unknown-error
 * string when no server message exists.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import okhttp3.ResponseBody

class ApiException(val error: APIError?) : Exception() {

    override val message: String =
        error?.getFirstMessage()?.capitalize() ?: Core.instance.resources.getString(R.string.error_unknown)

    companion object {
        fun from(body: ResponseBody?) = ApiException(APIError.from(body))

        // Gson returns null for empty input, so this exception carries no error and uses the
        // fallback message.
        fun <T> createException() = ApiException(APIError.from(""))
    }
}
