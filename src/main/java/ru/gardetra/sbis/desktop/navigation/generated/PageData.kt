/*
 * Wraps one page's content configuration, which defaults to an empty TContentConfig.
 */
package ru.gardetra.sbis.desktop.navigation.generated

import androidx.annotation.Keep

@Keep
data class PageData(var contentConfig: TContentConfig = TContentConfig())
