/*
 * Holds a single mutable URL; its default value gives the class a no-argument constructor.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep

@Keep
internal data class DownloadUrlTaskParams(var url: String = "")
