/*
 * JsonProperty is a Realm-stored description of one dynamic-form property. A few plain fields such
 * as type and alias sit beside innerJson, a JSON document that holds the property's settings,
 * path, default value and translations. Most getters re-read innerJson on every access: they look
 * up the "settings" object and use a key only when it is present and a JSON primitive, otherwise
 * returning false or null. The set... methods write flags into that same settings object, but only
 * when it already exists as a JSON object. Nested child properties live in properties.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.mvp.data.PropertyTranslation
import com.branevia.iris.dynamicforms.utils.IrisTranslationsUtils
import com.branevia.iris.dynamicforms.utils.extension.logger
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Values of the property are read from its inner JSON using the JsonElement API, providing fallback values or null
 * where a value is missing or has an unexpected type.
 */
open class JsonProperty : RealmObject(), Serializable {

    /**
     * Compared against TYPE_FORM by isArray and isDynamicImage, so FORM-only behaviour depends on
     * this exact string.
     */
    var type: String? = null
    /**
     * The getter returns the stored name passed through IrisTranslationsUtils together with
     * translations, which is parsed from innerJson on every read, so the result can change when
     * innerJson changes.
     */
    var name: String? = null
        get() = IrisTranslationsUtils.getTranslatedPropertyName(field, translations)
        set(name) {
            field = name
        }
    /**
     * Used by propertyPathInArray as the fallback path segment when reading the JSON "path"
     * throws.
     */
    var alias: String? = null
    var path: String? = null
    var keyPath: String? = null
    var filterPath: String? = null
    var isMetaProperty: Boolean = false

    /**
     * Derived on read: true only when type is "FORM" and settings.isInline is true. For example,
     * type "TEXT" with isInline true gives false.
     */
    var isArray: Boolean = false
        get() = type == TYPE_FORM && isInline
        set(isArray) {
            field = isArray
        }

    /**
     * Collects file ids listed in the `defaultValue` array of the JSON.
     */
    var defaultValueAsStringArray: RealmList<String> = RealmList()
        get() {
            // A new list is built on each read. For a defaultValue of
            // [{"fileId":"a"},{"x":1},"s"], only "a" is collected, because non-objects and objects
            // without fileId are skipped.
            val attachmentIds = RealmList<String>()
            val json = innerJson?.json
            if (json != null && json.isJsonObject) {
                val defaultValue = json.asJsonObject["defaultValue"]
                if (defaultValue != null && defaultValue!!.isJsonArray()) {
                    for (defaultValueElement in defaultValue.asJsonArray) {
                        if (defaultValueElement != null && defaultValueElement!!.isJsonObject()) {
                            val defaultValueJsonObject = defaultValueElement!!.asJsonObject
                            if (defaultValueJsonObject.has("fileId")) {
                                val fileId = defaultValueJsonObject["fileId"]
                                attachmentIds.add(fileId.asString)
                            }
                        }
                    }
                }
            }
            return attachmentIds
        }
        set(defaultValueAsStringArray) {
            field = defaultValueAsStringArray
        }

    /**
     * Source for nearly every derived getter below; the code reads its root through asJsonObject.
     */
    var innerJson: Json? = Json("{}")

    /**
     * Child properties rendered under this one; hasProperties reports whether any exist.
     */
    var properties: RealmList<JsonProperty> = RealmList()

    /**
     * Returns path as array, i.e. if field has path field.unit, pathAsArray returns {"field", "unit"}.
     */
    fun pathAsArray(): Array<String> {
        // Splits propertyPath, which is read from the JSON "path", not from the path field. For
        // example, "field.unit" gives ["field","unit"], and a missing path gives an empty array.
        val propertyPath = propertyPath
        return if (propertyPath != null) {
            propertyPath.split(".").toTypedArray()
        } else arrayOf()
    }

