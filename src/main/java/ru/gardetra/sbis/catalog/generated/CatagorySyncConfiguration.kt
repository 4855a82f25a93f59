package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

/**
 * Опции включения/выключения синхронизации отдельных свойств номенклатуры
 */
@Keep
data class CatagorySyncConfiguration(
    /**
     * Синхронизировать/получать свойство формы расчёта НДС
     */
    var vat: Boolean? = null,

    /**
     * Синхронизировать/получать свойство типа номенклатуры
     */
    var typeObject: Boolean? = null,

    var orderOption: Boolean? = null,

    var stateSystem: Boolean? = null,

    /**
     * Синхронизировать/получать свойства опции печати на кассах
     */
    var printOption: Boolean? = null,

    var markup: Boolean? = null,

    /**
     * Синхронизировать/получать свойство счёта учёта
     */
    var accounting: Boolean? = null,

    var mup: Boolean? = null,

    var modifiers: Boolean? = null,

    /**
     * Синхронизировать/получать свойство вида деятельности
     */
    var businessScope: Boolean? = null,

    /**
     * Синхронизировать/получать свойство признаках "Подакцизный товар"
     */
    var excisable: Boolean? = null,

    /**
     * Синхронизировать/получать свойства точности остатков
     */
    var accuracy: Boolean? = null
)
