package ru.gardetra.sbis.mvi_extension.router.buffer

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Где навигатор хранит команды, отложенные до активного состояния экрана.
 */
sealed class BufferStatePolicy {

    /** Команды живут, пока жив навигатор. */
    object Lifecycle : BufferStatePolicy()

    /**
     * Команды хранятся во ViewModel владельца [lifecycleOwner] под ключом с префиксом [bufferKeyPrefix]
     * и переживают пересоздание экрана.
     */
    class ViewModel(val bufferKeyPrefix: String, val lifecycleOwner: ViewModelStoreOwner) : BufferStatePolicy()
}
