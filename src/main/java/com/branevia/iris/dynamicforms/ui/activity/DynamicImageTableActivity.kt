/*
 * Shows one marker group's data as an editable inline table and copies the edited rows back into
 * the presenter's marker groups when the screen is left. When createView runs, it wraps the
 * group's markers under the alias in a JSON object, builds a one-property form around the property
 * definition and adds an InlineFormPropertyView to the container. Leaving by the up button or by
 * back runs saveTable. saveTable matches each child view's alias to marker settings, and the
 * settings id to a group uid, then replaces that group's markers.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivityDynamicImageTableBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DCollections
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormInfo
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.MarkerGroup
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImageTablePresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DynamicImageTableView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.property.PropertyView
import com.branevia.iris.dynamicforms.ui.property.form.InlineFormPropertyView

import io.realm.RealmList

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class DynamicImageTableActivity : BaseActivity<ActivityDynamicImageTableBinding>(), DynamicImageTableView {
    override val layout: Int = R.layout.activity_dynamic_image_table

    @InjectPresenter
    lateinit var presenter: DynamicImageTablePresenter

    @ProvidePresenter
    fun providePresenter(): DynamicImageTablePresenter {
        // Falls back to -1 when the extra is absent, and the presenter receives that value as is.
        val modelId = intent.getIntExtra(MODEL_ID, -1)

        return DynamicImageTablePresenter(modelId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Handing both the activity and the presenter to data binding lets the layout reach their
        // members.
        binding.view = this
        binding.presenter = presenter
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                // The rows are copied back before finishing, while the child views still hold the
                // edited values.
                saveTable()
                finish()

                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onBackPressed() {
        // Runs the same save as the up button, so both ways out keep the edits.
        saveTable()

        super.onBackPressed()
    }

    override fun createView(property: JsonObject, alias: String, markerGroup: MarkerGroup, title: String, collections: RealmList<DCollections>?) {
        // The new array holds the group's marker objects, e.g. a group with three markers yields
        // {alias: [m1, m2, m3]}.
        val dataJson = JsonArray()
        markerGroup.markersData.forEach {
            dataJson.add(it)
        }

        val data = JsonObject()
        data.add(alias, dataJson)

        val jsonProperty = Gson().fromJson(property, JsonProperty::class.java)

        // The parsed property keeps its raw definition text in innerJson, and its display name is
        // replaced by title.
        jsonProperty.innerJson?.value = property.toString()
        jsonProperty.name = title

        // The definition must contain a "properties" array. Nested parsed properties are matched
        // to it by index, so each keeps its own raw JSON text.
        val jsonPropertyList = property.get("properties").asJsonArray
        jsonProperty.properties.forEachIndexed { index, property ->
            property?.innerJson?.value = jsonPropertyList[index].toString()
        }

        // The form structure holds this single property, which the inline view renders.
        val formStructure = FormStructure().also {
            it.properties?.add(jsonProperty)
        }

        val formInfo = FormInfo().also {
            it.structure = formStructure
            it.collections = collections
        }

        val formElement = DocumentForm().also {
            it.formInfo = formInfo
            // Through setData, so the parsed object is cached: the inline form later hands its rows
            // (an array) to setData, which then keeps this object.
            it.data?.setData(Gson().toJson(data))
        }

        // The view is appended to the container, where saveTable later finds it among the
        // children.
        InlineFormPropertyView(this, formElement, formStructure, jsonProperty, data, jsonProperty.alias, true).also {
            binding.dynamicImageTable.addView(it)
        }
    }

    /**
     * A child whose value is null is skipped; a non-null value must be a JSON array of objects.
     * Children whose alias matches no marker settings, or whose settings id matches no group uid,
     * change nothing.
     */
    private fun saveTable() {
        val viewGroup: ViewGroup = binding.dynamicImageTable
        for (index in 0 until viewGroup.childCount) {
            (viewGroup.getChildAt(index) as? PropertyView<*, *, *>)?.let {
                it.getValue()?.asJsonArray?.let { jsonArray ->
                    val settings = presenter.markerSettings.firstOrNull { settings ->
                        settings.form["alias"]?.asString == it.property.alias
                    }
                    settings?.let { imageSettings ->
                        presenter.markerGroups?.firstOrNull {
                            it.uid == imageSettings.id
                        }?.let { markerGroup ->
                            markerGroup.markersData.clear()

                            jsonArray.forEach { marker ->
                                markerGroup.markersData.add(marker.asJsonObject)
                            }
                        }
                    }
                }
            }
        }

        // Finishes even when no child matched any group.
        finish()
    }
}
