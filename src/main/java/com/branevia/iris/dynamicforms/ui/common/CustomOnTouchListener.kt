package com.branevia.iris.dynamicforms.ui.common

import android.view.MotionEvent

/**
 * An interface which serves to execute application functionality based upon onTouchEvent.
 *
 */
interface CustomOnTouchListener {
  /**
   * Registered through registerOnTouchListener, which has effect only under a BaseActivity.
   */
  fun onTouch(ev: MotionEvent)
}
