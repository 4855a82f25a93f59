/*
 * Registers the review-creation module with the plugin system. It publishes one feature, an
 * AddReviewContentCreatorProvider made by AddReviewFeature, and declares seven required features
 * whose dependency callbacks store the received providers in lateinit fields. The module's
 * AddReviewComponent is built lazily from four of those providers on the first read of
 * addReviewComponent, so the callbacks must have run before then.
 */
package ru.gardetra.sbis.showcase.review_creator

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.evlaria.user_payment.decl.PaymentFragmentProvider
import ru.evlaria.user_payment.domain.payment.PaymentCommandProvider
import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.showcase.review_creator.contract.AddReviewFeature
import ru.gardetra.sbis.showcase.review_creator.di.AddReviewComponent
import ru.gardetra.sbis.showcase.review_creator.di.AddReviewComponentInitializer
import ru.gardetra.sbis.showcase.review_creator.di.DomainCommandProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Плагин модуля создания отзывов.
 */
object ReviewCreatorPlugin : BasePlugin<Unit>() {
     /**
      * The private providers are read only inside the singletonComponent initializer, while the
      * internal ones are left for other code in this module to read.
      */
     private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
     internal lateinit var paymentFragmentProvider: FeatureProvider<PaymentFragmentProvider>
     internal lateinit var reviewFeatureProvider: FeatureProvider<ReviewFeature>
     private lateinit var reviewCommandProvider: FeatureProvider<ReviewCommandProvider>
     private lateinit var paymentCommandProvider: FeatureProvider<PaymentCommandProvider>
     private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

     internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    /**
     * Each entry pairs the published interface with a lambda that produces its implementation.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AddReviewContentCreatorProvider::class.java) { AddReviewFeature() },
    )

    /**
     * Each require callback only assigns the received provider to its field, and reading a field
     * before its callback has run throws UninitializedPropertyAccessException.
     */
    override val dependency: Dependency = Dependency.Builder ()
        .require(CommonSingletonComponent::class.java) { instance -> commonSingletonComponentProvider = instance }
        .require(PaymentFragmentProvider::class.java) { instance -> paymentFragmentProvider = instance }
        .require(ReviewFeature::class.java) { instance -> reviewFeatureProvider = instance }
        .require(ReviewCommandProvider::class.java) { instance -> reviewCommandProvider = instance }
        .require(PaymentCommandProvider::class.java) { instance -> paymentCommandProvider = instance }
        .require(LoginInterface::class.java) { instance -> loginInterfaceProvider = instance }
        .require(GlobalInformerInterface::class.java) { instance -> globalInformerInterface = instance }
        .build()

    /**
     * Kotlin's default lazy is synchronized, so the component is built once even if several
     * threads read it first at the same time. The review and payment commands are wrapped together
     * in DomainCommandProvider, and init() on the initializer returns the component.
     */
    private val singletonComponent: AddReviewComponent by lazy  {
        val reviewCommand = reviewCommandProvider.get()
        val paymentCommand = paymentCommandProvider.get()
        val domainCommands = DomainCommandProvider(reviewCommand, paymentCommand)
        val component = commonSingletonComponentProvider.get()
        val li = loginInterfaceProvider.get()
        AddReviewComponentInitializer(component, domainCommands, li, AddReviewComponentCallback()).init()
    }

    internal val addReviewComponent: AddReviewComponent
        get() = singletonComponent

    /**
     * Unit matches the BasePlugin<Unit> type argument, so the plugin offers no customization.
     */
    override val customizationOptions = Unit
}
