package ru.gardetra.sbis.catalog.generated

import androidx.annotation.Keep

@Keep
data class LogisticsInfo(
        /** Вес. */
        var weight: Double? = null,
        /** Код единицы измерения веса. */
        var weightMuCode: String? = null,
        /** Единица измерения веса. */
        var weightMuName: String? = null,
        /** Объем. */
        var volume: Double? = null,
        /** Код единицы измерения объёма. */
        var volumeMuCode: String? = null,
        /** Единица измерения объёма. */
        var volumeMuName: String? = null,
        /** Длина. */
        var sizeLength: Double? = null,
        /** Ширина. */
        var sizeWidth: Double? = null,
        /** Высота. */
        var sizeHeight: Double? = null,
        /** Код единицы измерения размеров. */
        var sizeMuCode: String? = null,
        /** Единицы измерения размеров. */
        var sizeMuName: String? = null,
        /** Минимальный запас. */
        var reservesMin: Double? = null,
        /** Максимальный запас. */
        var reservesMax: Double? = null,
        /** Время доставки. */
        var deliveryTime: Int? = null,
        /** Периодичность закупки. */
        var purchasePeriod: Int? = null,
        /** Средний расход в день. */
        var averageCostsDay: Double? = null,
        /** Средний расход в месяц. */
        var averageCostsMonth: Double? = null
)
