package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsModel
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.bottomsheet.SimpleBottomSheetOption

/** Контракт панели действий над комментарием. */
internal interface CommentOptionsContentContract {

    /** Панель действий. */
    interface View {

        /** Показать действия [model]. */
        fun showOptions(model: CommentOptionsModel)

        /** Закрыть панель. */
        fun close()
    }

    /** Презентер панели: показывает действия комментария и рассылает выбранное. */
    interface Presenter : BasePresenter<View> {

        /** Выбрано действие [option]. */
        fun onOptionClick(option: SimpleBottomSheetOption)
    }
}
