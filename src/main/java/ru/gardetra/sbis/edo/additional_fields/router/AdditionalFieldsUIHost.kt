package ru.gardetra.sbis.edo.additional_fields.router

import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Хост ui-компонента дополнительных полей: экран, на котором показан компонент.
 */
interface AdditionalFieldsUIHost {

    /** Снять фокус с текущего поля ввода. */
    fun clearCurrentFocus()

    /** Показать всплывающее уведомление. */
    fun showPopupNotification(style: SbisPopupNotificationStyle, text: SbisString)
}
