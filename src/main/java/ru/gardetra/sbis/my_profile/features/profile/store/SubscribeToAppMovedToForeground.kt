package ru.gardetra.sbis.my_profile.features.profile.store

import kotlinx.coroutines.flow.collectLatest

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.employee_common.utils.createMovedToForegroundFlow
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent

/**
 * Подписаться на событие перехода приложения на передний план.
 *
 * @param appLifecycleTracker трэкер жизненного цикла приложения.
 * @param executor исполнитель намерений стора.
 */
internal suspend fun subscribeToAppMovedToForeground(appLifecycleTracker: AppLifecycleTracker, executor: Executor) {
    // collectLatest cancels an unfinished executeIntent when the app returns to foreground again,
    // and suspends the caller until the flow ends.
    appLifecycleTracker.createMovedToForegroundFlow().collectLatest {
        // The emitted value is ignored, so every foreground transition sends the same intent.
        executor.executeIntent(Intent.AppMovedToForeground)
    }
}
