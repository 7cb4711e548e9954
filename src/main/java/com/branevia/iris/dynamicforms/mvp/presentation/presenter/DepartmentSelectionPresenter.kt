/*
 * Loads the department list for selection, using the network when online and falling back to the
 * local database otherwise. Online, DocumentsModel fetches on the io scheduler, and on the main
 * thread the result is stored through DatabaseModel before the caller is told. Offline, the stored
 * list is read back from the same DatabaseModel. Success and error results go to the caller's
 * ResultListener rather than to the view state.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Department
import com.branevia.iris.dynamicforms.mvp.model.DatabaseModel
import com.branevia.iris.dynamicforms.mvp.model.DocumentsModel
import com.branevia.iris.dynamicforms.mvp.model.ResultListener
import com.branevia.iris.dynamicforms.utils.NetworkUtils
import com.branevia.iris.dynamicforms.utils.extension.Injector
import com.branevia.iris.dynamicforms.utils.extension.RealmInjector
import com.branevia.iris.dynamicforms.utils.helper.ResourcesHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import moxy.MvpPresenter

/**
 * Presenter for department selection
 */
@InjectViewState
class DepartmentSelectionPresenter : MvpPresenter<DepartmentSelectionView>() {
    /**
     * Each dependency is resolved on first access, so none is built until getDepartments uses it.
     */
    val documentModel: DocumentsModel by lazy { Injector().documentModel }
    val networkUtils: NetworkUtils by lazy { Injector().networkUtils }
    val databaseModel: DatabaseModel by lazy { RealmInjector().databaseModel }
    val res: ResourcesHelper by lazy { Injector().resourcesHelper }

    fun getDepartments(result: ResultListener<List<Department>>) {
        if (networkUtils.isOnline()) {
            documentModel.getDepartments()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {
                                // The list is stored before success is reported, and the offline
                                // branch below reads departments back from this model.
                                databaseModel.updateDepartments(it)
                                result.onSuccess(it)
                            }, { result.onError(it.localizedMessage) }
                    )
        } else {
            val departments = databaseModel.getDepartments()

            // Only a null result counts as missing, so an empty stored list is still reported as
            // success.
            if (departments != null) {
                result.onSuccess(departments)
            } else {
                result.onError(res.getString(R.string.stub_empty_message))
            }
        }
    }
}
