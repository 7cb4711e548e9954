/*
 * Lists the callbacks a profile screen receives: user data loaded or failed, data saved, avatar
 * save failed, offline data downloaded or failed, and download progress. The interface-level
 * AddToEndSingleStrategy keeps the latest call of each method for replay to re-attached views.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.AuthorizationHistory
import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface UserProfileView: MvpView {

    fun onLoadingUserDataFailed()
    fun onUserDataLoaded(user: User, authData: AuthorizationHistory?)
    fun onUserDataSaved()
    fun onSaveAvatarFailed()
    fun onOfflineDataDownloaded()
    fun onOfflineDataFailed()
    fun onDownloadingProgressBarChanged(progress: Int)
}
