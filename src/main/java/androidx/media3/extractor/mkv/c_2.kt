/*
 * One class implements many unrelated single-method interfaces and chooses its behavior by the
 * constructor's kind value, so an instance only makes sense for the interfaces its kind is meant
 * to serve. Extractor creation, the sRGB transfer functions, the predicate tests and the apply
 * mapping all switch on kind, while the ID3 frame filter, the refresh listener and the vote
 * animation listener ignore it. The feature callback g carries most of the logic: it installs
 * crash handling, uploads stored crash, error and ANR reports, starts a watchdog and sets flags,
 * and its kind 19 branch builds three more instances of this class for kinds 15, 16 and 17. Kinds
 * 15 and 17 guard against repeated enabling with a lock plus a null check or an atomic flag,
 * because they change process-wide state.
 */
package androidx.media3.extractor.mkv

import android.util.Log
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.media3.common.C
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.ts.v_2
import androidx.media3.extractor.wav.WavExtractor
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.reports.AnrReportSender
import app.reports.AnrWatchdog
import com.facebook.B_2
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.m_2
import com.facebook.p_2
import com.facebook.internal.FeatureManager
import com.facebook.internal.N_2
import com.facebook.internal.o_2
import com.facebook.internal.q_2
import com.facebook.internal.w_2
import com.global.core.schedule.models.ScheduleEpisode
import com.global.core.view.refresh.RefreshPageObservable
import com.global.guacamole.data.services.LegalLinkDTO
import com.global.guacamole.playback.streams.StreamType
import com.global.guacamole.utils.time.TimeProxy
import com.global.myradio.views.liking.LikeScoreView
import com.google.common.base.Function
import crashguard.CrashGuard
import crash.CrashHandler
import crashlogging.CrashLogger
import errorreports.ErrorReport
import instrumentation.CrashReportStore
import instrumentdata.CrashReportCallback
import instrumentdata.InstrumentData
import modelfeatures.QualifierFactory
import modelfeatures.SessionCallback
import reportfilters.CrashFileFilter
import reportfilters.CrashReportComparator
import java.io.File
import java.util.concurrent.TimeUnit
import java8.util.Optional
import java8.util.function.Predicate
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * kind is fixed at construction and read by every switching method; a value that no branch names
 * falls to that method's else branch, and each method's else does something different.
 */
