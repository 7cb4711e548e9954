/*
 * Holds a document page's settings as a Realm object that can also be serialized: its template,
 * filters, list configs and starting workflow state. Translations are persisted as the
 * translationsString text. translationsValue parses that text into the @Ignore'd translations
 * cache on first use, and commitTranslations writes the cache back to the text. Edits made on the
 * JsonObject therefore reach storage only if commitTranslations runs before saving.
 * translatedTemplateName looks up the translation of name through a HashMap built from the same
 * stored text.
 */
package com.branevia.iris.dynamicforms.mvp.data.wrapper

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentListConfig
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentTemplate
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter
import com.branevia.iris.dynamicforms.utils.GsonUtils
import com.branevia.iris.dynamicforms.utils.IrisTranslationsUtils
import com.branevia.iris.dynamicforms.utils.extension.logger

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

import java.io.Serializable
import java.util.HashMap

open class  DocSettingsWrapper() : RealmObject(), Serializable {
    var pageCode: String? = null
    var id: Long = 0
    var documentTemplateId: String? = null
    var name: String? = null
    var documentTemplate: DocumentTemplate? = null
    /**
     * The filter and config lists start empty rather than null, but they can still be set to null.
     */
    var filters: RealmList<DocumentFilter>? = RealmList()
    var filtersMeta: RealmList<DocumentFilter>? = RealmList()
    var mobileDocumentsListConfig: RealmList<DocumentListConfig>? = RealmList()
    var startWorkflowStateId: String? = null

    var translationsString: String? = null

    // Get translatable value of field 'name'
    @Ignore
    var translatedTemplateName: String? = null
        get() {
            return IrisTranslationsUtils.translatedFieldValue(name, "name",
                    convertFieldTranslationsToHashMap())
        }

    @Ignore
    var translations: JsonObject? = null

    // Parses the stored translations once and caches them in 'translations'
    val translationsValue: JsonObject
        get() {
            if (translations == null) {
                translations = if (translationsString != null) {
                    // Throws if the stored text is not a JSON object.
                    JsonParser().parse(translationsString).asJsonObject
                } else {
                    JsonObject()
                }
            }
            return translations ?: JsonObject()
        }

    // Store the current translations as a string
    fun commitTranslations() {
        translationsString = translationsValue.toString()
    }

    // Convert translations of field into hash map object
    private fun convertFieldTranslationsToHashMap(): HashMap<*, *>? {
        return try {
            // Prefers the stored text and falls back to the cache. If both are null, the text
            // becomes "null", which parses to JsonNull; asJsonObject then throws, so the method
            // returns null.
            GsonUtils.fromJson(JsonParser().parse(translationsString ?: translations.toString()).asJsonObject,
                    HashMap::class.java)
        } catch (e: Exception) {
            logger(e.localizedMessage)
            null
        }
    }
}
