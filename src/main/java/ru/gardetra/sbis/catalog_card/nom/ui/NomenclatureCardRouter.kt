/*
 * Performs the card's navigation on the fragment held by FragmentRouter, running each action
 * through execute and mostly working with that fragment's child fragment manager. Side screens go
 * into one of two containers. The right container holds reports, catalog selection and other right
 * fragments, and the nested container holds a related nomenclature card. showFragment fills a
 * container and shows its view. closeRightFragment empties the nested container if it holds a
 * fragment, or else the right one, and hides that container's view. When params enable swipe-back,
 * it is turned off while a side fragment is shown and on again when it closes. Dialogs, menus and
 * panels carry tags, and several show methods return early when their tag is already present.
 */
package ru.gardetra.sbis.catalog_card.nom.ui

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.catalog_card.NomenclatureEmbeddingFragmentProvider
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardFragment
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardAction
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureNotification
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureValidationError
import ru.gardetra.sbis.catalog_card.nom.model.menuItem
import ru.gardetra.sbis.catalog_common.data.SalePublicationStateEnum
import ru.gardetra.sbis.catalog_common.view.TooltipInterface
import ru.gardetra.sbis.catalog_decl.catalog.CatalogFeature
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardId
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.design.confirmation_dialog.BaseContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ContainerParameters
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO_CANCEL
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuPanelSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showAsDialogPanel
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.swipeback.SwipeBackFragment
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.design.utils.extentions.show
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareLink
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import java.util.UUID

private const val RELATED_NOMENCLATURE_CARD_REQUEST_KEY = "RELATED_NOMENCLATURE_CARD_REQUEST_KEY"
private const val PROGRESS_TAG = "PROGRESS_TAG"
private const val DELETE_NOMENCLATURE_DIALOG_TAG = "DELETE_NOMENCLATURE_DIALOG_TAG"
private const val CLOSE_NOMENCLATURE_DIALOG_TAG = "CLOSE_NOMENCLATURE_DIALOG_TAG"
private const val REPORTS_TAG = "REPORTS_TAG"
private const val STATUS_TAG = "STATUS_TAG"

/**
 * Роутер для перехода по экранам.
 * [NomenclatureEmbeddingFragmentProvider] нужен для получения зависимых фич
 * [ScrollHelper] для синхронизации скролла с дочерними фичами
 */
