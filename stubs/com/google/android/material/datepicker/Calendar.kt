// Stand-ins for Material Components' date picker parcelables under their shrunk (R8) names (r Month, e_2 DateValidatorPointForward, b_2 CalendarConstraints); the app's android.support.v4.media.LibraryParcelableCreators is their creator.
package com.google.android.material.datepicker

import android.os.Parcel
import android.os.Parcelable

/** A month ([month] 0 to 11) of a year. */
class r(@JvmField val year: Int, @JvmField val month: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(year)
        dest.writeInt(month)
    }

    override fun equals(other: Any?) = other is r && other.year == year && other.month == month

    override fun hashCode() = year * 12 + month

    companion object {
        @JvmStatic
        fun a(year: Int, month: Int) = r(year, month)

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = android.support.v4.media.LibraryParcelableCreators(13) as Parcelable.Creator<r>
    }
}

/** Allows dates from [point] (ms) on. */
class e_2(@JvmField val point: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeLong(point)

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = android.support.v4.media.LibraryParcelableCreators(12) as Parcelable.Creator<e_2>
    }
}

/** The months a picker may show, the validator, the month it opens at and the first day of the week. */
class b_2(
    @JvmField val start: r?,
    @JvmField val end: r?,
    @JvmField val validator: e_2?,
    @JvmField val openAt: r?,
    @JvmField val firstDayOfWeek: Int,
)
