package com.branevia.iris.dynamicforms.ui.activity

/**
 * Keys for this editor's intent extras. Keep them distinct from each other.
 */
const val MODEL_ID = "model_id"
const val ALLOW_CHANGE_BACKGROUND = "allow_change_background"
const val ALLOW_DRAWINGS = "allow_drawings"
const val ALLOW_MARKERS = "allow_markers"
/**
 * Request code for camera results. Keep it distinct from the other request codes this activity
 * receives.
 */
const val CAMERA_REQUEST = 123
