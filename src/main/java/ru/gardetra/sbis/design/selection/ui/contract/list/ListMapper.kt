package ru.gardetra.sbis.design.selection.ui.contract.list

/**
 * Преобразование страницы данных сервиса [DATA] в элементы списка [ITEM].
 */
interface ListMapper<DATA, ITEM> : (DATA) -> List<ITEM>
