/*
 * Runs one of four background jobs selected by kind, each casting the five untyped arguments to
 * what it needs. Kind 0 tears down an AudioTrack, notifies a callback and drops a shared reference
 * count. Kind 1 attaches a follow-up TaskRunnable to the result of a call holder's fetch. Kind 2
 * waits until every bitmap load has finished, then builds a media session queue and dispatches it.
 * Any other kind reads JSON from a URL into a shared string reference and then signals a waiting
 * thread through a lock condition.
 */
package app.billing

import android.graphics.Bitmap
import android.media.AudioTrack
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.MediaSessionCompat
import android.util.Log
import app.audio.BinderCallback
import app.callback.CallHolder
import app.callback.LegacyMediaSessionStub
import app.callback.QueueUtils
import app.callback.ResultDispatcher
import app.callback.ResultListener
import app.futures.FutureUtils
import app.playback.PlaybackController
import app.sync.Releasable
import app.tasks.FutureRunnable
import app.text.Encodings
import app.util.Logger
import app.util.ThreadUtils
import barcode.BarcodeWriter
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref
import lg.q_2
import lg.v_2
import org.json.JSONObject
import app.player.MediaTimeline
import androidx.media3.common.MediaItem

class TaskRunnable(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
        val track = first as AudioTrack
        val callback = second as BinderCallback?
        val handler = third as Handler?
        val state = fourth as StateHolder?
        val releasable = fifth as Releasable
        // The finally block still runs if flush() or release() throws, so the callback, the
        // releasable and the reference count are handled either way.
        try {
            track.flush()
            track.release()
        } finally {
            if (callback != null) {
                // The callback is posted only while the handler's looper thread is alive. handler
                // must be non-null whenever callback is, or the !! throws.
                if (handler!!.getLooper().getThread().isAlive()) {
                    handler.post(FutureRunnable(2, callback, state))
                }
            }
            releasable.release()
            // The last pending release shuts down the shared release executor.
            synchronized(AudioPlayer.LOCK) {
                // With two releases in flight, refCount goes from 2 to 1 to 0. Only the run that
                // reaches 0 shuts the executor down and clears it.
                --AudioPlayer.refCount
                if (AudioPlayer.refCount == 0) {
                    AudioPlayer.executor!!.shutdown()
                    AudioPlayer.executor = null
                }
            }
        }
            return
        }
        if (kind == 1) {
        val controller = first as PlaybackController
        val holder = second as CallHolder
        val images = holder.target.fetch(holder.arg1, holder.arg2, holder.arg3) as v_2<*>
        images.addListener(
            app.callback.TaskRunnable(controller, third as AtomicBoolean, fourth as ResultListener, fifth as AtomicBoolean),
            q_2.INSTANCE
        )
            return
        }
        if (kind == 2) {
        val stub = first as LegacyMediaSessionStub
        // Each run records one finished load. Only the run whose increment equals items.size
        // builds the queue, so with 3 items the first two runs return and the third does the work.
        val count = (second as AtomicInteger).incrementAndGet()
        val items = third as ArrayList<*>
        if (count == items.size) {
            val queue = ArrayList<MediaSessionCompat.QueueItem>()
            val bitmapFutures = fourth as ArrayList<v_2<*>?>
            for (j in bitmapFutures.indices) {
                val future = bitmapFutures.get(j)
                var bitmap: Bitmap? = null
                // A null future, or one that was cancelled or failed, gives a null bitmap. A
                // failure is logged, and the item is still queued.
                if (future != null) {
                    var exception: Exception? = null
                    try {
                        bitmap = FutureUtils.get(future) as Bitmap?
                    } catch (e: CancellationException) {
                        exception = e
                    } catch (e: ExecutionException) {
                        exception = e
                    }

                    if (exception != null) {
                        Logger.warn(exception, "MediaSessionLegacyStub", "Failed to get bitmap")
                    }
                }
                val description = QueueUtils.describe(items.get(j) as MediaItem, bitmap)
                // Queue ids come from position j, so the ids follow the order of items.
                val queueId = QueueUtils.idFor(j)
                queue.add(MediaSessionCompat.QueueItem(description, queueId))
            }

            // There is an upper limit on the amount of data that can be sent via a binder.
            // If this queue is too large, trim it.
            val sdkInt = ThreadUtils.SDK_INT
            val dispatcher = stub.owner as ResultDispatcher
            if (sdkInt < Build.VERSION_CODES.LOLLIPOP) {
                val filteredQueue = ArrayList<Parcelable>()
                var size = 0
                // Every item is written to one parcel, so dataSize() is a running total. The item
                // whose write brings the total to 262144 bytes or more is left out, along with
                // everything after it. For example, if the fourth write crosses the limit, three
                // items are sent.
                val parcel = Parcel.obtain()
                try {
                    for (item in queue) {
                        parcel.writeParcelable(item as Parcelable, 0)

                        size = parcel.dataSize()
                        if (size >= 262144) {
                            break
                        }

                        filteredQueue.add(item)
                    }
                } finally {
                    parcel.recycle()
                }

                val timeline = fifth as MediaTimeline
                if (filteredQueue.size != timeline.t()) {
                    Logger.info(
                        "MediaSessionLegacyStub", "Sending " +
                            filteredQueue.size +
                            " items out of " +
                            timeline.t()
                    )
                }

                ResultDispatcher.dispatchQueue(dispatcher.sink, filteredQueue)

                return
            }

            // From LOLLIPOP on, the full queue is sent untrimmed.
            ResultDispatcher.dispatchQueue(dispatcher.sink, queue)
        }
            return
        }
        val soundFontLoaded = fifth as Condition
        val url = first as URL
        val tag = second as Ref.ObjectRef<String?>
        val key = third as String
        val lock = fourth as ReentrantLock
        val conn = url.openConnection() as HttpURLConnection

        // Any exception while reading or parsing is only logged, and tag.element keeps its
        // previous value.
        try {
            val `in` = InputStreamReader(
                conn.inputStream, Encodings.DEFAULT
            )
            val reader = BufferedReader(`in`, 8192)

            val text = reader.readText()
            conn.inputStream.close()
            val json = JSONObject(text)

            tag.element = json.optString(key)
        } catch (e: Exception) {
            Log.d(BarcodeWriter::class.java.getName(), e.message ?: "Error getting public key")
        } finally {
            // Disconnect and signal run on success and failure alike, so a thread waiting on the
            // condition wakes either way. The lock is held around signal() because a ReentrantLock
            // condition requires its lock to be held.
            conn.disconnect()
            lock.lock()
            try {
                soundFontLoaded.signal()
            } finally {
                lock.unlock()
            }
        }

    }
}
