/*
 * Task search view: a ContentLoadingView whose loaded items are Task objects.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.other.Task
import com.branevia.iris.dynamicforms.mvp.presentation.presenter.common.ContentLoadingView

interface TasksSearchView: ContentLoadingView<Task>
