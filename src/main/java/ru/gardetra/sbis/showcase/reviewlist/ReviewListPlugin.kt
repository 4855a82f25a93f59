package ru.gardetra.sbis.showcase.reviewlist

import androidx.fragment.app.Fragment
import ru.evlaria.review.domain.ReviewCommandProvider
import ru.obnera.declaration.feature.chain.ui.ChainFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.promocode.PromocodeDetailsFragmentProvider
import ru.obnera.declaration.feature.review_purchase_chooser.ui.ReviewPurchaseChooserFragmentProvider
import ru.obnera.declaration.feature.reviewdetails.ui.ReviewDetailsFragmentProvider
import ru.obnera.declaration.feature.reviewlist.ui.ReviewListFragmentProvider
import ru.obnera.domain.company.CompanyCommandProvider
import ru.obnera.domain.promocode.PromocodeCommandProvider
import ru.obnera.domain.syroria_purchase.PurchaseCommandProvider
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewListDependency
import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewListFeature
import ru.gardetra.sbis.showcase.reviewlist.contract.ReviewUnreadCounterProvider
import ru.gardetra.sbis.showcase.reviewlist.di.ReviewListComponent
import ru.gardetra.sbis.showcase.reviewlist.di.ReviewListComponentInitializer
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

object ReviewListPlugin : BasePlugin<Unit>() {
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReviewListFragmentProvider::class.java) { ReviewListFeature() },
        FeatureWrapper(ReviewUnreadCounterProvider::class.java) {
            object : ReviewUnreadCounterProvider {
                override fun getReviewUnreadCounterProvider(): CounterProvider<Int> {
                    // The provider is read when this method is called, not when the feature is
                    // created, so the counter works only after the required ReviewCommandProvider
                    // has been assigned.
                    return reviewCommandProvider.get().reviewCounterProvider
                }
            }
        }
    )

    /**
     * Each callback stores its provider in a field below. Those fields are read only later, when
     * the component or the counter is first used.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(ReviewDetailsFragmentProvider::class.java) { reviewDetailsFragmentProvider = it }
        .require(ReviewPurchaseChooserFragmentProvider::class.java) { reviewPurchaseChooserFragmentProvider = it }
        .require(ChainFragmentProvider::class.java) { chainFragmentProvider = it }
        .require(PromocodeDetailsFragmentProvider::class.java) { promocodeDetailsFragmentProvider = it }
        .require(AttachmentModelMapperFactory::class.java) { attachmentModelMapperFactory = it }
        .require(ReviewCommandProvider::class.java) { reviewCommandProvider = it }
        .require(PromocodeCommandProvider::class.java) { promocodeCommandProvider = it }
        .require(PurchaseCommandProvider::class.java) { purchaseCommandProvider = it }
        .require(CompanyCommandProvider::class.java) { companyCommandProvider = it }
        .require(LoginInterface::class.java) { loginInterfaceProvider = it }
        .optional(CompanyDetailsFragmentProvider::class.java) { companyDetailsFragmentProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * Built once, on first access. Every lateinit provider used below must be assigned by then, or
     * UninitializedPropertyAccessException is thrown. The default lazy mode makes concurrent first
     * access create a single component.
     */
    internal val singletonComponent: ReviewListComponent by lazy {
        // Joins several providers into one ReviewListDependency by delegation. Each get() runs
        // once here, so the delegates stay fixed for the component's lifetime.
        val dependency = object : ReviewListDependency,
            ReviewDetailsFragmentProvider by reviewDetailsFragmentProvider.get(),
            ChainFragmentProvider by chainFragmentProvider.get(),
            AttachmentModelMapperFactory by attachmentModelMapperFactory.get(),
            ReviewPurchaseChooserFragmentProvider by reviewPurchaseChooserFragmentProvider.get(),
            PromocodeDetailsFragmentProvider by promocodeDetailsFragmentProvider.get() {
            // Company details are optional: without the provider no fragment is shown
            override fun getCompanyDetailsFragment(companyDetailsParamBy: CompanyDetailsParamBy): Fragment? {
                // Unlike the delegated providers, this provider is read on every call.
                return companyDetailsFragmentProvider?.get()?.getCompanyDetailsFragment(companyDetailsParamBy)
            }
        }
        // The component returned by init() is the value cached by lazy.
        ReviewListComponentInitializer(
            domainCommandProvider = ReviewListComponentInitializer.DomainCommandProvider(
                reviewCommandProvider = reviewCommandProvider.get(),
                promocodeCommandProvider = promocodeCommandProvider.get(),
                purchaseCommandProvider = purchaseCommandProvider.get(),
                companyCommandProvider = companyCommandProvider.get()
            ),
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            loginInterface = loginInterfaceProvider.get(),
            dependency = dependency
        ).init()
    }

    internal lateinit var reviewDetailsFragmentProvider: FeatureProvider<ReviewDetailsFragmentProvider>

    internal lateinit var chainFragmentProvider: FeatureProvider<ChainFragmentProvider>

    internal lateinit var promocodeDetailsFragmentProvider: FeatureProvider<PromocodeDetailsFragmentProvider>

    private lateinit var attachmentModelMapperFactory: FeatureProvider<AttachmentModelMapperFactory>

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    private lateinit var reviewCommandProvider: FeatureProvider<ReviewCommandProvider>

    private lateinit var promocodeCommandProvider: FeatureProvider<PromocodeCommandProvider>

    private lateinit var purchaseCommandProvider: FeatureProvider<PurchaseCommandProvider>

    private lateinit var companyCommandProvider: FeatureProvider<CompanyCommandProvider>

    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>

    internal lateinit var reviewPurchaseChooserFragmentProvider: FeatureProvider<ReviewPurchaseChooserFragmentProvider>

    /**
     * Stays null when the optional callback never runs. Callers must handle a missing company
     * details fragment.
     */
    internal var companyDetailsFragmentProvider: FeatureProvider<CompanyDetailsFragmentProvider>? = null
}
