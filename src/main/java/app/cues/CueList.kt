/*
 * Holds one mutable ArrayList that different instances read as different kinds of data:
 * time-ordered cues, name/value pairs, encoded parameters, samples, trim-path parameters, segment
 * entries, category strings, service entries or class bindings. Which methods work depends on what
 * the constructor put in the list, because most methods unwrap items with !! and cast each element
 * to the kind they expect, so a call on the wrong kind throws. The cue methods work together:
 * addCues keeps entries sorted by start time, and indexAfter, cuesAt, discardCuesBefore and both
 * change-time queries rely on that order. An endTime of -9223372036854775807 is treated as a cue
 * with no end.
 */
package app.cues

import android.graphics.Path
import android.os.Bundle
import arrays.StringArray
import bindings.ClassBinding
import checks.Assertions
import com.google.common.collect.ImmutableList
import cueinfo.CueUtils
import cueinfo.EmptyCueInfo
import instances.ServiceInstance
import iterators.SampleArrayIterator
import iterators.SampleIterator
import iterators.SampleListIterator
import listeners.CueListener
import paths.PathHelper
import samples.Sample
import segments.SegmentSpec
import segments.SegmentSpecEntry
import segments.SegmentSpecSource
import segments.SegmentSpecView
import services.ServiceEntry
import shapes.CueParams
import sources.CueSource
import timing.Cue
import validation.HeaderChecks
import animation.AnimatableValue
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

// List-backed implementation shared by several roles; [type] tells which role an instance plays.
class CueList : CueSource, CueListener, SegmentSpecSource, AnimatableValue {
    /**
     * Fixed at construction; the three-argument float constructor always sets 11, and toString is
     * the only method that reads it.
     */
    @JvmField
    val type: Int

    /**
     * Null for any type the int constructor does not list (for example 5, 11 or 12); then every
     * method that uses items!! throws NullPointerException, while build returns
     * CategorySelector.EMPTY.
     */
    @JvmField
    var items: ArrayList<Any?>?

    constructor(type: Int, items: ArrayList<Any?>?) {
        this.type = type
        this.items = items
    }

    constructor(type: Int) {
        this.type = type
        // Types 6 and 9 only get an initial capacity of 20, which does not limit how many entries
        // the list can hold.
        items = when (type) {
            1, 2, 3, 4, 7, 8, 10, 13 -> ArrayList()
            6, 9 -> ArrayList(20)
            else -> null
        }
    }

    constructor(first: Float, second: Float, spec: SegmentSpec) {
        type = 11
        // One SegmentSpecEntry per spec index from 0 to size-1, each sharing first and second; an
        // empty spec gives an empty list, and get() relies on these entries.
        items = (0 until spec.size()).mapTo(ArrayList<Any?>()) { SegmentSpecEntry(first, second, spec.valueAt(it)) }
    }

    /**
     * Returns the first time after time at which the shown cue can change, or Long.MIN_VALUE when
     * nothing changes again, which includes an empty list.
     */
    override fun nextCueChangeTime(time: Long): Long {
        val list = items!!
        if (list.isEmpty()) {
            return Long.MIN_VALUE
        }
        if (time < (list[0] as Cue).startTime) {
            return (list[0] as Cue).startTime
        }
        for (i in 1 until list.size) {
            val cue = list[i] as Cue
            if (time < cue.startTime) {
                val previousEnd = (list[i - 1] as Cue).endTime
                val start = cue.startTime
                // The previous cue's end is returned only if it lies after time and before the
                // next start; with cues 10–20 and 30–40, time 15 gives 20 and time 25 gives 30.
                return if (previousEnd == -9223372036854775807L || previousEnd <= time || previousEnd >= start) start else previousEnd
            }
        }
        // Here time is at or past every start: with the same cues, 35 gives 40 and 45 gives
        // Long.MIN_VALUE.
        val lastEnd = (CueUtils.getLast(list) as Cue).endTime
        return if (lastEnd != -9223372036854775807L && time < lastEnd) lastEnd else Long.MIN_VALUE
    }

