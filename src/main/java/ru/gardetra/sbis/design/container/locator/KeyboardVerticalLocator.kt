/*
 * Builds a fixed bottom-aligned vertical locator for keyboard handling; it takes no constructor
 * arguments.
 */
package ru.gardetra.sbis.design.container.locator

import kotlinx.parcelize.Parcelize

/**
 * Управляет положением контейнера при помощи клавиатуры
 */
@Parcelize
internal class KeyboardVerticalLocator :
    VerticalLocator(
        ScreenLocator(
            VerticalAlignment.BOTTOM
                .toLocatorAlignment(),
            isBySbis = true
        )
            .apply {
                isVertical = true
                /**
                 * copy keeps the other rules and switches off only collisionsMaxWh.
                 */
                rules = rules.copy(
                    collisionsMaxWh = false
                )
            }
    )
