// Stand-in: androidx.lifecycle's ViewModel (real, lifecycle 2.6.1) under its shrunk name.
package h4

typealias o0_2 = androidx.lifecycle.ViewModel