    var columnWidth: Int? = null
        get() {
            var columnWidth: Int? = null
            // The whole settings element goes through Gson; when settings is absent, fromJson
            // receives null and returns null, so the getter returns null.
            val settingsJsonObject = innerJson?.json?.asJsonObject?.get("settings")
            val settings = JsonPropertySettings.gson.fromJson(
                settingsJsonObject,
                JsonPropertySettings::class.java
            )
            if (settings != null && settings!!.columnWidth != null) {
                columnWidth = settings!!.columnWidth
            }
            return columnWidth
        }
        set(columnWidth) {
            field = columnWidth
        }

    var isDynamicImage: Boolean = false
        get() {
            var isDynamicImage = false
            // Only FORM properties can be dynamic images; for every other type the settings are
            // not inspected.
            if (TYPE_FORM == type) {
                val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
                if (settingsElement != null && settingsElement!!.isJsonObject() && settingsElement!!.asJsonObject.has("layout")) {
                    val layoutField = settingsElement!!.asJsonObject["layout"]
                    // A JSON null layout returns false here, before getAsJsonPrimitive is called
                    // on it.
                    if (layoutField.isJsonNull()) {
                        return isDynamicImage
                    }
                    // Matches only the exact value "dynamicImage" held in LAYOUT_DYNAMIC_IMAGE;
                    // any other layout string leaves the result false.
                    if (JsonProperty.LAYOUT_DYNAMIC_IMAGE == settingsElement.asJsonObject.getAsJsonPrimitive(
                            "layout"
                        ).asString
                    ) {
                        isDynamicImage = true
                    }
                }
            }
            return isDynamicImage
        }
        set(dynamicImage) {
            field = dynamicImage
        }

    /**
     * Gets Iris formula if present. Formula can be defined only for GROOVY, so any other type of language is ignored.
     *
     * @return if property is of `"GROOVY"` type, returns formula, otherwise `null`.
     */
    var formula: String? = null
        get() {
            // Three conditions must all hold: isCalculated true, language "GROOVY" and formula a
            // primitive. For example, {"isCalculated":true,"language":"GROOVY","formula":"a+b"}
            // gives "a+b", while the same settings without isCalculated give null.
            var isCalculated = false
            var language: String? = null
            var formula: String? = null
            val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
            // Determine if we should get formula, if language is Groovy, and if formula is defined
            if (settingsElement != null && settingsElement!!.isJsonObject()) {
                if (settingsElement!!.asJsonObject.has("isCalculated")) {
                    val isCalculatedElement = settingsElement!!.asJsonObject["isCalculated"]
                    isCalculated =
                        if (isCalculatedElement.isJsonPrimitive()) settingsElement!!.asJsonObject["isCalculated"].asBoolean else false
                }
                // If isCalculated is true
                if (isCalculated) {
                    // Language property might be a string
                    if (settingsElement!!.asJsonObject.has("language")) {
                        val languageElement = settingsElement!!.asJsonObject["language"]
                        language = if (languageElement.isJsonPrimitive()) settingsElement!!.asJsonObject["language"].asString else null
                    }
                    // Parse formula only if language is GROOVY
                    if ("GROOVY" == language) {
                        if (settingsElement!!.asJsonObject.has("formula")) {
                            val formulaElement = settingsElement!!.asJsonObject["formula"]
                            formula = if (formulaElement.isJsonPrimitive()) settingsElement!!.asJsonObject["formula"].asString else null
                        }
                    }
                }
            }
            return formula
        }
        set(formula) {
            field = formula
        }

    /**
     * Extracts path of property.
     */
    val propertyPath: String?
        get() {
            // Reads the top-level "path" of innerJson; a missing key gives null.
            val pathElement = innerJson?.json?.asJsonObject?.get("path")
            return if (pathElement != null) pathElement!!.asString else null
        }

    /**
     * Returns null when the JSON has no "path". If reading or splitting it throws, the result
     * falls back to a one-element array holding alias.
     */
    fun propertyPathInArray(): Array<String>? {
        var propertyPathInArray: Array<String>?
        try {
            val propertyPath = propertyPath
            propertyPathInArray = propertyPath?.split(".")?.toTypedArray()
        } catch (e: Exception) {
            propertyPathInArray = arrayOf(alias!!)
        }
        return propertyPathInArray
    }

