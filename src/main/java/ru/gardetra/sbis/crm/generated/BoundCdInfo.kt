package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID

/** Информация о привязанном к контакту объекте контактных данных. */
@Keep
data class BoundCdInfo (
    /** Информация о привязке к контакту. */
    var linkedCd: ContactBindingId,

    /** Идентификатор контактных данных. */
    var id: UUID
)
