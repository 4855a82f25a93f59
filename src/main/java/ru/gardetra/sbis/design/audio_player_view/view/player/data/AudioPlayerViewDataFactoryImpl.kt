/*
 * Builds AudioPlayerViewData for the audio player view through three overloads that feed into one
 * another. The file-info overload chooses where the audio comes from, tags that source with the
 * given uuid as an AudioSource, and hands it on with the JSON. The JSON overload reads the
 * duration and waveform from that JSON. The last overload only packs the source, seconds and
 * waveform bytes into the data object.
 */
package ru.gardetra.sbis.design.audio_player_view.view.player.data

import android.net.Uri
import java.util.UUID
import org.json.JSONObject
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaPlayerFileInfo
import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.communication_decl.communicator.media.getDuration
import ru.gardetra.sbis.communication_decl.communicator.media.waveform.WaveformUtils
import ru.gardetra.sbis.design.audio_player_view.view.player.contact.AudioPlayerViewDataFactory
import ru.gardetra.sbis.design.media_player.utils.canonicalUri

/** Реализация фабрики данных для [AudioPlayerView]. */
internal object AudioPlayerViewDataFactoryImpl : AudioPlayerViewDataFactory {
    /**
     * Turns the file's local path into a canonical URI string; a null result sends the caller to
     * the disk-based source.
     */
    private fun MediaPlayerFileInfo.canonicalLocalUri(): String? {
        return localPath.canonicalUri()
    }

    override fun createAudioPlayerViewData(
        uuid: UUID,
        fileInfo: MediaPlayerFileInfo,
        jsonObject: JSONObject
    ): AudioPlayerViewData {
        // A usable local URI wins; only when canonicalLocalUri gives null does the source fall
        // back to DiskData keyed by the file's attachId.
        val source = fileInfo.canonicalLocalUri()?.let { uri ->
            SourceData.UriData(url = Uri.parse(uri))
        } ?: SourceData.DiskData(fileInfo.attachId)
        val audioSource = MediaSource.AudioSource(source, uuid)

        return createAudioPlayerViewData(audioSource, jsonObject)
    }

    override fun createAudioPlayerViewData(source: MediaSource.AudioSource, jsonObject: JSONObject): AudioPlayerViewData {
        // Duration and waveform both come from the same JSON object, so the seconds shown and the
        // bars drawn stay consistent for one attachment.
        return createAudioPlayerViewData(
            source = source,
            durationSeconds = jsonObject.getDuration(),
            waveform = WaveformUtils.getWaveform(jsonObject)
        )
    }

    override fun createAudioPlayerViewData(source: MediaSource.AudioSource, durationSeconds: Int, waveform: ByteArray): AudioPlayerViewData {
        return AudioPlayerViewData(
            source = source,
            durationSeconds = durationSeconds,
            waveformBytes = waveform
        )
    }
}
