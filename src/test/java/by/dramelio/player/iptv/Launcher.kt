/*
 * Drives one scripted session of the app and prints it. run() builds MainActivity, following any
 * task restart a link causes, and prints the first screen; it then finishes the lifecycle and runs
 * each step from launcher.script. Each step acts, then settle() pumps the main looper until the
 * dump holds still, handling services through startServices and orientation through rotate. show()
 * then prints the dump and whatever opened since. show records sign-in and picker intents, which
 * later signin and pick steps answer. plan and offer seed Firestore and the billing catalogue, and
 * tests use them too.
 */
package by.dramelio.player.iptv

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.net.Uri
import android.os.Looper
import androidx.compose.runtime.standin.ComposeStandin
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * Starts the app under Robolectric (the application, then MainActivity through its lifecycle) and
 * prints what it shows. Not a test (surefire skips the name):
 *     mvn -B -q test-compile exec:exec@launch -Dlauncher.script="..." [-Dlauncher.link=URL]
 * With a link, MainActivity starts with its VIEW intent, as when another app opens the link. The
 * script is a list of steps separated by ';' (see [step]).
 */
@RunWith(RobolectricTestRunner::class)
class Launcher {
    /**
     * Both are set in run() before any step; the controller is replaced when the app restarts its
     * task.
     */
    private lateinit var activity: MainActivity
    private lateinit var controller: ActivityController<MainActivity>

    /** The sign-in the app opened last, which `signin` answers. */
    private var signIn: Intent? = null

    /** The file picker the app opened last, which `pick` answers. */
    private var picker: Intent? = null

    /** How many of BillingClient.launchedFlows are printed. */
    private var flows = 0

