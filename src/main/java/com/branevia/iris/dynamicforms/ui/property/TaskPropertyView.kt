/*
 * Shows a form field that holds one task reference and stores it in the form JSON as an object
 * with "id" and "taskId". Tapping the field opens TaskSearchActivity for a result.
 * handleActivityResult then loads the picked task from the presenter's local store and passes it
 * through setValue with the network request turned off. Other incoming JSON objects may first be
 * refreshed with getTaskById before they are shown. The selected task lives in taskMap under the
 * value view's tag, and getValue, validation, the open button and the clear button all read that
 * entry, so onInit must run before any of them.
 */
package com.branevia.iris.dynamicforms.ui.property

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.FormStructure
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.JsonProperty
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter
import com.branevia.iris.dynamicforms.ui.activity.search.TaskSearchActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.CommonDialogs
import moxy.MvpAppCompatActivity

class TaskPropertyView(context:  android.content.Context, property: JsonProperty, root: JsonObject, documentForm: DocumentForm, formStructure: FormStructure) :
        PropertyView<JsonElement?, TextInputEditText, TaskPropertyView.Settings>(context, property, root, documentForm, formStructure, Settings::class.java, R.layout.view_task_property), View.OnClickListener {

    /**
     * Every write uses the value view's tag as the key, so the map holds at most this field's
     * entry, and an entry present means a task is selected.
     */
    lateinit var taskMap: MutableMap<String, Task>
    lateinit var documentActivity: MvpAppCompatActivity
    lateinit var tempTask: Task
    /**
     * True after onInit; while set, setValue fetches a JSON object's task through the presenter
     * instead of storing it at once.
     */
    var isNeedRequestData = false
    /**
     * Nullable, but it is only compared against true, so null counts as editable.
     */
    var isViewOnly: Boolean? = false

    /**
     * Returns the object only when taskMap has this field's entry, but it builds it from tempTask.
     * With no entry the property value becomes JsonNull.
     */
    override fun getValue(): JsonElement? {
            for ((key) in taskMap) {
                if (key == valueView.tag.toString()) {
                    tempTask = adjustTaskId(tempTask)

                    var jsonObject = JsonObject()
                    jsonObject.add("id", Gson().toJsonTree(tempTask.id.toLong()))
                    jsonObject.add("taskId", Gson().toJsonTree(tempTask.taskId))

                    return jsonObject
                }
            }

            return JsonNull.INSTANCE
        }
    /**
     * A null element clears the text but leaves taskMap alone, so the clear button empties the map
     * before calling this. Null then matches no branch of the when.
     */
    override fun setValue(element: JsonElement?) {
            if (element == null) {
                updateValueView("")
            }

            when(element) {
                is JsonPrimitive -> {
                    // A primitive is shown as plain text and does not touch taskMap or tempTask.
                    valueView.setText(element.asString)
                }
                is JsonObject -> {
                    val task = Gson().fromJson(element, Task::class.java) as Task

                    tempTask = adjustTaskId(task)

                    // When data is requested, taskMap is filled only after getTaskById returns.
                    // Until then the field holds no task; after an error the stored task is kept.
                    // A task with id 0 is never requested.
                    if (isNeedRequestData) {
                        // The view must sit in an MvpAppCompatActivity or this cast throws;
                        // without a BaseActivity or presenter, nothing is requested or stored.
                        val activity = context as MvpAppCompatActivity
                        if (tempTask.id != 0L && activity is BaseActivity<*>) {
                            activity.currentDocumentPresenter?.let {
                                it.getTaskById(tempTask.id, object : ResultListener<Task> {
                                    override fun onSuccess(value: Task) {
                                        val loadedTask = adjustTaskId(value)

                                        // The callback can arrive after this method has returned,
                                        // so it writes the map and calls updateValue again itself.
                                        tempTask = loadedTask
                                        taskMap[valueView.tag.toString()] = tempTask
                                        updateValueView(loadedTask.fullNameProperty)
                                        updateValue()
                                    }
                                    override fun onError(error: String) {
                                        // Falls back to the parsed task, which adjustTaskId has
                                        // already adjusted in place.
                                        tempTask = task
                                        taskMap[valueView.tag.toString()] = tempTask
                                        updateValueView(tempTask.fullNameProperty)
                                        updateValue()
                                    }
                                })
                            }
                        }
                    } else {
                        // No request: the parsed task is stored and its full name shown straight
                        // away.
                        taskMap[valueView.tag.toString()] = tempTask
                        updateValueView(taskMap[valueView.tag.toString()]?.fullNameProperty ?: "")
                    }
                }
            }
            // Runs for every input, null and primitives included, so the hint and the stored JSON
            // always follow the call.
            checkPlaceholder(false)
            updateValue()
        }

    // Falls back to _id when the task has no id set.
    fun adjustTaskId(task: Task): Task {
        // Changes the given task in place: id 0 with _id 17 becomes id 17, while id 0 with a null
        // _id stays 0.
        if (task.id == 0L) {
            task.id = task._id ?: task.id
        }

        return task
    }

    /**
     * Creates the lateinit state that every other method reads and turns the data request on by
     * default.
     */
    override fun onInit() {
        super.onInit()

        taskMap = HashMap()
        tempTask = Task()
        isNeedRequestData = true
        documentActivity = context as MvpAppCompatActivity
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)

        // A tap on the field starts the task search in onClick.
        valueView.setOnClickListener(this)
        clearView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The map is cleared first so that updateValue inside setValue writes JsonNull and
                // hides the open button; the clear button then hides itself.
                taskMap.clear()
                setValue(null)
                checkIsRequiredField(valueView)
                checkPlaceholder(false)
                v.visibility = View.GONE
            }
        })

        valueView.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, focus: Boolean) {
                checkPlaceholder(focus)
            }
        }

        // Passes the selected task's id to the task management app together with the base URL and
        // access token. Without a BaseActivity presenter, both strings stay empty.
        findViewById<View>(R.id.openTaskButton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                if (taskMap[valueView.tag.toString()] != null) {
                    val documentPresenter = (context as MvpAppCompatActivity).let {
                        if (it is BaseActivity<*>) {
                            it.currentDocumentPresenter
                        } else
                            null
                    }

                    var accessToken = ""
                    var taskServiceUrl = ""
                    documentPresenter?.let {
                        accessToken = it.loginModel.accessToken.get()
                        taskServiceUrl = it.settings.getBaseUrl(false)
                    }
                    try {
                        val taskId = taskMap[valueView.tag.toString()]?.id
                        taskId?.let {
                            Core.instance.presentTaskManagementApp(it, taskServiceUrl, accessToken)
                        }
                    } catch (e: Exception) {
                        CommonDialogs.openLink(context, R.string.install_tm_title, R.string.missing_tm_app, R.string.iris_google_play_link,
                                R.string.package_name_gp).show()
                    }
                }
            }
        })

        // Only isDisabled == true starts the field read-only; null counts as editable.
        setViewOnlyMode(settings.isDisabled == true)
    }

    /**
     * A configured placeholder always wins; otherwise the hint is cleared on focus and left
     * unchanged when focus is lost.
     */
    private fun checkPlaceholder(isFocus: Boolean?) {
        if (settings.hasPlaceholder()) {
            valueView.hint = property.translatedPlaceholder()
        } else if (isFocus == true) {
            valueView.hint = ""
        }
    }

    /**
     * Finds the edit text by tag and then reapplies view-only mode, so the clear button is shown
     * again once a task is stored.
     */
    fun updateValueView(text: String) {
        val textInputEditText = findViewWithTag<TextInputEditText>(valueView.tag.toString())
        textInputEditText.setText(text)
        setViewOnlyMode(isViewOnly == true)
    }

    /**
     * Writes getValue into the property's JSON, then shows the open button only while a task is
     * selected.
     */
    fun updateValue() {
        updatePropertyInnerJsonValue(getValue())

        if (taskMap[valueView.tag.toString()] != null) {
            findViewById<View>(R.id.openTaskButton).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.openTaskButton).visibility = View.GONE
        }
    }

    override fun isViewOnlyMode(): Boolean = isViewOnly == true

    /**
     * In edit mode the clear button is shown only if a task is selected, otherwise its visibility
     * is left unchanged. The dropdown icon appears only when editable.
     */
    override fun setViewOnlyMode(viewOnly: Boolean) {
        disableTouches(valueView, viewOnly)
        isViewOnly = viewOnly
        valueView.isEnabled = !viewOnly
        if (viewOnly) {
            clearView?.visibility = View.GONE
        } else {
            if (taskMap[valueView.tag.toString()] != null) {
                clearView?.visibility = View.VISIBLE
            }
        }
        if (viewOnly) {
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dropdown, 0)
        }
    }

    inner class Settings : PropertyView.Settings() {
        /**
         * The getter never returns null; an unset list reads as empty.
         */
        var options: List<String>? = null
            get() = field ?: ArrayList()

            set(options) {
                field = options
            }
        var isMultiple: Boolean? = null

        fun isMultipleTrue(): Boolean {
            // Null counts as false.
            return java.lang.Boolean.TRUE == isMultiple
        }
    }

    /**
     * Sends the field's tag as the alias so that the result can be routed back to this field by
     * handleActivityResult.
     */
    override fun onClick(v: View) {
        val intent: Intent = TaskSearchActivity.getIntent(context,
                false,
                valueView.tag.toString(),
                ArrayList())
        (context as AppCompatActivity).startActivityForResult(intent, Constants.TASK_REQUEST)
    }

    /**
     * Reports the required error when the value is JsonNull or taskMap has no entry. For example,
     * a primitive set through setValue leaves the map empty and fails.
     */
    override fun onValidate(valueElement: JsonElement?, errors: MutableList<String>) {
        super.onValidate(valueElement, errors)
        if (property.settings.isRequired) {
            val elementIsJsonNull: Boolean = valueElement?.isJsonNull == true
            val tag: String = valueView.tag.toString()

            if ((elementIsJsonNull) || (taskMap[tag] == null)) {
                errors.add(context.getString(R.string.property_view_error_required, property.name))
            }
        }
    }

    /**
     * The alias check lets several task fields on one screen ignore results meant for the others.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if ((requestCode == Constants.TASK_REQUEST) && (resultCode == Activity.RESULT_OK)) {

            if (data.getSerializableExtra("alias") == valueView.tag.toString()) {
                try {
                    // Once a taskId extra is present, the result counts as handled even if the id
                    // is 0 or the task is not in the local store, in which case nothing changes.
                    if (data.hasExtra("taskId")) {
                        val currentDocumentPresenter: DocumentPresenter? =
                            if (documentActivity is BaseActivity<*>) {
                                (documentActivity as BaseActivity<*>).currentDocumentPresenter
                            } else
                                null

                        var task: Task? = null

                        // A missing extra reads as 0 and is then ignored.
                        val taskId: Long = data.getLongExtra("taskId", 0)

                        if (taskId != 0L) {
                            task = currentDocumentPresenter?.getTaskFromRealmById(taskId)

                            if (task != null) {
                                // The request is turned off so that setValue stores the locally
                                // loaded task directly, and it is turned back on for later calls.
                                isNeedRequestData = false
                                tempTask = adjustTaskId(task)
                                setValue(Gson().toJsonTree(tempTask))
                                isNeedRequestData = true
                            }
                        }
                        return true
                    }
                } catch (error: JsonParseException) {
                    // A parse failure leaves the result unhandled for other listeners.
                    error.printStackTrace()
                    return false
                }
            }
        }
        return false
    }
}
