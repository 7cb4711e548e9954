// Stand-in for the Kotlin Android Extensions synthetic views of layout form_document_table_view
// (kotlinx.android.synthetic.main.form_document_table_view.view); that plugin is gone, so each view
// is looked up by its id under the receiver.
package kotlinx.android.synthetic.main.form_document_table_view.view

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.R

val View.outerDfTableRV: RecyclerView get() = findViewById(R.id.outerDfTableRV)

val View.columnsHeaderContainer: ViewGroup get() = findViewById(R.id.columnsHeaderContainer)

val View.columnsFooterContainer: ViewGroup get() = findViewById(R.id.columnsFooterContainer)
