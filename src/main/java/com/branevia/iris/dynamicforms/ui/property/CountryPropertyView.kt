/*
 * A form field that lets the user pick a country on a separate search screen and stores the choice
 * as a JSON object with countryId and name. Tapping the field starts CountrySearchActivity through
 * the hosting activity. The reply comes back through handleActivityResult, which looks the country
 * up through the activity's document presenter and passes it to setValue. setValue fills the text,
 * decodes an optional base64 flag image and keeps selectedCountry. getValue rebuilds the JSON from
 * selectedCountry alone, so the text on screen is never what gets saved.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.ui.activity.search.CountrySearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity

import java.util.regex.Pattern

import moxy.MvpAppCompatActivity

class CountryPropertyView(context: Context, property: JsonProperty, root: JsonObject, document: DocumentForm, structure: FormStructure)
    : PropertyView<String?, TextInputEditText, CountryPropertyView.Settings>(context, property, root, document, structure, Settings::class.java, R.layout.view_selectable_property),
        View.OnClickListener {

    lateinit var documentActivity: MvpAppCompatActivity
    var isViewOnly = false
    /**
     * Holds the only data getValue reads. setValue resets it to null before parsing, so a failed
     * parse leaves no stale country behind.
     */
    private var selectedCountry :CountryWrapper? = null

    inner class Settings : PropertyView.Settings()

    override fun onInit() {
        super.onInit()
        /**
         * Init requires the context to be an MvpAppCompatActivity; any other context throws
         * ClassCastException here.
         */
        documentActivity = context as MvpAppCompatActivity
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // Setting null clears the text and the selection. The required check then runs again, and
        // the clear button hides itself.
        clearView?.setOnClickListener { v: View ->
            setValue(null)
            checkIsRequiredField(valueView)
            v.visibility = View.GONE
        }
        // A null isDisabled counts as editable, because only an explicit true turns on view-only
        // mode.
        setViewOnlyMode(settings.isDisabled == true)
    }

    override fun onClick(v: View) {
        // The result reaches the activity, not this view. The field's tag goes out with the
        // request and is checked against the returned "alias" extra, so only the field that asked
        // takes the answer.
        val intent = CountrySearchActivity.getIntent(context, false, valueView.tag.toString(), ArrayList())
        (documentActivity as AppCompatActivity).startActivityForResult(intent, Constants.COUNTRY_REQUEST)
    }

    override fun getValue(): JsonElement? {
        return try {
            // A country without a countryId also yields JsonNull, so a required field fails
            // validation even though a name may be shown.
            if (selectedCountry != null && selectedCountry?.countryId != null) {
                val jsonObject = JsonObject()
                jsonObject.add("countryId", gson.toJsonTree(selectedCountry?.countryId))
                jsonObject.add("name", gson.toJsonTree(selectedCountry?.name))
                gson.toJsonTree(jsonObject)
            }
             else {
                 JsonNull.INSTANCE
            }

        } catch (e: Exception) {
             e.printStackTrace()
            // Any failure while building the object is reported as no value.
            JsonNull.INSTANCE
        }
    }

    override fun setValue(value: JsonElement?) {
        selectedCountry = null
        // A null value is cleared here but also falls into the else branch below. There it parses
        // to no country, which leaves the text empty and hides the flag.
        if(value == null) clearField()
        try {
            if(value is JsonNull){
                clearField()
            }
            else {
                // A non-object element, such as a string primitive, makes asJsonObject throw. The
                // catch below then hides the flag and empties the text.
                selectedCountry = gson.fromJson(value?.asJsonObject, CountryWrapper::class.java)
                valueView.setText(selectedCountry?.name ?: "")
                val base64 = selectedCountry?.flag
                if (base64 != null && base64.trim().isNotEmpty()) {
                    // Strip the data URI prefix before decoding
                    val prefix = "data:image\\W(\\w+)\\Wbase(\\d+)\\W"
                    val pattern = Pattern.compile(prefix, Pattern.CASE_INSENSITIVE)
                    val matcher = pattern.matcher(base64)
                    val base64Data = matcher.replaceAll("")
                    // Invalid base64 throws IllegalArgumentException, which is handled by the
                    // catch that hides the flag.
                    val bytes = Base64.decode(base64Data, Base64.DEFAULT)
                    val image = findViewById<ImageView>(R.id.flagImage)
                    image.visibility = View.VISIBLE
                    Glide.with(this)
                        .load(bytes)
                        .into(findViewById(R.id.flagImage))
                } else {
                    findViewById<ImageView>(R.id.flagImage).visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val image = findViewById<ImageView>(R.id.flagImage)
            image.visibility = View.GONE
            valueView.setText("")
        }
    }

    /**
     * Leaves selectedCountry alone, so callers must reset it themselves if the stored value should
     * change too.
     */
    private fun clearField() {
        val image = findViewById<ImageView>(R.id.flagImage)
        image.visibility = View.GONE
        valueView.setText("")
    }

    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)
        // Only an explicit true makes the field required; null or false skips the check.
        if (property.settings.isRequired == true) {
            if (value == null || value.isJsonNull) {
                val errorText = context.getString(R.string.property_view_error_required, property.name)
                errors.add(errorText)
            }
        }
    }

    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        if(!viewOnly) {
            this.isViewOnly = viewOnly
            valueView.isEnabled = !viewOnly
            // In editable mode, the clear button appears only when text is already present.
            if (!valueView.text.isNullOrEmpty()) {
                clearView?.visibility = View.VISIBLE
            }
        }
        else {
            this.isViewOnly = viewOnly
            valueView.isEnabled = !viewOnly
            clearView?.visibility = View.GONE
        }
        if (viewOnly) {
            // View-only mode removes the dropdown arrow, and editable mode puts it back on the end
            // side.
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0)
        }
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly
    }

    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)
        valueView.setOnClickListener(this)
        valueView.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Only an explicit false reacts to text changes. With a null isDisabled, the clear
                // button is not toggled here.
                if (settings.isDisabled == false) {
                    if (s.isNotEmpty()) {
                        clearView?.visibility = View.VISIBLE
                        inputLayout?.setFieldState(null, false)
                    } else {
                        clearView?.visibility = View.GONE
                        checkIsRequiredField(valueView)
                    }
                }
            }
        })
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if(requestCode == Constants.COUNTRY_REQUEST) {
            // On a wrong request code, a non-OK result or an alias mismatch, the method returns
            // false and leaves the view unchanged.
            if (resultCode == Activity.RESULT_OK && data.getSerializableExtra("alias") == valueView.tag.toString()) {
                try {
                    val presenter = if(documentActivity is BaseActivity<*>)
                        (documentActivity as BaseActivity<*>).currentDocumentPresenter
                    else
                        null
                    if(data.hasExtra("countryId")) {
                        // The default of 0 stands for a missing id, so a country id of 0 is
                        // ignored.
                        val id = data.getLongExtra("countryId", 0)
                        if(id != 0L) {
                            // The presenter is null when the host is not a BaseActivity, and then
                            // nothing is set.
                            val country = presenter?.getCountryFromRealmById(id)
                            if(country != null) {
                                setValue(gson.toJsonTree(country, CountryWrapper::class.java))
                            }
                        }
                        // The result counts as handled once the countryId extra exists, even if
                        // the lookup found no country.
                        return true
                    }
                }
                catch (ex: JsonParseException) {
                    ex.printStackTrace()
                }
            }
        }
        return false
    }
}
