package ru.gardetra.sbis.certificates_core.generated

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.UUID

@Keep
data class AttachedDocInfo(
    /** UUID объекта документа. */
    var documentUuid: UUID? = null,
    /** ID документа. */
    var documentId: Int? = null,
    /** Стоимость. */
    var sum: BigDecimal? = null,
    /** Стоимость по сертификату. */
    var certAmount: BigDecimal? = null,
    /** Наименование. */
    var name: String? = null,
    /** ID компании - балансовой единицы. */
    var company: Int? = null,
    /** Основная информация о типе документа. */
    var document: DocumentModel? = null,
    /** UUID номенклатуры. */
    var nomenclatureUuid: UUID? = null,
    /** ID номенклатуры. */
    var nomenclatureId: Int? = null,
    /** Продажа. */
    var sale: UUID? = null
)
