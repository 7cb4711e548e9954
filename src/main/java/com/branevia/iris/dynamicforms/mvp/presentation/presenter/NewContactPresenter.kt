/*
 * Saves contacts locally or sends them through the documents model, reporting the remote outcome
 * to ContactView through viewState; dependencies are resolved lazily on first use.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.extension.defaultSubscribe
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class NewContactPresenter : MvpPresenter<ContactView>() {

    @Inject
    lateinit var context: Context

    /**
     * Each lazy property builds its own Injector on first access and caches the result for this
     * presenter.
     */
    val prefs: RxSharedPreferences by lazy { Injector().prefs }
    val documentModel: DocumentsModel by lazy { Injector().documentModel }
    val res: ResourcesHelper by lazy { Injector().resourcesHelper }
    val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }

    fun saveCreatedContact(contact: Contacts) {
        databaseModel.updateContact(contact)
    }

    fun createCompany(contacts: Contacts){
        // onLoading is sent before the request starts so the view can show progress; the result is
        // observed on the Android main thread.
        viewState.onLoading()
        // A response with a null body triggers no view call, and an error with no message falls
        // back to the error_unknown string.
        documentModel.createContact(contacts)
            .observeOn(AndroidSchedulers.mainThread())
            .defaultSubscribe(
                onSuccess = {
                    it.body()?.let { it1 -> viewState.onLoadedSuccess(it1) }
                },
                onError = {
                    viewState.onLoadedFailed(it.message ?: res.getString(R.string.error_unknown))
                }
            )
    }
}
