package com.branevia.iris.dynamicforms.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Class sets scope for objects which should be destroyed
 * when realm instance is closed
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RealmScope
