/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.branevia.iris.dynamicforms;

public class DataBindingTriggerClass {
}