    /**
     * Puts the cue after every cue with an equal or earlier start, and returns true only if it is
     * the cue that cuesAt(time) would now show.
     */
    override fun addCues(cue: Cue, time: Long): Boolean {
        val start = cue.startTime
        Assertions.checkArgument(start != -9223372036854775807L)
        var active: Boolean
        if (start <= time) {
            val end = cue.endTime
            active = end == -9223372036854775807L || time < end
        } else {
            active = false
        }
        val list = items!!
        // Keep the list ordered by start time.
        for (i in list.size - 1 downTo 0) {
            if (start >= (list[i] as Cue).startTime) {
                list.add(i + 1, cue)
                return active
            }
            // A cue that starts after the new one but at or before time hides it, because cuesAt
            // reads the latest cue that has started; with cues at 0 and 5, adding one at 3 at time
            // 6 returns false.
            if ((list[i] as Cue).startTime <= time) {
                active = false
            }
        }
        list.add(0, cue)
        return active
    }

    /**
     * Only the latest cue with start <= time is read; if its end has passed the result is empty,
     * and earlier cues are not checked.
     */
    override fun cuesAt(time: Long): ImmutableList<Any> {
        val index = indexAfter(time)
        if (index == 0) {
            return EmptyCueInfo.EMPTY
        }
        val cue = items!![index - 1] as Cue
        val end = cue.endTime
        return if (end != -9223372036854775807L && time >= end) {
            EmptyCueInfo.EMPTY
        } else {
            cue.cues
        }
    }

    override fun clear() {
        items!!.clear()
    }

    /**
     * Returns the latest change at or before time: the start of the cue running at time, or the
     * end of the one that has finished. With cues 10–20 and 30–40, time 15 gives 10, 25 gives 20,
     * 30 gives 30 and 45 gives 40; before the first start or on an empty list it returns
     * -9223372036854775807, not Long.MIN_VALUE.
     */
    override fun previousCueChangeTime(time: Long): Long {
        val list = items!!
        if (!list.isEmpty() && time >= (list[0] as Cue).startTime) {
            for (i in 1 until list.size) {
                val start = (list[i] as Cue).startTime
                if (time == start) {
                    return start
                }
                if (time < start) {
                    val previous = list[i - 1] as Cue
                    val end = previous.endTime
                    return if (end == -9223372036854775807L || end > time) previous.startTime else end
                }
            }
            val last = CueUtils.getLast(list) as Cue
            val end = last.endTime
            return if (end == -9223372036854775807L || time < end) last.startTime else end
        }
        return -9223372036854775807L
    }

    /**
     * Only the value is URL-encoded as UTF-8; the name is inserted as given, and a null name
     * becomes the text null.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun addParameter(name: String?, value: String) {
        items!!.add("%s=%s".format(Locale.US, name, URLEncoder.encode(value, "UTF-8")))
    }

    /**
     * Removes every cue whose start is at or before time, including one that may still be running;
     * with starts 0, 5 and 9, time 5 leaves only the cue at 9.
     */
    override fun discardCuesBefore(time: Long) {
        val count = indexAfter(time)
        if (count > 0) {
            items!!.subList(0, count).clear()
        }
    }

    /**
     * Checks name and value with HeaderChecks before storing them; addLenient skips these checks.
     */
    fun add(name: String, value: String) {
        HeaderChecks.checkName(name)
        HeaderChecks.checkValue(value, name)
        addLenient(name, value)
    }

    override operator fun get(index: Int): SegmentSpecView {
        return items!![index] as SegmentSpecEntry
    }

    /**
     * Appends two entries, the name and then the trimmed value, so names sit at even indices;
     * removeAll relies on this layout.
     */
    fun addLenient(name: String, value: String) {
        val list = items!!
        list.add(name)
        list.add(value.trim())
    }

    /**
     * Plain concatenation with no encoding; a null name or value becomes the text null.
     */
    fun addNamedValue(value: Any?, name: String?) {
        items!!.add(name + "=" + value)
    }

