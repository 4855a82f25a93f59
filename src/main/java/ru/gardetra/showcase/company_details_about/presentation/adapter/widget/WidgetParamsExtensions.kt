/*
 * Small helpers for widgets: the company command wrapper from the params provider, and the report
 * that a widget has finished loading.
 */
package ru.gardetra.showcase.company_details_about.presentation.adapter.widget

import ru.obnera.domain.company.command.CompanyCommandWrapper
import ru.obnera.models.model.company_config.CompanyWidget

/** Команды компании виджета. */
internal val WidgetParams.companyWrapper: CompanyCommandWrapper
    get() = provider.companyCommandProvider.wrapper

/** Сообщить, что виджет [widget] загрузил свои данные. */
internal fun onEndOfWidgetLoading(widget: CompanyWidget, params: WidgetParams) {
    // Only the widget type is emitted, so two widgets of the same type report identically.
    params.widgetEvents.widgetLoadingEvents.onNext(widget.widgetType)
}
