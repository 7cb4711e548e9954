/*
 * Swipes on a row reveal or hide a background view, and a tap is forwarded to the click listener.
 * A left swipe shows the background and plays the left animation, and a right swipe hides it and
 * plays the right animation. Each swipe acts only when the view is in the opposite state, so
 * repeated swipes don't replay the animation.
 */
package com.branevia.iris.dynamicforms.ui.activity

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.Links
import com.branevia.iris.dynamicforms.mvp.model.ClickItemListener
import com.branevia.iris.dynamicforms.ui.view.OnSwipeTouchListener

class DocumentActivitySwipeListener(val link: Links?,
                                    val viewBackground: View,
                                    val swipeLeft: Animation,
                                    val swipeRight: Animation,
                                    val clickListener: ClickItemListener,
                                    context: Context) : OnSwipeTouchListener(context) {
    override fun onSwipeLeft() {
        super.onSwipeLeft()
        // Rows whose link forbids removal ignore swipes, but a null link counts as removable.
        if (link != null && !link.canBeRemoved)
            return
        if (viewBackground.visibility == View.GONE) {
            viewBackground.visibility = View.VISIBLE
            viewBackground.startAnimation(swipeLeft)
        }
    }

    override fun onSwipeRight() {
        super.onSwipeRight()
        if (link != null && !link.canBeRemoved)
            return
        if (viewBackground.visibility == View.VISIBLE) {
            viewBackground.visibility = View.GONE
            viewBackground.startAnimation(swipeRight)
        }
    }

    override fun onClicked() {
        clickListener.onClick()
    }
}
