/*
 * Builds an audio message element from widget attributes. It reads the url, disk resource id,
 * duration, waveform, emotion and transcription fields, fills defaults for the missing ones, and
 * wraps them into view data from the injected factory. The element keeps the original tag and
 * attributes alongside that data and the environment's resources.
 */
package ru.gardetra.sbis.widget_player.widget.audio

import java.util.UUID

import ru.gardetra.sbis.communication_decl.communicator.media.data.MediaSource
import ru.gardetra.sbis.communication_decl.communicator.media.data.SourceData
import ru.gardetra.sbis.communication_decl.communicator.media.waveform.WaveformUtils
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageEmotion
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.resource.sbisDiskValue
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsFloat
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsInt
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsUri

/**
 * Фабрика создания элементов [AudioMessageElement].
 *
 * @property viewDataFactory - фабрика данных представлений
 */
internal class AudioMessageElementFactory(private val viewDataFactory: AudioMessageViewDataFactory) : WidgetElementFactory<AudioMessageElement> {

    /**
     * Создать элемент [AudioMessageElement].
     *
     * @param tag - тег
     * @param attributes - аттрибуты
     * @param environment - окружение
     */
    override fun create(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment): AudioMessageElement {
        val uri = attributes.getAsUri("url")
        // Without a disk resource id a random UUID is used, so each call gives a new id.
        val uuid = attributes.resource?.sbisDiskValue() ?: UUID.randomUUID()
        // The float is truncated toward zero, so 12.9 becomes 12, and a missing duration gives 0.
        val duration: Int = attributes.getAsFloat("duration")?.toInt() ?: 0
        // A missing spectrogram yields an empty waveform rather than null.
        val spectrogram = attributes["spectrogramBase64"]?.let { WaveformUtils.decodeWaveformString(it) }
                ?: WaveformUtils.getEmptyWaveform()
        // A missing emotion falls back to DEFAULT.
        val emotion = attributes.getAsInt("emotion")?.let { AudioMessageEmotion.getAudioMessageEmotion(it.toInt()) }
                ?: AudioMessageEmotion.DEFAULT
        // The recognized text and the recognized flag are passed through as read.
        val transcription = attributes["recognizedText"]
        val isTranscriptionEnabled = attributes.getAsBoolean("recognized")

        // The source pairs the url with the id chosen above.
        val data = viewDataFactory.createAudioMessageViewData(
                MediaSource.AudioSource(SourceData.UriData(uri), uuid),
                duration, spectrogram, emotion, transcription, isTranscriptionEnabled
        )
        return AudioMessageElement(tag, attributes, environment.resources, data)
    }

}
