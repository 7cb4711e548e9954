/*
 * Lets the user search for projects, pick one or several, and hands the choice back to the calling
 * screen as an activity result. Callers build the launch Intent with one of the companion
 * factories. Moxy then creates the presenter through createPresenter, which reads the filter flags
 * and linked ids from that Intent. When SearchActivity reports a single or multiple selection, the
 * presenter saves it first. The chosen ids and the current alias then go into a result Intent with
 * RESULT_OK, and the activity finishes.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.branevia.iris.dynamicforms.databinding.ItemProjectBinding
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ProjectSearchPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.ProjectSearchView
import com.branevia.iris.dynamicforms.ui.common.SearchActivity
import com.branevia.iris.dynamicforms.utils.extension.Injector
import io.realm.RealmList
import java.io.NotSerializableException
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ProjectSearchActivity :
    SearchActivity<ProjectWrapper, ItemProjectBinding>(),
    ProjectSearchView
{

    companion object {
        /**
         * Builds a launch Intent that carries only the multi-select flag and linkedIds; no alias
         * is put, and a null list is stored as a null extra.
         */
        fun getStartIntent(
            context: Context,
            multiSelect: Boolean = false,
            linkedIds: ArrayList<String>?
        ): Intent {
            val intent = Intent(context, ProjectSearchActivity::class.java)
            intent.putExtra("multiSelect", multiSelect)
            intent.putStringArrayListExtra("linkedIds", linkedIds)
            return intent
        }

        /**
         * Builds a launch Intent for a field-bound search that stores alias, the three filter
         * flags and preselectedIds but not linkedIds, so createPresenter then passes the presenter
         * an empty list.
         */
        fun getIntent(
            context: Context,
            multiSelect: Boolean = false,
            alias: String,
            isArchived: Boolean?,
            isInactive: Boolean?,
            isNeedFilter: Boolean?,
            preselectedIds: ArrayList<String>?
        ): Intent {
            val intent = Intent(context, ProjectSearchActivity::class.java)
            intent.putExtra("alias", alias)
            intent.putExtra("multiSelect", multiSelect)
            intent.putExtra("isArchived", isArchived)
            intent.putExtra("isInactive", isInactive)
            intent.putExtra("isNeedFilter", isNeedFilter)
            intent.putStringArrayListExtra("preselectedIds", preselectedIds)
            return intent
        }
    }

    @InjectPresenter
    override lateinit var presenter: ProjectSearchPresenter

    @ProvidePresenter
    fun createPresenter(): ProjectSearchPresenter {
        // A flag that is missing from the Intent, or that getIntent stored as null, reads as
        // false, and a missing linkedIds extra becomes an empty list.
        return ProjectSearchPresenter(
            intent.getBooleanExtra("isInactive", false),
            intent.getBooleanExtra("isArchived", false),
            intent.getBooleanExtra("isNeedFilter", false),
            intent.getStringArrayListExtra("linkedIds") ?: emptyList()
        )
    }

    // The string is looked up lazily, on first read, so the lookup happens once the activity has a
    // context rather than during construction.
    override val hint: String by lazy {
        Injector()
        getString(com.branevia.iris.dynamicforms.R.string.search_project)
    }

    override val itemLayout: Int = com.branevia.iris.dynamicforms.R.layout.item_project

    override val clazz: Class<ProjectWrapper> = ProjectWrapper::class.java

    // Saves the pick through the presenter before putting projectId and alias in the result, so
    // finish() returns both to the caller with RESULT_OK.
    override fun onSingleRealmResultSelected(result: ProjectWrapper) {
        presenter.saveSelectedProject(result)
        val intent = Intent()
        try {
            intent.putExtra("projectId", result.id)
            intent.putExtra("alias", currentAlias)
        } catch (e: NotSerializableException) {
            e.printStackTrace()
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onMultipleRealmResultSelected(result: RealmList<ProjectWrapper>) {
        presenter.saveMultipleSelectedProjects(result)
        val resultList = arrayListOf<String>()
        // Preselected ids come first and are not deduplicated: preselected ["7"] plus selected
        // project ids 7 and 9 give ["7", "7", "9"] under projectIds.
        preselectedIds?.let { resultList.addAll(it) }
        resultList.addAll(result.map { it.id.toString() })
        val intent = Intent()
        intent.putStringArrayListExtra("projectIds", resultList)
        intent.putExtra("alias", currentAlias)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
