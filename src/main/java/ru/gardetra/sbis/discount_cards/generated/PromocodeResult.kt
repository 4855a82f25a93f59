package ru.gardetra.sbis.discount_cards.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Результат выполнения запроса на получение списка промоКодов.
 */
@Keep
data class PromocodeResult(
    /**
     * фильтр для получения списка промоКОДов
     */
    var filter: PromocodeFilter = PromocodeFilter(),
    /**
     * Список промоКОДов
     */
    var result: ArrayList<Promocode> = arrayListOf()
)
