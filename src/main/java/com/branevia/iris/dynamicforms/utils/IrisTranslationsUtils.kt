/*
 * Looks up locale-specific text for form properties. Each function uses the language code from the
 * lazily injected resourcesHelper as a key into a translation map. It falls back to the original
 * text when the map is null or empty, lacks that key, or the lookup throws. Exceptions are logged
 * and never rethrown, so callers always get a value back, which is null only when the original was
 * null.
 */
package com.branevia.iris.dynamicforms.utils

import com.google.gson.internal.LinkedTreeMap
import com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.logger
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import kotlin.jvm.JvmStatic

object IrisTranslationsUtils {
    /**
     * Resolved on first access, so the Injector is built only when a lookup actually reaches the
     * language code.
     */
    val resourcesHelper: ResourcesHelper by lazy { Injector().resourcesHelper }

    fun getTranslatedPropertyValue(
        originalOptions: List<String>,
        translationMap: HashMap<*, *>
    ): List<String> {
        try {
            if (translationMap.isNotEmpty()) {
                // Each option is looked up by its own text. For example, option "Yes" mapped to
                // {"de": "Ja"} becomes "Ja" when the language code is "de". Options without a
                // nested map stay unchanged, and the order is kept.
                return originalOptions.map { originalValue ->
                    val gsonMap = translationMap[originalValue]
                    if (gsonMap is LinkedTreeMap<*, *>) {
                        // A non-string value for the language throws ClassCastException, and the
                        // catch then returns the whole list untranslated.
                        return@map (gsonMap[resourcesHelper.getLocaleLanguageCode()] as String?)
                            ?: originalValue
                    }
                    originalValue
                }.toList()
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
        }
        return originalOptions
    }

    @JvmStatic
    fun getTranslatedPropertyName(
        originalName: String?,
        translation: PropertyTranslation?
    ): String? {
        try {
            val translationMap: HashMap<*, *>? = translation?.convertNameToMap()
            if (!translationMap.isNullOrEmpty()) {
                return (translationMap[resourcesHelper.getLocaleLanguageCode()] as? String)
                    ?: originalName
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
        }
        return originalName
    }

    @JvmStatic
    fun translatedPropertyPlaceholder(
        originalPlaceholder: String?,
        translation: PropertyTranslation?
    ): String? {
        try {
            val translationMap: HashMap<*, *>? = translation?.convertPlaceholderToMap()
            if (!translationMap.isNullOrEmpty()) {
                val translatedPropertyName =
                    translationMap[resourcesHelper.getLocaleLanguageCode()] as? String
                // An empty translated placeholder also falls back to the original, unlike the name
                // lookup, which returns an empty string as it is.
                if (!translatedPropertyName.isNullOrEmpty()) {
                    return translatedPropertyName
                }
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
        }
        return originalPlaceholder
    }

    @JvmStatic
    fun translatedFieldValue(
        originalValue: String?,
        fieldName: String,
        translationMap: HashMap<*, *>?
    ): String? {
        try {
            if (!translationMap.isNullOrEmpty()) {
                val gsonMap =
                    translationMap[fieldName]

                if (gsonMap is LinkedTreeMap<*, *>) {
                    return (gsonMap[resourcesHelper.getLocaleLanguageCode()] as String?)
                        ?: originalValue
                }
            }
        } catch (e: Exception) {
            logger(e.localizedMessage)
        }
        return originalValue
    }
}
