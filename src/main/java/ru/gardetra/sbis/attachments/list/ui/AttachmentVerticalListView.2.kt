package ru.gardetra.sbis.attachments.list.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentControlButtonsHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentPullToRefreshHandler
import ru.gardetra.sbis.attachments.ui.v2.state.counter.AttachmentCheckCounterStateProvider
import ru.gardetra.sbis.attachments.ui.v2.state.counter.CheckCounterState
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud3.CollectionViewModel
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.LastItemPredicate
import ru.gardetra.sbis.design.progress.SbisPullToRefresh
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.list.view.SbisList

/**
 * Every flow is collected in viewScope, so all updates stop once that scope is cancelled.
 */
fun configureBottomControls(
    viewScope: CoroutineScope,
    scrollHelper: ScrollHelper?,
    counterView: SbisTextView,
    bottomButtonsView: SbisBottomButtonsView,
    controlButtonsHandler: AttachmentControlButtonsHandler,
    checkCounterStateProvider: AttachmentCheckCounterStateProvider
) {
    bottomButtonsView.setOnBottomButtonClickListener(object : SbisBottomButtonsView.OnBottomButtonClickListener {
        override fun onBottomButtonClick(id: Int) {
            controlButtonsHandler.onControlButtonClick(id)
        }
    })
    // addButtons runs again for each new emission of the button set.
    controlButtonsHandler.controlButtons.onEach {
        bottomButtonsView.addButtons(it)
    }.launchIn(viewScope)

    controlButtonsHandler.isControlButtonsVisible.onEach {
        // The synthetic scroll event goes out before the visibility change, so views that follow
        // scrolling react as if the list had moved. It is skipped when scrollHelper is null.
        scrollHelper?.sendFakeScrollEvent(if (it) ScrollEvent.SCROLL_DOWN_FAKE else ScrollEvent.SCROLL_UP_FAKE)
        bottomButtonsView.visibility = if (it) View.VISIBLE else View.GONE
    }.launchIn(viewScope)

    controlButtonsHandler.controlButtonEnabledState.onEach {
        bottomButtonsView.setButtonEnabled(it.buttonId, it.isEnabled)
    }.launchIn(viewScope)

    checkCounterStateProvider.checkCounterState.onEach {
        when (it) {
            is CheckCounterState.Enabled -> {
                // The counter is shown only in the Enabled state, with its count formatted into
                // the template.
                counterView.run {
                    visibility = View.VISIBLE
                    text =
                        context.getString(R.string.attachmentsui_check_counter_template, it.count)
                }
            }
            is CheckCounterState.Disabled -> {
                counterView.visibility = View.GONE
            }
        }
    }.launchIn(viewScope)
}

fun configurePullToRefresh(
    lifecycleOwner: LifecycleOwner,
    pullToRefresh: SbisPullToRefresh,
    listVM: CollectionViewModel<*, *>,
    refreshHandler: AttachmentPullToRefreshHandler?
) {
    // Pull-to-refresh is wired up only when a refresh handler is given.
    if (refreshHandler != null) {
        pullToRefresh.isNestedScrollingEnabled = true
        pullToRefresh.setOnRefreshListener {
            refreshHandler.onRefresh()
        }
        // These observers are bound to lifecycleOwner and stop delivering when it is destroyed.
        listVM.refreshIsAvailable.observe(lifecycleOwner) {
            pullToRefresh.isEnabled = it
        }
        listVM.isRefreshing.observe(lifecycleOwner) {
            pullToRefresh.isRefreshing = it
        }
    } else {
        // With no handler, refresh is switched off and any running spinner is cleared.
        pullToRefresh.run {
            isEnabled = false
            isNestedScrollingEnabled = false
            isRefreshing = false
        }
    }
}

fun SbisList.prepareAttachmentListView() {
    setDynamicSpanCount(false)
    floatingPanelPadding(true)
    setItemViewCacheSize(5)
    // Размеры пулов переиспользования для типов ячеек 0, 1 и 3
    recycledViewPool.setMaxRecycledViews(
        0,
        25
    )
    recycledViewPool.setMaxRecycledViews(
        1,
        25
    )
    recycledViewPool.setMaxRecycledViews(
        3,
        25
    )
    //Декоратор с нижним отступом у последнего элемента
    val decoration =
        ru.gardetra.sbis.design.list_utils.decoration.Decoration()
    // The bottom offset applies only to the last item, not to every item.
    decoration.When(LastItemPredicate())
    val provider = BaseOffsetProvider()
    provider.setBottom(
        resources.getDimensionPixelSize(
            R.dimen.attachmentsui_list_view_last_document_list_item_offset
        )
    )
    decoration.setOffsets(provider)
    addItemDecoration(decoration)
}
