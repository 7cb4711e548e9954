package com.branevia.iris.dynamicforms.ui.common;

/**
 * Single-method conversion from F to T, so it can be written as a lambda.
 */
public interface Mapper<F, T> {
    T map(F from);
}