    /**
     * Finds out whether this form is hidden from being rendered.
     */
    val isHiddenForm: Boolean
        get() {
            // Gson's asBoolean parses string primitives with Boolean.parseBoolean, so "true"
            // counts as true, while "yes" or the number 1 count as false.
            var isHiddenForm = false
            val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
            if (settingsElement != null && settingsElement!!.isJsonObject() && settingsElement!!.asJsonObject.has(
                    "isHiddenForm"
                )
            ) {
                val isHiddenFormElement = settingsElement!!.asJsonObject["isHiddenForm"]
                if (isHiddenFormElement.isJsonPrimitive()) {
                    isHiddenForm =
                        if (settingsElement!!.asJsonObject["isHiddenForm"].asBoolean) true else false
                }
            }
            return isHiddenForm
        }

    /**
     * Finds out if this js property should be rendered disabled
     */
    fun isReadonly(): Boolean {
        // Reads the "isDisabled" flag that setReadOnly and setEnabled write, so a property is
        // read-only exactly when isDisabled is true.
        var isDisabled = false
        val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
        if (settingsElement != null && settingsElement!!.isJsonObject() && settingsElement!!.asJsonObject.has(
                "isDisabled"
            )
        ) {
            val isDisabledElement = settingsElement!!.asJsonObject["isDisabled"]
            if (isDisabledElement.isJsonPrimitive()) {
                isDisabled = if (settingsElement!!.asJsonObject["isDisabled"].asBoolean) true else false
            }
        }
        return isDisabled
    }

    /**
     * Returns false both when isShow is false and when it is absent; use hasShowValue to tell the
     * two apart.
     */
    val isSetRuleShowForm: Boolean
        get() {
            val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
            if (settingsElement != null && settingsElement!!.isJsonObject() && settingsElement!!.asJsonObject.has(
                    "isShow"
                )
            ) {
                val isShowElement = settingsElement!!.asJsonObject["isShow"]
                if (isShowElement.isJsonPrimitive()) {
                    return settingsElement!!.asJsonObject["isShow"].asBoolean
                }
            }
            return false
        }

    /**
     * True when settings holds an "isShow" primitive, whatever its value; clearShowValue removes
     * that key again.
     */
    fun hasShowValue(): Boolean {
        val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
        if (settingsElement != null && settingsElement!!.isJsonObject() && settingsElement!!.asJsonObject.has(
                "isShow"
            )
        ) {
            val isShowElement = settingsElement!!.asJsonObject["isShow"]
            if (isShowElement.isJsonPrimitive()) {
                return true
            }
        }
        return false
    }

    /**
     * Removes "isShow" so that hasShowValue and isSetRuleShowForm both report false afterwards;
     * nothing happens when settings is missing.
     */
    fun clearShowValue() {
        val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
        val settingsJsonObject = settingsElement?.asJsonObject
        settingsJsonObject?.remove("isShow")
    }

    /**
     * Does not create a settings object: when settings is missing or not an object, the call
     * changes nothing.
     */
    fun setReadOnly() {
        val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
        if (settingsElement != null && settingsElement!!.isJsonObject()) {
            settingsElement!!.asJsonObject.addProperty("isDisabled", true)
        }
    }

    /**
     * Stores the inverse of isEnabled under "isDisabled". For example, setEnabled(false) writes
     * true, which isReadonly then reports.
     */
    fun setEnabled(isEnabled: Boolean) {
        val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
        if (settingsElement != null && settingsElement!!.isJsonObject()) {
            settingsElement!!.asJsonObject.addProperty("isDisabled", !isEnabled)
        }
    }

    /**
     * Writes the "isShow" key read by isSetRuleShowForm and hasShowValue.
     */
    fun setShowRuleForm(isShow: Boolean) {
        val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
        if (settingsElement != null && settingsElement!!.isJsonObject()) {
            settingsElement!!.asJsonObject.addProperty("isShow", isShow)
        }
    }

