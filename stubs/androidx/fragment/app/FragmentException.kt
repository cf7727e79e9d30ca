// Stand-in for an R8-merged exception class (outside code): a failed requirement, with the kind it was raised for.
package androidx.fragment.app

class FragmentException(message: String, val kind: Int) : IllegalArgumentException(message)
