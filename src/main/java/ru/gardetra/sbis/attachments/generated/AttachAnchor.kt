package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * Якорь, по которому файл вкладывается в документ-владелец вложений.
 *
 * @property attachId идентификатор вложения, определяющий местонахождение файла во владельце вложений
 * @property fileName имя файла вложенного документа
 * @property modifyDate дата модификации вложенного документа
 * @property creationDate дата создания вложенного документа
 * @property order порядковый номер документа в составном документе
 */
@Keep
data class AttachAnchor(
    var attachId: Long,
    var fileName: String? = null,
    var modifyDate: Date? = null,
    var creationDate: Date? = null,
    var order: Long? = null
)
{
}
