/*
 * Declares the object graph for the attachment viewer screen. It takes shared dependencies from
 * AttachmentsDIComponent, adds AttachmentViewerDIModule, and receives per-screen values through
 * its builder; the built component yields the presenter. Bindings marked with the viewer scope
 * live as long as one component instance.
 */
package ru.gardetra.sbis.attachments.viewer.di

import dagger.BindsInstance
import dagger.Component
import io.reactivex.Observable
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.decl.action.applied.AttachmentAppliedActionClickEvent
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.viewer.presentation.AttachmentViewerPresenter
import ru.gardetra.sbis.pdf_viewer.decl.PdfViewerFragmentFactory
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory

/**
 * Компонент зависимостей экрана просмотра вложения.
 */
@AttachmentViewerDIScope
@Component(
    dependencies = [AttachmentsDIComponent::class],
    modules = [AttachmentViewerDIModule::class]
)
internal interface AttachmentViewerDIComponent {

    fun attachmentViewerPresenter(): AttachmentViewerPresenter

    @Component.Builder
    interface Builder {

        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        /**
         * The nullable parameter lets null be bound; the fragment passes null when the plugin has
         * no provider for it.
         */
        @BindsInstance
        fun attachmentRequestAccessProvider(attachmentRequestAccessProvider: AttachmentRequestAccessProvider?): Builder

        @BindsInstance
        fun sabyDocViewerFragmentFactory(sabyDocViewerFragmentFactory: SabyDocViewerFragmentFactory?): Builder

        @BindsInstance
        fun pdfViewerFragmentFactory(pdfViewerFragmentFactory: PdfViewerFragmentFactory?): Builder

        @BindsInstance
        fun attachmentActionPerformer(attachmentActionPerformer: AttachmentActionPerformer): Builder

        /**
         * Bound as AttachmentViewerArgs<*>, the same type the module factories request as
         * AttachmentViewerArgs<?>.
         */
        @BindsInstance
        fun args(args: AttachmentViewerArgs<*>): Builder

        @BindsInstance
        fun attachmentAppliedActionClickEventObservable(
            attachmentAppliedActionClickEventObservable: Observable<AttachmentAppliedActionClickEvent>
        ): Builder

        fun build(): AttachmentViewerDIComponent
    }
}
