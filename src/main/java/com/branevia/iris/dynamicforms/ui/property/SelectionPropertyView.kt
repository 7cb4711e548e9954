/*
 * Renders a form property whose value is one or more choices from a configured option list. The
 * choices appear as chips, and the user edits them in a centered popup list. Which options are
 * chosen is kept in a boolean array parallel to the settings' option list, and a second parallel
 * list holds the display text, translated when translations exist. setValue rebuilds that array
 * from incoming JSON and appends unknown non-empty strings as new options; updateValueView then
 * redraws the chips and writes getValue back into the property JSON. The popup edits a cloned
 * array and replaces the real one only when its apply button is pressed.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.SelectionEntity
import com.branevia.iris.dynamicforms.ui.adapter.SelectionAdapter
import com.branevia.iris.dynamicforms.ui.common.RecyclerViewClickListener
import com.branevia.iris.dynamicforms.utils.IrisTranslationsUtils
import java.util.ArrayList

/**
 * The value is a JsonElement: a single string, an array of strings, or JsonNull. The class is also
 * the value view's click listener, so tapping that view opens the popup.
 */
class SelectionPropertyView @SuppressLint("SetTextI18n") constructor(context: Context, property: JsonProperty, root: JsonObject, documentForm: DocumentForm, formStructure: FormStructure)
    : PropertyView<JsonElement, LinearLayout, SelectionPropertyView.Settings>(context, property, root, documentForm, formStructure, SelectionPropertyView.Settings::class.java, R.layout.view_selection_property), View.OnClickListener {

    /**
     * Holds one flag per entry of settings.getOptionsList(), matched by index. getValue reads
     * options through these indices, so every option appended elsewhere must also append a flag
     * here to keep the lengths equal.
     */
    private var selections: BooleanArray? = null

    /**
     * Working copy used while the popup is open. It is cloned from selections on open, grown
     * alongside newly added options, and assigned to selections only by the apply button.
     */
    private var tempSelections: BooleanArray? = null

    private var listener: RecyclerViewClickListener? = null

    private var selectionAdapter: SelectionAdapter? = null

    private var selectionRecView: RecyclerView? = null

    private var selectionPopupTitle: TextView? = null

    private var selectionsList: MutableList<SelectionEntity>? = null

    private var selectionsPopupView: View? = null

    private var selectionsPopupWindow: PopupWindow? = null

    private var selectionsLayoutManager: LinearLayoutManager? = null

    private var applySelections: AppCompatButton? = null

    private var addOptionEdTxt: EditText? = null

    private var addSelectionIcon: AppCompatImageView? = null

    /**
     * Filled with the screen size each time the popup opens; the popup width and the list height
     * are fractions of it.
     */
    private var displayMetrics: DisplayMetrics? = null

    private var windowManager: WindowManager? = null

    /**
     * Set by setViewOnlyMode; chips drawn later hide their close icon when it is true.
     */
    var isViewOnly: Boolean = false

    /**
     * Display text for each option, in the same order and of the same length as the raw option
     * list. Chips and popup cells show these strings, while getValue returns the raw ones.
     */
    var translationsOptions: MutableList<String>? = null

    override fun getValue(): JsonElement {
        val chipGroup = findViewById<ChipGroup>(R.id.chipGroup)
        // An empty chip group is read as no value even if flags are set, so chips must be redrawn
        // after any flag change before this is called.
        if (chipGroup.childCount == 0) {
            return JsonNull.INSTANCE
        }
        selections?.let {
            val optionsList: MutableList<String> = settings.getOptionsList()

            // With options [a, b, c] and flags [false, true, true], multiple mode yields
            // ["b","c"]. Single mode yields "b", because the loop returns at the first set flag.
            if (!settings.isPropertyMultiple()) {
                for (i in it.indices) {
                    if (it[i]) {
                        return JsonPrimitive(optionsList[i])
                    }
                }
            } else {
                val list = JsonArray()

                for (i in it.indices) {
                    if (it[i]) {
                        list.add(optionsList[i])
                    }
                }

                return list
            }
        }

        // Reached when selections is null or when, in single mode, no flag is set.
        return JsonNull.INSTANCE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setValue(element: JsonElement?) {
        // An empty string or a missing element clears the chips. The selection flags are reset
        // here and then only ever set to true below.
        selections = BooleanArray(settings.getOptionsList().size)
        if (element != null) {
            if (element.isJsonPrimitive
                && (element as JsonPrimitive).asJsonPrimitive
                    .asString.isEmpty()
            ) {
                findViewById<ChipGroup>(R.id.chipGroup).removeAllViews()
            }
        } else {
            findViewById<ChipGroup>(R.id.chipGroup).removeAllViews()
        }

        // Rebuilt on every call. When the settings provide no translations, the display list is a
        // plain copy of the raw options.
        this.translationsOptions = ArrayList()
        val translations = property.settings.fetchTranslations()
        //add translations in list of options
        if (translations == null || translationsOptions == null) {
            translationsOptions?.addAll(settings.getOptionsList())
        } else {
            translationsOptions?.addAll(
                IrisTranslationsUtils.getTranslatedPropertyValue(
                    settings.getOptionsList(),
                    translations
                )
            )
        }

        //iterate through incoming json value and mark as selected the ones passed
        if (element is JsonPrimitive) {
            val primitive = element
            //check if the option is in the list and mark is as selected
            val currentOptionLocation: Int = settings.getOptionsList().indexOf(primitive.asString)
            if (currentOptionLocation >= 0) {
                selections?.let {
                    it[currentOptionLocation] = true
                }
            } else if (primitive.isJsonPrimitive && primitive.asJsonPrimitive.asString.isNotEmpty()) {
                //add option as new selection
                addOptionWithSelection(primitive.asString, true)
            }
        } else if (element is JsonArray) {
            // The first pass appends every unknown non-empty string as a new selected option, so
            // the second pass can find it by index. A repeated unknown string is appended only
            // once, because the option list is re-read for each element.
            val primitiveArray = element as JsonArray
            var optionFound: Boolean
            //check if incoming values are already available
            for (i in 0 until primitiveArray.size()) {
                optionFound = false
                for (value in settings.getOptionsList()) {
                    if (value == primitiveArray.asJsonArray[i].asString) {
                        optionFound = true
                    }
                }
                val isStringEmpty: Boolean =
                    primitiveArray.asJsonArray[i].asString.isEmpty()
                //add new options
                if (!optionFound && !isStringEmpty) {
                    addOptionWithSelection(primitiveArray.asJsonArray[i].asString, true)
                }
            }
            //check if passed values are equal to available options
            var index = 0
            for (option in settings.getOptionsList()) {
                for (i in 0 until primitiveArray.size()) {
                    if (option == primitiveArray.asJsonArray[i].asString) {
                        //mark as selected
                        //explicitly break the loop

                        selections?.let {
                            it[index] = true
                        }

                        break
                    }
                }
                //update index of position tracking to pass correct position
                index++
            }
        }

        // Redraws chips from the flags and writes the resulting getValue into the property JSON,
        // so loading a value also stores what this view would report.
        updateValueView()

        // A listener is attached on every call, replacing any earlier one; disabled properties get
        // none here.
        if (settings.isEnabled) {
            findViewById<FrameLayout>(R.id.selectionView).setOnClickListener(object:View.OnClickListener{

                override fun onClick(v: View?) {
                    invokeSelectionPopup()
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun drawSelectionsCells() {
        // Chips show translated text. Entities are built only when the display list and the flag
        // array have equal length.
        val options: MutableList<String> = getTranslatedOptions()

        selectionsList = ArrayList()

        //create selections cells
        if (options.size == selections!!.size) {
            for (i in options.indices) {
                val selectionEntity = SelectionEntity(selections!![i], options[i])
                selectionsList?.add(selectionEntity)
            }
        }


        findViewById<ChipGroup>(R.id.chipGroup).removeAllViews()

        // Only set flags produce chips, and each chip is labelled with the entity at the same
        // index.
        selections?.let { selectionsArray ->
            for (index in selectionsArray.indices) {
                if (selectionsArray[index]) {
                    selectionsList?.let { selectionsCollection ->
                        val chip = Chip(context).apply {
                            text = selectionsCollection[index].optionName
                            isClickable = false
                            isCheckable = false
                            setEnsureMinTouchTargetSize(false)
                            // The close icon shows only when the property is enabled and not in
                            // view-only mode.
                            isCloseIconVisible = settings.isEnabled && !isViewOnly
                            isChipIconVisible = false


                            if(settings.isEnabled) {
                                // Tapping close removes this chip, clears its flag and writes the
                                // new getValue, without redrawing the other chips. Removing the
                                // last chip empties the group, so getValue then returns JsonNull
                                // rather than an empty array, even in multiple mode.
                                setOnCloseIconClickListener {
                                    this@SelectionPropertyView.findViewById<ChipGroup>(R.id.chipGroup).removeView(this)
                                    selectionsCollection[index].isSelected = false

                                    selections?.let { current -> current[index] = false }
                                    updatePropertyInnerJsonValue(getValue())
                                }
                            }
                        }


                        findViewById<ChipGroup>(R.id.chipGroup).addView(chip)
                    }
                }
            }


        }

    }

    private fun getSingleSelection(): Int {
        selections?.let {
            for (i in it.indices) {
                if (it[i]) {
                    return i
                }
            }
        }

        return -1
    }

    /**
     * Makes position the only true flag in the working copy; a position outside the array leaves
     * every flag false.
     */
    private fun setSingleSelection(position: Int) {
        tempSelections?.let {
            for (i in it.indices) {
                it[i] = position == i
            }
        }
    }

    override fun onApplySettings(settings: Settings) {
        super.onApplySettings(settings)

        // Sized to the configured options as soon as settings are applied, so getValue and the
        // popup have an array before any setValue call.
        selections = BooleanArray(settings.getOptionsList().size)
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // Only enabled properties open the popup from the value view; onClick below is that
        // handler.
        if (settings.isEnabled) {
            valueView.setOnClickListener(this)
        }
    }

    /**
     * Toggles the touch, enabled and clickable state of the value view and the selection frame,
     * and hides the arrow in view-only mode. The close icons of existing chips are set straight
     * from viewOnly, without the isEnabled check used when chips are drawn.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        isViewOnly = viewOnly

        valueView.isEnabled = !viewOnly
        valueView.isClickable = !viewOnly
        findViewById<FrameLayout>(R.id.selectionView).isEnabled = !viewOnly
        findViewById<FrameLayout>(R.id.selectionView).isClickable = !viewOnly


            findViewById<ImageView>(R.id.arrow)?.run {
                if(viewOnly)
                visibility  = View.GONE
                else
                    visibility = View.VISIBLE
            }





        for (i in 0 until findViewById<ChipGroup>(R.id.chipGroup).childCount) {
            (findViewById<ChipGroup>(R.id.chipGroup).getChildAt(i) as Chip).isCloseIconVisible = !viewOnly
        }
    }

    override fun isViewOnlyMode(): Boolean {
        return isViewOnly
    }

    override fun onClick(v: View) {
        invokeSelectionPopup()
    }

    @SuppressLint("SetTextI18n")
    private fun invokeSelectionPopup() {
        // A new popup view and window are created on every call, so all popup references below are
        // rebound to fresh views.
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        selectionsPopupView = inflater.inflate(R.layout.selections_popup_window, null)

        selectionsPopupWindow = PopupWindow(
            selectionsPopupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Focusable so the add-option field can receive keyboard input.
        selectionsPopupWindow?.isFocusable = true
        selectionsPopupWindow?.isOutsideTouchable = false
        selectionsPopupWindow?.elevation = 20f
        selectionsPopupWindow?.update()

        //initialize popup ui reference
        selectionPopupTitle = selectionsPopupView?.findViewById(R.id.selectionPopupTitle)
        selectionRecView = selectionsPopupView?.findViewById(R.id.selectionsRecView)
        applySelections = selectionsPopupView?.findViewById(R.id.applySelectionsBtn)
        addOptionEdTxt = selectionsPopupView?.findViewById(R.id.addOptionEdTxt)
        addSelectionIcon = selectionsPopupView?.findViewById(R.id.addSelectionIcon)

        //initialize popup ui content
        if (settings.isPropertyMultiple()) {
            selectionPopupTitle?.setText(R.string.dialog_multiple_selection_title)
        }

        // Screen size is read here because adjustPopupWidth and adjustPopupHeight do nothing while
        // displayMetrics is null.
        displayMetrics = DisplayMetrics()
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager?.let {
            it.defaultDisplay?.let { display ->
                display.getMetrics(displayMetrics)
            }
        }

        // The add icon appears only while the field holds non-whitespace text.
        if (settings.isAllowAddNew()) {
            addOptionEdTxt?.visibility = View.VISIBLE
            addOptionEdTxt?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.trim { it <= ' ' }.isEmpty()) {
                        addSelectionIcon?.visibility = View.GONE
                    } else addSelectionIcon?.visibility = View.VISIBLE
                }

                override fun afterTextChanged(s: Editable) {

                }
            })
        }

        selectionsLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        //populate cells list
        val options: MutableList<String> = getTranslatedOptions()

        // Flag edits happen on this clone, so closing the popup without apply leaves the chosen
        // flags unchanged.
        tempSelections = selections?.clone()

        selectionsList = ArrayList()

        tempSelections?.let {
            if (options.size == it.size) {
                for (i in options.indices) {
                    val selectionEntity = SelectionEntity(it[i], options[i])
                    selectionsList?.add(selectionEntity)
                }
            }
        }

        //adjust popup size
        adjustPopupWidth(0.75f)

        if (tempSelections!!.size > 4) {
            adjustPopupHeight(0.25f)
        }

        selectionRecView?.layoutManager = selectionsLayoutManager

        if (settings.isAllowAddNew()) {
            addSelectionIcon?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val text: String = addOptionEdTxt!!.text.toString().trim { it <= ' ' }
                    addOptionEdTxt?.setText("")
                    if (text.isNotEmpty()) {
                        // The new option is appended unselected to settings, the display list and
                        // selections, and separately to tempSelections and the adapter, so all of
                        // them stay index-aligned. It stays in the option list even if the popup
                        // is closed without apply.
                        addOptionWithSelection(text, false)

                        //update the list of selected temporalities
                        tempSelections =
                            tempSelections?.plus(false)

                        //update list of options
                        selectionAdapter?.addNewOption(
                            SelectionEntity(false, text)
                        )

                        //update analyze popup window size according to options size
                        if (tempSelections!!.size > 4) {
                            adjustPopupHeight(0.25f)
                        }

                        //scroll to last added position
                        selectionRecView?.scrollToPosition(tempSelections!!.size - 1)
                    }
                }
            })
        }

        //set click listener for button
        applySelections?.setOnClickListener(object : View.OnClickListener {
            // Apply makes the working array the real one (the same array, not a copy), then
            // redraws chips and writes the value. The next popup clones it again.
            override fun onClick(view: View) {
                //pass updated selections to struct
                selections = tempSelections

                updateValueView()

                if (selectionsPopupWindow != null && selectionsPopupWindow!!.isShowing) {
                    selectionsPopupWindow?.dismiss()
                }
            }
        })

        //initialize recycler view and click listening
        listener = object : RecyclerViewClickListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onClick(view: View?, pos: Int) {
                // Multiple mode toggles the tapped flag, and single mode makes it the only one
                // set; the whole list is rebound after each tap.
                if (settings.isMultiple) {
                    tempSelections!![pos] = !tempSelections!![pos]
                } else {
                    setSingleSelection(pos)
                }
                selectionAdapter?.notifyDataSetChanged()
            }
        }

        // Built over the entity list created from the cloned flags, and told whether multiple
        // choice is on.
        selectionAdapter = SelectionAdapter(
            selectionsList as ArrayList<SelectionEntity>,
            listener as RecyclerViewClickListener,
            settings.isPropertyMultiple()
        )

        selectionRecView?.layoutManager = selectionsLayoutManager
        selectionRecView?.adapter = selectionAdapter

        //show analyze popup
        selectionsPopupWindow!!.showAtLocation(selectionsPopupView, Gravity.CENTER, 10, 0)

        // Dimming is applied after showing, by adding FLAG_DIM_BEHIND with a 0.6 dim amount to the
        // popup's container window through the WindowManager.
        val container = selectionsPopupWindow!!.contentView.parent as View
        val wm = windowManager
        val p = container.layoutParams as WindowManager.LayoutParams
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.6f
        wm!!.updateViewLayout(container, p)
    }

    /**
     * Sets the list height in place as a fraction of the screen height, and does nothing before
     * the popup views and metrics exist.
     */
    private fun adjustPopupHeight(percent: Float) {
        if (selectionRecView != null && displayMetrics != null) {
            val layoutParamsList: ViewGroup.LayoutParams = selectionRecView!!.layoutParams
            layoutParamsList.height = (displayMetrics!!.heightPixels * percent).toInt()
        }
    }

    private fun adjustPopupWidth(percent: Float) {
        if (selectionsPopupWindow != null && displayMetrics != null && selectionsPopupWindow != null) {
            selectionsPopupWindow?.width = (displayMetrics!!.widthPixels * percent).toInt()
        }
    }


    /**
     * A required property fails when the element is JsonNull, when no options are configured, or
     * when the element serialises to an empty array "[]".
     */
    override fun onValidate(element: JsonElement?, errors: MutableList<String>) {
        super.onValidate(element, errors)
        if (this.isRequired) {
            val isJsonNull: Boolean = element != null && element.isJsonNull
            if (isJsonNull || selections?.size == 0 || element.toString() ==
                "[]"
            ) {
                errors.add(
                    context.getString(R.string.property_view_error_required, property.name)
                )
            }
        }
    }

    /**
     * Redraws chips from the current flags, then stores getValue in the property JSON. The redraw
     * must come first because getValue treats an empty chip group as no value.
     */
    private fun updateValueView() {
        val options: MutableList<String> =
            getTranslatedOptions()

        val values: MutableList<String> = ArrayList()

        selections!!.let {
            for (i in it.indices) {
                if (it[i]) {
                    values.add(options[i])
                }
            }
            drawSelectionsCells()
        }



        updatePropertyInnerJsonValue(getValue())
    }

    /**
     * Appends to the raw options, the display list and the flag array in one step so their indices
     * stay aligned, and a null isSelected counts as false. selections is replaced by a new, longer
     * array, so a clone taken earlier does not grow with it.
     */
    private fun addOptionWithSelection(option: String, isSelected: Boolean?) {
        settings.addOption(option)
        translationsOptions?.add(option)
        selections = selections?.plus(isSelected ?: false)
    }

    /**
     * Falls back to the raw options before setValue has built the display list.
     */
    private fun getTranslatedOptions(): MutableList<String> {
        return translationsOptions ?: settings.getOptionsList()
    }

    /**
     * isMultiple chooses between a single string and an array as the value, and allowAddNew shows
     * the add-option field in the popup.
     */
    inner class Settings : PropertyView.Settings() {
        var isMultiple: Boolean = false

        var allowAddNew: Boolean = false




        var options: MutableList<String>? = null

        fun isAllowAddNew(): Boolean {
            return allowAddNew == true
        }

        /**
         * Returns a fresh empty list while options is null, so anything added to that result is
         * lost; addOption is the way to append.
         */
        fun getOptionsList(): MutableList<String> {
            return options ?: ArrayList()
        }

        /**
         * Creates and stores the list on first use, so later getOptionsList calls return the same
         * list that setValue and getValue index into.
         */
        fun addOption(option: String) {
            (options ?: ArrayList<String>().also { options = it }).add(option)
        }

        fun isPropertyMultiple(): Boolean {
            return isMultiple == true
        }
    }
}
