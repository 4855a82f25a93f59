/*
 * Wraps construction of the host component so callers hand over all five inputs at once and no
 * builder step can be skipped.
 */
package ru.gardetra.showcase.beautymasterdetails.di

import ru.obnera.domain.utils.feature.AppNetworkService
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.showcase.beautymasterdetails.contract.BeautyMasterDetailsHostDependency

class BeautyMasterDetailsHostComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val provider: DomainCommandProvider,
    private val appNetworkService: AppNetworkService,
    private val loginInterface: LoginInterface,
    private val dependency: BeautyMasterDetailsHostDependency
) {
    /**
     * Each call builds a new component, so host-scoped objects are shared only within one returned
     * instance.
     */
    fun init(): BeautyMasterDetailsHostComponent =
        DaggerBeautyMasterDetailsHostComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainProvider(provider)
            .appNetworkService(appNetworkService)
            .loginInterface(loginInterface)
            .dependency(dependency)
            .build()
}
