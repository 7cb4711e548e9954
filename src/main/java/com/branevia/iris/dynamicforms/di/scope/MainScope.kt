package com.branevia.iris.dynamicforms.di.scope

import java.lang.annotation.Documented
import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope for main activity
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
@Documented
annotation class MainScope
