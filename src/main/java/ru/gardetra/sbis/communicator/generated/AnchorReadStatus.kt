package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Every field is nullable and defaults to null, so a no-argument instance can be built.
 */
@Keep
/**
 * Прочтение якорного сообщения.
 */
public data class AnchorReadStatus(
  /**
   * Идентификатор контакта
   */
  public var personUuid: UUID? = null,
  /**
   * Дата последнего прочтения
   */
  public var datetimeRead: Long? = null,
  /**
   * Дата последней отправки
   */
  public var datetimeSend: Long? = null
)
