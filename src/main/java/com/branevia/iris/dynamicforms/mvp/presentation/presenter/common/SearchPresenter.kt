/*
 * Base presenter for a searchable list: subclasses supply initData and a Single of items, and load
 * fetches them after telling the view it is loading. The full list lives in items, and the query
 * string narrows it through each item's filter check. A stream built at construction recomputes
 * the filtered list whenever the query settles or items changes, and sends it to the view on the
 * main thread.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter.common

import androidx.databinding.ObservableField
import com.branevia.iris.dynamicforms.ui.common.StringFilterable
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.extension.logger
import com.stepango.rxdatabindings.ObservableString
import com.stepango.rxdatabindings.observe
import com.stepango.rxdatabindings.setTo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import moxy.MvpPresenter
import java.util.concurrent.TimeUnit

abstract class SearchPresenter<T : StringFilterable, V : ContentLoadingView<in T>>
    : MvpPresenter<V>() {

    val query = ObservableString("")
    val items: ObservableField<List<T>?> = ObservableField()


    /**
     * Init data before load
     */
    abstract fun initData()

    abstract fun itemsObservable(): Single<List<T>>

    open fun load() {
        viewState.onLoading()
        initData()

        itemsObservable()
            .setTo(items)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onSuccess = {
                items.set(it)
                viewState.onLoaded(it.filter { item -> item.filter(query.get().orEmpty()) })

            }, onError = {
                viewState.onError(null)
                logger(it.localizedMessage.orEmpty())
                it.printStackTrace()
            })

    }

    open fun retry() {
        load()
    }

    init {
        // startWith seeds the current query so combineLatest can emit as soon as items has a list;
        // debounce waits until 300 ms pass with no change to the query.
        val filterQuery = query.observe().startWith(query.get()).debounce(300, TimeUnit.MILLISECONDS)
        val allItems = items.observe()
        Observable.combineLatest(filterQuery, allItems, BiFunction<String, List<T>, List<T>> { filterStr: String, list: List<T> ->
            list.filter { it.filter(filterStr) }
        })
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(onNext = {
                viewState.onLoaded(it)
            })
    }

}
