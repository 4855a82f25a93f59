/*
 * Declares the Dagger graph for the main screen's outer layer. The Builder takes
 * CommonSingletonComponent as a component dependency plus a set of ready-made instances. The
 * properties expose those values so that MainViewComponent, which lists MainComponent as its
 * dependency, can inject them. Each value is bound with @BindsInstance, so every consumer receives
 * the same object that was handed in. That lets the RxJava subjects act as shared event channels
 * between their creator and the view layer.
 */
package ru.evlaria.clients.brand.presentation.main.di

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import dagger.BindsInstance
import dagger.Component

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import ru.evlaria.clients.brand.presentation.main.contract.MainDependency
import ru.obnera.application.application.CloudStandTypePublisherComponent
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.models.model.City
import ru.obnera.models.model.CloudStandType
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

@MainScope
@Component(
    dependencies = [
        CommonSingletonComponent::class
    ]
)
interface MainComponent : CloudStandTypePublisherComponent {

    val domainCommandProvider: DomainCommandProvider

    val dependency: MainDependency

    val appNetworkService: AppNetworkService

    val resourceProvider: ResourceProvider

    val loginInterface: LoginInterface

    /**
     * SharedPreferences and Context below have no Builder setter and no module here, so Dagger can
     * satisfy them only from CommonSingletonComponent's provision methods.
     */
    val sharedPreferences: SharedPreferences

    val context: Context

    val globalInformerInterface: GlobalInformerInterface

    /**
     * A BehaviorSubject replays its latest Intent or counter value to each new subscriber. The
     * PublishSubject properties below deliver only events emitted after the subscription is made.
     */
    val intentChangeEvent: BehaviorSubject<Intent>

    val chatCounterEvent: BehaviorSubject<Int>

    val cityChooserCityEvent: PublishSubject<City>

    val codeReaderEventSubject: PublishSubject<String>

    val userActivityService: UserActivityService

    val sabyDynamicLinks: SabyDynamicLinks

    @Component.Builder
    interface Builder {

        fun build(): MainComponent

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        @BindsInstance
        fun dependency(mainDependency: MainDependency): Builder

        @BindsInstance
        fun domainCommandProvider(domainCommandProvider: DomainCommandProvider): Builder

        @BindsInstance
        fun appNetworkService(appNetworkService: AppNetworkService): Builder

        @BindsInstance
        fun codeReaderEventSubject(codeReaderEventSubject: PublishSubject<String>): Builder

        @BindsInstance
        fun changeStandTypePublisherSubject(changeStandTypePublisherSubject: BehaviorSubject<CloudStandType>): Builder

        @BindsInstance
        fun loginInterface(loginInterface: LoginInterface): Builder

        @BindsInstance
        fun globalInformerInterface(globalInformerInterface: GlobalInformerInterface): Builder

        @BindsInstance
        fun intentChangeSubject(intentChangeSubject: BehaviorSubject<Intent>): Builder

        @BindsInstance
        fun chatCounterEvent(chatCounterEvent: BehaviorSubject<Int>): Builder

        @BindsInstance
        fun cityChooserCityEventSubject(cityChooserCityEventSubject: PublishSubject<City>): Builder

        @BindsInstance
        fun userActivityService(userActivityService: UserActivityService): Builder

        @BindsInstance
        fun sabyDynamicLinks(sabyDynamicLinks: SabyDynamicLinks): Builder

    }
}
