package ru.gardetra.sbis.design.buttons.cut

import androidx.annotation.StyleRes

/**
 * Interface for cut button types backed by a style resource.
 */
internal interface CutButtonResType {

    /**
     * View style of the SbisCutButton.
     */
    @get:StyleRes
    val style: Int
}
