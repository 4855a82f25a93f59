package ru.gardetra.sbis.design_selection.contract.header_button

import androidx.annotation.LayoutRes
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig

/**
 * Контракт кнопки в шапке экрана выбора: её разметка [layout] и действие по нажатию.
 */
interface HeaderButtonContract<ITEM, ACTIVITY> {

    /** Разметка кнопки. */
    @get:LayoutRes
    val layout: Int

    /**
     * Обрабатывает нажатие на кнопку при выбранных [selectedItems] и конфигурации [config];
     * возвращает, как продолжить выбор.
     */
    fun onButtonClicked(activity: ACTIVITY, selectedItems: List<ITEM>, config: SelectionConfig): HeaderButtonStrategy
}

/**
 * Продолжение выбора после нажатия на кнопку в шапке: выбор с конфигурацией [config].
 */
data class HeaderButtonStrategy(val config: SelectionConfig)
