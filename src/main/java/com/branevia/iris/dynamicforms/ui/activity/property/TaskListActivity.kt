/*
 * Shows a paged list of tasks selected by a JSON filter from the start intent, with a Moxy
 * presenter that owns the task list and the paging state. onCreate hands the parsed filter to the
 * presenter and wires up endless scrolling, pull-to-refresh and item clicks. onResume clears the
 * presenter and starts a lazy load every time the screen becomes visible. The presenter answers
 * through the TaskListView callbacks, which switch between the progress bar and the list, stop the
 * refresh spinner and redraw the adapter. Leaving the screen returns RESULT_OK with a reloadTasks
 * flag.
 */
package com.branevia.iris.dynamicforms.ui.activity.property

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.app.Core
import com.branevia.iris.dynamicforms.databinding.ActivityTasklistBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.tasks.TaskItemWrapper
import com.branevia.iris.dynamicforms.mvp.data.remote.TaskFilter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.TaskListPresenter
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.TaskListView
import com.branevia.iris.dynamicforms.ui.adapter.TaskItemAdapter
import com.branevia.iris.dynamicforms.ui.common.BaseActivity
import com.branevia.iris.dynamicforms.ui.common.BaseAdapter
import com.branevia.iris.dynamicforms.ui.common.CommonDialogs
import com.branevia.iris.dynamicforms.ui.common.EndlessRecyclerViewScrollListener

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TaskListActivity : BaseActivity<ActivityTasklistBinding>(), TaskListView {

    companion object {
        /**
         * The filter must be a JSON string that Gson can read as TaskFilter. tasksCount is the
         * expected total, used both to stop paging and as the denominator in the toolbar title.
         */
        fun getStartIntent(context: Context, filter: String, tasksCount: Int): Intent {
            val intent = Intent(context, TaskListActivity::class.java)
            intent.putExtra("filter", filter)
            intent.putExtra("tasksCount", tasksCount)
            return intent
        }
    }

    override val layout: Int = R.layout.activity_tasklist

    @InjectPresenter
    lateinit var presenter: TaskListPresenter

    @ProvidePresenter
    fun providePresenter(): TaskListPresenter {
        return TaskListPresenter()
    }

    /**
     * The adapter is built over presenter.tasks itself, so calling notifyDataSetChanged after the
     * presenter fills that list is what makes new rows appear.
     */
    var adapter: BaseAdapter<*>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager

        // This is set before onResume runs the first loadTasks, so every request uses the filter
        // from the start intent.
        presenter.taskFilter = Gson().fromJson(intent.getStringExtra("filter"), TaskFilter::class.java)
        binding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Paging only happens while some tasks are loaded and fewer than the expected
                // total: with 20 of 45 loaded, the next page is requested, and at 45 of 45 paging
                // stops. An empty list never pages here, because the first page comes from
                // onResume.
                if (presenter.tasks.isNotEmpty() && presenter.tasks.size < intent.getIntExtra("tasksCount",0)) {
                    presenter.pageCount = presenter.pageCount+1
                    // requests the next page of tasks
                    presenter.loadTasks()
                }
            }
        })


        binding.scrollFAB.setOnClickListener {
            binding.recyclerView.scrollToPosition(0)
        }

        binding.refresh.setOnRefreshListener {
            // Pull-to-refresh turns lazy loading off, while onResume turns it on. The spinner is
            // cleared later by onTaskLoaded or onLoadingError.
            binding.refresh.isRefreshing = true
            presenter.isLazyLoading = false
            presenter.reload()
        }

        adapter = TaskItemAdapter(presenter.tasks, object : BaseAdapter.OnItemClickListener<TaskItemWrapper> {
            override fun onItemClick(item: TaskItemWrapper, view: View) {
                // The dialog shows the item's taskId, but the launch passes item.id, together with
                // the presenter's base URL and access token.
                AlertDialog.Builder(this@TaskListActivity).setTitle(getString(R.string.redirection))
                        .setMessage(getString(R.string.redirection_message) + " " +item.taskId)
                        .setPositiveButton(getString(R.string.open), object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface, i: Int) {
                                // Any exception thrown while handing off, including a failed cast
                                // of the token to String, falls back to a dialog built from the
                                // install_tm_title, missing_tm_app and store-link strings.
                                try {
                                    Core.instance.presentTaskManagementApp(item.id,
                                            presenter.configRepository.getBaseUrl() ,
                                            (presenter.accountModel.accessToken.get() as String))
                                } catch (e: java.lang.Exception) {
                                    CommonDialogs.openLink(this@TaskListActivity,
                                            R.string.install_tm_title,
                                            R.string.missing_tm_app,
                                            R.string.iris_google_play_link,
                                            R.string.package_name_gp).show()
                                }
                            }
                        })
                        .setNegativeButton(android.R.string.no, object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface, i: Int) {
                                di.dismiss()
                            }
                        }).show()
            }
        })
        val recyclerView: RecyclerView = findViewById(R.id.recycler_view)
        recyclerView.adapter = adapter

    }

    /**
     * The reloadTasks result is always set, also when back comes from the toolbar's home button
     * through onOptionsItemSelected.
     */
    override fun onBackPressed() {
        val returnIntent = Intent()
        returnIntent.putExtra("reloadTasks", true)
        setResult(Activity.RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one after onCreate, so the initial load
        // happens here. The title reads 0 of the total until results arrive.
        presenter.clear()

        updateToolbarTitle(0)
        presenter.isLazyLoading = true
        presenter.loadTasks()
    }

    private fun updateToolbarTitle(count : Int) {
        // The title is loaded/total, for example "20/45". The total falls back to 0 if the extra
        // is missing.
        binding.toolbar.title = "$count/${intent.getIntExtra("tasksCount",0)}"
    }

    /**
     * The title uses presenter.tasks.size rather than the tasks argument, so it counts the whole
     * list the adapter shows.
     */
    override fun onTaskLoaded(tasks: List<TaskItemWrapper>) {
        hideRefreshLoader()
        hideProgressBar()
        updateToolbarTitle(presenter.tasks.size)
        adapter?.notifyDataSetChanged()
    }

    override fun onLoading() {
        showProgressBar()
    }

    override fun onLoadingError(msg: String) {
        hideRefreshLoader()
        hideProgressBar()
    }

    private fun hideRefreshLoader() {
        val refreshLayout = binding.refresh
        if (refreshLayout.isRefreshing) {
            refreshLayout.isRefreshing = false
        }
    }
    override fun onShowPaginationView() {
        binding.paginationView.visibility = View.VISIBLE
    }

    override fun onHidePaginationView() {
        binding.paginationView.visibility = View.GONE
    }


    private fun hideProgressBar() {
        val progressBar = binding.progressBar
        // Checking visibility first keeps repeated calls from toggling the list; the progress bar
        // and the recycler view are always shown one at a time.
        if (progressBar.visibility == View.VISIBLE) {
            progressBar.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun showProgressBar() {
        val progressBar = binding.progressBar
        if (progressBar.visibility == View.GONE) {
            progressBar.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }


    /**
     * The up arrow is routed through onBackPressed so that it also sets the reloadTasks result.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {

            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> return super.onOptionsItemSelected(menuItem)
        }
    }

}
