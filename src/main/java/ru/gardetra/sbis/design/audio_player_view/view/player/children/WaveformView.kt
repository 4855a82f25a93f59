package ru.gardetra.sbis.design.audio_player_view.view.player.children

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/** Ширина столбика осциллограммы, dp. */
private const val BAR_WIDTH_DP = 2

/** Промежуток между столбиками, dp. */
private const val BAR_GAP_DP = 1

/**
 * Осциллограмма аудиосообщения: столбики высотой по значениям волны (0..127), сколько их помещается по ширине.
 */
class WaveformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = TextColor.LABEL.getValue(context)
        strokeCap = Paint.Cap.ROUND
    }
    private var waveform: ByteArray = ByteArray(0)

    /** Показать волну [waveform]. */
    fun setWaveform(waveform: ByteArray) {
        this.waveform = waveform
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val barWidth = dp(BAR_WIDTH_DP).toFloat()
        val step = barWidth + dp(BAR_GAP_DP)
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        val bars = (contentWidth / step).toInt()
        if (bars <= 0 || waveform.isEmpty() || contentHeight <= 0f) return
        paint.strokeWidth = barWidth
        val centerY = paddingTop + contentHeight / 2
        for (bar in 0 until bars) {
            // Столбик берёт значение из своей доли волны.
            val value = waveform[bar * waveform.size / bars].toInt().coerceAtLeast(0)
            val halfHeight = maxOf(barWidth, contentHeight * value / Byte.MAX_VALUE) / 2
            val x = paddingLeft + bar * step + barWidth / 2
            canvas.drawLine(x, centerY - halfHeight, x, centerY + halfHeight, paint)
        }
    }
}
