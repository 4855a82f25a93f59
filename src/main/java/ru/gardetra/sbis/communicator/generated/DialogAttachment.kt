package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.FileInfo

/**
 * Вложение в сообщении
 */
@Keep
@Parcelize
data class DialogAttachment(
  /**
   * Идентификатор вложения
   */
  var id: UUID,
  /**
   * Информация о файле
   */
  var fileInfo: FileInfo = FileInfo()
) : Parcelable {

}
