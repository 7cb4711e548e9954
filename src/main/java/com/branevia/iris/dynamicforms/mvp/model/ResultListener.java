/*
 * Callback pair that reports either a typed success result or an error message string.
 */
package com.branevia.iris.dynamicforms.mvp.model;

public interface ResultListener<T> {
    void onSuccess(T result);
    void onError(String message);
}
