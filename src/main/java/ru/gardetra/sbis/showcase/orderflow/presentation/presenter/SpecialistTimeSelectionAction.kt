/*
 * Moves to the specialist time selection screen by calling the supplied screen-change function
 * with that fixed screen type.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.presenter

import ru.gardetra.sbis.showcase.orderflow.presentation.ScreenType

internal class SpecialistTimeSelectionAction(private val nextScreen: (screen: ScreenType) -> Unit) : () -> Unit {
    override fun invoke() {
        nextScreen(ScreenType.SPECIALIST_TIME_SELECTION)
    }
}
