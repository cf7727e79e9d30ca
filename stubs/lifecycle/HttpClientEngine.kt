// Stand-in for androidx.lifecycle.ViewModel under its renamed name: a Java class extends it, so it
// is a class over the real ViewModel (a typealias is not seen from Java).
package lifecycle

import androidx.lifecycle.ViewModel

abstract class HttpClientEngine : androidx.lifecycle.ViewModel()
