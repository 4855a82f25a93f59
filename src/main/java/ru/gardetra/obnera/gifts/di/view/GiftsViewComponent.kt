package ru.gardetra.obnera.gifts.di.view

import dagger.BindsInstance
import dagger.Component
import ru.obnera.models.model.gifts.GiftAction
import ru.obnera.models.viewmodel.OrderFlowHostViewModel
import ru.gardetra.obnera.gifts.di.GiftsComponent
import ru.gardetra.obnera.gifts.presentation.adapter.ClicksWrapper
import ru.gardetra.obnera.gifts.presentation.view.GiftsFragment
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common_catalog_items_decl.models.InitCartParams

/**
 * GiftsComponent is a dependency, not a bound instance, so this graph sees only its exposed
 * properties. resultKey is bound as a bare String, so any second unqualified String binding here
 * would clash.
 */
@Component(
    dependencies = [GiftsComponent::class],
    modules = [GiftsViewModule::class]
)

@GiftsViewScope
interface GiftsViewComponent {

    fun inject(fragment: GiftsFragment)

    @Component.Factory
    interface Factory {

        /**
         * @param component [GiftsComponent] компонент с зависимостями, родитель текущего.
         * @param androidComponent [AndroidComponent] компонент с Android-объектами.
         * @param giftAction [GiftAction] действие с подарками.
         * @param initCartParams параметры инициализации корзины.
         * @param hostViewModel [OrderFlowHostViewModel] ViewModel хоста.
         * @param clicksWrapper Обертка shared flow для клика по айтему номенклатуры
         * @param resultKey Ключ для возвратного результата.
         */
        fun create(
            component: GiftsComponent,
            @BindsInstance androidComponent: AndroidComponent,
            @BindsInstance giftAction: GiftAction,
            @BindsInstance initCartParams: InitCartParams,
            @BindsInstance hostViewModel: OrderFlowHostViewModel,
            @BindsInstance clicksWrapper: ClicksWrapper,
            @BindsInstance resultKey: String
        ): GiftsViewComponent
    }

}
