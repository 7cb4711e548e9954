/*
 * Shows the contacts picked for one form filter as removable chips and mirrors their ids into the
 * root JSON object under the property alias. On creation it reads any ids already stored there and
 * asks the hosting FilterActivity to load those contacts. Tapping the container opens the contact
 * search screen with the current ids. The picked contacts come back through handleActivityResult
 * and replace the list. contactsTemp is the shared state: every change to it is followed by
 * updateValueView to rewrite the JSON, and usually by drawContactsCells to rebuild the chips.
 */
package com.branevia.iris.dynamicforms.ui.view.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.branevia.iris.dynamicforms.ui.activity.search.ContactSearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView

class ContactFilterView(context: Context, formInfo: FormInfo,
                     property: JsonProperty, root: JsonObject?)
  : BaseFilterView<ChipGroup>(context, formInfo, property, root, R.layout.view_chip_group_filter) {

    var contactsTemp: MutableList<Contacts>? = null

    init {
        Log.v("AssignedFilterView", "alias = " + property.name)
        initialize()
    }

    private fun initialize() {
        contactsTemp = ArrayList()
        contactsModel.contacts
        // Existing ids are loaded only when the alias key is present in root and the context is a
        // FilterActivity. Chips then appear asynchronously once onSuccess fires.
        root?.get(property.alias)?.let { element ->
            val activity = context as AppCompatActivity
            if (activity is FilterActivity) {
                activity.getContactsByFilter(element.asJsonArray?.map { it.asLong },
                    object :
                        ResultListener<List<Contacts>> {
                        override fun onSuccess(value: List<Contacts>) {
                            contactsTemp?.addAll(value)
                            updateValueView()
                            drawContactsCells()
                        }

                        override fun onError(error: String) {}
                    })
            }
        }
        findViewById<FrameLayout>(R.id.filterContainer).setOnClickListener {

            // Each contact is sent as its contactId when that is set, otherwise as its id. If the
            // mapped list is not an ArrayList, an empty list is sent instead.
            val intent = ContactSearchActivity.getIntent(context, true, uniqueTag, (contactsTemp?.map { it -> it.contactId?.toString() ?: it.id.toString() } as? ArrayList<String>) ?: ArrayList())
            (context as AppCompatActivity).startActivityForResult(intent, Constants.CONTACT_REQUEST)
        }
    }

    private fun drawContactsCells() {
        // The group is cleared first so that redrawing after each change does not duplicate chips.
        findViewById<ChipGroup>(R.id.chipGroup)?.removeAllViews()
        contactsTemp?.forEach { contact: Contacts ->
            val chip = Chip(context)
            chip.text = contact.fullName
            chip.isClickable = false
            chip.isCheckable = false
            chip.setEnsureMinTouchTargetSize(false)
            chip.isCloseIconVisible = true
            chip.isChipIconVisible = false
            // Closing a chip removes both the view and the contact, then rewrites the JSON without
            // that id.
            chip.setOnCloseIconClickListener {
                findViewById<ChipGroup>(R.id.chipGroup).removeView(chip)
                contactsTemp?.remove(contact)
                updateValueView()
            }
            findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == Constants.CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {
            val alias = data?.getSerializableExtra("alias")
            // Several filter views may share request code 11, so only the view whose uniqueTag matches
            // the returned alias consumes the result.
            if (alias == uniqueTag) {
                // A non-numeric entry in contactsIds makes toLong throw. The catch then logs the
                // error and the method falls through to return false.
                try {
                    val output = (context as? FilterActivity)?.filterPresenter
                    val contactId1 =
                        if (data?.hasExtra("contactsIds") == true) {
                            data.getStringArrayListExtra("contactsIds")?.map { it.toLong() }?.distinct()
                        } else {
                            if (data?.hasExtra("contactId") == true) {
                                // An id of 0 is treated as no selection, so the result is not
                                // consumed.
                                val  id = data.getLongExtra("contactId", 0L)
                                if (id != 0L) { listOf(id)} else null

                            } else {
                                null
                            }
                        }

                    if (contactId1 != null) {
                        // The result is reported as consumed even when the presenter is
                        // unavailable and the list stays unchanged.
                        addData(output?.getContactsListFromRealmByIds(contactId1))
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    private fun addData(data: List<Contacts>?) {
        data?.let {
            contactsTemp?.clear()
            contactsTemp?.addAll(it)
            // Duplicates are removed by id, keeping the first occurrence. For example, ids [5, 5,
            // 7] become [5, 7]. The result is a new list that replaces contactsTemp.
            contactsTemp = contactsTemp?.distinctBy {it -> it.id }?.toMutableList()
            updateValueView()
            drawContactsCells()
        }
    }

    fun updateValueView() {
        // An empty selection removes the key entirely instead of storing an empty array.
        if (contactsTemp.isNullOrEmpty()) {
            root?.remove(property.alias)
        } else {
            val jsonArray = JsonArray()
            // The JSON stores each contact's id, even though the search intent may have been sent
            // contactId.
            contactsTemp?.forEach { jsonArray.add(it.id) }
            root?.add(property.alias, jsonArray)
        }
    }
}
