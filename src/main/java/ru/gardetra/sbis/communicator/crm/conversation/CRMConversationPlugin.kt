package ru.gardetra.sbis.communicator.crm.conversation

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationParams
import ru.gardetra.sbis.communication_decl.crm.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationFragment
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Фича экрана консультации (CRM переписки).
 */
object CRMConversationPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CRMConversationFragmentFactory::class.java) { conversationFragmentFactory }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions = Unit

    private val conversationFragmentFactory = object : CRMConversationFragmentFactory {
        override fun createCRMConversationFragment(params: CRMConsultationParams): Fragment =
            CRMConversationFragment.newInstance(params)
    }
}
