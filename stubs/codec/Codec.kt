// Stand-ins for Media3's asynchronous MediaCodec adapter parts under renamed names (M; Media3 1.4.0
// is not served): the configuration, the threads, the input enqueuer and the adapter over the platform codec.
package codec

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface

class CodecFormat(@JvmField val sampleMimeType: String?)

class CodecInfo(@JvmField val name: String)

class CodecConfiguration(
    @JvmField val codecInfo: CodecInfo,
    @JvmField val mediaFormat: MediaFormat,
    @JvmField val format: CodecFormat,
    @JvmField val surface: Surface?,
    @JvmField val crypto: MediaCrypto?,
)

interface CodecAdapterFactory {
    fun createCodec(configuration: CodecConfiguration): AsyncCodecAdapter
}

/** Queues input buffers to a codec. */
interface BufferEnqueuer

class AsyncBufferEnqueuer(@JvmField val codec: MediaCodec, @JvmField val thread: HandlerThread) : BufferEnqueuer

/** A thread named after the track type: kind 0 for callbacks, 1 for queueing. */
class HandlerThreadSupplier(@JvmField val trackType: Int, @JvmField val kind: Int) {
    /**
     * Appends the raw track number, where Media3 appends a label such as Audio or Video.
     */
    fun get(): Any = HandlerThread((if (kind == 0) "ExoPlayer:MediaCodecAsyncAdapter:" else "ExoPlayer:MediaCodecQueueingThread:") + trackType)
}

class AsyncCodecAdapter(@JvmField val codec: MediaCodec, @JvmField val callbackThread: HandlerThread, @JvmField val enqueuer: BufferEnqueuer) {
    fun release() {
        codec.release()
        if (callbackThread.isAlive) callbackThread.quit()
    }

    companion object {
        /** Starts the callback thread and configures and starts the codec. */
        @JvmStatic
        fun initialize(adapter: AsyncCodecAdapter, format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
            // No codec callback is registered before configure, as Media3 does, and no enqueuer is
            // started.
            adapter.callbackThread.start()
            adapter.codec.configure(format, surface, crypto, flags)
            adapter.codec.start()
        }
    }
}
