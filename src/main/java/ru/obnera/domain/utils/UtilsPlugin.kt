/*
 * Holds app-wide event subjects, a location service, a network service and Firebase Performance
 * helpers, and publishes each one through a feature interface in api. Each subject and service
 * sits behind a lazy delegate. Each feature object forwards to the matching property every time it
 * is read, so an item is built only when a consumer first reads it. doAfterInitialize subscribes
 * to the command wrapper's currency sign stream and copies every emitted value into currencySign.
 * The required ApplicationInfoProvider is stored by the dependency callback.
 */
package ru.obnera.domain.utils

import android.content.Intent
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.obnera.domain.utils.di.DaggerUtilsComponent
import ru.obnera.domain.utils.di.UtilsComponent
import ru.obnera.domain.utils.feature.AppNetworkService
import ru.obnera.domain.utils.feature.ChangeStandTypePublisherProvider
import ru.obnera.domain.utils.feature.ChatCounterEventProvider
import ru.obnera.domain.utils.feature.CityChooserCityEventProvider
import ru.obnera.domain.utils.feature.CodeReaderEventProvider
import ru.obnera.domain.utils.feature.CompaniesListShownToUserTrace
import ru.obnera.domain.utils.feature.CompanyChooserEventProvider
import ru.obnera.domain.utils.feature.FirebasePerformanceProvider
import ru.obnera.domain.utils.feature.ForceReloadDataPublisherProvider
import ru.obnera.domain.utils.feature.JoinReferralProgramEventProvider
import ru.obnera.domain.utils.feature.SabyClientsIntentChangeEventProvider
import ru.obnera.domain.utils.feature.location.LocationService
import ru.obnera.models.model.City
import ru.obnera.models.model.CloudStandType
import ru.obnera.models.model.Company
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.ApplicationInfoProvider

/**
 * Plugin for using services and global subjects
 * and other things in whole app.
 * @see BasePlugin
 */
object UtilsPlugin : BasePlugin<Unit>() {

    /**
     * Keeps the currency sign subscription created in doAfterInitialize.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built with no external modules. The command provider and AppNetworkService both reach it
     * through featureProvider.wrapper.
     */
    private val componentLazy = lazy {
        DaggerUtilsComponent
            .builder()
            .build()
    }

    /**
     * One provider instance is shared by all callers. Its wrapper getter reads component on every
     * access, so the component is built on the first wrapper read, not when the provider is
     * created.
     */
    private val featureProviderLazy = lazy {
        object : UtilsCommandProvider {
            override val wrapper: UtilsCommandWrapper
                get() = component.wrapper
        }
    }
    /**
     * Reading featureProvider.wrapper here builds the component at the moment the service is first
     * requested.
     */
    private val appNetworkServiceLazy = lazy { AppNetworkService(featureProvider.wrapper) }
    private val locationServiceLazy = lazy { LocationService() }
    /**
     * Publish subjects deliver only events emitted after a consumer subscribes. Earlier events are
     * not replayed.
     */
    private val codeReaderEventSubjectLazy = lazy { PublishSubject.create<String>() }
    private val cityChooserCityEventSubjectLazy = lazy { PublishSubject.create<City>() }
    private val companyChooserEventSubjectLazy = lazy { PublishSubject.create<Company>() }
    private val forceReloadDataSubjectLazy = lazy { PublishSubject.create<Unit>() }
    /**
     * Behavior subjects replay the latest value to each new subscriber. A screen that subscribes
     * after a stand type change still receives the current type.
     */
    private val changeStandTypeSubjectLazy = lazy { BehaviorSubject.create<CloudStandType>() }
    private val intentChangeSubjectLazy = lazy { BehaviorSubject.create<Intent>() }
    private val joinReferralProgramSubjectLazy = lazy { PublishSubject.create<Unit>() }
    /**
     * Created without an initial value, so subscribers receive nothing until the first onNext
     * call.
     */
    private val chatCounterSubjectLazy = lazy { BehaviorSubject.create<Int>() }
    /**
     * FirebasePerformance.getInstance runs only when firebasePerformance is first read.
     */
    private val firebaseReferenceLazy = lazy { FirebasePerformance.getInstance() }

    private val component: UtilsComponent
        get() = componentLazy.value

    private val featureProvider
        get() = featureProviderLazy.value

    /**
     * Must run after initialization because it reads the command wrapper. Under RxJava rules, an
     * error ends the stream after its stack trace is printed, and currencySign then keeps its last
     * value.
     */
    override fun doAfterInitialize() {
        disposables += featureProvider.wrapper.currencySign.subscribe(
            { sign -> currencySign = sign },
            { throwable -> throwable.printStackTrace() }
        )
    }

    private val appNetworkService: AppNetworkService
        get() = appNetworkServiceLazy.value

    private val locationService: LocationService
        get() = locationServiceLazy.value

    private val codeReaderEventSubject: PublishSubject<String>
        get() = codeReaderEventSubjectLazy.value

    private val cityChooserCityEventSubject: PublishSubject<City>
        get() = cityChooserCityEventSubjectLazy.value

    private val companyChooserEventSubject: PublishSubject<Company>
        get() = companyChooserEventSubjectLazy.value

    private val forceReloadDataPublisher: PublishSubject<Unit>
        get() = forceReloadDataSubjectLazy.value

    private val changeStandTypePublisher: BehaviorSubject<CloudStandType>
        get() = changeStandTypeSubjectLazy.value

    private val intentChangeEventSubject: BehaviorSubject<Intent>
        get() = intentChangeSubjectLazy.value

