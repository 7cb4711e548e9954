package com.branevia.iris.dynamicforms.ui.property

/**
 * Request code that tags the camera capture so its result can be matched.
 */
private const val CAMERA_REQUEST = 1337
