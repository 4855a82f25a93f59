/*
 * Collects every object MainComponent needs through the constructor and turns them into a
 * component in one call, so callers need not touch the Dagger builder. init() passes each field to
 * the matching Builder setter and finishes with build(). The subjects and services are handed over
 * as the same instances, so code that keeps a reference to one of them, for example
 * codeReaderEventSubject, can push events that the component's consumers will see.
 */
package ru.evlaria.clients.brand.presentation.main.di

import android.content.Intent

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import ru.evlaria.clients.brand.presentation.main.contract.MainDependency
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.City
import ru.obnera.models.model.CloudStandType
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

class MainComponentInitializer(
    private val commonSingletonComponent: CommonSingletonComponent,
    private val domainCommandProvider: DomainCommandProvider,
    private val appNetworkService: AppNetworkService,
    private val codeReaderEventSubject: PublishSubject<String>,
    private val changeStandTypePublisherSubject: BehaviorSubject<CloudStandType>,
    private val intentChangeSubject: BehaviorSubject<Intent>,
    private val loginInterface: LoginInterface,
    private val dependency: MainDependency,
    private val globalInformerInterface: GlobalInformerInterface,
    private val chatCounterEvent: BehaviorSubject<Int>,
    private val cityChooserCityEventSubject: PublishSubject<City>,
    private val userActivityService: UserActivityService,
    private val sabyDynamicLinks: SabyDynamicLinks
) {

    /**
     * Each call builds a separate MainComponent around the same passed-in objects. The order of
     * the setters is free, but build() must come last, and it throws if a required setter was
     * skipped.
     */
    fun init(): MainComponent {
        return DaggerMainComponent.builder()
            .commonSingletonComponent(commonSingletonComponent)
            .domainCommandProvider(domainCommandProvider)
            .appNetworkService(appNetworkService)
            .codeReaderEventSubject(codeReaderEventSubject)
            .changeStandTypePublisherSubject(changeStandTypePublisherSubject)
            .loginInterface(loginInterface)
            .dependency(dependency)
            .globalInformerInterface(globalInformerInterface)
            .intentChangeSubject(intentChangeSubject)
            .globalInformerInterface(globalInformerInterface)
            .chatCounterEvent(chatCounterEvent)
            .cityChooserCityEventSubject(cityChooserCityEventSubject)
            .userActivityService(userActivityService)
            .sabyDynamicLinks(sabyDynamicLinks)
            .build()
    }

}
