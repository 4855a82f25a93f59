package ru.gardetra.sbis.communication_decl.reactions

/**
 * Реагирует на нажатие кнопки "Ещё" в цепочке реакций.
 *
 * Invokes when the "more" button in reactions chain is clicked.
 */
fun interface ReactionMoreButtonClickListener {

    /**
     * Receives no object id, so the listener must capture that context itself.
     */
    fun onMoreButtonClicked()
}
