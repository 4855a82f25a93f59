package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep

/**
 * Описание градиента
 */
@Keep
data class Gradient(

    var type: GradientType = GradientType.LINEAR,

    var color1: String = "",

    var color2: String = "",

    var transition1: Int = 0,

    var transition2: Int = 0,

    /**
     * Угол наклона линейного градиента
     */
    var linearAngle: Int? = null,

    /**
     * X центра радиального градиента
     */
    var radialX: Int? = null,

    /**
     * Y центра радиального градиента
     */
    var radialY: Int? = null
)
