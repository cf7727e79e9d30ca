/*
 * Gives one object a dozen callback interfaces and uses the constructor's kind value to choose
 * which helper each override calls, so an instance's behaviour is fixed when it is built. Most
 * overrides branch on kind with an else fallback, so any kind that is not listed takes the last
 * branch. onToggle holds the real logic. With kind 5 it installs a process-wide crash handler
 * once, under a lock, and sends stored crash-shield reports in one batch. With kind 6 it collects
 * stored error reports, sorts them and sends at most 1000. Any other kind starts a repeating
 * thread monitor once.
 */
package app.callback

import android.content.Context
import android.util.Log

import app.action.Action
import app.action.ConsumerAction
import app.collections.ListUtils
import app.compare.SortComparator
import app.crash.CrashHandler
import app.error.ErrorReport
import app.extract.Extractor
import app.feature.Feature
import app.feature.FeatureGate
import app.feature.Hook
import app.feature.InternalUtils
import app.function.BoolCallback
import app.guard.CrashShield
import app.handler.Handler
import app.instrument.ReportFiles
import app.io.ReportLoader
import app.mapping.ValueMapper
import app.navigation.ValueHolder
import app.report.ReportUploader
import app.request.RequestFactory
import app.result.ResultCallback
import app.sdk.BatchTask
import app.sdk.GraphRequest
import app.sdk.RequestBatch
import app.sdk.Sdk
import app.sdk.UserSettings
import app.shield.ReportCallback
import app.shield.ReportFileFilter
import app.thread.MonitorScheduler
import app.thread.ThreadMonitor
import app.util.FutureUtils

import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.util.data.ProviderUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.util.Listener
import com.google.firebase.firestore.util.Util
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.platforminfo.LibraryVersionComponent

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// 根据 kind 选择具体的回调实现
class MultiCallback(val kind: Int): Callback, BoolCallback, Hook, ResultCallback, Handler, Continuation<Any?, Any?>, LibraryVersionComponent.VersionExtractor<Any?>, Extractor, ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>, Listener<Any?>, ConsumerAction,Action {

        /**
         * Only kind 27 takes the first branch; every other kind, including 0, reaches the else
         * call.
         */
        override fun run() {
            when (kind) {
                27 -> {
                    DisplayCallbacksImpl.a()
                }
                else -> {
                    DisplayCallbacksImpl.k()
                }
            }
        }

        /**
         * Every branch is guarded by enabled, so a false toggle does nothing for every kind.
         */
        override fun onToggle(enabled: Boolean) {
            when (kind) {
                5 -> {
                    if (enabled) {
                        // Holding CrashHandler.lock makes the check of instance and the install
                        // one atomic step, so two enables running at once cannot both install a
                        // handler.
                        synchronized(CrashHandler.lock){
                            val sdkInitialized = Sdk.behaviors
                            if (UserSettings.autoLogEnabled()) {
                                // This upload runs before the already-enabled check, so it happens
                                // on every enabling toggle, even after a handler exists.
                                ReportUploader.uploadPending()
                            }
                            if (CrashHandler.instance != null) {
                                Log.w("ce.a", "Already enabled!")
                            } else {
                                // The existing default handler is passed into the new
                                // CrashHandler. instance is set before the global default changes,
                                // so a later call sees it and only logs a warning.
                                val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                                val handler = CrashHandler(previousHandler)
                                CrashHandler.instance = handler
                                Thread.setDefaultUncaughtExceptionHandler(handler)
                            }
                        }
                        if (FeatureGate.isEnabled(Feature.CrashShield)) {
                            FutureUtils.enabled = true
                            if (UserSettings.autoLogEnabled() && !InternalUtils.isRestricted()) {
                                // 获取所有异常信息
                                val exceptionReports = ReportFiles.getReportDir()?.listFiles(ReportFileFilter(2)) ?: arrayOf()
                                // One request is built per valid report file; a report whose JSON
                                // put throws is dropped without notice.
                                val uploadFiles = ArrayList<GraphRequest>()
                                for (file in exceptionReports) {
                                    val report = ReportLoader.load(file)
                                    if (report.isValid()) {
                                        val feature = JSONObject()
                                        try {
                                            feature.put("crash_shield", report.toString())
                                            GraphRequest.tag
                                            // Each POST targets the SDK path prefix plus
                                            // "/instruments", carries the report text under
                                            // "crash_shield", and reports back through
                                            // ReportCallback mode 0.
                                            uploadFiles.add(RequestFactory.newPost(null, "${Sdk.getGraphPathPrefix()}/instruments", feature, ReportCallback(report, 0)))
                                        } catch (e: JSONException) {
                                            // ignore
                                        }
                                    }
                                }
                                // Nothing is sent when no report was valid; otherwise all requests
                                // go out together as one batch on the SDK executor.
                                if (!uploadFiles.isEmpty()) {
                                    val requestBatch = RequestBatch(uploadFiles)
                                    GraphRequest.tag
                                    InternalUtils.prepareBatch(requestBatch)
                                    BatchTask(requestBatch).executeOnExecutor(Sdk.getExecutor())
                                }
                            }
                            CrashShield.flags
                        }
                        FeatureGate.isEnabled(Feature.ThreadCheck)
                    }
                }
                6 -> {
                    if (enabled) {
                        Sdk.behaviors
                        if (UserSettings.autoLogEnabled() && !InternalUtils.isRestricted()) {
                            // 获取所有错误检测报告信息
                            val reportDir = ReportFiles.getReportDir()
                            // A missing report directory gives an empty array, so the loop is
                            // skipped and an empty JSON array is still sent below.
                            val reportFiles: Array<File> = if (reportDir == null) arrayOf() else reportDir.listFiles(ReportFileFilter(3))
                            val validReportData = ArrayList<ErrorReport>()
                            for (file in reportFiles) {
                                val reportData = ErrorReport()
                                val filename = file.name
                                reportData.filename = filename
                                val json = ReportFiles.readReport(filename)
                                if (json != null) {
                                    // When the file reads, timestamp becomes a Long, 0 if the key
                                    // is absent. Whether the report passes the null check below
                                    // then depends on error_message being present, since optString
                                    // returns the null fallback when the key is missing.
                                    reportData.timestamp = json.optLong("timestamp", 0)
                                    reportData.message = json.optString("error_message", null)
                                }
                                if (reportData.message != null && reportData.timestamp != null) {
                                    validReportData.add(reportData)
                                }
                            }
                            // Sorting happens before truncation, so this comparator's order
                            // decides which reports fall inside the 1000 cap.
                            ListUtils.sortWith(validReportData, SortComparator(15))
                            // 最多保留1000条数据
                            val reports = JSONArray()
                            // With 1200 valid reports, indices 0 to 999 are put and the loop
                            // breaks at no point; the last 200 stay out of the array. The callback
                            // below still receives the whole list.
                            for (i in 0 until 1000) {
                                if (validReportData.size <= i) {
                                    break
                                }
                                reports.put(validReportData[i])
                            }
                            ReportFiles.sendReports("error_reports", reports, ReportCallback(validReportData, 1))
                        }
                    }
                }
                else -> {
                    if (enabled) {
                        ThreadMonitor.started
                        synchronized(ThreadMonitor::class.java) {
                            // getAndSet(true) lets only the first enabling call pass, even across
                            // threads. Later calls see true and leave the running schedule alone.
                            if (!ThreadMonitor.started.getAndSet(true)) {
                                Sdk.behaviors
                                if (UserSettings.autoLogEnabled()) {
                                    ThreadMonitor.flushReports()
                                }
                                val task = MonitorScheduler.task
                                val unit = TimeUnit.MILLISECONDS
                                // The first run starts at once, and each later run starts 500 ms
                                // after the previous one finishes, because scheduleWithFixedDelay
                                // measures the delay between runs and not between start times.
                                MonitorScheduler.executor.scheduleWithFixedDelay(task, 0L, 500, unit)
                            }
                        }
                    }
                }
            }
        }
        override fun onValue(value: Any?) {
            // Every kind takes this path. The cast accepts only a String or null; any other type
            // throws ClassCastException.
            FirestoreClient.m(value as String?)
        }

