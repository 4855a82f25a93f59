package ru.gardetra.sbis.socnet_comment.ui.commentoptions

import io.reactivex.functions.Function
import ru.gardetra.sbis.socnet_comment.data.mapper.CommentOptionsModel
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionEventData
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionsEventDispatcher
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.bottomsheet.SimpleBottomSheetOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel

/**
 * Презентер панели действий над комментарием [transferModel]: действия строит [mapper], выбранное действие
 * рассылается через [CommentOptionsEventDispatcher] списку комментариев, после чего панель закрывается.
 */
internal class CommentOptionsContentPresenter(
    private val transferModel: CommentOptionsTransferModel,
    private val mapper: Function<CommentOptionsTransferModel, CommentOptionsModel>
) : CommentOptionsContentContract.Presenter {

    private var view: CommentOptionsContentContract.View? = null

    override fun attachView(view: CommentOptionsContentContract.View) {
        this.view = view
        view.showOptions(mapper.apply(transferModel))
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() = Unit

    override fun onOptionClick(option: SimpleBottomSheetOption) {
        CommentOptionsEventDispatcher.post(CommentOptionEventData(CommentOption.values()[option.optionValue], transferModel))
        view?.close()
    }
}
