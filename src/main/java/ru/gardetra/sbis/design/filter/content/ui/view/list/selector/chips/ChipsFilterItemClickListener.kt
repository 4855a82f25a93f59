package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips

/**
 * Интерфейс для обработки нажатий на объекты списка состоящего из групп настраиваемых пользователем контроллеров чипсов.
 */
internal fun interface ChipsFilterItemClickListener {

    /**
     * Метод обработки нажатия пользователем аспекта или значения на конкретной позиции.
     *
     * @param positionItem позиция объекта, по которому был произведён выбор
     * @param value        значение, по которому был произведён выбор
     */
    fun onChipClicked(positionItem: Int, value: List<Int>)
}
