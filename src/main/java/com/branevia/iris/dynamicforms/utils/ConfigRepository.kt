/*
 * Keeps the server base URL in memory and in RxSharedPreferences under the currentUrl key, and
 * derives the instance name from it. The url field is loaded at construction and then changed only
 * through setBaseUrl or dropUrl, both of which also persist it. instanceName instead re-reads
 * preferences on every access. Old-layout URLs are rewritten to the new layout before being
 * stored.
 */
package com.branevia.iris.dynamicforms.utils

import android.util.Log
import com.f2prateek.rx.preferences2.RxSharedPreferences
import java.net.URL
import java.util.regex.Pattern

class ConfigRepository (
    val  prefs: RxSharedPreferences

){

    companion object {
         var DEFAULT_URL = "https://formhost.example/restful/"

         var INSTANCE_PREFIX = "https://formhost.(\\w+)/"
         var INSTANCE_SUFFIX = "_back/restful/"
         var INSTANCE_NEW_SUFFIX = ".formhost.(\\w+)/restful/"


        var STRABAG = "tenant-a"
        var UB6H = "ub6h"
        var UB6h_BETA = "ub6h-beta"
    }


    var url = loadBaseUrl()
    /**
     * Captured once at construction and not updated when the URL later changes.
     */
    var instanceString = instanceName


    /**
     * On initial boot, an empty string is returned instead of the stored URL.
     */
    fun getBaseUrl(initialBoot: Boolean = false): String {
        return when{
            initialBoot -> ""
            else-> url
        }
    }

        /**
         * Reads the persisted URL on each access rather than the in-memory url field.
         */
        val instanceName : String
       get() = getInstanceNameFromUrl(loadBaseUrl())

    fun dropUrl(){
        // Resetting goes through setBaseUrl, so the default is persisted too.
        setBaseUrl(DEFAULT_URL)
    }

    // Strips the host and path parts around the instance name, for both old and new URL layouts
    fun getInstanceNameFromUrl(url : String)  = Pattern.compile(INSTANCE_PREFIX, Pattern.CASE_INSENSITIVE)
            .matcher(url)
            .replaceAll("")
            .removeSuffix(INSTANCE_SUFFIX)
            .removePrefix("https://")
        .let { str -> Pattern.compile(INSTANCE_NEW_SUFFIX, Pattern.CASE_INSENSITIVE)
            .matcher(str)
            .replaceAll("")
        }


    fun setBaseUrl(baseUrl : String) {
        // Old-layout URLs are converted first. If the preference write fails, the error is
        // printed, while the in-memory value is still updated.
        val url = if(isDeprecatedUrl(baseUrl)) convertDeprecatedUrl(baseUrl) else baseUrl
        this.url = url
        try {
            prefs.getString("currentUrl").set(url)
        }catch (ex: Exception){
            ex.printStackTrace()
        }
        Log.v("LocalStorageModel", "saving url $baseUrl")
    }


    fun isPmhInstance(): Boolean {
        val currentInstance = getInstanceNameFromUrl(url)
        // Compares the instance name of the in-memory URL exactly against the three tenant
        // constants.
        return currentInstance == UB6H || currentInstance == UB6h_BETA
                || currentInstance == STRABAG
    }

    /**
     * Only the old layout contains the _back/restful/ suffix.
     */
    fun isDeprecatedUrl(url: String) = url.contains(INSTANCE_SUFFIX)

    fun convertDeprecatedUrl(url: String): String {
        return try {
            val deprecatedUrl = URL(url)
            val host = deprecatedUrl.host
            val protocol = deprecatedUrl.protocol
            val instanceName = getInstanceNameFromUrl(url)
            // A host ending in .de with path acme_back/restful/ becomes the same protocol with
            // host acme. prefixed to the host, .de replaced by .com, and path /restful/. Any parse
            // failure returns the input unchanged.
            URL(protocol, "$instanceName.${host.replace(".de", ".com")}", "/restful/").toString()
        } catch (ex: Exception) {
            url
        }
    }

    private fun loadBaseUrl(): String {
        var url = DEFAULT_URL
        try {
            // A missing preference or a read failure leaves the default URL in place.
            url = prefs.getString("currentUrl", DEFAULT_URL).get()
        }catch (ex: Exception){
            ex.printStackTrace()
        }
        Log.v("LocalStorageModel", "loading url $url")
        return url
    }


}
