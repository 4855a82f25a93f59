/*
 * Supplies the queue domain objects: a new filter on each request, and a repository and wrapper
 * marked @Singleton, so one of each lives per component. The wrapper is built over that
 * repository.
 */
package ru.gardetra.sbis.queue_domain.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.gardetra.electronic.queue.mobile.generated.QueuesManager
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapper
import ru.gardetra.sbis.queue_domain.command.QueueDomainCommandWrapperImpl
import ru.gardetra.sbis.queue_domain.command.QueueDomainRepository
import ru.gardetra.sbis.queue_domain.command.QueueDomainRepositoryImpl
import ru.gardetra.sbis.queue_domain.command.QueuesListFilter

@Module
internal class QueueDomainModule {

    @Provides
    fun provideFilter(): QueuesListFilter = QueuesListFilter()

    /**
     * QueuesManager.instance() is passed as a lambda to DependencyProvider.create rather than
     * called here.
     */
    @Provides
    @Singleton
    fun provideRepository(): QueueDomainRepository =
        QueueDomainRepositoryImpl(DependencyProvider.create { QueuesManager.instance() })

    @Provides
    @Singleton
    fun provideWrapper(repository: QueueDomainRepository): QueueDomainCommandWrapper =
        QueueDomainCommandWrapperImpl(repository)
}
