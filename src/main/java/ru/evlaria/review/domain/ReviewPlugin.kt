/*
 * Registers the review data feature with the plugin system. It declares a required
 * CommonSingletonComponent, and the dependency callback stores that component's provider. The
 * ReviewComponent is built from the provider on first use. The only published feature is a
 * ReviewCommandProvider whose properties all read through to that component.
 */
package ru.evlaria.review.domain

import ru.evlaria.review.domain.command.ReviewCommandWrapper
import ru.evlaria.review.domain.command.ReviewListFilter
import ru.evlaria.review.domain.di.DaggerReviewComponent
import ru.evlaria.review.domain.di.ReviewComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.counters.CounterProvider

/**
 * Плагин данных отзывов.
 */
object ReviewPlugin : BasePlugin<ReviewPlugin.ReviewCustomizationOptions>() {

    /**
     * Lazy, so the component is built on first use. By then the require callback must have set
     * commonSingletonComponentProvider.
     */
    private val singletonComponent: ReviewComponent by lazy {
        DaggerReviewComponent.builder()
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .build()
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ReviewCommandProvider::class.java) {
            // Holds no state. Every property read goes to singletonComponent, so the first read of
            // any of them builds the component.
            object : ReviewCommandProvider {
                override val wrapper: ReviewCommandWrapper get() = singletonComponent.wrapper
                override val filter: ReviewListFilter get() = singletonComponent.filter
                override val reviewCounterProvider: CounterProvider<Int> get() = singletonComponent.reviewCounterProvider
            }
        }
    )

    /**
     * The callback only stores the provider. Its get is called later, when the lazy component is
     * built.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .build()

    /**
     * The plugin is an object, so there is one options instance. ignoreGroupUuid is a var and can
     * be changed after creation.
     */
    override val customizationOptions: ReviewCustomizationOptions = ReviewCustomizationOptions()

    /**
     * Reading this before the require callback has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * @property ignoreGroupUuid считать непрочитанные отзывы по всем группам точек, не по одной.
     */
    class ReviewCustomizationOptions(
        var ignoreGroupUuid: Boolean = false
    )
}
