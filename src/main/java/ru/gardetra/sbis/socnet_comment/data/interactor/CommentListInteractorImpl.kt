/*
 * Turns repository comment lists into display items and adds comment-specific steps to the generic
 * list command. The mapper passed to the base class turns a ListResult of CommentMessage into a
 * PagedListResult of items. getAfterMappingProcessor returns a step that works on those mapped
 * items and marks the themes of unread root comments as read in the repository. Single-comment
 * reads decide which delete confirmation to show. refresh re-reads chosen comments by UUID and
 * maps them without paging.
 */
package ru.gardetra.sbis.socnet_comment.data.interactor

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.comments.generated.CommentMessageType
import ru.gardetra.sbis.comments.generated.OnDeleteQuestionKind
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet.generated.DataRefreshCallbackSocnet
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM

/**
 * Реализация интерактора списка комментариев.
 */
class CommentListInteractorImpl(private val commentRepository: CommentRepository,
                                listMapper: Function<ListResult<CommentMessage, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>)
    : BaseListCommand<UniversalBindingItem, ListResult<CommentMessage, HashMap<String, String>>, CommentMessageListFilter, DataRefreshCallbackSocnet>(commentRepository, listMapper), CommentListInteractor {

    /**
     * Returns the result it was given unchanged and only has a side effect. Each CommentVM whose
     * type is ROOT and which is unread adds its anchor's theme UUID to one batch for
     * markThemesAsRead. Other item types, such as load-more rows, are skipped. Example: items are
     * unread root A, unread reply B and read root C; only A's theme is sent. Duplicate themes are
     * not removed. The repository call is skipped when the page or the batch is empty, and it runs
     * on whatever thread applies the function.
     */
    override fun getAfterMappingProcessor(markAsRead: Boolean) = Function<PagedListResult<UniversalBindingItem>, PagedListResult<UniversalBindingItem>> { result ->
        if (!result.dataList.isEmpty()) {
            val list = ArrayList<UUID>()
            result.dataList.forEach {
                if (it is CommentVM) {
                    val vm: CommentVM = it
                    if (vm.messageType === CommentMessageType.ROOT && !vm.isRead) {
                        list.add(vm.anchor.themeUuid)
                    }
                }
            }
            if (!list.isEmpty()) commentRepository.markThemesAsRead(list)
        }
        result
    }

    /**
     * The read runs lazily on each subscription, on the subscriber's thread, because no scheduler
     * is set here. A missing comment yields NONE rather than an error.
     */
    override fun getDeleteQuestionKind(uuid: UUID): Observable<OnDeleteQuestionKind> {
        return Observable.fromCallable {
            val list = commentRepository.read(ListUtils.singletonArrayList(uuid))
            if (!list.isEmpty()) list[0].onDeleteQuestion
            else OnDeleteQuestionKind.NONE
        }
    }

    /**
     * All fetches share Schedulers.single(), so they run one at a time in subscription order on
     * one background thread, and results are delivered on the Android main thread.
     */
    override fun getFetchBackgroundSchedulers(): ObservableTransformer<PagedListResult<UniversalBindingItem>, PagedListResult<UniversalBindingItem>> {
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
        }
    }
    /**
     * The UUIDs are wrapped in a ListResult with haveMore false so the list mapper can be reused.
     * Only the item list is returned. The mapper expands child messages and load-more rows, so the
     * list can be longer than uuidList.
     */
    override fun refresh(uuidList: ArrayList<UUID>): Observable<List<UniversalBindingItem>> {
        return Observable.fromCallable { ListResult<CommentMessage, HashMap<String, String>>(commentRepository.read(uuidList), false, null) }
                .map(mapper)
                .map { it.dataList }
                .compose(getObservableBackgroundSchedulers())
    }
}
