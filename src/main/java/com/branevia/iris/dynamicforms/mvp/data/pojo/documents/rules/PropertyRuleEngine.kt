/*
 * Evaluates one rule condition against a form document and answers true or false. checkRule splits
 * the condition's property path and sends createdOn and two-segment meta paths to
 * checkTemplateMetaRule. Otherwise it finds the field in the document's data JSON and decides the
 * checked and emptiness operators from that value alone. For the other operators it reshapes the
 * condition value and the document value by the field type read from propertyMeta, then compares
 * them. The comparison helpers take the condition side first and the document side second, and
 * exceptions caught during comparison end in the test of whether the operator is IsEmpty.
 */
package com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.FloatNode
import com.fasterxml.jackson.databind.node.IntNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.LongSerializationPolicy
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds one condition and one document for its lifetime; each check re-reads the document JSON, so
 * one instance can be evaluated more than once.
 */
class PropertyRuleEngine(ruleCondition: RuleCondition, document: DocumentForm) {

    private val gsonBuilder = GsonBuilder()
    private var gson = Gson()

    private var ruleCondition = RuleCondition()

    /**
     * Shared Jackson mapper used for parsing and map conversion of the document data, the meta and
     * the condition value.
     */
    private val mapper = ObjectMapper()

    private var document: DocumentForm

    init {
        this.ruleCondition = ruleCondition
        this.document = document
        this.gsonBuilder.setLongSerializationPolicy(LongSerializationPolicy.STRING)
        this.gson = gsonBuilder.create()
    }

    /**
     * Returns the map stored under [alias], descending into each nested map in turn when it is not found directly.
     **/
    private fun findDocumentValue(map: Map<*, *>, alias: String): Map<*, *>? {
        // A non-null value under the alias must itself be a map; any other type throws
        // ClassCastException, which checkRule catches and turns into a missing map.
        if (map[alias] != null) {
            return map[alias] as Map<*, *>
        } else {
            // Depth-first: the first nested map, in iteration order, that holds the alias anywhere
            // below it wins, so a duplicated alias resolves to its earliest occurrence and a
            // missing one yields null.
            map.entries.forEach {
                if (it.value is Map<*, *>) {
                    val found = findDocumentValue(it.value as Map<*, *>, alias)
                    if (found != null) return found
                }
            }
        }
        return null
    }

    /**
     * Reduces a document value to the form the condition value takes for the same field type,
     * chosen by the type string from propertyMeta; unknown types and any exception return the
     * value unchanged.
     */
    private fun modifyDocumentValueByType(type: String?, documentValue: Any?, conditionsValue: String = ""): Any? {
        try {
            when (type) {
                "BUILDING" -> {
                    return when (documentValue) {
                        is LinkedHashMap<*, *> -> {
                            // A building stored as an object is compared by its buildingId entry
                            // only; a missing key gives null.
                            val newValue = documentValue["buildingId"]
                            newValue
                        }
                        is String -> {
                            // When the text differs from the condition value, each filledData
                            // entry is parsed as a Building. If one has an id that prints as the
                            // condition value, that value is returned, so the later comparison
                            // matches even though the document held other text.
                            if (documentValue != conditionsValue) {
                                document.formInfo?.structure?.filledData?.forEach {
                                    try {
                                        val building = Gson().fromJson(it.value, Building::class.java)
                                        if (building.id.toString() == conditionsValue) {
                                            return building.id.toString()
                                        }
                                    } catch (exception: Exception) {
                                        // An entry that is not Building JSON is skipped and the
                                        // scan goes on to the next one.
                                        exception.printStackTrace()
                                    }
                                }
                            }
                            documentValue
                        }
                        else -> {
                            documentValue
                        }
                    }
                }

                "SELECTION_ADV" -> {
                    return when (documentValue) {
                        is String -> {
                            // Keeps only ASCII letters, digits, commas and hyphens, so
                            // ["red","blue"] becomes red,blue.
                            trimAdvSelection(documentValue)
                        }
                        else -> {
                            documentValue
                        }
                    }
                }

                "SELECTION" -> {
                    return when (documentValue) {
                        is String -> {
                            // A single selection stored as ["x"] reduces to x, matching a plain
                            // condition text.
                            trimUnnecessaryChars(documentValue)
                        }
                        else -> {
                            documentValue
                        }
                    }
                }

                "DEPARTMENT" -> {
                    return when (documentValue) {
                        is LinkedHashMap<*, *> -> {
                            // A department object is compared by its departmentId entry only.
                            val newValue = documentValue["departmentId"]
                            newValue
                        }
                        else -> {
                            // Non-map values are read as JSON text; a non-string, or JSON without
                            // departmentId, throws and the catch returns the value as it was.
                            val departmentJson = JsonParser().parse(documentValue as String)
                            val departmentId = departmentJson.asJsonObject.get("departmentId")
                            departmentId.asString
                        }
                    }
                }

                "CONTACT" -> {
                    // Accepts either one contact object or an array of them, using the first
                    // element of an array; a value that is not JSON text throws and comes back
                    // unchanged.
                    val isJsonObject: Boolean =
                        JsonParser().parse(documentValue as String) is JsonObject
                    val idValue: String
                    if (isJsonObject) {
                        val elem = JsonParser().parse(documentValue as String)
                        val name = elem.asJsonObject.get("id")
                        // JsonElement.toString() yields JSON text, so a string id keeps its
                        // surrounding quotes while a numeric id such as 7 gives 7.
                        idValue = name.toString()
                    } else {
                        val name =
                            JsonParser().parse(documentValue as String).asJsonArray[0]
                        idValue = name.asJsonObject.get("id").toString()
                    }
                    return idValue
                }

                else -> {
                    return documentValue
                }
            }
        } catch (exp: Exception) {
            return documentValue
        }
    }

