/*
 * Wraps an AdvertisingWidget in a full-width frame and loads its content as soon as the view is
 * built. The init block sets up the widget with the click subject, background colour, timeout and
 * brand style, and then subscribes to the company's advertising list. On the first list it binds
 * the data, calls onEndOfWidgetLoading and disposes the subscription. On an error it logs and
 * still calls onEndOfWidgetLoading. The CompositeDisposable is also tied to the view's
 * destruction, so the request stops when the view is destroyed.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import timber.log.Timber
import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import io.reactivex.disposables.CompositeDisposable
import ru.obnera.design.view.disposeOnDestroy
import ru.obnera.design_company_adapter.company_widgets.advertising.AdvertisingWidget
import ru.obnera.models.model.company_config.CompanyWidget
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.showcase.company_details_about.CompanyDetailsAboutPlugin

/**
 * Враппер над виджетом баннера
 */
@SuppressLint("ViewConstructor")
internal class AdvertisingLayout(
    context: Context,
    private val params: WidgetParams,
    private val widget: CompanyWidget
) : FrameLayout(context) {

    private val view = AdvertisingWidget(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
    private val disposer = CompositeDisposable()

    init {
        setLayoutParams(LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The disposer is registered before the subscription is added, so the request is tied to
        // the view's lifetime from the start.
        disposeOnDestroy(disposer)
        addView(view)
        // A missing timeout in the widget settings is passed as 0.
        view.setup(
            params.clicks.advertisingClicks,
            widget.backgroundColor,
            widget.widgetAdvertisingSettings.timeout ?: 0,
            CompanyDetailsAboutPlugin.customizationOptions.brandStyle
        )
        loadAdvertisingList()
    }

    private fun loadAdvertisingList() {
        disposer += params.provider.advertisingCommandProvider.wrapper.getAdvertisingWithRefreshed(params.companyUUid).subscribe(
            { advertisingList ->
                view.bindData(advertisingList, widget.heading ?: "")
                onEndOfWidgetLoading(widget, params)
                // Disposing the CompositeDisposable after the first list ends the subscription, so
                // later emissions are not bound. Anything added to the disposer after this point
                // is disposed at once.
                disposer.dispose()
            },
            ::advertisingErrorHandler
        )
    }

    /** Ошибка загрузки: пишем в лог и считаем виджет загруженным, чтобы лента не ждала его. */
    private fun advertisingErrorHandler(throwable: Throwable) {
        Timber.e(throwable)
        onEndOfWidgetLoading(widget, params)
    }
}
