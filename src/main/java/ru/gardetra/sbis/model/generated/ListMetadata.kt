package ru.gardetra.sbis.model.generated

import androidx.annotation.Keep

/**
 * Данные пагинации, полученные как результат загрузки списка, нужны, чтобы определить - можно ли вообще идти
 * в сеть за новой выборкой (количество пришедших данных > 0) или надо показать плашку о конце списка
 * (количество пришедших данных = 0 и meta->count = 0)
 */
@Keep
data class ListMetadata(
    val dummy: Unit? = null // Заглушка: собственных полей у модели нет
) {
    /**
     * These are const strings inlined at each use site, so changing a value requires recompiling
     * every caller.
     */
    companion object {
        const val TOTAL_PARAM: String = "total"
        const val COUNT_PARAM: String = "count"
        const val EXISTS_PARAM: String = "exists"
    }
}
