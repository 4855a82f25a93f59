package ru.gardetra.sbis.design_selection.contract.data

/**
 * Папка списка выбора: внутри неё список показывает её элементы.
 */
interface SelectionFolderItem : SelectionItem {

    /** Название папки. */
    val title: String
}
