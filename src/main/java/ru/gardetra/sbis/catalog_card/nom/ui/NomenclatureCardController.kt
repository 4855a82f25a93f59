/*
 * Connects the card fragment to its MVI store: view events become store intents, store states
 * become view models, and store labels become router calls or outward events. In init it obtains
 * the store for the fragment and registers the catalog selection result, a back press callback,
 * the navigator and the scroll helpers. It then binds a new view to the store for each view
 * lifecycle of the fragment. A back press goes to the router first and becomes a Close intent only
 * when the router did not consume it. Choices from the status menu and from catalog selection come
 * back through result listeners and reach the store as intents.
 */
package ru.gardetra.sbis.catalog_card.nom.ui

import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureCardStub
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore.Content
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore.Intent
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore.State
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardView.Model
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.storekeepercommon.R
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStore
import ru.gardetra.sbis.catalog_card.nom.store.NomenclatureCardStoreFactory
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardEvent
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.design_menu.SbisMenuFragmentResultApi
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

private const val SALE_PUBLICATION_RESULT_KEY = "SALE_PUBLICATION_RESULT_KEY"

/**
 * Each view event maps to one intent, and the click events pass their payloads on unchanged.
 * ClickBack becomes Close, the same intent the back press callback sends when the router leaves
 * the press unhandled.
 */
internal fun NomenclatureCardView.Event.toIntent(): Intent = when (this) {
    NomenclatureCardView.Event.ClickBack -> Intent.Close
    NomenclatureCardView.Event.ClickChangeMode -> Intent.ChangeEditMode
    is NomenclatureCardView.Event.NomenclatureChanged -> Intent.NomenclatureChanged(nomenclature)
    is NomenclatureCardView.Event.ClickAddButton -> Intent.ClickAddButton(actions)
    is NomenclatureCardView.Event.ClickMenuItem -> Intent.ClickMenuItem(item)
}

/**
 * Maps each stub kind to stub view content. Only Error carries a message, which is shown as the
 * description under a generic data-receiving error title.
 */
private fun NomenclatureCardStub.toStubContent(): StubViewContent = when (this) {
    NomenclatureCardStub.NoNetwork -> StubViewCase.NO_CONNECTION.getContent()
    is NomenclatureCardStub.Error -> StubViewCase.SBIS_ERROR.getContent(
        titleRes = R.string.strcommon_empty_view_error_receiving_data,
        description = message,
    )
    NomenclatureCardStub.NotExists -> StubViewCase.NO_FILTER_RESULTS.getContent(
        description = ru.gardetra.sbis.catalog_card.R.string.catalog_card_nom_empty,
    )
}

/**
 * Derives the view model from the store state. Loading shows only progress, and Stub shows only
 * the stub content. View and Edit both show the edit button when canEditCard is true, and ask the
 * provider for actions with the mode's edit flag. In Edit, a draft gets no actions: isDraft true
 * gives an empty list, and isDraft false gives the provider's list for currentNom.
 */
internal fun State.toViewModel(actionsProvider: NomenclatureCardActionsProvider): Model = when (val content = this.content) {
    Content.Loading -> Model(showProgress = true)
    is Content.Stub -> Model(stub = content.stub.toStubContent())
    is Content.View -> Model(
        nomenclature = content.nomenclature,
        isEditMode = false,
        showEditButton = canEditCard,
        actions = actionsProvider.provide(
            content.nomenclature,
            false,
            canEditCard,
            canViewReports
        ),
    )
    is Content.Edit -> Model(
        nomenclature = content.currentNom,
        isEditMode = true,
        showEditButton = canEditCard,
        actions = content.isDraft.takeIf { it.not() }
            ?.let { actionsProvider.provide(content.currentNom, true, canEditCard, canViewReports) }
            ?: emptyList(),
    )
}

