/*
 * Records crashes and uploads saved crash reports. As the uncaught-exception handler it saves one
 * report when any throwable in the cause chain has a frame CrashReportStore counts as reportable,
 * then passes the original throwable on to the handler it replaced. sendCrashReports later loads
 * the saved files, keeps the valid ones, sorts them and uploads at most five, handing the full
 * sorted list to the upload callback.
 */
package crash

import com.facebook.internal.N_2
import crashreports.CrashReportSender
import crashreports.CrashReportType
import lambdas.CrashFileFilter
import lambdas.CrashReportComparator
import logging.CrashLogger
import org.json.JSONArray
import storage.CrashReportStore
import app.reports.ReportUploadCallback

class CrashHandler private constructor(private val previousHandler: Thread.UncaughtExceptionHandler?) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        var t: Throwable? = throwable
        // Walks the cause chain; it stops at the end of the chain or when a throwable is its own cause.
        // The first reportable stack frame triggers a single report.
        var maxProcessedThrowables: Throwable? = null
        outer@ while (t != null && t !== maxProcessedThrowables) {
            for (element in t.stackTrace) {
                if (CrashReportStore.isReportable(element)) {
                    CrashLogger.log(throwable)
                    CrashReportSender(throwable, CrashReportType.CrashReport).save()
                    break@outer
                }
            }
            maxProcessedThrowables = t
            t = t.cause
        }
        // Runs whether or not a report was saved, so the previous handler still receives the
        // crash; with none set, nothing more happens.
        previousHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        private val TAG = CrashHandler::class.java.canonicalName
        private var instance: CrashHandler? = null

        fun sendCrashReports() {
            if (N_2.z()) return
            val listCrashFromFile = CrashReportStore.getReportDirectory()
                    ?.listFiles(CrashFileFilter(2))
                    ?.map { CrashReportSender(it) }
                    ?: emptyList()
            val sortedCrashList = listCrashFromFile.filter { it.isValid() }
                    .sortedWith(CrashReportComparator(24))
            val crashToSend = JSONArray()
            // Keeps the first five in comparator order, or fewer when fewer files are valid.
            sortedCrashList.take(5).forEach {
                crashToSend.put(it)
            }
            CrashReportStore.sendReports("crash_reports", crashToSend, ReportUploadCallback(sortedCrashList, 1))
        }
    }
}
