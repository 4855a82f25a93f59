/*
 * Shows a list of folders as dialog content and returns the one the user picks. Creator stores
 * FolderListPanelParams in the fragment arguments. The fragment lazily reads them to build a
 * Dagger component that supplies both the list view model and the folderClicks stream. A click
 * posts the folder as a fragment result under params.resultKey on the activity's fragment manager,
 * then closes the surrounding container. The subscription and view binding live only between
 * onCreateView and onDestroyView.
 */
package ru.obnera.chips_menu.folder_list_panel.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import kotlinx.parcelize.Parcelize
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.databinding.FolderListFragmentBinding
import ru.obnera.chips_menu.folder_list_panel.di.DaggerFolderListPanelComponent
import ru.obnera.chips_menu.folder_list_panel.di.FolderListPanelComponent
import ru.obnera.declaration.feature.chips_menu.ui.FolderListPanelParams
import ru.obnera.design.view.SabyClientsViewUtils
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.SinglePositionPredicate
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerDrawerBefore
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.OneSideDividerItemDecoration
import ru.gardetra.sbis.viper.helper.recyclerviewitemdecoration.createDecorationDrawable

class FolderListPanelFragment : BaseFragment(), Content {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws if it is
     * used outside that window.
     */
    private var _binding: FolderListFragmentBinding? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Lazy, so the arguments are read only after Creator has set them. A missing or null entry
     * makes the !! throw on first access.
     */
    private val paramsLazy = lazy {
        requireArguments().getParcelableUniversally(Creator.FOLDER_LIST_PANEL_PARAMS, FolderListPanelParams::class.java)!!
    }
    /**
     * Built once per fragment instance on first use, in initListView. The fragment acts as
     * ViewModelStoreOwner, so the component's view models are scoped to this fragment.
     */
    private val componentLazy = lazy {
        DaggerFolderListPanelComponent.builder()
            .component(ChipsMenuPlugin.singletonComponent)
            .params(params)
            .viewModelStoreOwner(this)
            .build()
    }
    private val component: FolderListPanelComponent by componentLazy
    private val binding: FolderListFragmentBinding
        get() = _binding!!
    private val listView: ListComponentView
        get() = binding.chipsMenuFolderListView
    private val params: FolderListPanelParams
        by paramsLazy


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FolderListFragmentBinding.inflate(inflater, container, false)
        // The list is bound before subscribing to clicks, so the component already exists when
        // folderClicks is read.
        initListView()
        disposables += component
            .folderClicks
            .subscribe { folder ->
                sendResult(folder)
                // The result is posted before the container closes, so a listener on resultKey
                // receives the folder even though this fragment is leaving.
                closeContainer()
            }
        return binding.root
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the CompositeDisposable reusable when onCreateView
        // runs again for a recreated view.
        disposables.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onCloseContent() {
        // The qualified call selects the Content interface's implementation of onCloseContent.
        super<Content>.onCloseContent()
    }

    /**
     * Adds two 30dp spacers drawn in the theme's backgroundColor. The bottom-side decoration has
     * no predicate set here. The top-side one is combined by AND with SinglePositionPredicate(0),
     * so its top spacer is limited to the first position.
     */
    private fun initListView() {
        listView.bindViewModel(component.listComponentViewModel)
        with(listView.list) {
            addItemDecoration(
                OneSideDividerItemDecoration(
                    listView.context,
                    OneSideDividerDrawerBefore.Side.BOTTOM,
                    createDecorationDrawable(
                        dp = SabyClientsViewUtils.getDp(30),
                        color = listView.getColorFromAttr(com.google.android.material.R.attr.backgroundColor)
                    )
                )
            )
            addItemDecoration(
                OneSideDividerItemDecoration(
                    listView.context,
                    OneSideDividerDrawerBefore.Side.TOP,
                    createDecorationDrawable(
                        dp = SabyClientsViewUtils.getDp(30),
                        color = listView.getColorFromAttr(com.google.android.material.R.attr.backgroundColor)
                    )
                ).apply { setPredicate(SinglePositionPredicate(0), Decoration.Predicate.Strategy.AND) }
            )
        }
    }

    private fun sendResult(folder: ChipsMenuFolderItem) {
        // Both the request key and the bundle key are params.resultKey, so the receiver reads the
        // folder with the same key it listens on. bundleOf throws if ChipsMenuFolderItem is not a
        // type a Bundle accepts.
        val bundle = bundleOf(params.resultKey to folder)
        requireActivity().supportFragmentManager.setFragmentResult(params.resultKey, bundle)
    }

    private fun closeContainer() {
        // If the container is not Container.Closeable, containerAs gives null and nothing is
        // closed.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    /**
     * Parcelable so the dialog system can keep and recreate the content. createFragment puts
     * params under the key that paramsLazy reads back.
     */
    @Parcelize
    class Creator(private val params: FolderListPanelParams): ContentCreatorParcelable {

        override fun createFragment(): Fragment = FolderListPanelFragment().apply {
            arguments = Bundle()
                .apply { putParcelable(FOLDER_LIST_PANEL_PARAMS, params) }
        }

        companion object {

            const val FOLDER_LIST_PANEL_PARAMS = "FOLDER_LIST_PANEL_PARAMS"
        }
    }
}
