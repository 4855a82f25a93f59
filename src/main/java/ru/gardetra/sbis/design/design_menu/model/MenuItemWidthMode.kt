package ru.gardetra.sbis.design.design_menu.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Настройки ширины для одного пункта меню.
 */
sealed interface MenuItemWidthMode : Parcelable {

    /**
     * Вариант по умолчанию.
     */
    @Parcelize
    data object Default : MenuItemWidthMode

    /**
     * Вариант, когда ширина пункта меню не превышает ширины комментария или заголовка.
     */
    @Parcelize
    data object AtMostCommentOrTitle : MenuItemWidthMode
}