    private val joinReferralProgramEventSubject: PublishSubject<Unit>
        get() = joinReferralProgramSubjectLazy.value

    private val chatCounterEventSubject: BehaviorSubject<Int>
        get() = chatCounterSubjectLazy.value

    private val firebasePerformance
        get() = firebaseReferenceLazy.value

    /**
     * Subject that provides code reader events.
     */
    private val codeReaderEventProvider = object : CodeReaderEventProvider {
        // Reads the plugin's lazy property on every access, so all consumers share one subject
        // instance.
        override val codeReaderEventSubject: PublishSubject<String>
            get() = this@UtilsPlugin.codeReaderEventSubject
    }

    /**
     * Subject that provides city chooser events.
     */
    private val cityChooserCityEventProvider = object : CityChooserCityEventProvider {
        override val cityChooserCityEventSubject: PublishSubject<City>
            get() = this@UtilsPlugin.cityChooserCityEventSubject
    }

    /**
     * Subject that provides company chooser event.
     */
    private val companyChooserEventProvider = object : CompanyChooserEventProvider {
        override val companyChooserEventSubject: PublishSubject<Company>
            get() = this@UtilsPlugin.companyChooserEventSubject
    }

    /**
     * Subject that provides force reload data event.
     */
    private val forceReloadDataPublisherProvider = object : ForceReloadDataPublisherProvider {
        // Typed as Subject<Unit>, so consumers see only the Subject API and not the PublishSubject
        // type.
        override val forceReloadDataPublisherSubject: Subject<Unit>
            get() = forceReloadDataPublisher
    }

    /**
     * Subject that provides change stand type event.
     */
    private val changeStandTypePublisherProvider = object : ChangeStandTypePublisherProvider {
        override val changeStandTypePublisherSubject: BehaviorSubject<CloudStandType>
            get() = changeStandTypePublisher
    }

    /**
     * Subject that provides intent change events.
     */
    private val intentChangeEventProvider = object : SabyClientsIntentChangeEventProvider {
        // Because the subject replays, a consumer that subscribes later still gets the most recent
        // Intent.
        override val intentChangeEvent: BehaviorSubject<Intent>
            get() = intentChangeEventSubject
    }

    /**
     * Subject that provides join referral program events.
     */
    private val joinReferralProgramEventProvider = object : JoinReferralProgramEventProvider {
        override val joinReferralProgramEventSubject: PublishSubject<Unit>
            get() = this@UtilsPlugin.joinReferralProgramEventSubject
    }

    /**
     * Subject that provides chat counter events.
     */
    private val chatCounterEventProvider = object : ChatCounterEventProvider {
        // Subscribers immediately receive the last counter value pushed by any module.
        override val chatCounterEventSubject: BehaviorSubject<Int>
            get() = this@UtilsPlugin.chatCounterEventSubject
    }

    /**
     * Creates and starts the trace of the time until the companies list
     * is shown to the user.
     */
    private val companiesListShownToUserTrace = object : CompaniesListShownToUserTrace {
        // Each call creates and starts a new trace under a fixed name, using the
        // FirebasePerformance instance the caller passes in. The caller is responsible for
        // stopping the returned trace.
        override fun getCompaniesListShownToUserTrace(firebasePerformance: FirebasePerformance): Trace {
            return firebasePerformance.newTrace("companies_list_shown_to_user_time").apply {
                this.start()
            }
        }
    }

    /**
     * Provides the FirebasePerformance instance.
     */
    private val firebasePerformanceProvider = object : FirebasePerformanceProvider {
        // Returns the plugin's lazily obtained instance, so the first read triggers getInstance.
        override val firebasePerformance: FirebasePerformance
            get() = this@UtilsPlugin.firebasePerformance
    }

    /**
     * The set is built when the object is initialized, but each FeatureWrapper holds a lambda.
     * Services and subjects are therefore resolved only when a feature is requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(UtilsCommandProvider::class.java) { featureProvider },
        FeatureWrapper(AppNetworkService::class.java) { appNetworkService },
        FeatureWrapper(LocationService::class.java) { locationService },
        FeatureWrapper(CodeReaderEventProvider::class.java) { codeReaderEventProvider },
        FeatureWrapper(CityChooserCityEventProvider::class.java) { cityChooserCityEventProvider },
        FeatureWrapper(CompanyChooserEventProvider::class.java) { companyChooserEventProvider },
        FeatureWrapper(ForceReloadDataPublisherProvider::class.java) { forceReloadDataPublisherProvider },
        FeatureWrapper(ChangeStandTypePublisherProvider::class.java) { changeStandTypePublisherProvider },
        FeatureWrapper(CompaniesListShownToUserTrace::class.java) { companiesListShownToUserTrace },
        FeatureWrapper(FirebasePerformanceProvider::class.java) { firebasePerformanceProvider },
        FeatureWrapper(SabyClientsIntentChangeEventProvider::class.java) { intentChangeEventProvider },
        FeatureWrapper(JoinReferralProgramEventProvider::class.java) { joinReferralProgramEventProvider },
        FeatureWrapper(ChatCounterEventProvider::class.java) { chatCounterEventProvider },
    )

    /**
     * Assigned only by the dependency callback below. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var applicationInfoProvider: FeatureProvider<ApplicationInfoProvider>

    override val dependency: Dependency = Dependency.Builder()
        .require(
            ApplicationInfoProvider::class.java
        ) { provider ->
            applicationInfoProvider = provider
        }
        .build()

    /**
     * Keeps its initial value until the currency stream first emits. Only the subscription in
     * doAfterInitialize can change it.
     */
    var currencySign: String = ""
        private set

    override val customizationOptions: Unit = Unit
}
