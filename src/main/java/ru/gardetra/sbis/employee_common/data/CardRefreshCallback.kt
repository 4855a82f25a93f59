package ru.gardetra.sbis.employee_common.data

import java.util.UUID
import ru.gardetra.sbis.person_card.generated.DataRefreshedCallback
import ru.gardetra.sbis.person_card.generated.PersonCardEventData

/**
 * Коллбек подписки на изменения данных в сущности "Карточка сотрудника".
 */
internal class CardRefreshCallback(
    /** Идентификатор интересующего сотрудника. */
    private val personUUID: UUID,
    /** Коллбек на изменения данных сотрудника. */
    private val listener: (PersonCardEventData) -> Unit
) : DataRefreshedCallback() {

    /** @SelfDocumented */
    override fun onEvent(eventData: PersonCardEventData) {
        // Events arrive for every person card. Only those whose uuid equals personUUID reach the
        // listener; the rest are dropped.
        if (eventData.uuid != personUUID) return
        listener.invoke(eventData)
    }
}
