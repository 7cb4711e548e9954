package com.branevia.iris.dynamicforms.ui.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.ui.activity.FilterActivity
import com.branevia.iris.dynamicforms.ui.activity.property.DepartmentsSelectionActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity

import java.io.Serializable
import java.util.NoSuchElementException
import java.util.UUID

import moxy.MvpAppCompatActivity

/**
 * Form field holding one department, stored as a JSON object with companyId, departmentId, name
 * and parentId. It shows the selected department and its ancestors as stacked rows, one per level,
 * and opens DepartmentsSelectionActivity when tapped.
 */
class DepartmentPropertyView(
    context: Context, document: DocumentForm,
    property: JsonProperty, root: JsonObject, structure: FormStructure
) : PropertyView<String, LinearLayoutCompat, DepartmentPropertyView.Settings>(
    context,
    property,
    root,
    document,
    structure,
    Settings::class.java,
    R.layout.view_department_property
) {

    /**
     * Set in onInit from the context. getDepartments and the click handler read it, so they depend
     * on onInit having run; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var documentActivity: MvpAppCompatActivity
    /**
     * Departments keyed by parentId. Departments without a parent are grouped under the null key.
     */
    private var departmentTree: Map<String?, List<Department>> = HashMap()
    /**
     * List from the most recent load. searchParentDepartmentById searches it by id, and
     * handleActivityResult reuses it to redraw without loading again.
     */
    private var allDepartments: MutableList<Department> = ArrayList()

    /**
     * Root-first chain ending at the current department, rebuilt by constructDepartmentsList. When
     * nothing is selected it starts as a single null entry, which drawDepartmentView shows as a
     * placeholder row.
     */
    var selectedDepartmentPath: MutableList<Department?> = mutableListOf()

    private var currentDepartment: Department? = null

    /**
     * Random for each instance. It is sent with the selection intent and compared when the result
     * comes back, so that with several department fields sharing DEPARTMENT_REQUEST only the one
     * that opened the picker accepts the answer.
     */
    val departmentIdentifier = UUID.randomUUID().toString()
    var isViewOnly = false
    override fun onInit() {
        super.onInit()
        documentActivity = context as MvpAppCompatActivity
    }

    override fun getValue(): JsonElement? {
        return getCurrentDepartmentJson()
    }

    /**
     * A JSON object is parsed as the department, and departmentId is copied into id when id is
     * absent. Any other value leaves currentDepartment unchanged. It may start an asynchronous
     * lookup of the user's department, but only when the settings ask for it and a document or
     * inline row is being created. In every case the department list is then loaded to fill in the
     * name and path.
     */
    override fun setValue(value: JsonElement?) {
        if (value is JsonObject) {
            currentDepartment = gson.fromJson(value.asJsonObject, Department::class.java)
            if (currentDepartment?.id == null) {
                currentDepartment?.id = currentDepartment?.departmentId
            }
        } else {
            if (settings.takeFromCurrentUserByDefault == true) {
                if (Core.isCreateDocument || Core.isNewInlineRow) {
                    retrieveMeAsUser()
                }
            }
        }
        getDepartments()
    }

    /**
     * Does nothing unless the host is a BaseActivity. Errors are ignored, so the field stays
     * empty. On success it builds a department that carries only an id and reloads, and
     * constructDepartmentsList then swaps it for the full entry.
     */
    private fun retrieveMeAsUser() {
        val activity = context as MvpAppCompatActivity
        if (activity is BaseActivity<*>) {
            activity.currentDocumentPresenter?.getMeAsUser(object : ResultListener<User> {
                override fun onSuccess(currentUser: User) {
                    // Clears the shared flag, so later setValue calls for the same inline row no
                    // longer fetch the user's department.
                    Core.isNewInlineRow = false
                    currentDepartment = Department()
                    currentDepartment?.id = currentUser.departmentId
                    getDepartments()
                }

                override fun onError(error: String) {
                }
            })
        }
    }

    /**
     * Returns JsonNull when nothing is selected. departmentId falls back to the departmentId field
     * when id is null, mirroring setValue; a department with id null and departmentId "7" is
     * written with departmentId "7".
     */
    private fun getCurrentDepartmentJson(): JsonElement? {
        if (currentDepartment == null) {
            return JsonNull.INSTANCE
        }
        val jsonObject = JsonObject()
        jsonObject.add("companyId", Gson().toJsonTree(currentDepartment?.companyId))
        jsonObject.add(
            "departmentId",
            Gson().toJsonTree(if (currentDepartment?.id == null) currentDepartment?.departmentId else currentDepartment?.id)
        )
        jsonObject.add("name", Gson().toJsonTree(currentDepartment?.name))
        jsonObject.add("parentId", Gson().toJsonTree(currentDepartment?.parentId))

        return Gson().toJsonTree(jsonObject)
    }

    /**
     * Picks the source by host type: FilterActivity supplies the list itself, and BaseActivity
     * supplies it through its presenter. Other hosts load nothing. Errors are only logged, so rows
     * already drawn stay as they were.
     */
    private fun getDepartments() {
        if (documentActivity is FilterActivity) {
            (documentActivity as? FilterActivity)?.getDepartments(object :
                ResultListener<List<Department>> {
                override fun onSuccess(departments: List<Department>) {
                    constructDepartmentsList(departments.toMutableList())
                }

                override fun onError(error: String) {
                    Log.d("DepartmentsPropertyView", error)
                }
            })
        } else if (documentActivity is BaseActivity<*>) {
            (documentActivity as BaseActivity<*>).currentDocumentPresenter?.getDepartments(object :
                ResultListener<List<Department>> {
                override fun onSuccess(departments: List<Department>) {
                    constructDepartmentsList(departments.toMutableList())
                }

                override fun onError(error: String) {
                    Log.d("DepartmentsPropertyView", error)
                }
            })
        }
    }

    /**
     * Runs after every load and after every picker result. It resolves an id-only department,
     * rebuilds the path, redraws every row and writes the value back into the form JSON.
     */
    private fun constructDepartmentsList(departmentList: MutableList<Department>) {
        allDepartments = departmentList.toMutableList()

        // A department known only by its id is replaced by the full entry from the list
        if (currentDepartment != null &&
            (currentDepartment?.name == null || currentDepartment.toString().isEmpty())
        ) {
            // When no entry matches, currentDepartment keeps only its id, and its row shows
            // whatever toString returns.
            allDepartments.filter { it.id == currentDepartment?.id }
                .let {
                    if (it.isNotEmpty()) {
                        currentDepartment = it.first()
                    }
                }
        }

        departmentTree = departmentList.groupBy { it.parentId }

        // The current department goes in first and its ancestors are appended upward, so
        // asReversed gives root-first order. For example, C under B under root A collects [C, B,
        // A] and becomes [A, B, C].
        selectedDepartmentPath = mutableListOf<Department?>()
        selectedDepartmentPath.add(currentDepartment)
        selectedDepartmentPath =
            searchParentDepartmentById(currentDepartment?.parentId, selectedDepartmentPath)
                .asReversed()
        // Clears the earlier rows so that repeated rebuilds do not stack duplicates.
        valueView.removeAllViews()
        drawDepartmentView(selectedDepartmentPath)

        // Pushes the resolved department into the form JSON so the stored value matches what is
        // shown.
        updatePropertyInnerJsonValue(getValue())
    }

    /**
     * downLevel caps the number of rows drawn, because childCount grows with each added row. With
     * downLevel 2 and the path [A, B, C, D], only A and B get rows.
     */
    private fun drawDepartmentView(currentSelectedPath: MutableList<Department?>) {
        for (i in currentSelectedPath.indices) {
            // A level of 0 means that side of the path is not limited
            if (settings.downLevel != 0 && settings.downLevel!! <= valueView.childCount) continue

            val itemView =
                LayoutInflater.from(context).inflate(R.layout.department_property_item, null)
            val rootLayout = itemView as RelativeLayout
            // The first row hides its upper connector line. The last row's lower connector is
            // hidden after the loop.
            if (valueView.childCount == 0) {
                rootLayout.findViewById<View>(R.id.connectTopLine).visibility =
                    View.INVISIBLE
            } else {
                rootLayout.findViewById<View>(R.id.connectTopLine).visibility =
                    View.VISIBLE
            }

            // Indexes below upLevel get no department row. With upLevel 1 and the path [A, B, C],
            // A is skipped and B and C are drawn. When nothing is selected, the single null entry
            // still gets a placeholder row, so the field is never blank.
            if (settings.upLevel != 0 && settings.upLevel!! > i) {
                if (currentDepartment == null) {
                    if (settings.placeholder.isNullOrBlank()) {
                        modifyRowAppearance(
                            rootLayout.findViewById(R.id.departmentName),
                            resources.getString(R.string.spinner_no_selection),
                            R.color.light_gray
                        )
                    } else {
                        modifyRowAppearance(
                            rootLayout.findViewById(R.id.departmentName),
                            settings.placeholder!!, R.color.light_gray
                        )
                    }
                    valueView.addView(rootLayout)
                }
                continue
            }

            if (currentSelectedPath[i] == null) {
                if (settings.placeholder.isNullOrBlank()) {
                    modifyRowAppearance(
                        rootLayout.findViewById(R.id.departmentName),
                        resources.getString(R.string.spinner_no_selection),
                        R.color.light_gray
                    )
                } else {
                    modifyRowAppearance(
                        rootLayout.findViewById(R.id.departmentName),
                        settings.placeholder!!, R.color.light_gray
                    )
                }
            } else {
                // Local copy of the row text, used only to decide between the department's name
                // and the no-selection text.
                val currentDepartment = currentSelectedPath[i]?.toString()
                if (currentDepartment.isNullOrBlank()) {
                    modifyRowAppearance(
                        rootLayout.findViewById(R.id.departmentName),
                        resources.getString(R.string.spinner_no_selection),
                        R.color.light_gray
                    )
                } else {
                    modifyRowAppearance(
                        rootLayout.findViewById(R.id.departmentName),
                        currentSelectedPath[i].toString(),
                        R.color.iris_black_default
                    )
                }
            }
            valueView.addView(rootLayout)
        }
        // The ?. calls cover the case where every index was skipped, because getChildAt then
        // returns null.
        valueView.getChildAt(valueView.childCount - 1)?.findViewById<View>(R.id.connectBottomLine)?.visibility =
            View.INVISIBLE
    }

    private fun modifyRowAppearance(row: TextView, name: String, color: Int) {
        row.text = name
        row.setTextColor(ContextCompat.getColor(context, color))
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)

        // Sends the current department as JSON, the level and leaf settings, and this view's
        // identifier. The result returns to documentActivity under DEPARTMENT_REQUEST.
        findViewById<FrameLayout>(R.id.fakeRowView).setOnClickListener {
            val intent = Intent(context, DepartmentsSelectionActivity::class.java)
            val currentDepartmentJsonObject =
                Gson().toJsonTree(currentDepartment)
            intent.putExtra("departmentIdentifier", departmentIdentifier)
            intent.putExtra("currentDepartment", currentDepartmentJsonObject.toString())
            // The casts route these nullable values to the Serializable overload of putExtra, so a
            // null setting can still be passed.
            intent.putExtra("onlyLeaf", settings.onlyLeaf as Serializable?)
            intent.putExtra("upLevel", settings.upLevel as Serializable?)
            intent.putExtra("downLevel", settings.downLevel as Serializable?)
            ActivityCompat.startActivityForResult(
                documentActivity,
                intent,
                Constants.DEPARTMENT_REQUEST,
                Bundle.EMPTY
            )
        }

        setViewOnlyMode(settings.isDisabled == true)
    }

    /**
     * Accepts only DEPARTMENT_REQUEST results that carry this view's identifier. RESULT_OK takes
     * the returned department. RESULT_DEPARTMENT_EMPTY clears the selection and turns the line red
     * when the field is required. Both redraw from the cached list. Everything else, including
     * cancellation, returns false so another view can claim the result.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        when (requestCode) {
            Constants.DEPARTMENT_REQUEST -> {
                val departmentIdentifier = data.getStringExtra("departmentIdentifier")
                when {
                    resultCode == Activity.RESULT_OK && departmentIdentifier == this.departmentIdentifier -> {
                        val currentDepartmentJson = data.getStringExtra("currentDepartment")
                        currentDepartment =
                            Gson().fromJson(currentDepartmentJson, Department::class.java)
                        findViewById<View>(R.id.bottomLine).setBackgroundColor(
                            resources.getColor(R.color.accent)
                        )
                        constructDepartmentsList(allDepartments)
                        return true
                    }
                    resultCode == Constants.RESULT_DEPARTMENT_EMPTY && departmentIdentifier == this.departmentIdentifier -> {
                        currentDepartment = null
                        if (isRequired) {
                            findViewById<View>(R.id.bottomLine).setBackgroundColor(
                                resources.getColor(R.color.danger)
                            )
                        }
                        constructDepartmentsList(allDepartments)
                        return true
                    }
                }
            }
        }
        return false
    }

    // Appends the chain of parent departments up to the root
    private fun searchParentDepartmentById(parentId: String?, currentPath: MutableList<Department?>): MutableList<Department?> {
        var currentSelectedDepartmentPath = currentPath
        return try {
            // first throws NoSuchElementException when nothing matches. The catch below turns that
            // into the end of the recursion and returns the path collected so far.
            val currentParentDepartment = allDepartments.first { it.id == parentId }
            currentSelectedDepartmentPath =
                (currentSelectedDepartmentPath + currentParentDepartment).toMutableList()
            searchParentDepartmentById(
                currentParentDepartment.parentId,
                currentSelectedDepartmentPath
            )
        } catch (e: NoSuchElementException) {
            currentSelectedDepartmentPath
        }
    }

    override fun onValidate(value: JsonElement?, errors: MutableList<String>) {
        super.onValidate(value, errors)
        // Required-ness comes from property.settings here. A missing or JsonNull value adds the
        // message and turns the bottom line red; otherwise the accent colour is restored.
        if (property.settings.isRequired && (value == null || value.isJsonNull)) {
            errors.add(
                context.getString(R.string.property_view_error_required, property.name)
            )
            findViewById<View>(R.id.bottomLine).setBackgroundColor(
                resources.getColor(R.color.danger)
            )
        } else {
            findViewById<View>(R.id.bottomLine).setBackgroundColor(
                resources.getColor(R.color.accent)
            )
        }
    }

    /**
     * Hides the change icon and the tap overlay and blocks touches on both containers. The
     * nullable lookups tolerate layouts that lack these views.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        this.isViewOnly = viewOnly

        if (viewOnly) {
            findViewById<ImageView>(R.id.changeDepartmentIcon)?.visibility = View.GONE
            findViewById<FrameLayout?>(R.id.fakeRowView)?.visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.changeDepartmentIcon)?.visibility = View.VISIBLE
            findViewById<FrameLayout?>(R.id.fakeRowView)?.visibility = View.VISIBLE
        }

        disableTouches(findViewById<RelativeLayout>(R.id.valueContainer), viewOnly)
        disableTouches(findViewById<FrameLayout>(R.id.fakeRowView), viewOnly)
    }

    override fun isViewOnlyMode(): Boolean {
        return this.isViewOnly
    }

    /**
     * Settings type passed to the PropertyView constructor. An upLevel or downLevel of 0 means
     * that side of the path is not limited.
     */
    class Settings : PropertyView.Settings() {
        var parentFieldPath: String? = null
            private set
        val onlyLeaf: Boolean? = false

        val upLevel: Int? = 0

        val downLevel: Int? = 0

        val companyId: Int? = 0

        val takeFromCurrentUserByDefault: Boolean? = false

        /**
         * Treats a null onlyLeaf as false.
         */
        fun onlyLeafValue(): Boolean {
            return onlyLeaf ?: false
        }
    }
}
