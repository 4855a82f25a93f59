package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Обертка данных с индексом, для оповещения об изменениях в листе
 * @param item данные
 * @param index индекс этих данных в листе
 */
@Keep
data class ItemWithIndexOfChipsMenuItem<INDEX>(var item: ChipsMenuItem, var index: INDEX)
