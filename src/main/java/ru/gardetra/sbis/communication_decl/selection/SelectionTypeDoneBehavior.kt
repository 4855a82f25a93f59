package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Interface to provide behavior on selection type clicked.
 */
interface SelectionTypeDoneBehavior : Serializable {

    /**
     * On selection type clicked task.
     *
     * @param typeId Id of selection item.
     */
    fun onSelectedClicked(typeId: SelectionTypeId?)
}
