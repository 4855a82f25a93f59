/*
 * Dagger component that builds the card-style attachment list presenter in its own scope. It
 * depends on the shared attachments component and its module. The builder needs both the
 * attachments component and the card preview settings before build() will produce a presenter.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentCardListViewerPresenter
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardPreviewSettings
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent

@AttachmentCardListViewerDIScope
@Component(
    modules = [
        AttachmentCardListViewerDIModule::class
    ],
    dependencies = [
        AttachmentsDIComponent::class
    ]
)
internal interface AttachmentCardListViewerDIComponent {

    fun attachmentCardListViewerPresenter(): AttachmentCardListViewerPresenter

    @Component.Builder
    interface Builder {

        /**
         * Dependency component passed as a plain instance, so only the bindings it exposes can be
         * used here.
         */
        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        /**
         * Bound directly into the graph, so the module and presenter can inject the preview
         * settings.
         */
        @BindsInstance
        fun previewSettings(previewSettings: AttachmentCardPreviewSettings): Builder

        fun build(): AttachmentCardListViewerDIComponent

    }

}
