/*
 * A data class holding one employee entry of a hierarchical collection: its UUID, an optional
 * parent key, an optional node type, an expanded flag, the displayed item variant and an optional
 * path through the hierarchy. Through IdentifierProtocol it offers its UUID, wrapped in a
 * one-element tuple, as the key.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Модель представления сотрудника в коллекции
 */
@Keep
data class HViewEmployee(
    /**
     * Идентификатор
     */
    var id: UUID = UUID(0L, 0L),
    /**
     * Идентификатор узла, которому принадлежит элемент
     */
    var parent: ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>? = null,
    /**
     * Тип узла
     */
    var nodeType: Boolean? = null,
    var isExpanded: Boolean = false,
    var item: HEmployeeViewItemVariant = HEmployeeViewItemVariant(),
    /**
     * Путь по иерархии сотрудников
     */
    var path: ArrayList<PathModel<ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>, HashMap<String, String>>>? = null
) : IdentifierProtocol<ru.gardetra.sbis.CXX.ParcelableTuple1<UUID>> {
    /**
     * Builds a new tuple from the current id on each call, so reassigning id changes the
     * identifier that later calls return.
     */
    override fun getIdentifier(): ru.gardetra.sbis.CXX.ParcelableTuple1<UUID> = ParcelableTuple1(id)
}
