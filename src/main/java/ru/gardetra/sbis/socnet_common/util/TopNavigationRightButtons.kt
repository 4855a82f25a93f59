/*
 * Adds round buttons to the right side of a top navigation view and finds them again by tag. The
 * tag string is the only link between the functions that add a button and the ones that find it.
 */
package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * These tags tell the two buttons apart within rightButtons; findRightButton matches them by
 * equality.
 */
private const val RIGHT_BUTTON_1_TAG = "SOCNET_TOP_NAVIGATION_RIGHT_BUTTON_1"
private const val RIGHT_BUTTON_2_TAG = "SOCNET_TOP_NAVIGATION_RIGHT_BUTTON_2"

/**
 * Добавить первую правую кнопку шапки с иконкой [icon].
 */
fun SbisTopNavigationView.addRightButton1(icon: SbisMobileIcon.Icon): SbisRoundButton =
    addRightButton(icon, RIGHT_BUTTON_1_TAG)

/**
 * Первая правая кнопка шапки, если добавлена.
 */
val SbisTopNavigationView.rightButton1: SbisRoundButton?
    get() = findRightButton(RIGHT_BUTTON_1_TAG)

/**
 * Добавить вторую правую кнопку шапки с иконкой [icon].
 */
fun SbisTopNavigationView.addRightButton2(icon: SbisMobileIcon.Icon): SbisRoundButton =
    addRightButton(icon, RIGHT_BUTTON_2_TAG)

/**
 * Вторая правая кнопка шапки, если добавлена.
 */
fun SbisTopNavigationView.getRightButton2(): SbisRoundButton? = findRightButton(RIGHT_BUTTON_2_TAG)

/**
 * Appends to the end of rightButtons by reassigning the list. Calling it twice with one tag leaves
 * two buttons, and findRightButton returns the earlier one.
 */
private fun SbisTopNavigationView.addRightButton(icon: SbisMobileIcon.Icon, buttonTag: String): SbisRoundButton =
    SbisRoundButton(context).apply {
        tag = buttonTag
        this.icon = SbisButtonTextIcon(icon)
    }.also { rightButtons = rightButtons + it }

private fun SbisTopNavigationView.findRightButton(buttonTag: String): SbisRoundButton? =
    rightButtons.firstOrNull { it.tag == buttonTag } as? SbisRoundButton
