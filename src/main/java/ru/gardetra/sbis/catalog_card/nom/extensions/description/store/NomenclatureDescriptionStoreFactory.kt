/*
 * Builds the store that holds a nomenclature description in formatted and plain form. On start the
 * bootstrapper passes the description given to create as an Action; the Executor converts it to
 * rich text off the UI thread and the reducer writes the result into both richText and text. A
 * later Init intent runs the same conversion. A Changed intent replaces only text and then
 * publishes a SendChanges label carrying the text read back from state.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.description.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.util.SpannableUtil

/**
 * Factory для создания store.
 *
 */
internal class NomenclatureDescriptionStoreFactory(
    private val env: NomenclatureCardEnv
) {

    /**
     * Создание store для обработки ввода описания номенклатуры.
     *
     * @param description входящее описание
     */
    fun create(description: String?): NomenclatureDescriptionStore =
        object : NomenclatureDescriptionStore,
            Store<NomenclatureDescriptionStore.Intent, NomenclatureDescriptionStore.State, NomenclatureDescriptionStore.Label> by env.storeFactory.create(
                name = "NOMENCLATURE_DESCRIPTION_STORE",
                initialState = NomenclatureDescriptionStore.State(),
                bootstrapper = SimpleBootstrapper(Action(text = description)),
                executorFactory = {
                    Executor(
                        dispatchers = env.dispatchers,
                        richTextConverter = env.richTextConverter
                    )
                },
                reducer = reducer
            ) { }

    /**
     * Actions, Действия.
     *
     * @param text входящее описание
     */
    data class Action(val text: String?)

    /**
     * Messages, Сообщения.
     *
     */
    sealed interface Msg {

        /**
         * Сообщение обновить описание
         *
         * @param richText обновленное описание
         */
        data class UpdateRichText(val richText: CharSequence?) : Msg

        /**
         * Сообщение обновить text
         *
         * @param text обновленное описание
         */
        data class ChangeDescription(val text: CharSequence?) : Msg
    }

    /**
     * Reducer, Редьюсер.
     *
     */
    val reducer = Reducer<NomenclatureDescriptionStore.State, Msg> { msg ->
        val state = this
        // ChangeDescription keeps richText as it was, so typed edits update text alone;
        // UpdateRichText sets both fields to the same value, so plain text starts out equal to the
        // converted description.
        when (msg) {
            is Msg.ChangeDescription -> state.copy(text = msg.text)
            is Msg.UpdateRichText -> state.copy(
                richText = msg.richText,
                text = msg.richText
            )
        }
    }

    /**
     * Executor, Исполнитель.
     *
     * @param dispatchers Провайдер диспатчеров для запуска корутин
     * @param richTextConverter значение [RichTextConverter]
     */
    internal class Executor(
        private val dispatchers: DispatcherProvider,
        private val richTextConverter: RichTextConverter
    ) : CoroutineExecutor<NomenclatureDescriptionStore.Intent, Action, NomenclatureDescriptionStore.State, Msg, NomenclatureDescriptionStore.Label>(
        mainContext = dispatchers.ui
    ) {

        /**
         * Преобразовать описание в форматированный текст
         *
         * @param text значение входящего описания
         */
        private fun convertRichText(text: String?) {
            // Null or blank input skips the converter and is dispatched at once on the calling
            // thread; for example, "  " is stored unchanged in both fields.
            if (text.isNullOrBlank()) {
                dispatch(Msg.UpdateRichText(text))
            } else {
                // Conversion runs on the io dispatcher, and each result is dispatched back inside
                // withContext(dispatchers.ui), the executor's main context.
                scope.launch(dispatchers.io) {
                    val richText = richTextConverter.convert(text)
                    // If conversion gives an empty spannable for non-blank input, the raw string
                    // is stored instead, so the entered description is kept rather than replaced
                    // by nothing.
                    when (SpannableUtil.isEmptySpannable(richText)) {
                        true -> withContext(dispatchers.ui) {
                            dispatch(
                                Msg.UpdateRichText(text)
                            )
                        }
                        false -> withContext(dispatchers.ui) {
                            dispatch(
                                Msg.UpdateRichText(richText)
                            )
                        }
                    }
                }
            }
        }

        /**
         * The Action comes from the SimpleBootstrapper built in create, so the initial description
         * takes the same conversion path as an Init intent.
         */
        override fun executeAction(action: Action) {
            val getState = ::state
            convertRichText(text = action.text)
        }

        override fun executeIntent(intent: NomenclatureDescriptionStore.Intent) {
            val getState = ::state
            when (intent) {
                is NomenclatureDescriptionStore.Intent.Init -> convertRichText(text = intent.text)
                is NomenclatureDescriptionStore.Intent.Changed -> {
                    // The message is dispatched before publish so that getState() below reads the
                    // state after the reducer has applied the new text; swapping the two calls
                    // could send the previous text in the label.
                    dispatch(Msg.ChangeDescription(intent.text))
                    // The label converts the CharSequence to a String, dropping any spans, and
                    // carries null when the changed text is null.
                    publish(
                        NomenclatureDescriptionStore.Label.SendChanges(
                            text = getState().text?.toString()
                        )
                    )
                }
            }
        }
    }
}
