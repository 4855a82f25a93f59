package ru.gardetra.sbis.link_share.ui.model

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Пункт меню шаринга.
 *
 * @property type действие пункта
 * @property title название пункта
 * @property icon иконка, null - без иконки
 * @property onClick действие дополнительного пункта ([SbisLinkShareMenuItemType.CUSTOM])
 */
data class SbisLinkShareMenuItemModel(
    val type: SbisLinkShareMenuItemType,
    val title: String,
    val icon: SbisMobileIcon.Icon? = null,
    val onClick: (() -> Unit)? = null
)

/**
 * Действие пункта меню шаринга.
 */
enum class SbisLinkShareMenuItemType {
    /** Открыть ссылку в браузере. */
    OPEN_IN_BROWSER,

    /** Поделиться ссылкой через приложения. */
    SHARE,

    /** Скопировать ссылку. */
    COPY,

    /** Показать QR-код ссылки. */
    QR_CODE,

    /** Дополнительный пункт. */
    CUSTOM
}
