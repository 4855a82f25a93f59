package ru.gardetra.sbis.communicator_support_consultation_list.di

import dagger.Component
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFragmentFactory
import ru.gardetra.sbis.communicator_support_consultation_list.mapper.SupportConsultationMapperFactory
import ru.gardetra.sbis.communicator_support_consultation_list.presentation.SupportConsultationListFragment

/**
 * DI компонент экрана списка обращений в Поддержку.
 */
@Component(modules = [FeatureModule::class])
interface SupportRequestsListComponent {

    /** Фабрика экрана, которую отдаёт плагин. */
    val feature: SupportConsultationListFragmentFactory

    /** Фабрика маппера обращений в элементы списка. */
    val supportCConsultationMapperFactory: SupportConsultationMapperFactory

    /** Внедрить зависимости экрана [inviteFragment]. */
    fun inject(inviteFragment: SupportConsultationListFragment)
}

/** Собрать компонент экрана списка обращений. */
internal fun createSupportRequestsListComponent(): SupportRequestsListComponent =
    DaggerSupportRequestsListComponent.create()
