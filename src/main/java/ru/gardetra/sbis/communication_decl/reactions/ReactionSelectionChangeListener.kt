package ru.gardetra.sbis.communication_decl.reactions

/**
 * Оповещает, что текущий пользователь поставил или убрал реакцию.
 *
 * Invokes when an user adds or removes a reaction.
 */
fun interface ReactionSelectionChangeListener {

    /**
     * Both arguments are nullable, so a change may report only one side.
     */
    fun onSelectionChanged(deselected: String?, selected: String?)
}
