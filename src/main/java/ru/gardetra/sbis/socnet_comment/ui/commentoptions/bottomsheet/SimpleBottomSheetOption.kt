package ru.gardetra.sbis.socnet_comment.ui.commentoptions.bottomsheet

import androidx.annotation.ColorInt

/**
 * Опция панели действий над комментарием: иконка с подписью.
 */
class SimpleBottomSheetOption {

    /** Подпись опции, null - показывается только иконка. */
    var name: String? = null

    /** Значение опции, по которому выбранное действие узнаётся при нажатии. */
    var optionValue: Int = 0

    /** Символ иконки из шрифта иконок. */
    var icon: String? = null

    /** Цвет иконки. */
    @ColorInt
    var iconColor: Int = 0
}
