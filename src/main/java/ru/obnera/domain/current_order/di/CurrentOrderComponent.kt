/*
 * Dagger component exposing current-order commands via CurrentOrderCommandProvider, assembled from
 * CurrentOrderModule with no builder inputs.
 */
package ru.obnera.domain.current_order.di

import dagger.Component
import ru.obnera.domain.current_order.CurrentOrderCommandProvider

@CurrentOrderScope
@Component(modules = [CurrentOrderModule::class])
interface CurrentOrderComponent : CurrentOrderCommandProvider {
    @Component.Builder
    interface Builder {
        fun build(): CurrentOrderComponent
    }
}
