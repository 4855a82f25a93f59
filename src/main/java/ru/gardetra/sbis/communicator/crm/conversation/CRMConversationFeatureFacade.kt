package ru.gardetra.sbis.communicator.crm.conversation

/**
 * Сведения об экране CRM переписки для тех, кто готовит его вью заранее.
 */
internal object CRMConversationFeatureFacade {

    /** Разметка корня экрана переписки. */
    fun getLayoutId(): Int = R.layout.communicator_fragment_crm_conversation
}
