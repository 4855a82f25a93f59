package ru.gardetra.sbis.entrypoint_guard.init

import kotlinx.coroutines.flow.StateFlow

/**
 * Состояние инициализации приложения.
 *
 * @param T событие с информацией о процессе инициализации
 */
interface AppInitStateHolder<T> {

    /** Статус инициализации. */
    val initStatus: StateFlow<InitStatus>

    /** Прогресс инициализации. */
    val progressStatus: StateFlow<T>

    /** Требует ли этап инициализации [state] взаимодействия с пользователем. */
    fun isProgressStatusRequireUserInteraction(state: T): Boolean

    /** Статус инициализации. */
    sealed interface InitStatus {

        /** Инициализация не завершена. */
        object NotInitialized : InitStatus

        /** Инициализация успешно завершена. */
        object InitCompleted : InitStatus

        /** Инициализация завершилась ошибкой. */
        class InitFailure(val errorMessage: String, val throwable: Throwable) : InitStatus {
            override fun toString(): String = "InitFailure($errorMessage)"
        }
    }
}
