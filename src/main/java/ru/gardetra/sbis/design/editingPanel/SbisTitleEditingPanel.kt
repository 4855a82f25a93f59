package ru.gardetra.sbis.design.editingPanel

import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.view.android.EditingPanelContentCreator
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Обертка для показа панели редактирования текста. Для взаимодействия с элементами панели используется [TitleEditingPanelModel].
 *
 */
object SbisTitleEditingPanel {

    /** Тег фрагмента панели, по которому он идентифицируется в [FragmentManager]. */
    private const val FRAGMENT_TAG = "SBIS_TITLE_EDITING_PANEL"

    /**
     * Метод для отображения панели в [FragmentManager].
     *
     * @param fragmentManager экземпляр [FragmentManager], в который добавится [ContainerMovableDialogFragment].
     * @param fragmentTag тег для добавления [ContainerMovableDialogFragment] в [FragmentManager].
     * @param model модель панели редактирования.
     * @param actionHandlerProvider обработчик действий с редактором.
     */
    fun show(
        fragmentManager: FragmentManager,
        model: TitleEditingPanelModel,
        actionHandlerProvider: TitleEditingPanelActionHandler.Provider,
        fragmentTag: String = FRAGMENT_TAG
    ) {
        // Returns early when a fragment with this tag is already added or is pending, so a second
        // call with the same tag shows no second panel. Pass a different tag to show another one.
        if (fragmentManager.hasFragmentOrPendingTransaction(fragmentTag)) return

        // The panel height fits its content. The window resizes for the soft keyboard so the input
        // stays visible. In landscape the panel takes the centre half of the width.
        ContainerMovableDialogFragment.Builder()
            .setContentCreator(EditingPanelContentCreator(model, actionHandlerProvider))
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
            .build()
            .show(fragmentManager, fragmentTag)
    }
}
