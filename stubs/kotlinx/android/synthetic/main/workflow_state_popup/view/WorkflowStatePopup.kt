// Stand-in for the Kotlin Android Extensions synthetic views of layout workflow_state_popup
// (kotlinx.android.synthetic.main.workflow_state_popup.view); that plugin is gone, so each view is
// looked up by its id under the receiver.
package kotlinx.android.synthetic.main.workflow_state_popup.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.branevia.iris.dynamicforms.R

val View.workflowStatesRecyclerView: RecyclerView get() = findViewById(R.id.workflowStatesRecyclerView)

val View.cancelButton: View get() = findViewById(R.id.cancelButton)

val View.okButton: View get() = findViewById(R.id.okButton)
