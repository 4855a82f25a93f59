/*
 * Hosts the picker window. In onCreate it reads the picker id and tabs from its arguments, asks
 * the registered providers for a feature for each tab, and wires the store factory, view factory
 * and router into a FilesPickerController. Results go out through FilesPickerResults under the
 * picker id, which is how the owning SbisFilesPickerImpl receives them. The layout is inflated in
 * onCreateView, and back presses go to the controller.
 */
package ru.gardetra.sbis.design.files_picker.impl.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.files_picker.R
import ru.gardetra.sbis.design.files_picker.SbisFilesPickerPlugin
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.impl.FilesPickerResults
import ru.gardetra.sbis.design.files_picker.impl.shownFilesPickerTabsCount
import ru.gardetra.sbis.design.files_picker.impl.store.FilesPickerStoreFactory

/**
 * Фрагмент окна файлового пикера: вкладки, шапка с выбором и подвал с таб панелью или кнопкой добавления.
 */
internal class FilesPickerFragment : BaseFragment() {

    private var controller: FilesPickerController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // Fails at once if the fragment was created without newInstance and has no picker id.
        val pickerId = requireNotNull(arguments.getString(PICKER_ID_ARG_KEY))
        @Suppress("DEPRECATION")
        val tabs: List<SbisFilesPickerTab> = arguments.getParcelableArrayList<SbisFilesPickerTab>(TABS_ARG_KEY).orEmpty()
        // Фичи вкладок живут в хранилище этого фрагмента: экраны вкладок берут их оттуда же.
        val providers = SbisFilesPickerPlugin.tabFeatureProviders.orEmpty().map { it.get() }
        // For each tab the first provider that returns a feature is used; tabs that no provider
        // accepts are dropped, so tabFeatures can be shorter than tabs while keeping their order.
        val tabFeatures = tabs.mapNotNull { tab ->
            providers.firstNotNullOfOrNull { provider -> provider.createTabFeature(this, tab) }
        }
        // This is a shared top-level counter read by isFilesPickerOneTab. It counts created
        // features, not requested tabs, and each picker fragment created overwrites it.
        shownFilesPickerTabsCount = tabFeatures.size
        controller = FilesPickerController(
            fragment = this,
            storeFactory = FilesPickerStoreFactory(
                tabFeatures = tabFeatures,
                compressMenuTitle = getString(R.string.files_picker_compress_images),
                sendResult = { event -> FilesPickerResults.send(pickerId, event) }
            ),
            viewFactory = object : FilesPickerView.Factory {
                override fun invoke(view: View): FilesPickerView = FilesPickerView(view)
            },
            router = FilesPickerRouter(this, R.id.filesPickerContentContainer)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.files_picker_fragment, container, false)

    /**
     * Returns false while there is no controller, which leaves the back press to the host.
     */
    override fun onBackPressed(): Boolean = controller?.onBackPressed() ?: false

    companion object {

        private const val PICKER_ID_ARG_KEY = "FilesPickerFragment.PICKER_ID"
        private const val TABS_ARG_KEY = "FilesPickerFragment.TABS"

        /** Окно пикера [pickerId] с вкладками [tabs]. */
        fun newInstance(pickerId: String, tabs: ArrayList<SbisFilesPickerTab>) = FilesPickerFragment().apply {
            arguments = Bundle().apply {
                putString(PICKER_ID_ARG_KEY, pickerId)
                putParcelableArrayList(TABS_ARG_KEY, tabs)
            }
        }
    }
}
