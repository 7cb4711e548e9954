/*
 * Shows a mixed list of document rows, task rows and two kinds of header, each type with its own
 * layout. The context must be a DocumentActivity whose BaseActivity side supplies a document
 * presenter. For document and task rows, binding asks the presenter for the matching link, sends
 * background taps to the activity's unlink dialog and registers a swipe listener through the
 * activity. That listener's click asks for confirmation, then either opens the document in a new
 * DocumentActivity or hands the task to the task management app.
 */
package com.branevia.iris.dynamicforms.ui.adapter

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper
import com.branevia.iris.dynamicforms.mvp.model.ClickItemListener
import com.branevia.iris.dynamicforms.mvp.model.DialogListener
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentPresenter
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.CommonDialogs

import moxy.MvpAppCompatActivity

class LinkedDocumentsAdapter(private val data: List<Any>, val context: Context, val onItemClickListener: BaseAdapter.OnItemClickListener<Any>) :
    BaseAdapter<Any>(onItemClickListener) {

    /**
     * Construction throws ClassCastException unless the context is a DocumentActivity.
     */
    val activity = (context as MvpAppCompatActivity) as DocumentActivity
    /**
     * This may be null, and then every row's link stays null, so background taps do nothing.
     */
    val presenter = ((context as MvpAppCompatActivity) as BaseActivity<*>).currentDocumentPresenter

    override fun getItemCount() = data.size

    override fun getLayoutIdForPosition(position: Int): Int {
        val item = getItemForPosition(position)
        // DocumentPresenter.LinksTypeWrapper gets the document header, and any other type falls
        // through to the type header layout.
        return when {
            item is DocumentForm -> R.layout.linked_document_item
            item is TaskItemWrapper -> R.layout.linked_task_item
            item is DocumentPresenter.LinksTypeWrapper -> R.layout.linked_document_header
            else -> R.layout.linked_type_header
        }
    }

    override fun getItemForPosition(position: Int) = data[position]

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItemForPosition(position)
        // The link is a local of each bind, so the lambdas below capture the link for this
        // position only.
        var link: Links? = null

        if (item is DocumentForm) {
            try {
                // A missing meta, workflow state or color falls back to black.
                val color: String = item.meta?.workflowState?.color ?: "#000000"
                holder.itemView.findViewById<FrameLayout>(R.id.workflowStateView).setBackgroundColor(Color.parseColor(color))
            } catch (e: Exception) {
                // Color.parseColor throws IllegalArgumentException on strings it cannot read, such
                // as "#12", and those rows are painted black.
                holder.itemView.findViewById<FrameLayout>(R.id.workflowStateView).setBackgroundColor(Color.parseColor("#000000"))
            }

            presenter?.let {
                // A document without an id is looked up with an empty string, under the "Document"
                // type tag, against the activity's current form.
                link = it.findLinkByType(
                    item.meta().documentTemplateId,
                    item.documentId ?: "",
                    "Document",
                    activity.documentForm
                )
            }

            holder.itemView.findViewById<LinearLayout>(R.id.view_background).setOnClickListener {
                // Tapping the background view opens the unlink dialog for this position with the
                // link found above, if one was found.
                link?.let { activity.showUnlinkDialog(position, it) }
            }

            // The link is passed even when the lookup found nothing, and the activity decides how
            // a null link behaves.
            activity.setSwipeListenerForLinks(
                link,
                holder.itemView,
                holder.itemView.findViewById<LinearLayout>(R.id.view_background),
                object : ClickItemListener {
                    override fun onClick() {
                        with(activity) {
                            showAlertDialog(
                                context,
                                resources.getString(R.string.redirection),
                                resources.getString(R.string.redirection_document_message),
                                resources.getString(R.string.open),
                                resources.getString(android.R.string.no),
                                object : DialogListener<DialogInterface> {
                                    override fun onPositiveClick(dialog: DialogInterface?) {
                                        val bundle = Bundle().apply {
                                            // Missing project or template ids are sent as 0.
                                            putLong("projectId", item.meta().projectId ?: 0)
                                            putLong("templateId", item.meta().documentTemplateId ?: 0)
                                        }
                                        // The document opens for a result under
                                        // Constants.DOCUMENT_REQUEST, so the result goes to this
                                        // activity's result handling.
                                        startActivityForResult(
                                            DocumentActivity.getStartIntent(context, (item as DocumentForm).documentId
                                                ?: "", bundle),
                                            Constants.DOCUMENT_REQUEST
                                        )

                                    }

                                    override fun onNegativeClick(dialog: DialogInterface?) {
                                        dialog?.dismiss()
                                    }
                                })
                        }
                    }
                })
        } else if (item is TaskItemWrapper) {
            presenter?.let {
                // Tasks are matched by their numeric id turned into a string, with no template id,
                // under the "Task" type tag.
                link = it.findLinkByType(null, item.id.toString(), "Task", activity.documentForm)
            }

            holder.itemView.findViewById<LinearLayout>(R.id.view_background).setOnClickListener {
                link?.let { activity.showUnlinkDialog(position, it) }
            }

            activity.setSwipeListenerForLinks(
                link, holder.itemView, holder.itemView.findViewById<LinearLayout>(R.id.view_background),
                object : ClickItemListener {
                    override fun onClick() {
                        with(activity) {
                            showAlertDialog(
                                context,
                                resources.getString(R.string.redirection),
                                resources.getString(R.string.redirection_message) + " " + item.taskId,
                                resources.getString(R.string.open),
                                resources.getString(android.R.string.no),
                                object : DialogListener<DialogInterface> {
                                    override fun onPositiveClick(dialog: DialogInterface?) {
                                        try {
                                            // A null base URL fails the !!, and the token is cast
                                            // to String. Those failures, like a failed launch, all
                                            // land in the catch below.
                                            Core.instance.presentTaskManagementApp(
                                                item.id,
                                                presenter?.loginModel?.configRepository?.getBaseUrl()!!,
                                                presenter.loginModel.accessToken.get() as String
                                            )
                                        } catch (e: Exception) {
                                            // Any exception from the launch shows the dialog built
                                            // from the install string resources rather than an
                                            // error.
                                            CommonDialogs.openLink(
                                                context,
                                                R.string.install_tm_title,
                                                R.string.missing_tm_app,
                                                R.string.iris_google_play_link,
                                                R.string.package_name_gp
                                            ).show()
                                        }
                                    }

                                    override fun onNegativeClick(dialog: DialogInterface?) {
                                        dialog?.dismiss()
                                    }
                                })
                        }
                    }
                })
        }

        // Header rows skip all the wiring above and are only bound.
        holder.bind(item)
    }
}
