package ru.gardetra.showcase.gallery.presentation.adapter

import io.reactivex.subjects.PublishSubject
import ru.obnera.domain.gallery.model.GalleryFolder

/**
 * Нажатия в списке галереи: адаптер передаёт их, презентер подписывается.
 */
class AdapterClicksWrapper {

    /** Нажатие на альбом: id альбома to его название. */
    val albumClicks: PublishSubject<Pair<String, String>> = PublishSubject.create()

    /** Нажатие на фото. */
    val photoClicks: PublishSubject<GalleryFolder> = PublishSubject.create()
}
