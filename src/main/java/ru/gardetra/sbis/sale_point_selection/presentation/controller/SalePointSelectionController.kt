package ru.gardetra.sbis.sale_point_selection.presentation.controller

import android.view.View
import androidx.annotation.ColorInt
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.sale_point_selection.contract.internal.SalePointSelectionRouter
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionFragment
import ru.gardetra.sbis.sale_point_selection.presentation.view.SalePointSelectionView

/**
 * Связывает экран выбора точки продаж с роутером: показывает список точек и закрывает экран по
 * кнопке возврата.
 */
internal class SalePointSelectionController @AssistedInject constructor(
    @Assisted fragment: SalePointSelectionFragment,
    @Assisted viewFactory: (View) -> SalePointSelectionView,
    router: SalePointSelectionRouter,
    @ColorInt backgroundColor: Int,
) {
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // The list is added once; a restored screen already has it in its container.
        router.showSalePointList()
        fragment.attachBinder(viewFactory, BinderLifecycleMode.START_STOP) { view ->
            view.setBackButtonColor(backgroundColor)
            view.backClicks bindTo { router.close() }
        }
    }
}
