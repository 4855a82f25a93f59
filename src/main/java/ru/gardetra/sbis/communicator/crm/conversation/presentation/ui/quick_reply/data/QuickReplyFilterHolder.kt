package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data

import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams
import ru.gardetra.sbis.consultations.generated.QuickReplyFilter

/**
 * Текущий фильтр списка быстрых ответов: папка и поисковый запрос, общий для списка и стора.
 */
internal class QuickReplyFilterHolder(params: QuickReplyParams) {

    /** Фильтр, с которым список загружается сейчас. */
    var filter: QuickReplyFilter = QuickReplyFilter(isEditSearch = params.isEditSearch)
}
