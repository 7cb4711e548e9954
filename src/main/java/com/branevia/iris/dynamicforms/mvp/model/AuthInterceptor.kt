/*
 * Adds auth and client headers to each outgoing HTTP request before it continues down the OkHttp
 * chain. intercept reads the current access token from the login model and builds the User-Agent
 * from the app version, Android release and screen density. getVersionName falls back to "1.0"
 * when package info is missing and strips release-candidate suffixes through
 * removeReleaseCandidateNumber.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.branevia.iris.dynamicforms.utils.extension.Injector

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(val mContext: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Add header to request
        val loginModel: LoginModel = lazy { Injector().loginModel }.value

        val authToken: String = loginModel.accessToken.get() as String

        val original = chain.request()
        val request = original.newBuilder()

        // header() replaces any token header already on the request, while the addHeader calls
        // below append, so a header the caller already set would be sent twice.
        request.header("x-iris-access-token", authToken)
        val versionName = getVersionName(mContext, false)

        val deviceOsVersion = Build.VERSION.RELEASE
        val resources = mContext.resources
        val density = resources.displayMetrics.density
        // For example, version "2.3.1", release "13" and density 2.625 give "IRIS.Forms/2.3.1
        // (Android 13; Scale/2.625)".
        request.addHeader("User-Agent", "IRIS.Forms/" + versionName + " (Android " + deviceOsVersion + "; Scale/" + density + ")")
        request.addHeader("Accept", "application/json")
        request.addHeader("Content-Type", "application/json")

        request.method(original.method, original.body)

        return chain.proceed(request.build())
    }

    /**
     * The flag chooses whether the release-candidate part stays; intercept passes false, so the
     * header carries the version without it.
     */
    private fun getVersionName(context: Context, withReleaseCandidateNumber: Boolean): String {
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            var version = pInfo.versionName
            if (!withReleaseCandidateNumber) {
                version = removeReleaseCandidateNumber(version)
            }
            version
        } catch (e: PackageManager.NameNotFoundException) {
            "1.0"
        }

    }

    private fun removeReleaseCandidateNumber(version: String): String {
        if (!version.contains("rc")) {
            return version
        }
        var index = version.indexOf("rc")
        // a version starting with "rc" is kept as is; otherwise the separator before "rc" is cut as well
        if (index != 0) {
            index -= 1
            // For "2.3.1-rc4", "rc" is found at index 6, so the cut ends at 5 and "2.3.1" is
            // returned.
            return version.substring(0, index)
        }
        return version
    }
}
