package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Виды работ
 */
@Keep
data class WorkTypeSettings constructor(
    /**
     * Краткое описание
     */
    var shortDescription: String?,
    /**
     * Составной
     */
    var isComplex: Boolean,
    /**
     * Тип строки
     */
    var settingsType: Int,
    /**
     * Цена
     */
    var price: Double?,
    /**
     * Количество
     */
    var quantity: Double?,
    /**
     * Единица количества
     */
    var unitName: String?,
    /**
     * Цена на единицу количества
     */
    var unitPrice: Double?,
    /**
     * id типа работы
     */
    var id: Long,
    /**
     * id номенклатуры
     */
    var nomenclature: Long,
    /**
     * Дата начала работы
     */
    var startDate: java.util.Date?,
    /**
     * Предварительные трудозатраты
     */
    var time: Long?
) {
    /**
     * No-argument form: nullable fields start as null, id and nomenclature as 0L, settingsType as
     * 0 and isComplex as false; all fields are var, so they can be set afterwards.
     */
    constructor() : this(
        shortDescription = null,
        isComplex = false,
        settingsType = 0,
        price = null,
        quantity = null,
        unitName = null,
        unitPrice = null,
        id = 0L,
        nomenclature = 0L,
        startDate = null,
        time = null
    )
}
