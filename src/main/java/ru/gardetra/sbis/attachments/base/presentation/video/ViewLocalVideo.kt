package ru.gardetra.sbis.attachments.base.presentation.video

import android.content.Context
import android.content.Intent
import android.net.Uri

import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer

/**
 * Открывает видео по [uri] в проигрывателе устройства.
 *
 * @param isMultiViewer открыто ли видео из слайдера с несколькими вложениями: тогда проигрыватель
 * открывается поверх слайдера, иначе в новой задаче.
 */
fun Context.viewLocalVideo(videoPlayer: VideoPlayer, uri: String, isMultiViewer: Boolean) {
    val parsed = Uri.parse(uri)
    val extension = parsed.lastPathSegment?.substringAfterLast('.', "")
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(parsed, if (videoPlayer.isSupportedFormat(extension)) "video/$extension" else "video/*")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    if (!isMultiViewer) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(Intent.createChooser(intent, null))
}
