// Stand-in for the Kotlin Android Extensions synthetic views of layout relative_date_view
// (kotlinx.android.synthetic.main.relative_date_view.view); that plugin is gone, so each view is
// looked up by its id under the receiver.
package kotlinx.android.synthetic.main.relative_date_view.view

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import com.branevia.iris.dynamicforms.R

val View.kindSpinner: AppCompatSpinner get() = findViewById(R.id.kindSpinner)

val View.periodSpinner: AppCompatSpinner get() = findViewById(R.id.periodSpinner)

val View.periodEditText: EditText get() = findViewById(R.id.periodEditText)