    /**
     * Writes "isRequired" into settings; like the other setters, it has no effect without an
     * existing settings object.
     */
    fun setRequired(isRequired: Boolean) {
        val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
        if (settingsElement != null && settingsElement!!.isJsonObject()) {
            settingsElement!!.asJsonObject.addProperty("isRequired", isRequired)
        }
    }

    /**
     * Gson's addProperty stores a null Boolean as JSON null, which the isHiddenForm getter skips
     * as non-primitive, so passing null makes it report false.
     */
    fun setHiddenForm(isHidden: Boolean?) {
        val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
        if (settingsElement != null && settingsElement!!.isJsonObject()) {
            settingsElement!!.asJsonObject.addProperty("isHiddenForm", isHidden)
        }
    }

    /* checking for isHidden for set visibility */
    fun setHiddenProperty(isHidden: Boolean?) {
        val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
        if (settingsElement != null && settingsElement!!.isJsonObject()) {
            settingsElement!!.asJsonObject.addProperty("isHidden", isHidden)
        }
    }

    /**
     * Derived from settings.isKey on every read, following the same primitive check and
     * parseBoolean rule as the other flags.
     */
    var isKey: Boolean = false
        get() {
            var isKey = false
            val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
            if (settingsElement != null && settingsElement!!.isJsonObject() && settingsElement!!.asJsonObject.has(
                    "isKey"
                )
            ) {
                val isKeyElement = settingsElement!!.asJsonObject["isKey"]
                if (isKeyElement.isJsonPrimitive()) {
                    isKey = if (settingsElement!!.asJsonObject["isKey"].asBoolean) true else false
                }
            }
            return isKey
        }
        set(key) {
            field = key
        }
    /**
     * Derived from settings.isHidden, the key written by setHiddenProperty.
     */
    var isHidden: Boolean = false
        get() {
            var isHidden = false
            val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
            if (settingsElement != null && settingsElement!!.isJsonObject() && settingsElement!!.asJsonObject.has(
                    "isHidden"
                )
            ) {
                val isHiddenElement = settingsElement!!.asJsonObject["isHidden"]
                if (isHiddenElement.isJsonPrimitive()) {
                    isHidden = if (settingsElement!!.asJsonObject["isHidden"].asBoolean) true else false
                }
            }
            return isHidden
        }
        set(hidden) {
            field = hidden
        }
    /**
     * Derived from settings.isRememberLastInput; false when the key is missing, JSON null or an
     * object.
     */
    var isRememberLastInput: Boolean = false
        get() {
            var isRememberLastInput = false
            val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
            if (settingsElement != null && settingsElement!!.isJsonObject() && settingsElement!!.asJsonObject.has(
                    "isRememberLastInput"
                )
            ) {
                val isRememberLastInputElement = settingsElement!!.asJsonObject["isRememberLastInput"]
                if (isRememberLastInputElement.isJsonPrimitive()) {
                    isRememberLastInput =
                        if (settingsElement!!.asJsonObject["isRememberLastInput"].asBoolean) true else false
                }
            }
            return isRememberLastInput
        }
        set(rememberLastInput) {
            field = rememberLastInput
        }
    /**
     * Reads `"isInline"` from settings; a FORM property with `"isInline": true` is treated as an array.
     */
    var isInline: Boolean
        get() {
            var isInline = false
            val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
            if (settingsElement != null && settingsElement!!.isJsonObject() && settingsElement!!.asJsonObject.has(
                    "isInline"
                )
            ) {
                val isInlineElement = settingsElement!!.asJsonObject["isInline"]
                if (isInlineElement.isJsonPrimitive()) {
                    isInline = if (settingsElement!!.asJsonObject["isInline"].asBoolean) {
                        true
                    } else {
                        false
                    }
                }
            }
            return isInline
        }
        set(isInline) {}
    /**
     * Derived from settings.isMultiple; false when missing or when the value is not a primitive.
     */
    var isMultiple: Boolean
        get() {
            var isMultiple = false
            val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
            if (settingsElement != null && settingsElement!!.isJsonObject() && settingsElement!!.asJsonObject.has(
                    "isMultiple"
                )
            ) {
                val isMultipleElement = settingsElement!!.asJsonObject["isMultiple"]
                if (isMultipleElement.isJsonPrimitive()) {
                    isMultiple = if (settingsElement!!.asJsonObject["isMultiple"].asBoolean) {
                        true
                    } else {
                        false
                    }
                }
            }
            return isMultiple
        }
        set(multiple) {}
    /**
     * Returns an object even when settings is missing or JSON null, because an empty JsonObject is
     * deserialized in its place.
     */
    var settings: JsonPropertySettings

