package ru.gardetra.sbis.dbenums.generated

import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.service.generated.Pagination

/*
 * The generic records of the core's collections under the names that the disk module's generated
 * aliases give them; they are the service records of the same shape.
 */

/** Элемент коллекции с его индексом. */
typealias ItemWithIndexOf<MODEL> = ItemWithIndex<MODEL>

/** Страница коллекции с метаданными результата. */
typealias ListResultOf<MODEL, RESULT_METADATA> = ListResult<MODEL, RESULT_METADATA>

/** Навигация по коллекции от якоря. */
typealias PaginationOf<ANCHOR> = Pagination<ANCHOR>
