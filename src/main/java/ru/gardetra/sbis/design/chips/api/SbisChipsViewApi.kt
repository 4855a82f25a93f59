package ru.gardetra.sbis.design.chips.api

import ru.gardetra.sbis.design.chips.models.SbisChipsConfiguration
import ru.gardetra.sbis.design.chips.models.SbisChipsItem

/**
 * Набор чипсов.
 */
interface SbisChipsViewApi {

    /** Настройки набора. */
    var configuration: SbisChipsConfiguration

    /** Чипсы. */
    var items: List<SbisChipsItem>

    /** Идентификаторы выбранных чипсов. */
    var selectedKeys: List<Int>

    /** Получатель изменений выбора. */
    var selectionDelegate: SbisChipsSelectionDelegate?
}
