/*
 * Renders the nomenclature card's MVI model into the fragment view and turns clicks from the
 * toolbar, the floating buttons and the extensions into events. The diff renderer updates each
 * part only when its value changes. The first non-null nomenclature creates the extensions and
 * lays out their views in one or two columns, depending on orientation. After that, nomenclature
 * and edit-mode changes go to the existing extensions. The extensions and lastEditMode fields
 * connect the renderer to extensions that may be created after edit mode was first rendered.
 */
package ru.gardetra.sbis.catalog_card.nom.ui

import android.view.View
import android.view.ViewTreeObserver.OnScrollChangedListener
import android.widget.ScrollView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardTopNavigationViewProvider
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureMenuItem
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardView.Event
import ru.gardetra.sbis.catalog_card.nom.ui.NomenclatureCardView.Model
import ru.gardetra.sbis.catalog_card.nom.ui.view.NomenclatureCardFragmentView
import ru.gardetra.sbis.catalog_card.nom.view.toolbar.NomenclatureTopNavigationDefaultHolder
import ru.gardetra.sbis.catalog_card.nom.view.toolbar.NomenclatureTopNavigationHolder
import ru.gardetra.sbis.catalog_card.nom.view.toolbar.NomenclatureTopNavigationRetailHolder
import ru.gardetra.sbis.catalog_card.nom.view.toolbar.NomenclatureTopNavigationState
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationSyncState

