package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

/**
 * Every filter is nullable and defaults to null, so a no-argument instance sets no filter.
 */
@Keep
data class RegexpFilter(
    //ean поля фильтра Regexp

    /**
     * фильтр для поиска штрихкода марки
     */
    var mrcFilter: Int? = null,
    /**
     * фильтр для поиска штрихкода для окончания срока годности
     */
    var expiryFilter: Int? = null,
    /**
     * фильтр для поиска штрихкода для времени окончания срока годности
     */
    var expiryTimeFilter: Int? = null,
    /**
     * фильтр для поиска штрихкода марки для шифровальщика
     */
    var cryptFilter: Int? = null
)
