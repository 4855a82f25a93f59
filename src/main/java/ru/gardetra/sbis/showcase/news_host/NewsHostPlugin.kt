/*
 * Registers the news host feature with the plugin system: the dependency callbacks fill the
 * provider fields, and api exposes three features. The DI component and both provider objects are
 * lazy, so they read the injected providers only on first use, after dependencies are resolved.
 * Company details support is optional; without it, company fragments come back null.
 */
package ru.gardetra.sbis.showcase.news_host

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsFragmentProvider
import ru.obnera.declaration.feature.companydetails.ui.CompanyDetailsParamBy
import ru.obnera.declaration.feature.news_host.ui.NewsHostFragmentProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.info_decl.news.ui.NewsCompanyFragmentProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsHierarchyContainerIdProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsListFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.news_host.contract.NewsHostFeature
import ru.gardetra.sbis.showcase.news_host.di.NewsHostComponent
import ru.gardetra.sbis.showcase.news_host.di.NewsHostComponentInitializer

public object NewsHostPlugin : BasePlugin<Unit>() {
    /**
     * Built once on first access; commonSingletonComponentProvider must already be set by its
     * dependency callback, or the lateinit read throws.
     */
    internal val singletonComponent: NewsHostComponent by lazy {
        NewsHostComponentInitializer(
            commonSingletonComponent = commonSingletonComponentProvider.get(),
            dependency = NewsHostComponentDependencies()
        ).init()
    }

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var newsListFragmentProvider: FeatureProvider<NewsListFragmentProvider>
    /**
     * Stays null when no CompanyDetailsFragmentProvider is registered, because dependency declares
     * it only as optional.
     */
    private var companyDetailsFragmentProvider: FeatureProvider<CompanyDetailsFragmentProvider>? =
        null

    override val customizationOptions: Unit = Unit

    /**
     * Each callback stores the resolved provider in the matching field; require makes the first
     * two mandatory.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(NewsListFragmentProvider::class.java) { newsListFragmentProvider = it }
        .optional(CompanyDetailsFragmentProvider::class.java) {
            companyDetailsFragmentProvider = it
        }
        .build()

    /**
     * Each lambda call builds a new NewsHostFeature, while the other two hand back the same lazily
     * created objects.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NewsHostFragmentProvider::class.java) { NewsHostFeature() },
        FeatureWrapper(NewsCompanyFragmentProvider::class.java) { newsCompanyFragmentProvider },
        FeatureWrapper(NewsHierarchyContainerIdProvider::class.java) { newsHierarchyContainerIdProvider }
    )

    private val newsCompanyFragmentProvider by lazy {
        object : NewsCompanyFragmentProvider {
            override fun getCompanyDetailFragment(companyUuid: UUID): Fragment? {
                // Wraps the UUID as a company group key; yields null when the optional provider
                // was never supplied.
                return companyDetailsFragmentProvider?.get()?.getCompanyDetailsFragment(
                    CompanyDetailsParamBy.CompanyGroupUuid(
                        uuid = companyUuid
                    )
                )
            }
        }
    }

    private val newsHierarchyContainerIdProvider by lazy {
        object : NewsHierarchyContainerIdProvider {
            override fun getContainerFrameId(): Int {
                // News hierarchy screens go into the shared overlay container id from the common
                // module.
                return ru.gardetra.sbis.common.R.id.overlay_container
            }
        }
    }
}
