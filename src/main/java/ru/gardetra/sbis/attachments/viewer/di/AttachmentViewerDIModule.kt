/*
 * Dagger module for the attachment viewer screen scope. It provides the allowed-action resolver
 * taken from the viewer args and a preview sources factory, and its nested BindsDIModule binds
 * mapper, use case and presenter implementations to their interfaces. The subscription manager
 * bindings come in through the included SubscriptionManagerDIModule. Every binding here is scoped
 * with AttachmentViewerDIScope, so one instance of each is shared within the scope.
 */
package ru.gardetra.sbis.attachments.viewer.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCase
import ru.gardetra.sbis.attachments.base.data.interactor.ReadAttachmentModelUseCaseImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelFromVMMapperImpl
import ru.gardetra.sbis.attachments.base.data.mapper.AttachmentModelMapperImpl
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelFromVMMapper
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapper
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenter
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenterImpl

/**
 * Модуль зависимостей уровня экрана [AttachmentViewerFragment].
 */
@Module(includes = [AttachmentViewerDIModule.BindsDIModule::class, SubscriptionManagerDIModule::class])
internal class AttachmentViewerDIModule {

    /**
     * The resolver is not built here but taken from the args, so AttachmentViewerArgs must already
     * be available in the graph.
     */
    @Provides
    @AttachmentViewerDIScope
    fun allowedActionResolver(args: AttachmentViewerArgs<*>): AllowedActionResolver = args.allowedActionResolver

    /**
     * The factory is created from the graph's Context, and the scope keeps one instance of it
     * shared by everything in the screen scope.
     */
    @Provides
    @AttachmentViewerDIScope
    fun previewSourcesFactory(context: Context) = AttachmentPreviewSourcesFactory(context)

    /**
     * Субмодуль для зависимостей с необходимостью дополнительного [Binds] маппинга.
     */
    @Module
    interface BindsDIModule {

        // In these @Binds functions the receiver type is the implementation and the return type is
        // the interface requested by consumers, so injecting AttachmentModelMapper yields the
        // scoped AttachmentModelMapperImpl.
        @Binds
        @AttachmentViewerDIScope
        fun AttachmentModelMapperImpl.asAttachmentModelMapper(): AttachmentModelMapper

        @Binds
        @AttachmentViewerDIScope
        fun ReadAttachmentModelUseCaseImpl.asReadAttachmentModelUseCase(): ReadAttachmentModelUseCase

        @Binds
        @AttachmentViewerDIScope
        fun AttachmentModelFromVMMapperImpl.asNewAttachmentModelMapper(): AttachmentModelFromVMMapper

        // The presenter keeps screen state in fields, and this scoped binding makes every
        // injection within one scope receive the same presenter instance.
        @Binds
        @AttachmentViewerDIScope
        fun AttachmentViewerPresenterImpl.asAttachmentViewerPresenter(): AttachmentViewerPresenter
    }
}
