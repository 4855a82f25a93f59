package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Якорь страницы по порядковому номеру.
 */
@Keep
data class OrderNumberAnchor(
    var orderNumber: Long = 0
)
