/*
 * Registers the current order plugin, whose only exported feature is CurrentOrderCommandProvider;
 * each property read on that provider is forwarded to one Dagger component, which is built on
 * first use and then reused.
 */
package ru.obnera.domain.current_order

import ru.obnera.domain.current_order.command.CurrentOrderCommandWrapper
import ru.obnera.domain.current_order.di.CurrentOrderComponent
import ru.obnera.domain.current_order.di.DaggerCurrentOrderComponent
import ru.obnera.domain.current_order.filter.CourseDetailsFilter
import ru.obnera.domain.current_order.filter.CoursesFilter
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин с текущим заказом.
 */
object CurrentOrderPlugin : BasePlugin<Unit>() {

    /**
     * The Kotlin lazy delegate defaults to synchronized mode, so concurrent first reads still
     * create only one component.
     */
    private val componentLazy = lazy {
        DaggerCurrentOrderComponent
            .builder()
            .build()
    }

    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(FeatureWrapper(CurrentOrderCommandProvider::class.java) {
            // These are getters rather than stored values, so the component is built only when a
            // property is actually read.
            object : CurrentOrderCommandProvider {
                override val coursesFilter: CoursesFilter
                    get() = getComponent().coursesFilter
                override val courseDetailsFilter: CourseDetailsFilter
                    get() = getComponent().courseDetailsFilter

                override val wrapper: CurrentOrderCommandWrapper
                    get() = getComponent().wrapper
            }
        })

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit

    /**
     * Компонент для доступа к Command Wrapper
     */
    fun getComponent(): CurrentOrderComponent = componentLazy.value

}
