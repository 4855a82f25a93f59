/*
 * Backs SbisFeatureService with the FeatureService instance obtained from native code. A single
 * lookup goes straight to it. The observable reads the whole feature list once on subscribe and
 * again on each login event. switchMap drops a pass that has not finished when a new event
 * arrives. All of this runs on the IO scheduler.
 */
package ru.gardetra.sbis.feature_ctrl

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.feature_service.generated.FeatureService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Поставщик [SbisFeatureService] на облачном сервисе функциональностей.
 *
 * @param loginInterface авторизация: состояния функциональностей перечитываются при входе и выходе пользователя
 */
class SbisFeatureServiceProviderImpl(
    private val loginInterface: LoginInterface
) : SbisFeatureServiceProvider {

    /**
     * Lazy, so the service and the native instance behind it are created only on first access.
     */
    override val sbisFeatureService: SbisFeatureService by lazy { SbisFeatureServiceImpl(loginInterface) }
}

private class SbisFeatureServiceImpl(
    private val loginInterface: LoginInterface
) : SbisFeatureService {

    /**
     * instance() is not called until the first query.
     */
    private val featureService: FeatureService by lazy { FeatureService.instance() }

    override fun isActive(feature: String, clientId: Long?): Boolean =
        featureService.get(feature, clientId).state

    override fun getFeatureInfoObservable(features: List<String>): Observable<SbisFeatureInfo> =
        loginInterface.eventsObservable
            .map { Unit }
            .startWith(Unit)
            .switchMap {
                // Emits one SbisFeatureInfo per feature, in list order, and every read passes null
                // as the client. An empty list emits nothing in any pass.
                Observable.fromIterable(features).map { feature ->
                    featureService.get(feature, null).let { SbisFeatureInfo(feature, it.state, it.client) }
                }
            }
            .subscribeOn(Schedulers.io())

    /**
     * The flow is the same observable adapted by kotlinx-coroutines-rx2, so it also re-reads on
     * login events.
     */
    override fun getFeatureInfoFlow(features: List<String>): Flow<SbisFeatureInfo> =
        getFeatureInfoObservable(features).asFlow()
}
