/*
 * Rebuilds parcelled objects for Android's Parcelable machinery, one creator class serving many
 * types, with the constructor's mode choosing both the type createFromParcel builds and the
 * element type newArray allocates. Reads from a Parcel are sequential, so each branch must read
 * fields in exactly the order and with the types the matching writer wrote them. Some types read
 * their whole state in their own Parcel constructor, others are assembled here field by field, and
 * a few read one extra field after that constructor. The casts to T are unchecked, so mode must
 * agree with T; any mode outside 0 to 28 yields ParcelableFallback.
 */
package app.parcel.creators

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import lists.ListFactory
import sources.ErrorInfo
import sources.ParcelableAccount
import sources.ParcelableSession
import layoutstate.ParcelableFullState
import layoutstate.ParcelableSettings
import layoutstate.ParcelableSwitchState
import flags.ParcelableFlagBundle
import codes.ParcelableCodeHolder
import fallback.ParcelableFallback
import timeranges.ParcelableToggle
import timeranges.ParcelableItemList
import timeranges.ParcelableTimeRange
import timeranges.ParcelableFlag
import androidx.activity.result.ActivityResult
import intentresult.IntentSenderRequest
import progress.ParcelableCounter
import progress.ParcelableProgress
import progress.ParcelableEmpty
import progress.ParcelableStatus
import progress.ParcelableDuration
import badge.ParcelableBadge
import sources.ParcelableSource
import sources.ParcelableMediaSource
import sources.ParcelableStreamSource
import sources.ParcelableFileSource
import boxed.ParcelableBoxedValue
import headers.ParcelableHeaderMap

