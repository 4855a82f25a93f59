package ru.gardetra.sbis.design.cloud_view.layout

import android.view.ViewGroup

import ru.gardetra.sbis.design.cloud_view.R

/**
 * Лейаут для распределенного облака чата.
 *
 * @see CloudViewLayout
 *
 * @property minCloudMarginEnd Минимальный отступ от конца экрана. см. [CloudViewLayout.minCloudMarginEnd].
 * @property observeOnChildThreadWidth Следить или нет за изменениями размера розовой подложки. см. [CloudViewLayout.observeOnChildThreadWidth].
 * @property minCloudMarginStart Минимальный отступ от начала экрана. см. [CloudViewLayout.minCloudMarginStart].
 *
 * @constructor
 *
 * @param parent родительская вью
 */
internal class CloudViewOutcomeLayout(
    parent: ViewGroup
) : CloudViewLayout(
    parent = parent,
    isOutcome = true,
    cellStyle = R.style.OutcomeCloudViewCellStyle,
    titleStyle = R.style.OutcomeCloudViewTitleStyle,
    statusStyle = R.style.OutcomeCloudViewStatusStyle,
    timeStyle = R.style.OutcomeCloudViewTimeStyle,
    dateStyle = R.style.OutcomeCloudViewDateStyle
) {

    /**
     * Outgoing clouds may reach the end edge, so no minimum end gap is kept.
     */
    override val minCloudMarginEnd = 0
    override val observeOnChildThreadWidth = true
    /**
     * As in the incoming layout, the parent's start padding is subtracted here.
     */
    override val minCloudMarginStart = run {
        resources.getDimensionPixelSize(R.dimen.cloud_view_big_horizontal_margin) - parent.paddingStart
    }

    /**
     * Must stay after the overrides so the controller reads their assigned values.
     */
    init {
        initController()
    }
}
