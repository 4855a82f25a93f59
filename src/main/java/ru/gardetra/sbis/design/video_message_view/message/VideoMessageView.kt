package ru.gardetra.sbis.design.video_message_view.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.video_message_view.message.data.VideoMessageViewData

// Длительность анимации разворачивания и сворачивания
private const val EXPAND_COLLAPSE_DURATION = 250L

// Минимальная ширина для горизонтального отображения вью распознавания
private const val MIN_HORIZONTAL_RECOGNIZE_VIEW_WIDTH_DP = 500

// Задержка отрисовки первого кадра
private const val FIRST_FRAME_RENDER_DELAY_MS = 50L

/**
 * Видеосообщение: распознанный текст видео (само видео здесь не воспроизводится).
 */
class VideoMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val recognizedTextView = TextView(context)

    /** Показанные данные. */
    var data: VideoMessageViewData? = null
        private set

    init {
        addView(recognizedTextView)
    }

    /** Показать видеосообщение [data]. */
    fun setData(data: VideoMessageViewData) {
        this.data = data
        recognizedTextView.text = data.markup
        recognizedTextView.visibility = if (data.markup.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Высота тени распознанного текста. */
    fun setRecognizeElevation(elevation: SbisDimen) {
        recognizedTextView.elevation = elevation.getDimen(context)
    }
}
