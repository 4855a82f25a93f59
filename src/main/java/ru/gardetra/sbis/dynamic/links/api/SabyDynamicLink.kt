package ru.gardetra.sbis.dynamic.links.api

import android.net.Uri

/**
 * Model for dynamic links.
 */
@JvmInline
value class SabyDynamicLink(val link: Uri?)
