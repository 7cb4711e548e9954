/*
 * Abstract search screen that lists items from a presenter, lets the user pick one or several, and
 * hands the choice back to the caller as an activity result. onCreate reads the preselected ids,
 * the multi-select flag and an alias from the launching intent. The presenter then calls
 * onLoading, onLoaded or onError, which switch the stub layout between its loading, content, empty
 * and error states. Bind, click and apply handlers all share the selectedItems list. Single-select
 * returns on the first click, while multi-select waits for the apply menu item.
 */
package com.branevia.iris.dynamicforms.ui.common

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.github.nitrico.lastadapter.LastAdapter
import com.github.nitrico.lastadapter.Type
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.databinding.ActivitySearchBinding
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.Company
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.ContentLoadingView
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.SearchPresenter
import com.branevia.iris.dynamicforms.ui.customView.stub.EmptyStubHolder
import com.branevia.iris.dynamicforms.ui.customView.stub.ErrorStubHolder
import com.branevia.iris.dynamicforms.ui.customView.stub.LoadingStubHolder
import com.branevia.iris.dynamicforms.utils.extension.toggle
import io.realm.RealmList
import io.realm.RealmObject
import java.io.NotSerializableException
import java.io.Serializable
import java.util.regex.Pattern

abstract class SearchActivity<T : StringFilterable, B : ViewDataBinding> : BaseActivity<ActivitySearchBinding>(), ContentLoadingView<T> {
    /**
     * Selection shared by the bind step, the click step and the apply action; items are compared
     * with equals, so duplicates or equal items count as one selection.
     */
    private val selectedItems = mutableListOf<T>()
    protected val isFirstHistoryNavigation = false
    /**
     * Ids the caller wants pre-checked. An id is removed once it matches a bound item, so
     * re-binding the same row does not add it to the selection again.
     */
    protected var preselectedIds: MutableList<String>? = null
    protected var multiSelect = false
    protected var currentAlias = ""

    abstract val presenter: SearchPresenter<T, *>
    abstract val clazz: Class<T>
    abstract val itemLayout: Int
    abstract val hint: String

    override val layout: Int
        get() = R.layout.activity_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.query = presenter.query

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        binding.searchView.queryHint = hint

        // Stays null when the extra is absent; null entries in the list are dropped.
        preselectedIds = intent?.getStringArrayListExtra(
            "preselectedIds")
            ?.filterNotNull()
            ?.toMutableList()

        intent?.getBooleanExtra("multiSelect", false)?.let {
            if (it) {
                multiSelect = true
            }
        }

