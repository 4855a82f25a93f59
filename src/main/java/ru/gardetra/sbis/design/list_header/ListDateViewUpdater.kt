package ru.gardetra.sbis.design.list_header

import ru.gardetra.sbis.design.list_header.format.ListDateFormatter

/**
 * Обновляет даты в элементах списка в виде, который задаёт [formatter].
 */
class ListDateViewUpdater(val formatter: ListDateFormatter)
