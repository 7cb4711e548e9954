/*
 * Builds a screen of filter inputs for one page of documents and hands the edited filter back to
 * the caller as JSON. The caller's Filter arrives as a JSON extra, the presenter loads the page
 * definition, and onFiltersLoaded turns each filter property into a typed view that receives the
 * filter's data object as its root. Results from picker screens opened by those views come back
 * through onActivityResult and are written into that same data object. Applying checks the ranges
 * and returns the filter, and can first count and download the matching documents. Saving posts a
 * named filter through the presenter, and clearing returns an emptied filter.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.ActivityFilterBinding
import com.branevia.iris.dynamicforms.mvp.data.PinnedFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormData
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.DocumentFilter
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.filter.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.data.wrapper.DocSettingsWrapper
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.model.DialogListener
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.FilterPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.FilterView
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseFilterView
import com.branevia.iris.dynamicforms.ui.property.AdvSelectionStruct
import com.branevia.iris.dynamicforms.ui.property.DepartmentPropertyView
import com.branevia.iris.dynamicforms.ui.property.SelectionADVPropertyView
import com.branevia.iris.dynamicforms.ui.view.filter.AssignedFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.BooleanFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.BuildingFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.CompanyFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.ContactFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.CountryFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.DateTimeFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.DigitFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.FloatFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.NumberFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.ProjectFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.RadioFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.SelectionFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.TaskFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.TextFilterView
import com.branevia.iris.dynamicforms.ui.view.filter.WorkflowFilterView
import com.branevia.iris.dynamicforms.utils.Event
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.sendEvent
import java.util.Date
import java.util.Locale
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/*
* Страница с фильтрацией документов
* можно задать поля фильтрации и отправить запрос фильтрации обратно в родительский компонент
* */
class FilterActivity : BaseActivity<ActivityFilterBinding>(), FilterView {

    /**
     * Assigned by FilterActivity$$PresentersBinder with the instance that providePresenter
     * creates. Every presenter call in this class depends on that assignment having already
     * happened.
     */
    @InjectPresenter
    lateinit var filterPresenter: FilterPresenter

    /**
     * Called by the binder to create the presenter: a plain FilterPresenter built with no
     * arguments.
     */
    @ProvidePresenter
    fun providePresenter(): FilterPresenter {
        return FilterPresenter()
    }

    override val layout: Int = R.layout.activity_filter

