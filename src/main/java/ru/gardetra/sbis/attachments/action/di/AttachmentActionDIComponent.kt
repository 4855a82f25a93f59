/*
 * Dagger component that gets its dependencies from AttachmentsDIComponent and exposes the
 * attachment action presenter.
 */
package ru.gardetra.sbis.attachments.action.di

import dagger.Component
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenter
import ru.gardetra.sbis.attachments.di.AttachmentsDIComponent

/**
 * Компонент исполнителя действий над вложениями.
 */
@Component(dependencies = [AttachmentsDIComponent::class])
internal interface AttachmentActionDIComponent {

    fun getAttachmentActionPresenter(): AttachmentActionPresenter

    @Component.Factory
    interface Factory {
        /**
         * Each call builds a separate component graph over the given parent component.
         */
        fun create(attachmentsDIComponent: AttachmentsDIComponent): AttachmentActionDIComponent
    }
}
