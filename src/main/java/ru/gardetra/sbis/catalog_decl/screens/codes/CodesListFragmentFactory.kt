package ru.gardetra.sbis.catalog_decl.screens.codes

import android.content.Context
import androidx.fragment.app.DialogFragment

/**
 * Фабрика для создания фрагментов экрана списка кодировок и партий
 *
 */
interface CodesListFragmentFactory {
    /**
     * Создание панели
     *
     * @param context Контекст.
     * @param model Модель списка кодов.
     * @return Фрагмент панели.
     */
    fun createPanel(
        context: Context,
        model: CodesListModel
    ) : DialogFragment
}
