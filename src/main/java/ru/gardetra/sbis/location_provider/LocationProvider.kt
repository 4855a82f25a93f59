package ru.gardetra.sbis.location_provider

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Источник местоположения устройства.
 */
interface LocationProvider {

    /** Состояние источника. */
    val state: StateFlow<LocationProviderState>

    /** Местоположения, пока источник работает. */
    val currentLocationFlow: Flow<Location>

    /** Начать получать местоположение. */
    fun start()

    /** Перестать получать местоположение. */
    fun stop()
}

/**
 * Состояние источника местоположения.
 */
sealed interface LocationProviderState {
    /** Местоположение приходит. */
    object Working : LocationProviderState

    /** Источник остановлен. */
    object Stopped : LocationProviderState

    /** Местоположение получить нельзя по причине [errorType]. */
    data class Error(val errorType: ErrorType) : LocationProviderState
}

/**
 * Причина, по которой местоположение не получить.
 */
enum class ErrorType {
    /** Нет разрешения на доступ к местоположению. */
    NO_PERMISSIONS,

    /** Определение местоположения выключено на устройстве. */
    LOCATION_DISABLED,

    /** @SelfDocumented */
    UNKNOWN_ERROR
}
