package ru.gardetra.sbis.catalog_screens.presentation.codes_list

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListModel
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Класс для создания фрагмента списка кодов в выдвигающейся панели.
 *
 * @param requestKey ключ для получения результата
 * @param model      модель данных для настройки создаваемого фрагмента
 */
@Parcelize
internal class MovablePanelContentCreator(
    private val requestKey: String,
    private val model: CodesListModel
) : ContentCreatorParcelable {
    /**
     * Each call builds a new fragment from the same key and model.
     */
    override fun createFragment(): Fragment = CodesListFragment.createFragment(requestKey, model)
}