    /**
     * Reshapes the {field: conditionValue} map built in checkRule by field type. The first entry
     * that converts decides the result; if none does, or an error escapes, the input map is
     * returned as is.
     */
    private fun modifyConditionStructureByType(
        type: String?,
        conditionsValueMap: Map<*, *>,
        conditionPath: String
    ): Map<*, *> {
        try {
            val dat = LinkedHashMap<Any?, Any?>()
            val properties: Map<*, *> = conditionsValueMap
            properties.entries.forEach {
                when (type) {
                    "BUILDING" -> {
                        if (it.value is ObjectNode) {
                            try {
                                // The object's own keys replace the field-name wrapper, so
                                // checkRule then looks up each of those keys in the document map.
                                return mapper.convertValue(it.value, Map::class.java)
                            } catch (e: Exception) {
                            }
                        }
                    }

                    "SELECTION_ADV" -> {
                        if (it.value is ObjectNode) {
                            try {
                                val map: Map<*, *> =
                                    mapper.convertValue(it.value, Map::class.java)

                                val newDict = LinkedHashMap<Any?, Any?>()
                                map.forEach { values ->
                                    if (values.key != "__combined__text__") {
                                        newDict[values.key] = values.value
                                    }
                                }
                                val newMap = HashMap<Any?, Any?>()
                                newMap[conditionPath] = newDict
                                return mapper.convertValue(newMap, Map::class.java)
                            } catch (e: Exception) {
                            }
                        }

                        if (it.value is ArrayNode) {
                            try {
                                val updatedDict =
                                    mapper.readTree(it.value.toString())
                                var people =
                                    mapper.convertValue(updatedDict, List::class.java)
                                // Only the first element of an array is used; an empty list throws
                                // and the entry is skipped.
                                val map: Map<*, *> = people?.first() as Map<*, *>
                                val newDict = LinkedHashMap<Any?, Any?>()
                                map.forEach { values ->
                                    if (values.key != "__combined__text__") {
                                        newDict[values.key] = values.value
                                    }
                                }
                                val newMap = HashMap<Any?, Any?>()
                                newMap[conditionPath] = newDict
                                return mapper.convertValue(newMap, Map::class.java);
                            } catch (e: Exception) {
                            }
                        }
                    }

                    "DEPARTMENT" -> {
                        if (it.value is ObjectNode) {
                            try {
                                return mapper.convertValue(it.value, Map::class.java)
                            } catch (e: Exception) {
                            }
                        }
                    }

                    "CONTACT" -> {
                        // Extracts the contact id as JSON text, the same way
                        // modifyDocumentValueByType does for the document side, and wraps it under
                        // conditionPath.
                        try {
                            val isJsonObject: Boolean =
                                JsonParser().parse(it.value.toString()) is JsonObject
                            val idValue: String
                            if (isJsonObject) {
                                val elem = JsonParser().parse(it.value.toString())
                                val name = elem.asJsonObject.get("id")
                                idValue = name.toString()
                            } else {
                                val name =
                                    JsonParser().parse(it.value.toString()).asJsonArray[0]

                                idValue = name.asJsonObject.get("id").toString()
                            }
                            val newMap = HashMap<Any?, Any?>()
                            newMap[conditionPath] = idValue
                            return mapper.convertValue(newMap, Map::class.java);
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
        return conditionsValueMap
    }

    /**
     * Precondition: property is non-null and yields at least one path segment, or last() throws;
     * document data must be present too.
     */
    fun checkRule(): Boolean {
        val property = ruleCondition.property!!
        // Splits a path written as a JSON string array on [", "," and "]. For
        // ["section","group","name"] the split gives an empty first and last item, which are
        // dropped, leaving section, group and name.
        val paths = property.split("\",\"|\\[\"|\"\\]".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray().filter { it.isNotEmpty() }
        val field = paths.last()
        // A last segment of createdOn, or a path of exactly meta plus one key, is read from
        // document meta instead of document data.
        if (field == "createdOn" || (paths.first() == "meta" && paths.count() == 2)) {
            return checkTemplateMetaRule()
        } else {
            // This parse sits outside any try, so missing or malformed data JSON throws out of
            // checkRule instead of giving a result.
            val updatedDict = mapper.readTree(document.data!!.value)
            var map: Map<*, *>? = mapper.convertValue(updatedDict, Map::class.java)
            var node: JsonNode = mapper.readTree("{}")
            // Each segment but the last narrows the map by searching the whole subtree of the
            // previous result, so segments need not be direct children; a failed step leaves map
            // null and the field value null.
            if (paths.count() > 1) {
                for (index in 0 until paths.count() - 1) {
                    val path = paths[index]
                    try {
                        map = findDocumentValue(map!!, path)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        map = null
                    }
                }
            }
            // A missing map or key gives null, which prints as null and counts as empty below.
            var valueOfAlias = map?.let { it[field] }

            // A list stored as [true] prints as [true] in raw form but as true once stripped.
            val compareToValue = trimUnnecessaryChars(valueOfAlias.toString())

            // These four operators are decided from the document value alone, before the condition
            // value is read. Both the stripped and the raw text are tested, and either one passing
            // is enough, except for NotChecked, where neither may read as checked.
            when (ruleCondition.operator) {
                // toBoolean is true only for the text true in any letter case, so 1, yes or a
                // missing value all read as not checked.
                Checked -> {
                    return checkedBoolean(compareToValue.toBoolean())
                            || (checkedBoolean(valueOfAlias.toString().toBoolean()))
                }

                NotChecked -> {
                    return !(checkedBoolean(compareToValue.toBoolean()))
                            && !(checkedBoolean(valueOfAlias.toString().toBoolean()))
                }
                // An empty list prints [] raw and strips to nothing, so it fails HasValue in both
                // forms.
                HasValue -> {
                    return !isEmpty(compareToValue) || !isEmpty(valueOfAlias.toString())
                }
                IsEmpty -> return isEmpty(compareToValue) || isEmpty(valueOfAlias.toString())
            }

            // Without a condition value only the four operators above can succeed; every other
            // operator falls to the IsEmpty test at the end.
            ruleCondition.value?.let {
                try {
                    // propertyMeta must be JSON with a type entry; a missing one throws into the
                    // catch below.
                    val elem = JsonParser().parse(ruleCondition.propertyMeta!!.value)
                    val name = elem.asJsonObject.get("type")
                    val type = name.asString
                    val childJsonNode = mapper.readTree((ruleCondition.value)?.value)
                    // The condition value is wrapped under the field name so its key lines up with
                    // the document field before the type-specific reshaping.
                    val valueMap = HashMap<Any?, Any?>()
                    valueMap[field] = childJsonNode
                    var properties: Map<*, *> =
                        mapper.convertValue(valueMap, Map::class.java)

                    properties = modifyConditionStructureByType(
                        type,
                        properties,
                        field
                    )

                    // The first entry that reaches a supported operator decides the result;
                    // valueOfAlias is rewritten on every pass, so with several entries each
                    // normalisation starts from the previous one.
                    for ((key, value) in properties) {
                        valueOfAlias = modifyDocumentValueByType(type, valueOfAlias, value.toString())
                        // An entry is compared when the current document map has its key or the
                        // normalised document value is non-null.
                        if (map?.containsKey(key) == true || valueOfAlias != null) {
                            when (ruleCondition.operator) {
                                // Condition value first, document value second: for condition 10
                                // and document 7, greaterThanValue(10, 7) is false, so
                                // LowerThanOrEquals gives true.
                                LowerThanOrEquals -> {
                                    return lowerOrEqualValue(value, valueOfAlias)
                                }
                                GreaterThanOrEquals -> {
                                    return greaterOrEqualValue(value, valueOfAlias)
                                }
                                // Strictly lower is built as neither greater nor equal.
                                LowerThan -> {
                                    return !greaterThanValue(
                                        value,
                                        valueOfAlias
                                    ) && !equalValue(value, valueOfAlias)
                                }
                                GreaterThan -> {
                                    return greaterThanValue(
                                        value,
                                        valueOfAlias
                                    )
                                }
                            }
                            // SELECTION_ADV condition text is reduced with the same filter as its
                            // document side; other types only lose quotes, commas, pipes and
                            // brackets, and each text operator tries both the reduced and the raw
                            // condition text.
                            val formValue = if (type == "SELECTION_ADV") {
                                trimAdvSelection(value.toString())
                            } else {
                                trimUnnecessaryChars(value.toString())
                            }
                            when (ruleCondition.operator) {
                                // The document text must begin with the condition text; condition
                                // ab against document abc gives true.
                                StartsWith -> {
                                    return startsWithText(formValue, valueOfAlias.toString())
                                            || startsWithText(value.toString(), valueOfAlias.toString())
                                }
                                EndsWith -> {
                                    return endWithText(formValue, valueOfAlias.toString())
                                            || endWithText(value.toString(), valueOfAlias.toString())
                                }
                                Equals -> {
                                    return equalValue(formValue, valueOfAlias.toString())
                                            || equalValue(value.toString(), valueOfAlias.toString())
                                }
                                 // Succeeds when the document text holds the condition text
                                 // anywhere, for example lo in hello.
                                 Contains -> {
                                    return containsText(formValue, valueOfAlias.toString())
                                            || containsText(value.toString(), valueOfAlias.toString())
                                }
                            }
                        }
                    }

                } catch (e: Exception) {
                    // Any exception while parsing or comparing ends here, such as a non-numeric
                    // document value against a numeric condition.
                    return (ruleCondition.operator == IsEmpty)
                }
            }
            return (ruleCondition.operator == IsEmpty)
        }
    }

    /**
     * Evaluates the condition against the document's meta JSON, using the same property path
     * format as checkRule.
     */
    fun checkTemplateMetaRule(): Boolean {
        val property = ruleCondition.property!!
        val paths = property.split("\",\"|\\[\"|\"\\]".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray().filter { it.isNotEmpty() }
        val field = paths.last()
        try {
            val metaTree = mapper.readTree(document.meta?.value)
            val metaMap: Map<*, *>? = mapper.convertValue(metaTree, Map::class.java)
            var node: JsonNode = mapper.readTree("{}")
            ruleCondition.value?.let {
                val jsonNode = mapper.readTree((ruleCondition.value)?.value)
                // A bare createdOn condition value is stored under the key date, so it is matched
                // against the meta entry named date; any other meta condition value must be a JSON
                // object whose keys are meta keys.
                val properties: Map<*, *> = if (ruleCondition.property == "[\"createdOn\"]") {
                    val dict = HashMap<Any?, Any?>()
                    dict["date"] = jsonNode
                    mapper.convertValue(dict, Map::class.java)
                } else {
                    mapper.convertValue(jsonNode, Map::class.java)
                }

                properties.entries.forEach {
                    // Condition keys absent from meta are skipped; if none match, the result falls
                    // to the IsEmpty test at the end.
                    if (metaMap?.containsKey(it.key) == true) {
                        // Quotes are removed so a meta text value compares as bare text.
                        val compareToValue = metaMap[it.key].toString().replace("\"", "")
                        // A condition text matching a parseDate pattern becomes a Date, so
                        // checkValueType keeps it as a Date and the helpers parse the meta value
                        // as a date as well.
                        val formValue = parseDate(it.value.toString())

                        when (ruleCondition.operator) {
                            LowerThanOrEquals -> {
                                return lowerOrEqualValue(formValue, compareToValue)
                            }
                            GreaterThanOrEquals -> {
                                return greaterOrEqualValue(formValue, compareToValue)
                            }
                            LowerThan -> {
                                return !greaterThanValue(formValue, compareToValue)
                                        && !equalValue(formValue, compareToValue)
                            }
                            // GreaterThan holds when the meta value is later than, or larger than,
                            // the condition value.
                            GreaterThan -> {
                                return greaterThanValue(formValue, compareToValue)
                            }
                            Equals -> return equalValue(formValue, compareToValue)
                            HasValue -> return !isEmpty(compareToValue)
                            IsEmpty -> return (isEmpty(compareToValue))
                        }
                    }
                }
            }
                ?: run {
                    // Reached only when the condition value is null, because the let block
                    // otherwise yields Unit; a missing field prints as null and counts as empty.
                    val compareToValue = (metaMap?.get(field)).toString().replace("\"", "")
                    when (ruleCondition.operator) {
                        IsEmpty -> return (isEmpty(compareToValue))
                        HasValue -> return !isEmpty(compareToValue)
                    }
                }
        } catch (e: Exception) {
                return (ruleCondition.operator == IsEmpty)
        }
        return (ruleCondition.operator == IsEmpty)
    }

    /**
     * Removes double quotes, commas, pipes and square brackets, so list elements run together:
     * ["a","b"] becomes ab.
     */
    private fun trimUnnecessaryChars(wholeString: String): String {
        return wholeString.replace("[\\\"\\,\\|\\[\\]]".toRegex(), "")
    }

    /**
     * Spaces and accented letters are removed as well, so a b becomes ab.
     */
    private fun trimAdvSelection(wholeString: String): String {
        return wholeString.replace("[^A-Za-z0-9\\,\\-]".toRegex(), "")
    }

    /**
     * Tries three patterns in turn: ISO time with a literal Z, which SimpleDateFormat reads in the
     * JVM default time zone, then ISO time with a numeric offset such as +0100, then
     * day.month.year. Text matching none comes back as the quote-free string, not a Date.
     */
    private fun parseDate(string: Any): Any {
        val compareToValue = string.toString().replace("\"", "")
        try {
            return SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US
            ).parse(compareToValue)
        } catch (e: ParseException) {
            try {
                return SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    Locale.US
                ).parse(compareToValue)
            } catch (e: Exception) {
                try {
                    return SimpleDateFormat(
                        "dd.MM.yyyy"
                        , Locale.US
                    ).parse(compareToValue)
                } catch (e: ParseException) {
                }
            }
        }
        return compareToValue
    }

    /**
     * IntNode becomes Int, TextNode is parsed as a date or left as text, FloatNode becomes
     * Float, and a Date is kept. Any other value becomes its string form.
     */
    private fun checkValueType(element: Any): Any {
        return if (element is IntNode) {
            val int = mapper.convertValue(element, Int::class.java)
            int
        } else if (element is TextNode) {
            // TextNode.toString() gives quoted JSON text; parseDate strips the quotes before
            // trying its patterns, and text that is not a date comes back as a String.
            val dateValue = parseDate(element.toString())
            dateValue
        } else if (element is FloatNode) {
            val float = mapper.convertValue(element, Float::class.java)
            float
        } else if (element is Date) {
            element
        } else {
            element.toString()
        }
    }

    /**
     * Returns false if either side is null; otherwise compares as numbers when the first argument
     * reads as a number, as dates when it is a Date, and with equals for the rest.
     */
    private fun equalValue(element: Any?, element2: Any?): Boolean {
        if (element == null || element2 == null) return false

        // Any first argument whose normalised form parses as a double is handled here, so 5
        // against 5.0 gives true; a non-numeric second argument throws NumberFormatException to
        // the caller.
        if (checkValueType(element) is Double
            || checkValueType(
                element
            ).toString().toDoubleOrNull() != null
        ) {
            return (element.toString().toDouble() == element2.toString().toDouble())
        } else if (checkValueType(element) is Long
            || checkValueType(
                element
            ).toString().toDoubleOrNull() != null
        ) {
            return (checkValueType(element).toString().toDouble() == element2.toString().toDouble())
        } else if (checkValueType(element) is Int
            || checkValueType(
                element
            ).toString().toDoubleOrNull() != null
        ) {
            return (checkValueType(element).toString().toDouble() == element2.toString().toDouble())
        } else if (checkValueType(element) is Date) {
            // A Date is compared with the other side run through parseDate; if that side is not a
            // date, the method returns false.
            val dateValue = parseDate(element2)
            if (dateValue is Date && dateValue.compareTo(checkValueType(element) as Date) == 0)
                return true
        } else {
            // Plain equals is case-sensitive, so abc against ABC gives false.
            return (element == element2)
        }
        return false
    }

    /**
     * Null, the empty string and the texts null, "null" and [] count as empty; {} and a single
     * space count as having a value.
     */
    private fun isEmpty(property: String?): Boolean {
        if (
            property == null
            || property.isEmpty() || property == "null"
            || property == "\"null\""
            || property == "[]"
        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * If the condition is a Date and the document side is not a date, greaterThanValue is false
     * and this returns true.
     */
    private fun lowerOrEqualValue(element: Any?, element2: Any?): Boolean {

        if (element == null || element2 == null) return false
        return (!(greaterThanValue(element, element2))
                || (equalValue(element, element2)))
    }

    private fun greaterOrEqualValue(element: Any?, element2: Any?): Boolean {
        if (element == null || element2 == null) return false
        return (greaterThanValue(element, element2) || equalValue(element, element2))
    }

    /**
     * True when the second (document) argument exceeds the first (condition) argument: a later
     * date, a larger number, or for text a greater string, so condition apple with document banana
     * gives true.
     */
    private fun greaterThanValue(element: Any?, element2: Any?): Boolean {

        if (element == null || element2 == null) return false

        if (checkValueType(element) is Date) {
            val dateValue = parseDate(element2)
            if (dateValue is Date && dateValue.compareTo(checkValueType(element) as Date) > 0)
                return true

        } else if (checkValueType(element) is Double
            || checkValueType(
                element
            ).toString().toDoubleOrNull() != null
        ) {
            return (element2.toString().toDouble() > checkValueType(element)
                .toString().toDouble())


        } else if (checkValueType(element) is Long
            || checkValueType(
                element
            ).toString().toDoubleOrNull() != null
        ) {
            return (element2.toString().toDouble() > checkValueType(element)
                .toString().toDouble())


        } else if (checkValueType(element) is Int
            || checkValueType(
                element
            ).toString().toDoubleOrNull() != null
        ) {
            return (element2.toString().toDouble() > checkValueType(element)
                .toString().toDouble())

        } else {
            // String order compares UTF-16 code units and is case-sensitive: every upper-case
            // ASCII letter sorts before every lower-case one.
            return (element2.toString() > checkValueType(element).toString())
        }
        return false
    }

    /**
     * Condition text first, document text second; an empty condition text is contained in any
     * document text.
     */
    private fun containsText(conditionText: String?, documentText: String?): Boolean {
        return conditionText != null && documentText != null && documentText.contains(conditionText)
    }

    /**
     * The second argument, the document text, must start with the first, the condition text; an
     * empty condition text matches any document text.
     */
    private fun startsWithText(text: String?, startText: String?): Boolean {
        return text != null && startText != null && startText.startsWith(text)

    }

    /**
     * Same order as startsWithText: the document text must end with the condition text.
     */
    private fun endWithText(text: String?, endText: String?): Boolean {
        return text != null && endText != null && endText.endsWith(text)
    }

    private fun checkedBoolean(boolean: Boolean): Boolean {
        return true == boolean
    }

    /**
     * Operator codes compared against ruleCondition.operator; a code not listed here matches no
     * branch, and both check methods then return false.
     */
    companion object{
        const val Checked: String = "C"
        const val NotChecked: String = "NC"
        const val HasValue: String = "HV"
        const val IsEmpty: String = "EV"
        const val LowerThanOrEquals: String = "LE"
        const val GreaterThanOrEquals: String = "GE"
        const val LowerThan: String = "L"
        const val GreaterThan: String = "G"
        const val Contains: String = "CN"
        const val StartsWith: String = "SW"
        const val EndsWith: String = "EW"
        const val Equals: String = "EQ"
    }
}
