/*
 * Runs each request and publishes connectivity or server problems to NetworkEvent instead of
 * throwing them. An unknown host, no connection, HTTP 401 or a 503 status in the error body each
 * produces a NetworkState. The response is returned to the caller as received.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.content.Context

import com.branevia.iris.dynamicforms.mvp.data.remote.ApiException
import com.branevia.iris.dynamicforms.mvp.data.remote.NetworkState
import com.branevia.iris.dynamicforms.utils.NetworkUtils

import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException

import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val context: Context): Interceptor {

    private val networkEvent = NetworkEvent
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response: Response? = null

        // Network exceptions are caught here, so the offline check below still runs after a failed
        // attempt.
        try {
            response = chain.proceed(request)
        } catch (e: UnknownHostException) {
            networkEvent.publish(NetworkState.UNKNOWN_HOST)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (!NetworkUtils(context).isOnline()) {
            this.networkEvent.publish(NetworkState.NO_INTERNET)
        } else if (response?.body != null && response.code != 200) {
            val error = ApiException.from(response.peekBody(Long.MAX_VALUE))
            val status = error.error?.status

            // Only 401 and 503 publish an event; any other status is passed on silently.
            status?.let {
                when (it) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        this.networkEvent.publish(NetworkState.UNAUTHORISED)
                    }
                    503 -> {
                        this.networkEvent.publish(NetworkState.NO_RESPONSE)
                    }
                }
            }
        }

        // After a failed attempt the request is sent once more, and an exception from that second
        // try reaches the caller.
        return response ?: chain.proceed(request)
    }
}
