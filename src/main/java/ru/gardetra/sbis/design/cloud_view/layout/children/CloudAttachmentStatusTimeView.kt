/*
 * Shows an optional status followed by a time on a semi-transparent background. onMeasure keeps
 * the width that LinearLayout computes but takes the height from the time view alone. onLayout
 * then pins the time to the end edge and places the status directly before it, centred on the
 * time. Setting statusData hides the status when its data is empty, and onLayout then gives it
 * zero width.
 */
package ru.gardetra.sbis.design.cloud_view.layout.children

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible

import ru.gardetra.sbis.design.cloud_view.R
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.theme.global_variables.Offset

import kotlin.math.roundToInt

/**
 * View подложки со временем в визитке вложения.
 *
 * @constructor Конструктор для создания view из кода.
 */
internal class CloudAttachmentStatusTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * View статуса.
     */
    val statusView = CloudStatusView(context, R.style.CloudViewAttachmentStatusStyle)

    /**
     * View времени.
     */
    val timeView = CloudDateTimeView(context, R.style.CloudViewAttachmentTimeStyle)

    init {
        addView(statusView)
        addView(timeView)
        statusView.id = R.id.cloud_view_status
        timeView.id = R.id.cloud_view_time
        background = AppCompatResources.getDrawable(
            context,
            R.drawable.cloud_view_attachment_time_bg
        )?.also {
            // 20% непрозрачности
            it.alpha = 51.0.roundToInt()
        }
        // Only the horizontal padding is replaced; the vertical padding from attributes or style
        // is kept.
        setPadding(
            Offset.X2S.getDimenPx(context),
            paddingTop,
            Offset.X2S.getDimenPx(context),
            paddingBottom
        )
    }

    /**
     * Статус вью статуса.
     */
    var statusData: CloudStatusView.CloudStatusData
        get() = statusView.data
        set(value) {
            statusView.data = value
            statusView.isVisible = !value.isEmpty
        }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // onMeasure makes the height exactly the padding plus the time height, so the centring
        // term is zero and the time sits at paddingTop.
        timeView.layout(
            measuredWidth - paddingEnd - timeView.measuredWidth,
            paddingTop + (measuredHeight - paddingTop - paddingBottom - timeView.measuredHeight) / 2
        )
        val statusWidth = if (statusView.visibility != View.GONE) statusView.measuredWidth else 0
        // Centres the status vertically on the time: a status 24 px high beside a 20 px time
        // starts 2 px above the time's top.
        statusView.layout(
            timeView.left - statusWidth,
            timeView.top - (statusView.measuredHeight - timeView.measuredHeight) / 2
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val contentWidth = measuredWidth
        val contentHeight =
            paddingTop + paddingBottom + timeView.measuredHeight
        // The height ignores the status view, so a status taller than the time is not counted in
        // it.
        setMeasuredDimension(contentWidth, contentHeight)
    }
}
