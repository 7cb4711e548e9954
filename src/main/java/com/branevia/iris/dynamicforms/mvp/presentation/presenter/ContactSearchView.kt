/*
 * Contact-list view contract: every callback comes from ContentLoadingView, with Contacts as the
 * item type.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Contacts
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.ContentLoadingView

interface ContactSearchView : ContentLoadingView<Contacts> {

}
