/*
 * Builds an MVIKotlin store that holds a nullable list of attribute view models and an expand
 * flag. Each intent goes to Executor, which turns it into a Msg. The reducer applies each Msg by
 * copying State. After an edit, add or delete, the executor reads the freshly reduced state and
 * publishes a SendChanges label built from the editable text attributes. This relies on dispatch
 * applying the reducer before state is read again.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.attributes.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import java.util.UUID

/**
 * Фабрика стора расширений для характеристик номенклатуры документов.
 *
 * @property env Окружение необходимое для компонентов расширения в карточке номенклатуры.
 */
internal class NomenclatureAttributesStoreFactory(
    private val env: NomenclatureCardEnv
) {

    /**
     * Создать стор расширения.
     *
     * @param attributes Список Vm атрибутов для нового значения по умолчанию.
     */
    fun create(attributes: List<NomAttributesVm>?): NomenclatureAttributesStore =
        object : NomenclatureAttributesStore, Store<
            NomenclatureAttributesStore.Intent,
            NomenclatureAttributesStore.State,
            NomenclatureAttributesStore.Label> by env.storeFactory.create(
            name = "NOMENCLATURE_ATTRIBUTES_STORE",
            initialState = NomenclatureAttributesStore.State(
                attributes = attributes
            ),
            executorFactory = { Executor() },
            reducer = reducer
        ) {}

    /**
     * Экзекьютор расширения без сайд эффектов.
     */
    internal class Executor :
        CoroutineExecutor<NomenclatureAttributesStore.Intent, Unit, NomenclatureAttributesStore.State, Msg, NomenclatureAttributesStore.Label>() {

        /**
         * Publishes a label built from the given state. It keeps only Text entries with canChanged
         * true whose name is a PlatformSbisString.Value and drops every other entry. A null list
         * yields a null payload, not an empty one. Example: one editable Text with a Value name,
         * one non-editable Text and one entry of another subtype give a label with exactly one
         * NomenclatureAttributes.
         */
        private fun sendChanges(state: NomenclatureAttributesStore.State) {
            publish(
                NomenclatureAttributesStore.Label.SendChanges(
                    attributes = state.attributes?.filterIsInstance<NomAttributesVm.Text>()
                        ?.filter { it.canChanged }
                        ?.mapNotNull { vm ->
                            if (vm.name is PlatformSbisString.Value) {
                                // canChange is always true here because non-editable entries were
                                // filtered out above.
                                NomenclatureAttributes(
                                    name = vm.name.string,
                                    value = NomenclatureAttributes.AttributesValue.Text(vm.value),
                                    canChange = vm.canChanged
                                )
                            } else {
                                // An entry whose name is any other PlatformSbisString variant is
                                // left out of the label, with no error.
                                null
                            }
                        }
                )
            )
        }

        /**
         * NomenclatureChanged and ChangeExpand only update state. ChangeAttribute and
         * DeleteAttribute also publish a label.
         */
        override fun executeIntent(intent: NomenclatureAttributesStore.Intent) {
            // A property reference is used so that each getState() call reads the state as it is
            // at that moment, including after a dispatch.
            val getState = ::state
            when (intent) {
                is NomenclatureAttributesStore.Intent.NomenclatureChanged -> dispatch(
                    Msg.Init(
                        attributes = intent.attributes
                    )
                )
                is NomenclatureAttributesStore.Intent.ChangeAttribute -> {
                    // The id lookup decides between editing and adding. If the list is null or no
                    // entry matches, the elvis branch adds a new Text attribute instead.
                    getState().attributes?.firstOrNull { it.id == intent.id }?.let {
                        dispatch(
                            Msg.ChangeAttribute(
                                id = it.id,
                                title = intent.title,
                                value = intent.value
                            )
                        )
                    } ?: dispatch(
                        Msg.AddAttribute(
                            title = intent.title,
                            value = intent.value
                        )
                    )
                    // Runs after the dispatch, so the label carries the list with the change
                    // already applied.
                    sendChanges(state = getState())
                }
                is NomenclatureAttributesStore.Intent.DeleteAttribute -> {
                    dispatch(
                        Msg.DeleteAttribute(
                            id = intent.id
                        )
                    )
                    // A delete with an unknown id still publishes the unchanged list.
                    sendChanges(state = getState())
                }
                is NomenclatureAttributesStore.Intent.ChangeExpand -> dispatch(
                    Msg.ChangeExpand(state = intent.state)
                )
            }
        }

    }

    /**
     * Each branch returns a copy of State and changes only the field its message targets.
     */
    val reducer: Reducer<NomenclatureAttributesStore.State, Msg> = Reducer { msg ->
        val state = this
        // Init replaces the list wholesale and may set it to null. AddAttribute treats a null list
        // as empty, so adding to null gives a one-element list. ChangeAttribute and
        // DeleteAttribute leave a null list null.
        when (msg) {
            is Msg.Init -> state.copy(attributes = msg.attributes)
            is Msg.ChangeAttribute -> state.copy(attributes = state.attributes?.map { vm ->
                if (vm.id == msg.id) {
                    // Only Text entries are edited. A matching id on another subtype stays
                    // unchanged, although the executor still publishes a label.
                    if (vm is NomAttributesVm.Text) {
                        // The new name is built from the title. canChanged is not checked here and
                        // keeps its value.
                        vm.copy(name = createString(msg.title), value = msg.value)
                    } else vm
                } else vm
            })
            is Msg.AddAttribute -> state.copy(
                attributes = (state.attributes ?: emptyList()) + NomAttributesVm.Text(
                    name = createString(msg.title), value = msg.value,
                    canChanged = true
                )
            )
            is Msg.DeleteAttribute -> state.copy(attributes = state.attributes?.filter {
                // Removes every entry carrying this id. If none matches, the list keeps the same
                // contents.
                it.id != msg.id
            })
            is Msg.ChangeExpand -> state.copy(isExpand = msg.state)
        }
    }

    /**
     * Messages from Executor to the reducer, one for each kind of state change.
     */
    sealed interface Msg {
        /** Данные изменились. */
        data class Init(val attributes: List<NomAttributesVm>?) : Msg

        /** Поменять аттрибут. */
        data class ChangeAttribute(val id: UUID, val title: String, val value: String) : Msg

        /** Добавить аттрибут. */
        data class AddAttribute(val title: String, val value: String) : Msg

        /** Удалить аттрибут. */
        data class DeleteAttribute(val id: UUID) : Msg

        /** Изменить состояние развёрнутости. */
        data class ChangeExpand(val state: Boolean) : Msg
    }

}
