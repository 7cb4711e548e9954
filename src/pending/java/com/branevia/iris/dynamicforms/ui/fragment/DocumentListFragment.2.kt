package com.branevia.iris.dynamicforms.ui.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.PopupWindow
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.DocumentListFragmentBinding
import com.branevia.iris.dynamicforms.mvp.data.Filter
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentItem
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.DocumentsListView
import com.branevia.iris.dynamicforms.ui.adapter.DocumentsAdapter
import com.branevia.iris.dynamicforms.ui.adapter.PathFilterViewHolder
import com.branevia.iris.dynamicforms.ui.adapter.UserDetailsAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseNavigationFragment
import com.branevia.iris.dynamicforms.ui.common.EndlessRecyclerViewScrollListener
import com.branevia.iris.dynamicforms.ui.common.PathFilterClickListener
import com.branevia.iris.dynamicforms.utils.PinCodeCheckResult
import io.realm.RealmChangeListener
import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults
import moxy.presenter.InjectPresenter

class DocumentListFragment : BaseNavigationFragment<DocumentListFragmentBinding>(),
    DocumentsListView, PinCodeCheckResult {
    private var documentPlaceholderList: ArrayList<DocumentItem>? = null
    private var adapter: BaseAdapter<DocumentItem>? = null

    private var notFavoritePathFilters: RealmResults<Filter>? = null

    @InjectPresenter
    lateinit var presenter: DocumentListPresenter

    var currentPathFilter: Filter? = null

    /**
     * @var actionMode is used to tell if action bar mode is in edit
     */
    var actionMode: ActionMode? = null
    private var selectedDocumentAdapterPosition: Int = 0

    var bundle: Bundle = Bundle()

    private var usersPopupView: View? = null
    private var usersPopupWindow: PopupWindow? = null
    private var usersAdapter: BaseAdapter<AuthorizationHistory>? = null
    private var listOfUsers: MutableList<AuthorizationHistory> = ArrayList()

    fun showUserSelectionPopup(view: View) {
        // Without other users there is nothing to pick, so no popup is created.
        if (listOfUsers.isNullOrEmpty()) {
            return
        }

        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        val activity = this.activity as BaseActivity<*>

        usersPopupView = activity.createPopupWindowView(R.layout.users_popup_window)
        usersPopupWindow = activity.createPopupWindow(usersPopupView!!)
        usersPopupWindow?.let {
            val usersRecyclerView = usersPopupView?.findViewById<RecyclerView>(R.id.usersRecyclerView)
            usersAdapter = UserDetailsAdapter(listOfUsers, object : BaseAdapter.OnItemClickListener<AuthorizationHistory> {
                override fun onItemClick(item: AuthorizationHistory, view: View) {
                    presenter.switchUser(item)
                }
            })
            usersRecyclerView?.adapter = usersAdapter

            val displayMetrics = DisplayMetrics()
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getMetrics(displayMetrics)
            val width: Int = displayMetrics.widthPixels
            val popUpFactor = 0.68f
            // The popup takes 68% of the screen width; for example, 1080 px wide gives (1080 *
            // 0.68).toInt() = 734 px.
            it.width = (width * popUpFactor).toInt()

            it.showAsDropDown(binding.avatarView)
        }
    }

    private fun preparePathFiltersList() {
        // Cleared first so repeated calls do not append the same users twice.
        listOfUsers.clear()
        if (presenter.fetchOtherUsersWithinInstance().isNullOrEmpty()) {
            binding.userSelectorArrow.visibility = View.GONE
        } else {
            presenter.fetchOtherUsersWithinInstance()?.let { listOfUsers.addAll(it) }
            binding.userSelectorArrow.visibility = View.VISIBLE
        }

        val favoritePathFilters = presenter.getFavoritePathFiltersList()
        /**
         * Click listener click and star buttons
         */
        val pathFilterClickListener: PathFilterClickListener = object : PathFilterClickListener {
            override fun onFilterClick(filter: Filter) {
                presenter.selectPathFilter(filter)
                // Choosing a filter selects it in the presenter and then goes back.
                onBackPressed()
            }

            override fun onStarClick(filter: Filter) {
                presenter.updatePathFilter(filter)
            }

            override fun onLongClick(filterView: View, filter: Filter) {
                val popupMenu = PopupMenu(filterView.context, filterView)
                val inflater: MenuInflater = popupMenu.menuInflater
                inflater.inflate(R.menu.path_filter_drawer_menu, popupMenu.menu)
                popupMenu.setOnMenuItemClickListener(PathFilterMenuItemClickListener(filter))
                popupMenu.show()
            }
        }

        // setup favorite paths recyclerview
        val adapter = object : RealmRecyclerViewAdapter<Filter, PathFilterViewHolder>(favoritePathFilters, true, true) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathFilterViewHolder =
                PathFilterViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.path_filter_item, parent, false), pathFilterClickListener)

            override fun onBindViewHolder(holder: PathFilterViewHolder, position: Int) {
                getItem(position)?.let { holder.bind(it) }
            }
        }
        binding.favoritePathFiltersRecyclerView.adapter = adapter

        // setup not favorite paths recyclerview
        notFavoritePathFilters = presenter.getFavoritePathFiltersList(false)
        // The "previous selections" header is hidden whenever the non-favorite filter results
        // become empty.
        notFavoritePathFilters?.addChangeListener(RealmChangeListener<RealmResults<Filter>> { results ->
            if (results.isNullOrEmpty()) {
                binding.previousSelectionsHeaderContainer.visibility = View.GONE
            } else {
                binding.previousSelectionsHeaderContainer.visibility = View.VISIBLE
            }
        })
        val adapterNotFavorite = object : RealmRecyclerViewAdapter<Filter, PathFilterViewHolder>(notFavoritePathFilters, true, true) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathFilterViewHolder =
                PathFilterViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.path_filter_item, parent, false), pathFilterClickListener)

            override fun onBindViewHolder(holder: PathFilterViewHolder, position: Int) {
                getItem(position)?.let { holder.bind(it) }
            }
        }
        binding.notFavoritePathFiltersRecyclerView.adapter = adapterNotFavorite

        binding.clearSelections.setOnClickListener {
            // The current filter's combined key goes with the request and may be null when no
            // filter is selected.
            presenter.clearNotFavoritePathFilters(currentPathFilter?.combinedKey)
        }

    }

    private fun prepareDocumentsList() {
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = linearLayoutManager

        val list = documentPlaceholderList
        val multiSelect = presenter.isMultiSelect
        adapter = DocumentsAdapter(list, multiSelect, object : BaseAdapter.OnItemClickListener<DocumentItem> {
            override fun onItemClick(item: DocumentItem, view: View) {
                // A checkbox tap toggles selection and a row tap opens the document. Taps on any
                // other view type do nothing, and so do items without a documentForm or
                // documentId.
                if (view is AppCompatCheckBox) {
                    item.documentForm?.let {
                        selectionToggled(it)
                    }
                } else if (view is LinearLayout) {
                    item.documentForm?.let {
                        it.documentId?.let { id ->
                            openDocument(
                                bundle,
                                id,
                                item.version
                            )
                        }
                    }
                }
            }

            override fun onItemLongClick(item: DocumentItem, view: View, position: Int) {
                super.onItemLongClick(item, view, position)
                item.documentForm?.let {
                    // Remembered so actions chosen from the popup menu know which adapter row they
                    // apply to.
                    selectedDocumentAdapterPosition = position
                    showDocumentItemPopupMenu(view, it)
                }
            }
        })
        binding.recyclerView.adapter = adapter

        // Form document tables take their project id from the bundle. Only a nonzero id triggers
        // the extra fetch here.
        if (bundle.getBoolean("isFormDocumentTable", false)
            && bundle.getLong("projectId", 0) != 0L) {
            fetchAdditionalData(bundle.getLong("projectId", 0))
        } else {
            // a path filter whose project id is 0 needs no additional data
            if (currentPathFilter?.project?.id != 0L) {
                fetchAdditionalData(currentPathFilter?.project?.id ?: 0L)
            }
        }

        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // More pages are requested only once at least 25 forms are loaded and the device
                // is online. pageCount is raised before loadDocuments(false) so that call fetches
                // the next page.
                if (presenter.documentForms.size >= 25 && presenter.networkUtils.isOnline) {
                    presenter.pageCount = presenter.pageCount + 1
                    presenter.lazyLoading = true
                    loadDocuments(false)
                    Log.d("scrollRV", "page $page, totalItems: $totalItemsCount")
                }
            }
        })

        // This works for minimum API >= 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Scroll listener to show and hide floating action buttons
            // setOnScrollChangeListener exists only from API 23. Below that, the floating buttons
            // are not updated while scrolling.
            binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                    val firstVisibleDocument = linearLayoutManager.findFirstVisibleItemPosition()
                    presenter.firstVisibleDocument = firstVisibleDocument
                    // Once the first row has scrolled out of view, the scroll-to-top button
                    // appears. In action mode, only that button is shown.
                    if (presenter.firstVisibleDocument >= 1) {
                        if (actionMode == null) {
                            showFloatingActionButtonsAppropriately(true)
                        } else {
                            binding.scrollFAB.show()
                        }
                    } else {
                        // Back at the top, the scroll button is hidden and the other floating
                        // buttons return.
                        binding.scrollFAB.hide()
                        showFloatingActionButtons(true)
                    }
                }
        }

        // scroll to top arrow
        binding.scrollFAB.setOnClickListener {
            // Smooth scrolling is used only up to page 4. Beyond that, the list jumps straight to
            // position 0.
            if (presenter.pageCount <= 4) {
                binding.recyclerView.smoothScrollToPosition(0)
            } else {
                binding.recyclerView.scrollToPosition(0)
            }
            binding.scrollFAB.hide()
        }

        binding.refresh.setOnRefreshListener {
            // The spinner is dismissed at once instead of waiting for the reload to finish.
            binding.refresh.isRefreshing = false
            binding.unsyncDocumentsView.visibility = View.GONE
            // Cleared so the reload below is not flagged as a lazy page load.
            presenter.lazyLoading = false

            // synchronize templates of the current page unless this is a form document table
            if (!bundle.getBoolean("isFormDocumentTable", false)) {
                // With no current filter or page, an empty page code is sent.
                presenter.synchronizeTemplatesByPageCode(currentPathFilter?.page?.code ?: "")
            }

            loadDocuments(true)

            clearLinkingPopups()

            // Pinned filters are requested and bound only outside form document tables, matching
            // the setup at the end of this method.
            if (!bundle.getBoolean("isFormDocumentTable", false)) {
                requestPinnedFilters()
            }
        }

        if (!bundle.getBoolean("isFormDocumentTable", false)) {
            setupBindForPinnedFilters()
        }
    }
}
