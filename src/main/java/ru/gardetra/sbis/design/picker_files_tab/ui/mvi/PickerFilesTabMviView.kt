package ru.gardetra.sbis.design.picker_files_tab.ui.mvi

import android.view.View
import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Представление вкладки файлового пикера.
 */
internal interface PickerFilesTabMviView : MviView<PickerFilesTabViewModel, PickerFilesTabViewEvent> {

    /**
     * Создаёт представление по View фрагмента.
     */
    fun interface Factory {
        fun create(view: View): PickerFilesTabMviView
    }
}
