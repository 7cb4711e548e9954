/*
 * Narrows a list of document forms to those that match every active entry of a filter, reading
 * each form's value from either its form data or its meta data. filterDocumentForms walks the
 * filter's properties in order, and each property with a non-null selected value replaces the
 * working list with a filtered copy, so the conditions combine as a logical AND. Inside one
 * property a form usually passes when any selected value matches, but numbers and dates pass on an
 * inclusive range. The property's type picks how a stored value (a single object, an array, a
 * string or a number) is parsed with Gson and compared. Any exception thrown while checking one
 * form keeps that form rather than dropping it.
 */
package com.branevia.iris.dynamicforms.utils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.utils.extension.detach
import com.branevia.iris.dynamicforms.utils.formatter.DateTimeFormatter
import com.google.gson.reflect.TypeToken

/**
 * Holds no state; its only logic is the companion function, which is called without an instance.
 */
class DocumentFormsFilterUtils {

    /**
     * The companion makes filterDocumentForms callable as
     * DocumentFormsFilterUtils.filterDocumentForms(...) with no instance, and it shares no state
     * between calls.
     */
    companion object {
        /**
         * Returns the forms that pass every filter property that has a selected value. Properties
         * whose alias is missing from the selected data, or maps to JSON null, are skipped and
         * remove no form. Forms are checked independently, and a form is dropped as soon as one
         * property rejects it.
         */
        fun filterDocumentForms(
            documentFormsList: List<DocumentForm>,
            documentFilter: Filter
        ): List<DocumentForm> {
            // Reassigned once per active filter property, so each pass filters the survivors of
            // the previous pass, and the input list itself is never mutated. For example, with
            // filters A and B, a form must pass A and then B to stay.
            var filtredDocumentFormsList = documentFormsList
            // Selected values are keyed by each filter property's alias, and that alias is looked
            // up again in every branch below.
            val selectedFiltersDataJson = documentFilter.filterData.data
            for (filterProperty in documentFilter.filters) {
                // Only properties with a real selected value narrow the list, so an empty or
                // cleared selection leaves the current list unchanged.
                if (selectedFiltersDataJson.has(filterProperty.alias) &&
                    !selectedFiltersDataJson.get(filterProperty.alias).isJsonNull) {
                    // The lambda's result is the isCompatibleFilter flag. It starts false, so any
                    // branch that never sets it removes the form.
                    filtredDocumentFormsList = filtredDocumentFormsList.filter { form ->
                        var isCompatibleFilter = false
                        // Every throw inside the check is caught below and turns into keeping the
                        // form. A malformed record or a selected list with too few entries
                        // therefore never hides a form.
                        try {
                            // Only paths starting with "data." are resolved against the form's
                            // data object; "meta." paths go to the branch below, and any other or
                            // empty path keeps the form.
                            if (!filterProperty.filterPath.isNullOrEmpty() &&
                                filterProperty.filterPath?.startsWith("data.") == true
                            ){
                                // If the form has no data object, the flag stays false and the
                                // form is dropped.
                                val formDataJsonObject = form.detach().data?.data
                                // Turns the configured path into segments for
                                // PropertyUtils.getJsonValue, e.g. "data.address.city" becomes
                                // ["address", "city"].
                                var formDataPath = filterProperty.filterPath?.removePrefix("data.")?.split(".")?.toTypedArray()

                                // selection values are read from the parent object of the configured path
                                if (filterProperty.type == "SELECTION_ADV") {
                                    // For example, a path "data.items.value" becomes ["items"], so
                                    // the whole selection object or array is fetched and the
                                    // configured valueField is read from each element later.
                                    formDataPath = formDataPath?.dropLast(1)?.toTypedArray()
                                }

                                // A null data object or a null path leaves the flag false, so the
                                // form is excluded.
                                if (formDataJsonObject != null && formDataPath != null) {
                                    // The value found at the path drives every comparison below. A
                                    // null result means the form has no value for this property
                                    // and it is dropped.
                                    val propertyValue = PropertyUtils.getJsonValue(
                                        form,
                                        formDataJsonObject,
                                        formDataPath
                                    )

                                    // Selected values come in three shapes: an array (choices or
                                    // range bounds), a primitive (free text or a single id), or
                                    // something else, which keeps the form.
                                    if (propertyValue != null) {
                                        // For array selections a form passes when any selected id
                                        // is among the record's ids, or, for numbers and dates,
                                        // when the record lies in the range.
                                        if (selectedFiltersDataJson.get(filterProperty.alias).isJsonArray) {
                                            // Each type parses the record value into its own model
                                            // class, because ids live in different fields per type
                                            // (contactId, companyId, _id, projectId, id,
                                            // countryId, userId).
                                            when (filterProperty.type) {
                                                "CONTACT" -> {
                                                    // json array in data
                                                    val filterValueArray =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map { it.asLong }
                                                    // json object record value
                                                    if (propertyValue is JsonObject) {
                                                        // A single contact record passes only if its
                                                        // contactId is one of the selected ids.
                                                        val value = Gson().fromJson<Contacts>(
                                                            propertyValue,
                                                            Contacts::class.java
                                                        )

                                                        // Selected ids were read as longs, so the contact id
                                                        // is matched against a List<Long>.
                                                        isCompatibleFilter = filterValueArray.contains(value.contactId)
                                                        // json array
                                                    } else if (propertyValue is JsonArray) {
                                                        // The TypeToken keeps the generic List<Contacts>
                                                        // type at runtime so Gson can build a typed list
                                                        // from the JSON text.
                                                        val listType = object : TypeToken<List<Contacts>>() {}.type
                                                        // Several linked contacts are reduced to their ids,
                                                        // so one form can match through any of them.
                                                        val valuesList = Gson().fromJson<List<Contacts>>(propertyValue.toString(), listType)
                                                            .toList().map { it.contactId }

                                                        // The first selected id found among the record's ids
                                                        // sets the flag and stops the scan. An empty
                                                        // selection leaves the flag false and drops the
                                                        // form.
                                                        if (filterValueArray.isNotEmpty()) {
                                                            for (id in filterValueArray) {
                                                                if (valuesList.contains(id)) {
                                                                    isCompatibleFilter = true
                                                                    break
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                "DEPARTMENT" -> {
                                                    // json array in data
                                                    val filterValueArray =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map { it.asString.trim() }
                                                    // json object record value
                                                    if (propertyValue is JsonObject) {
                                                        // Only a single department object is handled. An
                                                        // array value leaves the flag false, so such forms
                                                        // are dropped.
                                                        val value = Gson().fromJson<Department>(
                                                            propertyValue,
                                                            Department::class.java
                                                        )

                                                        // Uses id when present and falls back to
                                                        // departmentId, compared with the trimmed selected
                                                        // strings; e.g. selected [" d1 "] matches a record
                                                        // whose id is "d1".
                                                        isCompatibleFilter = filterValueArray.contains(value.id ?: value.departmentId)
                                                    }
                                                }
                                                "COMPANY" -> {
                                                    // json array in data
                                                    val filterValueArray =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map { it.asLong}
                                                    // json object record value
                                                    if (propertyValue is JsonObject) {
                                                        // A single company record is matched by its
                                                        // companyId against the selected long ids.
                                                        val value = Gson().fromJson<Company>(
                                                            propertyValue,
                                                            Company::class.java
                                                        )

                                                        // A company with a null companyId cannot match a
                                                        // list of longs, so the form is dropped.
                                                        isCompatibleFilter = filterValueArray.contains(value.companyId)
                                                        // json array
                                                    } else if (propertyValue is JsonArray) {
                                                        // Gson needs this TypeToken to deserialize the JSON
                                                        // array text into List<Company>.
                                                        val listType = object : TypeToken<List<Company>>() {}.type
                                                        // mapNotNull discards companies without an id, so
                                                        // only real ids take part in the match.
                                                        val valuesList = Gson().fromJson<List<Company>>(propertyValue.toString(), listType)
                                                            .toList().mapNotNull { it.companyId }

                                                        // Any-match: one shared company id is enough, and an
                                                        // empty selection drops the form.
                                                        if (filterValueArray.isNotEmpty()) {
                                                            for (id in filterValueArray) {
                                                                if (valuesList.contains(id)) {
                                                                    isCompatibleFilter = true
                                                                    break
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                "TASK" -> {
                                                    // Task filters select long ids, matched against each
                                                    // task's _id field.
                                                    val filterValueArray =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map { it.asLong }
                                                    // Single task object case: the form passes if the
                                                    // task's _id is selected.
                                                    if (propertyValue is JsonObject) {
                                                        // Gson maps the JSON object onto Task, so only its
                                                        // _id is compared.
                                                        val value = Gson().fromJson(
                                                            propertyValue,
                                                            Task::class.java
                                                        )

                                                        // Exact id membership; a task with no _id does not
                                                        // match.
                                                        isCompatibleFilter = filterValueArray.contains(value._id)
                                                    } else if (propertyValue is JsonArray) {
                                                        // The TypeToken gives Gson the generic element type
                                                        // for the task list.
                                                        val listType = object : TypeToken<List<Task>>() {}.type
                                                        // Tasks without an _id are dropped before matching.
                                                        val valuesList = Gson().fromJson<List<Task>>(propertyValue.toString(), listType)
                                                            .toList().mapNotNull { it._id }

                                                        // Passes if any selected task id appears on the
                                                        // form; an empty selection drops the form.
                                                        if (filterValueArray.isNotEmpty()) {
                                                            for (id in filterValueArray) {
                                                                if (valuesList.contains(id)) {
                                                                    isCompatibleFilter = true
                                                                    break
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                "PROJECT" -> {
                                                    // Project selections are long ids.
                                                    val filterValueArray =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map { it.asLong }
                                                    // A single project is matched through its id field,
                                                    // while the array branch below uses projectId.
                                                    if (propertyValue is JsonObject) {
                                                        // The single project object is deserialized into
                                                        // ProjectWrapper.
                                                        val value = Gson().fromJson<ProjectWrapper>(
                                                            propertyValue,
                                                            ProjectWrapper::class.java
                                                        )

                                                        // Membership test of the project's id in the
                                                        // selected ids.
                                                        isCompatibleFilter = filterValueArray.contains(value.id)
                                                    } else if (propertyValue is JsonArray) {
                                                        // The TypeToken lets Gson read the array as
                                                        // List<ProjectWrapper>.
                                                        val listType = object : TypeToken<List<ProjectWrapper>>() {}.type
                                                        // Here each element contributes projectId, and null
                                                        // ids are removed.
                                                        val valuesList = Gson().fromJson<List<ProjectWrapper>>(propertyValue.toString(), listType)
                                                            .toList().mapNotNull { it.projectId }

                                                        // Any-match over the selected project ids; an empty
                                                        // selection drops the form.
                                                        if (filterValueArray.isNotEmpty()) {
                                                            for (id in filterValueArray) {
                                                                if (valuesList.contains(id)) {
                                                                    isCompatibleFilter = true
                                                                    break
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                "BUILDING" -> {
                                                    // Building ids are compared as untrimmed strings.
                                                    val filterValuesList =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map { it.asString }

                                                    // Single building object: the form passes if its id
                                                    // is selected.
                                                    if (propertyValue is JsonObject) {
                                                        // The record object is read into Building to get its
                                                        // id.
                                                        val building = Gson().fromJson(
                                                            propertyValue,
                                                            Building::class.java
                                                        )
                                                        // String membership, so selected ids must equal the
                                                        // building id exactly, including case and spaces.
                                                        isCompatibleFilter = filterValuesList.contains(building.id)
                                                    } else if (propertyValue is JsonArray) {
                                                        // The TypeToken lets Gson build List<Building> from
                                                        // the array text.
                                                        val listType = object : TypeToken<List<Building>>() {}.type
                                                        // Collects the non-null building ids linked to the
                                                        // form.
                                                        val buildingsIdsList = Gson().fromJson<List<Building>>(
                                                            propertyValue.toString(),
                                                            listType
                                                        ).toList().mapNotNull { it.id }

                                                        // Passes on the first selected building id that the
                                                        // form contains.
                                                        if (filterValuesList.isNotEmpty()) {
                                                            for (id in filterValuesList) {
                                                                if (buildingsIdsList.contains(id)) {
                                                                    isCompatibleFilter = true
                                                                    break
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                "COUNTRY" -> {
                                                    // Country selections are long ids, matched against
                                                    // countryId.
                                                    val filterValuesList =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map { it.asLong }
                                                    // Single country object case.
                                                    if (propertyValue is JsonObject) {
                                                        // The record is read into CountryWrapper to obtain
                                                        // countryId.
                                                        val country: CountryWrapper =
                                                            Gson().fromJson(propertyValue, CountryWrapper::class.java)
                                                        // The form passes if its countryId is among the
                                                        // selected ids.
                                                        isCompatibleFilter = filterValuesList.contains(country.countryId)
                                                    } else if (propertyValue is JsonArray) {
                                                        // The TypeToken lets Gson read the array as a list
                                                        // of countries.
                                                        val listType = object : TypeToken<List<CountryWrapper>>() {}.type
                                                        // Countries without an id are skipped.
                                                        val countriesIdsList = Gson().fromJson<List<CountryWrapper>>(
                                                            propertyValue.toString(),
                                                            listType
                                                        ).toList().mapNotNull { it.countryId }

                                                        // Any-match across the selected countries; an empty
                                                        // selection drops the form.
                                                        if (filterValuesList.isNotEmpty()) {
                                                            for (id in filterValuesList) {
                                                                if (countriesIdsList.contains(id)) {
                                                                    isCompatibleFilter = true
                                                                    break
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                "SELECTION" -> {
                                                    // Plain selection options are compared as trimmed
                                                    // strings on both sides.
                                                    val filterValuesList =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map {
                                                                // Trimming here and on the record values makes "
                                                                // red" and "red " equal.
                                                                it.asString.trim()
                                                        }

                                                    // The record may hold several chosen options (an
                                                    // array) or one; both are normalized to a list of
                                                    // strings.
                                                    val filterPropValueList: List<String>
                                                    // Multi-choice records contribute every option, e.g.
                                                    // ["a", "b"] passes a selection of ["b"].
                                                    if (propertyValue is JsonArray) {
                                                        filterPropValueList =
                                                            propertyValue.asJsonArray.map { it.asString.trim() }

                                                    } else if (propertyValue.isJsonObject) {
                                                        // The object case wraps the record in a one-element
                                                        // list so the match loop below can run the same way.
                                                        filterPropValueList =
                                                            listOf(propertyValue.asJsonObject.asString.trim())
                                                    } else {
                                                        // Single primitive answer, e.g. "yes", becomes
                                                        // ["yes"].
                                                        filterPropValueList =
                                                            listOf(propertyValue.asJsonPrimitive.asString.trim())
                                                    }
                                                    // Passes when any selected option is among the
                                                    // record's options.
                                                    if (filterValuesList.isNotEmpty()) {
                                                        for (value in filterValuesList) {
                                                            if (filterPropValueList.contains(value)) {
                                                                isCompatibleFilter = true
                                                                break
                                                            }
                                                        }
                                                    }
                                                }
                                                "SELECTION_ADV" -> {
                                                    // Advanced selection values are trimmed strings; the
                                                    // record values read below are not trimmed.
                                                    val filterValuesList =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map {
                                                            it.asString.trim()
                                                        }

                                                    // The record value here is the parent of the
                                                    // configured path, either an array of option objects
                                                    // or one object, and it is normalized to a list of
                                                    // objects.
                                                    val selectionsList = if (propertyValue.isJsonArray) {
                                                        propertyValue.asJsonArray.map { it.asJsonObject }
                                                    } else {
                                                        // A single selection object is wrapped so the
                                                        // extraction loop handles both shapes.
                                                        listOf(propertyValue.asJsonObject.asJsonObject)
                                                    }

                                                    // Collects the valueField entry of every chosen
                                                    // option, e.g. [{"value":"x"},{"value":"y"}] gives
                                                    // ["x", "y"].
                                                    val filterPropValueList = ArrayList<String>()
                                                    // Without a configured valueField nothing is
                                                    // collected, so the form cannot match and is
                                                    // dropped.
                                                    filterProperty.settings.valueField?.let { valueField ->
                                                        for (selection in selectionsList) {
                                                            // Options missing the valueField key are skipped
                                                            // rather than failing.
                                                            selection.get(valueField)?.let { valueFieldSelection ->
                                                                filterPropValueList.add(valueFieldSelection.asJsonPrimitive.asString)
                                                            }
                                                        }
                                                    }
                                                    // Passes when any selected value equals one of the
                                                    // extracted option values.
                                                    if (filterValuesList.isNotEmpty()) {
                                                        for (value in filterValuesList) {
                                                            if (filterPropValueList.contains(value)) {
                                                                isCompatibleFilter = true
                                                                break
                                                            }
                                                        }
                                                    }
                                                }
                                                "RADIO" -> {
                                                    // Radio filters may list several acceptable answers;
                                                    // the record holds one.
                                                    val filterValuesList =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map {
                                                            it.asString.trim()
                                                        }
                                                    // Stray double quotes are stripped from the record's
                                                    // string before the exact comparison.
                                                    val filterPropValue = propertyValue.asString.replace("\"", "")

                                                    // Exact equality against each trimmed selected
                                                    // value; the first hit keeps the form.
                                                    if (filterValuesList.isNotEmpty()) {
                                                        for (value in filterValuesList) {
                                                            if (filterPropValue == value) {
                                                                isCompatibleFilter = true
                                                                break
                                                            }
                                                        }
                                                    }
                                                }
                                                "USER", "ASSIGNED" -> {
                                                    // User and assignee ids are compared as strings,
                                                    // because the selection is read as strings.
                                                    val filterValuesList =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map { it.asString.trim() }

                                                    // A single user object passes if its userId, as
                                                    // text, is selected.
                                                    if (propertyValue is JsonObject) {
                                                        // The record object is read into User to get userId.
                                                        val value = Gson().fromJson<User>(
                                                            propertyValue,
                                                            User::class.java
                                                        )
                                                        // userId is converted to text so it can be compared
                                                        // with the selected strings, e.g. 7 gives "7".
                                                        isCompatibleFilter = filterValuesList.contains(value.userId.toString())
                                                    } else if (propertyValue is JsonArray) {
                                                        // The TypeToken lets Gson read several assigned
                                                        // users as List<User>.
                                                        val listType = object : TypeToken<List<User>>() {}.type
                                                        // Each user's id is turned into a string; a missing
                                                        // id becomes the text "null", which a selected id
                                                        // list will not normally contain.
                                                        val valuesList = Gson().fromJson<List<User>>(propertyValue.toString(), listType)
                                                            .toList().map { it.userId.toString() }
                                                        // Any-match over the selected user ids; an empty
                                                        // selection drops the form.
                                                        if (filterValuesList.isNotEmpty()) {
                                                            for (id in filterValuesList) {
                                                                if (valuesList.contains(id)) {
                                                                    isCompatibleFilter = true
                                                                    break
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                "DATE", "DATETIME" -> {
                                                    // The selected array holds [from, to]. Entry 0 is
                                                    // the lower bound and entry 1 the upper bound, and
                                                    // an array with fewer than two entries throws and so
                                                    // keeps the form.
                                                    val dateFrom = DateTimeFormatter
                                                        .parseServerFormat(selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.get(0))
                                                    // A bound that does not parse comes back null and is
                                                    // treated as open.
                                                    val dateTo = DateTimeFormatter
                                                        .parseServerFormat(selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.get(1))
                                                    // A record date that does not parse excludes the
                                                    // form.
                                                    val recordDate = DateTimeFormatter.parseServerFormat(propertyValue)
                                                    // Bounds are inclusive; e.g. from 1 March, to 31
                                                    // March: 31 March passes, 1 April does not, and with
                                                    // both bounds null every dated record passes.
                                                    isCompatibleFilter = if (recordDate == null) {
                                                        false
                                                    } else if (dateFrom != null && dateTo != null) {
                                                        // Both bounds are set, so the record must lie inside
                                                        // the closed interval.
                                                        recordDate >= dateFrom && recordDate <= dateTo
                                                    } else if (dateFrom == null && dateTo != null) {
                                                        // Only an upper bound is set.
                                                        recordDate <= dateTo
                                                    } else if (dateFrom != null && dateTo == null) {
                                                        // Only a lower bound is set.
                                                        recordDate >= dateFrom
                                                    } else true
                                                }
                                                "NUMBER", "DIGIT", "FLOAT" -> {
                                                    // Non-numeric record values leave the flag false and
                                                    // drop the form.
                                                    if (!propertyValue.isJsonNull && propertyValue.asJsonPrimitive.isNumber) {
                                                        // Every numeric type (NUMBER, DIGIT, FLOAT) is
                                                        // compared as a double.
                                                        val recordNumber = propertyValue.asJsonPrimitive.asDouble
                                                        // Entry 0 of the selection is the lower bound.
                                                        val valueFrom = selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.get(0)
                                                        // Entry 1 of the selection is the upper bound.
                                                        val valueTo = selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.get(1)
                                                        // an empty bound is stored as json null
                                                        isCompatibleFilter =
                                                            if (valueFrom.isJsonPrimitive && valueFrom.asJsonPrimitive.isNumber &&
                                                                valueTo.isJsonPrimitive && valueTo.asJsonPrimitive.isNumber) {
                                                                // Inclusive range; e.g. record 5.0 passes [1, 10]
                                                                // and [5, null] but fails [null, 3]. Two null bounds
                                                                // pass every number.
                                                                recordNumber >= valueFrom.asDouble && recordNumber <= valueTo.asDouble
                                                            } else if (valueFrom.isJsonNull &&
                                                                valueTo.isJsonPrimitive && valueTo.asJsonPrimitive.isNumber) {
                                                                // Only an upper bound: record 2 passes [null, 3].
                                                                recordNumber <= valueTo.asDouble
                                                            } else if (valueFrom.isJsonPrimitive && valueFrom.asJsonPrimitive.isNumber &&
                                                                valueTo.isJsonNull) {
                                                                // Only a lower bound: record 5 passes [5, null]
                                                                // because the test is inclusive.
                                                                recordNumber >= valueFrom.asDouble
                                                            } else true
                                                    }
                                                }
                                                else -> { isCompatibleFilter = true }
                                            }
                                        } else if (selectedFiltersDataJson.get(filterProperty.alias).isJsonPrimitive) {
                                            // A primitive selection means free text or a single id
                                            // rather than a set of choices.
                                            when (filterProperty.type) {
                                                "TEXTAREA", "TEXT", "EMAIL", "BARCODE", "BOOLEAN" -> {
                                                    // The selected text is used as given, without
                                                    // trimming.
                                                    val filterValue = selectedFiltersDataJson.get(filterProperty.alias).asString
                                                    // Substring match on the record's primitive text
                                                    // with quotes removed, and it is case-sensitive;
                                                    // e.g. "lo" matches "hello". A missing or null value
                                                    // yields false.
                                                    isCompatibleFilter = PropertyUtils.getJsonValue(
                                                        form,
                                                        formDataJsonObject,
                                                        formDataPath
                                                    )?.asJsonPrimitive?.toString()?.replace("\"", "")?.contains(filterValue) ?: false
                                                }
                                                "DEPARTMENT" -> {
                                                    // A single department id typed or chosen as a
                                                    // primitive.
                                                    val filterValue =
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonPrimitive.asString
                                                    // Only an object record is checked; other shapes
                                                    // leave the flag false.
                                                    if (propertyValue is JsonObject) {
                                                        // Gson reads the record into Department so both id
                                                        // fields are available.
                                                        val department = Gson().fromJson(propertyValue, Department::class.java)
                                                        // Either id field may match the selected value
                                                        // exactly.
                                                        isCompatibleFilter =
                                                            filterValue == department.id || filterValue == department.departmentId
                                                    }
                                                }
                                                else -> isCompatibleFilter = true
                                            }
                                        } else {
                                            // Selections that are neither arrays nor primitives
                                            // (JSON objects) do not constrain the form.
                                            isCompatibleFilter = true
                                        }
                                    }
                                }
                            }
                            else if(!filterProperty.filterPath.isNullOrEmpty() &&
                                filterProperty.filterPath?.startsWith("meta.") == true
                            ){
                                // Strips "meta." to get the key handed to the meta query.
                                val metaParam = filterProperty.filterPath?.replace("meta.","")
                                // The meta value is handled as a string below; a null result
                                // removes the form.
                                val propertyValue  = form.meta().queryJson(metaParam)

                                when (propertyValue) {
                                    null -> isCompatibleFilter = false
                                    else -> {
                                        // Array selections on meta values follow the same shape
                                        // rules as on data: a list of choices or a [from, to] date
                                        // range.
                                        if (selectedFiltersDataJson.get(filterProperty.alias).isJsonArray) {
                                            when (filterProperty.type) {
                                                "USER", "DIGIT", "ASSIGNED" -> {
                                                    // Numeric meta ids are compared as longs. A meta
                                                    // string that is not a whole number throws here, and
                                                    // the form is kept by the catch.
                                                    val values = selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map { it.asLong }
                                                    // E.g. selected [12, 40] with meta "40" gives 40 in
                                                    // the list, so the form passes.
                                                    isCompatibleFilter = values.contains(propertyValue.toLong())
                                                }
                                                "DATE", "DATETIME" -> {
                                                    // Lower bound from entry 0 of the selection; it is
                                                    // null when it does not parse.
                                                    val dateFrom = DateTimeFormatter.parseServerFormat(
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.get(0)
                                                    )
                                                    // Upper bound from entry 1 of the selection.
                                                    val dateTo = DateTimeFormatter.parseServerFormat(
                                                        selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.get(1)
                                                    )
                                                    // The meta string is wrapped as a JSON element
                                                    // because parseServerFormat takes JSON input.
                                                    val recordDate = DateTimeFormatter.parseServerFormat(Gson().toJsonTree(propertyValue))
                                                    // Same inclusive range rules as for data dates; an
                                                    // unparseable meta date drops the form.
                                                    isCompatibleFilter = if (recordDate == null) {
                                                        false
                                                    } else if (dateFrom != null && dateTo != null) {
                                                        // Both bounds are set, so the meta date must lie
                                                        // within them inclusively.
                                                        recordDate >= dateFrom && recordDate <= dateTo
                                                    } else if (dateFrom == null && dateTo != null) {
                                                        // Only an upper bound is set.
                                                        recordDate <= dateTo
                                                    } else if (dateFrom != null && dateTo == null) {
                                                        // Only a lower bound is set.
                                                        recordDate >= dateFrom
                                                    } else true
                                                }
                                                else -> {
                                                    // Other types compare the raw selected strings,
                                                    // without trimming, for exact membership.
                                                    val values = selectedFiltersDataJson.get(filterProperty.alias).asJsonArray.map { it.asString }
                                                    // The meta string must equal one of the selected
                                                    // strings exactly.
                                                    isCompatibleFilter = values.contains(propertyValue)
                                                }
                                            }
                                        } else if (selectedFiltersDataJson.get(filterProperty.alias).isJsonObject ||
                                            selectedFiltersDataJson.get(filterProperty.alias).isJsonPrimitive) {
                                            // Serializes the selection and removes quotes, e.g.
                                            // the primitive "abc" serializes as "\"abc\"" and
                                            // becomes abc; an object keeps its JSON text minus
                                            // quotes.
                                            val selectedVal = selectedFiltersDataJson.get(filterProperty.alias).toString().replace("\"", "")
                                            // TEXT uses a substring match, dates compare by exact
                                            // parsed value, and every other type needs exact
                                            // string equality.
                                            isCompatibleFilter =
                                                    when (filterProperty.type) {
                                                        "TEXT" -> propertyValue.contains(selectedVal)
                                                        "DATE", "DATETIME" -> {
                                                            // The form passes only if both dates parse and are
                                                            // equal; if either fails to parse, the result is
                                                            // false.
                                                            DateTimeFormatter.parseServerFormat(Gson().toJsonTree(propertyValue))?.let { recordDate ->
                                                                DateTimeFormatter.parseServerFormat(
                                                                    selectedFiltersDataJson.get(filterProperty.alias)
                                                                )?.let { selectedDate -> recordDate == selectedDate }
                                                            } ?: false
                                                        }
                                                        else -> propertyValue == selectedVal
                                                    }
                                        } else {
                                            // Any other selection shape does not constrain the
                                            // form.
                                            isCompatibleFilter = true
                                        }
                                    }
                                }
                            }
                            else isCompatibleFilter = true
                        } catch (e: Exception) {
                            // Type mismatches, bad casts or short bound arrays surface here, and
                            // the form stays in the result.
                            isCompatibleFilter = true
                        }
                        // The lambda's return value decides whether this form survives the current
                        // filter property.
                        isCompatibleFilter
                    }
                }
            }
            // If no property had a selected value, this is the same list instance that was passed
            // in.
            return filtredDocumentFormsList
        }
    }
}
