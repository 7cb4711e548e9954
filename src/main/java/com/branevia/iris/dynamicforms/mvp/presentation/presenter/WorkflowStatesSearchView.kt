/*
 * Marks a view that loads and shows the states of a workflow as a list.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.WorkflowState
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.ContentLoadingView

interface WorkflowStatesSearchView : ContentLoadingView<WorkflowState>
