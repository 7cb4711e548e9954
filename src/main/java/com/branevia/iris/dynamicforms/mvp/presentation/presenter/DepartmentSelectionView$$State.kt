/*
 * Moxy view state for DepartmentSelectionView, which declares no commands of its own.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import moxy.viewstate.MvpViewState

class `DepartmentSelectionView$$State` : MvpViewState<DepartmentSelectionView>(), DepartmentSelectionView