/**
 * Контроллер карточки номенклатуры.
 * Слушает изменения в [NomenclatureCardStore]. При изменении данных по которым нужно осуществить переход на другой экран - использует
 * для этого [NomenclatureCardRouter]. При изменении данных по которым необходимо обновить UI - ничего не выполняет,
 * тк данную зависимость обеспечивает [NomenclatureCardView].
 *
 * @param viewFactory используемый для создания UI. Создаёт [NomenclatureCardView]
 * @property onEvent коллбек для реагирования на различные события [NomenclatureCardEvent]
 * @property router роутер экрана с навигацией по экранам
 * @property actionsProvider [NomenclatureCardActionsProvider]
 */
internal class NomenclatureCardController @AssistedInject constructor(
    @Assisted viewFactory: (View) -> NomenclatureCardView,
    @Assisted fragment: Fragment,
    @Assisted private val onEvent: (NomenclatureCardEvent) -> Unit,
    private val actionsProvider: NomenclatureCardActionsProvider,
    private val storeFactory: NomenclatureCardStoreFactory,
    private val params: NomenclatureCardParams,
    private val scrollHelper: ScrollHelper,
    val router: NomenclatureCardRouter,
    catalogFeature: CatalogFeature
) {

    /**
     * Obtained once in init; every view binding made later sends intents to this same instance and
     * reads states and labels from it.
     */
    private val cardStore: NomenclatureCardStore

    /**
     * Created in init and handed to the router each time a ShowCatalogSelect label arrives.
     */
    private val catalogSelectFactory: CatalogFeature.CatalogSelectHostFactory

    /**
     * Stays enabled from creation until a CloseCard label turns it off.
     */
    private val backPressedDispatcher: OnBackPressedCallback

    init {
        cardStore = provideStore(fragment, NomenclatureCardStore::class, storeFactory::create)
        // Only a SelectedItem result is handled. A root item moves the card to a null folder, and
        // any other item moves it to the item's uuid; the selection screen is then closed. Any
        // other result leaves the selection screen open.
        catalogSelectFactory =
            catalogFeature.createCatalogSelectHostContract().register(fragment) { result ->
                (result as? CatalogFeature.CatalogSelectHostResult.SelectedItem)?.item?.let { model ->
                    cardStore.accept(NomenclatureCardStore.Intent.MoveToFolder(if (model.isRoot) null else model.uuid))
                    router.closeRightFragment()
                }
            }
        backPressedDispatcher = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The router consumes the press when a share panel, a nested or right fragment, or
                // more than one back stack entry is present. Only otherwise does the store get
                // Close.
                if (router.onBackPressed()) return
                cardStore.accept(NomenclatureCardStore.Intent.Close)
            }
        }
        // Bound to the fragment lifecycle, so the dispatcher runs the callback only while the
        // fragment is started and removes it when the fragment is destroyed.
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment, backPressedDispatcher)

        router.attachNavigator(WeakLifecycleNavigator(fragment))
        router.resetReportsScrollState()
        // Для каждой view фрагмента создаётся UI и связывается со стором на время её жизни
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                object : LifecycleEventObserver {
                    // A new view and binder are created on ON_CREATE of each view lifecycle. A
                    // recreated fragment view therefore gets fresh bindings, and the old bindings
                    // stop when the old view is destroyed.
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_CREATE) {
                            val view = viewFactory(fragment.requireView())
                            // Main.immediate runs collection straight away when already on the
                            // main thread, so view models and labels are handled without an extra
                            // dispatch.
                            bind(Dispatchers.Main.immediate) {
                                view.events.map { it.toIntent() } bindTo cardStore
                                cardStore.states.map { it.toViewModel(actionsProvider) } bindTo view
                                // Labels go to handleLabels only while a view is bound, because
                                // this binding stops with the view lifecycle.
                                cardStore.labels bindTo ::handleLabels
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        } else if (event == Lifecycle.Event.ON_DESTROY) {
                            // Removes this observer from the destroyed view lifecycle; the next
                            // view lifecycle gets its own observer through the live data.
                            source.lifecycle.removeObserver(this)
                        }
                    }
                }
            )
        }
        // Fake scroll events are sent only when params ask for modified scroll state.
        if (params.needModifyScrollState) {
            registerScrollHelper(fragment.lifecycle)
        }

        // The key string matches the one passed to showStatusChange for ChangeStatus labels, so
        // the status menu's choice is delivered here.
        SbisMenuFragmentResultApi.setMenuResultListener(fragment, fragment.childFragmentManager, "SALE_PUBLICATION_RESULT_KEY") { list, _ ->
            list.firstOrNull()
                ?.id
                ?.let {
                    // The router's status menu uses each enum name as the item id, so valueOf
                    // turns the id back into the entry. Only the first selected item is used, and
                    // an empty list sends nothing.
                    SalePublicationStateEnum.valueOf(it)
                }
                ?.let {
                    cardStore.accept(NomenclatureCardStore.Intent.StatusChange(it))
                }
        }
    }

    /**
     * Turns each store label into a router call or an outward event. Created and changed labels
     * pass their uuid to the caller's onEvent and hide the keyboard, and a failed save only hides
     * the keyboard.
     */
    private fun handleLabels(label: NomenclatureCardStore.Label) {
        when (label) {
            NomenclatureCardStore.Label.CloseCard -> {
                // Must come before finish. finish sends a back press through the activity
                // dispatcher, and while enabled this callback would catch that press and send
                // Close again instead of closing the card.
                backPressedDispatcher.isEnabled = false
                router.finish()
            }
            is NomenclatureCardStore.Label.AlertDialogSaveChanges -> {
                // A new callback object is made for each dialog; it finds the store through the
                // dialog container instead of holding a reference to it.
                router.showAlertDialogSaveChanges(ConfirmSaveChangesCallback())
            }
            is NomenclatureCardStore.Label.NomenclatureCreated -> {
                onEvent(NomenclatureCardEvent.NomenclatureCreated(label.uuid))
                router.hideKeyboard()
            }
            is NomenclatureCardStore.Label.NomenclatureChanged -> {
                onEvent(NomenclatureCardEvent.NomenclatureChanged(label.uuid))
                router.hideKeyboard()
            }
            is NomenclatureCardStore.Label.FailureSaveChanges -> {
                router.hideKeyboard()
            }
            is NomenclatureCardStore.Label.AlertDialogRemove -> {
                router.showAlertDialogRemove(ConfirmDeleteCallback())
            }
            is NomenclatureCardStore.Label.ShowProgress -> {
                router.progressDialog(label.show)
            }
            is NomenclatureCardStore.Label.ShowReports -> {
                router.showReports(label.nomenclatureId)
            }
            is NomenclatureCardStore.Label.ShowValidationError -> {
                router.showValidationError(label.error)
            }
            NomenclatureCardStore.Label.HideReports -> router.hideReports()
            is NomenclatureCardStore.Label.ShowAddMenu -> {
                router.showAddMenu(label.actions)
            }
            NomenclatureCardStore.Label.CloseRightFragment -> {
                router.closeRightFragment()
            }
            is NomenclatureCardStore.Label.ShowCatalogSelect -> {
                router.showCatalogSelect(
                    catalogSelectFactory,
                    label.foldersOrLeafs,
                    label.excludeUUIDs,
                    label.rootItemAvailable
                )
            }
            is NomenclatureCardStore.Label.ChangeStatus -> {
                // The key must stay equal to the one given to the result listener in init, or the
                // chosen status is never delivered.
                router.showStatusChange(label.currentStatus, "SALE_PUBLICATION_RESULT_KEY")
            }
            is NomenclatureCardStore.Label.ShowNotification -> {
                router.showNotification(label.notification)
            }
            is NomenclatureCardStore.Label.ShareLink -> {
                router.showShare(label.internalLink, label.externalLink)
            }
        }
    }

    /**
     * A fake scroll-down event is sent on every resume. On destroy, a fake scroll-up event is sent
     * once and the observer removes itself.
     */
    private fun registerScrollHelper(lifecycle: Lifecycle) {
        lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
                    owner.lifecycle.removeObserver(this)
                }

                override fun onResume(owner: LifecycleOwner) {
                    scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
                }
            }
        )
    }
}
