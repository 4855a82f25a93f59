package ru.gardetra.sbis.mvvm.utils.retain

import androidx.lifecycle.LifecycleOwner

/**
 * Переживает пересоздание [OWNER] и каждый раз связывает с ним подписчиков.
 */
interface LifecycleAttendant<OWNER : LifecycleOwner> {

    /**
     * Вызывать [binder] с каждым новым владельцем, начиная с текущего.
     */
    fun bind(binder: (OWNER) -> Unit)
}
