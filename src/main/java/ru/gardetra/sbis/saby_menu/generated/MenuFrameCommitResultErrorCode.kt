package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep

/**
 * Error codes supported by the menu.
 */
@Keep
data class MenuFrameCommitResultErrorCode(
        val dummy: Unit? = null
) {
    /**
     * The codes are plain Short constants rather than an enum, so nothing here restricts which
     * Short value a caller receives.
     */
    companion object {
        /**
        * @hide Enum first value.
        */
        const val FIRST: Short = 100
        /**
        * Nothing to add: No items entered.
        */
        const val NOTHING_TO_ADD: Short = 101
        /**
        * The condition for committing the kit is not met.
        */
        const val KIT_GROUP_CONDITION_FAILED: Short = 102
        /**
        * The condition for committing the modifier is not met.
        */
        const val MODIFIER_GROUP_CONDITION_FAILED: Short = 103
        /**
         * LAST is 104, so FIRST..LAST spans 100 to 104 only; the codes from 105 up lie outside it,
         * and 108 has no constant.
         */
        const val LAST: Short = 104
        /**
        * The condition for configuring dishes was not met.
        */
        const val CONDITION_FAILED: Short = 105
        const val KIT_COMPONENT_MODIFIER_FAILED: Short = 106
        const val KIT_COMPONENTS_AND_COMPONENT_MODIFIERS: Short = 107
        const val CHARACTERISTICS_REQUIRED: Short = 109
        const val CHARACTERISTICS_BALANCE_EXCEEDED: Short = 110
    }
}
