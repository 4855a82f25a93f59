/*
 * Function with no arguments that does nothing, usable as a default callback.
 */
package ru.obnera.chips_menu.chips_menu.store

private object EmptyAction : Function0<Unit> {
    override fun invoke() {}
}
