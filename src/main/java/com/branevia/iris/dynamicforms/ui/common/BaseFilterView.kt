/*
 * Base for one form field view: it inflates a layout holding a name label and a value view, labels
 * it from a JsonProperty, and keeps the field's value in the shared root JsonObject under the
 * property's alias. Construction runs setContentView, then onCreate, which calls the onInit hook
 * before wiring text listeners and the clear button. A plain EditText writes each text change into
 * root and shows the clear button only for non-empty text, while a TextInputEditText only mirrors
 * whether root holds the alias. Clearing removes the alias from root and empties the field.
 */
package com.branevia.iris.dynamicforms.ui.common

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.model.ContactsModel
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.LoginModel
import com.branevia.iris.dynamicforms.ui.view.MyTextInputLayout
import com.branevia.iris.dynamicforms.utils.ConfigRepository
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.onTextChanged
import java.util.UUID

abstract class BaseFilterView<V : View>(
    context: Context,
    var formInfo: FormInfo,
    var property: JsonProperty,
    var root: JsonObject?,
    var document: DocumentForm?,
    var formStructure: FormStructure?,
    @LayoutRes layout: Int
) : FrameLayout(context) {
    /**
     * @return valueView
     */
    lateinit var valueView: V
    /**
     * @return nameViewInput
     */
    var nameViewInput: MyTextInputLayout? = null
    /**
     * @return nameView
     */
    lateinit var nameView: TextView
    /**
     * @return clearView
     */
    var clearView: ImageView? = null
    /**
     * Resolved on first access, not during construction.
     */
    val configRepository: ConfigRepository by lazy { Injector().configRepository }
    val contactsModel: ContactsModel by lazy { Injector().contactsModel }
    val accountModel: LoginModel by lazy { Injector().loginModel }
    val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }

    val gson = Gson()
    /**
     * Random per instance, so a recreated view gets a new tag.
     */
    val uniqueTag: String = UUID.randomUUID().toString()

    /**
     * Public constructor
     *
     * @param context   context
     * @param formInfo  form info
     * @param property  property of current field
     * @param root      root JSON object holding the field values
     */
    constructor(
        context: Context,
        formInfo: FormInfo,
        property: JsonProperty,
        root: JsonObject?,
        @LayoutRes layout: Int
    ) : this(
        context,
        formInfo,
        property,
        root,
        null,
        null,
        layout
    )

    init {
        setContentView(layout)
        // Overrides called here run before subclass property initializers, so subclass fields
        // still hold default values inside setContentView, onCreate and onInit.
        onCreate(context)
    }

    /**
     * Check for existing clearView
     *
     * @return true if exists
     */
    fun hasClearView(): Boolean {
        // True only when the inflated layout has a clearView.
        return clearView != null
    }

    /**
     * On create view
     *
     * @param context
     */
    protected open fun onCreate(context: Context) {
        nameView.text = property.name
        nameViewInput?.hint = property.name
        onInit()
        // TextInputEditText is itself an EditText, so it is tested first; the else branch covers
        // only plain EditText.
        if (valueView is TextInputEditText) {
            (valueView as TextInputEditText).onTextChanged {
                // Follows root, not the typed text: typing into a field whose alias is absent from
                // root keeps clearView hidden.
                if (root?.get(property.alias) != null)
                    clearView?.visibility = View.VISIBLE
                else
                    clearView?.visibility = View.GONE
            }
        } else if (valueView is EditText) {
            (valueView as EditText).onTextChanged {
                // Stores the text on every change, so deleting the last character leaves "" under
                // the alias rather than removing it.
                root?.addProperty(property.alias, it)

                // An empty string and a missing alias both hide clearView.
                if (root?.get(property.alias)?.asString.isNullOrEmpty())
                    clearView?.visibility = View.GONE
                else
                    clearView?.visibility = View.VISIBLE

            }
        }

        clearView?.setOnClickListener {
            // Any exception is only printed, so a failed clear leaves root and the text as far as
            // they got.
            try {
                root?.remove(property.alias)
                if (valueView is TextInputEditText) {
                    (valueView as TextInputEditText).setText(null)
                } else if (valueView is EditText) {
                    (valueView as EditText).setText(null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Set content view by inflate layout
     *
     * @param layout layout id
     */
    protected open fun setContentView(@LayoutRes layout: Int) {
        inflate(context, layout, this)
        nameView = findViewById(R.id.nameView)
        // nameView and valueView are required; a layout lacking either fails on its assignment,
        // while the two optional views below may stay null.
        valueView = findViewById(R.id.valueView)
        // Tags the value view with the alias so it can be found by tag.
        valueView.tag = property.alias
        try {
            nameViewInput = findViewById(R.id.nameViewInput)
        } catch (e: IllegalStateException) {
        }
        try {
            clearView = findViewById(R.id.clearView)
        } catch (e: IllegalStateException) {
        }

    }

    /**
     * After view created
     */
    protected open fun onInit() {}

    /**
     * Clear view children
     */
    protected open fun clearViewChildren() {}

    /**
     * On activity result
     *
     * @return true for result
     */
    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The base handles no activity result and returns false.
        return false
    }
}
