package ru.gardetra.sbis.design.editingPanel.view.android

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Реализация фабрики для создания шторки редактирования тайтла.
 *
 * @param model модель инициализации для шторки
 * @param actionHandlerProvider актион хэндлер для обработки внешних событий
 */
@Parcelize
internal class EditingPanelContentCreator(
    private val model: TitleEditingPanelModel,
    private val actionHandlerProvider: TitleEditingPanelActionHandler.Provider,
) : ContentCreatorParcelable {

    /**
     * Builds a new fragment from the same model and provider. Both are written to the Parcel with
     * this creator, so they must stay parcelable.
     */
    override fun createFragment(): Fragment {
        return EditingPanelFragment.newInstance(model, actionHandlerProvider)
    }
}
