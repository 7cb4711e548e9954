/*
 * An immutable username and password pair with data-class equality.
 */
package com.branevia.iris.dynamicforms.mvp.model

data class AuthorizeUserRequest(val username: String, val password: String)
