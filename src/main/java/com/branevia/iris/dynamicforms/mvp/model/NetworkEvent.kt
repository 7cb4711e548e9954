/*
 * Broadcasts NetworkState values to listeners through one lazily created PublishSubject. register
 * subscribes a consumer and files its disposable under a lifecycle key. unregister disposes every
 * subscription stored under that key together. A PublishSubject does not replay, so a listener
 * only sees states published after it registers.
 */
package com.branevia.iris.dynamicforms.mvp.model

import android.os.Handler
import android.os.Looper

import com.branevia.iris.dynamicforms.mvp.data.remote.NetworkState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

object NetworkEvent {
    private var subject: PublishSubject<NetworkState>? = null
    /**
     * Each lifecycle key owns one CompositeDisposable that holds all of its subscriptions.
     */
    private val compositeDisposableMap: MutableMap<Any, CompositeDisposable> = HashMap()
    private val subjectInstance: PublishSubject<NetworkState>
        get() {
            if (subject == null) {
                subject = PublishSubject.create()
                subject!!.subscribeOn(AndroidSchedulers.mainThread())
            }
            return subject!!
        }

    private fun getCompositeSubscription(anyObject: Any): CompositeDisposable {
        var compositeDisposable = compositeDisposableMap[anyObject]
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
            compositeDisposableMap[anyObject] = compositeDisposable
        }
        return compositeDisposable
    }

    fun publish(networkState: NetworkState) {
        val handler = Handler(Looper.getMainLooper())
        // Posting to the main looper means listeners receive the state on the main thread, even
        // when publish is called from another thread.
        handler.post { subjectInstance.onNext(networkState) }
    }

    fun register(lifecycle: Any, action: Consumer<NetworkState>) {
        val disposable: Disposable = subjectInstance.subscribe(action)
        getCompositeSubscription(lifecycle).add(disposable)
    }

    fun unregister(lifecycle: Any) {
        val disposable = compositeDisposableMap.remove(lifecycle)
        if (disposable != null) {
            disposable.dispose()
        }
    }
}
