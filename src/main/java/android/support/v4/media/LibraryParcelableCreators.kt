/*
 * Rebuilds Parcelable objects from parcels for a numbered set of classes. Each creator instance is
 * fixed to one class number by its constructor argument and answers both createFromParcel and
 * newArray for it. createFromParcel dispatches on that number in one of three ways: to a
 * media-library factory, to the class's own parcel constructor, or to field-by-field reads here
 * that must mirror the writer's order exactly. Numbers 0–28 are mapped. newArray keeps the same
 * numbering, so an array made for a number holds the class that number reads, and adding a class
 * means adding the same number to both whens.
 */
package android.support.v4.media

import android.media.MediaDescription
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.a1_2
import androidx.fragment.app.f1_2
import androidx.fragment.app.j1_2
import app.navigation.NavigationTarget
import app.parcel.creators.ParcelBlob
import app.parcel.creators.ParcelBody
import app.parcel.creators.ParcelFallback
import app.parcel.creators.ParcelFooter
import app.parcel.creators.ParcelFrame
import app.parcel.creators.ParcelHeader
import app.parcel.creators.ParcelMeta
import app.parcel.creators.ParcelRoot
import com.google.android.material.datepicker.e_2
import com.google.android.material.datepicker.r
import entries.ParcelEntry
import entries.ParcelValue
import indexed.IndexedString
import options.ParcelChoice
import options.ParcelOption
import records.SerializedRecord
import session.Session
import session.SessionProxy
import session.SessionSupport
import session.Token
import timed.ParcelSimple
import timed.ParcelTimed

/**
 * type chooses the class to build; createFromParcel and newArray must agree on every number, and
 * unlisted numbers use ParcelFallback.
 */
