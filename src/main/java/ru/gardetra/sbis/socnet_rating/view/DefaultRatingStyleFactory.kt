/*
 * Maps each RatingType to an icon glyph and a text-appearance style resource. Neither when
 * expression has an else branch, so a new RatingType constant will not compile until it is added
 * to both.
 */
package ru.gardetra.sbis.socnet_rating.view

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.socnet_rating.R
import ru.gardetra.sbis.socnet_rating.data.model.RatingType

/**
 * Стандартная фабрика стилей отображения рейтинга: у каждой оценки своя иконка, приятные эмоции
 * выделены тёплым цветом, неприятные - холодным, счётчики без эмоции - нейтральным.
 */
class DefaultRatingStyleFactory : RatingStyleFactory {

    override fun createIcon(ratingType: RatingType): SbisMobileIcon.Icon = when (ratingType) {
        RatingType.VIEW -> SbisMobileIcon.Icon.smi_read
        RatingType.COMMENT -> SbisMobileIcon.Icon.smi_message
        RatingType.VOTE -> SbisMobileIcon.Icon.smi_Yes
        RatingType.LIKE -> SbisMobileIcon.Icon.smi_Heart
        RatingType.LAUGH -> SbisMobileIcon.Icon.smi_EmoiconSmile
        RatingType.SHOCKED -> SbisMobileIcon.Icon.smi_alert
        RatingType.ANGRY -> SbisMobileIcon.Icon.smi_thermometer
        RatingType.DISLIKE -> SbisMobileIcon.Icon.smi_Decline
    }

    /**
     * SocnetDynamicRatingPanel applies this style to a counter's whole text and again to its icon
     * span; VIEW, COMMENT and VOTE share the neutral base style.
     */
    override fun createTextAppearanceStyle(ratingType: RatingType): Int = when (ratingType) {
        RatingType.LIKE, RatingType.LAUGH -> R.style.SocnetRatingTextAppearance_Positive
        RatingType.SHOCKED, RatingType.ANGRY, RatingType.DISLIKE -> R.style.SocnetRatingTextAppearance_Negative
        RatingType.VIEW, RatingType.COMMENT, RatingType.VOTE -> R.style.SocnetRatingTextAppearance
    }
}
