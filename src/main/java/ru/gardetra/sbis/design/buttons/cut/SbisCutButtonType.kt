package ru.gardetra.sbis.design.buttons.cut

import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.buttons.R

/**
 * Current cut button type.
 */
sealed class SbisCutButtonType {

    /** Highlighted. */
    data object Accented : SbisCutButtonType(), CutButtonResType {
        @StyleRes
        override val style = R.style.SbisCutButtonDefaultTheme
        /**
         * Accented and Unaccented are the only types with isClickableStyle false; Active and
         * Custom both report true.
         */
        override val isClickableStyle = false
    }

    /** Unhighlighted. */
    data object Unaccented : SbisCutButtonType(), CutButtonResType {
        @StyleRes
        override val style = R.style.SbisCutButtonUnaccentedTheme
        override val isClickableStyle = false
    }

    /**
     * Active.
     */
    data object Active : SbisCutButtonType(), CutButtonResType {
        @StyleRes
        override val style = R.style.SbisCutButtonActiveTheme
        override val isClickableStyle = true
    }

    /**
     * Custom.
     *
     * Use it if you want to change appearance
     *
     * @param appearance parameters for changing the appearance of SbisCutButton in classes.
     */
    class Custom(
        internal val appearance: SbisCutButtonAppearance
    ) : SbisCutButtonType() {
        /**
         * Custom is always treated as clickable, like Active, whatever colors its appearance
         * holds.
         */
        override val isClickableStyle = true
    }

    /**
     * Internal property to control the handling of touches.
     */
    internal abstract val isClickableStyle: Boolean

    /**
     * Enumeration of button types.
     */
    enum class Enum {
        ACCENTED,
        UNACCENTED,
        ACTIVE,
        CUSTOM;
        /** Convert type to class. */
        fun toClass(): SbisCutButtonType = when (this) {
            // Each enum value maps to a shared data object instance, so repeated calls return the
            // same object.
            ACCENTED -> Accented
            UNACCENTED -> Unaccented
            ACTIVE -> Active
            CUSTOM -> Active
        }
    }
}
