package ru.gardetra.sbis.design.cloud_view.layout

import android.view.ViewGroup

import ru.gardetra.sbis.design.cloud_view.R
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.R as DesignR

/**
 * Лейаут для нераспределенного облака чата.
 *
 * @see CloudViewLayout
 *
 * @property minCloudMarginStart Минимальный отступ от начала экрана. см. [CloudViewLayout.minCloudMarginStart].
 * @property minCloudMarginEnd Минимальный отступ от конца экрана. см. [CloudViewLayout.minCloudMarginEnd].
 *
 * @constructor
 *
 * @param parent родительская вью
 */
internal class CloudViewIncomeLayout(
    parent: ViewGroup
) : CloudViewLayout(
    parent = parent,
    isOutcome = false,
    cellStyle = R.style.IncomeCloudViewCellStyle,
    titleStyle = R.style.IncomeCloudViewTitleStyle,
    statusStyle = R.style.IncomeCloudViewStatusStyle,
    timeStyle = R.style.IncomeCloudViewTimeStyle,
    dateStyle = R.style.IncomeCloudViewDateStyle
) {

    /**
     * The offset is resolved through the context theme attribute, so it follows the current theme.
     */
    override val minCloudMarginStart = with(context) {
        getDimenPx(DesignR.attr.offset_m)
    }
    /**
     * The parent's end padding already supplies part of the gap, so only the remainder is kept
     * here.
     */
    override val minCloudMarginEnd = run {
        resources.getDimensionPixelSize(R.dimen.cloud_view_big_horizontal_margin) - parent.paddingEnd
    }

    /**
     * Called here rather than in the base class because overridden values are assigned only after
     * the base constructor runs.
     */
    init {
        initController()
    }
}
