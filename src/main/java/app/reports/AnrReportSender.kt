/*
 * Gathers saved ANR report files, keeps those marked sendable, sorts them and posts at most five
 * as a JSON array under "anr_reports". It hands the full sorted list to a ReportUploadCallback
 * with code 0. CrashGuard is checked first and receives any Throwable that is thrown.
 */
package app.reports

import com.facebook.internal.N_2
import crashdata.CrashReportSender
import functions.CrashFileFilter
import functions.CrashReportComparator
import safety.CrashGuard
import storage.CrashReportStore
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray

object AnrReportSender {
    @JvmField
    val sending: AtomicBoolean = AtomicBoolean(false)

    @JvmStatic
    fun sendAnrReports() {
        if (CrashGuard.isCrashing(AnrReportSender::class.java)) {
            return
        }
        try {
            if (N_2.z()) {
                return
            }
            // A missing directory or a null file listing yields an empty list rather than an
            // error.
            val reportFiles: MutableList<CrashReportSender> =
                CrashReportStore.getReportDirectory()
                    ?.listFiles(CrashFileFilter(3))
                    ?.map { CrashReportSender(it) }
                    ?.filter { it.isSendable }
                    ?.toMutableList() ?: mutableListOf()
            reportFiles.sortWith(CrashReportComparator(23))

            // Only sending 5 at most at one time
            val validReportsCount: Int = minOf(reportFiles.size, 5)
            val reports = JSONArray()
            for (i in 0 until validReportsCount) {
                reports.put(reportFiles[i])
            }
            CrashReportStore.sendReports(
               "anr_reports", reports, ReportUploadCallback(reportFiles, 0))
        } catch (outOfMemoryError: Throwable) {
            CrashGuard.handleThrowable(AnrReportSender::class.java, outOfMemoryError)
        }
    }
}
