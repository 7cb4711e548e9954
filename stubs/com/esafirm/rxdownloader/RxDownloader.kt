// Stand-in for RxDownloader (com.esafirm.rxdownloader), not served by the registry: a download by
// the system DownloadManager, as an Observable.
package com.esafirm.rxdownloader

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import io.reactivex.Observable

class RxDownloader(context: Context) {

    private val context = context.applicationContext
    private val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /**
     * Downloads [url] to [fileName] in the public Downloads dir. Emits the downloaded file's local
     * Uri and completes when the DownloadManager reports the download finished; errors when it
     * failed.
     */
    fun download(url: String, fileName: String, showCompletedNotification: Boolean): Observable<String> =
        Observable.create { emitter ->
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setNotificationVisibility(
                    if (showCompletedNotification) DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    else DownloadManager.Request.VISIBILITY_VISIBLE
                )
            MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))
                ?.let { request.setMimeType(it) }

            var downloadId = -1L
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != downloadId) return
                    downloadManager.query(DownloadManager.Query().setFilterById(downloadId)).use { cursor ->
                        if (!cursor.moveToFirst()) {
                            emitter.onError(IllegalStateException("Download of $url was cancelled"))
                            return
                        }
                        val status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            emitter.onNext(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI)))
                            emitter.onComplete()
                        } else {
                            val reason = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON))
                            emitter.onError(IllegalStateException("Download of $url failed (status $status, reason $reason)"))
                        }
                    }
                }
            }
            ContextCompat.registerReceiver(
                context, receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED
            )
            emitter.setCancellable { context.unregisterReceiver(receiver) }
            downloadId = downloadManager.enqueue(request)
        }
}
