package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class BackdropInfo(
    /**
     * Backdrop ID
     */
    var id: String = "",
    /**
     * Backdrop type
     */
    var backdropType: BackdropType = BackdropType.NONE,
    /**
     * Link to backdrop source
     */
    var link: String? = null,
    /**
     * Whether the backdrop is used by the user as personal
     */
    var isPersonal: Boolean = false,
    /**
     * Backdrop change time for personal backdrop
     */
    var timeChanged: Long = 0L
) {}
