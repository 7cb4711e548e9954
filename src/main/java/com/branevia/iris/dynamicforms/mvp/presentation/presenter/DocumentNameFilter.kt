/*
 * Narrows a document list using a search string, as an RxJava BiFunction over both inputs. It
 * keeps only documents whose meta name contains the string, ignoring case, and returns the list
 * unchanged when no search text is given.
 */
package com.branevia.iris.dynamicforms.mvp.presentation.presenter

import com.branevia.iris.dynamicforms.mvp.data.pojo.documents.DocumentForm

import io.reactivex.functions.BiFunction

internal object DocumentNameFilter : BiFunction<String, List<DocumentForm>, List<DocumentForm>> {

    override fun apply(

            filterString: String,

            items: List<DocumentForm>

    ): List<DocumentForm> {

        // Whitespace-only input means no filter, but a non-blank string is matched untrimmed: "
        // inv" does not match "Invoice".
        return if (filterString.trim().isNotEmpty()) {

            // A null meta name never matches, so such documents are dropped whenever a filter is
            // set.
            items.filter { document ->

                document.meta().name?.contains(filterString, true) == true

            }

        } else {

            items

        }

    }

}
