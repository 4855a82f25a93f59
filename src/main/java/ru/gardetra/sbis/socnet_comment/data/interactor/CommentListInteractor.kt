package ru.gardetra.sbis.socnet_comment.data.interactor

import io.reactivex.Observable
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.comments.generated.OnDeleteQuestionKind
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import java.util.UUID

/**
 * Интерактор списка комментариев: страницы списка, перечитывание отдельных комментариев и вопрос
 * перед удалением.
 */
interface CommentListInteractor :
    BaseListObservableCommand<PagedListResult<UniversalBindingItem>, CommentMessageListFilter, DataRefreshCallbackSocnet> {

    /** Какой вопрос задать перед удалением комментария [uuid]. */
    fun getDeleteQuestionKind(uuid: UUID): Observable<OnDeleteQuestionKind>

    /** Перечитать комментарии [uuidList] и получить их элементы списка. */
    fun refresh(uuidList: ArrayList<UUID>): Observable<List<UniversalBindingItem>>
}
