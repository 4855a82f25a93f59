/*
 * Ties collection of a flow to a lifecycle owner's started state.
 */
package ru.gardetra.sbis.catalog.presentation.common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Подписывает коллектор на поток, пока owner в состоянии [Lifecycle.State.STARTED].
 */
fun <T> Flow<T>.collectWhenStarted(owner: LifecycleOwner): Job = owner.lifecycleScope.launch {
    // Restarts collection each time the owner reaches STARTED and cancels it below that; the Job
    // completes once the owner is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Emitted values are discarded; only the flow's own side effects run.
        this@collectWhenStarted.collect()
    }
}
