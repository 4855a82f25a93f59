package ru.gardetra.sbis.catalog_common.view

import java.util.UUID

/**
 * Элемент списка с идентификатором, по которому элементы сравниваются; без идентификатора сравниваются целиком.
 */
interface ItemInterfaceWithId {

    /** Идентификатор элемента. */
    val id: UUID?
}
