/*
 * Dagger module that provides the consultation-list factory. It has no scope annotation, so each
 * injection gets a new factory object.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory
import ru.gardetra.sbis.communicator_support_consultation_list.presentation.SupportConsultationListFragment

/**
 * Модуль фичи экрана списка обращений в Поддержку.
 */
@Module
class FeatureModule {

    /** Фабрика экрана списка обращений. */
    @Provides
    fun provideFeature(): SupportConsultationListFragmentFactory = object : SupportConsultationListFragmentFactory {
        // Every call returns a new fragment with no arguments.
        override fun createSupportConsultationListFragment(): Fragment = SupportConsultationListFragment()
    }
}
