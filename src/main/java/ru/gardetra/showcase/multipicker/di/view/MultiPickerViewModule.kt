/*
 * Supplies the multipicker screen's router and presenter to MultiPickerViewComponent, taking the
 * request key, Android component, list params and view model from instances bound in its builder.
 */
package ru.gardetra.showcase.multipicker.di.view

import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.obnera.models.model.MultiPickerListParams
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.multipicker.contract.internal.MultiPickerRouter
import ru.gardetra.showcase.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.showcase.multipicker.presentation.presenter.MultiPickerPresenter
import ru.gardetra.showcase.multipicker.presentation.router.MultiPickerPhoneRouter
import ru.gardetra.showcase.multipicker.presentation.viewmodel.MultiPickerViewModel

/**
 * Зависимости экрана мультипикера.
 */
@Module
internal class MultiPickerViewModule {

    /**
     * This has no scope annotation, so each request for a router gets a new instance; the key is
     * matched through the REQUEST_KEY qualifier.
     */
    @Provides
    fun provideRouter(
        @Named(REQUEST_KEY) requestKey: String,
        androidComponent: AndroidComponent
    ): MultiPickerRouter = MultiPickerPhoneRouter(requestKey, androidComponent)

    /**
     * Scoped, so there is one presenter per component, each with its own fresh RouterProxy.
     */
    @Provides
    @MultiPickerViewScope
    fun providePresenter(
        params: MultiPickerListParams,
        viewModel: MultiPickerViewModel
    ): MultiPickerViewContract.Presenter = MultiPickerPresenter(params, viewModel, RouterProxy())

    companion object {
        /** Имя ключа ответа экрана. */
        const val REQUEST_KEY = "MULTI_PICKER_REQUEST_KEY"
    }
}
