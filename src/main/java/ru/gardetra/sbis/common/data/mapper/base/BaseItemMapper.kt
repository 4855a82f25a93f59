package ru.gardetra.sbis.common.data.mapper.base

import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Оборачивает данные в [BaseItem] заданного типа.
 */
class BaseItemMapper {

    fun <T> map(type: Int, data: T): BaseItem<T> = toBaseItem(type, data)
}

/** Элемент списка с типом [type] и данными [data]. */
fun <T> toBaseItem(type: Int, data: T): BaseItem<T> = BaseItem(type, data = data)

/** Элемент списка с типом [type], подтипом [subType] и данными [data]. */
fun <T> toBaseItem(type: Int, subType: Int, data: T): BaseItem<T> = BaseItem(type, subType, data)

/** Элемент списка с этим типом и данными [data]. */
@JvmName("typeToBaseItem")
fun <T> Int.toBaseItem(data: T): BaseItem<T> = toBaseItem(this, data)
