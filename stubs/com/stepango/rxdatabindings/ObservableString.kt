// Stand-in for RxDataBindings (com.stepango.rxdatabindings), not served by the registry: an
// observable String field for data binding.
package com.stepango.rxdatabindings

import androidx.databinding.ObservableField

class ObservableString(value: String) : ObservableField<String>(value)
