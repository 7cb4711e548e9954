/*
 * Shows the documents of one template and returns the user's choice to the caller as JSON. The
 * launch extras pick the mode. In single mode, tapping a row anywhere but the info view returns
 * that document at once. In table mode, rows have checkboxes, the ids passed in start checked, and
 * the apply menu item returns the whole checked list, subject to a limit. The presenter is asked
 * for documents on every onResume and answers through onDocumentsLoaded, which rebuilds the
 * adapter. A document created from the menu comes back through onActivityResult, and its id is
 * checked on the next reload.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Constants
import com.branevia.iris.dynamicforms.databinding.LinkDocumentViewActivityBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.LinkDocumentView
import com.branevia.iris.dynamicforms.ui.activity.CreateDocumentActivity
import com.branevia.iris.dynamicforms.ui.adapter.LinkDocumentSelectableAdapter
import com.branevia.iris.dynamicforms.ui.adapter.LinksDocumentAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class LinkDocumentSelectableActivity : BaseActivity<LinkDocumentViewActivityBinding>(),
    LinkDocumentView {
    @InjectPresenter
    lateinit var presenter: LinkDocumentPresenter
    lateinit var adapter: LinksDocumentAdapter
    lateinit var selectedDocument: DocumentForm
    override val layout: Int = R.layout.link_document_view_activity
    /**
     * Read from the launch intent in onCreate. It switches the list, the click handling and the
     * options menu between single pick and checkbox multi-pick.
     */
    var isDocumentTable = false

    @ProvidePresenter
    fun providePresenter(): LinkDocumentPresenter = LinkDocumentPresenter()
    override fun onLoading() {
    }

    override fun onLoadDocumentSuccess(forms: ArrayList<Any>) {

    }

    override fun onDocumentLoaded(documentForm: DocumentForm) {
        super.onDocumentLoaded(documentForm)
    }

    override fun onLoadedFailed(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onError(message: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (supportActionBar != null) supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar?.setTitle(resources.getString(R.string.select_document))
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        currentAlias = intent.getStringExtra("alias") ?: ""
        // A missing limit extra reads as 0, which onOptionsItemSelected treats as no cap.
        limit = intent.getLongExtra("limit", 0L);
        isDocumentTable = intent.getBooleanExtra("isDocumentTable", false);
        if (isDocumentTable) {
            // Only table mode pre-checks ids; if the extra is absent, the current list is kept.
            selectedIds = intent.getStringArrayListExtra("selectedIds") ?: selectedIds
        }

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from CreateDocumentActivity or
        // DocumentColumnsActivity, so the list reloads and shows new documents. A missing
        // templateId reads as 0.
        presenter.getDocuments(intent.getLongExtra("templateId", 0L))
    }

    /**
     * Called from onCreateOptionsMenu after inflation, since the createDocument item only exists
     * then. The item stays hidden unless allowAddNew was passed as true.
     */
    private fun checkAllowToCreateNewForm() {
        binding.apply {
            toolbar
                .menu.findItem(R.id.createDocument)
                ?.isVisible =
                intent.getBooleanExtra("allowAddNew", false)
        }

    }

    /**
     * onCreate always assigns a non-null value from getLongExtra, and the !! in
     * onOptionsItemSelected depends on that.
     */
    var limit: Long? = null
    /**
     * Holds the documents checked in table mode. It is rebuilt from selectedIds on each load and
     * then changed by checkbox clicks; it can hold the same documentId twice, and saveAndExit
     * removes the repeats.
     */
    var selectedDocumentsList = arrayListOf<DocumentForm>()
    override fun onDocumentsLoaded(documents: List<DocumentForm>) {
        if (isDocumentTable) {
            // Cleared first because loads repeat on every resume. Each form whose documentId
            // matches an id in selectedIds is flagged checked and collected; for example, ids [a,
            // c] against documents a, b, c give [a, c].
            selectedDocumentsList.clear()
            documents.forEach { form ->
                selectedIds.forEach { id ->
                    if (form.documentId == id) {
                        form.isChecked = true
                        selectedDocumentsList.add(form)
                    }
                }
            }
        }
          // A new adapter is set on each load, so the rows show the latest documents and their
          // checked flags.
          binding.recyclerView.adapter =
              LinkDocumentSelectableAdapter(
                  documents, isDocumentTable,
                  object : BaseAdapter.OnItemClickListener<DocumentForm> {
                      override fun onItemLongClick(item: DocumentForm, view: View, position: Int) {
                          super.onItemLongClick(item, view, position)
                      }

                      override fun onItemClick(
                          mDocument: DocumentForm,
                          viewItemClick: View
                      ) {
                          // In table mode, the checkbox adds or removes the document according to
                          // its isChecked value at click time, and any other view opens the
                          // columns screen.
                          if (isDocumentTable) {
                              if (viewItemClick.id != R.id.checkBox) {
                                  openColumnsActivity(mDocument)
                              } else if (viewItemClick.id == R.id.checkBox) {
                                  if (mDocument.isChecked)
                                      selectedDocumentsList.add(mDocument)
                                  else
                                      selectedDocumentsList.remove(mDocument)
                              }
                          } else {
                              // In single mode, any view except info returns this document at once
                              // as JSON under selectedDocument, together with the alias passed in
                              // at launch.
                              if (viewItemClick.id != R.id.info) {
                                  setResult(RESULT_OK, Intent().apply {
                                      putExtra(
                                          "selectedDocument",
                                          Gson().toJson(mDocument).toString()
                                      )
                                      putExtra("alias", currentAlias)
                                  })
                                  finish()
                              } else if (viewItemClick.id == R.id.info) {
                                  openColumnsActivity(mDocument);
                              }
                          }
                      }

                  })
      }

    /**
     * Opens DocumentColumnsActivity with the template id and column spec from the launch extras.
     * It requires a non-null documentId, because !! throws otherwise.
     */
    fun openColumnsActivity(mDocument: DocumentForm) {
        startActivity(
            DocumentColumnsActivity.getStartIntent(
                this@LinkDocumentSelectableActivity,
                intent.getLongExtra("templateId", 0L),
                mDocument.documentId!!,
                intent.getStringExtra("tableColumns") ?: ""
            )
        )
    }

    /**
     * Sent back unchanged under alias in every result intent.
     */
    var currentAlias: String = ""
    /**
     * Ids to pre-check in table mode. The list is seeded from the launch extra and grows with each
     * created document.
     */
    var selectedIds = arrayListOf<String>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A newly created document is preselected when the list reloads
            Constants.DOCUMENT_CREATE_REQUEST ->
                try {
                    // The id is only recorded here; the checkmark appears when onResume reloads
                    // and onDocumentsLoaded matches it. Null data or a missing id adds nothing.
                    data?.getStringExtra("documentId")?.let {
                        selectedIds.add(it.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu with apply and createDocument is inflated only in table mode.
        if (isDocumentTable) {
            menuInflater.inflate(R.menu.doc_link_menu, menu)
            checkAllowToCreateNewForm()
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.apply -> {
                // A limit of 0 means no cap. Otherwise, 4 checked with limit 3 shows the
                // limit_exceeded text plus "4/3" and keeps the screen open, while 3 checked saves.
                // The count is taken before repeats are removed.
                if (limit == 0L)
                    saveAndExit()
                else {
                    if (selectedDocumentsList.size.toLong() > limit!!) {
                        val message =
                            "${selectedDocumentsList.size}/${limit}"
                        Toast.makeText(
                            this@LinkDocumentSelectableActivity,
                            "${resources.getString(R.string.limit_exceeded)} $message",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else
                        saveAndExit()
                }
                true
            }
            R.id.createDocument -> {
                // The new document's id returns in onActivityResult under DOCUMENT_CREATE_REQUEST.
                // A missing projectId reads as 0.
                startActivityForResult(
                    CreateDocumentActivity.getStartIntent(
                        this,
                        intent.getLongExtra("templateId", 0L),
                        intent.getLongExtra("projectId", 0L)
                    ),
                    Constants.DOCUMENT_CREATE_REQUEST
                );
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Returns all checked documents as one JSON array, keeping the first entry for each
     * documentId, then closes the screen.
     */
    private fun saveAndExit() {
        setResult(RESULT_OK, Intent().apply {
            putExtra(
                "selectedDocument",
                Gson().toJson(
                    selectedDocumentsList.distinctBy {
                        it.documentId
                    }
                ).toString()
            )
            putExtra("alias", currentAlias)
        })
        finish()
    }

    companion object {
        /**
         * Builds a single-pick launch with no isDocumentTable or limit extra, so onCreate falls
         * back to single mode with no cap.
         */
        fun getStartIntent(
            context: Context,
            templateId: Long,
            tableColumns: String,
            alias: String
        ): Intent {
            return Intent(context, LinkDocumentSelectableActivity::class.java).apply {
                putExtra("templateId", templateId)
                putExtra("tableColumns", tableColumns)
                putExtra("alias", alias)
            }
        }

        /**
         * Builds a table-mode launch that carries the ids to pre-check and the limit. A null limit
         * reads back as 0, which means no cap.
         */
        fun getTableViewIntent(
            context: Context,
            allowAddNew: Boolean,
            templateId: Long,
            projectId: Long,
            tableColumns: String,
            alias: String,
            currentDocumentsSize: Long,
            isDocumentTable: Boolean,
            selectedIds: ArrayList<String>,
            limit: Long?
        ): Intent {
            return Intent(context, LinkDocumentSelectableActivity::class.java).apply {
                putExtra("templateId", templateId)
                putExtra("projectId", projectId)
                putExtra("allowAddNew", allowAddNew)
                putExtra("tableColumns", tableColumns)
                putExtra("alias", alias)
                putExtra("currentDocumentsSize", currentDocumentsSize)
                putExtra("isDocumentTable", isDocumentTable)
                putExtra("limit", limit)
                putStringArrayListExtra("selectedIds", selectedIds)
            }
        }
    }

}
