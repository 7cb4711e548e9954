/*
 * A form property that holds a list of contacts, shows each one as a chip and reports the
 * selection as JSON. Contacts come in through setValue, from a JSON object or array, or through
 * handleActivityResult, which looks up the returned ids through the activity's document presenter
 * and passes them back through setValue. adjustContactsList normalises ids, removes duplicates and
 * copies tempContacts into contactMap under the alias taken from valueView.tag. getValue,
 * drawContactCell and onValidate all read that map entry. onInit must run before setValue or
 * onCreate, because it creates the lateinit fields.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.ui.activity.property.NewContactActivity
import com.branevia.iris.dynamicforms.ui.activity.search.ContactSearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import java.lang.reflect.Type
import moxy.MvpAppCompatActivity

class ContactPropertyView(
    context: Context,
    property: JsonProperty,
    root: JsonObject,
    documentForm: DocumentForm,
    formStructure: FormStructure
) : PropertyView<JsonElement, LinearLayout, ContactPropertyView.Settings>(
    context,
    property,
    root,
    documentForm,
    formStructure,
    Settings::class.java,
    R.layout.view_contact_property
) {
    /**
     * handleActivityResult only handles results carrying one of these two codes.
     */
    private val CONTACT_SEARCH_REQUEST_CODE = 11
    private val CONTACT_CREATE_REQUEST_CODE = 15
    /**
     * Keyed by the alias string from valueView.tag; every write in this class uses that key, so
     * the entry normally holds the same list object as tempContacts.
     */
    lateinit var contactMap: MutableMap<String, List<Contacts>>
    lateinit var documentActivity: MvpAppCompatActivity
    /**
     * Working list of selected contacts; adjustContactsList replaces null with an empty list.
     */
    var tempContacts: MutableList<Contacts>? = null
    var isViewOnly: Boolean = false

    /**
     * adjustContactsList runs first so the map entry matches tempContacts; an empty selection
     * gives JsonNull, otherwise a JSON array of tempContacts.
     */
    override fun getValue(): JsonElement {
        adjustContactsList()
        val contactsList: List<Contacts>? = contactMap[valueView.tag.toString()]
        if (contactsList.isNullOrEmpty()) return JsonNull.INSTANCE
        else {
            return Gson().toJsonTree(tempContacts)
        }
    }

    override fun setValue(_value: JsonElement?) {

        val value = _value

        // A single object becomes a one-item list; when id is 0 the _id value is moved into id, so
        // {"_id":42} ends up with id 42 and _id null.
        if (value is JsonObject) {
            val contacts: Contacts = Gson().fromJson(value, Contacts::class.java)
            if (contacts.id == 0L) {
                contacts.id = contacts._id ?: contacts.id
                contacts._id = null
            }
            tempContacts = mutableListOf<Contacts>().apply {
                add(contacts)
                contactMap[valueView.tag.toString()] = this
            }
        } else if (value is JsonArray) {
            try {
                val listType: Type = object : TypeToken<List<Contacts>>() {
                }.getType()
                tempContacts = Gson().fromJson(
                    value.toList().toString(),
                    listType
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        adjustContactsList()
        // Close icons are hidden when the settings mark the property disabled.
        drawContactCell(settings.isDisabled == true)

        // Stores the value as it was passed in, not the normalised list.
        updatePropertyInnerJsonValue(value)
    }

    override fun onInit() {
        super.onInit()
        contactMap = mutableMapOf()
        tempContacts = mutableListOf<Contacts>()
        // Throws ClassCastException if the hosting context is not an MvpAppCompatActivity.
        documentActivity = context as MvpAppCompatActivity
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        findViewById<FrameLayout>(R.id.contactView).setOnClickListener {
            val multiple = settings.isMultipleSelection

            val alias = valueView.tag.toString()
            // Each id sent to the search screen is contactId if present, otherwise id; the list
            // falls back to empty when tempContacts is null or the cast does not succeed.
            var selectedContactsIds =
                tempContacts?.map { it.contactId?.toString() ?: it.id.toString() }
                    as? ArrayList<String> ?: arrayListOf()
            val intent = ContactSearchActivity.getIntent(
                this.context,
                multiple,
                alias,
                selectedContactsIds
            )
            (this.context as AppCompatActivity).startActivityForResult(intent, CONTACT_SEARCH_REQUEST_CODE)
        }
        // The alias goes along so handleActivityResult can tell that the result belongs to this
        // property.
        findViewById<ImageView>(R.id.addButton).setOnClickListener {
            (this.context as AppCompatActivity).startActivityForResult(
                NewContactActivity.getStartIntent(this.context, valueView.tag.toString()),
                CONTACT_CREATE_REQUEST_CODE
            )
        }
        setViewOnlyMode(settings.isDisabled == true)
    }


    /**
     * Removes all chips, then adds one chip per entry in tempContacts; nothing is drawn when the
     * map entry is empty.
     */
    private fun drawContactCell(viewOnly: Boolean = false) {
        val contacts: List<Contacts>? = contactMap[valueView.tag.toString()]
        findViewById<ChipGroup?>(R.id.chipGroup)?.removeAllViews()
        if (contacts.isNullOrEmpty()) return
        else {
            findViewById<ChipGroup?>(R.id.chipGroup)?.removeAllViews()
            tempContacts?.forEach { contacts ->
                val chip = Chip(context)
                chip.text = contacts.fullName
                chip.isClickable = false
                chip.isCheckable = false
                chip.setEnsureMinTouchTargetSize(false)
                chip.isCloseIconVisible = viewOnly.not()
                // Removing a chip also removes its contact, stores the list again and pushes
                // getValue, which becomes JsonNull once the last contact is removed.
                chip.setOnCloseIconClickListener {
                    tempContacts?.remove(contacts)
                    contactMap[valueView.tag.toString()] = tempContacts!!
                    findViewById<ChipGroup>(R.id.chipGroup).removeView(chip)
                    updatePropertyInnerJsonValue(getValue())
                }
                findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
            }
        }
    }

    /**
     * Besides blocking touches, this hides the arrow and the add area and updates the close icons
     * on chips that are already drawn, matching what drawContactCell does for new chips.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        isViewOnly = viewOnly

        if (viewOnly){
            findViewById<ImageView>(R.id.arrow).visibility = View.GONE
            findViewById<RelativeLayout?>(R.id.addView)?.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.arrow).visibility = View.VISIBLE
            findViewById<RelativeLayout?>(R.id.addView)?.visibility = View.VISIBLE
        }

        valueView.isEnabled = !viewOnly
        findViewById<FrameLayout>(R.id.contactView).isEnabled = !viewOnly
        findViewById<ImageView>(R.id.addButton).isEnabled = !viewOnly

        for (i in 0 until findViewById<ChipGroup>(R.id.chipGroup).childCount) {
            val chip = findViewById<ChipGroup>(R.id.chipGroup).getChildAt(i) as? Chip
            chip?.isCloseIconVisible = viewOnly.not()
        }
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly
    }

    /**
     * A null isMultiple counts as single selection, and a null options list reads as empty.
     */
    class Settings : PropertyView.Settings() {
        var isMultiple: Boolean? = null
        var options: List<String>? = null
            get() {
                return if (field == null) ArrayList() else field
            }
        val isMultipleSelection: Boolean get() = isMultiple == true
    }

    // Fills in missing ids, drops duplicates by id and stores the list for this property's alias.
    private fun adjustContactsList() {
        if (tempContacts.isNullOrEmpty()) {
            tempContacts = mutableListOf()
        }
        if (tempContacts != null) {
            for (cont in tempContacts!!)
                // Contacts lacking an id or contactId take _id first, then contactId, then their
                // current id; for example id 0, _id 7, contactId null becomes id 7 and contactId
                // 7.
                if (cont.id == 0L || cont.contactId == null) {
                    cont.id = (cont._id ?: cont.contactId) ?: cont.id
                    cont.contactId = cont.id
                    cont._id = null
                }
            // distinctBy keeps the first contact for each id, so ids [3, 5, 3] become [3, 5];
            // contacts whose id is still 0 collapse into one.
            tempContacts = tempContacts!!.distinctBy { it.id }.toMutableList()
            contactMap[valueView.tag.toString()] = tempContacts!!
        }
    }

    /**
     * Results whose alias differs from this view's tag are ignored, so other contact properties on
     * the same form cannot take them.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (requestCode == CONTACT_SEARCH_REQUEST_CODE || requestCode == CONTACT_CREATE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK &&
                data.getSerializableExtra("alias") == valueView.tag.toString()
            ) {
                try {
                    // Without a BaseActivity host the presenter is null, every lookup yields null,
                    // and the selection stays unchanged.
                    val documentPresenter = if (documentActivity is BaseActivity<*>)
                        (documentActivity as BaseActivity<*>?)?.currentDocumentPresenter
                    else null
                    // A single returned id replaces the whole selection with the found contact;
                    // true is returned even when the id is 0 or no contact is found.
                    if (data.hasExtra("contactId")) {
                        try {
                            val contactId = data.getLongExtra("contactId", 0L)
                            if (contactId != 0L) {
                                val foundContact = documentPresenter?.getContactFromRealmById(contactId)
                                if (foundContact != null) {
                                    tempContacts = arrayListOf()
                                    tempContacts!!.add(foundContact)
                                    adjustContactsList()
                                    setValue(Gson().toJsonTree(tempContacts))
                                }
                            }
                            return true
                        } catch (e: ClassCastException) {
                            return false
                        }
                    } else if (data.hasExtra("contactsIds")) {
                        try {
                            val contactsIds = data.getStringArrayListExtra("contactsIds")
                            if (contactsIds != null){
                                // Ids arrive as strings and are parsed to Long and deduplicated
                                // before the lookup; the found contacts replace the whole
                                // selection.
                                val ids = contactsIds.map { it.toLong() }.distinct()
                                val foundContacts = documentPresenter?.getContactsListFromRealmByIds(ids)
                                if (foundContacts != null) {
                                    tempContacts = arrayListOf()
                                    tempContacts!!.addAll(foundContacts)
                                    adjustContactsList()
                                    setValue(Gson().toJsonTree(tempContacts))
                                    return true
                                } else return false
                            }
                        } catch (e: ClassCastException) {
                            return false
                        }
                    }
                } catch (e: JsonParseException) {
                    return false
                }
            }
        }
        return false
    }

    override fun onValidate(value: JsonElement?, output: MutableList<String>) {
        super.onValidate(value, output)
        if (property.settings.isRequired) {
            // A required property fails when the value is JSON null or the alias entry in
            // contactMap is empty.
            if (value?.isJsonNull == true || contactMap[valueView.tag.toString()].isNullOrEmpty()) {
                val error =
                    context.getString(
                        R.string.property_view_error_required,
                        property.name
                    )
                output.add(error)
            }
        }
    }
}
