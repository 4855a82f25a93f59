package ru.gardetra.sbis.design.info_box.models

/**
 * Тип выравнивания окна относительно точки, по которой позиционируется окно [InfoBox].
 *
 * @see [InfoBox]
 * @see [InfoBoxAnchor]
 */
enum class BoxAlignmentRelativeToAnchor { START, CENTER, END }
