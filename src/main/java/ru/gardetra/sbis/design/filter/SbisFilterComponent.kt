package ru.gardetra.sbis.design.filter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.filter.decl.SbisFilterComponentApi
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

/**
 * Точка входа для работы с компонентом "Фильтры".
 * Main endpoint for Filter component
 */
object SbisFilterComponent : SbisFilterComponentApi {

    /**
     * Тег фрагмента "Фильтры", можно воспользоваться для проверки на наличие открытых фильтров.
     * Tag of filter content, can be used for simple check that filter is presented.
     */
    const val FRAGMENT_TAG = "SBIS_FILTER_COMPONENT"

    /**
     * Идентификатор для обновления значений параметров фильтрации. При обновлении значений параметров фильтрации будет получен bundle, содержащий данный ключ.
     * Id of update request. When updating(changing) filter parameters you can listen to Bundle that contains this key.
     */
    const val FILTER_CHANGED_KEY = "SBIS_FILTER_CHANGED"

    /**
     * Идентификатор для удаления всех значений параметров фильтрации. При удалении всех значений параметров фильтрации будет получен bundle, содержащий данный ключ.
     * Id of untie request. When all parameters are untied you can listen to Bundle that contains this key.
     */
    const val FILTER_CLOSED_KEY = "SBIS_FILTER_CLOSED"

    /**
     * Идентификатор для завешения работы с фильтром. При завешении работы с фильтром будет получен bundle, содержащий данный ключ.
     * Id of update request for finish. When finish work with filter you can listen to Bundle that contains this key.
     */
    const val FILTER_FINISHED_KEY = "SBIS_FILTER_FINISHED"

    /**
     * Parcelized so the dialog can recreate its content after restore; the data source provider is
     * stored with it.
     */
    @Parcelize
    class FilterContentCreator(
        private val dataSourceProvider: SbisFilterDataSource.Provider
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return SbisFilterHostFragment.newInstance(dataSourceProvider)
        }

    }

    override fun show(
        dataSourceProvider: SbisFilterDataSource.Provider,
        fragmentManager: FragmentManager
    ) {
        // Does nothing if a filter fragment is already added or pending under FRAGMENT_TAG, so
        // repeated calls never open a second panel.
        if (fragmentManager.hasFragmentOrPendingTransaction(FRAGMENT_TAG)) {
            return
        }
        // The panel fits its content, takes the centered half on tablets and opens non-instantly.
        ContainerMovableDialogFragment.Builder()
            .setContentCreator(FilterContentCreator(dataSourceProvider))
            .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
            .setPanelWidthForTablet(PanelWidth.CENTER_HALF)
            .allowCaptureViewWhenBehaviorLocked(true)
            .instant(false)
            .build()
            .show(fragmentManager, FRAGMENT_TAG)
    }

    override fun subscribeFilterChanged(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: (Bundle) -> Unit
    ) {
        // Listens on the manager that hosts the filter, bound to lifecycleOwner. A later
        // subscription for the same key replaces this one.
        filterFragmentManager.setFragmentResultListener(
            FILTER_CHANGED_KEY,
            lifecycleOwner
        ) { _, data -> action(data) }
    }

    override fun subscribeFilterClosed(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: () -> Unit
    ) {
        // The result bundle is ignored; only the fact of closing is reported.
        filterFragmentManager.setFragmentResultListener(
            FILTER_CLOSED_KEY,
            lifecycleOwner
        ) { _, _ -> action() }
    }

    override fun subscribeFilterFinished(
        lifecycleOwner: LifecycleOwner,
        filterFragmentManager: FragmentManager,
        action: (Bundle) -> Unit
    ) {
        filterFragmentManager.setFragmentResultListener(
            FILTER_FINISHED_KEY,
            lifecycleOwner
        ) { _, data -> action(data) }
    }
}
