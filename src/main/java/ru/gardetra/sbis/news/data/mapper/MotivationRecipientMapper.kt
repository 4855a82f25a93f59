package ru.gardetra.sbis.news.data.mapper

import io.reactivex.functions.Function
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.socnet.generated.MotivationRecipient

/**
 * Маппер получателей мотивации в элементы карточки: по одному, либо коллаж с кнопкой «развернуть».
 */
interface MotivationRecipientMapper : Function<List<MotivationRecipient>, List<UniversalBindingItem>> {

    /** Показывать получателей развёрнуто (каждого отдельной строкой). */
    fun setExpanded(expanded: Boolean)
}
