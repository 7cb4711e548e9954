/*
 * Receives the position of a list item swiped left or right.
 */
package com.branevia.iris.dynamicforms.ui.common

interface SwipeHandler {
    fun onItemSwipedLeft(position: Int)
    fun onItemSwipedRight(position: Int)
}
