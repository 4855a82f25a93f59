/*
 * Carries task parameters in which only docId may be omitted, in which case it defaults to null.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

@Keep
internal data class DownloadSabydocTaskParams(var docId: String? = null, var fileId: String, var versionType: String)
