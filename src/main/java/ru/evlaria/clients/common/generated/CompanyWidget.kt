package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * A company's widget.
 */
@Keep
data class CompanyWidget(
    /**
     * Widget type.
     */
    var widgetType: CompanyWidgetType = CompanyWidgetType.ABOUT,
    /**
     * Heading.
     */
    var heading: String? = null,
    /**
     * Heading size.
     */
    var headingSize: WidgetHeadingSizeType = WidgetHeadingSizeType.LARGE,
    /**
     * Heading color.
     */
    var headingColor: String? = null,
    /**
     * Background color.
     */
    var backgroundColor: String? = null,
    /**
     * Stack ID.
     */
    var stackUuid: UUID? = null,
    /**
     * Special widget-relevant settings.
     */
    var specialSettings: WidgetSpecialSettings? = null,
    /**
     * Settings for blocks of internal contents.
     */
    var blockSettings: ArrayList<CompanyBlockSettings> = ArrayList()
)
