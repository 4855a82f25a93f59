package ru.gardetra.sbis.design.files_picker.decl

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.flow.Flow

/**
 * Файловый пикер: показывает вкладки выбора файлов и отдаёт результат событиями.
 */
interface SbisFilesPicker {

    /** События пикера. */
    val events: Flow<SbisFilesPickerEvent>

    /**
     * Показать пикер с вкладками [tabs] в [fragmentManager].
     */
    fun show(fragmentManager: FragmentManager, tabs: Set<SbisFilesPickerTab>)
}
