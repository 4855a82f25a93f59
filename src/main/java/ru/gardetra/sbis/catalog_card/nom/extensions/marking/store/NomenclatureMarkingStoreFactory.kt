/*
 * Builds an MVIKotlin store holding a nomenclature card's marking group, marking type, tnvad and
 * subaccounting, plus flags saying whether group and type may be edited. At start the bootstrapper
 * passes the nomenclature to the executor. The executor resolves the group and dispatches Init,
 * and a NomenclatureChanged intent repeats that fill later. Click intents only publish labels that
 * ask the UI to open a picker. Selection intents dispatch a change message and then publish
 * SendChanges read from the reduced state. Every message passes through the reducer's final
 * normalizing step, so the same rules on group and type apply whatever changed.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.marking.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.catalog_card.nom.NomenclatureCardDataSource
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.view.DispatcherProvider
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType
import ru.gardetra.sbis.catalog_decl.catalog.SubAccounting
import ru.gardetra.sbis.catalog_decl.screens.marked_group.MarkedGroupModel
import timber.log.Timber

/** @SelfDocumented */
internal class NomenclatureMarkingStoreFactory(
    private val env: NomenclatureCardEnv
) {
    /**
     * Each message first yields a candidate state, and the trailing let then normalizes it: the
     * group survives only for MARKED, or for ALCOHOLIC with group BEER. The type also needs a
     * group from showTypeForGroups, and only MARKED allows editing. Example: ALCOHOLIC with BEER
     * keeps the group, but BEER is not in showTypeForGroups, so the type becomes null and neither
     * field can be changed.
     */
    val reducer = Reducer<NomenclatureMarkingStore.State, Msg> { msg ->
        val state = this
        when (msg) {
            is Msg.Init -> state.copy(
                group = msg.group,
                type = msg.type,
                tnvad = msg.tnvad,
                subAccounting = msg.subAccounting
            )
            is Msg.ChangedGroup -> {
                // A null group has a null index, which the list never contains, so clearing the
                // group also clears the type.
                val type = if (showTypeForGroups.contains(msg.group?.index)) {
                    // Moving between two groups that both show a type keeps the chosen type.
                    // Coming from a group whose type was normalized to null starts at PRODUCT.
                    state.type ?: MarkedProductionType.PRODUCT
                } else {
                    null
                }
                state.copy(group = msg.group, type = type)
            }
            is Msg.ChangedType -> state.copy(type = msg.type)
        }.let {
            // Группа и тип сохраняются только для маркированной продукции или пива
            val showType = showTypeForGroups.contains(it.group?.index)
            val isMarking = it.subAccounting == SubAccounting.MARKED
            val isAlcohol = it.subAccounting == SubAccounting.ALCOHOLIC
                    && it.group?.index == MarkedProductionGroup.BEER

            // canChangeGroup depends only on MARKED, so the alcoholic beer case keeps its group
            // visible but read-only.
            it.copy(
                group = it.group.takeIf { isMarking || isAlcohol },
                type = it.type.takeIf { (isMarking || isAlcohol) && showType },
                canChangeGroup = isMarking,
                canChangeType = isMarking && showType
            )
        }
    }

    /**
     * Carries the nomenclature from the bootstrapper to executeAction once the store starts.
     */
    data class Action(
        val nomenclature: Nomenclature
    )

    /**
     * Init replaces all four data fields at once after a fill, while the two Changed messages come
     * from user selections.
     */
    sealed interface Msg {
        data class Init(
            val group: MarkedGroupModel?,
            val type: MarkedProductionType?,
            val tnvad: String?,
            val subAccounting: SubAccounting?
        ) : Msg

        data class ChangedGroup(val group: MarkedGroupModel?) : Msg

        data class ChangedType(val type: MarkedProductionType?) : Msg
    }

    /**
     * Runs on the UI dispatcher under a SupervisorJob, so one failed fill does not cancel the
     * scope and later fills can still launch.
     */
    class Executor(
        dispatcher: DispatcherProvider,
        private val dataSource: NomenclatureCardDataSource,
    ) :
        CoroutineExecutor<NomenclatureMarkingStore.Intent, Action, NomenclatureMarkingStore.State, Msg, NomenclatureMarkingStore.Label>(
            dispatcher.ui + SupervisorJob() + object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                /**
                 * A failure inside a launched fill, such as in the group lookup, is only logged;
                 * no Init is dispatched, so the previous state stays.
                 */
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    Timber.e(exception)
                }
            }
        ) {

        // Latest launched fill, kept so the next fill can cancel it; null until the first fill.
        private var fillJob: Job? = null

        // The state is captured when this is called, not when the coroutine runs. A new fill
        // cancels the earlier one, so a stale nomenclature's group cannot land last.
        private fun fillState(nomenclature: Nomenclature, state: NomenclatureMarkingStore.State) {
            // Cancelling before launching keeps at most one fill from this executor running at a
            // time.
            fillJob?.cancel()
            fillJob = scope.launch {
                // The group already in state is reused when its index matches the nomenclature's
                // group; otherwise it is looked up by that index. A nomenclature without a group
                // yields null with no lookup.
                dispatch(
                    Msg.Init(
                        group = state.group.takeIf { it?.index == nomenclature.markedProductionGroup }
                            ?: nomenclature.markedProductionGroup?.let { dataSource.getMarkedGroupOrNull(it) },
                        type = nomenclature.markedProductionType,
                        tnvad = nomenclature.markingInfo?.tnvad,
                        subAccounting = nomenclature.categoryModel?.subAccounting
                    )
                )
            }
        }

        // Runs once with the nomenclature given to create, filling in the group, which create does
        // not put into the initial state.
        override fun executeAction(action: Action) {
            val getState = ::state
            fillState(action.nomenclature, getState())
        }

        override fun executeIntent(intent: NomenclatureMarkingStore.Intent) {
            // getState is a reference to the state property, so each call made after a dispatch
            // sees the reducer's newest output.
            val getState = ::state
            // Click intents change no state; the state changes only when the matching Selected
            // intent arrives.
            when (intent) {
                is NomenclatureMarkingStore.Intent.ClickGroup -> publish(NomenclatureMarkingStore.Label.ShowGroupSelect(group = getState().group?.index))
                is NomenclatureMarkingStore.Intent.ClickType -> publish(
                    NomenclatureMarkingStore.Label.ShowTypeSelect(
                        group = getState().group?.index,
                        type = getState().type
                    )
                )

                is NomenclatureMarkingStore.Intent.SelectedGroup -> {
                    // Dispatching before publishing makes SendChanges carry normalized values:
                    // picking a group outside showTypeForGroups sends a null type even if a type
                    // was set.
                    dispatch(Msg.ChangedGroup(intent.group))
                    publish(
                        NomenclatureMarkingStore.Label.SendChanges(
                            group = getState().group?.index,
                            type = getState().type
                        )
                    )
                }

                is NomenclatureMarkingStore.Intent.SelectedType -> {
                    // A picked type is dropped by the reducer unless the subaccounting is MARKED
                    // and the group is in showTypeForGroups, and SendChanges then reports null.
                    dispatch(Msg.ChangedType(intent.type))
                    publish(
                        NomenclatureMarkingStore.Label.SendChanges(
                            group = getState().group?.index,
                            type = getState().type
                        )
                    )
                }

                is NomenclatureMarkingStore.Intent.NomenclatureChanged -> fillState(
                    intent.nom,
                    getState()
                )
            }
        }
    }

    /**
     * Создать стор
     */
    fun create(nomenclature: Nomenclature): NomenclatureMarkingStore = object : NomenclatureMarkingStore,
        Store<NomenclatureMarkingStore.Intent, NomenclatureMarkingStore.State, NomenclatureMarkingStore.Label> by env.storeFactory.create(
            name = "NOMENCLATURE_MARKING_STORE",
            initialState = NomenclatureMarkingStore.State(
                type = nomenclature.markedProductionType,
                tnvad = nomenclature.markingInfo?.tnvad,
                subAccounting = nomenclature.categoryModel?.subAccounting
            ),
            bootstrapper = SimpleBootstrapper(
                Action(nomenclature)
            ),
            executorFactory = {
                Executor(
                    dispatcher = env.dispatchers,
                    dataSource = env.dataSource
                )
            },
            reducer = reducer
        ) {}
}

/**
 * Перечень товарных групп маркированной продукции, для которых показывается тип.
 */
private val showTypeForGroups = listOf(
    MarkedProductionGroup.TEXTILE, MarkedProductionGroup.CAMERA, MarkedProductionGroup.PERFUME, MarkedProductionGroup.MEDICAL_DEVICES,
    MarkedProductionGroup.MILK, MarkedProductionGroup.NICOTINE, MarkedProductionGroup.BAA, MarkedProductionGroup.ANTISEPTIC,
    MarkedProductionGroup.SOFT_DRINKS, MarkedProductionGroup.NON_ALCO_BEER, MarkedProductionGroup.CAVIAR, MarkedProductionGroup.CONSERVE,
    MarkedProductionGroup.PETFOOD, MarkedProductionGroup.VEGETABLEOIL, MarkedProductionGroup.RADIO_ELECTRONICS, MarkedProductionGroup.TOYS,
    MarkedProductionGroup.CHEMISTRY, MarkedProductionGroup.FIRE, MarkedProductionGroup.BOOKS, MarkedProductionGroup.GROCERY,
    MarkedProductionGroup.AUTOFLUIDS, MarkedProductionGroup.SWEETS,
)
