/*
 * Reads the pixel paddings for a menu item's parts from the theme's Offset scale, once, using the
 * given Context. Most values are fixed after construction; leftMarkerStart, rightIconStart and
 * checkboxStart start at zero and can be changed only inside this class.
 */
package ru.gardetra.sbis.design.design_menu.utils.styleholders

import android.content.Context

import androidx.annotation.Px

import ru.gardetra.sbis.design.theme.global_variables.Offset

internal class ItemPaddings(context: Context) {

    //region Items paddings. No need to add external modifications to that constants.

    @Px
    val viewStart: Int = Offset.L.getDimenPx(context)
    @Px
    val viewEnd: Int = Offset.S.getDimenPx(context)
    @Px
    val leftIconStart: Int = Offset.X2S.getDimenPx(context)
    @Px
    val leftIconEnd: Int = Offset.X2S.getDimenPx(context)
    @Px
    var leftMarkerStart: Int = 0
        private set
    @Px
    val leftMarkerEnd: Int = Offset.X3S.getDimenPx(context)
    @Px
    val textStart: Int = Offset.X2S.getDimenPx(context)
    @Px
    val textEnd: Int = Offset.S.getDimenPx(context)
    @Px
    var rightIconStart: Int = 0
        private set
    @Px
    val rightMarkerStart: Int = Offset.X3S.getDimenPx(context)
    @Px
    val rightMarkerEnd: Int = Offset.S.getDimenPx(context)

    @Px
    val rightIconEnd: Int = Offset.S.getDimenPx(context)

    @Px
    val rightIconEndInPanel: Int = Offset.S.getDimenPx(context)

    /**
     * Negated X3S offset, so the arrow is pulled back toward the element before it instead of
     * being pushed away.
     */
    @Px
    val arrowStart: Int = -Offset.X3S.getDimenPx(context)
    @Px
    val arrowEnd: Int = Offset.S.getDimenPx(context)
    @Px
    val viewVertical: Int = Offset.M.getDimenPx(context)
    @Px
    var checkboxStart: Int = 0
        private set
    @Px
    val checkboxEnd: Int = Offset.X3S.getDimenPx(context)

    //endregion
}
