package ru.gardetra.sbis.design.picker_files_tab.utils

import android.net.Uri
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

/**
 * Файлы, выбранные в хранилище устройства, как элементы файлового пикера.
 */
internal fun List<Uri>.mapUrisToPickedItems(): List<SbisPickedItem> =
    map { uri -> SbisPickedItem.LocalFile(uri.toString()) }
