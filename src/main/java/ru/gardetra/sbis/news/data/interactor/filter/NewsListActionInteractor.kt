package ru.gardetra.sbis.news.data.interactor.filter

import io.reactivex.Completable
import io.reactivex.Single
import ru.gardetra.sbis.socnet.generated.FeedAnchor

/**
 * Интерактор действий над списком новостей (через контроллер фильтра ленты).
 */
interface NewsListActionInteractor {

    /** Можно ли прочитать все новости текущего фильтра. */
    fun canReadAll(): Single<Boolean>

    /**
     * Прочитать новости: все или, для [ru.gardetra.sbis.news.data.StandardReadOptions.READ_ON_THIS_PAGE_AND_BELOW],
     * начиная с новости [anchor] и ниже.
     */
    fun readAll(option: Int, anchor: FeedAnchor?): Completable
}
