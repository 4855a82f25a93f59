package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Обертка данных с индексом, для оповещения об изменениях в листе
 * @param item данные
 * @param index индекс этих данных в листе
 */
@Keep
data class ItemWithIndex<MODEL>(var item: MODEL, var index: Long)
