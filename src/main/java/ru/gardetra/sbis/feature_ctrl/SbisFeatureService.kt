package ru.gardetra.sbis.feature_ctrl

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * Сервис доступности облачных функциональностей.
 */
interface SbisFeatureService {

    /**
     * Включена ли функциональность [feature] для клиента [clientId] (null - без клиента).
     */
    fun isActive(feature: String, clientId: Long? = null): Boolean

    /**
     * Состояния функциональностей [features].
     */
    fun getFeatureInfoObservable(features: List<String>): Observable<SbisFeatureInfo>

    /**
     * Состояния функциональностей [features].
     */
    fun getFeatureInfoFlow(features: List<String>): Flow<SbisFeatureInfo>
}
