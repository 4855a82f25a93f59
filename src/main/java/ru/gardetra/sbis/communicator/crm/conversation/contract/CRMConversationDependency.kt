package ru.gardetra.sbis.communicator.crm.conversation.contract

import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerFeature
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.message_view.utils.MessageViewComponentsFactory

/**
 * Зависимости экрана CRM переписки.
 */
interface CRMConversationDependency {

    /** Фабрика пулов вью сообщений. */
    val messageViewComponentsFactory: MessageViewComponentsFactory

    /** Общий проигрыватель медиасообщений, если он есть в приложении. */
    val mediaPlayerFeature: MediaPlayerFeature?

    /** Отправка сообщений в переписку мимо панели сообщений, если она есть. */
    val sendMessageUseCase: SendMessageUseCase?

    /** Файловый пикер вложений сообщения, если он есть в приложении. */
    val filesPickerFactory: SbisFilesPickerFactory?

    /** Данные о выбранных в пикере файлах для отправки, если вложения есть в приложении. */
    val fileInfoFactory: FileInfoFactory?
}
