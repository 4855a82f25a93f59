package ru.gardetra.sbis.design.info_box.models

/**
 * Расположение окна относительно точки, по которой позиционируется окно [InfoBox].
 *
 * @see [InfoBox]
 * @see [InfoBoxAnchor]
 */
enum class BoxPositionRelativeToAnchor { TOP, LEFT, RIGHT, BOTTOM }
