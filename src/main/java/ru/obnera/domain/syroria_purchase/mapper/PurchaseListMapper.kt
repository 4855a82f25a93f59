package ru.obnera.domain.syroria_purchase.mapper

import android.content.Context
import java.util.Date
import ru.evlaria.clients.common.generated.Purchase
import ru.obnera.models.model.map
import ru.obnera.syroria_purchase.R
import ru.gardetra.sbis.common.data.mapper.base.toBaseItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер моделей покупок
 */
class PurchaseListMapper(context: Context) : BaseModelMapper<ListResult<Purchase, HashMap<String, String>>,
        PagedListResult<BaseItem<Any>>>(context) {

    /**
     * Флаг, указывающий на необходимость разделения списка заголовками
     */
    var withHeaders = true

    /**
     * Флаг, указывающий на необоходимость отображения заголовков,
     * если все покупки за один месяц
     */
    var withHeaderIfOneMonth = false

    override fun apply(modelList: ListResult<Purchase, HashMap<String, String>>): PagedListResult<BaseItem<Any>> {
        return if (withHeaders) {
            mapToPagedResult(modelList)
        } else {
            PagedListResult(mapToItems(modelList), modelList.haveMore)
        }
    }

    /**
     * Метод преобразования плоского списка [modelList] в список c разделителями по месяцам
     */
    fun mapToPagedResult(modelList: ListResult<Purchase, HashMap<String, String>>):
            PagedListResult<BaseItem<Any>> {

        val resultList = mutableListOf<BaseItem<Any>>()
        var previous: Date? = null
        modelList.result.forEach {
            val model = it.map()
            val item = buildItem(previous, model)
            resultList.add(item)

            // A header holds only the date, so its purchase is added again after it; previous
            // changes only here. Example: Jan 5, Jan 3, Dec 30 give header, Jan 5, Jan 3, header,
            // Dec 30.
            if (item.type == R.id.purchase_header_id) {
                previous = model.date
                // если начало нового месяца, то добавляем текущий элемент второй раз,
                // так как заголовок месяца потребляет этот же объект
                resultList.add(toBaseItem(R.id.purchase_id, model))
            }
        }

        // Drops the lone header when all purchases share one month. isSingleMonth is true on an
        // empty list, so the size check keeps removeAt(0) from failing.
        if (!withHeaderIfOneMonth && resultList.isSingleMonth() && resultList.size > 0) {
            resultList.removeAt(0)
        }
        return PagedListResult(resultList, modelList.haveMore)
    }

    /**
     * Метод для преобразования модели в item
     */
    fun buildItem(previous: Date?, model: ru.obnera.models.model.Purchase): BaseItem<Any> {
        // A null previous makes the first purchase open a header.
        return if (previous != null && BaseDateUtils.isSameMonth(previous, model.date)) {
            toBaseItem(R.id.purchase_id, model)
        } else {
            toBaseItem(R.id.purchase_header_id, model.date)
        }
    }

    /**
     * Метод преобразования плоского списка [modelList] без созданий разделителей по месяцам
     */
    fun mapToItems(modelList: ListResult<Purchase, HashMap<String, String>>): List<BaseItem<Any>> {
        return modelList.result.map { toBaseItem(R.id.purchase_id, it.map()) }
    }

    /**
     * Проверка на единственнй месяц в списке покупок
     */
    fun List<BaseItem<Any>>.isSingleMonth(): Boolean {
        // Index 0 is always a header and index 1 its purchase; only the first and last purchases
        // are compared.
        return if (size <= 2) true else {
            BaseDateUtils.isSameMonth(
                    (this[1].data as ru.obnera.models.model.Purchase).date,
                    (this[lastIndex].data as ru.obnera.models.model.Purchase).date
            )
        }
    }
}
