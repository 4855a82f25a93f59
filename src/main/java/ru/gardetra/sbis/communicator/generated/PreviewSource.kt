package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep

/**
 * Says where an image preview is taken from.
 */
@Keep
enum class PreviewSource {
    /**
     * We get image preview from quote
     */
    QUOTE,

    /**
     * We get image preview from pinned message
     */
    PINNED_MESSAGE,

    /**
     * We get image preview from theme
     */
    THEME;
}
