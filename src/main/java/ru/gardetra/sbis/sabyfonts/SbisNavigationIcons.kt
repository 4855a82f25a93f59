package ru.gardetra.sbis.sabyfonts

/**
 * Шрифт иконок навигации: каждая иконка — символ шрифта.
 */
class SbisNavigationIcons private constructor() {

    /**
     * Иконка навигации и её символ; вариант "Fill" — иконка выбранного пункта.
     */
    enum class Icon(val character: Char) {
        answers('\u2709'),
        ashop('\u25a1'),
        ashopFill('\u25a0'),
        bonus('\u2606'),
        bonusFill('\u2605'),
        company('\u25cb'),
        companyFill('\u25cf'),
        deeds('\u25c7'),
        deedsFill('\u25c6'),
        menu('\u2630'),
        salon('\u25bd'),
        salonFill('\u25bc'),
        sbisBird('\u2661'),
        sbisBirdFill('\u2665'),
        transport('\u2708'),
        vacancy('\u25b3'),
        vacancyFill('\u25b2');

        override fun toString(): String = character.toString()
    }
}
