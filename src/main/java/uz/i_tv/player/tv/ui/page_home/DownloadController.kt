/*
 * Downloads an update APK with the system DownloadManager into the app's external downloads
 * folder, then opens the package installer when that download finishes. startUpdate either sends
 * the user to the settings screen that allows installs from this app, or deletes any old file,
 * registers a completion receiver through showInstallOption and enqueues the request. The receiver
 * matches each broadcast against downloadId and checks the status with isDownloadSuccessful. It
 * then starts an install intent that uses a FileProvider content URI on Android N and later, and
 * the plain file URI before that.
 */
package uz.i_tv.player.tv.ui.page_home

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import uz.i_tv.player.domain.R

class DownloadController(private val context: Context, private val url: String)   {

    /**
     * Set by each install-capable call to startUpdate and stays null until then; the fixed file
     * name means every update reuses the same file.
     */
    private var downloadPath: String? = null

    /**
     * Holds the id returned by enqueue; it stays -1 until a download is queued, and the receiver
     * ignores any completion whose id differs.
     */
    private var downloadId: Long = -1L

    /**
     * The receiver still waiting for its download; it is cleared once it handles that download, so
     * showInstallOption unregisters only one that is still pending.
     */
    private var completeReceiver: BroadcastReceiver? = null

    fun startUpdate(canInstall: Boolean) {
        if(canInstall) {
            downloadPath = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/itv_update.apk"
            downloadPath?.let { path->
                val destination = Uri.parse("file://$path")
                // A leftover APK from an earlier run is removed before the new download writes to
                // the same destination.
                File(path).apply { if (exists()) delete() }
                val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(Uri.parse(url)).apply {
                    setMimeType("application/vnd.android.package-archive")
                    setTitle(context.getString(R.string.update_download))
                    setDescription(context.getString(R.string.update_is_available))
                    setDestinationUri(destination)
                }
                // The receiver is registered before enqueue so a fast completion is not missed; it
                // reads downloadId only when a broadcast arrives, after enqueue has set it.
                showInstallOption(path, destination)
                downloadId = downloadManager.enqueue(request)

                Toast.makeText(context, context.getString(R.string.update_is_download), Toast.LENGTH_LONG).show()
            }

        } else {
            // The context must be an Activity here, otherwise the cast throws ClassCastException;
            // the result comes back with request code 1.
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${context.packageName}"))
            (context as Activity).startActivityForResult(intent, 1)
        }
    }

    // Opens the package installer once the download has finished.
    private fun showInstallOption(path: String, uri: Uri) {
        val onComplete: BroadcastReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                // Broadcasts with no id or for other downloads return early and leave the receiver
                // registered.
                if (id == -1L || id != downloadId) return
                // Clearing the field stops a later showInstallOption from unregistering this
                // receiver again, since every path below unregisters it itself.
                completeReceiver = null
                // A failed or missing download only unregisters; no install is attempted.
                if (!isDownloadSuccessful(context, id)) {
                    context.unregisterReceiver(this)
                    return
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val contentUri = FileProvider.getUriForFile(context, "uz.i_tv.player.tv.provider", File(path))
                    val install = Intent(Intent.ACTION_VIEW).apply {
                        // Plain assignment replaces any flags, then the added flags stack on it;
                        // the read grant lets the installer open the content URI.
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                        data = contentUri
                    }
                    context.startActivity(install)
                    context.unregisterReceiver(this)

                } else {
                    val install = Intent(Intent.ACTION_VIEW).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        setDataAndType(uri, "application/vnd.android.package-archive")
                    }
                    context.startActivity(install)
                    context.unregisterReceiver(this)
                }
            }
        }
        // Any receiver still pending from an earlier call is unregistered, so one controller keeps
        // at most one active.
        completeReceiver?.let { context.unregisterReceiver(it) }
        completeReceiver = onComplete
        context.registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED)
    }

    /**
     * Returns true only when the query returns a row that has a status column whose value is
     * STATUS_SUCCESSFUL; a null cursor or empty result gives false, and use closes the cursor.
     */
    private fun isDownloadSuccessful(context: Context, id: Long): Boolean {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                return index >= 0 && cursor.getInt(index) == DownloadManager.STATUS_SUCCESSFUL
            }
        }
        return false
    }

    companion object
}
