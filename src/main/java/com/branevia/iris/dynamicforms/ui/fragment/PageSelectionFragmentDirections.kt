/*
 * Builds the navigation request from page selection to template selection, carrying the project
 * and a page id in the Bundle.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper

import java.io.Serializable

class PageSelectionFragmentDirections private constructor() {
    companion object {
        /**
         * When pageId is omitted it defaults to 0L, and that zero is still written into the
         * Bundle.
         */
        fun actionPageSelectionFragmentToTemplateSelectionFragment(project: ProjectWrapper, pageId: Long = 0L):
                NavDirections = ActionPageSelectionFragmentToTemplateSelectionFragment(project, pageId)
    }

    private data class ActionPageSelectionFragmentToTemplateSelectionFragment(
            val project: ProjectWrapper,
            val pageId: Long = 0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_pageSelectionFragment_to_templateSelectionFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Uses the same storage rule as the Args class: Parcelable if ProjectWrapper
            // implements it, else Serializable, else an exception before navigation starts.
            if (Parcelable::class.java.isAssignableFrom(ProjectWrapper::class.java)) {
                result.putParcelable("project", this.project as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProjectWrapper::class.java)) {
                result.putSerializable("project", this.project as Serializable)
            } else {
                throw UnsupportedOperationException(ProjectWrapper::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Because pageId is stored as a primitive long, the receiver always finds a value
            // under "pageId".
            result.putLong("pageId", this.pageId)
            return result
        }
    }
}
