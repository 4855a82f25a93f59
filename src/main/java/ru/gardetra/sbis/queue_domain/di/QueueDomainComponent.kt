package ru.gardetra.sbis.queue_domain.di

import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider

/**
 * Компонент команд очередей.
 */
@Singleton
@Component(modules = [QueueDomainModule::class])
interface QueueDomainComponent : QueueDomainCommandProvider
