/*
 * Shows a voice message as a vertical stack: the waveform with its duration on top, and the
 * transcription text below. setData copies the waveform and duration into the child views and
 * decides whether the text appears.
 */
package ru.gardetra.sbis.design.audio_player_view.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.gardetra.sbis.design.audio_player_view.view.message.data.AudioMessageViewData
import ru.gardetra.sbis.design.audio_player_view.view.preview.children.WaveformWithDuration

/**
 * Голосовое сообщение: осциллограмма с длительностью и распознанный текст (если он включён).
 */
class AudioMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val waveformView = WaveformWithDuration(context)
    private val transcriptionView = TextView(context)

    /** Показанные данные. */
    var data: AudioMessageViewData? = null
        /**
         * Callers can read the data but change it only through setData.
         */
        private set

    init {
        orientation = VERTICAL
        // The order of addView calls puts the waveform above the text.
        addView(waveformView)
        addView(transcriptionView)
    }

    /** Показать голосовое сообщение [data]. */
    fun setData(data: AudioMessageViewData) {
        this.data = data
        waveformView.setWaveform(data.waveform)
        waveformView.setDuration(data.durationSeconds)
        // A disabled transcription becomes null, so the text view is hidden even when text exists.
        // If transcription is enabled but the text is "" or null, the view is hidden as well.
        val transcription = data.transcription.takeIf { data.isTranscriptionEnabled }
        transcriptionView.text = transcription
        transcriptionView.visibility = if (transcription.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
