/*
 * Lists backdrop kinds; NONE is the default type in BackdropInfo.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class BackdropType {
    NONE,
    BLUR,
    IMAGE,
    LOCAL_IMAGE
}
