/*
 * Keeps one state flow per upload id. New states come from the loading manager's upload stream,
 * and the flows are read by suspending collectors or by direct lookup. Creating the object
 * subscribes once and starts a recurring cleanup. If the manager is absent, the subscription is
 * skipped, so each flow keeps only its initial state.
 */
package ru.gardetra.sbis.attachments.ui

import android.os.SystemClock
import io.reactivex.disposables.Disposable
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.attachments.loading.decl.state.UploadState

object UploadStatesObserver {

    /**
     * Five minutes in milliseconds: 1000 * 60 * 5 = 300000.
     */
    private const val TIMESTAMPS_CHECKED_DELAY = 1000L * 60L * 5L

    private val cache = ConcurrentHashMap<UUID, MutableStateFlow<UploadState>>()

    private val timestamps = ConcurrentHashMap<UUID, Long>()

    init {
        subscribeOnStates()
        launchTimestampsCheck()
    }

    private fun currentTime(): Long = SystemClock.elapsedRealtime()

    // Periodically drops states that were not requested for longer than the check delay
    private fun launchTimestampsCheck() {
        MainScope().launch {
            delay(TIMESTAMPS_CHECKED_DELAY)
            val now = currentTime()
            timestamps.entries.forEach { entry ->
                if (now - entry.value >= TIMESTAMPS_CHECKED_DELAY && (cache[entry.key]?.subscriptionCount?.value ?: 0) == 0) {
                    cache.remove(entry.key)
                    timestamps.remove(entry.key)
                }
            }
            launchTimestampsCheck()
        }
    }

    private fun subscribeOnStates(): Disposable? = AttachmentsUiPlugin.attachmentsLoadingManagerProvider
        ?.get()
        ?.uploadStates()
        ?.subscribe { state ->
            cache[state.id]?.value = state
        }

    fun clearState(id: UUID) {
        // Removes only the flow; its timestamp stays until a periodic check removes it.
        cache.remove(id)
    }

    suspend fun collectById(id: UUID, initState: UploadState, collector: (UploadState) -> Unit) {
        val flow = cache[id] ?: MutableStateFlow(initState).also { cache[id] = it }
        // Set only when collection starts; a flow that still has collectors is not evicted.
        timestamps[id] = currentTime()
        flow.collect(collector)
    }

    fun getById(id: UUID): UploadState? = cache[id]?.value
}
