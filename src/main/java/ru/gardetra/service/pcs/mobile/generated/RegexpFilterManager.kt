/*
 * Holds a mutable list of RegexpFilter entries, starting empty rather than null.
 */
package ru.gardetra.service.pcs.mobile.generated

import androidx.annotation.Keep

@Keep
data class RegexpFilterManager(
    /**
     * Список фильтраций по ean-кодам
     */
    var regexpFilterList: ArrayList<RegexpFilter> = ArrayList()
)
