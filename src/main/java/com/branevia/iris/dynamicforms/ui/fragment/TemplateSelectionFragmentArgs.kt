/*
 * Holds the navigation arguments of the template selection screen: a required ProjectWrapper and a
 * pageId that defaults to 0. Which bundle form the project takes is decided at runtime by checking
 * which interface ProjectWrapper implements. fromBundle reverses what toBundle writes, and it
 * fails rather than return an instance without a project.
 */
package com.branevia.iris.dynamicforms.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.branevia.iris.dynamicforms.mvp.data.wrapper.ProjectWrapper
import java.io.Serializable

data class TemplateSelectionFragmentArgs(
    val project: ProjectWrapper,
    val pageId: Long = 0,
) : NavArgs {

    @Suppress("MemberVisibilityCanBePrivate")
    fun toBundle() = Bundle().apply {
        // Parcelable is checked first, so a type that implements both interfaces is written with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ProjectWrapper::class.java)) {
            putParcelable("project", project as android.os.Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProjectWrapper::class.java)) {
            putSerializable("project", project as Serializable)
        } else {
            // Reached only when ProjectWrapper implements neither interface, so building the
            // bundle fails for every call.
            throw UnsupportedOperationException(ProjectWrapper::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        putLong("pageId", this@TemplateSelectionFragmentArgs.pageId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemplateSelectionFragmentArgs {
            // Setting the class loader lets the bundle rebuild the project's class when the entry
            // is read.
            bundle.classLoader = TemplateSelectionFragmentArgs::class.java.classLoader
            val project: ProjectWrapper?
            if (bundle.containsKey("project")) {
                if (Parcelable::class.java.isAssignableFrom(ProjectWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProjectWrapper::class.java)) {
                    // bundle.get returns the entry whether it was stored as a Parcelable or as a
                    // Serializable, so one cast covers both cases.
                    project = bundle.get("project") as ProjectWrapper?
                    if (project == null) {
                        throw IllegalArgumentException("Argument \"project\" is marked as non-null " +
                                "but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProjectWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"project\" is missing and does" +
                        " not have an android:defaultValue")
            }
            // getLong returns 0 when "pageId" is absent, which matches the constructor default, so
            // only project is actually required.
            return TemplateSelectionFragmentArgs(
                project,
                bundle.getLong("pageId"),
            )
        }
    }
}
