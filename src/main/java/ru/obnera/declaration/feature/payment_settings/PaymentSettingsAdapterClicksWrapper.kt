package ru.obnera.declaration.feature.payment_settings

import io.reactivex.subjects.PublishSubject

/**
 * Нажатия и ввод в элементах списка настроек оплаты.
 *
 * @property itemClicks нажатия на способ оплаты или подарочный сертификат (id элемента).
 * @property texViewChanges ввод текста: id поля и текст.
 * @property onOrderSupportTextClick нажатия на телефон поддержки.
 * @property dataPolicyClicks нажатия на политику обработки данных.
 * @property userAgreementAcceptClicks отметка согласия с пользовательским соглашением.
 */
class PaymentSettingsAdapterClicksWrapper {
    val itemClicks: PublishSubject<Int> = PublishSubject.create()
    val texViewChanges: PublishSubject<Pair<Int, String>> = PublishSubject.create()
    val onOrderSupportTextClick: PublishSubject<String> = PublishSubject.create()
    val dataPolicyClicks: PublishSubject<Unit> = PublishSubject.create()
    val userAgreementAcceptClicks: PublishSubject<Boolean> = PublishSubject.create()
}
