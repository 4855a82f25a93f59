package ru.gardetra.sbis.sale_point_list.contract.internal

import com.arkivanov.mvikotlin.core.store.Store
import ru.obnera.models.model.Company

/**
 * Контракт MVI-архитектуры списка точек продаж.
 */
interface SalePointListStore : Store<SalePointListStore.Intent, SalePointListStore.State, SalePointListStore.Label> {

    /**
     * @param items точки продаж.
     */
    data class State(val items: ArrayList<Company>)

    /** Намерения пользователя. */
    sealed interface Intent

    /** События стора для [SalePointListRouter]. */
    sealed interface Label {

        fun handle(router: SalePointListRouter, action: (Intent) -> Unit)

        /** Точка продаж выбрана: вернуть результат и закрыть выбор. */
        object SetFragmentResult : Label {
            override fun handle(router: SalePointListRouter, action: (Intent) -> Unit) =
                router.setFragmentResult()
        }
    }
}
