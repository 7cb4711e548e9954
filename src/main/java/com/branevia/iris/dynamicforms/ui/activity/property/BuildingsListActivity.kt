/*
 * Shows a paged, searchable list of buildings and returns the one the user taps to the activity
 * that started it. Callers build the launch intent with getStartIntent. onCreate copies the
 * building types and parent id into BuildingListPresenter, wires scrolling, pull-to-refresh and
 * the scroll-to-top button, and starts the first fetch. The presenter owns the full and filtered
 * lists and reports back through the BuildingView callbacks, which hide the loaders, turn
 * isLazyLoading back on and refresh the title and adapter. Tapping a row puts the building and the
 * original alias into the result and finishes.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivityBuildingsListBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Building
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.BuildingListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.BuildingView
import com.branevia.iris.dynamicforms.ui.adapter.BuildingsAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.EndlessRecyclerViewScrollListener
import java.io.Serializable
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class BuildingsListActivity : BaseActivity<ActivityBuildingsListBinding>(), BuildingView {

    @InjectPresenter
    lateinit var presenter: BuildingListPresenter

    @ProvidePresenter
    fun providePresenter() = BuildingListPresenter()

    override val layout = R.layout.activity_buildings_list


    var adapter: BaseAdapter<*>? = null

    companion object {
        /**
         * These extra keys must match the ones read in onCreate and echoed in setResult. A null
         * buildingTypes or parentId is stored as it is and read back as null.
         */
        fun getStartIntent(context: Context, alias: String, buildingTypes: ArrayList<String>?, parentId: String?): Intent {
            val intent = Intent(context, BuildingsListActivity::class.java)
            intent.putExtra("alias", alias)
            intent.putStringArrayListExtra("buildingTypes", buildingTypes)
            intent.putExtra("parentId", parentId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Get Building Types
        presenter.buildingTypes = intent.getStringArrayListExtra("buildingTypes")

        // Get Parent Id
        presenter.parentId = intent.getStringExtra("parentId")

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Further pages are requested only once something has loaded. pageCount is bumped
                // before getBuildings, so the fetch sees the new page number.
                if (presenter.buildings.isNotEmpty()) {
                    presenter.pageCount++
                    presenter.getBuildings()
                }
            }
        })
        binding.scrollFAB.setOnClickListener {
            binding.recyclerView.scrollToPosition(0)
        }

        binding.refresh.setOnRefreshListener {
            binding.refresh.isRefreshing = true
            // isLazyLoading stays off for the reload and is turned back on only in
            // onBuildingsLoaded or onLoadingError.
            presenter.isLazyLoading = false
            presenter.reload()
        }

        // View.setOnScrollChangeListener exists only from API 23, so older devices never show the
        // scroll-to-top button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.recyclerView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (presenter.buildings.size > 50) {
                    binding.scrollFAB.show()
                }
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    binding.scrollFAB.hide()
                }
            }
        }

        // The adapter is bound to presenter.buildings before the first fetch. onBuildingsLoaded
        // only notifies the current adapter instead of building a new one.
        setAdapterData(presenter.buildings)
        presenter.getBuildings()
    }

    fun setResult(building: Building?) {
        val intent = Intent()
        // A null building is allowed and is stored as a null extra. The alias from the launch
        // intent is returned with it.
        intent.putExtra("building", building as Serializable?)
        intent.putExtra("alias", getIntent().getStringExtra("alias"))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun updateToolbarTitle(buildingsCount: Int) {
        var toolbarTitle = ""
        if (presenter.buildingTypes == null) {
            toolbarTitle = buildingsCount.toString()
        } else {
            // With 12 buildings and types ["A", "B"], the title is "(12) A B ", trailing space
            // included. With no types list it is just "12".
            toolbarTitle = "(" + buildingsCount.toString() + ")" + " "
            for (i in presenter.buildingTypes ?: emptyList()) {
                toolbarTitle += "${i} "
            }
        }
        binding.toolbar.title = toolbarTitle
    }

    override fun onBuildingsLoaded(tasks: List<Building>) {
        hideRefreshLoader()
        hideProgressBar()
        // Loading has finished, so lazy loading is turned back on. The title counts
        // presenter.buildings, not the tasks argument.
        presenter.isLazyLoading = true
        updateToolbarTitle(presenter.buildings.size)
        adapter?.notifyDataSetChanged()
    }

    override fun onLoading() {
        showProgressBar()
    }

    override fun onLoadingError(msg: String) {
        hideRefreshLoader()
        hideProgressBar()
        presenter.isLazyLoading = true
    }

    private fun hideRefreshLoader() {
        if (binding.refresh.isRefreshing) {
            binding.refresh.isRefreshing = false
        }
    }

    override fun onShowPaginationView() {
        binding.paginationView.visibility = View.VISIBLE
    }

    override fun onHidePaginationView() {
        binding.paginationView.visibility = View.GONE
    }

    private fun hideProgressBar() {
        // Both progress helpers act only from the opposite visibility state. A progress bar left
        // INVISIBLE is changed by neither, and the list is not toggled.
        if (binding.progressBar.visibility == View.VISIBLE) {
            binding.progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun showProgressBar() {
        if (binding.progressBar.visibility == View.GONE) {
            binding.progressBar.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    private fun setAdapterData(buildings: List<Building>) {
        // Each call replaces the adapter, so after a search the load callbacks notify the filtered
        // adapter rather than one over the full list.
        adapter = BuildingsAdapter(buildings, object : BaseAdapter.OnItemClickListener<Building> {
            override fun onItemClick(item: Building, view: View) {
                setResult(item)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.buildings_menu, menu)
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView: SearchView? = menu.findItem(R.id.action_search)?.let { it.actionView as SearchView }
        searchView?.let {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            searchView.setOnQueryTextListener(object :
                    androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning true marks the submit as handled, so the SearchView does not also
                    // launch its search intent. onQueryTextChange returns false and leaves the
                    // default handling in place.
                    presenter.searchBuildings(query)
                    setAdapterData(presenter.filterdBuilding)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every keystroke reruns the search and rebuilds the adapter over
                    // presenter.filterdBuilding.
                    presenter.searchBuildings(newText)
                    setAdapterData(presenter.filterdBuilding)
                    return false
                }
            })
        }
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow is routed to onBackPressed, so it leaves the same way as
                // the Back key.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }


}
