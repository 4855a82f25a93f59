/*
 * Two mappers turn gradient data from two different generated services into the one app Gradient.
 * Colors come in as strings, and any color that parseColor returns null for becomes Color.BLACK.
 * Percentages, the angle and the radial center pass through unchanged.
 */
package ru.obnera.models.model.gradient

import android.graphics.Color
import ru.gardetra.sbis.design.utils.extentions.parseColor

/**
 * Преобразует сгенерированный градиент в модель приложения; нераспознанный цвет становится черным.
 */
fun ru.gardetra.sbis.discount_cards.generated.Gradient.map() = Gradient(
    type = when (type) {
        // The when expression lists both constants, so a new service gradient type stops
        // compilation here. The second mapper uses valueOf by name, which fails only at runtime.
        ru.gardetra.sbis.discount_cards.generated.GradientType.LINEAR -> GradientType.LINEAR
        ru.gardetra.sbis.discount_cards.generated.GradientType.RADIAL -> GradientType.RADIAL
    },
    color1 = color1.parseColor() ?: Color.BLACK,
    color2 = color2.parseColor() ?: Color.BLACK,
    transition1 = transition1,
    transition2 = transition2,
    linearAngle = linearAngle,
    radialX = radialX,
    radialY = radialY
)

/**
 * Градиент оформления компании; нераспознанный цвет становится черным.
 */
fun ru.evlaria.clients.common.generated.Gradient.map() = Gradient(
    type = GradientType.valueOf(type.name),
    color1 = color1.parseColor() ?: Color.BLACK,
    color2 = color2.parseColor() ?: Color.BLACK,
    transition1 = transition1,
    transition2 = transition2,
    linearAngle = linearAngle,
    radialX = radialX,
    radialY = radialY
)
