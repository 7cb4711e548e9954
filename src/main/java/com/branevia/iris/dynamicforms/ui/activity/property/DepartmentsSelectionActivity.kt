/*
 * Lets the user pick a department from a hierarchy through a column of cascading spinners, one per
 * level, and returns the choice as JSON to the calling screen. onCreate reads the starting
 * department and level limits from the intent, then asks the presenter for the full department
 * list. constructDepartmentsList groups that list by parent and rebuilds the root-to-current path,
 * and drawDepartmentSelectors adds the first spinner. Each spinner's selection listener hides and
 * resets the spinners below it, then draws or refills the next level, so spinners only ever grow
 * downward in depth order. The save menu item reads back the deepest spinner holding a real
 * choice.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.LinearLayoutCompat

import com.google.gson.Gson
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.databinding.ActivityDepartmentsSelectionBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DepartmentSelectionPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DepartmentSelectionView
import com.branevia.iris.dynamicforms.ui.adapter.CustomSpinnerAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Acts as the Moxy view for DepartmentSelectionPresenter, which supplies the department list in
 * onCreate.
 */
class DepartmentsSelectionActivity : BaseActivity<ActivityDepartmentsSelectionBinding>(),
    DepartmentSelectionView {

    override val layout: Int = R.layout.activity_departments_selection

    @InjectPresenter
    lateinit var presenter: DepartmentSelectionPresenter

    @ProvidePresenter
    fun providePresenter(): DepartmentSelectionPresenter {
        return DepartmentSelectionPresenter()
    }

    /**
     * Chain of departments from a root down to the starting department, root first. It is filled
     * once the department list arrives and is used to preselect each spinner.
     */
    var selectedDepartmentPath: MutableList<Department?> = arrayListOf()
    /**
     * Department the screen starts from and, on save, the one returned. It is reset to a blank
     * Department when the user saves with nothing chosen.
     */
    private var currentDepartment: Department? = Department()
    /**
     * Key read from the intent and put back unchanged into every result, on both the empty and the
     * chosen path.
     */
    private var departmentIdentifier: String = ""
    /**
     * Number of top hierarchy levels skipped. The first spinner lists departments that many levels
     * below the roots (see filterByUpLevel), and spinner k corresponds to path index k + upLevel.
     */
    private var upLevel: Int = 0
    /**
     * Maximum number of spinners shown; 0 means no limit.
     */
    private var downLevel: Int = 0
    /**
     * When true, save refuses a department that still has children, and also an empty choice, and
     * shows a dialog instead.
     */
    private var onlyLeaf: Boolean? = false

    /**
     * Departments grouped by parentId, so departmentTree[id] gives the children of id and the null
     * key gives the roots; a missing key means no children.
     */
    private var departmentTree: Map<String?, List<Department>> = HashMap()
    /**
     * Flat copy of every loaded department, searched by id when walking up the parents.
     */
    private var allDepartments: MutableList<Department> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.view = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run { setDisplayHomeAsUpEnabled(true) }

        // Shows the save item only if the toolbar's menu already holds it; the item is also
        // inflated in onCreateOptionsMenu.
        val menu: Menu = binding.toolbar.menu
        if (menu.findItem(R.id.save) !== null) {
            val saveButton: MenuItem = menu.findItem(R.id.save)
            saveButton.isVisible = true
        }
        // Both extras must be present; otherwise no departments are loaded and the screen stays
        // empty.
        if (intent.hasExtra("currentDepartment") && intent.hasExtra("departmentIdentifier")) {

            val currentDepartmentParam = intent.getStringExtra("currentDepartment")
            departmentIdentifier = intent.getStringExtra("departmentIdentifier") ?: ""
            upLevel = intent.getIntExtra("upLevel", 0)
            downLevel = intent.getIntExtra("downLevel", 0)
            onlyLeaf = intent.getBooleanExtra("onlyLeaf", false)

            // Gson yields null for a null string, which would leave currentDepartment null.
            currentDepartment = Gson().fromJson(currentDepartmentParam, Department::class.java)

            // The list arrives through the listener, and spinners are drawn only after it
            // succeeds.
            presenter.getDepartments(object : ResultListener<List<Department>> {
                override fun onSuccess(departments: List<Department>) {
                    constructDepartmentsList(departments.toMutableList())
                }

                override fun onError(error: String) {
                    // A failure is only logged, so no spinners appear.
                    Log.d("DepartmentsPropertyView", error)
                }
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        // Inflates the menu holding the save item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.department_selection_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.save -> {
                val resultDepartment = Intent()
                // Child 0 is the top spinner. Position 0 in every spinner is the blank
                // placeholder, so a placeholder here means nothing was chosen at all.
                val firstSelected =
                    findViewById<LinearLayoutCompat>(R.id.valueView).getChildAt(0)
                if (firstSelected != null) {
                    val spinner: AppCompatSpinner? =
                        firstSelected.findViewById(R.id.departmentsSpinner)
                    if (spinner != null && spinner.selectedItemPosition == 0) {
                        // With onlyLeaf an empty choice is rejected like a non-leaf one; otherwise
                        // the caller gets RESULT_DEPARTMENT_EMPTY carrying only the identifier.
                        if (onlyLeaf!!) {
                            showOnlyLeafDialog()
                        } else {
                            currentDepartment = Department()
                            resultDepartment.putExtra("departmentIdentifier", departmentIdentifier)
                            // Result code telling the caller that no department was chosen
                            setResult(Constants.RESULT_DEPARTMENT_EMPTY, resultDepartment)
                            finish()
                        }
                        return true
                    }
                }
                // Walks from the bottom spinner upward to find the deepest real choice. Spinners
                // hidden after a change above them were reset to the placeholder, so they are
                // skipped. E.g. spinners showing A, B and the placeholder give B.
                var index: Int =
                    findViewById<LinearLayoutCompat>(R.id.valueView).childCount - 1
                outerloop@ while (index >= 0) {
                    val layout =
                        findViewById<LinearLayoutCompat>(R.id.valueView).getChildAt(index)
                    val spinner = layout.findViewById(R.id.departmentsSpinner) as AppCompatSpinner
                    if (spinner.selectedItemPosition != 0) {
                        val selectedLinearLayout =
                            findViewById<LinearLayoutCompat>(R.id.valueView).getChildAt(index)
                        val selectedSpinner =
                            selectedLinearLayout.findViewById(R.id.departmentsSpinner) as AppCompatSpinner
                        // Takes the chosen Department directly from the spinner's adapter item.
                        currentDepartment = selectedSpinner.selectedItem as Department?
                        if (onlyLeaf!! && currentDepartment?.id !== null
                            && departmentTree[currentDepartment?.id] != null
                            && departmentTree[currentDepartment?.id]?.isNotEmpty() as Boolean
                        ) {
                            // A department with a non-empty child list in departmentTree is not a
                            // leaf, so with onlyLeaf the dialog is shown and the screen stays
                            // open.
                            showOnlyLeafDialog()
                        } else {
                            // The department is returned as a Gson JSON string together with the
                            // identifier under RESULT_OK.
                            val jsonDepartment =
                                Gson().toJsonTree(currentDepartment).toString()
                            resultDepartment.putExtra("currentDepartment", jsonDepartment)
                            resultDepartment.putExtra(
                                "departmentIdentifier",
                                departmentIdentifier
                            )
                            setResult(RESULT_OK, resultDepartment)
                            finish()
                        }
                        // Stops at the first real choice found, whether it was returned or
                        // rejected.
                        break@outerloop
                    }
                    --index
                }

                // The save item is reported as handled in every case, even if no spinner held a
                // choice.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Informational dialog; dismissing it leaves the user on the selection screen.
     */
    private fun showOnlyLeafDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.only_leaf_title)
        builder.setMessage(R.string.only_leaf_message)
        builder.setPositiveButton(
            R.string.dialog_selection_confirm,
            { dialog, _ -> dialog.dismiss() })
        val alert = builder.create()
        alert.show()
    }

    /**
     * Returns the departments exactly upLevel levels below the roots, reached only through
     * departments that have children. Each pass keeps the members of the current list that have
     * children and replaces the list with all their children, in order. E.g. roots A (children A1,
     * A2) and B (no children) with upLevel 1: the pass keeps A and yields A1, A2. With no roots,
     * or with upLevel below 1, the result is an empty list.
     */
    private fun filterByUpLevel(): List<Department>? {
        var departmentList: List<Department>? = mutableListOf()
        var filterDepartmentList: List<Department>? = departmentTree[null]

        if (filterDepartmentList != null && upLevel >= 1) {
            for (level in 1..upLevel) {
                val arrayList: MutableList<Department>?
                if (filterDepartmentList != null) {
                    arrayList = filterDepartmentList.filter { department ->
                        (department.id != null && departmentTree[department.id] != null
                                && departmentTree[department.id]?.size!! > 0)
                    }.toMutableList()
                } else {
                    arrayList = null
                }
                filterDepartmentList = arrayList
                // The first kept department's children replace the list and the others' children
                // are appended. If nothing was kept, the list stays empty and later passes stay
                // empty too.
                for (position in 0 until arrayList!!.size) {
                    if (position == 0) {
                        filterDepartmentList = departmentTree[arrayList[position].id]
                    } else {
                        val positionDepartmentList: List<Department>? =
                            departmentTree[arrayList[position].id]
                        if (positionDepartmentList != null) {
                            filterDepartmentList = if (filterDepartmentList != null) {
                                (filterDepartmentList!!.plus(positionDepartmentList)).toMutableList()
                            } else {
                                null
                            }
                        }
                    }
                }

            }
            departmentList = filterDepartmentList
        }
        return departmentList
    }

    /**
     * Stores the loaded departments, builds the parent index and the root-to-current path, then
     * redraws the spinners from scratch, starting at the top level.
     */
    private fun constructDepartmentsList(departmentList: MutableList<Department>) {
        allDepartments = departmentList.toMutableList()
        departmentTree = departmentList.groupBy { it.parentId }
        // The path starts with the current department itself; its ancestors are appended next, and
        // then the order is flipped. E.g. current C under B under root A: [C], then [C, B, A],
        // then [A, B, C].
        selectedDepartmentPath = (selectedDepartmentPath + currentDepartment).toMutableList()

        selectedDepartmentPath = searchParentDepartmentById(
            currentDepartment?.parentId,
            selectedDepartmentPath
        ).asReversed()

        // Removes any earlier spinners so that childCount starts at 0 for the first one.
        findViewById<LinearLayoutCompat>(R.id.valueView).removeAllViews()
        // pathInitialSize records the restored path length. A path no longer than this means the
        // spinners are still replaying the starting selection.
        drawDepartmentSelectors(
            currentDepartment,
            selectedDepartmentPath.size,
            this.selectedDepartmentPath
        )
    }

    /**
     * Adds one spinner below the existing ones. While replaying the starting path it serves path
     * index childCount + upLevel; otherwise it serves the level under selectedDepartment. Its
     * options are a blank placeholder followed by that level's departments, and its listener then
     * draws or refills the spinner after it.
     */
    private fun drawDepartmentSelectors(
        selectedDepartment: Department?, pathInitialSize: Int,
        currentSelectedPath: MutableList<Department?>
    ) {
        val parentId = selectedDepartment?.id
        // Path index this new spinner corresponds to. With upLevel 1, the first spinner
        // (childCount 0) maps to path index 1, since the root level is not shown.
        val parentPosition =
            findViewById<LinearLayoutCompat>(R.id.valueView).childCount + upLevel
        // Index of the new spinner, captured so its listener knows which spinners lie below it.
        val currentChildNum: Int = findViewById<LinearLayoutCompat>(R.id.valueView).childCount
        if (upLevel == 0 || upLevel <= parentPosition) {
            // With downLevel 2, spinners are added only while fewer than two exist.
            if (downLevel == 0 ||
                downLevel > findViewById<LinearLayoutCompat>(R.id.valueView).childCount
            ) {

                val inflater = LayoutInflater.from(this)
                val newSpinner: Spinner =
                    inflater.inflate(R.layout.department_spinner_item, null, false) as Spinner
                // Blank Department used as the position-0 placeholder; save and the listener treat
                // position 0 as no choice.
                val selectItem = Department()
                var spinnerList: MutableList<Department>? = mutableListOf()
                var spinnerAdapter = CustomSpinnerAdapter<Department>(
                    this@DepartmentsSelectionActivity,
                    R.layout.spinner_item, android.R.layout.simple_spinner_dropdown_item
                )
                // The spinner gets the filtered list from filterByUpLevel in two cases. Either
                // there is no starting department, or this is the top spinner while the starting
                // path is being replayed.
                if (((upLevel > 0) && (selectedDepartment?.id == null)) ||
                    ((upLevel != 0) && (currentSelectedPath.size <= this.selectedDepartmentPath.size)
                            && (parentPosition < currentSelectedPath.size) && (parentPosition == upLevel))
                ) {
                    spinnerList = spinnerList?.plus(selectItem)?.plus(filterByUpLevel()!!)
                        ?.toMutableList()
                    spinnerAdapter.setData(spinnerList!!) { it.toString() }
                    newSpinner.adapter = spinnerAdapter
                    newSpinner.setSelection(0)
                } else {
                    // While replaying, the spinner lists the siblings of the path entry at
                    // parentPosition (the children of its parent), so that entry can be
                    // preselected.
                    if ((currentSelectedPath.size <= this.selectedDepartmentPath.size)
                        && (parentPosition < currentSelectedPath.size)
                    ) {
                        val parentSelectedDepartment = currentSelectedPath[parentPosition]
                        val parentPositionDepartmentList: List<Department>? =
                            departmentTree[parentSelectedDepartment?.parentId]
                        spinnerList = if (parentPositionDepartmentList != null && spinnerList != null) {
                            (spinnerList + selectItem + parentPositionDepartmentList).toMutableList()
                        } else {
                            null
                        }
                        spinnerAdapter.setData(spinnerList!!) { it.toString() }
                        newSpinner.adapter = spinnerAdapter
                    } else {
                        // Otherwise the spinner lists the children of the department chosen in the
                        // spinner above.
                        val positionDepartmentList: List<Department>? =
                            departmentTree[parentId]
                        spinnerList = if (positionDepartmentList != null && spinnerList != null) {
                            (spinnerList + selectItem + positionDepartmentList).toMutableList()
                        } else {
                            null
                        }
                        spinnerAdapter.setData(spinnerList!!) { it.toString() }
                        newSpinner.adapter = spinnerAdapter
                        newSpinner.setSelection(0)
                    }
                }
                findViewById<LinearLayoutCompat>(R.id.valueView).addView(newSpinner)
                // Preselects the path entry by matching id, but only while the path has not grown.
                // The listener below then reacts to that selection and draws the next level, so
                // the whole starting path is rebuilt spinner by spinner.
                if (currentSelectedPath.size <= pathInitialSize) {
                    for (i in 0 until spinnerAdapter.count) {
                        if (parentPosition < currentSelectedPath.size
                            && spinnerAdapter.getItem(i)?.id != null
                            && currentSelectedPath[parentPosition]?.id != null
                            && spinnerAdapter.getItem(i)?.id == currentSelectedPath[parentPosition]?.id
                        ) {
                            newSpinner.setSelection(i)
                            break
                        }
                    }
                }
                newSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?,
                        position: Int, id: Long
                    ) {
                        // A new choice invalidates everything below it. Each later spinner is
                        // reset to the placeholder and hidden, so save never reads a stale choice.
                        if ((currentChildNum + 1) < findViewById<LinearLayoutCompat>(R.id.valueView).childCount) {
                            val childCount =
                                findViewById<LinearLayoutCompat>(R.id.valueView).childCount
                            for (i in (currentChildNum + 1) until childCount) {
                                val layout =
                                    findViewById<LinearLayoutCompat>(R.id.valueView).getChildAt(i)
                                if (layout != null) {
                                    val spinner =
                                        layout.findViewById(R.id.departmentsSpinner) as AppCompatSpinner?
                                    spinner?.setSelection(0)
                                }
                                val childView =
                                    findViewById<LinearLayoutCompat>(R.id.valueView).getChildAt(i)
                                childView?.visibility = View.GONE
                            }
                        }
                        // Children of the chosen department; null when it has none.
                        val positionDepartmentList: List<Department>? =
                            departmentTree[(parent!!.getItemAtPosition(position) as Department).id]
                        // A real choice that has children, made on the bottom spinner, adds a new
                        // spinner for those children. Choosing the placeholder or a leaf draws
                        // nothing and leaves all lower spinners hidden.
                        if (positionDepartmentList != null
                            && (parent.getItemAtPosition(position) as Department).id != null
                            && positionDepartmentList.isNotEmpty() && position != 0 &&
                            (currentChildNum + 1) == findViewById<LinearLayoutCompat>(R.id.valueView).childCount
                        ) {
                            // Once the path is longer than its starting size, it is extended with
                            // the first child before drawing; otherwise it is passed on unchanged.
                            if (currentSelectedPath.size > pathInitialSize) {
                                val newSelectedPath =
                                    (currentSelectedPath + positionDepartmentList[0]).toMutableList()
                                drawDepartmentSelectors(
                                    parent.getItemAtPosition(
                                        position
                                    ) as Department,
                                    pathInitialSize,
                                    newSelectedPath
                                )
                            } else {
                                drawDepartmentSelectors(
                                    parent.getItemAtPosition(
                                        position
                                    ) as Department,
                                    pathInitialSize,
                                    currentSelectedPath
                                )
                            }
                            // Makes sure the spinner just drawn is visible.
                            findViewById<LinearLayoutCompat>(R.id.valueView).getChildAt(
                                currentChildNum + 1
                            )?.visibility = View.VISIBLE
                        } else if (positionDepartmentList != null
                            && (parent.getItemAtPosition(position) as Department).id != null
                            && positionDepartmentList.isNotEmpty() && position != 0 &&
                            (currentChildNum + 1) < findViewById<LinearLayoutCompat>(R.id.valueView).childCount
                        ) {
                            // If a spinner already exists below, it was hidden just above and is
                            // now reused. It gets a fresh placeholder-plus-children adapter, is
                            // reset to position 0 and is shown again. Spinners further down stay
                            // hidden until a choice in the reused spinner refills them.
                            val nextChildDepartmentList =
                                mutableListOf<Department>() as MutableList<Department>
                            val nextChildNexLevelDepartmentList =
                                (nextChildDepartmentList + selectItem + positionDepartmentList).toMutableList()
                            val nextChildSpinnerAdapter =
                                CustomSpinnerAdapter<Department>(
                                    this@DepartmentsSelectionActivity,
                                    R.layout.spinner_item,
                                    android.R.layout.simple_spinner_dropdown_item
                                )
                            nextChildSpinnerAdapter.setData(nextChildNexLevelDepartmentList) { it.toString() }

                            val newSpinnerView: AppCompatSpinner? =
                                findViewById<LinearLayoutCompat>(R.id.valueView).getChildAt(
                                    currentChildNum + 1
                                )?.findViewById(R.id.departmentsSpinner)
                            newSpinnerView?.adapter = nextChildSpinnerAdapter
                            findViewById<LinearLayoutCompat>(R.id.valueView).getChildAt(
                                currentChildNum + 1
                            )
                                ?.findViewById<AppCompatSpinner>(R.id.departmentsSpinner)
                                ?.setSelection(0)
                            findViewById<LinearLayoutCompat>(R.id.valueView).getChildAt(
                                currentChildNum + 1
                            )?.visibility = View.VISIBLE
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }

    /**
     * Recursively appends each ancestor of parentId to currentPath, nearest first, until no loaded
     * department has the looked-up id; the result runs from the child up to the root. E.g.
     * parentId B, with B under root A, turns [C] into [C, B, A].
     */
    private fun searchParentDepartmentById(
        parentId: String?, currentPath: MutableList<Department?>
    ): MutableList<Department?> {
        val parentDepartment = allDepartments.find { department -> department.id == parentId }
        val path = if (parentDepartment == null) {
            currentPath
        } else {
            searchParentDepartmentById(parentDepartment.parentId, (currentPath + parentDepartment).toMutableList())
        }
        return path
    }
}
