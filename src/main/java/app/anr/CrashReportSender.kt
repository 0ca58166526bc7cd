/*
 * Uploads stored ANR reports and then starts AnrMonitor, once per process. start guards with a
 * synchronized flag and, if the SDK is already initialized, calls sendAnrReports. That method
 * loads the report files, keeps the valid ones, sorts them and sends at most five in one batch.
 * The upload callback deletes the sent reports only when the server confirms success, so a failed
 * upload leaves them on disk for a later run.
 */
package app.anr

import com.facebook.internal.instrument.InstrumentData
import j5.ReportConfig
import java.io.File
import l5.AnrReportUtils
import o5.InternalErrorHandler
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import t4.GraphResponse
import t4.SdkContext

/**
 * 在 SDK 初始化完成后尝试发送持久化的 ANR 报告，并启动 ANR 监测。
 *
 * 该实现会读取本地缓存的 ANR 报告文件并批量上传至服务端，
 * 最多发送 5 份报告，成功上传后会清理对应的报告。
 */
object CrashReportSender {
    /**
     * Set by the first start call that gets past the disabled check; later calls return without
     * sending or scheduling again.
     */
    private val hasStarted = AtomicBoolean(false)

    /**
     * 启动 ANR 上报流程。
     *
     * 会加锁确保只启动一次，若 SDK 已初始化则立即扫描并发送记录，然后持续监控新的 ANR。
     */
    @JvmStatic
    @Synchronized
    fun start() {
        if (InternalErrorHandler.isDisabled(CrashReportSender::class.java)) {
            return
        }
        try {
            if (hasStarted.getAndSet(true)) {
                return
            }

            // The monitor starts even when the SDK is not initialized; only the upload of stored
            // reports is skipped.
            if (SdkContext.isInitialized()) {
                sendAnrReports()
            }

            AnrMonitor.start()
        } catch (e: Throwable) {
            InternalErrorHandler.handleError(e, CrashReportSender::class.java)
        }
    }

    /**
     * 扫描磁盘上的 ANR 文件并向后端提交，最多发送 5 条。
     *
     * 成功上传后调用 [InstrumentData.clear] 清理本地报告；失败则保留原始报告。
     */
    @JvmStatic
    fun sendAnrReports() {
        if (InternalErrorHandler.isDisabled(CrashReportSender::class.java)) {
            return
        }
        try {
            if (ReportConfig.isDisabled()) {
                return
            }

            val reportFiles: Array<File> = AnrReportUtils.listReportFiles()
            val results =
                reportFiles.mapTo(mutableListOf()) {
                    InstrumentData.Builder.load(it)
                }

            // Sorted by InstrumentData's own ordering, and the first five after sorting are sent;
            // for example, eight valid reports send indexes 0 to 4 and keep the other three on
            // disk.
            val validReports =
                results
                    .filterTo(mutableListOf()) {
                        it.isValid()
                    }.sortedWith { lhs, rhs ->
                        compareReports(lhs, rhs)
                    }

            val reportsToSend = JSONArray()
            var reportCount = validReports.size
            if (reportCount > 5) {
                reportCount = 5
            }
            for (i in 0 until reportCount) {
                reportsToSend.put(validReports[i])
            }
            // Kept alongside the JSON array so the callback clears exactly the reports that were
            // sent. With no files, the array is empty and is still handed to sendReports.
            val list = validReports.take(reportCount)

            AnrReportUtils.sendReports("anr_reports", reportsToSend) { graphResponse: GraphResponse? ->
                handleUploadResponse(list, graphResponse)
            }
        } catch (e: Throwable) {
            InternalErrorHandler.handleError(e, CrashReportSender::class.java)
        }
    }

    /**
     * 比较两份 ANR 报告记录，用于排序。
     */
    private fun compareReports(lhs: InstrumentData?, rhs: InstrumentData?): Int {
        if (InternalErrorHandler.isDisabled(CrashReportSender::class.java)) {
            return 0
        }
        try {
            // A null element throws here; the error is reported and the pair is treated as equal.
            return lhs!!.compareTo(rhs!!)
        } catch (e: Throwable) {
            InternalErrorHandler.handleError(e, CrashReportSender::class.java)
        }
        return 0
    }

    /**
     * 处理上传响应并清理本地报告。
     *
     * 在成功确认上传后调用 [InstrumentData.clear] 移除本地缓存；解析异常将被忽略。
     */
    private fun handleUploadResponse(
        sentReports: List<InstrumentData>,
        response: GraphResponse?
    ) {
        if (InternalErrorHandler.isDisabled(CrashReportSender::class.java)) {
            return
        }
        try {
            try {
                // A null response throws here and goes to the outer handler. A missing or
                // non-boolean success field raises JSONException, which is swallowed, so nothing
                // is cleared.
                if (response!!.error == null) {
                    val isValidated = response.jsonObject?.getBoolean("success") == true

                    // 只在上传成功验证后，才执行删除操作
                    if (isValidated) {
                        for (report in sentReports) {
                            report.clear()
                        }
                    }
                }
            } catch (_: JSONException) {
            }
        } catch (e: Throwable) {
            InternalErrorHandler.handleError(e, CrashReportSender::class.java)
        }
    }
}
