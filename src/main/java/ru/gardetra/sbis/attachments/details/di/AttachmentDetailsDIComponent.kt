/*
 * A Dagger component for the attachment details screen, scoped to AttachmentDetailsDIScope. It
 * depends on AttachmentsDIComponent and binds the action performer and screen args as instances.
 * The builder therefore needs all three before build(), or building fails.
 */
package ru.gardetra.sbis.attachments.details.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.action.AttachmentActionPerformer
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.details.presentation.AttachmentDetailsPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent

/**
 * Компонент экрана деталей вложения.
 */
@AttachmentDetailsDIScope
@Component(modules = [AttachmentDetailsDIModule::class], dependencies = [AttachmentsDIComponent::class])
internal interface AttachmentDetailsDIComponent {

    fun attachmentDetailsPresenter(): AttachmentDetailsPresenter

    @Component.Builder
    interface Builder {

        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        @BindsInstance
        fun attachmentActionPerformer(attachmentActionPerformer: AttachmentActionPerformer): Builder

        /**
         * Binds the AttachmentDetailsArgs that AttachmentDetailsVMMapper takes in its constructor,
         * including the move factory, delete service and applied actions.
         */
        @BindsInstance
        fun args(args: AttachmentDetailsArgs): Builder

        fun build(): AttachmentDetailsDIComponent
    }
}
