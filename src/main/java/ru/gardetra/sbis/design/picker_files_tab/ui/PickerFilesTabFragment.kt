/*
 * Hosts one file-picker tab: the config comes in through the arguments written by newInstance, and
 * onCreate turns it into a feature model, a router, a store and a PickerFilesTabController. The
 * view built in onCreateView is later handed to that controller through the mviViewFactory cast.
 * Both the view and the controller get the same lazily created disk source controller. If no
 * config is found, onCreate stops early and the controller stays null, so back presses are not
 * consumed.
 */
package ru.gardetra.sbis.design.picker_files_tab.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.files_picker.decl.GalleryCompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.picker_files_tab.PickerFilesTabPlugin
import ru.gardetra.sbis.design.picker_files_tab.R
import ru.gardetra.sbis.design.picker_files_tab.feature.PickerFilesTabFeature
import ru.gardetra.sbis.design.picker_files_tab.disk.PickerFilesTabDiskSourceController
import ru.gardetra.sbis.design.picker_files_tab.store.PickerFilesTabExecutor
import ru.gardetra.sbis.design.picker_files_tab.store.PickerFilesTabReducer
import ru.gardetra.sbis.design.picker_files_tab.store.PickerFilesTabStore
import ru.gardetra.sbis.design.picker_files_tab.store.units.PickerFilesTabState
import ru.gardetra.sbis.design.picker_files_tab.ui.mvi.PickerFilesTabMviView
import ru.gardetra.sbis.design.picker_files_tab.ui.view.PickerFilesTabView

/**
 * Фрагмент вкладки файлового пикера.
 *
 */
internal class PickerFilesTabFragment : BaseFragment() {

    /**
     * Reads the config once, on first access, from the key written by newInstance; if the
     * arguments or the entry are missing, safeThrow is called and the value is null.
     */
    private val config: PickerFilesTabConfig? by lazy {
        arguments?.getParcelableUniversally(CONFIG_ARG_KEY, PickerFilesTabConfig::class.java)
            ?: run {
                IllegalArgumentException("Not found config.").safeThrow()
                null
            }
    }
    /**
     * Null when the plugin has no disk feature or the config is null; lazy keeps a single instance
     * for both the view and the controller.
     */
    private val diskSourceController: PickerFilesTabDiskSourceController? by lazy {
        PickerFilesTabPlugin.diskFeature?.let { feature ->
            config?.tab?.let { tab -> feature.createDiskSourceController(this, tab) }
        }
    }

    /**
     * Set only at the end of onCreate, so callers use safe calls and treat null as a fragment
     * without config.
     */
    private var controller: PickerFilesTabController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops before anything is registered or built, which keeps the controller null for the
        // rest of the lifecycle.
        val config = config ?: return
        // Модель фичи живёт на уровне родительского фрагмента
        val viewModel = ViewModelProvider(
            requireParentFragment(),
            object : ViewModelProvider.Factory {
                // The factory runs only when the parent's store holds no PickerFilesTabFeature
                // yet; otherwise get returns the stored instance, with the tab it was first
                // created for.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    PickerFilesTabFeature(config.tab) as T
            }
        ).get(PickerFilesTabFeature::class.java)
        // Registered in onCreate because result launchers have to be registered before the
        // fragment is started; registering later throws.
        val diskActivityResultHandler = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            val resultData = activityResult.data
            // Cancelled results and results without an Intent are dropped; the controller is read
            // when the result arrives, so it is already set by then.
            if (activityResult.resultCode == Activity.RESULT_OK && resultData != null) {
                controller?.onSelectFilesFromStorage(resultData)
            }
        }
        // Null when the plugin has no gallery component factory; the router and the executor both
        // get the same nullable instance.
        val galleryComponent = PickerFilesTabPlugin.galleryComponentFactory?.createGalleryComponent(
            gallery = SbisFilesPickerTab.Gallery(compressStrategy = GalleryCompressStrategy.Fixed(false)),
            host = this
        )
        // The gallery container id matches the FragmentContainerView that PickerFilesTabView
        // creates, so the gallery is placed into that view.
        val router = PickerFilesTabRouter(
            galleryComponent = galleryComponent,
            galleryContainerId = R.id.pickerFilesTab_GalleryContainerId,
            storageResultLauncher = diskActivityResultHandler,
        )
        // The store starts from the config with null and false in its other two fields; the
        // feature model serves both as the executor's tab feature and as the controller's files
        // feature.
        controller = PickerFilesTabController(
            componentContext = this,
            storeFactory = PickerFilesTabStore.Factory(
                state = PickerFilesTabState(config, null, false),
                reducer = PickerFilesTabReducer(),
                executorFactory = {
                    PickerFilesTabExecutor(
                        tabFeature = viewModel,
                        galleryComponent = galleryComponent
                    )
                }
            ),
            mviViewFactory = PickerFilesTabMviView.Factory { view -> view as PickerFilesTabView },
            router = router,
            filesFeature = viewModel,
            diskSourceController = diskSourceController
        )
    }

    /**
     * Builds the view in code with the shared disk source controller and makes it fill its parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PickerFilesTabView(
            context = inflater.context,
            diskSourceController = diskSourceController
        ).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    /**
     * Returns false when there is no controller, so the host handles the back press itself.
     */
    override fun onBackPressed(): Boolean = controller?.onBackPressed() ?: false

    companion object {

        private const val CONFIG_ARG_KEY = "PickerFilesTabFragment.CONFIG_ARG_KEY"

        /**
         * The config is stored as a Parcelable under CONFIG_ARG_KEY, which the lazy config
         * property reads back.
         */
        fun newInstance(config: PickerFilesTabConfig) = PickerFilesTabFragment().apply {
            arguments = Bundle().apply { putParcelable(CONFIG_ARG_KEY, config) }
        }
    }
}
