package ru.gardetra.sbis.communication_decl.communicator

/**
 * Контейнер мастер-детейл реестра переписок.
 */
interface CommunicatorMasterDetailFragment {

    /** Убрать открытый детейл. */
    fun removeDetailFragment()
}
