/*
 * A Dagger module that exposes the access token and username as RxSharedPreferences string
 * preferences. prefs is lazy, but the init block reads it right away, so the Injector is called
 * while the object is being constructed.
 */
package com.branevia.iris.dynamicforms.mvp.data

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.branevia.iris.dynamicforms.utils.extension.Injector
import dagger.Module

@Module
class LocalStorage {



    val prefs: RxSharedPreferences by lazy { Injector().prefs }

    val accessToken: Preference<String>

    val username: Preference<String>

    init {
        //init preferences
        accessToken = prefs.getString("access_token")
        username = prefs.getString("username")
    }



}
