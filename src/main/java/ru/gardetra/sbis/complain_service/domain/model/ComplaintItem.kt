package ru.gardetra.sbis.complain_service.domain.model

import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Элемент списка жалоб.
 *
 * [complaint] - тип жалобы
 * [clickAction] - действие при клике
 */
data class ComplaintItem(
    val complaint: Complaint,
    val clickAction: (Complaint) -> Unit
) {

    /**
     * Обработка клика.
     */
    fun onClick() {
        // Clicks go through the shared DebounceActionHandler, so rapid repeated taps are filtered
        // before clickAction runs.
        DebounceActionHandler.INSTANCE.handle {
            clickAction(complaint)
        }
    }

}
