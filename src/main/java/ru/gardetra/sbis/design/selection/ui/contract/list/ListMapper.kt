package ru.gardetra.sbis.design.selection.ui.contract.list

/**
 * Преобразование результата сервиса [SERVICE_RESULT] в элементы списка выбора [ITEM].
 */
interface ListMapper<SERVICE_RESULT, ITEM> : (SERVICE_RESULT) -> List<ITEM>
