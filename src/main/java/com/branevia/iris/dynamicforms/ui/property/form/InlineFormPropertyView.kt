/*
 * Shows a JSON-array property as a list of inline sub-forms, each summarized as one row with a
 * preview of its filled fields. onInit reads the array from the document root by the property
 * path, onCreate wires the add button, and setValue re-runs the template rules for this property
 * before findExistsForms rebuilds the rows. propertyForms, inlineFormMap and viewMap hold the same
 * form objects by position, by alias and by row id. ExistsFormsRowListener,
 * RemoveFormClickListener and handleActivityResult change them together with the root JSON.
 * modifiedRowId and isNewForm carry state from a row tap or an add click to the returned result,
 * and while an add is pending another add click only highlights the last row.
 */
package com.branevia.iris.dynamicforms.ui.property.form

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.PropertyRuleEngine
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.RuleAction
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.rules.TemplateRules
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.InlineRow
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.ui.adapter.MultipleInlineAdapter
import com.branevia.iris.dynamicforms.ui.common.InlineRowClickListener
import com.branevia.iris.dynamicforms.ui.property.PropertyView
import com.branevia.iris.dynamicforms.ui.view.CustomDividerDecorator
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Представление инлайн-формы для ввода нескольких форм.
 */
class InlineFormPropertyView(
    context: Context,
    documentForm: DocumentForm,
    formStructure: FormStructure,
    property: JsonProperty,
    root: JsonObject,
    currentAlias: String?,
    isDynamicImage: Boolean = false
) : PropertyView<JsonPrimitive, LinearLayout, PropertyView.Settings>(
    context,
    property,
    root,
    documentForm,
    formStructure,
    PropertyView.Settings::class.java,
    R.layout.inline_form_property
) {
    //ссылка на кнопку добавления формы
    private var addButton: CardView? = null

    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Set to document on every setValue that is not hidden by a rule; ExistsFormsRowListener
     * serializes this in preference to document whenever it is non-null.
     */
    var documentForm: DocumentForm? = null

    /**
     * Row models shown by inlineRowsAdapter; RemoveFormClickListener sets this to null when the
     * last row is deleted, and findExistsForms then creates a new list.
     */
    var inlineRows: MutableList<InlineRow>? = null
    var inlineRowsAdapter: MultipleInlineAdapter? = null
    var inlineRowsRecyclerView: RecyclerView? = null

    /**
     * Maps the property alias to propertyForms; findExistsForms writes the entry for this alias
     * into the document data, and onValidate checks whether that entry is empty.
     */
    private var inlineFormMap: HashMap<String?, ArrayList<JsonObject>?>? = null
    /**
     * Form JSON objects in array order; index j here is the same position as row j in inlineRows
     * and the position passed to InlinePropertyActivity.
     */
    var propertyForms: ArrayList<JsonObject>? = null

    /**
     * Maps an InlineRow id to the form object that row summarizes, so removeInlineElement can find
     * the JSON to drop by row id.
     */
    private var viewMap: HashMap<String, JsonObject>? = null
    /**
     * Id of the row last tapped; cleared when its rebuilt row takes over the id, or when a
     * cancelled result for this alias arrives.
     */
    var modifiedRowId: String? = null
    private var rowClickListener: InlineRowClickListener? = null

    var divider: View? = null
    var isViewOnly: Boolean? = false
    /**
     * True from an add click until the added form comes back from editing or its row is deleted;
     * while true, another add click only highlights the last row.
     */
    var isNewForm: Boolean? = false

    /**
     * Runs after the superclass constructor; the null-safe calls skip the work when the button or
     * the adapter does not exist yet at that point.
     */
    init {
        if (isDynamicImage) {
            addButton?.visibility = View.GONE
        }
        inlineRowsAdapter?.isDynamicImage = isDynamicImage
    }

    /**
     * Reads the alias directly on root and not through the property path; the non-null assertion
     * in findExistsForms relies on something being stored there.
     */
    override fun getValue(): JsonElement? = root[property.alias]

    /**
     * setValue re-checks visibility for this element and then either hides the view or rebuilds
     * the rows. The value only gates the rebuild: rows are built only when it is a JSON array, and
     * their content comes from propertyForms.
     */
    override fun setValue(value: JsonElement?) {
        //Нам нужно выполнить проверку всех правил лишь для данного элемента.
        //Перед этим убедимся, что параметры показа элементов сброшены.
        document.formInfo?.structure?.properties?.forEach { formProperty ->
            formProperty.clearShowValue()
        }
        //Затем выполним проверку правил шаблона
        checkTemplateRules()
        //Теперь выполним проверку признака скрытого элемента
        document.formInfo?.structure?.properties?.forEach { formProperty ->
            if (formProperty.hasShowValue()) { //Если есть правила на отображение
                //теперь нужно перепроверить для данного правила видимость
                //если было правило, отображающее элемент, оно уже выполнено и скрыто не нужно
                formProperty.setHiddenForm(!formProperty.isSetRuleShowForm)
            }
        }

        //чистим для обновления связи с расчетным полем или скрытий после установки правил
        valueView.removeAllViews()
        // Hidden by a rule: the title is hidden and every child of this view is removed, so no
        // rows are built.
        if (property.isHiddenForm) {
            nameView.visibility = View.GONE
            removeAllViews()
        } else {
            documentForm = document

            // A null value or a non-array value leaves valueView empty after the clear above.
            if (value != null && value.isJsonArray) {
                findExistsForms()
            }
            nameView.setTextAppearance(R.style.Form_Inline_Title)
        }
    }

    /**
     * Loads the stored forms into propertyForms and inlineFormMap. When no array exists, it makes
     * sure an empty array is stored under the alias.
     */
    override fun onInit() {
        super.onInit()
        inlineFormMap = HashMap()
        propertyForms = ArrayList()
        inlineRows = ArrayList()
        viewMap = HashMap()
        divider = findViewById(R.id.divider)

        //в данное свойство сохраняем Json в виде массива, соответствующий самому свойству
        val path = property.propertyPathInArray()
        // The path lookup may return the array itself or an enclosing object such as data; in the
        // second case the alias lookup below picks out the array.
        var propertyDataByPath: JsonElement? = findPropertyDataByPath(root, path ?: emptyArray())

        //если найденный элемент не массив, а объект (например, data), то вытаскиваем из него значение по alias свойства
        if (propertyDataByPath != null) {
            if (propertyDataByPath.isJsonObject) {
                propertyDataByPath = propertyDataByPath.asJsonObject[property.alias]
            }
        }
        //если данные являются массивом, заполняем список форм
        if (propertyDataByPath != null && propertyDataByPath.isJsonArray) {
            // Every element must be a JSON object; asJsonObject throws on a primitive or null
            // entry.
            for (jsonElement in propertyDataByPath.asJsonArray) {
                propertyForms?.add(jsonElement.asJsonObject)
            }
            inlineFormMap?.set(property.alias, propertyForms)
        }

        // With no array found, an empty one is put directly on root and also at the property path,
        // and the updated data is serialized back into the document.
        if (propertyDataByPath == null || !propertyDataByPath.isJsonArray) {
            root.add(property.alias, JsonArray())
            val data = updateDataByPropertyPath(root, path ?: emptyArray(), property.alias, JsonArray())
            document.data?.setData(gson.toJson(data))
        }
    }

    /**
     * Wires the add button; it only works after onInit has created propertyForms and
     * inlineFormMap.
     */
    override fun onCreate(context: Context) {
        super.onCreate(context)

        addButton = findViewById(R.id.addForm)
        addButton?.let {
            it.setOnClickListener {
                //добавляем форму
                if (isNewForm == false) {
                    isNewForm = true

                    propertyForms?.add(JsonObject())
                    inlineFormMap?.set(property.alias, propertyForms)
                    val path = property.propertyPathInArray()
                    val propertyDataByPath: JsonElement? = findPropertyDataByPath(root, path ?: emptyArray())
                    // Any JSON array is enough here, because findExistsForms iterates
                    // propertyForms. A missing value or a JSON null falls back to an empty array
                    // so the rebuild still runs.
                    setValue(
                        if (propertyDataByPath != null && propertyDataByPath.isJsonArray) {
                            if (propertyDataByPath.asJsonArray != null && !propertyDataByPath.isJsonNull)
                                propertyDataByPath.asJsonArray
                            else
                                JsonArray()
                        } else if (propertyDataByPath != null &&
                            propertyDataByPath.asJsonObject?.get(property.alias) != null &&
                            !propertyDataByPath.asJsonObject.get(property.alias).isJsonNull)
                            propertyDataByPath.asJsonObject.get(property.alias)
                        else
                            JsonArray()
                    )
                } else {
                    //подсвечиваем последнюю строку на одну секунду
                    inlineRowsRecyclerView?.let { rv ->
                        rv.findViewHolderForAdapterPosition((rv.adapter?.itemCount ?: 0) - 1)?.itemView?.let { itemView ->
                            if (!itemView.isSelected) {
                                // Selected only when it is not already selected, so repeated
                                // clicks within the second start no extra timers; TimerAction
                                // clears the highlight on the main thread one second later.
                                rv.findViewHolderForAdapterPosition((rv.adapter?.itemCount ?: 0) - 1)?.itemView?.isSelected = true
                                Completable.timer(1, TimeUnit.SECONDS, Schedulers.computation())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(TimerAction(rv))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Two passes run in order: first the rules stored in documentModel.propertyRules for this
     * property path, then document.templateRules. For each kept rule, its conditions are combined
     * by conditionsJoin, and checkActions applies the actions only when the result is true.
     */
    private fun checkTemplateRules() {
        //Получить все правила для данного документа
        val rules = document.templateRules
        //Если правила определены
        if (rules != null) {
            for (j in 0..1) {
                //В первую очередь выполним проверку правил для свойства, затем правил документа
                val rulesForTemplate = if (j == 0) {
                    documentModel.propertyRules[property.path] as List<TemplateRules>?
                } else {
                    document.templateRules as List<TemplateRules>?
                }
                //в первую очередь, ограничим список проверяемых правил только теми правилами, которые относятся
                //либо к данному элементу, либо к состоянию, либо к дате, либо к проекту (здесь их может быть несколько)
                val rulesForCurrentField = rulesForTemplate?.filter { iRule ->
                    //Мы проверяем только правила, то есть условия
                    val conditions = iRule.conditions?.filter { iRuleCondition ->
                        when  {
                            iRuleCondition.propertyMeta?.meta()?.alias == property.alias -> true
                            iRuleCondition.propertyMeta?.meta()?.alias == "WORKFLOW_STATE" ||
                                    iRuleCondition.propertyMeta?.meta()?.alias == "DATETIME" ||
                                    iRuleCondition.propertyMeta?.meta()?.alias == "PROJECT" ->
                                if (iRule.conditions == null) {
                                    true
                                } else {
                                    iRule.conditions!!.any { ruleCondition -> ruleCondition.propertyMeta?.meta()?.alias ==
                                                                                    property.alias }
                                }
                            else -> false
                        }
                    }
                    !(conditions == null || conditions.isEmpty())
                }
                //если нет правил для данного элемента у ТШ - переходим к другому или заканчиваем
                if (rulesForCurrentField == null) {
                    continue
                }
                //перебираем все найденные подходящие правила
                for (currentRule in rulesForCurrentField) {
                    //result переменная флага, проверяющего true или false правило
                    // true - все совпало с условиями
                    // false - условия не выполнились

                    //если у правила нет условий, переходим к следующему
                    currentRule.conditions ?: continue
                    // AND starts from true and OR from false. With a join value other than AND or
                    // OR, neither changes and isTrue ends up false, so the rule's actions are not
                    // applied.
                    var result = true
                    var resultOR = false
                    //перебираем условия в рамках данного правила
                    for (currentCondition in currentRule.conditions!!) {
                        //проверяем условие на выполнение
                        val propertyRuleEngine =
                            PropertyRuleEngine(currentCondition, document)
                        when (currentRule.conditionsJoin) {
                            "AND" -> {
                                result = result && propertyRuleEngine.checkRule()
                                Log.d("isTrueAnd ", result.toString())
                            }
                            "OR" -> {
                                resultOR = resultOR || propertyRuleEngine.checkRule()
                                Log.d("itTrueOR ", resultOR.toString())
                            }
                        }
                        //результат уже определён, остальные условия не проверяем
                        if (!result || resultOR) {
                            break
                        }
                    }
                    val isTrue =
                        if (result && currentRule.conditionsJoin == "AND" ||
                            resultOR && currentRule.conditionsJoin == "OR") {
                            true
                        } else {
                            false
                        }

                    checkActions(currentRule, isTrue, document)
                }

            }
        }
    }

    /**
     * Перебирает действия правила и выполняет их, если условия правила выполнились
     * */
    private fun checkActions(currentRule: TemplateRules, isFront: Boolean, document: DocumentForm) {
        // Applies each action of the rule when isFront is true and its target property resolves; a
        // failure on one action is printed and the loop goes on.
        if (currentRule.actions != null) {
            for (currentAction in currentRule.actions!!) {
                //Проверяем, нужно ли здесь менять значение
                //ищем предельно конкретный путь
                try {
                    // The target path comes from propertyMeta, or else from the property string
                    // split on the quote-bracket separators and joined with dots: ["data","field"]
                    // becomes data.field.
                    val jsonProperty = documentModel.findPropertyByPath(
                        currentAction.propertyMeta?.meta()?.path
                            ?: currentAction.property?.let { property ->
                                property.split(Regex("\",\"|\\[\"|\"\\]")).filter { it.isNotEmpty() }
                                    .joinToString(".")
                            },
                            document.formInfo?.structure?.properties
                    )
                    //Выполним действия над свойствами, только в том случае, если свойство найдено
                    //и условие правила выполнилось
                    if (jsonProperty != null && isFront) {
                        doActions(currentAction)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Only READONLY, HIDE and SHOW are handled, and other action types are ignored. HIDE also
     * clears the show marker on the property.
     */
    private fun doActions(action: RuleAction) {
        when (action.type) {
            "READONLY" -> {
                property.setReadOnly()
            }
            "HIDE" -> {
                property.setHiddenForm(true)
                property.clearShowValue()
            }
            "SHOW" -> {
                property.setShowRuleForm(true)
            }
        }

    }

    /**
     * Builds one InlineRow per entry of propertyForms, with a preview map of filled nested fields
     * and two counters. It then updates the adapter, or tears the list down when there are no
     * rows, and writes the forms for this alias back into the document data.
     */
    private fun findExistsForms() {

        // The listener is created once and reused for every rebuild, so the adapter always gets
        // the same instance.
        if (rowClickListener == null) { //Если у нас еще нет прослушки событий на метод onRowClick
            rowClickListener = ExistsFormsRowListener(this)
        }
        val section = valueView.tag.toString()

        if (valueView.tag == section) {

            propertyForms?.indices?.let { range ->
                for (j in range) {
                    // fillFormField counts matched nested fields that hold a value of any shape;
                    // countNotEmptyField counts only fields that produced a preview entry.
                    var fillFormField = 0
                    var countNotEmptyField = 0
                    var formIsViewOnly = false
                    // View-only or read-only hides the add button and marks every row as
                    // view-only; the check repeats for each form with the same result.
                    if (isViewOnly == true || property.isReadonly()) {
                        addButton?.visibility = View.GONE
                        formIsViewOnly = true
                    }
                    //элементы превью
                    val previewDataMap = TreeMap<PreviewData, Any>()
                    //значения текущей формы
                    val propertyi = propertyForms?.get(j)
                    //проверяем каждое поле
                    if (propertyi != null) {
                        //проверка свойств в масссиве объектов
                        for ((key, value) in propertyi.entrySet()) {
                            //если у свойства есть вложенные поля
                            if (property.hasProperties()) {

                                // Each key of the form is matched against the nested property
                                // definitions by alias; index is that field's position in the
                                // definition and goes into PreviewData.
                                property.properties.forEachIndexed loop@{ index, currentElement ->
                                    if (key == currentElement.alias) {
                                        when (currentElement.type) {
                                            "NUMBER", "EMAIL", "FLOAT", "TEXT", "TEXTAREA", "DATE", "SELECTION_ADV", "DATETIME" ->
                                                if (value?.toString() != "\"\"") {
                                                    val preview = PreviewData(
                                                        currentElement.name,
                                                        currentElement.type,
                                                        index,
                                                        currentElement
                                                    )
                                                    previewDataMap[preview] = value
                                                    countNotEmptyField++
                                                }
                                            "PROJECT",
                                            "USER",
                                            "CONTACT",
                                            "COUNTRY",
                                            "BUILDING",
                                            "DEPARTMENT",
                                            "TASK",
                                            "COMPANY" -> {
                                                val type = currentElement.type
                                                if (type != null) {
                                                    // A single reference object gives one display
                                                    // string. A non-empty array gives the display
                                                    // strings of its object elements joined with no
                                                    // separator, skipping elements that fail: two users
                                                    // named A and B preview as AB.
                                                    if(value.isJsonObject && !value.asJsonObject.isJsonNull) {
                                                        val preview = PreviewData(
                                                            currentElement.name,
                                                            currentElement.type,
                                                            index,
                                                            currentElement
                                                        )
                                                        previewDataMap[preview] =
                                                            getPropertyPreviewInfo(value.asJsonObject, type).toString()
                                                        countNotEmptyField++
                                                    } else if(value.isJsonArray && value.asJsonArray.size() > 0) {
                                                        val preview = PreviewData(
                                                            currentElement.name,
                                                            currentElement.type,
                                                            index,
                                                            currentElement
                                                        )
                                                        var previewInfo = ""
                                                        for(arrayElement in value.asJsonArray) {
                                                            try {
                                                                if(arrayElement.isJsonObject) {
                                                                    if(!arrayElement.asJsonObject.isJsonNull) {
                                                                        previewInfo += getPropertyPreviewInfo(
                                                                            arrayElement.asJsonObject,
                                                                            type
                                                                        )
                                                                    }
                                                                }
                                                            } catch (e: Exception) {}
                                                        }

                                                        previewDataMap[preview] = previewInfo
                                                        countNotEmptyField++
                                                    }

                                                }
                                            }
                                        }
                                        //проверим, что поля заполнены
                                        fillFormField = when {
                                            value.isJsonObject ->
                                                if (value.asJsonObject.get(currentElement.alias) != JsonNull.INSTANCE)
                                                    fillFormField + 1 else fillFormField

                                            value.isJsonArray ->
                                                if (value.asJsonArray.size() > 0 &&
                                                    value.asJsonArray[0] != JsonNull.INSTANCE
                                                )
                                                    fillFormField + 1 else fillFormField
                                            else ->
                                                if (!value.isJsonNull && value.asString != "")
                                                    fillFormField + 1 else fillFormField
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Each rebuild makes a fresh random id; only the branch below that matches
                    // modifiedRowId keeps an earlier id. getValue() must return non-null here, or
                    // the non-null assertion throws.
                    val row = InlineRow(
                        UUID.randomUUID().toString(),
                        false,
                        property.name ?: section,
                        formIsViewOnly,
                        getValue()!!,
                        countNotEmptyField,
                        fillFormField,
                        previewDataMap
                    )
                    //создаём список строк, адаптер и настраиваем RecyclerView
                    if (inlineRowsAdapter == null) {
                        inlineRows = ArrayList()
                        inlineRowsAdapter = MultipleInlineAdapter(inlineRows!!, rowClickListener!!)
                        inlineRowsAdapter?.setHasStableIds(true)
                        inlineRowsRecyclerView = findViewById(R.id.inlineRowsRecyclerView)
                        inlineRowsRecyclerView?.visibility = View.VISIBLE
                        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                        inlineRowsRecyclerView?.let { recyclerView ->
                            recyclerView.context?.let {
                                inlineRowsRecyclerView?.addItemDecoration(
                                    CustomDividerDecorator(it, R.drawable.inline_row_divider)
                                )
                            }
                        }
                        inlineRowsRecyclerView?.layoutManager = linearLayoutManager
                        inlineRowsRecyclerView?.adapter = inlineRowsAdapter
                    }
                    //обновляем изменённую строку или добавляем новую
                    if (!inlineRows.isNullOrEmpty() && inlineRows!!.size != j) {
                        if (modifiedRowId != null && inlineRows?.get(j)?.id.toString() == modifiedRowId) {
                            row.isNewRow = false//убираем подсветку
                            row.id = inlineRows?.get(j)?.id.toString()//сохраняем идентификатор
                            inlineRows?.set(j, row)//обновляем строку
                            //Теперь обновляем и нашу мапу со значениями
                            propertyForms?.get(j)?.let { it1 ->
                                viewMap?.set(row.id, it1)
                            }
                            modifiedRowId = null//сбрасываем
                        }
                    } else {
                        //подсвечиваем новую строку
                        if (inlineRows != null && inlineRows!!.size == j && isNewForm == true) {
                            row.isNewRow = true
                        }
                        inlineFormMap?.set(property.alias, propertyForms)
                        //Сохраняем представление в мапу с формами
                        propertyForms?.get(j)?.let { it1 ->
                            viewMap?.set(row.id, it1)
                        }
                        // plus returns a new list, so inlineRows no longer is the list the adapter
                        // was built with; onNewData below passes the current list.
                        val rows2 = inlineRows?.plus(row)
                        inlineRows = rows2?.toMutableList()
                    }
                }
            }
            if (inlineRows != null && inlineRows!!.isNotEmpty()) {
                divider?.visibility = View.VISIBLE
                inlineRowsAdapter?.onNewData(inlineRows!!)
            } else {
                inlineRowsRecyclerView?.visibility = View.GONE
                inlineRowsAdapter = null
                divider?.visibility = View.GONE
            }
            //сохраняем данные форм в документ
            documentForm?.data?.setData(gson.toJson(inlineFormMap?.get(property.alias)))
        }
    }

    /**
     * Turns a reference object into a display string by parsing it with Gson into the model for
     * its type. Unknown types return the empty string, and a failed parse is swallowed, so the
     * result stays empty.
     */
    private fun getPropertyPreviewInfo(itemValue: JsonObject, propertyType: String): String? {
        var result: String? = ""
        try {
            when(propertyType) {
                "BUILDING" -> result = gson.fromJson(itemValue.asJsonObject, Building::class.java).name
                "TASK" -> result = gson.fromJson(itemValue.asJsonObject, Task::class.java).fullNameProperty
                "USER" -> result = gson.fromJson(itemValue.asJsonObject, User::class.java).name
                "PROJECT" -> result = gson.fromJson(itemValue.asJsonObject, ProjectWrapper::class.java).nameWithCode
                "DEPARTMENT" -> result = gson.fromJson(itemValue.asJsonObject, Department::class.java).name
                "COMPANY" -> result = gson.fromJson(itemValue.asJsonObject, Company::class.java).name
                "CONTACT" -> {
                    val contactJson = gson.fromJson(itemValue.asJsonObject, Contacts::class.java)
                    // A contact falls back from fullName to email to the first and last names
                    // joined by a space; with none of these set the result is a single space.
                    result = contactJson.fullName ?: (contactJson.email ?: ("${contactJson.firstName ?: ""} ${contactJson.lastName ?: ""}"))
                }
                "COUNTRY" -> result = gson.fromJson(itemValue.asJsonObject, CountryWrapper::class.java).name
            }
        } catch (ex: Exception) {}
        return result
    }

    /**
     * Удаляет форму строки rowId из массива data (или из массива, лежащего в data по alias свойства)
     * и обновляет представление.
     */
    internal fun removeInlineElement(data: JsonElement?, rowId: String, position: Int) {
        // Removes the form mapped to rowId from the array, drops the same position from
        // propertyForms and viewMap, and re-renders through setValue. When data is an object
        // holding the array under the alias, it recurses once into that array. Any exception is
        // only printed.
        try {
            if (data != null) {
                if (viewMap != null && viewMap!![rowId] != null) {
                    if (data.isJsonArray) {
                        // JsonArray.remove uses equals, and JsonObject equality compares members,
                        // so the first form with the same content is the one removed.
                        data.asJsonArray.remove(viewMap!![rowId])
                        propertyForms?.removeAt(position)
                        viewMap?.remove(rowId)
                        inlineFormMap?.set(property.alias, propertyForms)
                        setValue(
                            if (data.isJsonArray) {
                                if (data.asJsonArray != null && !data.isJsonNull) {
                                    data.asJsonArray
                                } else {
                                    JsonArray()
                                }
                            } else {
                                if (data.asJsonObject.get(property.alias) != null && !data.asJsonObject.get(property.alias).isJsonNull) {
                                    data.asJsonObject.get(property.alias)
                                } else {
                                    JsonArray()
                                }
                            }
                        )
                    }
                } else {
                    // Reached when data is not an array containing the row, for example an
                    // enclosing object; the recursive call then works on the array under this
                    // alias.
                    if (data.isJsonObject && data.asJsonObject.get(property.alias)?.isJsonArray == true) {
                        removeInlineElement(data.asJsonObject.get(property.alias), rowId, position)
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * For a required property, an empty recorded form list or a JsonNull value adds the required
     * error. A missing list entry or a non-empty list passes.
     */
    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)
        if (isRequired){
            if (value == null || !value.isJsonNull) {
                if (inlineFormMap?.get(property.alias) == null) {
                    return
                } else {
                    if (inlineFormMap?.get(property.alias)?.isEmpty() == false) {
                        return
                    } else {
                        errors.add(context.getString(R.string.property_view_error_required, property.name))
                    }
                }
            } else {
                errors.add(context.getString(R.string.property_view_error_required, property.name))
            }
        }
    }

    /**
     * Handles only results for Constants.INLINE_FORM_REQUEST whose formAlias extra equals this
     * alias. It parses inlineData into a form and writes it into root's array at the given
     * position. The row collections and the rows are updated only when a row edit is pending.
     */
    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent
    ): Boolean {
        // Cleared on every result, whether or not it belongs to this view.
        Core.isNewInlineRow = false
        if (requestCode == Constants.INLINE_FORM_REQUEST && resultCode == Activity.RESULT_OK) {
            if (data.getSerializableExtra("formAlias") == property.alias) { //Если alias нашего Property совпадает
                try {
                    val jsonData = data.getStringExtra("inlineData")
                    // A missing position extra falls back to 0, so the form replaces the first
                    // one.
                    val position = data.getIntExtra("position", 0)
                    val newForm = gson.fromJson(jsonData, JsonObject::class.java)
                    try {//заменяем форму на позиции, а если её ещё нет - добавляем новую
                        // Set throws for a position past the end of the array, as for a form just
                        // added with the add button, which exists only in propertyForms; the
                        // fallback appends it. Example: two stored forms and a new one at position
                        // 2 end up at index 2.
                        root[property.alias].asJsonArray[position] = newForm
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        root[property.alias].asJsonArray.add(newForm)
                    }
                    inlineRowsRecyclerView?.let { rv ->
                        if (inlineRows?.get(position)?.isNewRow == true) {
                            // A new form that comes back ends the pending add, so the add button
                            // creates a form again.
                            isNewForm = false//при возвращении на экран синхронизируем добавление формы
                            rv.findViewHolderForAdapterPosition((rv.adapter?.itemCount ?: 0) - 1)?.itemView?.isSelected = false
                        }
                    }
                    // Without a pending row id, only root is updated and the rows keep their old
                    // previews.
                    if (modifiedRowId != null) { //Устанавливаем новые значения
                        viewMap?.put(modifiedRowId!!, newForm)
                        propertyForms?.set(position, newForm)
                        inlineFormMap?.set(property.alias, propertyForms)

                        val value = root.getAsJsonArray(property.alias)
                        setValue(value)
                    }
                    return true
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return false
                }
            }
        } else if (requestCode == Constants.INLINE_FORM_REQUEST && data.getSerializableExtra("formAlias") == property.alias) {
            modifiedRowId = null
        }
        return false
    }

    /**
     * Blocks touches on the rows and hides the add button when entering view-only mode; leaving it
     * does not make the button visible again here.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        isViewOnly = viewOnly
        addButton?.run {
            if (viewOnly) visibility = View.GONE
        }
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly == true
    }
}
