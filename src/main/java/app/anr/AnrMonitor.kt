/*
 * Polls every 500 ms for processes in an error state and saves an ANR record when an entry with
 * this app's uid is NOT_RESPONDING and the main thread is blocked. start schedules monitorRunnable
 * on one background thread, and each run passes the ActivityManager to checkProcessErrors. The
 * last saved stack text is kept in shared state so one hang is saved only once across polls.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.InstrumentData
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import l5.AnrReportUtils
import o5.InternalErrorHandler
import t4.SdkContext

/**
 * 通过轮询系统 ActivityManager 检测并上报当前进程的 ANR 事件。
 *
 * 仅在检测到当前进程出现 ANR 且主线程处于阻塞状态时上报，并缓存最后一次堆栈避免重复发送。
 */
object AnrMonitor {
    private val uid = Process.myUid()
    private val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    /**
     * Holds the last stack text that was saved; a new record is written only when the captured
     * stack differs from it.
     */
    private var lastProcessName: String? = ""

    private val monitorRunnable = Runnable {
        if (InternalErrorHandler.isDisabled(AnrMonitor::class.java)) return@Runnable
        // Exceptions are dropped and other throwables go to the handler, so nothing escapes; this
        // matters because a fixed-delay task that throws is never run again.
        try {
            val am =
                SdkContext.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            checkProcessErrors(am)
        } catch (e: Exception) {
            // ignore
        } catch (e: Throwable) {
            InternalErrorHandler.handleError(e, AnrMonitor::class.java)
        }
    }

    @JvmStatic
    fun checkProcessErrors(am: ActivityManager?) {
        if (InternalErrorHandler.isDisabled(AnrMonitor::class.java)) return
        try {
            if (am == null) return

            // Null is returned when no process is in an error state, which is the usual case.
            val processError = am.processesInErrorState ?: return

            for (process in processError) {
                if (process.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                    continue
                }
                if (process.uid != uid) {
                    continue
                }
                // The stack comes from this process's main thread even when the matched entry
                // belongs to another process running under the same uid.
                val mainThread = Looper.getMainLooper().thread
                val stackInfo = AnrReportUtils.stackTraceOf(mainThread)
                if (stackInfo != lastProcessName && AnrReportUtils.isBlocked(mainThread)) {
                    lastProcessName = stackInfo
                    InstrumentData.Builder.build(process.shortMsg, stackInfo).save()
                }
            }
        } catch (e: Throwable) {
            InternalErrorHandler.handleError(e, AnrMonitor::class.java)
        }
    }

    /**
     * 启动针对当前进程的 ANR 监测，每 500 毫秒轮询一次。
     */
    @JvmStatic
    fun start() {
        if (InternalErrorHandler.isDisabled(AnrMonitor::class.java)) return
        try {
            scheduler.scheduleWithFixedDelay(monitorRunnable, 0, 500, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            InternalErrorHandler.handleError(e, AnrMonitor::class.java)
        }
    }

}