class LibraryParcelableCreators(private val type: Int) : Parcelable.Creator<Any> {
    /**
     * Apart from types 0–2, which pass parcel on as is, a null parcel throws NullPointerException
     * at the !!.
     */
    override fun createFromParcel(parcel: Parcel?): Any {
        // Every branch returns straight from the function instead of yielding a when value, so the
        // code after the when runs only when no branch matched.
        when (type) {
            0 -> return MediaBrowserCompat.MediaItem(parcel)
            // The platform MediaDescription creator reads the parcel first and its result is then
            // converted, so the parcel must hold the layout the platform class writes.
            1 -> return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel))
            2 -> return MediaMetadataCompat(parcel)
            // Reads must follow the writer's order: int, then float.
            3 -> return RatingCompat(parcel!!.readInt(), parcel.readFloat())
            // The class's own parcel constructor reads all its fields, so their order lives in
            // that class, not here; types 5, 8 and 10 work the same way.
            4 -> return androidx.fragment.app.b_2(parcel!!)
            5 -> {
                val state = androidx.fragment.app.c_2(parcel!!)
                return state
            }
            6 -> {

                // Built empty and then filled field by field, because this branch does the reading
                // itself.
                val record = a1_2()
                // Order is string, then int; swapping them misreads the parcel.
                record.a = parcel!!.readString()
                record.b = parcel.readInt()
                return record
            }
            7 -> {

                // Lists are preset, then overwritten from the parcel in the writer's order: two
                // string lists, typed array, int, string, string list, two typed lists.
                val host = f1_2()
                host.e = null
                host.f = ArrayList()
                host.A = ArrayList()
                host.a = parcel!!.createStringArrayList()
                host.b = parcel.createStringArrayList()
                // Reads an array of the class that type 4 builds, through that class's CREATOR, so
                // each element's layout is the one that class writes.
                host.c = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR)
                // This int sits between the arrays and the strings; moving this read shifts every
                // field after it.
                host.d = parcel.readInt()
                host.e = parcel.readString()
                host.f = parcel.createStringArrayList()
                // The last two lists use the creators of the classes behind types 5 and 6, in that
                // order.
                host.A = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR)
                host.B = parcel.createTypedArrayList(a1_2.CREATOR)
                return host
            }
            8 -> {
                val state = j1_2(parcel!!)
                return state
            }
            9 -> {
                // value is read before index although the constructor takes index first; a null
                // string throws.
                val value = parcel!!.readString()!!
                // Example: a parcel holding "abc" and then 3 yields IndexedString(3, "abc").
                val index = parcel.readInt()
                return IndexedString(index, value)
            }
            10 -> return SerializedRecord(parcel!!)
            11 -> {
                // Read order is r, r, r, e_2, int, but the constructor receives third after point.
                val first = parcel!!.readParcelable<r>(r::class.java.classLoader)
                val second = parcel.readParcelable<r>(r::class.java.classLoader)
                val third = parcel.readParcelable<r>(r::class.java.classLoader)
                val point = parcel.readParcelable<e_2>(e_2::class.java.classLoader)
                val index = parcel.readInt()
                return com.google.android.material.datepicker.b_2(first, second, point, third, index)
            }
            // One long is the whole layout for this type.
            12 -> return e_2(parcel!!.readLong())
            // The two ints are passed to r.a in the order they were read.
            13 -> return r.a(parcel!!.readInt(), parcel.readInt())
            14 ->{
                // The token is made first and gets its session last; a null binder in the parcel
                // leaves the session null.
                val token = Token()
                val binder = parcel!!.readStrongBinder()
                // Reads the stub's static field, which initializes that class.
                SessionSupport.code
                var session: Session? = null
                if (binder != null) {
                    // An in-process binder yields its Session directly; otherwise calls go through
                    // a proxy holding the remote binder.
                    val local = binder.queryLocalInterface(Session.DESCRIPTOR)
                    // queryLocalInterface matches by descriptor, and the is-check also requires
                    // the object to be a Session before it is used without a proxy.
                    if (local != null && local is Session) {
                        session = local
                    } else {
                        // The proxy gets its binder before the token is returned, so no caller
                        // ever sees a proxy without one.
                        val proxy = SessionProxy()
                        session = proxy
                        proxy.remote = binder
                    }
                }
                token.session = session
                return token
            }
            15 -> {

                // Types 15 to 28 only construct from the parcel, so adding another type of this
                // kind takes one branch here and one in newArray.
                val entry = ParcelEntry(parcel!!)
                return entry
            }
            16 ->   {

                val value = ParcelValue(parcel!!)
                return value
            }
            17 -> {
                val target = NavigationTarget(parcel!!)
                return target
            }
            18 -> {

                val timed = ParcelTimed(parcel!!)
                return timed
            }
            19 -> {

                val simple = ParcelSimple(parcel!!)
                return simple
            }
            20 -> {

                val option = ParcelOption(parcel!!)
                return option
            }
            21 -> {

                val choice = ParcelChoice(parcel!!)
                return choice
            }
            22 -> {
                val header = ParcelHeader(parcel!!)
                return header
            }
            23 -> {
                val body = ParcelBody(parcel!!)
                return body
            }
            24 -> {
                val footer = ParcelFooter(parcel!!)
                return footer
            }
            25 -> {
                val meta = ParcelMeta(parcel!!)
                return meta
            }
            26 -> {

                val blob = ParcelBlob(parcel!!)
                return blob
            }
            27 -> {

                val frame = ParcelFrame(parcel!!)
                return frame
            }
            28 -> {

                val root = ParcelRoot(parcel!!)
                return root
            }
        }

        // Any type outside 0–28 reads a ParcelFallback.
        val fallback = ParcelFallback(parcel!!)
        return fallback
    }

    /**
     * The element type must match the class createFromParcel builds for the same type.
     */
    override fun newArray(size: Int): Array<Any?> =
        when (type) {

            // Each branch builds an array whose runtime element class is the class with the same
            // number; the closing cast changes only the declared type.
            0 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            1 -> arrayOfNulls<MediaDescriptionCompat>(size)
            2 -> arrayOfNulls<MediaMetadataCompat>(size)
            3 -> arrayOfNulls<RatingCompat>(size)
            4 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
            5 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
            6 -> arrayOfNulls<a1_2>(size)
            7 -> arrayOfNulls<f1_2>(size)
            8 -> arrayOfNulls<j1_2>(size)
            9 -> arrayOfNulls<IndexedString>(size)
            10 -> arrayOfNulls<SerializedRecord>(size)
            11 -> arrayOfNulls<com.google.android.material.datepicker.b_2>(size)
            12 -> arrayOfNulls<e_2>(size)
            13 -> arrayOfNulls<r>(size)
            14 -> arrayOfNulls<Token>(
                size
            )
            15 -> arrayOfNulls<ParcelEntry>(size)
            16 -> arrayOfNulls<ParcelValue>(size)
            17 -> arrayOfNulls<NavigationTarget>(size)
            18 -> arrayOfNulls<ParcelTimed>(size)
            19 -> arrayOfNulls<ParcelSimple>(size)
            20 -> arrayOfNulls<ParcelOption>(size)
            21 -> arrayOfNulls<ParcelChoice>(size)
            22 -> arrayOfNulls<ParcelHeader>(size)
            23 -> arrayOfNulls<ParcelBody>(size)
            24 -> arrayOfNulls<ParcelFooter>(size)
            25 -> arrayOfNulls<ParcelMeta>(size)
            26 -> arrayOfNulls<ParcelBlob>(size)
            27 -> arrayOfNulls<ParcelFrame>(size)
            28 -> arrayOfNulls<ParcelRoot>(size)
            else -> arrayOfNulls<ParcelFallback>(size)
        } as Array<Any?>

}
