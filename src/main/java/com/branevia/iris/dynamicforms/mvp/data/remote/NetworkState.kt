/*
 * Names kinds of network failure, with no data attached.
 */
package com.branevia.iris.dynamicforms.mvp.data.remote

enum class NetworkState {
    NO_INTERNET,
    NO_RESPONSE,
    UNAUTHORISED,
    WRONG_PASSWORD,
    UNKNOWN_HOST;
}
