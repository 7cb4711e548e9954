/*
 * Lets the user search for tasks, pick one or several, and returns the chosen ids plus the current
 * alias to the caller as an activity result. The companion factories build the launch Intent. Moxy
 * gets a TasksSearchPresenter from providePresenter, which takes no Intent data. Each selection
 * callback saves through the presenter before setting RESULT_OK and finishing.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ItemProjectBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.TasksSearchPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.TasksSearchView
import com.branevia.iris.dynamicforms.ui.common.SearchActivity
import com.branevia.iris.dynamicforms.utils.extension.Injector
import io.realm.RealmList
import java.io.NotSerializableException
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TaskSearchActivity() :
    SearchActivity<Task, ItemProjectBinding>(),
    TasksSearchView {

        companion object {
            /**
             * Only the multi-select flag is stored; no alias or preselectedIds extra is put.
             */
            fun getStartIntent(
                context: Context,
                multiSelect: Boolean = false
            ) = Intent(context, TaskSearchActivity::class.java).apply {
                putExtra("multiSelect", multiSelect)
            }

            /**
             * Builds a field-bound launch that stores alias and preselectedIds, so the
             * multi-select result can start with the preselected ids.
             */
            fun getIntent(
                context: Context,
                multiSelect: Boolean = false,
                alias: String,
                preselectedIds: ArrayList<String>?
            ) = Intent(context, TaskSearchActivity::class.java).apply {
                putExtra("alias", alias)
                putExtra("multiSelect", multiSelect)
                putStringArrayListExtra("preselectedIds", preselectedIds)
            }
        }

    @InjectPresenter
    override lateinit var presenter: TasksSearchPresenter

    /**
     * The string is resolved lazily, on first read, once the activity has a context.
     */
    override val hint: String by lazy {
        Injector()
        getString(R.string.search_task)
    }

    override val itemLayout: Int = R.layout.item_task

    override val clazz: Class<Task> = Task::class.java

    /**
     * The result key is taskId; the caller reads it together with alias after RESULT_OK.
     */
    override fun onSingleRealmResultSelected(result: Task) {
        presenter.saveSelectedTask(result)
        val intent = Intent()
        try {
            intent.putExtra("taskId", result.id)
            intent.putExtra("alias", currentAlias)
        } catch (e: NotSerializableException) {
            e.printStackTrace()
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onMultipleRealmResultSelected(result: RealmList<Task>) {
        presenter.saveMultipleSelectedTasks(result)
        val resultList = arrayListOf<String>()
        // Preselected ids come first and duplicates stay: preselected ["2"] plus selected task ids
        // 2 and 4 give ["2", "2", "4"] under tasksIds.
        preselectedIds?.let { resultList.addAll(it) }
        resultList.addAll(result.map { it.id.toString() })
        val intent = Intent()
        intent.putStringArrayListExtra("tasksIds", resultList)
        intent.putExtra("alias", currentAlias)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The binder calls this when Moxy needs a new instance; unlike the project and user screens,
     * nothing from the Intent is passed in.
     */
    @ProvidePresenter
    fun providePresenter(): TasksSearchPresenter {
        return TasksSearchPresenter()
    }

}
