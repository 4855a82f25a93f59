/*
 * Ties a chips-menu fragment to its MVI store: it builds the store, gives the router a navigator
 * for the fragment, and, for each new view lifecycle, creates the view, registers fragment-result
 * listeners and binds view events, store states and labels until that view is destroyed. The
 * store's labels become router navigation, global informers or a confirmation dialog, and any
 * other label is forwarded to the fragment. Results from the folder-list and cutlery screens go
 * back into the store as intents. Back presses are decided from the store's current search text
 * and whether the screen params carry a folder id.
 */
package ru.obnera.chips_menu.chips_menu.presentation.controller

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.obnera.chips_menu.ChipsMenuPlugin
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuRouter
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore.Intent
import ru.obnera.chips_menu.chips_menu.contract.internal.ChipsMenuStore.Label
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuFragment
import ru.obnera.chips_menu.chips_menu.presentation.view.ChipsMenuView
import ru.obnera.chips_menu.chips_menu.store.ChipsMenuStoreFactory
import ru.obnera.declaration.feature.chips_menu.ui.ChipsMenuParams
import ru.obnera.design.R
import ru.obnera.models.model.chips_menu_elements.ChipsMenuFolderItem
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.viper.informer.InformerData
import ru.gardetra.sbis.viper.informer.InformerType

/**
 * Контроллер, управляющий работой [ChipsMenuStore], информерами и навигацией.
 */
