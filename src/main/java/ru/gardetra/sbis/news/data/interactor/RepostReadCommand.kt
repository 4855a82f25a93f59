package ru.gardetra.sbis.news.data.interactor

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.news.data.mapper.RepostMapper
import ru.gardetra.sbis.news.data.repository.NewsRepository
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.socnet.generated.Feed
import ru.gardetra.sbis.socnet.generated.FeedController

/**
 * Чтение репостируемой публикации для карточки-конструктора репоста: публикация из [repository]
 * (а если её нет в кэше экрана - из облака через [controller]), её карточка [mapper] и конструктор
 * репоста [repostMapper] над ней.
 */
internal class RepostReadCommand(
    private val repository: NewsRepository,
    private val mapper: Function<Feed, NewsCardViewModel>,
    private val controller: DependencyProvider<FeedController>,
    private val repostMapper: RepostMapper
) : BaseCommand(), ReadObservableCommand<NewsCardViewModel> {

    override fun read(uuid: UUID): Observable<NewsCardViewModel> =
        Observable.fromCallable { requireNotNull(repository.read(uuid) ?: controller.get().readRefresh(uuid)) }
            .map(mapper)
            .map(repostMapper)
            .compose(getObservableBackgroundSchedulers())
}
