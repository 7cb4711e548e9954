/*
 * Wraps the pin-code endpoints of RestAPI as Singles. Each method starts from an OnSubscribe
 * object that succeeds immediately. It then builds a JSON body in flatMap, calls the API, and
 * converts the result with asRetrofitResponse.
 */
package com.branevia.iris.dynamicforms.mvp.model

import com.google.gson.JsonObject
import com.branevia.iris.dynamicforms.utils.extension.asRetrofitResponse

import io.reactivex.Single

import retrofit2.Response

class PinCodeModel(private val api: RestAPI) {

    fun checkPinCode(pinCode: String): Single<Response<JsonObject>> {
        val single = Single.create<Unit>(CheckPinCodeOnSubscribe)
                .flatMap {
                    // Because this runs inside flatMap, the body and the API call are created anew
                    // on each subscription, not when checkPinCode is called.
                    val body = JsonObject().apply {
                        addProperty("pinCode", pinCode)
                    }
                    api.checkPinCode(body)
                }
        return single.asRetrofitResponse()
    }

    fun setPinCode(pinCode: String, password: String): Single<Response<JsonObject>> {
        val single = Single.create<Unit>(SetPinCodeOnSubscribe)
                .flatMap {
                    val body = JsonObject().apply {
                        addProperty("pinCode", pinCode)
                        addProperty("password", password)
                    }
                    api.setPinCode(body)
                }
        return single.asRetrofitResponse()
    }

}