internal class ChipsMenuContoller @AssistedInject constructor(
    @Assisted private val fragment: ChipsMenuFragment,
    @Assisted private val viewFactory: (View) -> ChipsMenuView,
    private val storeFactory: ChipsMenuStoreFactory,
    private val router: ChipsMenuRouter,
    private val params: ChipsMenuParams
) : FragmentBackPress {

    /**
     * Создаем стор в конструкторе.
     */
    private val store = fragment.provideStore { storeFactory.create(it) }

    /**
     * The LiveData observer is never removed, so it handles every view the fragment recreates; a
     * null owner, emitted once the view is gone, is skipped.
     */
    init {
        // Attached once per controller, before any view exists, so labels arriving later can
        // already navigate.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        /**
         * Лайфсайкл биндеров привязан к жизненному циклу вьюхи, что бы биндеры
         * не продолжали работать, когда вьюха уничтожена.
         */
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // Each view lifecycle gets its own observer, so one ON_CREATE sets up exactly one
                // binder for that view instance.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // requireView is safe to call here because the view lifecycle only
                            // reaches ON_CREATE after the fragment's view has been created.
                            val view = viewFactory(fragment.requireView())
                            // Listeners are registered again for every new view, and the keys are
                            // read from the store state at that moment.
                            registerResultListeners()
                            // CREATE_DESTROY starts the binder on this view's ON_CREATE and stops
                            // it on ON_DESTROY, so a destroyed view never receives states or sends
                            // events.
                            bind {
                                view.events bindTo store
                                store.states bindTo view
                                // Labels go through handleLabel, which routes them itself or
                                // passes them on to the fragment.
                                store.labels bindTo { label -> handleLabel(label) }
                            }.attachTo(
                                source.lifecycle,
                                BinderLifecycleMode.CREATE_DESTROY
                            )
                        }
                        Lifecycle.Event.ON_DESTROY -> {
                            // Removing the observer leaves nothing holding the dead view
                            // lifecycle; the next view gets a fresh observer.
                            source.lifecycle.removeObserver(this)
                        }
                        else -> Unit
                    }
                }
            })
        }
    }

    /**
     * Labels with a dedicated branch are handled here; any other label, such as ClearSearchPanel,
     * falls through to the fragment's own handleLabel.
     */
    fun handleLabel(label: Label) {
        when (label) {
            is Label.ToFolder -> router.toFolder(label.param)
            is Label.ToCatalogDetails -> router.toCatalogItemDetails(label.paramBy)
            is Label.ToCart -> router.toCart(label.params)
            is Label.ShowFolderListPanel -> router.showFolderListPanel(label.params)
            Label.Back -> router.back()
            is Label.ShowInformer -> showInformer(label.informerType, label.text)
            Label.ShowNetworkErrorInformer -> showNetworkError()
            Label.ShowServiceUnavailableErrorInformer -> showServiceUnavailableError()
            is Label.ShowOrderMessage -> router.toOrderMessageFragment(label.params)
            Label.ShowCutleryConfirmDialog -> showCutleryConfirmDialog()
            // Publishes results through the router, so other screens listening for them react; no
            // payload comes from this screen except the cart progress flag.
            Label.SetListScrollResult -> router.setListScrollResult()
            is Label.SetCartProgressVisibleResult -> router.setCartProgressVisibleResult(label.isVisible)
            is Label.ToOrderFlow -> router.toOrderFlow(label.params)
            else -> fragment.handleLabel(label)
        }
    }

    /**
     * If the fragment has no activity, nothing is registered and results from those screens are
     * not delivered to the store.
     */
    private fun registerResultListeners() {
        // The fragment is the lifecycle owner, so results are delivered only while it is at least
        // started and the listeners are cleared when it is destroyed.
        fragment.activity?.supportFragmentManager?.run {
            /**
             * Регаем лисенер на результат с фрагмента с директориями.
             */
            setFragmentResultListener(
                store.state.folderListPanelResultKey,
                fragment
            ) { requestKey, bundle ->
                bundle.getParcelableUniversally<ChipsMenuFolderItem>(
                    requestKey
                )?.let { folder ->
                    store.accept(
                        Intent.SelectFirstLevelFolder(
                            folder
                        )
                    )
                }
            }

            /**
             * Регаем лисенер на результат с фрагмента с приборами.
             */
            setFragmentResultListener(
                store.state.cutleryDetailsResultKey,
                fragment
            ) { _, _ ->
                store.accept(Intent.OnCutleryDetailsClose)
            }
        }
    }

    private fun showInformer(type: InformerType, message: String) {
        // The informer interface is fetched from the plugin on each call rather than being cached
        // in the controller.
        ChipsMenuPlugin.globalInformerInterface.get()
            .showGlobalInformer(
                InformerData(
                    type = type,
                    message = message
                )
            )
    }

    private fun showNetworkError() {
        ChipsMenuPlugin.globalInformerInterface.get()
            .showNetworkErrorInformer()
    }

    private fun showServiceUnavailableError() {
        ChipsMenuPlugin.globalInformerInterface.get()
            .showServiceUnavailableErrorInformer()
    }

    /**
     * Only shows the dialog; the button choice is not handled in this method.
     */
    private fun showCutleryConfirmDialog() {
        ConfirmationDialog(
            contentProvider = BaseContentProvider(
                fragment.getString(
                    R.string.obnera_design_cutlery_adding_dialog_title
                ),
                null
            ),
            buttonsProvider = { YES_NO },
            tag = "CUTLERY_ADDING_DIALOG_TAG",
            buttonOrientation = ConfirmationButtonOrientation.HORIZONTAL,
            isCancelable = true,
        ).show(fragment.childFragmentManager)
    }

    /**
     * Returning true consumes the back press; false lets the host run its default back handling.
     */
    override fun onBackPressed(): Boolean {
        return when {
            // если появился текст поиска, скрыть поисковую строку
            store.state.searchText.isNotEmpty() -> {
                // ClearSearchPanel has no branch in handleLabel, so it goes to the fragment's
                // handler.
                handleLabel(Label.ClearSearchPanel)
                true
            }

            // если открыта вложенная папка, вернуться на предыдущий экран
            params.folderId != null -> {
                // Example: with empty search text and a non-null folderId, the router goes back
                // and the press is consumed; with both absent, the method returns false.
                router.back()
                true
            }

            else -> false
        }

    }
}
