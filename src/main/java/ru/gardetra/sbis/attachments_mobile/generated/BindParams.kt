/*
 * Carries the options for bindAttachments. blObject is required, catalogId must be passed but may
 * be null, and the rest default to null or an empty list.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.attachments.generated.AdditionalParameter

/**
 * All fields are var, so a caller can change the same instance between binds.
 */
@Keep
data class BindParams(
    var blObject: String,
    var catalogId: UUID?,
    var cloudObjectId: String? = null,
    var folderId: UUID? = null,
    var emptyFileAttachmentAvailable: Boolean? = null,
    var createCopyIfExists: Boolean? = null,
    var uploadLargeFiles: Boolean? = null,
    var additionalParameters: ArrayList<AdditionalParameter> = kotlin.collections.ArrayList()
)