    /**
     * Needs a non-empty list of Samples, because list[0] on an empty list throws
     * IndexOutOfBoundsException; only the first sample decides which iterator is built.
     */
    override fun createIterator(): SampleIterator {
        val list = items!!
        if ((list[0] as Sample).isStatic()) {
            return SampleArrayIterator(list, 1)
        }
        return SampleListIterator(list)
    }

    /**
     * Goes from the last entry to the first and skips null and hidden ones. Start and end are
     * divided by 100 and offset by 360, so start 25, end 75 and offset 90 pass 0.25, 0.75 and
     * 0.25.
     */
    fun applyTrimPaths(path: Path) {
        val list = items!!
        for (i in list.size - 1 downTo 0) {
            val params = list[i] as CueParams?
            if (params != null && !params.hidden) {
                PathHelper.applyTrimPath(
                    path,
                    params.start.floatValue() / 100.0f,
                    params.end.floatValue() / 100.0f,
                    params.offset.floatValue() / 360.0f,
                )
            }
        }
    }

    /**
     * Returns the list object itself, and null when items is null.
     */
    override fun getKeyframes(): List<*>? = items

    /**
     * The unchecked cast does not verify that the elements are Strings. The same list object goes
     * to CategorySelector and into the Bundle under controlCategories.
     */
    @Suppress("UNCHECKED_CAST")
    fun build(): CategorySelector {
        val categories = items ?: return CategorySelector.EMPTY
        val bundle = Bundle()
        bundle.putStringArrayList("controlCategories", categories as ArrayList<String>)
        return CategorySelector(categories, bundle)
    }

    /**
     * toArray into a String array throws ArrayStoreException if any element is neither a String
     * nor null.
     */
    fun toStringArray(): StringArray {
        return StringArray(items!!.toArray(arrayOfNulls<String>(0)))
    }

    /**
     * True only for exactly one sample that is itself static; an empty list gives false without
     * any cast.
     */
    override fun isStatic(): Boolean {
        val list = items!!
        return list.size == 1 && (list[0] as Sample).isStatic()
    }

    /**
     * Returns the instance of the first entry in list order whose type is the requested class or a
     * supertype of it, or null if none matches; locks on this object, as targetClasses does.
     */
    @Synchronized
    fun findInstance(type: Class<*>): ServiceInstance? {
        val list = items!!
        for (i in 0 until list.size) {
            val entry = list[i] as ServiceEntry
            if (entry.type.isAssignableFrom(type)) {
                return entry.instance
            }
        }
        return null
    }

    // Index of the first cue starting after the given time.
    fun indexAfter(time: Long): Int {
        // Linear scan in which an equal start does not count as after; with starts 0, 5, 5 and 9
        // and time 5, it returns 3.
        var i = 0
        while (true) {
            val list = items!!
            if (i >= list.size) {
                return list.size
            }
            if (time < (list[i] as Cue).startTime) {
                return i
            }
            i++
        }
    }

    @Synchronized
    fun targetClasses(sourceClass: Class<*>, targetClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        if (targetClass.isAssignableFrom(sourceClass)) {
            result.add(targetClass)
            return result
        }
        for (item in items!!) {
            val binding = item as ClassBinding
            if (binding.fromClass.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(binding.toClass)) {
                result.add(targetClass)
            }
        }
        return result
    }

    // Entries are stored as name/value pairs; drops every pair whose name matches.
    fun removeAll(name: String) {
        // Compares only even indices, ignoring case. After a pair is removed, i steps back by 2 so
        // the pair that moved into place is checked: [a,1,A,2,b,3] with removeAll("a") leaves
        // [b,3].
        var i = 0
        while (true) {
            val list = items!!
            if (i >= list.size) {
                return
            }
            if (name.equals(list[i] as String?, ignoreCase = true)) {
                list.removeAt(i)
                list.removeAt(i)
                i -= 2
            }
            i += 2
        }
    }

    override fun toString(): String {
        // Only type 4 prints the list contents; every other type uses the default toString.
        return when (type) {
            4 -> items!!.toString()
            else -> super.toString()
        }
    }
}
