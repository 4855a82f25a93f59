package ru.gardetra.showcase.gallery.contract.internal

import ru.obnera.pagination.SabyClientsPaginationContract
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.viper.arch.router.RouterProxy

/**
 * Контракт экрана галереи.
 */
interface GalleryViewContract {

    /** Вью галереи. */
    interface View : SabyClientsPaginationContract.View<BaseItem<Any>> {

        /** Размер экрана (ширина to высота) для превью в просмотре фото. */
        var screenSize: Pair<Int, Int>

        /** Показать заголовок [title] вместо заголовка по умолчанию. */
        fun setGalleryTitleText(title: String)
    }

    /** Презентер галереи. */
    interface Presenter : SabyClientsPaginationContract.Presenter<View> {

        /** Роутер экрана, задаётся вью на время её показа. */
        val routerProxy: RouterProxy<GalleryRouter>

        /** Заглушка пустой галереи. */
        val stubContent: StubViewContent
    }
}
