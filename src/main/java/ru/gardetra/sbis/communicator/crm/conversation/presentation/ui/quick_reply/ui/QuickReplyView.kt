/*
 * Connects the quick-reply panel layout to the MVI store. The init block places a
 * ListComponentView in the list container and binds it to the model from the factory. Search edits
 * and the mapper's intents both reach the store through dispatch. render writes the state's search
 * text and folder title back to the widgets, and destroy disposes the mapper subscription taken at
 * construction.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.arkivanov.mvikotlin.core.view.BaseMviView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.communicator.crm.conversation.R
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStore
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams
import ru.gardetra.sbis.consultations.generated.QuickReplyViewModel
import ru.gardetra.sbis.crud3.ListComponentView

/**
 * Вью панели быстрых ответов: строка поиска, папка и список ответов из [listComponentFactory].
 */
internal class QuickReplyView(
    root: View,
    listComponentFactory: QuickReplyListComponentFactory,
    params: QuickReplyParams
) : BaseMviView<QuickReplyStore.State, QuickReplyStore.Intent>() {

    /**
     * Both lookups use !!, so building the view throws if root lacks either widget.
     */
    private val search: EditText = root.findViewById<EditText>(R.id.communicator_crm_quick_reply_search_input)!!
    private val folderTitle: TextView = root.findViewById<TextView>(R.id.communicator_crm_quick_reply_title)!!

    /** Список быстрых ответов. */
    val list: ListComponentView = ListComponentView(root.context)

    /** Выбранные в списке ответы. */
    val chosenReplies: Observable<QuickReplyViewModel> = listComponentFactory.mapper.chosenReplies

    /**
     * Subscribed at construction, so every mapper intent goes to the store until destroy disposes
     * this subscription.
     */
    private val intents: Disposable = listComponentFactory.mapper.intents.subscribe(::dispatch)

    init {
        root.findViewById<ViewGroup>(R.id.communicator_crm_quick_reply_list)!!
            .addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        list.bindViewModel(listComponentFactory.create())
        // В поиске по тексту запрос приходит из панели сообщений.
        search.visibility = if (params.isEditSearch) View.GONE else View.VISIBLE
        // A null Editable becomes an empty query string.
        search.doAfterTextChanged { dispatch(QuickReplyStore.Intent.EnterSearchQuery(it?.toString().orEmpty())) }
    }

    override fun render(model: QuickReplyStore.State) {
        // Comparing first keeps setText from rewriting equal text, which would run the text
        // watcher again and dispatch a duplicate EnterSearchQuery.
        if (search.text.toString() != model.searchText) search.setText(model.searchText)
        folderTitle.text = model.folderTitle
        folderTitle.visibility = if (model.folderTitle.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Отписаться от списка, когда вью уничтожена. */
    fun destroy() {
        intents.dispose()
    }
}
