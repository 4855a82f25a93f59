package ru.obnera.declaration.feature.hosts.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Декларация фичи хост-фрагментов приложения: настроек и подтверждения номера телефона.
 */
interface SabyClientsHostFragmentsProvider : Feature {

    /**
     * Хост-фрагмент экрана настроек.
     *
     * @param hasAccordion показывается ли экран внутри аккордеона
     */
    fun getSabyClientsSettingsHostFragment(hasAccordion: Boolean): Fragment

    /**
     * Хост-фрагмент подтверждения номера телефона.
     */
    fun getSabyClientsVerifyPhoneNumberHostFragment(): Fragment
}
