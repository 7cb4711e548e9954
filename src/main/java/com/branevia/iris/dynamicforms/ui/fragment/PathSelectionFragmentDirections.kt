/*
 * Builds the NavDirections for the three routes out of path selection, reachable only through the
 * companion factories because the constructor and action classes are private. The project route
 * carries no arguments, the page route packs the project under "project", and the template route
 * also adds "pageId". At call time both argument-carrying actions choose how to store
 * ProjectWrapper: Parcelable is tried first, then Serializable, and a type that is neither makes
 * getArguments throw UnsupportedOperationException.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import java.io.Serializable

class PathSelectionFragmentDirections private constructor() {
    companion object {
        fun actionPathSelectionFragmentToProjectSelectionFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pathSelectionFragment_to_projectSelectionFragment)

        fun actionPathSelectionFragmentToPageSelectionFragment(project: ProjectWrapper):
                NavDirections = ActionPathSelectionFragmentToPageSelectionFragment(project)

        /**
         * pageId defaults to 0, the same value PathSelectionFragment reads as no page chosen.
         */
        fun actionPathSelectionFragmentToTemplateSelectionFragment(project: ProjectWrapper, pageId: Long = 0): NavDirections =
            ActionPathSelectionFragmentToTemplateSelectionFragment(project, pageId)
    }

    /**
     * Because this is a data class, two directions holding equal projects compare equal.
     * getArguments builds a new Bundle on each call.
     */
    private data class ActionPathSelectionFragmentToPageSelectionFragment(
        val project: ProjectWrapper
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_pathSelectionFragment_to_pageSelectionFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ProjectWrapper::class.java)) {
                result.putParcelable("project", this.project as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProjectWrapper::class.java)) {
                result.putSerializable("project", this.project as Serializable)
            } else {
                throw UnsupportedOperationException(ProjectWrapper::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionPathSelectionFragmentToTemplateSelectionFragment(
        val project: ProjectWrapper,
        val pageId: Long = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_pathSelectionFragment_to_templateSelectionFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ProjectWrapper::class.java)) {
                result.putParcelable("project", this.project as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProjectWrapper::class.java)) {
                result.putSerializable("project", this.project as Serializable)
            } else {
                throw UnsupportedOperationException(ProjectWrapper::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The pageId is written even when it is 0, so this bundle always contains a pageId
            // key.
            result.putLong("pageId", this.pageId)
            return result
        }
    }
}
