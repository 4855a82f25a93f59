package ru.gardetra.sbis.design.buttons.cut

import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Иконка кнопки-разделителя [ru.gardetra.sbis.design.buttons.SbisCutButton].
 */
enum class SbisCutButtonMode(internal val icon: SbisMobileIcon.Icon) {
    /** Развернуть. */
    ARROW_DOWN(SbisMobileIcon.Icon.smi_ArrowNarrowDown),

    /** Свернуть. */
    ARROW_UP(SbisMobileIcon.Icon.smi_ArrowNarrowUp),

    /** Показать ещё. */
    MORE(SbisMobileIcon.Icon.smi_ArrowSmall)
}
