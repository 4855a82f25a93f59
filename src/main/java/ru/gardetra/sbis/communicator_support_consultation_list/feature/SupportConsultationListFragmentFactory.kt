package ru.gardetra.sbis.communicator_support_consultation_list.feature

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика экрана списка обращений в Поддержку.
 */
interface SupportConsultationListFragmentFactory : Feature {

    /** Создать экран списка обращений. */
    fun createSupportConsultationListFragment(): Fragment
}
