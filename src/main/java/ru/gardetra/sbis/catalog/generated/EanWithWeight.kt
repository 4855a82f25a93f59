package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Интерфейс расшифровки ШК полученного при взвешивании
 */
@Keep
data class EanWithWeight(
    /**
     * Является ли ШК сгенерированным при взвешивании
     */
    var isWeight: Boolean = true,
    /**
     * Номер ШК
     */
    var code: String = "",
    /**
     * Вес
     */
    var weight: Double = 0.0,
    /**
     * Вес в граммах
     */
    var inGrams: Double = 0.0,
    /**
     * Вес в килограммах
     */
    var inKillograms: Double = 0.0,
    /**
     * Количество в упаковке
     */
    var count: Int = 0
)
