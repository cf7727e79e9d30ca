/*
 * Reads objects back through two creator dispatchers, LibraryParcelableCreators and
 * ParcelableCreators, each of which picks the type from its int argument. Every case writes fields
 * with the parcel calls the type's writer would use, rewinds, then reads. The assertions fix the
 * field order each creator expects, so reordering the reads in a creator breaks them. Nested
 * parcelables are written with writeParcelable and read back through their own creators.
 */
package app.parcel

import android.os.Parcel
import android.support.v4.media.LibraryParcelableCreators
import androidx.activity.result.ActivityResult
import androidx.fragment.app.a1_2
import app.parcel.creators.ParcelableCreators
import com.google.android.material.datepicker.b_2
import com.google.android.material.datepicker.e_2
import com.google.android.material.datepicker.r
import headers.ParcelableHeaderMap
import indexed.IndexedString
import layoutstate.ParcelableSwitchState
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import session.Token

@RunWith(RobolectricTestRunner::class)
class ParcelCreatorsTest {
    @After
    fun stop() = stopKoin()

    /** A parcel written by [write], rewound for reading. */
    private fun parcel(write: Parcel.() -> Unit): Parcel = Parcel.obtain().apply { write(); setDataPosition(0) }

    @Test
    fun supportCreatorsReadInTheWritersOrder() {
        // The string is read before the int, giving field a and then field b.
        val info = LibraryParcelableCreators(6).createFromParcel(parcel { writeString("who"); writeInt(7) }) as a1_2
        assertEquals("who" to 7, info.a to info.b)
        // The value comes before the index.
        val indexed = LibraryParcelableCreators(9).createFromParcel(parcel { writeString("v"); writeInt(3) }) as IndexedString
        assertEquals(3 to "v", indexed.index to indexed.value)
        // Three months and a validator, each read through its own creator; the open month is the third.
        val constraints = LibraryParcelableCreators(11).createFromParcel(parcel {
            writeParcelable(r(2024, 0), 0)
            writeParcelable(r(2024, 11), 0)
            writeParcelable(r(2024, 5), 0)
            writeParcelable(e_2(99L), 0)
            writeInt(1)
        }) as b_2
        assertEquals(r(2024, 5), constraints.openAt)
        assertEquals(99L, constraints.validator!!.point)
        assertEquals(1, constraints.firstDayOfWeek)
        // A null binder gives a token with no session.
        assertNull((LibraryParcelableCreators(14).createFromParcel(parcel { writeStrongBinder(null) }) as Token).session)
    }

    @Test
    fun libraryCreatorsKeepOrderAndSkipEmptyArrays() {
        // Kind 23 reads a backend name, a count, then that many key-value pairs into an ordered
        // map. The repeated key b keeps its first position but takes the last value, 3.
        val headers = ParcelableCreators<Any>(23).createFromParcel(parcel {
            writeString("cct"); writeInt(3)
            writeString("b"); writeString("1"); writeString("a"); writeString("2"); writeString("b"); writeString("3")
        }) as ParcelableHeaderMap
        assertEquals("cct", headers.backend)
        assertEquals(listOf("b" to "3", "a" to "2"), headers.headers.toList())
        // When no array follows the ints, flag is false and codes stays null. The next parcel adds
        // an int array, which comes back unchanged.
        val noCodes = ParcelableCreators<Any>(25).createFromParcel(parcel { writeInt(1); writeInt(2); writeInt(2); writeInt(0) }) as ParcelableSwitchState
        assertEquals(false, noCodes.flag)
        assertNull(noCodes.codes)
        val codes = ParcelableCreators<Any>(25).createFromParcel(parcel { writeInt(1); writeInt(2); writeInt(1); writeInt(2); writeIntArray(intArrayOf(5, 6)) }) as ParcelableSwitchState
        assertArrayEquals(intArrayOf(5, 6), codes.codes)
        // Kind 7 reads the result code and then a presence marker; a 0 there means no data intent
        // follows.
        val result = ParcelableCreators<Any>(7).createFromParcel(parcel { writeInt(-1); writeInt(0) }) as ActivityResult
        assertEquals(-1, result.resultCode)
        assertNull(result.data)
        // For kind 1, null strings and an empty array end in a NullPointerException rather than an
        // object with null fields.
        assertThrows(NullPointerException::class.java) {
            ParcelableCreators<Any>(1).createFromParcel(parcel { writeString(null); writeString(null); writeStringArray(arrayOf()) })
        }
    }
}
