/*
 * Handles the upload response for crash reports and deletes the given report files only when the
 * response has no error and its JSON says success is true. Code 0 uses the ANR path, which first
 * checks CrashGuard and passes non-JSON Throwables to it, while other codes use the plain path.
 */
package app.reports

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import crashdata.CrashReportSender
import org.json.JSONException
import safety.CrashGuard
import storage.CrashReportStore

class ReportUploadCallback(
    private val reports: List<CrashReportSender>, private val type: Int) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        when (type) {
            0 -> anr(response, reports)
            else -> exception(response, reports)
        }
    }

    private fun exception(response: GraphResponse, reportFiles: List<CrashReportSender>) {
        try {
            // A missing JSON body, or success set to false, leaves the files on disk. A success
            // key that is absent or not a boolean throws JSONException, which is swallowed.
            val success = response.jsonObject != null && response.jsonObject?.getBoolean("success") ?: false
            val error = response.error
            if (error != null || !success) return

            for (file in reportFiles) CrashReportStore.deleteReport(file.file)
        } catch (e: JSONException) {
        }
    }

    private fun anr(response: GraphResponse, reportFiles: List<CrashReportSender>) {
        if (CrashGuard.isCrashing(AnrReportSender::class.java)) {
            return
        }
        try {
            val success = (response.jsonObject?.getBoolean("success") ?: false)
            val error = response.error
            if (null == error && success) {
                for (file in reportFiles) {
                    CrashReportStore.deleteReport(file.file)
                }
            }
        } catch (e: JSONException) {
        }/* no op */
        catch (outOfMemoryError: Throwable) {
            CrashGuard.handleThrowable(AnrReportSender::class.java, outOfMemoryError)
        }
    }
}
