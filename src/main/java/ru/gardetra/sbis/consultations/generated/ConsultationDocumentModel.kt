/*
 * Mutable record linking a consultation entry to a document, typed by DocumentType, with result
 * and readiness flags.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Every property has a default, so a no-argument constructor exists.
 */
@Keep
data class ConsultationDocumentModel(

        var id: UUID = UUID(0, 0) ,
        var documentId: UUID = UUID(0, 0),
        var isResult: Boolean = false,
        var docType: DocumentType = DocumentType.DEAL,
        var isReady: Boolean = false
)
