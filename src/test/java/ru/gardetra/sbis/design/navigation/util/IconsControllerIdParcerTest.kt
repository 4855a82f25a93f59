package ru.gardetra.sbis.design.navigation.util

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons.Icon

/** Menu icons from the cloud's names: fixed names first, else the icon named alike (separators and case aside) with its fill variant. */
class IconsControllerIdParcerTest {

    private fun icons(name: String?) = IconsControllerIdParcer.mapTextToIconRes(name)

    @Test
    fun `icons by name`() {
        assertEquals(ControllerNavIcon.from(Icon.answers, Icon.answers), icons("discussions"))
        assertEquals(ControllerNavIcon.from(Icon.bonus, Icon.bonusFill), icons("Sales"))
        assertEquals(ControllerNavIcon.from(Icon.deeds, Icon.deedsFill), icons("De_e-ds"))
        // without a fill variant the plain icon serves both states
        assertEquals(ControllerNavIcon.from(Icon.menu, Icon.menu), icons("MENU"))
        assertEquals(ControllerNavIcon(null, null), icons("nothing"))
        assertEquals(ControllerNavIcon(null, null), icons(null))
    }
}
