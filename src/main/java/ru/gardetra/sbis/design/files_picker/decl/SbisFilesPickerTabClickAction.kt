package ru.gardetra.sbis.design.files_picker.decl

import androidx.fragment.app.Fragment

/**
 * Действие по нажатию на вкладку файлового пикера.
 */
sealed interface SbisFilesPickerTabClickAction {

    /** Произвольное действие [action] над фрагментом пикера. */
    class Custom(val action: (Fragment) -> Unit) : SbisFilesPickerTabClickAction

    /** Показать экран вкладки, созданный [fragmentFactory], в содержимом пикера. */
    class ShowScreen(val fragmentFactory: () -> Fragment) : SbisFilesPickerTabClickAction
}
