/*
 * Marks a view that loads and shows a list of users.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.auth.User
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.ContentLoadingView

interface UserSearchView : ContentLoadingView<User>
