/*
 * Declares SWIPE_DOWN, a constant visible only within this file.
 */
package ru.gardetra.sbis.design.topNavigation.view

private const val SWIPE_DOWN = -1
