/*
 * Exercises BillingHolder in several roles, each chosen by the first constructor argument. It
 * builds billing flow params and checks the messages for refused input. It shares one DRM
 * provisioning request among key sessions and forwards Rx success and error signals. It wraps a
 * parser factory and encodes records and JSON names. Each test builds its own objects, so no test
 * depends on another's state.
 */
package app.billing

import android.app.Application
import android.os.Handler
import android.os.Looper
import consumers.CallbackHolder
import disposables.Disposable
import functions.ValueConsumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parsing.Pipeline
import playlist.RequestKey
import playlist.RequestOptions
import playlistparsers.BasicParserFactory
import predicates.ErrorPredicate
import reactive.CompletableObserver
import reactive.SingleObserver
import records.SerializedRecord
import tasks.KeySession
import tasks.ProvisioningDrm
import wrappers.CompositeHolder
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingHolderTest {
    /**
     * Builds one product whose id is "pro_" plus its type, with the offer text "offer". The type
     * string is what the same-type check compares.
     */
    private fun product(type: String) = ec.e_2(e0_2(21, false).apply {
        b = ec.m_2("pro_$type", type, "Pro", null, null)
        c = "offer"
    })

    /** The flow params builder as the app's mappers use it, with the given update. */
    private fun build(products: List<ec.e_2?>, oldToken: String? = null, allowEmpty: Boolean = true) = e0_2(20, false).apply {
        // Copies into a new ArrayList, so a null entry reaches the builder as given.
        b = ArrayList(products)
        // oldToken and allowEmpty go into the update part along with a fixed 5; message() below
        // varies the first two.
        c = ec.f_2().apply {
            d = oldToken
            this.c = allowEmpty
            this.b = 5
        }
    }.g()

    @Test
    fun flowParamsAreBuiltFromOneKindOfProduct() {
        // With the old token "old", the built params carry "old" in their update params.
        val params = build(listOf(product("subs")), oldToken = "old")
        assertEquals("old", params.subscriptionUpdateParams.d)
        // One product gives one details entry.
        assertEquals(1, params.productDetailsParamsList.size)
        // A play pass product may join any type.
        build(listOf(product("subs"), product("play_pass_subs")))
        // Built through BillingHolder directly, with a list and an update whose b is 2.
        val flow = BillingHolder(20, arrayListOf(product("subs")), ec.f_2().apply { d = "old"; b = 2 }).build()
        // The 2 set as b comes back as the replacement mode.
        assertEquals(2, flow.updateParams!!.replacementMode)
        // No package name was given, so none is reported.
        assertFalse(flow.hasPackageName)
    }

    @Test
    fun flowParamsRefuseWhatBillingRefuses() {
        // Returns the exception's message, so each refusal is matched by its exact text.
        fun message(products: List<ec.e_2?>, oldToken: String? = null, allowEmpty: Boolean = true) =
            assertThrows(IllegalArgumentException::class.java) { build(products, oldToken, allowEmpty) }.message
        // An empty product list is refused.
        assertEquals("Details of the products must be provided.", message(emptyList()))
        // A null entry next to a valid product is refused.
        assertEquals("ProductDetailsParams cannot be null.", message(listOf(product("subs"), null)))
        // "subs" and "inapp" together are two types and are refused.
        assertEquals("All products should have same ProductType.", message(listOf(product("subs"), product("inapp"))))
        // An empty old token is refused when allowEmpty is false.
        assertEquals(
            "Old SKU purchase information(token/id) or original external transaction id must be provided.",
            message(listOf(product("subs")), oldToken = "", allowEmpty = false),
        )
    }

    @Test
    fun drmProvisioningSendsOneRequestAndTellsEverySessionOfAnError() {
        // Collects each request the handler is asked to send, without sending it.
        val requests = ArrayList<Any?>()
        val errors = ArrayList<Int>()
        // Handler's send and post calls all end in sendMessageAtTime, so this override catches
        // every message and never runs it.
        val handler = object : Handler(Looper.getMainLooper()) {
            override fun sendMessageAtTime(msg: android.os.Message, uptimeMillis: Long): Boolean {
                // Each message's obj must be a RequestTask, or the cast fails the test.
                requests += (msg.obj as tasks.RequestTask).request
                return true
            }
        }
        // The DRM always hands out the same provision request.
        val drm = object : ProvisioningDrm {
            override fun getProvisionRequest(): Any = "provision"
        }
        // Each session records the error source it is told of.
        fun session() = object : KeySession(drm, handler) {
            override fun onProvisionError(error: Exception, errorSource: Int) {
                errors += errorSource
            }
        }
        // Three calls, with the first session twice, must send only one request while it is
        // pending.
        val manager = BillingHolder(17)
        val first = session()
        manager.provisionRequired(first)
        manager.provisionRequired(session())
        manager.provisionRequired(first)
        assertEquals(listOf<Any?>("provision"), requests)
        // The first session holds the request that was sent.
        assertEquals("provision", first.currentProvisionRequest)

        // Gives two entries, not three: the session added twice is told once, and each session
        // gets source 1.
        manager.onProvisionError(IllegalStateException(), true)
        assertEquals(listOf(1, 1), errors)
        // The error cleared the pending request: the next session asks again.
        manager.provisionRequired(session())
        assertEquals(2, requests.size)
    }

    @Test
    fun rxSuccessGoesDownstreamUnlessTheConsumerFails() {
        // Outcomes are recorded as text, so both kind and order are compared at once.
        val seen = ArrayList<String>()
        val downstream = object : SingleObserver {
            override fun onSubscribe(disposable: Disposable) {}
            override fun onSuccess(value: Any?) { seen += "success $value" }
            override fun onError(e: Throwable) { seen += "error ${e.message}" }
        }
        // The consumer throws only for "bad".
        val consumer = object : ValueConsumer {
            override fun accept(value: Any?) {
                if (value == "bad") throw IllegalArgumentException("refused")
            }
        }
        // The consumer reaches the observer through CallbackHolder.
        val observer = BillingHolder(0, downstream, CallbackHolder(consumer))
        observer.onSuccess("ok")
        observer.onSuccess("bad")
        // "ok" gives a success. "bad" gives only an error, carrying the consumer's message, and
        // never a success as well.
        assertEquals(listOf("success ok", "error refused"), seen)
    }

    @Test
    fun rxErrorsCompleteOnlyWhenThePredicateAcceptsThem() {
        val seen = ArrayList<String>()
        val downstream = object : CompletableObserver {
            override fun onSubscribe(disposable: Disposable) {}
            override fun onComplete() { seen += "complete" }
            override fun onError(e: Throwable) { seen += "error ${e.message}" }
        }
        // The predicate accepts only IOException.
        val observer = BillingHolder(10, downstream, ErrorPredicate { it is IOException })
        observer.onError(IOException("gone"))
        observer.onError(IllegalStateException("bad"))
        // The IOException becomes a completion; the IllegalStateException goes on downstream as an
        // error with its message.
        assertEquals(listOf("complete", "error bad"), seen)
    }

    @Test
    fun aMediaPlaylistParserWrapsTheFactorysKeyedParser() {
        val parser = object : Pipeline {}
        val factory = object : BasicParserFactory {
            override fun createParser(): Pipeline = parser
            override fun createParser(key: RequestKey, options: RequestOptions): Pipeline = parser
        }
        // The keyed createParser must return a CompositeHolder, or the cast fails; the key list is
        // given when BillingHolder is built.
        val filtering = BillingHolder(0, factory, listOf("key")).createParser(RequestKey(), RequestOptions()) as CompositeHolder
        // The wrapper must hold the very parser the factory returned.
        assertSame(parser, filtering.parser)
    }

    @Test
    fun eventRecordsAndJsonNamesAreEncoded() {
        // A record with a two-letter name, a null field, two numbers and three payload bytes must
        // encode to 23 bytes.
        val bytes = BillingHolder(13).encode(SerializedRecord("ab", null, 1, 2, byteArrayOf(7, 8, 9)))
        assertEquals(23, bytes.size)
        // The bytes begin with the name's two characters and then two zero bytes.
        assertEquals(listOf<Byte>('a'.code.toByte(), 'b'.code.toByte(), 0, 0), bytes.take(4))
        // of gives a pair, and its second part is okio Options over the given names.
        val options = BillingHolder.of("name", "say \"hi\"").second as okio.Options
        // Each name is kept without its leading quote, as a JSON reader meets it after the quote.
        assertEquals("name\"", options[0].utf8())
        // The inner quotes come back escaped with backslashes, as they appear in JSON text, and
        // the closing quote is kept.
        assertEquals("say \\\"hi\\\"\"", options[1].utf8())
    }
}
