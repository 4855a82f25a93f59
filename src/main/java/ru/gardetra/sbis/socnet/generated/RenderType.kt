/*
 * Lists the render kinds: none, or with a banner.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Вид отображения
 */
@Keep
enum class RenderType
{
    NONE,
    WITH_BANNER
}