    /**
     * Holds the dump printed last; run() compares against it after settling, so an unchanged first
     * screen is not printed twice.
     */
    private var shown = ""

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun run() {
        // A link is opened as another app opens one: a VIEW intent starting a new task.
        val intent = System.getProperty("launcher.link").orEmpty().ifEmpty { null }?.let {
            Intent(Intent.ACTION_VIEW, Uri.parse(it)).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // setup() in two parts: what onCreate shows (the splash) is printed before the looper runs.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        // The nav graph answers a deep link in a new task by finishing and starting the task again.
        while (controller.get().isFinishing) {
            // Each finishing activity is destroyed and replaced by one built from the intent it
            // started. If it finishes without starting anything, the loop stops and that activity
            // is kept.
            val restart = shadowOf(controller.get()).nextStartedActivityForResult?.intent ?: break
            controller.destroy()
            controller = Robolectric.buildActivity(MainActivity::class.java, restart).create()
        }
        activity = controller.get()
        // Printed before start(), so this is what onCreate composed.
        show()
        controller.start().postCreate(null).resume().visible()
        settle()
        if (ComposeStandin.dump() != shown) show()
        // Steps are trimmed and empty ones dropped, so a trailing ';' or ';;' adds nothing.
        System.getProperty("launcher.script").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { step(it) }
    }

    /**
     * One step: `click TEXT`, `longclick TEXT`, `type LABEL=VALUE`, `toggle TEXT`, `back`,
     * `signin UID NAME` (signs the user in and hands the sign-in result back), `pick FILE` (the
     * file picker hands back that file as a content Uri), `plan PRODUCT FREQUENCY PRICE CURRENCY
     * [DISCOUNT]` (the server's plan document and the store's product), `wait MS` (the looper's
     * clock moves on), `home` (the user leaves the app), `expand` (the user returns to the app from its
     * picture-in-picture window), `focus loss|transient|duck|gain` (an audio
     * focus change), `media KEY` (a media button, e.g. play_pause), `show`; each but `show` is
     * followed by what the app shows then.
     */
    private fun step(command: String) {
        val word = command.substringBefore(' ')
        // rest is everything after the first space, or "" when there is none. For "type Playlist
        // URL=a=b", word is "type", the label is "Playlist URL" and the value is "a=b", since the
        // split happens at the first '=' only.
        val rest = command.substringAfter(' ', "").trim()
        println("> $command")
        when (word) {
            "click" -> ComposeStandin.click(rest)
            "longclick" -> ComposeStandin.longClick(rest)
            "type" -> ComposeStandin.type(rest.substringBefore('='), rest.substringAfter('='))
            "toggle" -> ComposeStandin.toggle(rest)
            "back" -> if (!ComposeStandin.dismiss()) activity.onBackPressedDispatcher.onBackPressed()
            "wait" -> ShadowLooper.idleMainLooper(rest.toLong(), TimeUnit.MILLISECONDS)
            "signin" -> {
                // UID is the first word and NAME the rest, or "" if absent. The recorded sign-in
                // is answered once and then forgotten, so a second signin only changes the
                // signed-in user.
                FirebaseAuth.getInstance().signIn(FirebaseUser(rest.substringBefore(' '), rest.substringAfter(' ', "")))
                signIn?.let { shadowOf(activity).receiveResult(it, Activity.RESULT_OK, Intent()) }
                signIn = null
            }
            "home" -> {
                controller.userLeaving().pause()
                // The system reports the picture-in-picture the app entered on leaving, or else stops the activity.
                if (activity.isInPictureInPictureMode) activity.onPictureInPictureModeChanged(true, activity.resources.configuration)
                else controller.stop()
            }
            "expand" -> {
                check(activity.isInPictureInPictureMode) { "The app is not in picture-in-picture" }
                // The system ends the mode, reports it, then resumes the activity.
                ReflectionHelpers.setField(shadowOf(activity), "isInPictureInPictureMode", false)
                activity.onPictureInPictureModeChanged(false, activity.resources.configuration)
                controller.resume()
            }
            "focus" -> shadowOf(activity.getSystemService(AudioManager::class.java)).lastAudioFocusRequest?.listener
                ?.onAudioFocusChange(FOCUS.getValue(rest))
            "media" -> {
                // The key code is "KEYCODE_MEDIA_" plus the upper-cased word, so "media
                // play_pause" sends KEYCODE_MEDIA_PLAY_PAUSE as a key-down event inside an
                // ACTION_MEDIA_BUTTON broadcast.
                activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT,
                    KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.keyCodeFromString("KEYCODE_MEDIA_" + rest.uppercase()))))
                // A single press is told from a double press once the double-tap time has passed.
                ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout().toLong(), TimeUnit.MILLISECONDS)
            }
            "pick" -> {
                val file = File(rest).also { require(it.isFile) { "No file $rest" } }
                val uri = Uri.parse("content://com.android.externalstorage.documents/document/" + Uri.encode("primary:" + file.name))
                // Each read of that Uri through the content resolver opens the local file anew.
                shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
                // The picker is answered with read permission, once, in the same way as signin.
                picker?.let { shadowOf(activity).receiveResult(it, Activity.RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)) }
                picker = null
            }
            "plan" -> {
                // At least four words are needed, or the destructuring throws; a fifth word is
                // read as the Int discount. The product id doubles as the plan document id, as in
                // "plan pro_yearly yearly 39.99 USD 20".
                val words = rest.split(' ')
                val (product, frequency, price, currency) = words
                plan(product, product, frequency, price, currency, words.getOrNull(4)?.toInt())
                offer(product)
            }
            "show" -> return show()
            else -> throw IllegalArgumentException("Unknown step: $command")
        }
        settle()
        show()
    }

    /**
     * Lets the main looper and background work run until what is shown stops changing (at most 5 s).
     * The services the app starts and stops are started and stopped after each task that asks (see
     * [startServices]), and the orientation it asks for is applied, as the system would.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        var last = ""
        var same = 0
        // Runs at most 500 rounds of 10 ms, about 5 s. same counts consecutive rounds with an
        // unchanged dump, and 30 in a row (about 0.3 s without change) ends it. The first round
        // compares against "", so an empty dump counts as unchanged at once.
        repeat(500) {
            startServices(activity)
            // Tasks run one at a time, so a service asked for in one task is started before the
            // next task runs.
            while (!looper.isIdle) {
                looper.runOneTask()
                startServices(activity)
            }
            rotate()
            val now = ComposeStandin.dump()
            same = if (now == last) same + 1 else 0
            if (same == 30) return
            last = now
            Thread.sleep(10)
        }
    }

    /** Turns the device to the orientation the activity requests, when it is not already so. */
    private fun rotate() {
        // Only fixed landscape or portrait requests rotate the device; any other requested
        // orientation leaves it as it is.
        val wanted = when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> Configuration.ORIENTATION_LANDSCAPE
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> Configuration.ORIENTATION_PORTRAIT
            else -> return
        }
        if (activity.resources.configuration.orientation == wanted) return
        // The qualifier sets the new orientation, and configurationChange delivers it to the
        // activity.
        RuntimeEnvironment.setQualifiers(if (wanted == Configuration.ORIENTATION_LANDSCAPE) "+land" else "+port")
        controller.configurationChange()
    }

    /** The screen as text, then what the app has opened since: a sign-in, a file picker, a purchase flow. */
    private fun show() {
        shown = ComposeStandin.dump()
        print(shown)
        while (true) {
            // Drains every activity started since the last call, so each one is printed once.
            val opened = shadowOf(activity).nextStartedActivityForResult?.intent ?: break
            if (opened.action == Intent.ACTION_GET_CONTENT || opened.action == Intent.ACTION_OPEN_DOCUMENT) {
                picker = opened
                // Lists the picker's MIME types, or its single type when it has no array extra.
                println("Opened document picker for ${opened.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.toList() ?: listOf(opened.type)}")
            } else if (opened.hasExtra(AuthUI.EXTRA_PROVIDERS)) {
                signIn = opened
                println("Opened ${opened.component?.shortClassName}: sign-in with ${opened.getStringArrayListExtra(AuthUI.EXTRA_PROVIDERS)}")
            } else println("Opened $opened")
        }
        // Only flows past the count already printed are shown. A flow with subscription update
        // params also names the purchase it replaces, taken from their d.
        BillingClient.launchedFlows.drop(flows).forEach { flow ->
            val old = flow.subscriptionUpdateParams?.d?.let { ", replacing purchase $it" }.orEmpty()
            println("Opened purchase flow for ${flow.productDetailsParamsList.map { it.a.productId }}$old")
        }
        flows = BillingClient.launchedFlows.size
    }

    companion object {
        /**
         * Maps the focus step's word to the AudioManager constant passed to the listener.
         */
        private val FOCUS = mapOf(
            "gain" to AudioManager.AUDIOFOCUS_GAIN,
            "loss" to AudioManager.AUDIOFOCUS_LOSS,
            "transient" to AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            "duck" to AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
        )

        /** Puts the plan document [id] into Firestore's `subscriptions`, as the server holds it. */
        fun plan(id: String, product: String, frequency: String, price: String, currency: String, discount: Int? = null) {
            // When no discount is given, it is written as null.
            FirebaseFirestore.getInstance().collection("subscriptions").document(id).set(
                mapOf("productId" to product, "subscriptionFrequency" to frequency, "price" to price, "currency" to currency, "discount" to discount)
            )
        }

        /** Puts [product] into the billing catalogue, as the store offers it. */
        fun offer(product: String) {
            BillingClient.catalogue.add(ProductDetails(product, BillingClient.ProductType.SUBS, product, listOf(ec.l("offer-$product")), null))
        }

        /** The services running in each application, by class name: the system keeps one of each. */
        private val running = WeakHashMap<Application, MutableMap<String, ServiceController<Service>>>()

        /**
         * Shared by all calls and only ever incremented, so start ids run 1, 2, 3 and so on over
         * the whole session.
         */
        private var startId = 0

        /**
         * Does what the app has asked of its services since the last call, as the system does (Robolectric
         * only records it): a stopped service is destroyed, and a start creates the service only when it
         * is not running, then hands the intent to its onStartCommand. Stops asked in one task come before
         * its starts. Returns the services started.
         */
        @Suppress("UNCHECKED_CAST")
        fun startServices(context: Context): List<Service> {
            val app = context.applicationContext as Application
            // Services are kept per Application in a WeakHashMap, so an application that is no
            // longer referenced can be collected along with its entry.
            val services = running.getOrPut(app) { mutableMapOf() }
            // generateSequence reads recorded stops until none are left; a stop for a service that
            // is not running removes nothing.
            generateSequence { shadowOf(app).nextStoppedService }.forEach { services.remove(it.component!!.className)?.destroy() }
            // toList forces the lazy sequence, so every recorded start is handled here. A service
            // that is already running only gets a new startCommand, with flags 0.
            return generateSequence { shadowOf(app).nextStartedService }.map {
                services.getOrPut(it.component!!.className) { Robolectric.buildService(Class.forName(it.component!!.className) as Class<Service>, it).create() }
                    .withIntent(it).startCommand(0, ++startId).get()
            }.toList()
        }

        @JvmStatic
        fun main(args: Array<String>) {
            // Runs only the run() method, so the script drives a single session.
            val result = JUnitCore().run(Request.method(Launcher::class.java, "run"))
            result.failures.forEach { System.err.println(it.trace) }
            // The exit code is 0 on success and 1 on any failure.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
