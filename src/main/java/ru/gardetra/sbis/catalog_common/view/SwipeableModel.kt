package ru.gardetra.sbis.catalog_common.view

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * Модель которая используется для связывания свайпабл со списком
 * [itemUuid] - Поле для связывания вью от которого нужно свайпнуть и вью которое отображается в списке.
 * [isDragLocked] - Настраивает перетаскивание свайпабл.
 * [editAction] - Действие нажатия на редактирование. Если проставить null, то редактирования не будет.
 * [deleteAction] - Действие нажатия на удаление. Если проставить null, то удаление не будет.
 * [customBackgroundColor] - Цвет вложенного элемента свайпабл. Если не задавать, то будет использоваться цвет по умолчанию.
 */
internal data class SwipeableModel(
    val itemUuid: String,
    val isDragLocked: Boolean,
    val editAction: (() -> Unit)? = null,
    val deleteAction: (() -> Unit)? = null,
    val customBackgroundColor: BackgroundColor? = null
)
