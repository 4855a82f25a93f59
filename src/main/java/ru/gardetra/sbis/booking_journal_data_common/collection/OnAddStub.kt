package ru.gardetra.sbis.booking_journal_data_common.collection

import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

/**
 * Событие добавления заглушки (ошибка или пустой список) в коллекцию
 *
 * @property stubType - тип заглушки
 * @property position - позиция в списке, куда добавить заглушку
 */
class OnAddStub<SOURCE_ITEM, ITEM_WITH_INDEX>(
    val stubType: StubType,
    val position: ViewPosition
):
    CollectionEvent<SOURCE_ITEM, ITEM_WITH_INDEX>