class ParcelableCreators<T : Any>(val mode: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T {
        @Suppress("UNCHECKED_CAST")
        return when (mode) {
            0  -> ParcelableEntry(source) as T
            // The first string and the string array must be present, since !! throws
            // NullPointerException on null; the second string may be null.
            1  -> ParcelableLabeledList(
                source.readString()!!,
                source.readString(),
                ListFactory.fromArray(source.createStringArray()!!),
            ) as T
            2  -> ParcelablePayload(source) as T
            3  -> ParcelableToggle(source) as T
            // Reads a list into a fresh ArrayList, resolving its elements with the class loader
            // that loaded ParcelableTimeRange.
            4  -> ParcelableItemList(
                ArrayList<Any?>().also { source.readList(it, ParcelableTimeRange::class.java.classLoader) }
            ) as T
            // Two longs, then an int, in that order.
            5  -> ParcelableTimeRange(
                source.readLong(),
                source.readLong(),
                source.readInt(),
            ) as T
            6  -> ParcelableFlag(source) as T
            // The result code comes first. The next int is a presence marker: 0 means no Intent
            // follows, and any other value means an Intent is read right after it.
            7  -> ActivityResult(
                source.readInt(),
                if (source.readInt() == 0) null else Intent.CREATOR.createFromParcel(source),
            ) as T
            // The IntentSender is required and the Intent optional, and the two trailing ints are
            // read after both.
            8  -> IntentSenderRequest(
                source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
                source.readParcelable<Intent>(Intent::class.java.classLoader),
                source.readInt(),
                source.readInt(),
            ) as T
            9  -> ParcelableCounter(source) as T
            10 -> ParcelableProgress(source) as T
            // Reads nothing from the parcel.
            11 -> ParcelableEmpty() as T
            12 -> ParcelableStatus(source) as T
            13 -> ParcelableDuration(source.readLong(), source.readLong()) as T
            14 -> ParcelableBadge(source) as T
            15 -> ParcelableSource(source) as T
            16 -> ParcelableMediaSource(source) as T
            17 -> ParcelableStreamSource(source) as T
            18 -> ParcelableFileSource(source) as T
            // Three ints and four strings are read; the last three constructor arguments are fixed
            // to null, null and false rather than read.
            19 -> ErrorInfo(
                source.readInt(), source.readInt(), source.readInt(),
                source.readString(), source.readString(),
                source.readString(), source.readString(),
                null, null, false,
            ) as T
            20 -> ParcelableSession(source) as T
            21 -> ParcelableAccount(source) as T
            22 -> {
                // The holder's constructor reads first, and then one more value is read into
                // holder.value. A null stays null, while a non-Int value fails the cast with
                // ClassCastException.
                val holder = ParcelableBoxedValue(source)
                @Suppress("DEPRECATION")
                holder.value = source.readValue(ParcelableBoxedValue::class.java.classLoader) as Int?
                holder as T
            }
            23 -> {
                // The layout is a non-null string, a count, then that many key and value strings.
                // LinkedHashMap keeps entries in read order, and a repeated key keeps its last
                // value at its first position. A null key or value throws on !!, and a negative
                // count makes the LinkedHashMap constructor throw IllegalArgumentException.
                val backend = source.readString()!!
                val size = source.readInt()
                val map = java.util.LinkedHashMap<String, String>(size)
                repeat(size) { map[source.readString()!!] = source.readString()!! }
                ParcelableHeaderMap(backend, map) as T
            }
            24 -> ParcelableSettings().apply {
                version = source.readInt()
                count = source.readInt()
                // Booleans are stored as ints: only 1 reads as true, and any other value reads as
                // false.
                flag = source.readInt() == 1
            } as T
            25 -> ParcelableSwitchState().apply {
                version = source.readInt()
                id = source.readInt()
                flag = source.readInt() == 1
                // The size is written before the array, and readIntArray reads the array's own
                // length again and throws if it differs. A size of 0 or less reads no array and
                // leaves codes at its default.
                val size = source.readInt()
                if (size > 0) codes = IntArray(size).also { arr -> source.readIntArray(arr) }
            } as T
            26 -> ParcelableFullState().let { s ->
                s.primaryValue = source.readInt()
                s.secondaryValue = source.readInt()
                s.primarySize = source.readInt()
                // Same size-then-array pattern as mode 25, applied to both arrays in turn.
                if (s.primarySize > 0) s.primaryValues = IntArray(s.primarySize).also { source.readIntArray(it) }
                s.secondarySize = source.readInt()
                if (s.secondarySize > 0) s.secondaryValues = IntArray(s.secondarySize).also { source.readIntArray(it) }
                s.firstFlag = source.readInt() == 1
                s.secondFlag = source.readInt() == 1
                s.thirdFlag = source.readInt() == 1
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                s.items = source.readArrayList(ParcelableSwitchState::class.java.classLoader)
                    as? ArrayList<ParcelableSwitchState>
                s as T
            }
            27 -> ParcelableFlagBundle(source).apply {
                // Read after the constructor's fields; any non-zero byte means true.
                flag = source.readByte() != 0.toByte()
            } as T
            28 -> ParcelableCodeHolder(source).apply {
                code = source.readInt()
            } as T
            else -> ParcelableFallback(source) as T
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        // Each mode must map to the same type as in createFromParcel; the cast to Array<T?> is
        // unchecked.
        return when (mode) {
            0  -> arrayOfNulls<ParcelableEntry>(size)
            1  -> arrayOfNulls<ParcelableLabeledList>(size)
            2  -> arrayOfNulls<ParcelablePayload>(size)
            3  -> arrayOfNulls<ParcelableToggle>(size)
            4  -> arrayOfNulls<ParcelableItemList>(size)
            5  -> arrayOfNulls<ParcelableTimeRange>(size)
            6  -> arrayOfNulls<ParcelableFlag>(size)
            7  -> arrayOfNulls<ActivityResult>(size)
            8  -> arrayOfNulls<IntentSenderRequest>(size)
            9  -> arrayOfNulls<ParcelableCounter>(size)
            10 -> arrayOfNulls<ParcelableProgress>(size)
            11 -> arrayOfNulls<ParcelableEmpty>(size)
            12 -> arrayOfNulls<ParcelableStatus>(size)
            13 -> arrayOfNulls<ParcelableDuration>(size)
            14 -> arrayOfNulls<ParcelableBadge>(size)
            15 -> arrayOfNulls<ParcelableSource>(size)
            16 -> arrayOfNulls<ParcelableMediaSource>(size)
            17 -> arrayOfNulls<ParcelableStreamSource>(size)
            18 -> arrayOfNulls<ParcelableFileSource>(size)
            19 -> arrayOfNulls<ErrorInfo>(size)
            20 -> arrayOfNulls<ParcelableSession>(size)
            21 -> arrayOfNulls<ParcelableAccount>(size)
            22 -> arrayOfNulls<ParcelableBoxedValue>(size)
            23 -> arrayOfNulls<ParcelableHeaderMap>(size)
            24 -> arrayOfNulls<ParcelableSettings>(size)
            25 -> arrayOfNulls<ParcelableSwitchState>(size)
            26 -> arrayOfNulls<ParcelableFullState>(size)
            27 -> arrayOfNulls<ParcelableFlagBundle>(size)
            28 -> arrayOfNulls<ParcelableCodeHolder>(size)
            else -> arrayOfNulls<ParcelableFallback>(size)
        } as Array<T?>
    }
}