    lateinit var filters: List<DocumentFilter>
    var projectId: Long = 0
    val prefs: RxSharedPreferences by lazy { Injector().prefs }
    var documentForm: DocumentForm = DocumentForm()
    var gson: Gson = Gson()
    /**
     * The working filter. Its filterData.data object is passed as root to every filter view, and
     * stored picker results are added to it. The whole object is serialised back under the
     * "filter" key. It is null when the start intent had no "filter" extra, and then every
     * filter?. step in this class does nothing.
     */
    var filter: Filter? = null
    /**
     * Kept as the string form of the long extra, so a missing extra becomes "0".
     */
    var templateId  = "0"
    var pageName  = ""
    var pageCode  = ""
    private val networkUtils: NetworkUtils by lazy { Injector().networkUtils }
    /**
     * Reacts to connectivity changes only while the screen is at least resumed. Going offline
     * unchecks the download switch and hides the unsynced-documents view. Coming online shows that
     * view again. Either way, a closable snackbar names the new mode.
     */
    private val networkStatusObserver = Observer<Event<Boolean>> {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val isOnline = it.peekContent()
            val text =
                if (isOnline) R.string.offline_mode_off else R.string.offline_mode_on
            showClosableSnackBar(text, binding.rootView, this)
            if (!isOnline) {
                binding.downloadDocumentsSwitch.isChecked = false
            }
            binding.unsyncDocumentsView.visibility = if (!isOnline) View.GONE else View.VISIBLE
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.document_filter)
        }

        // Extras are read with the keys that getStartIntent writes. Missing numeric extras default
        // to 0.
        projectId = intent.getLongExtra("projectId", 0)
        templateId = intent.getLongExtra("templateId", 0).toString()
        pageName = intent.getStringExtra("pageName").toString()
        pageCode = intent.getStringExtra("pageCode").toString()
        // Gson returns null for a null JSON string, so without a "filter" extra the filter field
        // stays null.
        filter = Gson().fromJson<Filter>(
            intent.getStringExtra("filter"),
            Filter::class.java
        )

        // Starts the presenter's page load for these ids. The filter inputs are only built later,
        // when onFiltersLoaded is called.
        filterPresenter.pageByCode(pageCode, templateId, projectId)
        binding.saveFilter.setOnClickListener {
            createSaveFilterDialog()
        }

        // Sets the initial visibility once. After this, the observer keeps it in step with
        // connectivity, and it is tied to this activity's lifecycle.
        if (networkUtils.isOnline()) {
            binding.unsyncDocumentsView.visibility = View.VISIBLE
        }
        networkUtils.isNetworkAvailable().observe(this, networkStatusObserver)
    }

    /**
     * Shows a dialog for naming and saving the current filter. The listeners capture the locals
     * name and isChecked. The text watcher keeps name current, the public checkbox keeps isChecked
     * current, and the save click reads both.
     */
    private fun createSaveFilterDialog(){
        val dialog = AppCompatDialog(this@FilterActivity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(R.layout.save_filter_layout)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val isPublic = dialog.findViewById<CheckBox>(R.id.isPublic)
        val isPinned = dialog.findViewById<CheckBox>(R.id.isPinned)
        val textFieldName = dialog.findViewById<TextInputEditText>(R.id.documentNameEditText)
        var isChecked = false
        var name: String = ""
        val btCancel = dialog.findViewById<AppCompatButton>(R.id.cancel)
        btCancel?.setOnClickListener {
            dialog?.dismiss()
        }
        val btSave = dialog.findViewById<AppCompatButton>(R.id.save)
        btSave?.setOnClickListener{
            // The current data is applied through the presenter before the named filter is posted.
            val filterAsJson = filter?.filterData?.data
            filterPresenter.applyFilter( filterAsJson)
            // Builds the page key from the page name, template and project. Spaces become
            // underscores, the name is lowercased, then the ids are appended. Example: pageName
            // "Open Tasks", templateId "12" and projectId 5 give "open_tasks_12_5". This local
            // shadows the pageName field.
            var pageName = pageName.replace(" ", "_")
            pageName += "_"
            pageName = pageName.lowercase(Locale.getDefault())
            pageName += templateId
            pageName += "_"
            pageName += projectId.toString()
            // A missing pinned checkbox counts as not pinned.
            val isPinnedChecked = isPinned?.isChecked ?: false
            filterPresenter.postNewFilter(
                name,
                templateId,
                pageName,
                isChecked,
                isPinnedChecked,
                filter?.filterData?.data

            )
            // Closes only the dialog. The activity returns its result in onFilterSaved.
            dialog.cancel()
        }
        // Pinned is offered only for public filters. Unticking public also unticks pinned, so a
        // filter made private is posted unpinned.
        isPublic?.setOnCheckedChangeListener { _, checked ->
            isChecked = checked
            if (checked) {
                isPinned?.visibility = View.VISIBLE
            } else {
                isPinned?.visibility = View.GONE
                isPinned?.isChecked = false
            }
        }
        textFieldName?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty name shows the required-field error and disables save. Any text clears
                // the error and enables save.
                if (s.isNullOrEmpty()) {
                    textFieldName.error = resources.getString(R.string.error_field_required)
                } else {
                    textFieldName.error = null
                }
                name = s.toString()
                btSave?.isEnabled = !s.isNullOrEmpty()

            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        dialog.show()
    }

    override fun onLoading() {
        showProgressBar()
    }
    /**
     * The saved filter has just been applied, so the result carries that Filter under the same
     * "filter" key as applyFilter and clear.
     */
    override fun onFilterSaved(filter: PinnedFilter) {
        // saved_filter is a format string that receives the saved filter's name.
        Toast.makeText(this, String.format(resources.getString(R.string.saved_filter) ,filter.name) , Toast.LENGTH_LONG).show()

        val intent = Intent()

        intent.putExtra("filter", Gson().toJson(this.filter))

        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    /**
     * Only hides the spinner. The views themselves are built in onFiltersLoaded.
     */
    override fun onLoadedSuccess(form: DocumentForm) {
        hideProgressBar()
    }

    /**
     * Hides both the spinner and the determinate download bar before showing the error in a
     * snackbar.
     */
    override fun onLoadedFailed(error: String) {
        hideProgressBar()
        binding.progressDeterminateBar.visibility = View.GONE
        showError(error)
    }

    /**
     * Checks every range input in the container and returns false if any is invalid. All children
     * are checked before deciding, so each invalid range reports its own error rather than
     * stopping at the first. Only number, float and date/time views are checked. Every other view,
     * and an empty container, count as valid.
     */
    private fun validateFilter(): Boolean {
        val resultList = arrayListOf<Boolean>()

        for (i in 0 until binding.container.childCount) {
            val view = binding.container.getChildAt(i)
            when (view) {
                is NumberFilterView -> {
                    // Number and float ranges alike are compared as doubles.
                    val fromValue =
                        view.findViewById<TextInputEditText>(R.id.valueFromView).text.toString()
                    val toValue =
                        view.findViewById<TextInputEditText>(R.id.valueToView).text.toString()
                    resultList.add(
                        validateDoubleFields(
                            fromValue,
                            toValue,
                            view.nameView.text
                        )
                    )
                }
                is DateTimeFilterView -> {
                    resultList.add(
                        validateDatesFields(
                            view.selectedDateFrom?.time,
                            view.selectedDateTo?.time,
                            view.nameView.text
                        )
                    )
                }
                is FloatFilterView -> {
                    val fromValue =
                        view.findViewById<TextInputEditText>(R.id.valueFromFloatView).text.toString()
                    val toValue =
                        view.findViewById<TextInputEditText>(R.id.valueToFloatView).text.toString()
                    resultList.add(
                        validateDoubleFields(
                            fromValue,
                            toValue,
                            view.nameView.text
                        )
                    )
                }
            }
        }

        resultList.forEach {
            if (!it) return false
        }
        return true
    }

    /**
     * A range is invalid only when both ends are filled, both parse as doubles, and from is not
     * strictly less than to. Example: "5" and "5" fails, and "3" and "10" passes. "10" and ""
     * passes because an open end is not compared. Text that does not parse is caught and the range
     * stays valid.
     */
    private fun validateDoubleFields(
        from: String,
        to: String,
        propertyName: Any?
    ): Boolean {
        var valid = true
        if (from.isNotEmpty() && to.isNotEmpty()) {
            try {
                val fromValue = from.toDouble()
                val toValue = to.toDouble()
                if (!(fromValue < toValue)) {
                    showError("${resources.getString(R.string.invalid_range)} $propertyName")
                    valid = false
                }
            } catch (exception: NumberFormatException) {
            }
        }
        return valid
    }

    /**
     * Uses the same rule for dates. When both ends are set, from must be strictly before to, so
     * equal instants are rejected. A missing end passes.
     */
    private fun validateDatesFields(
        dateFrom: Date?,
        dateTo: Date?,
        propertyName: Any?
    ): Boolean {
        var valid = true
        if (dateFrom != null && dateTo != null) {
            try {
                if (!dateFrom.before(dateTo)) {
                    showError("${resources.getString(R.string.invalid_range)} $propertyName")
                    valid = false
                }
            } catch (e: Exception) {
            }
        }
        return valid
    }

    /**
     * Errors use the DESTRUCTURED snackbar colour on the root view.
     */
    private fun showError(msg: String) {
        showSnackBar(
            binding.rootView,
            BaseActivity.SnackBarColor.DESTRUCTURED,
            msg
        )
    }

    /**
     * Rebuilds the filter views for the loaded page. The documentForm parameter shadows the field
     * until it is stored at the end. Views are only created when the form has formInfo.
     */
    override fun onFiltersLoaded(
        filterProperties: ArrayList<JsonProperty>,
        page: DocSettingsWrapper,
        documentForm: DocumentForm,
        dataFilter: JsonArray
    ) {
        hideProgressBar()
        // When the form's structure has properties, they replace the filter's property list.
        documentForm.formInfo?.structure?.properties?.let { filter?.filters = it }
        // Gives a filter that has no data a fresh FormData with an empty JSON object, before any
        // view is built from it.
        if(filter?.filterData == null){
            filter?.filterData = FormData()
            filter?.filterData?.json = JsonObject()
        }
        // Clears earlier views so a repeated load does not add a second set.
        binding.container.removeAllViews()

        documentForm.formInfo?.let {
            // Creates one view per property, chosen by its type string. Unknown types fall back to
            // a plain text view.
            filterProperties.forEach { property ->

                val view =
                    when (property.type) {
                        "BOOLEAN" -> {
                            BooleanFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data,
                            )
                        }
                        "USER", "ASSIGNED" -> {
                            // USER and ASSIGNED share one view type, fed with the users held by
                            // the presenter's login model.
                            val users = filterPresenter.loginModel.users
                            AssignedFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data,
                                users = users
                            )
                        }
                        "DATE" -> {
                            DateTimeFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data,
                                format = DateTimeFilterView.Format.Date
                            )
                        }
                        "DATETIME" -> {
                            DateTimeFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data,
                                format = DateTimeFilterView.Format.DateTime
                            )
                        }
                        "NUMBER" -> {
                            NumberFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data,
                            )
                        }
                        "FLOAT" -> {
                            FloatFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data,
                            )
                        }
                        "DIGIT" -> {
                            DigitFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data,
                            )
                        }
                        "WORKFLOW" -> {
                            // WORKFLOW views receive the workflow id of the presenter's template.
                            val id = filterPresenter.template.workflowId
                            WorkflowFilterView(
                                context = this,
                                structure = it,
                                property = property,
                                root = filter?.filterData?.data,
                                workflowId = id
                            )
                        }
                        "SELECTION_ADV" -> {
                            // Saved selections are restored right after construction, before the
                            // view is added to the container.
                            SelectionADVPropertyView(
                                context = this,
                                property = property,
                                root = filter?.filterData?.data, document = documentForm,
                                formStructure = it.structure
                            ).apply {
                                filter?.filterData?.data?.let {
                                    // saved value is stored under "<alias>.<valueField>"
                                    val prop = it.get(property.alias?.let { alias -> "$alias.${settings.valueField}" })
                                    if(prop != null) setValue(prop)
                                }
                            }
                        }
                        "DEPARTMENT" -> {
                            // A department view needs both the data object and the form structure.
                            // Without either, the when yields null and no view is added for this
                            // property.
                            val data = filter?.filterData?.data
                            val structure = it.structure
                            if (data != null && structure != null) {
                                DepartmentPropertyView(
                                    context = this,
                                    document = documentForm,
                                    property = property,
                                    root = data,
                                    structure = structure
                                ).apply {
                                    // Restores the saved department. The value under the alias is
                                    // read as an id string and looked up through the presenter. It
                                    // is then rebuilt as a JSON object with companyId,
                                    // departmentId, name and parentId, which setValue receives.
                                    // departmentId takes id, falling back to departmentId when id
                                    // is null.
                                    try {
                                        val prop = data.get(property.alias)
                                        val valueAsString =
                                            prop.asJsonPrimitive.asString
                                        val departmentById =
                                            filterPresenter.getDepartmentById(valueAsString)
                                        departmentById?.let {
                                            val departmentJson = JsonObject()
                                            departmentJson.add(
                                                "companyId",
                                                Gson().toJsonTree(it.companyId)
                                            )
                                            departmentJson.add(
                                                "departmentId",
                                                Gson().toJsonTree(it.id ?: it.departmentId)
                                            )
                                            departmentJson.add(
                                                "name",
                                                Gson().toJsonTree(it.name)
                                            )
                                            departmentJson.add(
                                                "parentId",
                                                Gson().toJsonTree(it.parentId)
                                            )
                                            setValue(departmentJson)
                                        }

                                    } catch (e: Exception) {
                                        // A missing or non-primitive saved value lands here. The
                                        // view is still added, just without a restored value.
                                        e.printStackTrace()
                                    }
                                }
                            } else {
                                null
                            }

                        }
                        "COMPANY" -> {
                            CompanyFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data
                            )
                        }
                        "CONTACT" -> {
                            ContactFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data
                            )
                        }
                        "COUNTRY" -> {
                            CountryFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data
                            )
                        }
                        "TASK" -> {
                            TaskFilterView(
                                context = this,
                                structure = it,
                                property = property,
                                root = filter?.filterData?.data
                            )
                        }
                        "BUILDING" -> {
                            BuildingFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data
                            )
                        }
                        "RADIO" -> {
                            RadioFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data
                            )
                        }
                        "PROJECT" -> {
                            ProjectFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data
                            )
                        }
                        "TEXTAREA" -> {
                            TextFilterView(
                                context = this,
                                structure = it,
                                property = property,
                                root = filter?.filterData?.data,
                                format = TextFilterView.Format.TextArea
                            )
                        }
                        "SELECTION" -> {
                            SelectionFilterView(
                                context = this,
                                formInfo = it,
                                property = property,
                                root = filter?.filterData?.data
                            )
                        }

                        else -> {

                            TextFilterView(
                                context = this,
                                structure = it,
                                property = property,
                                root = filter?.filterData?.data,
                                format = TextFilterView.Format.Text
                            )

                        }
                    }
                // Null can only come from the DEPARTMENT branch.
                if (view != null) {
                    binding.container.addView(view)
                }
            }
        }
        // Stored last, after all the views exist.
        this.documentForm = documentForm

    }

    /**
     * Each child is offered the result. A view's handleActivityResult returns true only for a
     * request it handles, so several views can share one request flow.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        for (i in 0 until binding.container.childCount) {
            val view = binding.container.getChildAt(i)
            // The two specific view types are matched before the general BaseFilterView branch,
            // and only when data is non-null.
            when {
                // For selection views, the picked items come back in the "data2" extra. Each
                // entry's valueField decides which member of the selected value is stored.
                view is SelectionADVPropertyView && data != null -> {
                    if (view.handleActivityResult(requestCode, resultCode, data)) {
                        try {
                            val array = data.getSerializableExtra("data2") as ArrayList<AdvSelectionStruct>
                            array.forEach{ advSelection ->
                                if(view.property.alias?.endsWith((".${advSelection.valueField}")) == false) {
                                    view.property.alias = "${view.property.path}.${advSelection.valueField}"
                                    view.property.filterPath = "${view.property.filterPath}.${advSelection.valueField}"
                                    view.property.path = view.property.alias
                                }
                                // A single selection stores its valueField member under the path.
                                // A multiple selection stores an array holding each element's
                                // valueField member. Any cast or lookup failure is printed, and
                                // the rest of this view's result is skipped.
                                if(view.getValue() is JsonObject){
                                    filter?.filterData?.data?.add(
                                        view.property.path,
                                        view.getValue()?.asJsonObject?.get(advSelection.valueField)
                                    )
                                } else if(view.getValue() is JsonArray){
                                    var jsonArr = JsonArray()
                                    view.getValue()?.asJsonArray?.forEach {
                                        jsonArr.add(it.asJsonObject.get(advSelection.valueField))
                                    }
                                    filter?.filterData?.data?.add(
                                        view.property.path,
                                        jsonArr
                                    )
                                }
                            }
                        } catch (e: Exception){
                            e.printStackTrace()
                        }
                    }
                }
                view is DepartmentPropertyView && data != null -> {
                    if (view.handleActivityResult(requestCode, resultCode, data)) {
                        val departmentIdentifier =
                            data.getStringExtra("departmentIdentifier")
                        // The identifier check picks out the one department view that opened the
                        // picker, and only on RESULT_OK. The departmentId of that view's value is
                        // written under its path. If that fails, the key is removed instead.
                        if (resultCode == Activity.RESULT_OK && departmentIdentifier == view.departmentIdentifier) {
                            try {
                                filter?.filterData?.data?.add(
                                    view.property.path,
                                    view.getValue()?.asJsonObject?.get("departmentId")
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                filter?.filterData?.data?.remove(view.property.path)
                            }
                        }
                    }
                }
                // Other filter views handle their own results. Their return value is not used
                // here, and data may be null.
                view is BaseFilterView<*> -> {
                    view.handleActivityResult(requestCode, resultCode, data)
                }
            }

        }

    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        return false
    }

    /**
     * Forwards the request to the presenter and passes its success or error to the callback
     * unchanged. The lookups below follow the same pattern, passing their ids straight through.
     */
    fun getDepartments(callback: ResultListener<List<Department>>) {
        filterPresenter.getDepartments(object : ResultListener<List<Department>> {
            override fun onSuccess(value: List<Department>) {
                callback.onSuccess(value)
            }

            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    fun getCompaniesByFilter(ids: List<Long>?, callback: ResultListener<List<Company>>) {
        filterPresenter.getCompaniesByIds(ids, object :ResultListener<List<Company>>{
            override fun onSuccess(value: List<Company>) {
                callback.onSuccess(value)
            }
            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    fun getBuildingsByFilter(ids: List<String>?, callback: ResultListener<List<Building>>) {
        filterPresenter.getBuildingsByIds(ids, object :ResultListener<List<Building>>{
            override fun onSuccess(value: List<Building>) {
                callback.onSuccess(value)
            }
            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    fun getTasksByFilter(ids: List<Long>?, callback: ResultListener<List<Task>>) {
        filterPresenter.getTasksByIds(ids, object :ResultListener<List<Task>>{
            override fun onSuccess(value: List<Task>) {
                callback.onSuccess(value)
            }
            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    fun getContactsByFilter(ids: List<Long>?, callback: ResultListener<List<Contacts>>) {
        filterPresenter.getContactsByIds(ids, object :ResultListener<List<Contacts>>{
            override fun onSuccess(value: List<Contacts>) {
                callback.onSuccess(value)
            }
            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }
    fun getProjectsByFilter(ids: List<Long>?, callback: ResultListener<List<ProjectWrapper>>) {
        filterPresenter.getProjectsByIds(ids, object : ResultListener<List<ProjectWrapper>> {
            override fun onSuccess(value: List<ProjectWrapper>) {
                callback.onSuccess(value)
            }
            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    fun getCountriesByFilter(ids: List<Long>?, callback: ResultListener<List<CountryWrapper>>) {
        filterPresenter.getCountriesByIds(ids, object : ResultListener<List<CountryWrapper>> {
            override fun onSuccess(value: List<CountryWrapper>) {
                callback.onSuccess(value)
            }
            override fun onError(error: String) {
                callback.onError(error)
            }
        })
    }

    /**
     * A template without a workflow id queries with 0.
     */
    fun getWorkflowStates(ids: List<Int>?, callback: ResultListener<List<WorkflowState>>){
        val id = filterPresenter.template.workflowId ?: 0L
        filterPresenter.getWorkflowStatesByIds(id, ids, object : ResultListener<List<WorkflowState>>{
            override fun onSuccess(value: List<WorkflowState>) {
                callback.onSuccess(value)
            }
            override fun onError(error: String) {
                callback.onError(error)
            }

        })
    }

    companion object {

        /**
         * Builds the intent that onCreate reads. filter must be the JSON form of a Filter, because
         * onCreate parses it with Gson.
         */
        fun getStartIntent(
            context: Context,
            filter: String,
            templateId: Long,
            projectId: Long,
            pageCode: String,
            pageName: String
        ): Intent {
            return Intent(context, FilterActivity::class.java).apply {
                putExtra("filter", filter)
                putExtra("templateId", templateId)
                putExtra("pageCode", pageCode)
                putExtra("pageName", pageName)
                putExtra("projectId", projectId)
            }
        }
    }

    /**
     * Only switches from VISIBLE to GONE, so an INVISIBLE bar is left as it is.
     */
    private fun hideProgressBar() {
        if (binding.progressBar.visibility == View.VISIBLE) {
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Only switches from GONE to VISIBLE.
     */
    private fun showProgressBar() {
        if (binding.progressBar.visibility == View.GONE) {
            binding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Runs from the apply menu item. When validation fails nothing else happens, since the errors
     * are already shown. The OK result is set before the download branch. It is therefore the
     * result returned whenever the activity finishes, whether here or later from onPageLoaded.
     */
    private fun applyFilter() {
        if (validateFilter()) {
            val intent = Intent()
            val filterAsJson = filter?.filterData?.data
            filterPresenter.applyFilter( filterAsJson)
            intent.putExtra("filter", Gson().toJson(filter))
            setResult(Activity.RESULT_OK, intent)
            // With the switch on and a connection, the activity stays open and asks for the
            // matching document count, which arrives in onDocumentsCountLoaded.
            if (binding.downloadDocumentsSwitch.isChecked && networkUtils.isOnline()) {
                filterPresenter.getDocumentsCount(pageCode, templateId, projectId)
            } else {
                finish()
            }
        }
    }

    /**
     * Asks whether to download the counted documents. The count is converted to Int for both the
     * plural choice and the number shown.
     */
    override fun onDocumentsCountLoaded(count: Long) {
        super<FilterView>.onDocumentsCountLoaded(count)
        showAlertDialog(
            this,
            "${getString(R.string.filter_count_title)}${resources.getQuantityString(
                R.plurals.documents_count,
                count.toInt(),
                count.toInt()
            )}",
            getString(R.string.lock_documents_subtitle),
            getString(R.string.download),
            getString(android.R.string.cancel),
            object : DialogListener<DialogInterface> {
                // Download shows the determinate bar and starts fetching pages. Their progress
                // comes back through onPageLoaded.
                override fun onPositiveClick(dialog: DialogInterface?) {
                    binding.progressDeterminateBar.visibility = View.VISIBLE
                    filterPresenter.getFilteredDocuments(
                        pageCode, templateId, projectId
                    )
                }

                // Cancel leaves the activity open, with the OK result already set.
                override fun onNegativeClick(dialog: DialogInterface?) {
                    binding.progressDeterminateBar.visibility = View.GONE
                    dialog?.dismiss()
                }
            }
        )
    }

    /**
     * Shows progress as the current page out of the page count. Reaching the last page finishes
     * with the result set in applyFilter. Example: with pageCount 4, the activity finishes when
     * currentPage is 4.
     */
    override fun onPageLoaded(currentPage: Int, pageCount: Int) {
        binding.progressDeterminateBar.max = pageCount
        binding.progressDeterminateBar.progress = currentPage
        if (currentPage == pageCount)
            finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.filter_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Each menu action logs its own analytics event first.
        return when (item.itemId) {
            android.R.id.home -> {
                Core.firebaseAnalytics.sendEvent("FILTER_BACK")
                super.onOptionsItemSelected(item)
            }
            R.id.apply -> {
                Core.firebaseAnalytics.sendEvent("FILTER_SAVE")
                applyFilter()
                true
            }
            R.id.clearFilter -> {
                Core.firebaseAnalytics.sendEvent("FILTER_CLEAR")
                // Clearing resets the presenter's filter and replaces the data with a new
                // FormData. It then returns the emptied filter at once, without validation.
                filterPresenter.clearFilter()
                filter?.filterData = FormData()
                filter?.filterData?.commit()
                val intent = Intent()
                intent.putExtra("filter", Gson().toJson(filter))
                setResult(Activity.RESULT_OK, intent)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
