package ru.gardetra.showcase.referral_card_details.presentation.adapter

import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.Promocode
import ru.obnera.models.model.referral.ShareApp

/**
 * Нажатия в списке панели реферальной карты: холдеры публикуют, презентер подписывается.
 */
class AdapterClicksWrapper {

    /** Нажат выданный промокод. */
    val onPromocodeClicks: PublishSubject<Promocode> = PublishSubject.create()

    /** Нажата кнопка копирования ссылки. */
    val onCopyLinkClicks: PublishSubject<Unit> = PublishSubject.create()

    /** Выбрано приложение для отправки ссылки. */
    val onShareAppClicks: PublishSubject<ShareApp> = PublishSubject.create()
}
