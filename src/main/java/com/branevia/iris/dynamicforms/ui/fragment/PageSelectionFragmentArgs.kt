/*
 * Moves the required ProjectWrapper argument of page selection in and out of a Bundle under the
 * "project" key. toBundle stores it as Parcelable first and Serializable second, and fails if
 * ProjectWrapper is neither. fromBundle checks the same condition, reads the value back, and
 * throws if the key is absent or holds null, so a built Args always has a project.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper

import java.io.Serializable

data class PageSelectionFragmentArgs(
        val project: ProjectWrapper
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the class, not the instance, so every project takes the same branch.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PageSelectionFragmentArgs {
            bundle.classLoader = PageSelectionFragmentArgs::class.java.classLoader
            val __project : ProjectWrapper?
            if (bundle.containsKey("project")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProjectWrapper::class.java)) {
                    // Bundle.get returns whichever form was stored, so a single cast covers both
                    // the Parcelable and Serializable cases.
                    __project = bundle.get("project") as ProjectWrapper?
                } else {
                    throw UnsupportedOperationException(ProjectWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected here, because project is
                // non-null.
                if (__project == null) {
                    throw IllegalArgumentException("Argument \"project\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PageSelectionFragmentArgs(__project)
        }
    }
}
