/*
 * Puts a download in the Android DownloadManager queue. The file goes to the public Downloads
 * directory, a notification is shown when it completes, and the request carries the WebView's
 * cookies for the URL. An IllegalArgumentException while building or queueing the request opens
 * the system settings page of the downloads provider package. The result is true when that page
 * opens and false when it cannot. Any other exception is logged and returns false, so a composite
 * chain moves on.
 */
package ru.gardetra.sbis.design.webview.file

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.webkit.CookieManager

import timber.log.Timber

/**
 * Обрабатывает запрос на скачивание файла с помощью системного механизма скачиваний:
 * [DownloadManager]
 * 
 * @param logger логгер
 */
class DownloadRequestSystemHandler(
    private val logger: Timber.Tree
) : DownloadRequestHandler {

    override fun downloadFile(host: View, request: DownloadRequest): Boolean {
        // The safe cast gives null both when the service is missing and when it has another type.
        // Either way this handler steps aside.
        val downloadService = host.context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        if (downloadService == null) {
            logger.e("DownloadService not found on the device, system handler will skip downloading the file")
            return false
        }

        try {
            val downloadRequest = DownloadManager.Request(Uri.parse(request.url))
                .apply {
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    allowScanningByMediaScanner()
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, request.fileName)
                    // The cookie header repeats the WebView's cookie state for this URL. This lets
                    // the download run with the same session as the page.
                    addRequestHeader("cookie", CookieManager.getInstance().getCookie(request.url))
                }
            downloadService.enqueue(downloadRequest)
        } catch (ex: IllegalArgumentException) {
            // If the settings page opens, execution falls through to return true. The request then
            // counts as handled even though nothing was queued.
            val isSettingsOpened = openAppSettings(host.context)

            // Если настройки открыть не удалось, ничего не делаем
            if (!isSettingsOpened) return false
        } catch (ex: Exception) {
            logger.e(ex, "Failed to enqueue a download file in Webview")
            return false
        }

        // Reached after a successful enqueue, or after an IllegalArgumentException that opened
        // settings.
        return true
    }

    private fun openAppSettings(context: Context): Boolean {
        return try {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // The package URI selects the details page of the downloads provider app, not of
                // this app.
                data = Uri.parse("package:$PACKAGE_NAME_DOWNLOAD_MANAGER")
                // FLAG_ACTIVITY_NEW_TASK is needed because the context comes from a View and is
                // not guaranteed to be an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
            true
        } catch (ex: ActivityNotFoundException) {
            logger.w(ex)
            false
        }
    }
}

/**
 * Package name of the system downloads provider, used to address its settings page.
 */
private const val PACKAGE_NAME_DOWNLOAD_MANAGER = "com.android.providers.downloads"
