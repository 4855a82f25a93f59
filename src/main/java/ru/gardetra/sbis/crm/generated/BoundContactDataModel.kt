package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/** Модель контактных данных, привязанных к контакту. */
@Keep
data class BoundContactDataModel (
    /** Модель контактных данных */
    var model: ClientContactModel = ClientContactModel(),

    /** Идентификатор привязки к контакту. */
    var id: ContactBindingId = ContactBindingId()
)
