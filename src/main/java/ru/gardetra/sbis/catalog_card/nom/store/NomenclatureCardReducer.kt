/*
 * Turns card messages into new card states for an MVIKotlin store. Each message either swaps the
 * content for a View, Edit or Stub variant, adjusts the Edit variant in place, or updates the
 * network and permission flags. After every branch, canEditCard is recomputed from the resulting
 * state, so it always matches the final content, network and permissions. The editModeActive
 * constructor flag stays fixed for the reducer's lifetime and decides whether View content may
 * become editable.
 */
package ru.gardetra.sbis.catalog_card.nom.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureCardStub
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_decl.catalog.CatalogUserPermission

/**
 * Редьюсер, применяющий сообщения к состоянию.
 */
internal class NomenclatureCardReducer(
    private val editModeActive: Boolean,
) : Reducer<NomenclatureCardStore.State, NomenclatureCardReducer.Msg> {

    override fun NomenclatureCardStore.State.reduce(
        msg: Msg,
    ): NomenclatureCardStore.State {
        // Each branch below may leave canEditCard stale; it is overwritten after the when, so
        // branches need not set it.
        val reduced = when (msg) {
            is Msg.ReadDone -> copy(
                content = NomenclatureCardStore.Content.View(nomenclature = msg.nomenclature)
            )

            is Msg.Created -> copy(
                content = NomenclatureCardStore.Content.Edit(initNom = msg.nomenclature, isDraft = true)
            )

            is Msg.NomenclatureChanged -> {
                // Changes arriving outside Edit content are dropped. hasChanges is recomputed
                // against initNom by equals on every change, not accumulated, so it turns false
                // again once currentNom equals initNom.
                val newContent = when (val c = content) {
                    is NomenclatureCardStore.Content.Edit -> c.copy(
                        currentNom = msg.nomenclature,
                        hasChanges = msg.nomenclature != c.initNom
                    )
                    else -> c
                }
                copy(content = newContent)
            }

            is Msg.NomenclatureSaved -> {
                // A save always ends in View content with the saved item, whatever content was
                // shown before.
                copy(
                    content = NomenclatureCardStore.Content.View(nomenclature = msg.nomenclature),
                )
            }

            is Msg.OpenFailed -> copy(
                content = NomenclatureCardStore.Content.Stub(stub = msg.stub)
            )

            is Msg.Saving -> {
                // Only edit content is saved; other content is left as is.
                val newContent = when (val c = content) {
                    is NomenclatureCardStore.Content.Edit -> c.copy(isSaving = msg.isSaving)
                    else -> c
                }
                copy(content = newContent)
            }

            is Msg.EnableEditMode -> {
                // Only View content can enter edit mode; the new Edit starts from the viewed item
                // as initNom, with its other fields at their defaults.
                val newContent = when (val c = content) {
                    is NomenclatureCardStore.Content.View -> {
                        NomenclatureCardStore.Content.Edit(initNom = c.nomenclature)
                    }
                    else -> c
                }
                copy(content = newContent)
            }

            is Msg.EnableViewMode -> {
                // The View shows currentNom, so unsaved edits made in Edit content stay visible
                // after the switch.
                val newContent = when (val c = content) {
                    // Leaving edit mode shows the current, just saved item.
                    is NomenclatureCardStore.Content.Edit -> NomenclatureCardStore.Content.View(nomenclature = c.currentNom)
                    else -> c
                }
                copy(content = newContent)
            }

            is Msg.CardOpened -> this

            is Msg.NetworkState -> {
                // Network loss can revoke editability of View content through calcCanEdit.
                copy(hasNetwork = msg.hasNetwork)
            }

            is Msg.Permissions -> {
                // canEditCatalog is one of the inputs calcCanEdit checks for View content.
                copy(
                    canEditCatalog = msg.permissions.canWriteCatalog,
                    canViewReports = msg.permissions.canViewAllReport,
                )
            }

            is Msg.NomenclatureRefresh -> {
                // In Edit content, only salePublication and breadCrumbs are copied into both
                // initNom and currentNom, so the user's other unsaved edits survive a refresh. In
                // View content the whole item is replaced, and Stub content ignores the refresh.
                when (val c = content) {
                    is NomenclatureCardStore.Content.Edit -> {
                        copy(
                            content = c.copy(
                                initNom = c.initNom.copy(
                                    salePublication = msg.nomenclature.salePublication,
                                    breadCrumbs = msg.nomenclature.breadCrumbs
                                ),
                                currentNom = c.currentNom.copy(
                                    salePublication = msg.nomenclature.salePublication,
                                    breadCrumbs = msg.nomenclature.breadCrumbs
                                )
                            )
                        )
                    }
                    is NomenclatureCardStore.Content.View -> {
                        copy(
                            content = NomenclatureCardStore.Content.View(nomenclature = msg.nomenclature)
                        )
                    }
                    else -> {
                        this
                    }
                }

            }
        }

        val canEdit = calcCanEdit(reduced)
        return reduced.copy(canEditCard = canEdit)
    }

    /**
     * Edit content is always editable and Stub content never is. View content needs all five
     * conditions at once. For example, with edit mode active, network present, catalog write
     * permission and a non-conditional item, isReadOnly null still allows editing, since only true
     * blocks it.
     */
    private fun calcCanEdit(state: NomenclatureCardStore.State): Boolean {
        return when (val c = state.content) {
            is NomenclatureCardStore.Content.Edit -> true
            is NomenclatureCardStore.Content.View -> editModeActive && state.hasNetwork && state.canEditCatalog && c.nomenclature.isReadOnly != true && !c.nomenclature.isConditional
            else -> false
        }
    }

    /**
     * Messages the store feeds into reduce; CardOpened leaves the state as is, apart from the
     * canEditCard recomputation.
     */
    sealed interface Msg {
        data class ReadDone(val nomenclature: Nomenclature) : Msg
        data class Created(val nomenclature: Nomenclature) : Msg
        data class NomenclatureChanged(val nomenclature: Nomenclature) : Msg
        data class NomenclatureRefresh(val nomenclature: Nomenclature) : Msg
        data class NomenclatureSaved(val nomenclature: Nomenclature) : Msg
        data class OpenFailed(val stub: NomenclatureCardStub) : Msg
        data class Saving(val isSaving: Boolean) : Msg
        data object EnableEditMode : Msg
        data object EnableViewMode : Msg
        data object CardOpened : Msg
        data class NetworkState(val hasNetwork: Boolean) : Msg
        data class Permissions(val permissions: CatalogUserPermission) : Msg
    }
}
