package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data

import java.util.UUID
import ru.gardetra.sbis.consultations.generated.QuickReplySearchResult
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Модель строки списка быстрых ответов для разметки communicator_crm_quick_reply_item.
 *
 * @property id идентификатор быстрого ответа (или папки).
 * @property text текст ответа или название папки.
 * @property isGroup папка ли это.
 * @property isPinned закреплён ли ответ.
 * @property isSeparator разделитель ли это.
 * @property isTitle заголовок ли это.
 * @property searchResult совпадение с поисковым запросом.
 * @property path путь по папкам до ответа.
 * @property hasAttachments есть ли у ответа вложения.
 * @property folderId папка ответа.
 * @property showDrag показывать ли ручку перетаскивания.
 * @property onClick действие по нажатию на строку.
 */
data class QuickReplyViewModelBindingModel(
    val id: UUID,
    val text: String,
    val isGroup: Boolean,
    val isPinned: Boolean,
    val isSeparator: Boolean,
    val isTitle: Boolean,
    val searchResult: QuickReplySearchResult?,
    val path: List<String>,
    val hasAttachments: Boolean,
    val folderId: UUID?,
    val showDrag: Boolean,
    val onClick: () -> Unit
) {

    /** Настройки смахивания строки. */
    var swipeableVm: SwipeableVm? = null

    /** Путь по папкам до ответа одной строкой (пусто, если ответ в корне). */
    val pathText: String
        get() = path.joinToString(" / ")
}
