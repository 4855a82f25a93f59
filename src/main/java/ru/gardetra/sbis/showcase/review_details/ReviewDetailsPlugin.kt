/*
 * Registers the review-details feature with the plugin system. It publishes
 * ReviewDetailsFragmentProvider through api and declares its required and optional dependencies.
 * The dependency callbacks store each provider in a field, and singletonComponent later reads
 * those fields to build the module's DI component. Resolution must finish before
 * singletonComponent is first read. Both the lazy block and ReviewDetailsDependencyImpl
 * dereference the lateinit fields.
 */
package ru.gardetra.sbis.showcase.review_details

import ru.evlaria.review.domain.ReviewCommandProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.purchasedetails.ui.PurchaseDetailsFragmentProvider
import ru.obnera.declaration.feature.review_creator.ui.AddReviewContentCreatorProvider
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.complain.ComplainFragmentFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.review_details.contract.ReviewDetailsFeature
import ru.gardetra.sbis.showcase.review_details.di.DomainCommandProvider
import ru.gardetra.sbis.showcase.review_details.di.ReviewDetailsComponent
import ru.gardetra.sbis.showcase.review_details.di.ReviewDetailsComponentInitializer
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/** Плагин feature "Отзыв клиента". */
object ReviewDetailsPlugin : BasePlugin<Unit>() {
    /**
     * The lambda defers creating ReviewDetailsFeature until the framework asks for it, instead of
     * building it when the object initializes.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(
            ReviewDetailsFragmentProvider::class.java,
            { ReviewDetailsFeature() }
        )
    )

    /**
     * Internal providers are read by ReviewDetailsDependencyImpl's delegation. Private ones are
     * consumed only inside the singletonComponent initializer.
     */
    internal lateinit var complainFragmentFeatureProvider: FeatureProvider<ComplainFragmentFeature>
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    internal lateinit var purchaseDetailsFragmentProvider: FeatureProvider<PurchaseDetailsFragmentProvider>
    internal lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>
    private lateinit var reviewCommandProvider: FeatureProvider<ReviewCommandProvider>
    private lateinit var purchaseCommandProvider: FeatureProvider<PurchaseCommandProvider>
    internal lateinit var addReviewContentCreatorProvider: FeatureProvider<AddReviewContentCreatorProvider>
    /**
     * This field is nullable rather than lateinit because it is declared with optional(). It stays
     * null when no CompanyDetailsFragmentProvider is registered, and callers must handle that.
     */
    internal var companyDetailsFragmentProvider: FeatureProvider<CompanyDetailsFragmentProvider>? = null
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>

    /**
     * Each require callback receives the resolved provider and assigns the matching field. Reading
     * any lateinit field before its callback has run throws UninitializedPropertyAccessException.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(PurchaseDetailsFragmentProvider::class.java) { purchaseDetailsFragmentProvider = it }
        .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
        .require(AddReviewContentCreatorProvider::class.java) { addReviewContentCreatorProvider = it }
        .require(ReviewCommandProvider::class.java) { reviewCommandProvider = it }
        .require(PurchaseCommandProvider::class.java) { purchaseCommandProvider = it }
        .require(LoginInterface::class.java) { loginInterfaceProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .optional(CompanyDetailsFragmentProvider::class.java) { companyDetailsFragmentProvider = it }
        .require(ComplainFragmentFeature::class.java) { complainFragmentFeatureProvider = it }
        .build()

    /**
     * This is Unit because the plugin is declared as BasePlugin<Unit> and takes no customization.
     */
    override val customizationOptions = Unit

    /**
     * Kotlin's default lazy is synchronized, so the component is built once on first access and
     * reused afterwards. The dependency implementation is created first, which triggers its
     * provider lookups.
     */
    internal val singletonComponent: ReviewDetailsComponent by lazy {
        val dependencyImpl = ReviewDetailsDependencyImpl()
        val purchaseCommand = purchaseCommandProvider.get()
        val reviewCommand = reviewCommandProvider.get()
        // This bundles the purchase and review domain commands into one object passed to the
        // component.
        val domainCommandProvider = DomainCommandProvider(
            purchaseCommand,
            reviewCommand
        )
        val component = commonSingletonComponentProvider.get()
        val loginInterface = loginInterfaceProvider.get()
        // The value returned by init() becomes the cached ReviewDetailsComponent.
        ReviewDetailsComponentInitializer(
            component,
            domainCommandProvider,
            loginInterface,
            dependencyImpl
        ).init()
    }
}
