package ru.gardetra.sbis.design.view.input.mask.phone

/**
 * Формат номера телефона.
 */
enum class PhoneFormat {
    /** Российский номер: +7 XXX XXX-XX-XX. */
    RU,

    /** Международный номер. */
    INTERNATIONAL,

    /** Российский номер, если номер на него похож, иначе международный. */
    MIXED
}
