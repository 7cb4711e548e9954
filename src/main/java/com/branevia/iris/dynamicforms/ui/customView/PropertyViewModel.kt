/*
 * An empty class with no members or behaviour.
 */
package com.branevia.iris.dynamicforms.ui.customView

class PropertyViewModel
