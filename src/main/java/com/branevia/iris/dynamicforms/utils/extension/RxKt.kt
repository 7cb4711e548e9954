@file:JvmName("RxKt")

package com.branevia.iris.dynamicforms.utils.extension

import com.branevia.iris.dynamicforms.mvp.data.remote.ApiException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Subscribes with the given callbacks; an error nobody handles is printed instead of crashing.
 */
fun <T> Single<T>.defaultSubscribe(
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = { it.printStackTrace() }
): Disposable = subscribe({ onSuccess(it) }, { onError(it) })

fun <T> Observable<T>.defaultSubscribe(
    onNext: (T) -> Unit = {},
    onError: (Throwable) -> Unit = { it.printStackTrace() },
    onComplete: () -> Unit = {}
): Disposable = subscribe({ onNext(it) }, { onError(it) }, { onComplete() })

/**
 * Passes a successful response on and turns any other into an ApiException carrying the server's
 * error body.
 */
fun <T> Single<Response<T>>.asRetrofitResponse(): Single<Response<T>> = map { response ->
    if (!response.isSuccessful) throw ApiException.from(response.errorBody())
    response
}

@JvmName("asRetrofitResponseOf")
fun <T> asRetrofitResponse(single: Single<Response<T>>): Single<Response<T>> = single.asRetrofitResponse()

/**
 * The body of a successful response; any other response fails with an ApiException.
 */
fun <T> Single<Response<T>>.asRetrofitBody(): Single<T> = map { response ->
    val body = response.body()
    if (!response.isSuccessful || body == null) throw ApiException.from(response.errorBody())
    body
}

@JvmName("asRetrofitBodyOf")
fun <T> asRetrofitBody(single: Single<Response<T>>): Single<T> = single.asRetrofitBody()

/**
 * Runs the call and suspends until its response arrives; cancelling the coroutine cancels the
 * call. A response of any status is returned; only a failed exchange throws.
 */
suspend fun <T> Call<T>.await(): Response<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { cancel() }
    enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            continuation.resume(response)
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            continuation.resumeWithException(t)
        }
    })
}
