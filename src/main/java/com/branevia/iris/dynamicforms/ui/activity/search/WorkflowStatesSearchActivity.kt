/*
 * Lets the user pick one or more workflow states of a given workflow and returns their ids to the
 * caller as an activity result. SearchActivity supplies the search, list and selection flow. This
 * class gives it the entity class, hint, row layout and presenter, and turns a selection into the
 * result. The presenter needs the "workflowId" extra, which both getIntent and getStartIntent set.
 * Every selection goes through applyResult, which packs the ids as strings under
 * "workflowStatesIds" with the current alias and closes the screen.
 */
package com.branevia.iris.dynamicforms.ui.activity.search

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ItemProjectBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.WorkflowStatesPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.WorkflowStatesSearchView
import com.branevia.iris.dynamicforms.ui.common.SearchActivity
import com.branevia.iris.dynamicforms.utils.extension.Injector

import io.realm.RealmList

import java.io.NotSerializableException

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class WorkflowStatesSearchActivity() :
    SearchActivity<WorkflowState, ItemProjectBinding>(), WorkflowStatesSearchView {

    @InjectPresenter
    override lateinit var presenter: WorkflowStatesPresenter

    /**
     * The Moxy binder calls this to build the presenter. The extra is read back as a Serializable
     * and cast to Long, so an intent without "workflowId" makes the cast throw.
     */
    @ProvidePresenter
    fun createPresenter(): WorkflowStatesPresenter =
        WorkflowStatesPresenter(intent.getSerializableExtra("workflowId") as Long)

    override val clazz: Class<WorkflowState>
        get() = WorkflowState::class.java

    override val hint: String by lazy {
        Injector()
        getString(R.string.search_wf)
    }
    override val itemLayout = R.layout.item_workflow

    override fun onSingleRealmResultSelected(result: WorkflowState) {
        val resultIntent = Intent()
        try {
            // A single pick is still sent as a one-element id list, so callers read the same
            // "workflowStatesIds" key in either mode.
            applyResult(arrayListOf(result.getId().toString()))
            finish()
        } catch (e: NotSerializableException) {
            e.printStackTrace()
        }

        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun onMultipleRealmResultSelected(result: RealmList<WorkflowState>) {
        val resultList = arrayListOf<String>()
        // Ids selected before opening come first, and the newly chosen ones are appended without
        // removing duplicates: preselected ["3"] plus chosen states 3 and 5 gives ["3", "3", "5"].
        preselectedIds?.let { resultList.addAll(it) }
        val chosenNames = result.map { it.getId().toString() }
        resultList.addAll(chosenNames)
        applyResult(resultList)
    }

    private fun applyResult(workflowStatesIds: ArrayList<String>) {
        val resultIntent = Intent()
        resultIntent.putStringArrayListExtra("workflowStatesIds", workflowStatesIds)
        resultIntent.putExtra("alias", currentAlias)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {
        fun getIntent(
            context: Context,
            multiSelect: Boolean = false,
            alias: String,
            workflowId: Long,
            preselectedIds: ArrayList<String>?
        ): Intent {
            return Intent(context, WorkflowStatesSearchActivity::class.java).apply {
                putExtra("alias", alias)
                putExtra("workflowId", workflowId)
                putExtra("multiSelect", multiSelect)
                putStringArrayListExtra("preselectedIds", preselectedIds)
            }
        }

        /**
         * Only "workflowId", which createPresenter reads, and "multiSelect" are set here.
         */
        fun getStartIntent(context: Context, workflowId: Long, multiSelect: Boolean = false): Intent {
            return Intent(context, WorkflowStatesSearchActivity::class.java).apply {
                putExtra("workflowId", workflowId)
                putExtra("multiSelect", multiSelect)
            }
        }
    }
}
