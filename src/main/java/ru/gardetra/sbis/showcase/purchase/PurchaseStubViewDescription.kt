package ru.gardetra.sbis.showcase.purchase

/**
 * Описание заглушки экрана покупок.
 */
object PurchaseStubViewDescription {

    /**
     * Получить идентификатор stringRes описания заглушки покупок.
     *
     * @return идентификатор stringRes описания заглушки покупок.
     */
    fun getStubViewDescriptionRes(): Int = R.string.purchase_empty_stub_view_description

}