internal class NomenclatureCardRouter(
    private val params: NomenclatureCardParams,
    val reportsProvider: NomenclatureEmbeddingFragmentProvider?,
    internal val linkShare: LinkShareFragmentProvider?,
    private val tooltipInterface: TooltipInterface,
    internal val scrollHelper: ScrollHelper
) : FragmentRouter() {

    private val containerId = R.id.catalog_card_fragment_container
    private val nomenclatureContainerId = R.id.catalog_card_nomenclature_container
    val swipeBackEnabled = params.swipeBackEnable

    /**
     * Returns true when the press was consumed. The cases are checked in order: an open share
     * panel is closed; otherwise a fragment in the nested container, then one in the right
     * container, gets the press. When no fragment is found, a back stack with more than one entry
     * has its top entry popped. For example, with a nested card open, the press goes to that card
     * and the right container is not checked.
     */
    fun onBackPressed(): Boolean {
        var result = false
        execute {
            val shareFragment = it.childFragmentManager.findFragmentByTag(SHARE_TAG)
            when {
                shareFragment != null -> {
                    (shareFragment as? ContainerMovableDialogFragment)?.closeContainer()
                    result = true
                }
                // The two container checks are joined with ||, so the right container is looked at
                // only when the nested one is empty. The branch body is empty because the work is
                // done inside the also blocks.
                it.childFragmentManager.findFragmentById(nomenclatureContainerId)?.also { fragment ->
                    if (!((fragment as? FragmentBackPress)?.onBackPressed() == true)) {
                        closeRightFragment()
                    }
                    result = true
                } != null
                || it.childFragmentManager.findFragmentById(containerId)?.also { fragment ->
                    if (!((fragment as? FragmentBackPress)?.onBackPressed() == true)) {
                        closeRightFragment()
                    }
                    result = true
                } != null -> {}
                // One back stack entry is always left in place. With 2 entries one is popped and
                // true is returned; with 1, the press is left to the controller, which sends
                // Close.
                it.childFragmentManager.backStackEntryCount > 1 -> {
                    it.childFragmentManager.popBackStackImmediate()
                    result = true
                }
            }
        }
        return result
    }

    /**
     * Does nothing when there is no reports provider or it returns no fragment. Otherwise the
     * fragment goes into the right container under the reports tag, which hideReports and the back
     * stack listener look up.
     */
    fun showReports(nomId: Long) {
        execute {
            reportsProvider?.getFragmentForBottomPanel(
                nomId,
                params.swipeBackEnable
            )?.let { fragment ->
                showFragment(fragment, "REPORTS_TAG")
            }
        }
    }

    /**
     * Acts only while a fragment tagged as reports exists; it closes the top side fragment and
     * then sends a fake scroll-down event.
     */
    fun hideReports() {
        execute {
            if (it.childFragmentManager.findFragmentByTag("REPORTS_TAG") != null) {
                closeRightFragment()
                scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
            }
        }
    }

    /**
     * Сбрасывает состояние скролла при каждом изменении бэк-стека, если открыт фрагмент с отчетами.
     */
    fun resetReportsScrollState() {
        execute { fragment ->
            fragment.childFragmentManager.addOnBackStackChangedListener {
                if (fragment.childFragmentManager.findFragmentByTag("REPORTS_TAG") != null) {
                    scrollHelper.resetState()
                }
            }
        }
    }

    fun showRightFragment(fragment: Fragment) {
        showFragment(fragment)
    }

    /**
     * Replaces whatever the target container holds, which is the right container by default, and
     * then makes the container view visible. commit is asynchronous, so the new fragment can be
     * found by tag or id only after the transaction has run.
     */
    private fun showFragment(fragmentToShow: Fragment, tag: String? = null, id: Int = containerId) {
        execute {
            hideKeyboard()
            // Swipe-back is turned off only when params enable it and the host is a
            // SwipeBackFragment.
            if (params.swipeBackEnable) {
                (it as? SwipeBackFragment)?.swipeBackLayout?.changeSwipeBackAvailability(false)
            }
            val fm = it.childFragmentManager
            fm.beginTransaction()
                .apply {
                    replace(id, fragmentToShow, tag)
                    commit()
                }
            it.view?.findViewById<View>(id)?.show()
        }
    }

    fun closeRightFragment() {
        execute {
            // The nested container is served first, so a related card closes before the right
            // fragment beneath it.
            val nestedFragment = it.childFragmentManager.findFragmentById(nomenclatureContainerId)
            val fragment = nestedFragment ?: it.childFragmentManager.findFragmentById(containerId)
            // Swipe-back is turned on again even when no fragment is found, unless a right
            // fragment stays open under the nested card.
            if (params.swipeBackEnable && (nestedFragment == null || it.childFragmentManager.findFragmentById(containerId) == null)) {
                (it as? SwipeBackFragment)?.swipeBackLayout?.changeSwipeBackAvailability(true)
            }
            // Only the view of the container the fragment is removed from is hidden.
            it.view?.findViewById<View>(if (nestedFragment != null) nomenclatureContainerId else containerId)?.hide()
            if (fragment != null){
                val fm = it.childFragmentManager
                fm.beginTransaction()
                    .apply {
                        remove(fragment)
                        commit()
                    }
            }
        }
    }

    fun showCatalogSelect(
        factory: CatalogFeature.CatalogSelectHostFactory,
        foldersOrLeafs: Boolean? = null,
        excludeUUIDs: List<UUID>? = null,
        rootItemAvailable: Boolean = false
    ) {
        execute {
            // Returns early when a catalog selection fragment is already attached, so a repeated
            // label does not replace it.
            if (it.childFragmentManager.findFragmentByTag(CATALOG_CHOICE_FRAGMENT_TAG) != null) return@execute
            // The second flag of the view config is true only when foldersOrLeafs is true, so null
            // and false both give false. The eighth flag follows params.swipeBackEnable, and the
            // last is rootItemAvailable.
            showFragment(
                factory.create(
                    CatalogFeature.CatalogListDataParams(
                        foldersOrLeafs = foldersOrLeafs,
                        excludeUuids = excludeUUIDs
                    ),
                    CatalogFeature.CatalogListViewConfig(
                        false,
                        foldersOrLeafs == true,
                        false,
                        false,
                        false,
                        false,
                        false,
                        params.swipeBackEnable,
                        false,
                        false,
                        rootItemAvailable
                    )
                ),
                CATALOG_CHOICE_FRAGMENT_TAG,
                id = containerId
            )
        }
    }

    /**
     * Does nothing when params forbid opening another card. The related card is put into the
     * nested container and gets this card's displayReports, swipeBackEnable and editModeActive
     * values.
     */
    fun showNomenclature(id: NomenclatureCardId) {
        if (!params.canOpenNextNomenclature) return
        showFragment(
            NomenclatureCardFragment.newInstance(
                "RELATED_NOMENCLATURE_CARD_REQUEST_KEY",
                NomenclatureCardParams.Show(
                    id,
                    params.displayReports,
                    params.swipeBackEnable,
                    false,
                    params.editModeActive,
                    false
                )
            ),
            id = nomenclatureContainerId
        )
    }

    /**
     * Skips when a share fragment is present or its transaction is still pending. Each non-null
     * link becomes a titled entry: the internal link becomes the employee entry and the external
     * link the client entry. For example, only an externalLink gives one client entry, and two
     * null links show nothing. A missing linkShare provider or content creator also shows nothing.
     */
    fun showShare(internalLink: String?, externalLink: String?) {
        execute {
            if (it.childFragmentManager.hasFragmentOrPendingTransaction(SHARE_TAG)) return@execute
            val employeeLink = internalLink
                ?.let { link ->
                    SbisLinkShareLink(
                        url = link,
                        title = it.requireContext().getString(R.string.catalog_card_nom_share_employee)
                    )
                }
            val clientLink = externalLink
                ?.let { link ->
                    SbisLinkShareLink(
                        url = link,
                        title = it.requireContext().getString(R.string.catalog_card_nom_share_client)
                    )
                }
            val linkShareParams = SbisLinkShareParams(
                links = listOfNotNull(
                    employeeLink,
                    clientLink
                )
            )
            if (linkShareParams.links.isEmpty()) return@execute
            when (val fragment = linkShare?.getLinkShareContentCreator(linkShareParams)) {
                null -> {}
                else -> {
                    ContainerMovableDialogFragment.Builder()
                        .setContentCreator(fragment)
                        .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                        .instant(true)
                        .setContainerBackgroundColor(BackgroundColor.DEFAULT.getValue(it.requireContext()))
                        .build()
                        .show(it.childFragmentManager, SHARE_TAG)
                }
            }
        }
    }

    /**
     * Hides the keyboard, then lists one menu item per action in the given order, each calling the
     * action's handler on click. The menu is placed at the bottom right of the screen.
     */
    fun showAddMenu(items: List<NomenclatureCardAction>) {
        execute {
            hideKeyboard()
            SbisMenu(
                children = items.map { action ->
                    SbisMenuItem(title = action.title.getString(it.requireContext()), onClick = { action.handler() })
                }
            ).showMenu(
                it.childFragmentManager,
                ScreenVerticalLocator(VerticalAlignment.BOTTOM),
                ScreenHorizontalLocator(HorizontalAlignment.RIGHT),
                DimType.SHADOW
            )
        }
    }

    /**
     * Skips when the status panel is present or pending. The menu lists every
     * SalePublicationStateEnum entry, uses its name as the item id and checks the entry equal to
     * state. The key is passed so the single choice reaches the result listener registered with
     * the same key.
     */
    fun showStatusChange(state: SalePublicationStateEnum, key: String) {
        execute {
            if (it.childFragmentManager.hasFragmentOrPendingTransaction("STATUS_TAG")) return@execute
            hideKeyboard()
            SbisMenu(
                SalePublicationStateEnum.entries.map { spse ->
                    val menuItem = spse.menuItem
                    SbisMenuItem(
                        id = spse.name,
                        title = it.requireContext().getString(menuItem.title),
                        icon = menuItem.icon,
                        settings = MenuItemSettings(
                            iconColor = menuItem.color?.let { color ->
                                SbisColor.Int(color.getIconColor(it.requireContext()))
                            },
                            selectionState = if (state == spse) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                        )
                    )
                },
                it.requireContext().getString(R.string.catalog_card_nom_status),
                null,
                null,
                MenuItemSettings(),
                null,
                MenuSelectionType.Single(),
                null,
                false,
                false,
                false,
                key
            ).showAsDialogPanel(
                it.requireContext(),
                it.childFragmentManager,
                MenuPanelSettings(widthMode = PanelWidth.END_HALF),
                "STATUS_TAG",
                key
            )
        }
    }

    /**
     * A push notification maps its level to a popup style and returns. Any other notification
     * shows an OK dialog whose button closes it, with the level mapped to a dialog style; NOTIFY
     * is shown as PRIMARY.
     */
    fun showNotification(notification: NomenclatureNotification) {
        execute {
            if (notification.isPush) {
                SbisPopupNotification.push(
                    style = when (notification.level) {
                        NomenclatureNotification.Level.SUCCESS -> SbisPopupNotificationStyle.SUCCESS
                        NomenclatureNotification.Level.WARNING -> SbisPopupNotificationStyle.WARNING
                        NomenclatureNotification.Level.ERROR -> SbisPopupNotificationStyle.ERROR
                        NomenclatureNotification.Level.NOTIFY -> SbisPopupNotificationStyle.NOTIFICATION
                    },
                    message = notification.message.getString(it.requireContext()),
                    icon = notification.icon?.character?.toString()
                )
                return@execute
            }
            ConfirmationDialog.UseCase.OkDialog(
                style = when (notification.level) {
                    NomenclatureNotification.Level.SUCCESS -> ConfirmationDialogStyle.SUCCESS
                    NomenclatureNotification.Level.WARNING -> ConfirmationDialogStyle.WARNING
                    NomenclatureNotification.Level.ERROR -> ConfirmationDialogStyle.ERROR
                    NomenclatureNotification.Level.NOTIFY -> ConfirmationDialogStyle.PRIMARY
                },
                title = notification.message.getString(it.requireContext()),
                description = notification.details?.getString(it.requireContext())
            ) { containerViewModel, _ ->
                containerViewModel.closeContainer()
            }.show(
                fragmentManager = it.childFragmentManager,
                dimType = DimType.SHADOW
            )
        }
    }

    /**
     * Shows a yes/no dialog with only a title; the callback receives the pressed button.
     */
    fun showAlertDialogRemove(callback: ConfirmationButtonCallback<ConfirmationButtonId>) {
        execute {
            ConfirmationDialog(
                BaseContentProvider(
                    it.requireContext().getString(R.string.catalog_card_retail_remove_nomenclature_dialog_title),
                    null
                ),
                { YES_NO },
                null,
                "DELETE_NOMENCLATURE_DIALOG_TAG",
                null,
                false,
                null,
                false,
                callback
            ).show(it.childFragmentManager, DimType.SHADOW)
        }
    }

    /**
     * Shows a yes/no/cancel dialog with a title and a subtitle; the callback decides what each
     * button does.
     */
    fun showAlertDialogSaveChanges(callback: ConfirmationButtonCallback<ConfirmationButtonId>) {
        execute { fragment ->
            ConfirmationDialog(
                BaseContentProvider(
                    fragment.requireContext().getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_save_changes_title),
                    fragment.requireContext().getString(ru.gardetra.sbis.catalog_common.R.string.catalog_common_save_changes_subtitle)
                ),
                { YES_NO_CANCEL },
                null,
                "CLOSE_NOMENCLATURE_DIALOG_TAG",
                null,
                false,
                null,
                false,
                callback
            ).show(fragment.childFragmentManager, DimType.SHADOW)
        }
    }

    /**
     * The tooltip points at the view whose id belongs to the error's field, and falls back to the
     * fragment's root view when no such view is in the layout.
     */
    fun showValidationError(error: NomenclatureValidationError) {
        execute {
            tooltipInterface.showTooltip(
                fragment = it,
                view = it.requireView().findViewById<View>(error.field.viewId) ?: it.requireView(),
                text = error.text.getString(it.requireContext())
            )
        }
    }

    /**
     * Keeps at most one progress dialog, found by its tag: a show while one exists does nothing. A
     * hide uses dismissNow, which removes the dialog at once, so a following show no longer finds
     * it.
     */
    fun progressDialog(show: Boolean) {
        execute {
            val dialog = it.childFragmentManager.findFragmentByTag("PROGRESS_TAG") as? SbisContainerImpl
            if (show) {
                if (dialog != null) return@execute
                ConfirmationDialog<Any>(
                    ProgressContentProvider(
                        title = it.requireContext().getString(ru.gardetra.sbis.design.R.string.design_please_wait)
                    ),
                    { emptyList() },
                    null,
                    "PROGRESS_TAG",
                    null,
                    false,
                    null,
                    false,
                    null,
                    ContainerParameters(null, null, false)
                ).show(it.childFragmentManager)
            } else {
                dialog?.dismissNow()
            }
        }
    }

    /**
     * Closes by sending a back press to the activity dispatcher; the controller disables its own
     * callback first so the press passes to the next handler.
     */
    fun finish() {
        execute {
            it.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Hides the keyboard for the fragment's root view and clears its focus; does nothing when the
     * fragment has no view.
     */
    fun hideKeyboard() {
        execute {
            it.view?.run {
                KeyboardUtils.hideKeyboard(this)
                clearFocus()
            }
        }
    }

    /**
     * These tags let onBackPressed, showShare and showCatalogSelect find the fragments they look
     * for.
     */
    private companion object {
        const val CATALOG_CHOICE_FRAGMENT_TAG = "CATALOG_CHOICE_FRAGMENT_TAG"
        const val SHARE_TAG = "SHARE_TAG"
    }
}
