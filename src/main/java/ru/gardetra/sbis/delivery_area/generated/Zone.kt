package ru.gardetra.sbis.delivery_area.generated

import androidx.annotation.Keep

/**
 * Зона доставки: внешняя граница и исключённые из неё области.
 */
@Keep
@Suppress("RedundantVisibilityModifier", "RedundantSuppression")
public data class Zone(
    public var border: Border = Border(),
    public var exclude: ArrayList<Border> = arrayListOf()
)
