/*
 * Builds the navigation actions that lead out of the project selection screen. The companion
 * factories wrap their arguments in private NavDirections data classes. The navigation component
 * then reads getActionId to find the route and getArguments for the Bundle to deliver. Both
 * actions store the project under "project", and the template action also stores "pageId".
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.branevia.iris.dynamicforms.R
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper

import java.io.Serializable

class ProjectSelectionFragmentDirections private constructor() {
  companion object {
    fun actionProjectSelectionFragmentToPageSelectionFragment(project: ProjectWrapper): NavDirections =
        ActionProjectSelectionFragmentToPageSelectionFragment(project)

    /**
     * pageId falls back to 0 when a caller leaves it out; ProjectSelectionFragment always passes
     * page.id.
     */
    fun actionProjectSelectionFragmentToTemplateSelectionFragment(project: ProjectWrapper,
        pageId: Long = 0): NavDirections = ActionProjectSelectionFragmentToTemplateSelectionFragment(project, pageId)
  }

  /**
   * Being a data class, two actions with equal projects compare equal.
   */
  private data class ActionProjectSelectionFragmentToPageSelectionFragment(
    val project: ProjectWrapper

  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is on the declared class rather than the instance, and Parcelable wins if
      // ProjectWrapper is both. If it is neither, the exception only surfaces when the arguments
      // are built during navigation.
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

    override fun getActionId(): Int = R.id.action_projectSelectionFragment_to_pageSelectionFragment
  }

  private data class ActionProjectSelectionFragmentToTemplateSelectionFragment(
    val project: ProjectWrapper,

    val pageId: Long = 0

  ) : NavDirections {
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
      // Always written, so the destination receives 0 rather than a missing key when no page id
      // was given.
      result.putLong("pageId", this.pageId)
      return result
    }

    override fun getActionId(): Int = R.id.action_projectSelectionFragment_to_templateSelectionFragment
  }
}
