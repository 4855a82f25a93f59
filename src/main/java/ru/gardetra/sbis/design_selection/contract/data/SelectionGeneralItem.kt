package ru.gardetra.sbis.design_selection.contract.data

import ru.gardetra.sbis.common_views.SearchSpan
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.persons.PersonName

/**
 * Элемент выбора общего вида: фото, заголовок и подзаголовок.
 */
interface SelectionGeneralItem : SelectionItem {

    /** Заголовок. */
    val title: String

    /** Подзаголовок. */
    val subtitle: String?

    /** Фото или инициалы. */
    val photoData: PhotoData?

    /** Имя сотрудника, если элемент описывает сотрудника. */
    val personName: PersonName?

    /** Выделения в [title]. */
    val titleHighlights: List<SearchSpan>

    /** Можно ли выбрать элемент; null — не задано (можно). */
    val selectable: Boolean?
        get() = null
}
