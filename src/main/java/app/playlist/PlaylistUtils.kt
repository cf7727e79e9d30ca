/*
 * Holds static helpers in a companion object, next to three abstract members that subclasses must
 * supply for alignment, visibility and selection. The helpers mostly stand alone, with a few
 * chains between them. sequenceIterator builds its continuation through
 * createCoroutineUnintercepted. serializersForParameters uses the throwing serializer lookup only
 * when failOnMissing is true, and builtinSerializer falls back to the general lookup when no
 * built-in type matches. toImmutableList defers to toPersistentList, and mayLaunchUrl reads and
 * writes shared fields while holding a lock.
 */
package app.playlist

import app.compose.w0_2
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import fl.d1_2
import fl.h0_2
import fl.k1_2
import fl.l1_2
import fl.t1_2
import fl.u0_2
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.serialization.KSerializer
import kotlinx.collections.immutable.ImmutableList
import kotlin.reflect.KType
import kotlinx.collections.immutable.PersistentList
import s7.SupportSQLiteQuery

abstract class PlaylistUtils {

    abstract fun align(size: Int, direction: m2.LayoutDirection): Int

    abstract fun setVisible(visible: Boolean)

    abstract fun setSelected(selected: Boolean)

    companion object {

        /** Packs [first] into the high and [second] into the low 32 bits of a long. */
        @JvmStatic
        fun packWith(first: Int, second: Int): Long =
            (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

        // The message is padded with spaces to at least 22 characters, left-aligned, so the task
        // text that follows lines up across log lines.
        @JvmStatic
        fun logMessage(task: sl.a_2, queue: sl.c_2, message: String) {
            sl.e_2.j.fine("${queue.b} ${String.format("%-22s", message)}: ${task.a}")
        }

        // Compares byteCount bytes starting at each offset and stops at the first mismatch; a
        // byteCount of 0 returns true. Offsets are not checked, so a range past either array's end
        // throws ArrayIndexOutOfBoundsException.
        @JvmStatic
        fun regionMatches(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
            for (i in 0 until byteCount) {
                if (a[i + aOffset] != b[i + bOffset]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // Kotlin binds the infix or tighter than <, so this reads (offset or byteCount) < 0,
            // which is negative when either value is. Writing size - offset avoids the overflow
            // that offset + byteCount could hit. Example: size 10, offset 4 and byteCount 7 throw,
            // since 6 < 7.
            if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun checkScrollableContainerConstraints(constraints: Long, orientation: y.Orientation) {
            // Only one value from constraints is checked per orientation: one for vertical and
            // another for every other orientation. A value equal to Int.MAX_VALUE throws with the
            // matching message.
            if (orientation == y.Orientation.Vertical) {
                if (m2.Constraints.g(constraints) == Int.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (m2.Constraints.h(constraints) == Int.MAX_VALUE) {
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        // A block that is already a vj.a_2 creates its own continuation. Any other block is paired
        // with receiver and completion in uj.b_2 when the completion's context is
        // EmptyCoroutineContext, and otherwise in uj.c_2, which also takes that context.
        @JvmStatic
        fun createCoroutineUnintercepted(block: (Any?, Any?) -> Any?, receiver: Continuation<Any?>, completion: Continuation<Any?>): Continuation<Any?> =
            if (block is vj.a_2) {
                block.create(receiver, completion)
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    uj.b_2(block, completion, receiver)
                } else {
                    uj.c_2(completion, context, block, receiver)
                }
            }

        /** Formats a duration in nanoseconds, rounded to s, ms or µs, right-aligned to six characters. */
        @JvmStatic
        fun formatDuration(ns: Long): String {
            // Integer division truncates toward zero, so positive values add half a unit and
            // negative ones subtract it, which rounds to the nearest unit. Example: 1_499_999 ns
            // gives (1_499_999 + 500_000) / 1_000_000 = 1 ms. The bounds at 999_500 push values
            // that would round to 1000 into the larger unit, so 999_500 ns prints as 1 ms.
            val text = when {
                ns <= -999_500_000L -> "${(ns - 500_000_000) / 1_000_000_000} s "
                ns <= -999_500L -> "${(ns - 500_000) / 1_000_000} ms"
                ns <= 0L -> "${(ns - 500) / 1_000} \u00b5s"
                ns < 999_500L -> "${(ns + 500) / 1_000} \u00b5s"
                ns < 999_500_000L -> "${(ns + 500_000) / 1_000_000} ms"
                else -> "${(ns + 500_000_000) / 1_000_000_000} s "
            }
            // The seconds text carries a trailing space so every unit is two characters wide, and
            // %6s right-aligns the result without truncating longer text.
            return String.format("%6s", text)
        }

        @JvmStatic
        fun allocationByteCountCompat(bitmap: Bitmap): Int {
            // A recycled bitmap fails fast with IllegalStateException from check.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
            }
            return try {
                bitmap.allocationByteCount
            } catch (e: Exception) {
                // This branch estimates the size from the dimensions and config. A 100 x 50
                // ALPHA_8 bitmap gives 5000 bytes and the same size in RGB_565 gives 10000. Any
                // other config, including null, counts 4 bytes per pixel.
                val pixels = bitmap.height * bitmap.width
                val bytesPerPixel = when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                    Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
                bytesPerPixel * pixels
            }
        }

        /** Uses the bidi run direction inside a line and the paragraph direction at line edges. */
        @JvmStatic
        fun textDirectionForOffset(layoutResult: a2.TextLayoutResult, offset: Int): l2.ResolvedTextDirection {
            val input = layoutResult.a
            // For empty text, every offset is treated as a line edge.
            if (input.a.a.length != 0) {
                val line = layoutResult.g(offset)
                // The neighbour checks are skipped at offset 0 and at the text length, so only
                // offsets inside the text are probed. An offset that shares a line with a
                // neighbour on either side counts as inside a line.
                if (offset != 0 && line == layoutResult.g(offset - 1) ||
                    offset != input.a.a.length && line == layoutResult.g(offset + 1)
                ) {
                    return layoutResult.a(offset)
                }
            }
            return layoutResult.n(offset)
        }

        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> =
            (continuation as? vj.c_2)?.intercepted() ?: continuation

        @JvmStatic
        fun sequenceIterator(block: (Any?, Any?) -> Any?): kk.SequenceBuilderIterator {
            val iterator = kk.SequenceBuilderIterator()
            // The iterator is both the receiver and the completion, so the block runs against it
            // and finishes into it. Its continuation is set before the iterator is returned.
            iterator.d = createCoroutineUnintercepted(block, iterator, iterator)
            return iterator
        }

        @JvmStatic
        fun mayLaunchUrl(uri: Uri) {
            val lock = ge.d_2.c
            lock.lock()
            // An absent b is filled from a.b(null) only when a is non-null, all under the lock
            // held in c.
            if (ge.d_2.b == null) {
                val client = ge.d_2.a
                if (client != null) {
                    ge.d_2.b = client.b(null)
                }
            }
            lock.unlock()
            // The lock is released and taken again between the two steps, so other threads can run
            // in between, and b is read again rather than reused from a local.
            lock.lock()
            val session = ge.d_2.b
            if (session != null) {
                val extras = Bundle()
                // A RemoteException from the service call is ignored, and the lock is still
                // released afterwards.
                try {
                    (session.b as b.ICustomTabsService).mayLaunchUrl(session.c, uri, extras)
                } catch (e: RemoteException) {
                }
            }
            ge.d_2.c.unlock()
        }

        @JvmStatic
        fun builtinSerializer(
            kClass: jk.c_2,
            serializers: ArrayList<KSerializer<*>>,
            elementClassifier: () -> Any?
        ): KSerializer<*>? {
            // serializers holds one entry per type argument, in order. Map types read the key at 0
            // and the value at 1, and Triple reads three entries.
            val serializer: KSerializer<*>? = when (kClass) {
                // Each collection and map variant passes its own trailing Int to a shared builder.
                // A serializers list shorter than the type needs throws IndexOutOfBoundsException.
                Collection::class, List::class, MutableList::class, ArrayList::class ->
                    fl.c_2(serializers[0], 0)
                HashSet::class -> fl.c_2(serializers[0], 1)
                Set::class, MutableSet::class, LinkedHashSet::class -> fl.c_2(serializers[0], 2)
                HashMap::class -> h0_2(serializers[0], serializers[1], 0)
                Map::class, MutableMap::class, LinkedHashMap::class ->
                    h0_2(serializers[0], serializers[1], 1)
                Map.Entry::class -> u0_2(serializers[0], serializers[1], 0)
                Pair::class -> u0_2(serializers[0], serializers[1], 1)
                Triple::class -> t1_2(serializers[0], serializers[1], serializers[2])
                else -> if (zg.l.r(kClass).isArray) {
                    l1_2(elementClassifier.invoke() as jk.c_2, serializers[0])
                } else {
                    null
                }
            }
            // When no built-in applies, the general lookup receives the class plus every
            // serializer as varargs.
            return serializer ?: d1_2.d(kClass, *serializers.toTypedArray())
        }

        @JvmStatic
        fun persistentListOf(vararg elements: Any?): PersistentList<Any?> = ok.h_2.b.h(elements.asList())

        @JvmStatic
        fun query(database: o7.e_2, query: SupportSQLiteQuery): Cursor {
            database.a()
            return database.b.t().rawQuery(query)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readText(reader: Reader): String {
            val writer = StringWriter()
            // Reads in 8192-char chunks until read returns -1, and a zero-length read simply loops
            // again. The reader is not closed here, and an empty reader yields an empty string.
            val buffer = CharArray(8192)
            var read = reader.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }

        @JvmStatic
        fun serializer(module: qi.c_2, type: KType): KSerializer<*> {
            val serializer = w0_2.U(module, type, true)
            // When the lookup returns null, d1_2.g and d1_2.h run on the type's class before a
            // NullPointerException is thrown, so this method never returns null.
            if (serializer == null) {
                val kClass = d1_2.g(type)
                d1_2.h(kClass)
                throw NullPointerException()
            }
            return serializer
        }

        // Tries d1_2.d first, then a lookup keyed by class in the map held in k1_2.a. Either step
        // may give null.
        @JvmStatic
        fun serializerOrNull(kClass: jk.c_2): KSerializer<*>? =
            d1_2.d(kClass) ?: (k1_2.a as Map<*, *>)[kClass] as KSerializer<*>?

        /** Returns null when a serializer is missing and [failOnMissing] is false. */
        @JvmStatic
        fun serializersForParameters(
            module: qi.c_2,
            typeArguments: List<KType>,
            failOnMissing: Boolean
        ): ArrayList<KSerializer<*>>? {
            // With failOnMissing false, the first type without a serializer makes the whole result
            // null, and no partial list is returned.
            if (!failOnMissing) {
                val serializers = ArrayList<KSerializer<*>>(typeArguments.size)
                for (type in typeArguments) {
                    val serializer = w0_2.U(module, type, false) ?: return null
                    serializers.add(serializer)
                }
                return serializers
            }
            // With failOnMissing true, every lookup goes through serializer, which throws instead
            // of returning null. The output order matches typeArguments, and an empty argument
            // list gives an empty result.
            val serializers = ArrayList<KSerializer<*>>(typeArguments.size)
            for (type in typeArguments) {
                serializers.add(serializer(module, type))
            }
            return serializers
        }

        // An ArrayList that already implements ImmutableList is returned as is; any other list
        // goes through toPersistentList.
        @JvmStatic
        fun toImmutableList(list: ArrayList<*>): ImmutableList<*> =
            (list as? ImmutableList<*>) ?: toPersistentList(list)

        // A list that is an nk.c_2 is converted through k() after a cast to ok.e_2, and any other
        // list is passed to ok.h_2.b.h.
        @JvmStatic
        fun toPersistentList(list: ArrayList<*>): PersistentList<Any?> =
            (list as? nk.c_2)?.let { (it as ok.e_2).k() } ?: ok.h_2.b.h(list)

        @JvmStatic
        fun startCoroutineUninterceptedOrReturn(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Continuation<Any?>): Any? {
            val context = completion.context
            // The continuation is chosen by context, as in createCoroutineUnintercepted. The block
            // is then called directly and its raw result returned, with no interception step.
            val continuation: vj.a_2 = if (context === EmptyCoroutineContext) {
                uj.d_2(completion)
            } else {
                uj.e_2(completion, context)
            }
            return block.invoke(receiver, continuation)
        }
    }
}