        get() {
            val jsonPropertySettings: JsonPropertySettings
            val settingsJsonObject = innerJson?.json?.asJsonObject?.get("settings")
            jsonPropertySettings = JsonPropertySettings.gson.fromJson(
                settingsJsonObject?.takeUnless { it.isJsonNull } ?: JsonObject(),
                JsonPropertySettings::class.java
            )
            var translationJsonObject: JsonElement? = null
            if (innerJson != null && innerJson!!.computedJson != null) {
                // Translations come from computedJson rather than json, so they can differ from
                // the settings read above.
                translationJsonObject = innerJson!!.computedJson!!.asJsonObject["settings"]?.asJsonObject?.get("translations")
            }
            // When no translations are found, the Kotlin toString of null stores the string "null"
            // in irisTranslations.
            jsonPropertySettings.irisTranslations = translationJsonObject.toString()
            return jsonPropertySettings
        }
        /**
         * Sets property settings into Json.
         *
         * @param settings
         */
        set(settings) {
            // Replaces the whole settings object with the serialized tree of the given settings,
            // so flags written earlier by the set... methods are overwritten by whatever that
            // object carries.
            innerJson?.json?.asJsonObject?.add("settings", JsonPropertySettings.gson.toJsonTree(settings))
        }

    /**
     * Translations of the property, read from `translations` in JSON if present.
     */
    var translations: PropertyTranslation?

        get() {
            // Parses the top-level "translations" of innerJson, not settings.translations; any
            // parsing exception is logged, and the getter returns null.
            try {
                val translations: PropertyTranslation?
                val translationsJsonObject = innerJson?.json?.asJsonObject?.get("translations")
                translations = JsonPropertySettings.gson.fromJson(
                    translationsJsonObject,
                    PropertyTranslation::class.java
                )
                return translations
            } catch (e: Exception) {
                logger(e.localizedMessage)
            }

            return null
        }
        set(translations) {
            innerJson?.json?.asJsonObject
        }

    /**
     * Derived from settings.placeholder; a non-primitive value gives null instead of a string.
     */
    var placeholder: String? = null
        get() {
            var placeholder: String? = null
            val settingsElement = innerJson?.json?.asJsonObject?.get("settings")
            if (settingsElement != null && settingsElement!!.isJsonObject() && settingsElement!!.asJsonObject.has(
                    "placeholder"
                )
            ) {
                val isPlaceHolder = settingsElement!!.asJsonObject["placeholder"]
                if (isPlaceHolder.isJsonPrimitive()) {
                    placeholder =
                        if (settingsElement!!.asJsonObject["placeholder"].isJsonPrimitive) settingsElement!!.asJsonObject["placeholder"].asString else null
                }
            }
            return placeholder
        }
        set(placeholder) {
            field = placeholder
        }

    /**
     * Returns property translated placeholder.
     *
     * @return translated placeholder defined in translations if available, non-translated placeholder otherwise
     */
    fun translatedPlaceholder(): String? {
        // Passes the raw placeholder and the parsed translations to IrisTranslationsUtils.
        return IrisTranslationsUtils.translatedPropertyPlaceholder(placeholder, translations)
    }