internal class NomenclatureCardViewDefault(
    private val view: NomenclatureCardFragmentView,
    private val extensionsFactory: (Nomenclature) -> List<NomenclatureCardExtension>,
    private val swipeAvailable: (Boolean) -> Unit,
    private val isRetail: Boolean
) : BaseMviView<Model, Event>(), NomenclatureCardView {

    /**
     * Stays null until the first non-null nomenclature arrives, then is set once and never
     * rebuilt, so later nomenclatures go to onChangeNomenclature.
     */
    private var extensions: List<NomenclatureCardExtension>? = null

    /**
     * Remembers the edit mode last rendered, so extensions created afterwards can be brought to
     * the same mode.
     */
    private var lastEditMode: Boolean? = null

    /**
     * The holder is fixed at construction; the retail holder gets no change-mode callback, because
     * in retail mode that event comes from the FABs set up by the renderer.
     */
    private val topNavigationHolder: NomenclatureTopNavigationHolder = if (isRetail) {
        NomenclatureTopNavigationRetailHolder(
            topNavigationView = view.topNavigation,
            closeBtnAction = { dispatch(Event.ClickBack) },
            clickMenuItem = { menuItem -> dispatch(Event.ClickMenuItem(menuItem)) }
        )
    } else {
        NomenclatureTopNavigationDefaultHolder(
            topNavigationView = view.topNavigation,
            closeBtnAction = { dispatch(Event.ClickBack) },
            clickChangeMode = { dispatch(Event.ClickChangeMode) },
            clickMenuItem = { menuItem -> dispatch(Event.ClickMenuItem(menuItem)) }
        )
    }

    /**
     * The nomenclature block runs before the edit-mode block, so on a model where both change, new
     * extensions exist before they receive the edit state.
     */
    override val renderer: ViewRenderer<Model> = diff {
        // Progress drives both the toolbar sync indicator and the view's own progress display.
        diff(get = Model::showProgress) { show ->
            view.topNavigation.syncState = if (show) SbisTopNavigationSyncState.Running else SbisTopNavigationSyncState.NotRunning
            view.progress(show)
        }
        diff(get = Model::stub) { stub -> view.stub(stub) }
        if (isRetail) {
            // The lambda is registered only for retail, and receives null whenever
            // getRetailEditButton finds the edit button unavailable.
            diff(get = ::getRetailEditButton) { isEditMode ->
                view.setupRetailFABs(isEditMode) { dispatch(Event.ClickChangeMode) }
            }
        }
        diff(get = ::getToolbarState) { state ->
            topNavigationHolder.onChangeState(state)
        }
        // A null nomenclature is ignored; extensions already created are kept.
        diff(get = Model::nomenclature) { nomenclature ->
            if (nomenclature != null) notifyExtensions(nomenclature)
        }
        // Card swiping is allowed only outside edit mode; extensions are notified only if they
        // already exist.
        diff(get = Model::isEditMode) { isEdit ->
            lastEditMode = isEdit
            extensions?.forEach { extension -> extension.onChangeState(isEdit) }
            swipeAvailable(!isEdit)
        }
    }

    init {
        // The offset is the bottom of the header, or 0 if the header is not found, in which case
        // the title counts as visible at any scroll position.
        view.scrollView.onTitleVisibilityAtScroll(
            offset = { view.findViewById<View>(R.id.catalog_card_header)?.bottom ?: 0 },
            action = topNavigationHolder::onTitleVisibility
        )
    }

    /**
     * Получение признака доступности для ретейл-версии ([NomenclatureTopNavigationRetailHolder])
     * кнопки перехода в режим редактирования.
     *
     * Для доступности кнопки ожидается следующее:
     * 1) Кнопка достпна для модификации ([Model.showEditButton]);
     * 2) Установлен признак ретейл-версии фрагмента;
     * 3) Номенклатура загружена в модель ([Model.nomenclature]);
     * 5) Номенклатура не является смарт-сертификатом.
     *
     * @return Текущее состояние моделирования фрагмента ([Model.isEditMode]), если
     * условия доступности выполняются, в противном случае null.
     */
    private fun getRetailEditButton(model: Model): Boolean? = model.isEditMode
        .takeIf { isRetail && model.showEditButton && model.nomenclature?.let { it.certificate == null } == true }

    /**
     * A missing nomenclature gives an empty title, and null actions give an empty list.
     */
    private fun getToolbarState(model: Model): NomenclatureTopNavigationState {
        return NomenclatureTopNavigationState(
            title = model.nomenclature?.name.orEmpty(),
            actions = model.actions.orEmpty(),
            isEditMode = model.isEditMode,
            showEditButton = model.showEditButton
        )
    }

    /**
     * On the first call the extensions are built and the remembered edit mode is replayed to them;
     * later calls only pass the new nomenclature on.
     */
    private fun notifyExtensions(nomenclature: Nomenclature) {
        if (extensions == null) {
            setupExtensions(extensionsFactory(nomenclature))
            lastEditMode?.let { isEdit -> extensions?.forEach { it.onChangeState(isEdit) } }
        } else {
            extensions?.forEach { it.onChangeNomenclature(nomenclature) }
        }
    }

    private fun ScrollView.onTitleVisibilityAtScroll(
        offset: () -> Int,
        action: (show: Boolean) -> Unit
    ) {
        // If the scroll view has no lifecycle owner in its view tree, no listener is attached and
        // title visibility is never updated.
        ViewTreeLifecycleOwner.get(this)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {

            // A single listener instance is kept so that the same object can be removed on pause.
            private val scrollChangedListener = OnScrollChangedListener {
                // For example, with the header bottom at 240, scrollY 239 hides the title and
                // scrollY 240 shows it.
                action(scrollY >= offset())
            }

            override fun onResume(owner: LifecycleOwner) {
                viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
            }

            override fun onPause(owner: LifecycleOwner) {
                viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Unregisters the observer so that it does not outlive the lifecycle.
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Each extension's change callback is routed back to the store as NomenclatureChanged.
     */
    private fun setupExtensions(extensions: List<NomenclatureCardExtension>) {
        this.extensions = extensions
        extensions.forEach { extension ->
            extension.onNomenclatureChange = { nomenclature ->
                dispatch(Event.NomenclatureChanged(nomenclature))
            }
        }

        // Действия добавления всех расширений, объединённые и упорядоченные по order
        if (!isRetail) {
            ViewTreeLifecycleOwner.get(view)?.apply {
                lifecycleScope.launch {
                    // combine emits only after every extension's flow has emitted, then merges the
                    // lists and sorts them by order. For example, [2] and [1, 3] become 1, 2, 3.
                    // flowWithLifecycle pauses collection while the lifecycle is below STARTED.
                    combine(extensions.map { it.addActions }) { actions ->
                        actions.reduce { accum, item -> accum + item }
                            .sortedBy { it.order }
                    }
                        .flowWithLifecycle(lifecycle)
                        .collect { actions ->
                            view.setupFABs(actions.isNotEmpty()) {
                                // The click passes the whole merged action list, not a single
                                // action.
                                dispatch(Event.ClickAddButton(actions))
                            }
                        }
                }
            }
        }

        // View setting
        if (DeviceConfigurationUtils.isLandscape(view.context)) {
            // In landscape, FILL views go to the top area and LEFT/RIGHT views to their columns,
            // each keeping the extensions' list order.
            val (fill, left, right) = extensions.groupBy { it.positionAtLandscape }.let {
                Triple(
                    it[PositionAtLandscape.FILL].orEmpty().map { it.view.value as View },
                    it[PositionAtLandscape.LEFT].orEmpty().map { it.view.value as View },
                    it[PositionAtLandscape.RIGHT].orEmpty().map { it.view.value as View }
                )
            }
            view.twoColumnView(
                top = fill,
                leftColumn = left,
                rightColumn = right
            )
        } else {
            // In portrait, all extension views are stacked in list order.
            val list = extensions.map { it.view.value as View }
            view.oneColumnView(list)
        }

        // Only the first extension that provides a top navigation view becomes the toolbar's
        // custom view.
        extensions.asSequence()
            .filterIsInstance<NomenclatureCardTopNavigationViewProvider>()
            .firstOrNull()?.let {
                topNavigationHolder.setCustomView(it.topNavigationView.value as View)
            }
    }
}
