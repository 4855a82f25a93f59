/*
 * Dagger component for the encryption participants screen. It draws shared bindings from
 * AttachmentsDIComponent, takes the AttachmentId as an instance binding and exposes the presenter.
 * Both builder methods must be called before build, or build fails.
 */
package ru.gardetra.sbis.attachments.encryption.participants.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.base.di.SubscriptionManagerDIModule
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantsPresenter
import ru.gardetra.sbis.attachments.models.id.AttachmentId

/**
 * Компонент экрана участников шифрования вложения [AttachmentId].
 */
@EncryptionParticipantsDIScope
@Component(
    dependencies = [AttachmentsDIComponent::class],
    modules = [EncryptionParticipantsDIModule::class, SubscriptionManagerDIModule::class]
)
internal interface EncryptionParticipantsDIComponent {

    /**
     * The presenter is bound under EncryptionParticipantsDIScope, so repeated reads on one
     * component give the same object.
     */
    val presenter: EncryptionParticipantsPresenter

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun attachmentId(attachmentId: AttachmentId): Builder

        fun attachmentsDIComponent(attachmentsDIComponent: AttachmentsDIComponent): Builder

        fun build(): EncryptionParticipantsDIComponent
    }
}