class c_2(val kind: Int) :
    ExtractorsFactory,
    Id3Decoder.FramePredicate,
    Function<Any?, Any?>,
    DoubleFunction,
    FeatureManager.Callback,
    FacebookSdk.GraphRequestCreator,
    Predicate<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    io.reactivex.functions.Predicate<Any?>,
    io.reactivex.rxjava3.functions.Predicate<Any?>,
    LikeScoreView.VoteAnimationListener {

    /**
     * Each call builds a new array holding one new extractor chosen by kind; any kind not listed,
     * including kinds meant for other interfaces, yields a WavExtractor.
     */
    override fun j(): Array<Extractor> {
        return when (kind) {
            0 ->
                arrayOf(
                    MatroskaExtractor(
                        SubtitleParser.Factory.a,
                        2
                    )
                )
            3 -> arrayOf(Mp4Extractor(SubtitleParser.Factory.a, 16))
            4 -> arrayOf(androidx.media3.extractor.ogg.e_2())
            6 -> arrayOf(androidx.media3.extractor.ts.a_2())
            7 -> arrayOf(androidx.media3.extractor.ts.c_2())
            8 -> arrayOf(AdtsExtractor())
            9 -> arrayOf(v_2())
            10 ->
                arrayOf(
                    TsExtractor(
                        1,
                        SubtitleParser.Factory.a
                    )
                )
            else -> arrayOf(WavExtractor())
        }
    }

    /**
     * Both sRGB branches work on the magnitude and restore the sign with copySign, so negative
     * inputs are mirrored rather than rejected; every other kind returns x unchanged.
     */
    override fun c(x: Double): Double {
        return when (kind) {
            12 -> {
                // sRGB encoding: linear to non-linear
                val absD = if (x < 0.0) -x else x
                // Below the threshold the curve is linear: encoding 0.002 gives 0.002 / 0.0774 ≈
                // 0.0258.
                val ret = if (absD >= 0.0031308049535603718) {
                    (Math.pow(absD, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                } else {
                    absD / 0.07739938080495357
                }
                Math.copySign(ret, x)
            }
            13 -> {
                // sRGB decoding: non-linear to linear
                val absD = if (x < 0.0) -x else x
                val ret = if (absD >= 0.04045) {
                    // Example: 0.5 becomes (0.9479 × 0.5 + 0.0521)^2.4 = 0.526^2.4 ≈ 0.214, while
                    // 0.02 takes the linear branch and becomes about 0.00155.
                    Math.pow(0.9478672985781991 * absD + 0.05213270142180095, 2.4)
                } else {
                    0.07739938080495357 * absD
                }
                Math.copySign(ret, x)
            }
            else -> x
        }
    }

    /**
     * Every branch does nothing when enabled is false, so this callback only acts on enabling.
     */
    override fun g(enabled: Boolean) {
        when (kind) {
            15 -> { // CrashReport
                if (enabled) {
                    // The lock keeps two concurrent enables from both seeing no instance and
                    // installing two handlers; the new handler receives the previous default
                    // handler, and a second enable only logs a warning.
                    synchronized(CrashHandler.lock) {
                        if (B_2.b()) {
                            CrashHandler.Reporter.sendCrashReports()
                        }
                        val instance = CrashHandler.instance
                        if (instance != null) {
                            Log.w(CrashHandler.TAG, "Already enabled!")
                        } else {
                            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                            CrashHandler.instance = CrashHandler(previousHandler)
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                        }
                    }
                    if (q_2.c(o_2.CrashShield)) {
                        CrashLogger.enabled = true
                        if (B_2.b() && !N_2.z()) {
                            val reportDir = CrashReportStore.reportDir()
                            // A missing directory and a null result from listFiles both give an
                            // empty array, so no requests are built.
                            val files: Array<File> =
                                if (reportDir == null) emptyArray() else reportDir.listFiles(CrashFileFilter(4)) ?: emptyArray()
                            val requests = ArrayList<GraphRequest>()
                            for (file in files) {
                                val data = InstrumentData(file)
                                // Invalid files are skipped, and each valid one becomes one
                                // request to the instruments path, carrying the report text under
                                // crash_shield with its own callback.
                                if (data.isValid()) {
                                    val params = JSONObject()
                                    try {
                                        params.put("crash_shield", data.toString())
                                        val path = String.format("%s/instruments", m_2.b())
                                        requests.add(GraphRequest.h(null, path, params, CrashReportCallback(data, 0)))
                                    } catch (e: JSONException) {
                                        // Reports that cannot be serialized are skipped
                                    }
                                }
                            }
                            // The batch is built and handed to the executor only when at least one
                            // report qualified.
                            if (requests.isNotEmpty()) {
                                val batch = GraphRequestBatch(requests)
                                N_2.H(batch)
                                p_2(batch).executeOnExecutor(m_2.c())
                            }
                        }
                        // CrashGuard is switched on only inside the CrashShield check, after the
                        // upload step.
                        CrashGuard.enabled = true
                    }
                    q_2.c(o_2.ThreadCheck)
                }
            }
            16 -> { // ErrorReport
                if (enabled) {
                    if (B_2.b() && !N_2.z()) {
                        val crashDir = CrashReportStore.reportDir()
                        val files: Array<File> =
                            if (crashDir == null) emptyArray() else crashDir.listFiles(CrashFileFilter(8)) ?: emptyArray()
                        val validReports = ArrayList<ErrorReport>()
                        for (file in files) {
                            val report = ErrorReport(file)
                            // Reports missing either the message or the timestamp are left out of
                            // both the upload and the callback list.
                            if (report.errorMessage != null && report.timestamp != null) {
                                validReports.add(report)
                            }
                        }
                        // Sorting happens before the cap below, so this order decides which
                        // reports are sent.
                        validReports.sortWith(CrashReportComparator(25))
                        val errorReports = JSONArray()
                        for (i in validReports.indices) {
                            // At most 1000 reports go into the JSON array: with 1500 valid reports
                            // only indices 0 to 999 are sent, while the callback still receives
                            // all 1500.
                            if (i >= 1000) break
                            errorReports.put(validReports[i])
                        }
                        // This call is also reached when no report is valid, and then it sends an
                        // empty array.
                        CrashReportStore.sendReports(
                            "error_reports",
                            errorReports,
                            CrashReportCallback(validReports, 2)
                        )
                    }
                }
            }
            17 -> { // AnrReport
                if (enabled) {
                    synchronized(AnrReportSender::class.java) {
                        // If CrashGuard marks AnrReportSender as crashing, the whole branch is
                        // skipped, and failures inside it are passed back to CrashGuard under the
                        // same class.
                        if (!CrashGuard.isCrashing(AnrReportSender::class.java)) {
                            try {
                                // getAndSet makes start-up one-shot: only the first enable sends
                                // stored reports and schedules the watchdog, and later enables
                                // find true and do nothing.
                                if (!AnrReportSender.enabled.getAndSet(true)) {
                                    if (B_2.b()) {
                                        AnrReportSender.sendAnrReports()
                                    }
                                    if (!CrashGuard.isCrashing(AnrWatchdog::class.java)) {
                                        try {
                                            // The check runs immediately and then every 500 ms; a
                                            // scheduling failure is reported under AnrWatchdog,
                                            // and the enabled flag stays set.
                                            AnrWatchdog.scheduler.scheduleAtFixedRate(
                                                AnrWatchdog.checkTask,
                                                0L,
                                                500,
                                                TimeUnit.MILLISECONDS
                                            )
                                        } catch (t: Throwable) {
                                            CrashGuard.handleThrowable(AnrWatchdog::class.java, t)
                                        }
                                    }
                                }
                            } catch (t: Throwable) {
                                CrashGuard.handleThrowable(AnrReportSender::class.java, t)
                            }
                        }
                    }
                }
            }
            19 -> {
                if (enabled && B_2.b()) {
                    // Pairs each report feature with a new instance whose kind selects the
                    // matching branch above.
                    q_2.a(
                        c_2(15),
                        o_2.CrashReport
                    )
                    q_2.a(
                        c_2(16),
                        o_2.ErrorReport
                    )
                    q_2.a(
                        c_2(17),
                        o_2.AnrReport
                    )
                }
            }
            20 -> {
                if (enabled) {
                    if (!CrashGuard.isCrashing(QualifierFactory::class.java)) {
                        try {
                            // Each enable adds another SessionCallback, because nothing here
                            // checks for one that is already present.
                            w_2.c.add(SessionCallback())
                            w_2.d()
                        } catch (t: Throwable) {
                            CrashGuard.handleThrowable(QualifierFactory::class.java, t)
                        }
                    }
                }
            }
            21 -> {
                if (enabled) {
                    // Kinds 21, 22 and every other kind each set one of three separate flags, and
                    // setting a flag again changes nothing.
                    m_2.m = true
                }
            }
            22 -> {
                if (enabled) {
                    m_2.n = true
                }
            }
            else -> {
                if (enabled) {
                    m_2.o = true
                }
            }
        }
    }

    /**
     * kind is not read here, so every instance filters frames the same way.
     */
    override fun f(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        // Accepts COMM and MLLT frames; version 2 frame ids have only three characters
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2) ||
            id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
    }

    override fun apply(obj: Any?): Any {
        return when (kind) {
            2 -> {
                // Kind 2 returns the Track unchanged and only enforces the cast.
                val track = obj as Track
                track
            }
            else -> {
                val c = obj as androidx.media3.extractor.text.c_2
                // An unset time maps to 0, so callers never receive C.TIME_UNSET; an object of any
                // other type throws ClassCastException.
                val timeUs = if (c.b == C.TIME_UNSET) 0L else c.b
                timeUs
            }
        }
    }

    override fun test(obj: Any?): Boolean {
        return when (kind) {
            24 -> {
                val episode = obj as ScheduleEpisode
                // True only for episodes that start strictly after now, so one starting in the
                // current millisecond fails.
                episode.from.time > TimeProxy.currentTimeMillis()
            }
            26 -> {
                (obj as Optional<*>).isPresent
            }
            27 -> {
                val link = obj as LegalLinkDTO
                // An exact, case-sensitive title comparison.
                link.getTitle().equals("Terms Of Use")
            }
            else -> {
                val streamType = obj as StreamType
                // Any other kind treats the object as a StreamType and accepts only LIVE.
                streamType == StreamType.LIVE
            }
        }
    }

    override fun onRefresh() {
        // kind is ignored here, so every instance triggers the same shared refresh.
        RefreshPageObservable.a.triggerRefresh()
    }

    override fun onVoteDownAnimationEnd() {
        // Nothing to do when the down-vote animation ends
    }
}