        /**
         * Kinds 10, 11, 12, 17, 18, 21, 22 and 24 each map to their own helper; every other kind
         * falls to Util.e.
         */
        override fun then(task: Task<Any?>): Any? {
            when (kind) {
                10 -> {
                    return AuthUI.e(task)
                }
                11 -> {
                    return AuthUI.c(task)
                }
                12 -> {
                    return ProviderUtils.a(task)
                }
                17 -> {
                    return DefaultFirebaseAppCheck.b(task)
                }
                18 -> {
                    return DefaultFirebaseAppCheck.f(task)
                }
                21 -> {
                    return FirebaseAppCheckTokenProvider.c(task)
                }
                22 -> {
                    return FirestoreClient.h(task)
                }
                24 -> {
                    return Transaction.b(task)
                }
                else -> {
                    return Util.e(task)
                }
            }
        }
        /**
         * Every kind uses the same translation.
         */
        override fun translate(key: Any?) :Any?{
            return ImmutableSortedMap.Builder.a(key)
        }
        /**
         * Kind 9 unwraps ValueHolder.value before mapping. Every other kind expects a
         * CrashlyticsReport, so a value of another type throws ClassCastException at the cast.
         */
        override fun apply(value: Any?) :Any?{
            return when (kind) {
                9 -> {
                    ValueMapper.map((value as ValueHolder).value)
                }
                else -> {
                    DataTransportCrashlyticsReportSender.a(value as CrashlyticsReport)
                }
            }
        }
        /**
         * Kinds 13, 14 and 15 pick c, b and d; all others use a. For every kind the argument must
         * be a Context.
         */
        override fun extract(context: Any?) :String{
            return when (kind) {
                13 -> {
                    FirebaseCommonRegistrar.c(context as Context)
                }
                14 -> {
                    FirebaseCommonRegistrar.b(context as Context)
                }
                15 -> {
                    FirebaseCommonRegistrar.d(context as Context)
                }
                else -> {
                    FirebaseCommonRegistrar.a(context as Context)
                }
            }
        }
        override fun accept(item: Any?) {
            when (kind) {
                // Kind 1 expects a PlayerState; kind 26 and all other kinds expect a Throwable and
                // fail at the cast otherwise.
                1 -> {
                    (item as PlayerState).refresh()
                }
                26 -> {
                    DisplayCallbacksImpl.b(item as Throwable)
                }
                else -> {
                    DisplayCallbacksImpl.c(item as Throwable)
                }
            }
        }
        /**
         * Kinds 0 and 2 never return a value: they read handler's class and then throw
         * ClassCastException, so callers using those kinds receive an exception.
         */
        override fun handle(handler: KeyEventHandler, event: KeyEventWrapper, index: Int) :Any?{
            return when (kind) {
                0 -> {
                    handler.javaClass
                    throw ClassCastException()
                }
                2 -> {
                    handler.javaClass
                    throw ClassCastException()
                }
                else -> {
                    // Any other kind dispatches the event first, then returns an already completed
                    // future holding SessionResult(-6). The index argument is not read on any
                    // path.
                    handler.dispatch(event)
                    FutureUtils.immediate(SessionResult(-6))
                }
            }
        }
}
