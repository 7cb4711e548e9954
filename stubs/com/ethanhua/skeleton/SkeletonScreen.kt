// Stand-in for Skeleton (com.ethanhua.skeleton), not served by the registry: a placeholder shown
// while content loads.
package com.ethanhua.skeleton

interface SkeletonScreen {
    fun show()
    fun hide()
}
