/*
 * Builds an editable form as a vertical list of property views and applies template rules that
 * show, hide, enable, disable, require or fill those properties. `setup` indexes the form's rules
 * by property path into `documentModel.propertyRules`, creates one view per top-level structure
 * property through `createView`, then runs `checkRules` with `firstDraw` set. `checkRules`
 * evaluates each rule's conditions with `PropertyRuleEngine` and hands the outcome to
 * `checkActions`, which runs each action forward or reversed and then pushes the changed property
 * back to its view through `updatePropertyRule`. The `views` list and the injected `documentModel`
 * are the shared state that every search and lifecycle call (`onResume`, `commit`, `validate`,
 * `onActivityResult`) works through.
 */
package com.branevia.iris.dynamicforms.ui.property.form

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Meta
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.PropertyRuleEngine
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.DefaultPlaceholder
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.property.AttachmentPropertyView
import com.branevia.iris.dynamicforms.ui.property.BarcodePropertyView
import com.branevia.iris.dynamicforms.ui.property.BoolPropertyView
import com.branevia.iris.dynamicforms.ui.property.BuildingPropertyView
import com.branevia.iris.dynamicforms.ui.property.CompanyPropertyView
import com.branevia.iris.dynamicforms.ui.property.ContactPropertyView
import com.branevia.iris.dynamicforms.ui.property.CountryPropertyView
import com.branevia.iris.dynamicforms.ui.property.DatePropertyView
import com.branevia.iris.dynamicforms.ui.property.DateTimePropertyView
import com.branevia.iris.dynamicforms.ui.property.DepartmentPropertyView
import com.branevia.iris.dynamicforms.ui.property.DynamicFormLinkProperty
import com.branevia.iris.dynamicforms.ui.property.DynamicImageProperty
import com.branevia.iris.dynamicforms.ui.property.DynamicViewLinkProperty
import com.branevia.iris.dynamicforms.ui.property.EditorPropertyView
import com.branevia.iris.dynamicforms.ui.property.EmailPropertyView
import com.branevia.iris.dynamicforms.ui.property.FloatPropertyView
import com.branevia.iris.dynamicforms.ui.property.FormDocumentTable
import com.branevia.iris.dynamicforms.ui.property.HeaderPropertyView
import com.branevia.iris.dynamicforms.ui.property.HtmlPropertyView
import com.branevia.iris.dynamicforms.ui.property.ImagePropertyView
import com.branevia.iris.dynamicforms.ui.property.NotSupportedPropertyView
import com.branevia.iris.dynamicforms.ui.property.NumberPropertyView
import com.branevia.iris.dynamicforms.ui.property.OtherPropertyView
import com.branevia.iris.dynamicforms.ui.property.PhoneNumberPropertyView
import com.branevia.iris.dynamicforms.ui.property.ProjectPropertyView
import com.branevia.iris.dynamicforms.ui.property.PropertyView
import com.branevia.iris.dynamicforms.ui.property.RadioPropertyVerticalView
import com.branevia.iris.dynamicforms.ui.property.RadioPropertyView
import com.branevia.iris.dynamicforms.ui.property.SelectionADVPropertyView
import com.branevia.iris.dynamicforms.ui.property.SelectionPropertyView
import com.branevia.iris.dynamicforms.ui.property.SignaturePropertyView
import com.branevia.iris.dynamicforms.ui.property.TaskListPropertyView
import com.branevia.iris.dynamicforms.ui.property.TaskPropertyView
import com.branevia.iris.dynamicforms.ui.property.TextAreaPropertyView
import com.branevia.iris.dynamicforms.ui.property.TextPropertyView
import com.branevia.iris.dynamicforms.ui.property.UserPropertyView
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.PropertyUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector

import java.util.ArrayList
import java.util.LinkedHashMap

