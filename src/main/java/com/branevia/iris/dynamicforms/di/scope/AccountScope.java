/*
 * A javax.inject scope annotation, kept at runtime, so injectors share one instance per scope.
 */
package com.branevia.iris.dynamicforms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AccountScope {
}
