package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модель вложения
 */
@Keep
data class DialogAttachmentModelNew(
  /**
   * Идентификатор диалога
   */
  var dialogId: UUID,
  /**
   * Идентификатор сообщения, к которому относится вложение
   */
  var attachmentRedactionId: String,
  /**
   * Идентификатор вложения
   */
  var dialogAttachmentId: UUID,
  /**
   * Таймштамп
   */
  var attachmentTimestamp: Long = 0,
  /**
   * Верно, если удален
   */
  var deleted: Boolean = false
) {

}
