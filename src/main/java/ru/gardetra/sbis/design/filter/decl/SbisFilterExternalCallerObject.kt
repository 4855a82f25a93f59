package ru.gardetra.sbis.design.filter.decl

import ru.gardetra.sbis.common.util.finder.HandlerFinderProvider

/**
 * Зависимости внешнего объекта, к которому прикреплен компонент фильтра.
 */
@Deprecated("Не использовать, не окончательная реализация. Будет переработано по TODO")
interface SbisFilterExternalCallerObject : HandlerFinderProvider
