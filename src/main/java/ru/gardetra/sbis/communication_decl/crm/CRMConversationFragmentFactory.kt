/*
 * Declares the feature that builds the consultation screen as a Fragment.
 */
package ru.gardetra.sbis.communication_decl.crm

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика экрана консультации.
 */
interface CRMConversationFragmentFactory : Feature {

    /**
     * Takes either creation or open parameters, since both implement the sealed params interface.
     */
    fun createCRMConversationFragment(params: CRMConsultationParams): Fragment
}
