package ru.gardetra.brands.purchase

/**Утилита для получения строки с описанием пустой заглушки */
object PurchaseStubViewDescription {

    /**Строка с описанием пустой заглушки */
    val stubViewDescriptionRes: Int
        get() {
            // The resource id is returned on each read; the text itself is never resolved here.
            return R.string.purchase_list_empty_stub_view_description
        }
}
