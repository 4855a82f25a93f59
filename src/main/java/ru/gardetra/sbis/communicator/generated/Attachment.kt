/*
 * Defines a parcelable attachment record: an identifier plus file information, which defaults to a
 * newly constructed FileInfo when none is given.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.generated.FileInfo

@Keep
/**
 * Вложение в сообщении.
 */
@Parcelize
public data class Attachment(
  /**
   * Идентификатор вложения
   */
  public var uuid: UUID,
  /**
   * Информация о файле
   */
  public var fileInfo: FileInfo = FileInfo(),
) : Parcelable
