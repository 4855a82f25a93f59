/*
 * Bundles five required, non-null, mutable values that are passed together as one task's
 * parameters.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
internal data class DownloadPrintFormTaskParams(var formId: String, var regId: UUID, var blObject: String, var docId: String, var fileId: String)
