package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Сценарий отображения вариантов выбора.
 * */
interface SelectionTypesVisibilityBehavior : Serializable {

    /**
     * Обрабатывает изменение состояния списка выбранных элементов [selected].
     *
     * Возвращает `true`, если список вариантов типов выбора должен быть отображён, и `false` в противном случае.
     */
    fun onSelectedChanged(selected: List<SelectionItemId>): Boolean
}
