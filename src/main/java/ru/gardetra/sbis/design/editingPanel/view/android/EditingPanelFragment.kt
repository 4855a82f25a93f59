/*
 * Hosts the title editing panel in a fragment. newInstance packs a TitleEditingPanelModel and an
 * action handler provider into the arguments, and onCreate reads them back to build a store
 * factory, a view factory and an EditingPanelController. The layout is inflated later, in
 * onCreateView, and the view factory binds to that root. The movable container delegate is
 * searched for in the parent fragment first, then in the activity; it is used to recolor the
 * container background and is also handed to the controller.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStoreFactory
import ru.gardetra.sbis.design.editingPanel.store.StoreFactoryProvider
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.drawables.RadialGradientDrawable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate

/**
 * Реализация модальной Android панели, на основе [Fragment].
 */
class EditingPanelFragment : Fragment() {

    /** @SelfDocumented */
    private fun getMovablePanelDelegate() : ContainerMovableDelegate? {
        // Returns null when neither the parent fragment nor the activity implements
        // ContainerMovableDelegate, and callers then skip the delegate work.
        return parentFragment as? ContainerMovableDelegate ?: activity as? ContainerMovableDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if the fragment was created without newInstance, because only newInstance
        // writes both argument keys.
        val model = requireArguments().getParcelableUniversally(MODEL_SPEC_KEY, TitleEditingPanelModel::class.java)!!

        val factory = StoreFactoryProvider.provide()
        val environment = TitleEditingPanelEnvironment(requireActivity().applicationContext)
        val storeFactory = EditingPanelStoreFactory(factory, environment)

        val actionHandlerProvider = requireArguments().getParcelableUniversally(ACTION_HANDLER_PROVIDER_SPEC_KEY, TitleEditingPanelActionHandler.Provider::class.java)!!

        // The factory only binds an existing root, so it needs the layout inflated in
        // onCreateView; the model's inputViewConfig, which may be null, is passed on to the view.
        val viewFactory = object : EditingPanelView.Factory {
            override fun invoke(root: View): EditingPanelView =
                EditingPanelViewImpl(EditingPanelBinding.bind(root), model.inputViewConfig)
        }

        // The delegate goes in as a function reference, so it is looked up each time it is called
        // rather than once here.
        EditingPanelController(this, storeFactory, model, actionHandlerProvider, this::getMovablePanelDelegate, viewFactory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
        : View {

        // With no delegate the background stays as it is; otherwise the container gets a radial
        // gradient between the default background color and the theme's
        // secondaryBackgroundColorConfirmation.
        getMovablePanelDelegate()?.changeDrawableBackground(
            RadialGradientDrawable.createDefault(
                BackgroundColor.DEFAULT.getValue(requireContext()),
                ThemeUtil.getThemeColorInt(
                    requireContext(),
                    R.attr.secondaryBackgroundColorConfirmation
                )
            )
        )
        return EditingPanelBinding.inflate(inflater).root
    }

    companion object {

        /** Ключ для сохранения [TitleEditingPanelModel] в аргументы фрагмента. */
        private const val MODEL_SPEC_KEY = "MODEL_SPEC_KEY"

        /** Ключ для сохранения [TitleEditingPanelActionHandler.Provider] в аргументы фрагмента. */
        private const val ACTION_HANDLER_PROVIDER_SPEC_KEY = "ACTION_HANDLER_PROVIDER_SPEC_KEY"

        /** @SelfDocumented */
        fun newInstance(
            model: TitleEditingPanelModel,
            actionHandlerProvider: TitleEditingPanelActionHandler.Provider,
        ): Fragment = EditingPanelFragment().apply {
            // Both values are stored as Parcelable in the arguments bundle, which the fragment
            // framework keeps across recreation, and onCreate reads them back by the same keys.
            arguments = Bundle().apply {
                putParcelable(MODEL_SPEC_KEY, model)
                putParcelable(ACTION_HANDLER_PROVIDER_SPEC_KEY, actionHandlerProvider)
            }
        }
    }

}
