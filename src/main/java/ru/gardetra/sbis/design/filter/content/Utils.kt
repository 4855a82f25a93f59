package ru.gardetra.sbis.design.filter.content

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel

/**
 * @return идентификатор пункта меню, соответствующий данной модели фильтра.
 */
fun SbisFilterItemModel<*>.getMenuItemId(): String = Integer.toHexString(hashCode())
