// Stand-in for the Kotlin Android Extensions synthetic views of layout activity_single_sign_on
// (kotlinx.android.synthetic.main.activity_single_sign_on); that plugin is gone, so each view is
// looked up by its id.
package kotlinx.android.synthetic.main.activity_single_sign_on

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import com.branevia.iris.dynamicforms.R

val Activity.webView: WebView get() = findViewById(R.id.webView)

val Activity.progressBar: ProgressBar get() = findViewById(R.id.progressBar)
