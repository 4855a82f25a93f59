/*
 * Says whether a file extension names a supported video format: leading dots are stripped and the
 * case lowered, so ".MP4" matches and null does not.
 */
package ru.gardetra.sbis.attachments.video_player.contract

import ru.gardetra.sbis.toolbox_decl.media.VideoPlayer

/**
 * Проигрыватель видео вложений: знает форматы, которые воспроизводит платформа.
 */
internal class MediaFeatureImpl : VideoPlayer {

    override fun isSupportedFormat(fileExtension: String?): Boolean =
        fileExtension?.trimStart('.')?.lowercase() in SUPPORTED_FORMATS

    private companion object {
        val SUPPORTED_FORMATS = setOf("mp4", "m4v", "3gp", "3gpp", "webm", "mkv", "ts", "mov")
    }
}
