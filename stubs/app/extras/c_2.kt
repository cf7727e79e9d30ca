// AndroidX lifecycle's CreationExtras under a shortened (R8) name; the real class.
package app.extras

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
