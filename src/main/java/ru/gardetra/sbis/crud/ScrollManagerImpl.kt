/*
 * Keeps one pending jump request and turns data-update events into position jumps emitted on
 * shared flows. dataUpdated sends the event with a snapshot from collectDataProvider into
 * _updateFlow, and a collector started in init matches it against the pending request's
 * jumpPolicy. The request is set, used and cleared in coroutines on one single-thread dispatcher,
 * so those steps do not interleave.
 */
package ru.gardetra.sbis.crud

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Имплементация [ScrollManager].
 */
internal class ScrollManagerImpl<ITEM, FILTER>(
    private val coroutineScope: CoroutineScope,
    private val collectDataProvider: () -> List<ITEM>,
    private val resetCallback: (FILTER) -> Unit,
) : ScrollManager<ITEM, FILTER> {
    private val _jumpToPosition = MutableSharedFlow<Int>()
    private val _smoothScrollToPosition = MutableSharedFlow<Pair<Int, Boolean>>()
    /**
     * No replay is configured, so an update emitted while nothing collects is not kept.
     */
    private val _updateFlow =
        MutableSharedFlow<Pair<ScrollManager.JumpPolicy, List<ITEM>>>()

    var jumpRequest: ScrollManager.JumpRequest<ITEM>? = null
    /**
     * Limiting parallelism to 1 serializes every coroutine launched here that reads or writes
     * jumpRequest.
     */
    private val dispatcher = Dispatchers.IO.limitedParallelism(1)

    init {
        coroutineScope.launch(dispatcher) {
            _updateFlow.collect { lastUpdate ->
                val jumpRequest = jumpRequest ?: return@collect
                // A request waits until an update with its own policy arrives; other updates leave
                // it in place.
                if (jumpRequest.jumpPolicy != lastUpdate.first) return@collect
                when (lastUpdate.first) {
                    ScrollManager.JumpPolicy.ON_END_UPDATE -> requestJumpToPosition(
                        jumpRequest.positionProvider.invoke(
                            lastUpdate.second
                        )
                    )
                    // ON_RESET updates cause no jump, but can still discard the request below.
                    ScrollManager.JumpPolicy.ON_RESET -> Unit
                }
                // With DISCARD_AFTER_USER_SCROLL the request survives, so each later matching
                // update jumps again until scrollUpdate clears it.
                if (jumpRequest.discardPolicy == ScrollManager.DiscardPolicy.DISCARD_AFTER_UPDATE) {
                    this@ScrollManagerImpl.jumpRequest = null
                }
            }
        }
    }

    /**
     * Сообщение что данные загружены.
     */
    fun dataUpdated(event: ScrollManager.JumpPolicy) {
        coroutineScope.launch {
            _updateFlow.emit(event to collectDataProvider())
        }
    }

    override fun requestJumpOnUpdate(jumpRequest: ScrollManager.JumpRequest<ITEM>) {
        coroutineScope.launch(dispatcher) {
            // Replaces any pending request.
            this@ScrollManagerImpl.jumpRequest = jumpRequest
        }
    }

    override fun requestJumpToPosition(position: Int) {
        // Negative positions are dropped, so a provider returning -1 from indexOfFirst causes no
        // jump.
        if (position >= 0) {
            coroutineScope.launch {
                _jumpToPosition.emit(position)
            }
        }
    }

    /**
     * Позволяет установить запрос скролла.
     */
    fun requestSmoothScrollToPosition(position: Int, disablePagination: Boolean) {
        coroutineScope.launch {
            _smoothScrollToPosition.emit(position to disablePagination)
        }
    }

    override fun scrollUpdate() {
        coroutineScope.launch(dispatcher) {
            val jumpRequest = jumpRequest ?: return@launch
            if (jumpRequest.discardPolicy == ScrollManager.DiscardPolicy.DISCARD_AFTER_USER_SCROLL) {
                this@ScrollManagerImpl.jumpRequest = null
            }
        }
    }

    override fun scrollWithPredicate(filter: FILTER?, predicate: (ITEM) -> Boolean) {
        val position =
            collectDataProvider.invoke().indexOfFirst(predicate)
        if (position >= 0) {
            requestJumpToPosition(position)
        } else {
            // If the item is absent and filter is null, nothing happens.
            if (filter == null) return
            // The default policies apply, so the next ON_END_UPDATE finds the item in the new
            // list, jumps to it, then discards the request.
            requestJumpOnUpdate(
                ScrollManager.JumpRequest(
                    positionProvider = {
                        it.indexOfFirst(predicate)
                    },
                ),
            )
            resetCallback(filter)
        }
    }

    override val smoothScrollToPosition: SharedFlow<Pair<Int, Boolean>> = _smoothScrollToPosition

    override val jumpToPosition: SharedFlow<Int> = _jumpToPosition
}
