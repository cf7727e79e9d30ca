// Stand-ins for AndroidX Fragment's saved states under their shrunk (R8) names (b_2 BackStackRecordState, c_2 BackStackState, a1_2 LaunchedFragmentInfo, f1_2 FragmentManagerState, j1_2 FragmentState): the app shows no fragments, so only the fields the app's creator fills are kept. Their creator is the app's android.support.v4.media.LibraryParcelableCreators.
package androidx.fragment.app

import android.os.Parcel
import android.os.Parcelable

@Suppress("UNCHECKED_CAST")
private fun <T> creator(type: Int) = android.support.v4.media.LibraryParcelableCreators(type) as Parcelable.Creator<T>

/**
 * b_2, c_2 and j1_2 read nothing from their parcel, whereas the fragment library's saved states
 * restore their fields from it.
 */
class b_2(parcel: Parcel) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<b_2> = creator(4)
    }
}

class c_2(parcel: Parcel) {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<c_2> = creator(5)
    }
}

/** A launched fragment's who ([a]) and request code ([b]). */
class a1_2 {
    @JvmField
    var a: String? = null

    @JvmField
    var b = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<a1_2> = creator(6)
    }
}

/** The fragment manager's saved lists, back stack, index and launched fragments. */
class f1_2 {
    @JvmField
    var a: ArrayList<String>? = null

    @JvmField
    var b: ArrayList<String>? = null

    @JvmField
    var c: Array<b_2>? = null

    @JvmField
    var d = 0

    @JvmField
    var e: String? = null

    @JvmField
    var f: ArrayList<String>? = null

    @JvmField
    var A: ArrayList<c_2>? = null

    @JvmField
    var B: ArrayList<a1_2>? = null
}

class j1_2(parcel: Parcel)
