// Stand-in for RxDataBindings (com.stepango.rxdatabindings), not served by the registry: RxJava
// bridges for data-binding observable fields.
package com.stepango.rxdatabindings

import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.ObservableField
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Emits the field's value each time it changes (not its value at subscription); a change to null
 * emits nothing.
 */
fun <T> ObservableField<T>.observe(): Observable<T> =
    Observable.create { emitter ->
        val callback = object : OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
                get()?.let { emitter.onNext(it) }
            }
        }
        addOnPropertyChangedCallback(callback)
        emitter.setCancellable { removeOnPropertyChangedCallback(callback) }
    }

/**
 * Sets the success value into [field] as it passes.
 */
fun <T> Single<T>.setTo(field: ObservableField<in T>): Single<T> = doOnSuccess { field.set(it) }
