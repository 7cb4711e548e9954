/*
 * Declares the country search view as a ContentLoadingView of CountryWrapper, with no methods of
 * its own.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.CountryWrapper
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.ContentLoadingView

interface CountrySearchView : ContentLoadingView<CountryWrapper>
