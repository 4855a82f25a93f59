package ru.gardetra.sbis.mvvm.utils.retain

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Держит [wrapper] в хранилище ViewModel, чтобы он пережил пересоздание владельца.
 */
class LifecycleAttendantRetainHolder<OWNER : LifecycleOwner>(
    val wrapper: LifecycleAttendant<OWNER>
) : ViewModel()
