/*
 * Dagger component for the link screen. It takes its shared dependencies from
 * AttachmentsDIComponent and exposes the presenter. The builder binds blObjectName and the
 * AttachmentId as instances, so both stay fixed for the lifetime of the component.
 */
package ru.gardetra.sbis.attachments.attachment_link.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.attachment_link.ui.AttachmentLinkPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Компонент экрана ссылки на вложение [AttachmentId] объекта с именем blObjectName.
 */
@Component(dependencies = [AttachmentsDIComponent::class])
internal interface AttachmentLinkDIComponent {

    val presenter: AttachmentLinkPresenter

    @Component.Builder
    interface Builder {

        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        @BindsInstance
        fun blObjectName(blObjectName: String): Builder

        @BindsInstance
        fun attachmentId(attachmentId: AttachmentId): Builder

        /**
         * All three builder setters must be called before this one; Dagger's build throws
         * IllegalStateException if any of them is missing.
         */
        fun build(): AttachmentLinkDIComponent
    }
}
