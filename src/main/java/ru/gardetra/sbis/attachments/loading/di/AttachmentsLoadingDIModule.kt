/*
 * Dagger bindings for attachment loading. FileInteractor is built on the context. The loader,
 * logger and content storage instances are wrapped in DependencyProvider. A default event
 * subscriber feeds a new SubscriptionManager. No method carries a scope, so every injection runs
 * its method again.
 */
package ru.gardetra.sbis.attachments.loading.di

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.loading.UriToStreamResolverImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.diskmobile.generated.ContentStorageApi
import ru.gardetra.sbis.diskmobile.generated.FileLoaderApi
import ru.gardetra.sbis.diskmobile.generated.LoaderLogger
import ru.gardetra.sbis.mvp.interactor.FileInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Модуль загрузки файлов.
 */
@Module
class AttachmentsLoadingDIModule {

    /**
     * Unscoped, so each injection site gets its own FileInteractor for the same context.
     */
    @Provides
    fun provideFileInteractor(context: Context): FileInteractor = FileInteractor(context)

    /** Загрузчик открывает выгружаемые файлы через [uriToStreamResolver]. */
    @Provides
    fun fileLoader(uriToStreamResolver: UriToStreamResolverImpl): DependencyProvider<FileLoaderApi> =
        DependencyProvider.create { FileLoaderApi.instance().apply { setUriResolver(uriToStreamResolver) } }

    /**
     * Same DependencyProvider wrapping as fileLoader, but with no setup step on the instance.
     */
    @Provides
    fun loaderLogger(): DependencyProvider<LoaderLogger> =
        DependencyProvider.create { LoaderLogger.instance() }

    /**
     * Wraps ContentStorageApi.instance() the same way; the component does not expose this binding.
     */
    @Provides
    fun contentStorageApi(): DependencyProvider<ContentStorageApi> =
        DependencyProvider.create { ContentStorageApi.instance() }

    /**
     * Binds the subscriber interface to its default implementation on the context;
     * subscriptionManager below depends on it.
     */
    @Provides
    fun eventManagerServiceSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    /**
     * Takes the subscriber from the binding above, so each new manager also gets a new subscriber.
     */
    @Provides
    fun subscriptionManager(eventManagerServiceSubscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(eventManagerServiceSubscriber)
}