class FormStructureView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Resolved lazily from `Injector` on first use and shared by every instance, because it
         * lives in the companion object.
         */
        private val networkUtils: NetworkUtils by lazy { Injector().networkUtils }

        /**
         * Picks the view class from the property's type string, and any unknown type gets
         * `OtherPropertyView`. The online check runs only once, when the view is built, so a
         * network-backed view created offline stays a `NotSupportedPropertyView` until it is
         * rebuilt. ATTACHMENT and DYNAMIC_IMAGE cast `context` to `BaseActivity` to reach its
         * `mvpDelegate`, so they need an activity context of that type.
         */
        fun createView(context: Context, document: DocumentForm, structure: FormStructure, property: JsonProperty,
                       data: JsonObject): PropertyView<*, *, *> {
            // Network-backed types fall back to NotSupportedPropertyView while offline
            return when (property.type) {
                "ATTACHMENT" -> (AttachmentPropertyView(context, document, property, data, structure))
                        .also { it.init((context as BaseActivity<*>).mvpDelegate) }
                "BARCODE" -> BarcodePropertyView(context, property, data, document, structure)
                "BOOLEAN" -> BoolPropertyView(context, property, data, document, structure)
                "BUILDING" -> BuildingPropertyView(context, document, property, data, structure)
                "COMPANY" -> if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                else CompanyPropertyView(context, property, data, document, structure)
                "CONTACT" -> if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                else ContactPropertyView(context, property, data, document, structure)
                "COUNTRY" -> if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                else CountryPropertyView(context, property, data, document, structure)
                "DATE" -> DatePropertyView(context, property, data, document, structure)
                "DATETIME" -> DateTimePropertyView(context, property, data, document, structure)
                "DEPARTMENT" -> if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                else DepartmentPropertyView(context, document, property, data, structure)
                "DF_LINK" -> if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                else DynamicFormLinkProperty(context, property, data, document, structure)
                "DF_TABLE" -> if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                else FormDocumentTable(context, property, data, document, structure)
                "DF_VIEW" -> if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                else DynamicViewLinkProperty(context, property, data, document, structure)
                "DYNAMIC_IMAGE" -> (DynamicImageProperty(context, property, data, document, structure))
                        .also { it.init((context as BaseActivity<*>).mvpDelegate) }
                "EMAIL" -> EmailPropertyView(context, property, data, document, structure)
                "EDITOR" -> EditorPropertyView(context, property, data, document, structure)
                "FLOAT" -> FloatPropertyView(context, property, data, document, structure)
                "FORM" ->
                if (property.isMultiple)
                    // A multiple FORM property becomes an inline form bound to its alias; a single
                    // one becomes a `FormPropertyView`, which takes its arguments in a different
                    // order.
                    InlineFormPropertyView(context, document, structure, property, data, property.alias)
                else FormPropertyView(document, structure, context, property, data)

                "HEADER" -> HeaderPropertyView(context, property, data, document, structure)
                "HTML" -> HtmlPropertyView(context, property, data, document, structure)

                "IMAGE" -> ImagePropertyView(context, property, data, document, structure)
                "NUMBER" -> NumberPropertyView(context, property, data, document, structure)
                "PHONE_NUMBER" -> PhoneNumberPropertyView(context, property, data, document, structure)
                "PROJECT" ->
                    if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                    else ProjectPropertyView(context, property, data, document, structure)
                "RADIO" ->
                    if ((property.settings.options.size) > 3)
                        // Four or more options, for example 4, use the vertical radio view; three
                        // or fewer use `RadioPropertyView`.
                        RadioPropertyVerticalView(context, property, data, document, structure)
                    else
                        RadioPropertyView(context, property, data, document, structure)
                "RELATED_PLANS" -> if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                else OtherPropertyView(context, property, data, document, structure)
                "SELECTION" -> SelectionPropertyView(context, property, data, document, structure)
                "SELECTION_ADV" -> SelectionADVPropertyView(context, property, data, document, structure)
                "SIGNATURE" -> SignaturePropertyView(context, property, data, document, structure)
                "TASK" -> if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                else TaskPropertyView(context, property, data, document, structure)
                "TASK_LIST" -> if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                else TaskListPropertyView(context, property, data, document, structure)
                "TEAM" -> if (!networkUtils.isOnline()) NotSupportedPropertyView(context, property, data, document, structure)
                else OtherPropertyView(context, property, data, document, structure)
                "TEXT" -> TextPropertyView(context, property, data, document, structure)
                "TEXTAREA" -> TextAreaPropertyView(context, property, data, document, structure)
                "USER" -> UserPropertyView(context, property, data, document, structure)
                else -> OtherPropertyView(context, property, data, document, structure)
            }
        }
    }

    /**
     * Holds only the top-level views, in the order they were added. Nested views are reached
     * through each `FormPropertyView`'s own `views`.
     */
    val views: ArrayList<PropertyView<*, *, *>> = ArrayList()
    /**
     * Assigned in `setup`. `setValueRule` dereferences it with `!!`, so `setup` must run first.
     */
    private var data: FormData? = null

    /**
     * Maps each reversible action type to its opposite so `doRevertActions` can undo an action
     * when its rule turns false. READONLY and VALUE have no entry, so they are never reverted.
     */
    private val reversedMap: MutableMap<String, String> = LinkedHashMap()

    /**
     * Supplies the rule index, `allProperties` and the current template, and is resolved on first
     * access.
     */
    val documentModel: DocumentsModel by lazy { Injector().documentModel }

    /**
     * Fills the reverse map symmetrically, so looking up a type twice returns the original type,
     * which `doRevertActions` relies on.
     */
    init {
        orientation = VERTICAL
        clipToPadding = false

        reversedMap["SHOW"] = "HIDE"
        reversedMap["ENABLE"] = "DISABLE"
        reversedMap["HIDE"] = "SHOW"
        reversedMap["DISABLE"] = "ENABLE"
        reversedMap["REQUIRED"] = "NOT_REQUIRED"
        reversedMap["NOT_REQUIRED"] = "REQUIRED"
    }

    /**
     * Looks the view up by path first and by alias only when that fails. It then swaps in the
     * changed property object and lets the view re-apply its rules.
     */
    private fun updatePropertyRule(jsonProperty: JsonProperty) {
        var view = findPropertyViewByPath(jsonProperty.path, views)

        // A path miss can happen when a view's property has a different path object, so the alias
        // is the fallback key.
        if (view == null) {
            view = findPropertyViewByAlias(jsonProperty.alias, views)
        }

        if (view == null) {
            Log.d("PropertyNotFound", "I cannot find property ${jsonProperty.alias}")
            return
        }

        // The view must hold the same property object that the rule actions just changed, or
        // `updateRules` would read stale flags.
        view.property = jsonProperty

        // Form containers have their visibility toggled here directly from `isHidden`; other views
        // only log before `updateRules`.
        if (view is FormPropertyView) {
            if (jsonProperty.isHidden) view.rootView?.visibility = View.GONE
            else view.rootView?.visibility = View.VISIBLE
        } else
            Log.d("updatedPropertyView", "${view.nameView.text}")

        view.updateRules()
    }

    /**
     * Runs a depth-first, pre-order search, so the first match in document order wins. The
     * `return` inside `forEach` leaves the whole function because the lambda is inlined. A null
     * list returns null, and a null alias matches a property whose alias is null.
     */
    fun findPropertyByAlias(alias: String?, properties: List<JsonProperty>?): JsonProperty? {
        properties?.forEach { item ->
            if (item.alias == alias)
                return item
            else if (item.hasProperties()) {
                findPropertyByAlias(alias, item.properties)?.let {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Uses the same depth-first search as `findPropertyByAlias`, but over views, and it descends
     * only into `FormPropertyView` children.
     */
    fun findPropertyViewByPath(path: String?, propertyViews: List<PropertyView<*, *, *>>?): PropertyView<*, *, *>? {
        propertyViews?.forEach { item ->
            if (item.property.path == path)
                return item
            else if (item is FormPropertyView) {
                findPropertyViewByPath(path, item.views)?.let {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Descends only when the property reports children and the view is a `FormPropertyView`, so
     * children of other view types are never searched.
     */
    fun findPropertyViewByAlias(alias: String?, properties: List<PropertyView<*, *, *>>?): PropertyView<*, *, *>? {
        properties?.forEach { item ->
            if (item.property.alias == alias)
                return item
            else if (item.property.hasProperties()) {
                if (item is FormPropertyView) {
                    findPropertyViewByAlias(alias, item.views)?.let {
                        return it
                    }
                }
            }
        }
        return null
    }

    /**
     * Each property gets two passes: pass 0 uses the rules indexed for its path in `setup`, and
     * pass 1 uses the document's template rules. A rule is kept when at least one of its
     * conditions refers to this property's alias. In the template pass, a condition on
     * WORKFLOW_STATE, DATETIME or PROJECT also counts when another condition of the rule names
     * this property, or on the first draw.
     */
    fun checkRules(document: DocumentForm, properties: List<JsonProperty>?, firstDraw: Boolean = false) {
        properties?.forEach { property ->

            for (j in 0..1) {
                // Selects the rule source for this pass: j == 0 reads the per-path index, and j ==
                // 1 reads the whole template rule list.
                val rules = (if (j == 0) documentModel.propertyRules[property.path]
                else document.templateRules)
                val filteredRulesList = rules?.filter { rule ->
                    val filteredConditionList = rule.conditions?.filter { condition ->
                        fun checkRulesForMeta(): Boolean {
                            // On the first draw, `firstDraw` makes this return true, so such a
                            // template rule is selected for every property in the list and its
                            // actions run once per property.
                            val ruleConditions = rule.conditions ?: return true
                            return ruleConditions.find { condition1 ->
                                property.alias == condition1.propertyMeta?.meta()?.alias
                            } != null || firstDraw
                        }
                        when {
                            property.alias == condition.propertyMeta?.meta()?.alias -> true
                            j == 1 -> when (condition.propertyMeta?.meta()?.alias) {
                                "WORKFLOW_STATE", "DATETIME", "PROJECT" -> checkRulesForMeta()
                                else -> false
                            }
                            else -> false
                        }
                    }
                    // A rule whose conditions are null drops out here, which is why the `!!` below
                    // cannot fail.
                    filteredConditionList != null && filteredConditionList.isNotEmpty()
                }

                // Evaluates the kept rules one by one and sends each result to `checkActions`,
                // even when the result is false, so false rules revert their actions.
                filteredRulesList?.forEach { rule ->
                    var isTrueAnd = true
                    var isTrueOR = false
                    // Example: an AND rule with conditions true, false, true stops after the
                    // second condition with `isTrueAnd` false, so its actions are reverted. An OR
                    // rule with false, true stops after the second condition with `isTrueOR` true,
                    // so its actions run forward.
                    for (condition in rule.conditions!!) {
                        // A fresh engine is built for each condition and checks it against the
                        // document's current data.
                        val ruleEngine = PropertyRuleEngine(condition, document)

                        when (rule.conditionsJoin) {
                            "AND" -> {
                                isTrueAnd = isTrueAnd && ruleEngine.checkRule()

                                if (property.name == condition.propertyMeta?.meta()?.alias)
                                    Log.d("isTrueAnd PROPERTY + ${property.name}", "$isTrueAnd")
                                else
                                    Log.d("AND TEMPLATE META + ${condition.propertyMeta?.meta()?.alias}", "$isTrueAnd")
                            }
                            "OR" -> {
                                isTrueOR = isTrueOR || ruleEngine.checkRule()

                                if (property.name == condition.propertyMeta?.meta()?.alias)
                                    Log.d("isTrueOR PROPERTY + ${property.name}", "$isTrueOR")
                                else
                                    Log.d("OR TEMPLATE META + ${condition.propertyMeta?.meta()?.alias}", "$isTrueOR")
                            }
                        }

                        // `last()` is compared by equality rather than position, so an earlier
                        // condition equal to the last one also ends the loop. With a join other
                        // than AND or OR, neither flag changes and the rule always counts as
                        // false.
                        if (!isTrueAnd || isTrueOR || condition == rule.conditions?.last()) {
                            break
                        }
                    }

                    // The result counts as true only when the flag matching the rule's own join is
                    // set.
                    checkActions(rule,
                            isTrueAnd && rule.conditionsJoin == "AND" || isTrueOR && rule.conditionsJoin == "OR",
                            document)
                }
            }
        }
    }

    /**
     * Resolves each action's target property and runs the action forward when `isFront` is true,
     * or reversed otherwise. Each action has its own try block, so one failing action does not
     * stop the rest.
     */
    private fun checkActions(currentRule: TemplateRules, isFront: Boolean, document: DocumentForm) {
        currentRule.actions?.forEach { action ->
            try {
                // A bracketed property string is split on `","`, `["` and `"]` and joined with
                // dots, so `["section","field"]` becomes `section.field`. Without that string, the
                // path from the action's meta is used instead.
                var currentProperty: JsonProperty?
                val property = if (action.property != null) "${Regex("\",\"|\\[\"|\"\\]").split(action.property
                        ?: "").filter { it.isNotEmpty() }.joinToString(".")}"
                else        action.propertyMeta?.meta()?.path

                // Searches all known properties first and falls back to the current template's
                // structure.
                currentProperty = documentModel.findPropertyByPath(property, documentModel.allProperties)
                if (null == currentProperty) {
                    currentProperty = documentModel.findPropertyByPath(property, documentModel.currentTemplate?.formInfo?.structure?.properties)
                }

                if (currentProperty != null) {
                    if (isFront)
                        doActions(action, currentProperty)
                    else
                        doRevertActions(action, currentProperty)
                } else {
                    Log.d("RULES:", "EMPTY PROPERTY!")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Gathers views of the given type depth-first, descending only into `FormPropertyView`
     * children. Each match builds a new list through `plus`. If the starting accumulator is null,
     * the result stays null.
     */
    fun findPropertyViewsGroupedByType(type: String?, properties: List<PropertyView<*, *, *>>?, groupedProperties: MutableList<PropertyView<*, *, *>>?): MutableList<PropertyView<*, *, *>>? {
        var groupedProperties: MutableList<PropertyView<*, *, *>>? = groupedProperties
        properties?.forEach { item ->
            if (item.property.type == type)
                groupedProperties = groupedProperties?.plus(item)?.toMutableList()
            else if (item.property.hasProperties()) {
                if (item is FormPropertyView)
                    groupedProperties = findPropertyViewsGroupedByType(type, item.views, groupedProperties)
            }
        }

        return groupedProperties
    }

    /**
     * Clears every building view whose selected building's parent is the given view's selected
     * building, and does so recursively. Every element and `view` must be `BuildingPropertyView`s
     * because of the casts.
     */
    fun clearBuildingChildren(view: PropertyView<*, *, *>, buildingsViewList: List<PropertyView<*, *, *>>?) {
        buildingsViewList?.forEach { propertyView ->
            if ((propertyView as BuildingPropertyView).selectedBuilding?.parentId != null && propertyView.selectedBuilding?.parentId == (view as BuildingPropertyView).selectedBuilding?.id) {
                // The recursion runs before the clear because it reads this child's selected id to
                // find the grandchildren, and that id is gone once the selection is cleared.
                clearBuildingChildren(propertyView, buildingsViewList)
                propertyView.clearBuildingSelection()
            }
        }
    }

    /**
     * Temporarily rewrites the shared action to its opposite type, runs it, and then maps it back.
     * For example, HIDE becomes SHOW, which calls `setHiddenProperty(false)`, and then becomes
     * HIDE again. The restore is needed because the same `RuleAction` object is evaluated again on
     * later rule checks.
     */
    private fun doRevertActions(action: RuleAction, property: JsonProperty) {
        try {
            var revertType = reversedMap[action.type]
            if (revertType != null) {
                action.type = revertType
                doActions(action, property)

                revertType = reversedMap[revertType]
                if (revertType != null)
                    action.type = revertType
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes the property's flags in place and then syncs its view through `updatePropertyRule`.
     * DISABLE and READONLY both make it read-only. Unknown types change nothing but still trigger
     * the view update.
     */
    private fun doActions(action: RuleAction, property: JsonProperty) {
        try {
            when (action.type) {
                "DISABLE" -> property.setReadOnly()
                "NOT_REQUIRED" -> property.setRequired(false)
                "READONLY" -> property.setReadOnly()
                "HIDE" -> property.setHiddenProperty(true)
                "SHOW" -> property.setHiddenProperty(false)
                "VALUE" -> {
                    // This returns from `doActions` itself, so a VALUE action with no value also
                    // skips `updatePropertyRule`.
                    if (action.value == null) return

                    // Uses the same view lookup order as `updatePropertyRule`: path first, then
                    // alias.
                    val view = findPropertyViewByPath(property.path, this.views)
                            ?: findPropertyViewByAlias(property.alias, this.views)
                    // Date values are parsed as a `DefaultPlaceholder` JSON object and only its
                    // inner `val` is passed; any other value is turned into a JSON tree by Gson.
                    if (property.type == "DATE" || property.type == "DATETIME")
                        view?.setValue(Gson().fromJson(action.value, DefaultPlaceholder::class.java).`val`)
                    else
                        view?.setValue(Gson().toJsonTree(action.value))
                }
                "REQUIRED" -> property.setRequired(true)
                "ENABLE" -> property.setEnabled(true)
            }

            // Runs after every action type except a VALUE action with no value, so the view always
            // sees the updated property flags.
            updatePropertyRule(property)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Walks nested JSON objects one path segment at a time. The last segment returns its element,
     * which may be null. A missing middle segment returns the deepest object reached; for example,
     * `["a","b","c"]` with `a` present but `a.b` missing returns the object at `a`. An empty array
     * returns `rootData`. Gson's `asJsonObject` throws if a middle segment is not an object.
     */
    fun findPropertyDataByPath(rootData: JsonObject, pathArray: Array<String>): JsonElement? {
        var fixedData = rootData

        for ((index, path) in pathArray.withIndex()) {
            //Last path segment: return its value
            if (index == pathArray.size - 1) {
                return fixedData.get(path)
            } else {
                //Missing segment: return the deepest object reached so far
                if (fixedData.get(path) == null) {
                    return fixedData
                } else {
                    fixedData = fixedData.get(path).asJsonObject
                }
            }
        }

        return rootData
    }

    /**
     * Takes the dotted path from the property's inner JSON `path` field and writes the action into
     * the form data at that path. It stores the value's string form on the property and then
     * serializes the updated data back into `data`. Nothing happens when there is no path.
     */
    fun setValueRule(action: RuleAction, property: JsonProperty, document: DocumentForm) {
        val pathArray = property.innerJson?.json?.asJsonObject?.get("path")?.asString?.split(".")?.toTypedArray()
        pathArray?.let {
            val fixedData = PropertyUtils.updateDataByPropertyPath(data!!.data, it, action)

            if (action.value != null) property.innerJson?.value = "${action.value}"

            //Now save whole data in model
            data?.setData(Gson().toJson(fixedData))
        }
    }

    /**
     * Clearing the layout and the view list first makes a repeated call rebuild the form instead
     * of duplicating it.
     */
    fun setup(form: DocumentForm, data: FormData) {
        removeAllViews()
        views.clear()
        this.data = data
        if (this.data == null) {
            this.data = FormData()
        }

        // Builds the per-path rule index used by `checkRules` pass 0. Entries are only added or
        // replaced here, never removed.
        documentModel.allProperties.forEach { property ->

            var rules: List<TemplateRules>?
            rules = form.formInfo?.rules?.filter {
                // Matches conditions first by the path in their property meta.
                it.conditions?.filter { condition ->
                    condition.propertyMeta?.meta()?.path == property.path
                }?.isNotEmpty() == true
            }

            // Falls back to the raw bracketed property string, normalized to a dotted path in the
            // same way `checkActions` does. When neither match finds a rule, the property is
            // skipped and `return@forEach` moves on to the next one.
            if (rules.isNullOrEmpty()) {
                rules = form.formInfo?.rules?.filter {
                    it.conditions?.filter { condition ->
                        condition.property != null && condition.property!!.split(Regex("\",\"|\\[\"|\"\\]"))
                                .filter { it.isNotEmpty() }.joinToString(".") == property.path
                    }?.isNotEmpty() == true
                }

                if (rules.isNullOrEmpty())
                    return@forEach
            }
            // A property with a null path is stored under the empty-string key.
            documentModel.propertyRules.put(property.path ?: "", rules.toMutableList())
        }
        // Views must exist before the rules run, because rule actions update views found in
        // `views`.
        form.formInfo?.let { findProperties(context, it.structure?.properties, this.data, it.structure, form) }
        // Runs every rule once with `firstDraw` set, so template rules on WORKFLOW_STATE, DATETIME
        // or PROJECT apply at startup.
        checkRules(form, documentModel.allProperties, true)
    }

    /**
     * Adds one view per property, in order, to both the layout and `views`. `formStructure` and
     * `data` must be non-null.
     */
    fun findProperties(context: Context, properties: List<JsonProperty>?, data: FormData?, formStructure: FormStructure?, form: DocumentForm) {
        properties?.forEach { property ->
            if (property.isInline && property.isMultiple) {
                // An inline multiple property goes straight to `InlineFormPropertyView` without
                // passing through `createView`.
                val v = InlineFormPropertyView(context, form, formStructure!!, property, data!!.data, property.alias)
                Log.d("DRAW INLINE MUL VIEW", "${property.alias}")
                // Re-applies the property's current hidden flag through its setter before the view
                // is attached.
                property.setHiddenProperty(property.isHidden)
                addView(v)
                views.add(v)
            } else {
                // If building one view throws, only that property is skipped and the rest of the
                // form is still drawn.
                try {
                    val v = createView(context, form, formStructure!!, property, data!!.data)
                    Log.d("DRAW VIEW", "${property.alias}")
                    property.setHiddenProperty(property.isHidden)
                    addView(v)
                    views.add(v)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Switches each top-level view to view-only mode and then has it re-check its required state.
     */
    fun setViewOnly() {
        views.forEach {
            it.setViewOnlyMode(true)
            it.checkIsRequiredField(it)
        }
    }

    /**
     * Forwards the resume to each top-level view, in list order.
     */
    fun onResume() {
        views.forEach { it.onResumeView() }
    }

    /**
     * Every view writes into `meta` before `meta.commit()` runs once at the end.
     */
    fun commit(meta: Meta) {
        views.forEach { it.commit(meta) }
        meta.commit()
    }

    /**
     * Each view appends its own messages to the shared list, so an empty result means the form
     * passed.
     */
    fun validate(): List<String> {
        val errors = arrayListOf<String>()
        views.forEach { it.validate(errors) }
        return errors
    }

    /**
     * A result with null data is ignored. Otherwise views are asked in order, and the first one
     * that handles the result stops the loop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        views.forEach {
            if (data != null) {
                if (it.handleActivityResult(requestCode, resultCode, data))
                    return
            }
        }
    }
}
