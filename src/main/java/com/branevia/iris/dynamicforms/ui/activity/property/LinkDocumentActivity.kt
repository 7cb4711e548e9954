/*
 * Opens a linked document as a list: onCreate reads a template id, a document id and a column
 * string from the launch intent and passes them to LinkDocumentPresenter. The presenter answers
 * through the LinkDocumentView callbacks, and onLoadDocumentSuccess shows the result in the
 * recycler view through LinkColumnAdapter. The options menu opens the same document in
 * DocumentActivity, built from the same intent extras. getStartIntent writes the extras under the
 * keys that onCreate and onOptionsItemSelected read back, so the keys must stay identical in all
 * three places.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonArray
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.LinkSingleDocumentActivityBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentView
import com.branevia.iris.dynamicforms.ui.activity.DocumentActivity
import com.branevia.iris.dynamicforms.ui.adapter.LinkColumnAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class LinkDocumentActivity : BaseActivity<LinkSingleDocumentActivityBinding>(), LinkDocumentView {

    @InjectPresenter
    lateinit var presenter: LinkDocumentPresenter

    override val layout: Int = R.layout.link_single_document_activity

    @ProvidePresenter
    fun providePresenter() = LinkDocumentPresenter()

    lateinit var tableColumns: JsonArray

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The recycler view shows no rows without a layout manager, so it is set here, before any
        // adapter arrives from the presenter.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Missing extras fall back to 0L and empty strings, so a bare intent still reaches the
        // presenter with templateId 0 and documentId "".
        val templateID = intent.getLongExtra("templateId", 0L)
        val documentId = intent.getStringExtra("documentId") ?: ""
        val column = intent.getStringExtra("tableColumns") ?: ""
        // The result comes back asynchronously through onLoadDocumentSuccess or the error
        // callbacks, not as a return value.
        presenter.getDocumentById(templateID, documentId, column)

    }


    override fun onLoading() {
    }

    override fun onError(error: String) {
    }

    override fun onLoadedFailed(error: String) {
    }

    override fun onLoadDocumentSuccess(filterDocument: ArrayList<Any>) {

        // Each successful load replaces the whole adapter, and the click listener does nothing.
        binding.recyclerView.adapter = LinkColumnAdapter(filterDocument, object : BaseAdapter.OnItemClickListener<Any> {
            override fun onItemClick(item: Any, view: View) {

            }
        })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.column_menu, menu)
        // Returning true lets the inflated column_menu be shown.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.openDocument -> {
                // The extras are read again from the launch intent, with the same defaults as
                // onCreate.
                startActivity(
                    DocumentActivity.getLinkDocumentIntent(
                        this,
                        intent.getStringExtra("documentId") ?: "",
                        intent.getLongExtra("templateId", 0L),
                        true
                    )
                )
                // True marks the item as handled; other ids, including the home-up arrow, fall
                // through to super.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDocumentsLoaded(documents: List<DocumentForm>) {

    }

    companion object {

        /**
         * Builds the intent that onCreate expects.
         */
        fun getStartIntent(
            context: Context,
            templateId: Long,
            documentId: String,
            tableColumns: String
        ): Intent =
            Intent(context, LinkDocumentActivity::class.java).apply {
                putExtra("templateId", templateId)
                putExtra("tableColumns", tableColumns)
                putExtra("documentId", documentId)

            }
    }
}
