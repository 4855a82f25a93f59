package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Модель вложения
 */
@Keep
data class DialogAttachmentModel(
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
   * Идентификатор вложения на сервере
   */
  var attachmentId: Long = 0,
  /**
   * Идентификатор вложения в облаке
   */
  var cloudAttachmentId: String? = null,
  /**
   * Верно, если удален
   */
  var deleted: Boolean = false
) {

}
