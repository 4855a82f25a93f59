package ru.obnera.design_company_adapter.company_widgets

/**
 * Компонента отображения виджета
 */
interface UpdatedWidget {

    /** Метод для заполнения данными виджета */
    fun bindData(data: CompanyAboutData)
}
