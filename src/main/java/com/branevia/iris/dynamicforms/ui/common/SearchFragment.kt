/*
 * Shows a searchable list of T items that a presenter loads, with the search field bound to the
 * presenter's query and either single or multiple selection. The presenter drives the view through
 * onLoading, onLoaded and onError. These swap the stub layout between loading, content, empty and
 * error states, and only onLoaded enables the search field. Each resume clears the query and calls
 * retry. Selected items are kept in selectedItems across reloads and highlighted when rows bind.
 * Subclasses supply the row layout, class, hint and presenter, and react to choices through open
 * hooks that do nothing by default.
 */
package com.branevia.iris.dynamicforms.ui.common

import android.graphics.Color
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.FragmentSearchBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.ContentLoadingView
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.SearchPresenter
import com.branevia.iris.dynamicforms.ui.customView.stub.EmptyStubHolder
import com.branevia.iris.dynamicforms.ui.customView.stub.ErrorStubHolder
import com.branevia.iris.dynamicforms.ui.customView.stub.LoadingStubHolder
import com.branevia.iris.dynamicforms.utils.extension.toggle
import io.realm.RealmList
import java.util.regex.Pattern

/**
 * B is the data binding type used for itemLayout rows, while the fragment itself binds
 * FragmentSearchBinding.
 */
abstract class SearchFragment<T : StringFilterable, B : ViewDataBinding> : BaseNavigationFragment<FragmentSearchBinding>(), ContentLoadingView<T> {
    protected var currentAlias: String = ""
    override val layoutId: Int = R.layout.fragment_search
    protected val isFirstHistoryNavigation = false
    private var adapter: LastAdapter? = null
    private var applyItem: MenuItem? = null
    protected abstract val multiSelect: Boolean
    abstract val itemLayout: Int
    /**
     * Survives reloads because onLoaded does not clear it, and rows are matched with contains, so
     * T's equals decides whether a reloaded row is highlighted.
     */
    internal val selectedItems = mutableListOf<T>()
    abstract val clazz: Class<T>

    abstract val hint: String
    abstract val presenter: SearchPresenter<T, *>

    override fun init() {
        // Hands the layout this fragment and the presenter's query object so its bindings can use
        // them.
        binding.view =this
        binding.query = presenter.query
        (activity as AppCompatActivity).supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
        }
        binding.searchView.queryHint = hint
    }

    protected fun setInfoContainer(progressOfSelection: Int? = null, titleText: String? = null, subtitleText: String? = null) {
        val info = requireView().findViewById<LinearLayout>(R.id.infoContainer)
        // The container hides when both texts are null or empty, so a progress value alone shows
        // nothing; for example setInfoContainer(50) leaves it gone.
        info.visibility = if (titleText.isNullOrEmpty() && subtitleText.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.title.text = titleText
        if (titleText.isNullOrEmpty()) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = titleText
        }
        if (subtitleText.isNullOrEmpty()) {
            binding.subTitle.visibility = View.GONE
        } else {
            binding.subTitle.visibility = View.VISIBLE
            binding.subTitle.text = subtitleText
        }
        if (progressOfSelection == null) {
            binding.progressBar.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.VISIBLE
            binding.progressBar.progress = progressOfSelection
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting the query before retry makes each return to this screen reload the list with
        // an empty query.
        presenter.query.set("")
        presenter.retry()
    }

    protected fun clearSelections() {
        selectedItems.clear()
    }

    override fun onLoading() {
        // The field stays disabled until onLoaded runs; onError also leaves it disabled.
        binding.searchView.isEnabled = false
        binding.stubLayout.showStub(LoadingStubHolder())
    }

    override fun onLoaded(items: List<T>) {
        binding.searchView.isEnabled = true
        // 11 is the binding variable id the items are bound to
        adapter = LastAdapter(items, 11, false)
        adapter?.let { mAdapter ->
            val mapped = mAdapter.map<T>(clazz, Type<B>(itemLayout)
                    .onBind {
                        // Rows are looked up in the same list the adapter was built from, by the
                        // holder's layout position.
                        val item = items[it.layoutPosition]
                        it.itemView.setBackgroundColor(if (selectedItems.contains(item)) resources.getColor(R.color.selectedPathItemColor) else Color.TRANSPARENT)
                        val o = item
                        if (o is CountryWrapper) {
                            val value = o.flag
                            if (value != null) {
                                // strip the data URI prefix before decoding the base64 image
                                val imagePattern = Pattern.compile("data:image\\W(\\w+)\\Wbase(\\d+)\\W", Pattern.CASE_INSENSITIVE)
                                // For example a value starting with data:image/png;base64, loses
                                // that prefix, leaving only the payload for Base64.decode.
                                val matcher = imagePattern.matcher(value).replaceAll("")
                                Glide.with(this@SearchFragment).load(Base64.decode(matcher, Base64.DEFAULT)).into(it.binding.root.findViewById<ImageView>(R.id.flagImage))
                            }
                        }
                        // Re-evaluated on every row bind, so the apply item is visible only while
                        // something is selected; the safe call does nothing while applyItem is
                        // null.
                        applyItem?.isVisible = selectedItems.isNotEmpty()
                    }
                    .onClick {
                        val item = items[it.layoutPosition]
                        if (multiSelect) {
                            selectedItems.toggle(item)
                            // Redraws every row so the changed background colors appear.
                            mAdapter.notifyDataSetChanged()
                        } else {
                            // Single selection puts the view back into the loading state before
                            // handing the item on, so only a later onLoaded or onError re-enables
                            // the search field.
                            onLoading()
                            selectedItems.toggle(item)
                            onSingleRealmResultSelected(item)
                        }
                    })
            bindAdapter(mapped)
            mapped.into(binding.searchResultView)
        }
        // An empty result shows the empty stub instead of the list.
        if (items.isNotEmpty()) {
            binding.stubLayout.showContent()
        } else {
            binding.stubLayout.showStub(EmptyStubHolder())
        }
    }

    override fun onError(error: String?) {
        binding.searchView.isEnabled = false
        // The stub's action calls presenter.retry to run the load again.
        binding.stubLayout.showStub(ErrorStubHolder(error, { presenter.retry() }))
    }

    /**
     * Receives the mapped adapter before it is set on searchResultView, so subclasses can adjust
     * it first.
     */
    open fun bindAdapter(adapter: LastAdapter) {}

    /**
     * No-op by default; subclasses override it to act on the single item chosen in onClick.
     */
    open fun onSingleRealmResultSelected(result: T) {
    }

    open fun onMultiSelectResult(result: SearchActivity.MultiselectResult<T>) {

    }
        open fun onMultipleRealmResultSelected(result: RealmList<T>) {
    }

}
