/*
 * Binds one dynamic-form property, described by JSON, to an Android view and keeps the form's JSON
 * data in step with it. A subclass supplies the layout, the value view type and a Settings class.
 * Construction inflates the layout. onCreate then parses settings from the property's inner JSON,
 * attaches change listeners and picks the starting value from root data, the document, or the
 * inner JSON's "value" and "defaultValue". Edits write into the inner JSON's "value" and post an
 * UpdateRulesEvent. commit copies getValue() into root under the property alias, and updateRules
 * re-applies the hidden, read-only and required state.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.children
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonPropertySettings
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.ui.view.HorizontalRadioButton
import com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.IrisTranslationsUtils
import com.branevia.iris.dynamicforms.utils.UpdateRulesEvent
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import io.realm.RealmList
import java.util.UUID
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus

/**
 * V is the type of the view found as R.id.valueView, and S is the class that the inner JSON
 * "settings" object is parsed into.
 */
abstract class PropertyView<T, V : View, S : PropertyView.Settings> : FrameLayout {

    /**
     * Each injected dependency is resolved on first access, not at construction.
     */
    val resourceHelper: ResourcesHelper by lazy { Injector().resourcesHelper }
    val configRepository: ConfigRepository by lazy { Injector().configRepository }
    val accountModel: LoginModel by lazy { Injector().loginModel }
    val documentModel: DocumentsModel by lazy { Injector().documentModel }
    val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }
    var inputLayout: MyTextInputLayout? = null

    lateinit var nameView: TextView

    lateinit var valueView: V
    lateinit var placeholderView: TextView
    lateinit var document: DocumentForm
    lateinit var root: JsonObject
    lateinit var property: JsonProperty
    lateinit var settings: S
    lateinit var structure: FormStructure
    private lateinit var settingsType: Class<S>
    var clearView: ImageView? = null
    var errorInfo: TextView? = null

    /**
     * Delegates to the parsed settings. Because settings is lateinit, reading this before onCreate
     * has assigned it throws UninitializedPropertyAccessException.
     */
    var isRequired: Boolean = false
        get() = settings.isRequired()


    constructor(context: Context, property: JsonProperty, root: JsonObject, document: DocumentForm, structure: FormStructure, settingsType: Class<S>, layoutResId: Int) : super(context) {
        // The fields are assigned before setContentView because it reads property.isInline,
        // isMultiple, type and alias to build the value view tag. onCreate runs after inflation
        // because it writes to nameView and valueView.
        this.property = property
        this.root = root
        this.document = document
        this.structure = structure
        this.settingsType = settingsType

        setContentView(layoutResId)
        onCreate(context)
    }

    /**
     * This is an ordinary member function, not a constructor. Calling it reassigns the fields,
     * inflates layoutResId into this frame again and reruns onCreate.
     */
    fun PropertyView(context: Context, document: DocumentForm?, property: JsonProperty, root: JsonObject, settingsType: Class<S>, layoutResId: Int) {
        this.property = property
        this.root = root
        this.settingsType = settingsType
        setContentView(layoutResId)
        onCreate(context)
    }

    /**
     * Same as the overload above, but it also assigns document and structure before inflating and
     * rerunning onCreate.
     */
    fun PropertyView(context: Context, document: DocumentForm, structure: FormStructure, property: JsonProperty, root: JsonObject, settingsType: Class<S>, layoutResId: Int) {
        this.document = document
        this.property = property
        this.root = root
        this.settingsType = settingsType
        this.structure = structure
        setContentView(layoutResId)
        onCreate(context)
    }

    abstract fun isViewOnlyMode(): Boolean


    /**
     * True only when the layout contained an R.id.clearView, as found in setContentView.
     */
    open fun hasClearView(): Boolean {
        return clearView != null
    }

    /**
     * The required flag comes from property.settings, which onCreate overwrites from the inner
     * JSON, not from the subclass settings. The base version does not read the view argument.
     */
    open fun checkIsRequiredField(view: Any) {
        updatePropertyAppearanceByRequiredState(property.settings.isRequired == true)
    }

    /*
    given alias path hierarchy like "parent.child.child2.field"
    and object like
    {parent: {child: {
        child2:  "isFine"}}}

    will return property as found in path
    */
    fun findPropertyDataByPath(rootData: JsonObject, pathArray: Array<String>): JsonElement? {
        // Only the last segment is looked up as a value. Every earlier segment must name a
        // JsonObject, or asJsonObject throws IllegalStateException. If an intermediate segment is
        // missing, the object reached so far is returned instead of null. With the example above
        // and path [parent, child, child2], the result is "isFine". If "child" is absent, the
        // "parent" object is returned. An empty path returns rootData.
        var tempObject = rootData
        for (i in pathArray.indices) {
            if (i == pathArray.size - 1) {
                return tempObject.get(pathArray[i])
            }
            if (tempObject.get(pathArray[i]) == null) {
                return tempObject
            }
            tempObject = tempObject.get(pathArray[i]).asJsonObject

        }
        return rootData
    }

    fun updateDataByPropertyPath(rootData: JsonObject, pathArray: Array<String>, alias: String?, value: Any?): JsonObject {
        // Walks all but the last segment like findPropertyDataByPath, but writes under alias
        // rather than under the last segment name. If an intermediate segment is missing, nothing
        // is written and that intermediate object is returned instead of rootData.
        var tempObject = rootData
        for (i in pathArray.indices) {
            if (i == pathArray.size - 1) {

                if (value is JsonArray) {
                    try {
                        tempObject.add(alias, Gson().toJsonTree(value))
                    } catch (e: Exception) {
                        tempObject.add(alias, Gson().toJsonTree(JsonArray()))
                    }

                } else if (value is JsonNull) {
                    tempObject.add(alias, Gson().toJsonTree(JsonNull.INSTANCE))
                } else if (value is String) {
                    val element: JsonElement = Gson().toJsonTree(value.toString())
                    tempObject.addProperty(alias, element.asString)
                } else if (value is Double) {
                    val element: JsonElement = Gson().toJsonTree(value.toString().toDouble())
                    tempObject.addProperty(alias, element.asDouble)
                } else if (value is Long) {
                    val element: JsonElement = Gson().toJsonTree(value.toString().toLong())
                    tempObject.addProperty(alias, element.asLong)
                } else if (value is Boolean) {
                    // A Boolean goes through its string form: true becomes the primitive "true",
                    // which asBoolean parses back to true.
                    val element: JsonElement = Gson().toJsonTree(value.toString())
                    tempObject.addProperty(alias, element.asBoolean)
                } else if (value is JsonObject) {
                    tempObject.add(alias, Gson().toJsonTree(value))
                } else if (value == null) {
                    tempObject.add(alias, JsonNull.INSTANCE)
                } else {
                    // Other types, such as Int, land here. For example, 5 becomes the primitive 5,
                    // and asString stores the string "5". If asString fails, as it does for
                    // non-primitive trees, the JSON text of value.toString() is stored, quotes
                    // included.
                    try {
                        val element: JsonElement = Gson().toJsonTree(value)
                        tempObject.addProperty(alias, element.asString)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        tempObject.addProperty(alias, Gson().toJsonTree(value.toString()).toString())
                    }

                }

            } else {
                if (tempObject.get(pathArray[i]) == null) {
                    return tempObject
                }
                tempObject = tempObject.get(pathArray[i]).asJsonObject
            }
        }
        return rootData
    }


    private fun updatePropertyAppearanceByRequiredState(isRequired: Boolean) {

        // The translated name is used both for the plain label and inside the red required label.
        val propertyName =
            IrisTranslationsUtils.getTranslatedPropertyName(property.name, property.translations)

        val propertyValue = getValue()
        // Empty means null, JsonNull, a blank string, a NaN number or an array with no elements.
        // Zero and false count as filled.
        val propertyIsEmpty: Boolean = (propertyValue == null ||
                propertyValue.isJsonNull
                || (propertyValue.isJsonPrimitive && (propertyValue.asJsonPrimitive.isString && propertyValue.asJsonPrimitive.asString.isNullOrBlank())) ||
                propertyValue.isJsonPrimitive && (propertyValue.asJsonPrimitive.isNumber && (propertyValue.asJsonPrimitive.asDouble.isNaN())) ||
                propertyValue.isJsonObject && propertyValue.asJsonObject.isJsonNull ||
                propertyValue.isJsonArray && (propertyValue.asJsonArray.isJsonNull || propertyValue.asJsonArray.toList().isEmpty()))

        // The required marking is applied only while the field is editable. Otherwise the else
        // branch restores the plain label.
        if (isRequired && propertyIsEmpty && !isViewOnlyMode()) {

            val requiredStart = context.getString(R.string.error_required_asterisk)
            val builderNew = SpannableStringBuilder()
            val requiredStartIndex = builderNew.length
            builderNew.append(requiredStart)

            builderNew.append((propertyName ?: nameView.text))
            val requiredEndIndex = builderNew.length
            // A RADIO with at most three options shows the separate errorInfo view and keeps its
            // label unchanged. Every other type gets the asterisk and name coloured with
            // R.color.danger.
            if (property.type == "RADIO" && property.settings.options.size <= 3) {
                errorInfo?.visibility = VISIBLE
            } else {
                builderNew.setSpan(ForegroundColorSpan(resources.getColor(R.color.danger)), requiredStartIndex, requiredEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                nameView.setText(builderNew)
            }

            // For text inputs the error state is set on inputLayout, which may be null when the
            // layout has no R.id.nameViewInput. Radio children that are not HorizontalRadioButton
            // are skipped through the caught cast failure.
            when (valueView) {
                is MyTextInputLayout -> inputLayout?.setFieldState(" ", true)
                is TextInputEditText -> {
                    inputLayout?.setFieldState(" ", true)
                }

                is RadioGroup -> {
                    (valueView as RadioGroup).children.forEach {
                        try {
                            (it as HorizontalRadioButton).setIsPropertyRequired(true)
                            (it as HorizontalRadioButton).refreshDrawableState()
                        } catch (e: Exception) {
                        }

                    }
                }

            }

        } else {

            // Clears both kinds of marking, so switching a field from required to optional, or
            // filling it, undoes whichever style was applied above.
            errorInfo?.visibility = GONE
            nameView.setText(propertyName)

            when (valueView) {
                is MyTextInputLayout -> inputLayout?.setFieldState(null, false)
                is TextInputEditText -> {
                    inputLayout?.setFieldState(null, false)
                }

                is RadioGroup -> {
                    (valueView as RadioGroup).children.forEach {
                        try {
                            (it as HorizontalRadioButton).setIsPropertyRequired(false)
                            (it as HorizontalRadioButton).refreshDrawableState()
                        } catch (e: Exception) {
                        }

                    }
                }
            }

        }
    }

    /**
     * Stores currentValue as the inner JSON "value" and then notifies listeners. Null and JsonNull
     * are stored as the string "null". For objects and arrays, getValue() is read again instead of
     * currentValue. Strings are stored as strings, and numbers and booleans as primitives.
     */
    fun updatePropertyInnerJsonValue(currentValue: JsonElement?) {
        if (currentValue != null) {
            if (currentValue.isJsonNull) {
                json().addProperty("value", JsonNull.INSTANCE.toString())
            } else if (currentValue.isJsonObject || currentValue.isJsonArray) {
                json().add("value", getValue())
            } else if (currentValue.isJsonPrimitive) {
                if (currentValue.asJsonPrimitive.isString) {
                    json().addProperty("value", currentValue.asJsonPrimitive.asString)
                } else {
                    json().add("value", currentValue.asJsonPrimitive)
                }
            } else {
                json().add("value", currentValue.asJsonPrimitive)
            }
        } else {
            json().addProperty("value", JsonNull.INSTANCE.toString())
        }
        // Rules are re-evaluated first, then the required marking is refreshed against the value
        // that is now held.
        onViewChanged()
        checkIsRequiredField(valueView)
    }

    /**
     * The order matters. Settings are parsed before onInit, so subclasses can read them. Listeners
     * are attached before any setValue, so a value change made by setValue can reach them. The
     * required marking is applied last, against the value that was finally set.
     */
    protected open fun onCreate(context: Context) {
        val propertyName =
            IrisTranslationsUtils.getTranslatedPropertyName(property.name, property.translations)

        nameView.text = propertyName
        inputLayout?.setHint(propertyName)

        if (jsonHasSettings()) {
            // The settings are parsed twice: once as the subclass type and once as
            // JsonPropertySettings for property.settings. When the inner json has no settings, the
            // settings take their default values.
            settings = gson.fromJson(jsonSettings(), settingsType)
            // onApplySettings runs only when settings exist, so enabled and visibility keep their
            // layout defaults otherwise.
            property.settings = gson.fromJson(jsonSettings(), JsonPropertySettings::class.java)
            onApplySettings(settings)
        } else {
            settings = gson.fromJson(JsonObject(), settingsType)
        }

        if (!property.settings.options.isEmpty() && property.settings.fetchTranslations() != null) {
            // Translated option labels are built from the option list and its translations, and
            // onValueTranslated lets a subclass relabel whatever value it holds at this point,
            // which is before any setValue below.
            property.settings.translatedOptions = RealmList<String>().apply {
                addAll(
                    IrisTranslationsUtils.getTranslatedPropertyValue(
                        property.settings.options,
                        property.settings.fetchTranslations()!!
                    )
                )
            }
            onValueTranslated(getValue())
        }

        onInit()

        if (valueView is TextInputEditText) {
            val valueV = (valueView as TextInputEditText)
            valueV.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // SELECTION_ADV stores the subclass's JSON value. Every other text type stores
                    // the raw text.
                    if (property.type == "SELECTION_ADV") {
                        json().add("value", getValue())
                    } else {
                        json().addProperty("value", valueV.text.toString())
                    }

                    onViewChanged()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        } else if (valueView is CheckBox) {
            (valueView as CheckBox).setOnCheckedChangeListener { _, isChecked ->
                json().addProperty("value", isChecked)
                onViewChanged()
            }
        } else if (valueView is SignaturePad) {
            (valueView as SignaturePad).setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {}

                // Signing and clearing both go through updatePropertyInnerJsonValue, which also
                // refreshes the required marking. Text and checkbox edits only post the rules
                // event.
                override fun onSigned() {
                    updatePropertyInnerJsonValue(getValue())
                }

                override fun onClear() {
                    updatePropertyInnerJsonValue(getValue())
                }
            })
        }

        // Get current value from json or data model
        var currentValue: JsonElement? = null

        // Root data wins. Only when root has no entry for the alias is the document's data for
        // that alias converted to a JSON tree.
        if (root.get(property!!.alias) == null) {
            currentValue = gson.toJsonTree(document?.dataByAlias(property!!.alias!!))
        } else {
            currentValue = root.get(property!!.alias)
        }

        // If we are create new document but we don't have rememberLastInput setting or it's value isFalse we set the propert`s json inner value to blank
        if (Core.isCreateDocument) {
            // On a new document, a stored value is dropped unless rememberLastInput is true. FORM
            // properties always keep theirs.
            if (settings.isRememberLastInput != true && property.type != "FORM") {
                currentValue = null
                json().addProperty("value", "")
            }
        }

        if (currentValue == null || currentValue.isJsonNull) {

            // When rememberLastInput is not true, an ATTACHMENT with no value gets an empty array
            // in root, so later reads find an array rather than a missing key.
            if (property.type == "ATTACHMENT") {
                if (settings.isRememberLastInput != true) {
                    root.add(property.alias, JsonArray())
                }

            }

            setValue(json().get("value"))
        }

        // If we are creating new document or new inline row and currentValue is null or an empty array (without rememberLastInput), or the property is HTML or IMAGE, we take the property`s value from json("defaultValue") -> aka inner json
        if (Core.isCreateDocument || Core.isNewInlineRow || property.type == "HTML" || property.type == "IMAGE") {

            // Default values apply when the value is null, JsonNull or an empty array and
            // rememberLastInput is not true. HTML and IMAGE always take their default.
            if (((currentValue == null || currentValue.isJsonNull ||
                        (currentValue.isJsonArray
                                && currentValue.asJsonArray.size() == 0)) &&
                        settings.isRememberLastInput != true) || property.type == "HTML" || property.type == "IMAGE") {

                setValue(json().get("defaultValue"))

                if (jsonHasSettings()) {
                    updatePropertyAppearanceByRequiredState(settings.isRequired == true)
                }
                // Returning here skips the setValue(currentValue) below, so the default is what
                // the view ends up showing.
                return
            }
        }

        if (currentValue != null && !currentValue.isJsonNull) {
            setValue(currentValue)
        }

        if (jsonHasSettings()) {
            updatePropertyAppearanceByRequiredState(settings.isRequired == true)
        }
    }

    protected open fun onInit() {}

    /**
     * Posted after each value change so subscribers can re-evaluate form rules for this property
     * and document.
     */
    fun onViewChanged() {
        EventBus.getDefault().post(UpdateRulesEvent(true, property, document))
    }

    protected open fun onValidate(value: JsonElement?, errors: MutableList<String>) {}

    /**
     * Subclasses append messages to errors. The base adds none, so an empty list after the call
     * means no failures were found.
     */
    open fun validate(errors: MutableList<String>) {
        onValidate(getValue(), errors)
    }

    /**
     * Reads the value from the view, not from the inner JSON.
     */
    open fun commit(meta: Meta?) {
        var value = getValue()
        if (meta != null) {
            // Key properties are copied into meta only when a meta object is passed.
            if (property.isKey) {
                // Key properties are mirrored into meta. A null value is stored as JsonNull.
                meta.meta().set(property.alias!!, value ?: JsonNull.INSTANCE)
            }
        }
        Log.v("getValue", "" + property.alias + " - " + value)

        // Gson stores a null value as JsonNull, so an empty field still leaves its alias key in
        // root.
        root.add(property.alias, value)
    }

    /**
     * Applied in this order: visibility from isHidden, then the read-only state, then the required
     * marking, which is skipped while view-only.
     */
    open fun updateRules() {
        requestLayout()

        if (property.isHidden) {
            hideProperty()
        } else {
            showProperty()
        }
        setViewOnlyMode(property.isReadonly())

        checkIsRequiredField(valueView)
    }

    abstract fun setViewOnlyMode(viewOnly: Boolean)

    protected open fun onApplySettings(settings: S) {
        // isEnabled is true unless isDisabled is explicitly true. Visibility is GONE only when
        // isHidden is true.
        valueView.isEnabled = settings.isEnabled
        visibility = if (settings.isHidden == true) View.GONE else View.VISIBLE
    }

    open fun onValueTranslated(value: JsonElement?) {}

    private fun hideProperty() {
        visibility = View.GONE
    }

    private fun showProperty() {
        visibility = View.VISIBLE
    }

    abstract fun getValue(): JsonElement?

    abstract fun setValue(`val`: JsonElement?)

    protected open fun setContentView(layoutResId: Int) {
        View.inflate(context, layoutResId, this)
        nameView = findViewById(R.id.nameView)
        valueView = findViewById(R.id.valueView)
        // Inline-multiple and ATTACHMENT views are tagged with the bare alias. Others get the
        // alias, an underscore and a 32-character hex UUID, so two views for the same alias carry
        // different tags.
        if (property.isInline && property.isMultiple || property.type == "ATTACHMENT") {
            valueView.tag = property.alias
        } else {
            valueView.tag = property.alias + "_" + UUID.randomUUID().toString().replace("-", "")
        }
        try {
            // These views are optional. When the layout lacks them, the nullable fields stay null
            // and callers use ?. on them.
            inputLayout = findViewById(R.id.nameViewInput)
            errorInfo = findViewById(R.id.errorInfo)
        } catch (e: IllegalStateException) {
        }

        try {
            // Clear view
            clearView = findViewById(R.id.clearView)
        } catch (e: IllegalStateException) {
        }

    }


    private fun jsonHasSettings(): Boolean {
        val settings = json().get("settings")
        return settings != null && !settings.isJsonNull
    }

    /**
     * Call only after jsonHasSettings() returns true. A missing or JsonNull "settings" entry
     * cannot be turned into an object.
     */
    private fun jsonSettings(): JsonObject {
        val settings = json().get("settings")
        return settings.asJsonObject
    }

    /**
     * Without inner JSON, a new detached JsonObject is returned on every call. Reads from it find
     * nothing, and writes to it are discarded.
     */
    private fun json(): JsonObject {
        return if (property.innerJson?.json != null) {
            property.innerJson!!.json!!.asJsonObject
        } else {
            JsonObject()
        }
    }

    /**
     * Only the value view is disabled. The label and the clear view keep their state.
     */
    fun block() {
        valueView.isEnabled = false
    }

    open fun onResumeView() {}

    /**
     * The base implementation returns false for every request.
     */
    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return false
    }

    /**
     * GONE also removes the property from layout, unlike INVISIBLE.
     */
    fun setVisibilityStatus(hide: Boolean) {
        if (hide) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
    }

    fun convertDpToPx(dp: Int): Int {
        // Uses the density bucket scale, as the platform dp conversion does. For example, 10 dp at
        // density 2.0 gives 20 px.
        return (dp * resources.displayMetrics.density).roundToInt()
    }

    /**
     * When disabled, the listener consumes every touch event before the view handles it. Passing
     * false removes the listener and restores normal touch handling.
     */
    protected fun disableTouches(view: View, disable: Boolean) {
        view.setOnTouchListener(if (disable) object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        } else null)
    }

    protected open fun clearViewChildren() {}

    /**
     * Uses the given view's window token with no flags. The view must be attached for the token to
     * be non-null.
     */
    fun hideKeyboard(view: View) {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Field names match the keys of the inner JSON "settings" object that Gson reads. Keys that
     * are absent leave the fields null.
     */
    open class Settings {

        open var isRequired: Boolean? = null
        var isRememberLastInput: Boolean? = null
        var isDisabled: Boolean? = null
        var isKey: Boolean? = null
        var isHidden: Boolean? = null
        var placeholder: String? = null

        /**
         * Treats null as false, so only an explicit true makes the field required.
         */
        fun isRequired(): Boolean {
            return true == isRequired
        }

        fun hasPlaceholder(): Boolean {
            return placeholder != null
        }

        val isEnabled: Boolean
            get() = isDisabled == null || !isDisabled!!
    }


    companion object {
        /**
         * A single shared Gson with default configuration, used to parse settings and to convert
         * document data into JSON trees.
         */
        val gson: Gson = GsonBuilder()
            .create()

    }
}