    /**
     * Returns true if this property has children properties that it must render
     */
    fun hasProperties(): Boolean {
        // True only when the child list holds at least one property.
        return properties != null && !properties.isEmpty()
    }

    /**
     * Covers only part of the companion's type strings; LAYOUT_DYNAMIC_IMAGE holds a layout value
     * rather than a property type.
     */
    enum class PropertyType(val type: String) {
        TYPE_NUMBER("NUMBER"),
        TYPE_BARCODE("BARCODE"),
        TYPE_FLOAT("FLOAT"),
        TYPE_HEADER("HEADER"),
        TYPE_FORM("FORM"),
        TYPE_BOOLEAN("BOOLEAN"),
        TYPE_SELECTION("SELECTION"),
        TYPE_TEXT("TEXT"),
        TYPE_TEXTAREA("TEXTAREA"),
        TYPE_DATE("DATE"),
        TYPE_DATETIME("DATETIME"),
        TYPE_IMAGE("IMAGE"),
        TYPE_SVG("SVG"),
        TYPE_BUILDING("BUILDING"),
        TYPE_ATTACHMENT("ATTACHMENT"),
        LAYOUT_DYNAMIC_IMAGE("dynamicImage")
    }

    /**
     * The values are matched against type as exact, case-sensitive strings. Some names differ from
     * their values, for example TYPE_RADIO_BUTTON is "RADIO" and TYPE_WORKGROUP is "TEAM", so
     * compare by value.
     */
    companion object {
        const val TYPE_BARCODE = "BARCODE"
        const val TYPE_BUILDING = "BUILDING"
        const val TYPE_TEXT = "TEXT"
        const val TYPE_EMAIL = "EMAIL"
        const val TYPE_TEXTAREA = "TEXTAREA"
        const val TYPE_HTML = "HTML"
        const val TYPE_EDITOR = "EDITOR"
        const val TYPE_SELECTION = "SELECTION"
        const val TYPE_SELECTION_ADV = "SELECTION_ADV"
        const val TYPE_FORM = "FORM"
        const val TYPE_TASK = "TASK"
        const val TYPE_TASK_LIST = "TASK_LIST"
        const val TYPE_PROJECT = "PROJECT"
        const val TYPE_FLOAT = "FLOAT"
        const val TYPE_NUMBER = "NUMBER"
        const val TYPE_DIGIT = "DIGIT"
        const val TYPE_DATE = "DATE"
        const val TYPE_DATETIME = "DATETIME"
        const val TYPE_BOOLEAN = "BOOLEAN"
        const val TYPE_HEADER = "HEADER"
        const val TYPE_ASSIGNED = "ASSIGNED"
        const val TYPE_RELATED_PLANS = "RELATED_PLANS"
        const val TYPE_WORKFLOW = "WORKFLOW"
        const val TYPE_RADIO_BUTTON = "RADIO"
        const val TYPE_WORKGROUP = "TEAM"
        const val TYPE_USER = "USER"
        const val TYPE_COMPANY = "COMPANY"
        const val TYPE_DEPARTMENT = "DEPARTMENT"
        const val TYPE_PHONE_NUMBER = "PHONE_NUMBER"
        const val TYPE_ATTACHMENT = "ATTACHMENT"
        const val TYPE_IMAGE = "IMAGE"
        const val DYNAMIC_IMAGE = "DYNAMIC_IMAGE"
        const val TYPE_SIGNATURE = "SIGNATURE"
        const val TYPE_CONTACT = "CONTACT"
        const val TYPE_COUNTRY = "COUNTRY"
        const val TYPE_DF_LINK = "DF_LINK"
        const val TYPE_DF_TABLE = "DF_TABLE"
        const val TYPE_DF_VIEW = "DF_VIEW"
        const val TYPE_DEVICE = "DEVICE"
        /**
         * Read by isDynamicImage to compare with settings.layout.
         */
        private val LAYOUT_DYNAMIC_IMAGE = "dynamicImage"
    }
}
