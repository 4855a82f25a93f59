package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Документ для отправки.
 */
@Keep
@Parcelize
data class RuleDoc(
    /** Идентификатор требуемого типа документа. */
    var uuid: UUID,
    /** Идентификатор типа документа. */
    var typeDoc: String? = null,
    /** Идентификатор требуемого подтипа документа. */
    var subTypeDoc: String? = null,
    /** Заголовок документа. */
    var title: String? = null,
    /** Тип документа для отправки. */
    var type: RuleDocType = RuleDocType.TEMPLATE,
    /** Ссылка на файл-заглушку. */
    var dummyFileUrl: String? = null,
    /** Необходимо ли прикрепить документ. */
    var isNecessary: Boolean? = null,
    /** Наименование файла. */
    var fileName: String? = null,
    /** Идентификатор кода операции. */
    var operationCodeId: String? = null
) : Parcelable