        // The alias is echoed back in every result so the caller can tell which request the answer
        // belongs to.
        if (intent.hasExtra("alias")) {
            currentAlias = intent.getStringExtra("alias") ?: ""
        }
    }

    /**
     * Default multi-select answer: wraps the selection, attaches the alias and closes the screen
     * with RESULT_OK.
     */
    open fun onMultiSelectResult(result: MultiselectResult<T>) {
        val data = Intent()
        data.putExtra("result", result)
        data.putExtra("alias", currentAlias)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    /**
     * Hooks for subclasses whose items are Realm objects, which are not sent back through the
     * intent here; both default to doing nothing.
     */
    open fun onMultipleRealmResultSelected(result: RealmList<T>) {}
    open fun onSingleRealmResultSelected(result: T) {}

    @CallSuper
    override fun onLoading() {
        binding.searchView.isEnabled = false
        binding.stubLayout.showStub(LoadingStubHolder())
    }

    @CallSuper
    override fun onLoaded(items: List<T>) {
        binding.searchView.isEnabled = true

        // 11 is the data binding variable id of the item layouts
        val adapter = LastAdapter(items, 11, false)
        val mappedAdapter = adapter
            .map<T>(clazz, Type<B>(itemLayout)
                .onBind { holder ->
                    val item = items[holder.layoutPosition]
                    // Matching happens lazily as rows are bound. With preselectedIds ["5"] and a
                    // bound User whose id is 5, the user joins selectedItems and the list becomes
                    // empty.
                    preselectedIds?.let { ids ->
                        if (ids.isNotEmpty() && multiSelect) {
                            // Each type prefers its own domain id and falls back to id; for
                            // example, a Company with a null companyId and id 3 yields "3". Other
                            // types never match.
                            val id: String? = when (item) {
                                // hardcode map logic for loading preselected (checked) items
                                is User -> item.id.toString()
                                is ProjectWrapper -> item.projectId?.toString() ?: item.id.toString()
                                is Company -> item.companyId?.toString() ?: item.id.toString()
                                is Contacts -> (item.contactId?.toString() ?: item._id?.toString()) ?: item.id.toString()
                                is WorkflowState -> item.getId().toString()
                                is Task -> item.taskId ?: item.id.toString()
                                is CountryWrapper -> item.countryId?.toString() ?: item.id.toString()
                                else -> {
                                    null
                                }
                            }
                            id?.let {
                                if (ids.contains(it)) {
                                    selectedItems.add(item)
                                    ids.remove(id)
                                }
                            }
                        }
                    }

                    // Runs on every bind, so notifyDataSetChanged after a toggle repaints the
                    // highlight.
                    holder.itemView.setBackgroundColor(
                        if (selectedItems.contains(item)) {
                            resources.getColor(R.color.selectedPathItemColor)
                        } else {
                            Color.TRANSPARENT
                        })

                    when (item) {
                        is CountryWrapper -> {
                            item.flag?.let {
                                // strip the data URI prefix before decoding the base64 image
                                val base64Image = Pattern.compile("data:image\\W(\\w+)\\Wbase(\\d+)\\W", Pattern.CASE_INSENSITIVE).matcher(it).replaceAll("")
                                val decodedString: ByteArray = Base64.decode(base64Image, Base64.DEFAULT)
                                Glide.with(this).load(decodedString).into(holder.binding.root.findViewById<ImageView>(R.id.flagImage))
                            }
                        }
                    }

                    // Apply stays visible while anything is selected or while multi-select still
                    // has unmatched preselected ids.
                    applyItem?.isVisible = selectedItems.isNotEmpty() || (multiSelect && (preselectedIds?.isNotEmpty() == true))
                }
                .onClick { holder ->
                    val item = items[holder.layoutPosition]
                    // Single-select: the click toggles the item and reports it to the hook before
                    // the screen returns.
                    if (!multiSelect) {
                        selectedItems.toggle(item)
                        // invoke callback
                        onSingleRealmResultSelected(item)
                        // this alternative logic for realm items
                        if (item !is RealmObject) {
                            val data = Intent()
                            try {
                                data.putExtra("result", item as Serializable)
                                data.putExtra("alias", currentAlias)
                            } catch (e: NotSerializableException) {
                                // The result is still set after this exception, carrying whatever
                                // extras were added before it.
                                e.printStackTrace()
                            }
                            setResult(Activity.RESULT_OK, data)
                            finish()
                        }
                    } else {
                        selectedItems.toggle(item)
                        // Full refresh so every row's background and the apply item's visibility
                        // are recomputed.
                        adapter.notifyDataSetChanged()
                    }
                })
        // Subclasses see the configured adapter before it is attached to the list.
        bindAdapter(mappedAdapter)
        mappedAdapter.into(binding.searchResultView)

        if (items.isNotEmpty()) {
            binding.stubLayout.showContent()
        } else {
            binding.stubLayout.showStub(EmptyStubHolder())
        }
    }

    @CallSuper
    override fun onError(error: String?) {
        binding.searchView.isEnabled = false
        // The error stub's retry action asks the presenter to load again.
        binding.stubLayout.showStub(ErrorStubHolder(error) { presenter.retry() })
    }

    var applyItem: MenuItem? = null

    open fun bindAdapter(adapter: LastAdapter) {}

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        applyItem = menu.findItem(R.id.apply)
        // Before any item is bound, apply is shown only in multi-select mode; binding later
        // updates it.
        applyItem?.isVisible = multiSelect
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else if (menuItem.itemId == R.id.apply) {
            // The Realm path is chosen from the first selected item only. An empty selection has
            // no first item, so it takes the Serializable path and returns an empty
            // MultiselectResult.
            if (selectedItems.firstOrNull() !is RealmObject) {
                onMultiSelectResult(MultiselectResult(selectedItems))
            } else {
                val result = RealmList<T>()
                result.addAll(selectedItems)
                onMultipleRealmResultSelected(result)
            }
            true
        } else super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        // Backing out, by the back key or by the home arrow, always reports RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Wraps the list so it fits in one Serializable extra; putting it into the intent only works
     * if the items can be serialized too.
     */
    data class MultiselectResult<T>(val items: List<T>) : Serializable
}
