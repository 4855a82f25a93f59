/*
 * Draws a compact pill with a 32 dp waveform on the left and the duration text on its right, over
 * a drawable background with theme offsets as padding. Both children are created and added during
 * construction, waveform first. Measuring ignores the parent's constraints. The text is sized
 * freely, and its height then fixes the waveform's height and the pill's height. Callers set the
 * content through setDuration, setTextSize and setWaveform.
 */
package ru.gardetra.sbis.design.audio_player_view.view.preview.children

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import ru.gardetra.sbis.communication_decl.communicator.media.waveform.WaveformUtils
import ru.gardetra.sbis.design.audio_player_view.R
import ru.gardetra.sbis.design.audio_player_view.view.player.children.WaveformView
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom

/**
 * Width of the waveform in dp, converted with dp() when measuring.
 */
private const val WAVEFORM_WIDTH = 32

private const val MINUTE_TO_SECONDS = 60

/**
 * Minutes unpadded, seconds zero-padded to two digits, e.g. 2 and 5 give "2:05".
 */
private const val DURATION_FORMAT = "%d:%02d"

/** Плеер. Вью с аудио волной и длительностью устанавливаемыми вручную. */
internal class WaveformWithDuration constructor(
    context: Context
) : ViewGroup(context) {

    /**
     * The waveform is not clickable, and its vertical padding is removed so that its exact height
     * matches the text.
     */
    private val waveformView: WaveformView = WaveformView(context).apply {
        isClickable = false
        setPadding(paddingLeft, 0, paddingRight, 0)
        addView(this)
    }
    /**
     * The start padding of X2S keeps a gap between the waveform's right edge and the text.
     */
    private val duration = SbisTextView(context) {
        paint.color = TextColor.LABEL.getValue(context)
        paint.textSize = FontSize.XS.getScaleOnDimenPx(context).toFloat()
        includeFontPadding = false
        isSingleLine = true
        gravity = Gravity.CENTER_VERTICAL
        setPadding(Offset.X2S.getDimenPx(context), paddingTop, paddingRight, paddingBottom)
        addView(this)
    }

    init {
        background = getDrawableFrom(R.drawable.design_audio_preview_waveform_duration_bg)
        setPadding(
            Offset.S.getDimenPx(context),
            Offset.X2S.getDimenPx(context),
            Offset.S.getDimenPx(context),
            Offset.X2S.getDimenPx(context)
        )
    }

    /**
     * The text is measured with no limits first, because its height drives the waveform's exact
     * height. The waveform is 32 dp wide. The total width is both widths plus the horizontal
     * padding, e.g. 32 dp + text + 2×S.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        duration.measure(
            MeasureSpecUtils.makeUnspecifiedSpec(),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
        waveformView.measure(
            MeasureSpecUtils.makeExactlySpec(dp(WAVEFORM_WIDTH)),
            MeasureSpecUtils.makeExactlySpec(duration.measuredHeight)
        )

        setMeasuredDimension(
            waveformView.measuredWidth + duration.measuredWidth + paddingStart + paddingEnd,
            duration.measuredHeight + paddingTop + paddingBottom)
    }

    /**
     * The children sit side by side from the padded top-left corner, with the text starting where
     * the waveform ends.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        waveformView.layout(paddingStart, paddingTop)
        duration.layout(waveformView.right, paddingTop)
    }

    /** @SelfDocumented */
    fun setDuration(durationSeconds: Int) {
        // Minutes are not capped at 59: 125 s gives "2:05" and 3600 s gives "60:00".
        val minutes = durationSeconds / MINUTE_TO_SECONDS
        val finishSeconds = durationSeconds % MINUTE_TO_SECONDS
        val timeMask = DURATION_FORMAT.format(minutes, finishSeconds)
        duration.text = timeMask
    }

    /** @SelfDocumented */
    fun setTextSize(textSize: Float) {
        // The size is taken in raw pixels, not sp, so callers pass an already scaled value.
        duration.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /** @SelfDocumented */
    fun setWaveform(waveform: ByteArray?) {
        // A null waveform is replaced by WaveformUtils' empty waveform instead of being passed to
        // the view.
        waveformView.setWaveform(waveform ?: WaveformUtils.getEmptyWaveform())
    }
}
