package ru.gardetra.sbis.socnet_comment.ui.commentlist

import androidx.annotation.StringRes

import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.AnswerLoadMoreClickHandler
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.CommentClickHandler
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.LoadingBranchProvider
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentDeleteAdminOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

/** Контракт для раздела функционала редактирования действий над комментариями и списка комментариев. */
interface CommentListContract {

    /**
     * Представление для взаимодействия с экраном списка комментариев.
     */
    interface View : BaseTwoWayPaginationView<UniversalBindingItem> {

        /** Свернуть все развернутые комментарии. */
        fun collapseExpandedComments()

        /** Показать опции для комментария. */
        fun showCommentOptions(
                commentOptionsTransferModel: CommentOptionsTransferModel,
                actionBlockSettings: ActionBlockSettings,
                tag: String?
        )

        /**
         * Ответить на комментарий
         *
         * @param themeUuid - идентификатор темы
         * @param messageUuid - идентификатор комментария
         * @param counterUuid - идентификатор счётчика
         * @param showKeyboard - нужно ли показать клавиатуру
         */
        fun replyComment(themeUuid: UUID, messageUuid: UUID, counterUuid: UUID, showKeyboard: Boolean)

        /** Редактировать комментарий. */
        fun editComment(messageUuid: UUID)

        /** Прекратить редактирование комментария. */
        fun cancelEditComment(messageUuid: UUID)

        /** Открыть диалог подтверждения операции над комментарием. */
        fun showCommentOperationConfirmDialog(@StringRes questionStringRes: Int)

        /** Скопировать комментарий. */
        fun copyComment(textToCopy: CharSequence)

        /**
         * Отобразить экран с причинами отправки жалобы на комментарий
         *
         * @param documentUuid id связанного объекта
         * @param messageUuid  id комментария
         */
        fun showComplainDialog(documentUuid: UUID, messageUuid: UUID)

        /** Открыть диалог для администратора, что он удаляет чужой комментарий. */
        fun showAdminCommentDeleteConfirmDialog(options: Array<CommentDeleteAdminOption>)

        /**
         * Выполнить скрол списка на указанное количество.
         *
         * @param scrollDistance - Расстояние, на которое нужно скроллить список.
         *
         * @return флаг true, если удалось выполнить скролл.
         */
        fun scrollByDistance(scrollDistance: Int): Boolean

        /**
         * Отобразить список реакций для комментария.
         *
         * @param objectId UUID комментария.
         */
        fun showReactionList(objectId: UUID)

        /**
         * Перескроллить к полям ввода нового комментария.
         */
        fun scrollToCommentSection()

        /**
         * Показать уведомление об отправке нового комментария.
         */
        fun showCommentSentMessage()
    }

    /**
     * Логика обработки событий, полученных от экрана списка комментариев.
     */
    interface Presenter :
            BaseTwoWayPaginationPresenter<View>, AnswerLoadMoreClickHandler, CommentClickHandler, LoadingBranchProvider, ListController {
        /**
         * Установить uuid документа и темы комментариев.
         *
         * @param documentUuid входящий идентификатор документа
         * @param themeUuid    входящий идентификатор темы
         */
        fun setDocumentUuid(documentUuid: UUID, themeUuid: UUID?)

        /**
         * Передает значение внешнего счетчика для загрузки.
         */
        fun setExternalCommentCounter(counter: Int?)

        /**
         * Редактировать комментарий.
         *
         * @param messageResult сообщение комментария
         */
        fun onCommentEdit(messageResult: MessageResult)

        /**
         * Реакция на нажатие кнопки "Ок" на подтверждение действия над комментарием.
         */
        fun onCommentOperationOk()

        /**
         * Реакция на нажатие кнопки "Отменить" на подтверждение действия над комментарием.
         */
        fun onCommentOperationCancel()

        /**
         * Подтверждение удаления чужого комментария.
         *
         * @param position позиция
         */
        fun onCommentAdminDeleteConfirmed(position: Int)

        /**
         * Обработка отправки нового комментария.
         */
        fun onCommentSend(sendMessageResult: SendMessageResult)

        /**
         * Признак доступности функционала реакций.
         */
        val reactionFeatureAvailable: Boolean
    }

    /**
     * The two tags must stay distinct because one names the action block and the other names the
     * reaction panel of the comment list.
     */
    companion object {

        /** Тег для отображения действий для связки. */
        const val ACTION_BLOCK_TAG = "COMMENT_ACTION_BLOCK_TAG"

        /** Тег для отображения реакций. */
        const val REACTION_PANEL_TAG = "COMMENT_LIST_REACTION_PANEL_TAG"
    }
}
