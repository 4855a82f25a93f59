/*
 * Connects a nomenclature card's attribute section to an MVI store. The store is seeded from the
 * nomenclature's attributes, and each state it emits redraws the attributes view. Each SendChanges
 * label it emits is written back into the nomenclature's info list. Editing goes through a
 * registered editor dialog whose results become ChangeAttribute or DeleteAttribute intents. Clicks
 * and expand toggles from the view arrive through the NomenclatureAttributesActions methods,
 * outside nomenclature changes re-seed the store, and edit-mode changes redraw the view and toggle
 * the add action.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.attributes

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardAction
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.attributes.store.NomenclatureAttributesStore
import ru.gardetra.sbis.catalog_card.nom.extensions.attributes.store.NomenclatureAttributesStoreFactory
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesActions
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesModel
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.NomenclatureAttributesView
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attribute_editor.AttributeEditorFragmentContract
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attribute_editor.AttributeEditorFragmentContract.AttributeEditorFragmentResult
import ru.gardetra.sbis.catalog_card.nom.view.attributes_view.attribute_editor.AttributeEditorModel
import ru.gardetra.sbis.catalog_card.nom.view.createAttributesVm
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm
import ru.gardetra.sbis.catalog_card.nom.viewmodel.NomAttributesVm.Text
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_decl.catalog.NomenclatureAttributes
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.common.util.formatDuration
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.mvi_extension.provideStore
import timber.log.Timber

internal class NomenclatureAttributesExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    positionAtLandscape: PositionAtLandscape = PositionAtLandscape.LEFT
) : NomenclatureCardExtension(env, nomenclature, positionAtLandscape), NomenclatureAttributesActions {

    /**
     * The store's starting attributes come from toAttributes() on the constructor's nomenclature;
     * later updates reach it only through onNomenclatureChange.
     */
    private val store: NomenclatureAttributesStore = env.fragment.provideStore {
        NomenclatureAttributesStoreFactory(env).create(nomenclature.toAttributes())
    }

    /**
     * Registered at construction against env.fragment so editor results are delivered back here.
     * ChangeAttributeVm becomes a ChangeAttribute intent, and DeleteAttributeVm becomes a
     * DeleteAttribute intent keyed by id.
     */
    private val attributeEditorFactory: AttributeEditorFragmentContract.AttributeEditorFactory =
            AttributeEditorFragmentContract().register(env.fragment) { requestResult ->
        when (requestResult) {
            is AttributeEditorFragmentResult.ChangeAttributeVm -> {
                // The title is resolved to a plain string through requireContext, which throws if
                // the fragment is not attached when the result arrives.
                requestResult.attributesVm.apply {
                    store.accept(
                        NomenclatureAttributesStore.Intent.ChangeAttribute(
                            id,
                            title.getString(env.fragment.requireContext()),
                            value
                        )
                    )
                }

            }
            is AttributeEditorFragmentResult.DeleteAttributeVm -> {
                store.accept(NomenclatureAttributesStore.Intent.DeleteAttribute(requestResult.attributesVm.id))
            }
        }
    }

    /**
     * Passing null to showAttributeScreen opens the editor without an existing model.
     * onStateChange offers this action only in edit mode.
     */
    private val addAttrAction = NomenclatureCardAction(
        createRes(R.string.catalog_card_attr_title), ADD_ACTIONS_ORDER
    ) {
        showAttributeScreen(null)
    }

    /**
     * Lazy, so the view is built with the fragment's context on first access; the extension
     * registers itself as the view's action handler.
     */
    override val view: Lazy<NomenclatureAttributesView> = lazy {
        NomenclatureAttributesView(env.fragment.requireContext()).apply {
            setActions(this@NomenclatureAttributesExtension)
        }
    }

    init {
        // Every state emitted while started is mapped through getViewModel, so edit mode is read
        // from isEditMode at emission time.
        store.states.collectWhenStarted {
            view.value.setData(getViewModel(it))
        }

        store.labels.collectWhenStarted {
            when(it){
                is NomenclatureAttributesStore.Label.SendChanges -> {
                    nomenclatureChanged {
                        val nomenclature = this
                        // Drops every Text entry with canChange true and keeps all other entries,
                        // then appends the label's attributes. For example, info [A (text,
                        // changeable), B (text, fixed)] with label attributes [C] becomes [B, C].
                        val nomInfo = (nomenclature.info ?: emptyList()).toMutableList().apply {
                            removeAll { info ->
                                info.value is NomenclatureAttributes.AttributesValue.Text && info.canChange
                            }
                            it.attributes?.let { attributes -> addAll(attributes) }
                        }

                        // An empty result is stored as null rather than an empty list, mirroring
                        // the null-to-empty handling above.
                        nomenclature.copy(info = nomInfo.takeIf { info -> info.isNotEmpty() })
                    }
                }
            }
        }
    }

    /**
     * Null attributes in the state are shown as an empty list.
     */
    private fun getViewModel(state: NomenclatureAttributesStore.State) = NomenclatureAttributesModel(
        state.attributes ?: emptyList(),
        isEditMode,
        state.isExpand
    )

    private fun showAttributeScreen(attributesVm: AttributeEditorModel?) {
        env.fragment.let { fragment ->
            val attributes = store.state.attributes
            // The second argument lists the names of attributes whose isSubItem is false, or is
            // empty when the state has no attributes. The third argument is always null here.
            attributeEditorFactory.createDialog(
                attributesVm,
                attributes?.mapNotNull { if (!it.isSubItem) it.name else null } ?: emptyList(),
                null
            ).show(
                fragment.childFragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator()
            )
        }
    }

    /**
     * Возвращает список [NomAttributesVm] для атрибутов номенклатуры
     */
    private fun Nomenclature.toAttributes(): List<NomAttributesVm> {
        val capacity = this.capacity
        val strength = this.egaisInfo?.volume
        // Price points come from retail or wholesale depending on env.isRetail.
        val points = if (env.isRetail) this.retail else this.wholesale
        val suitability = this.suitability
        val result = createAttributesVm(
            capacity, strength, points, this.info ?: emptyList(), this.addProps, suitability, env.richTextConverter
        ).toMutableList()
        // The duration entry is added only for a service that has a cooking time and a null or
        // blank description. It is inserted at index 0 so it comes first.
        if (this.nomType?.isService == true && this.prodInfoCookingTime != null && this.prodInfoDescription.isNullOrBlank()) {
            this.prodInfoCookingTime?.let { cookingTime ->
                result.add(
                    0,
                    Text(
                        createRes(R.string.catalog_card_nomenclature_duration),
                        cookingTime.toInt().formatDuration()
                    )
                )
            }
            return result
        }
        return result
    }

    override fun attributeClick(attributesVm: NomAttributesVm) {
        // Clicks on attributes that cannot be changed are ignored. Only Text attributes open the
        // editor, and any other type is logged as an error.
        if (!attributesVm.canChanged) return

        when (attributesVm) {
            is Text -> {
                val editModel = AttributeEditorModel(attributesVm.id, attributesVm.name, attributesVm.value)
                showAttributeScreen(editModel)
            }
            else -> {
                Timber.e("Для этого типа недоступно редактирование ($attributesVm)")
            }
        }
    }

    override fun expand(newState: Boolean) {
        store.accept(NomenclatureAttributesStore.Intent.ChangeExpand(newState))
    }

    /**
     * Recomputes the attributes with the same toAttributes rules used at construction and replaces
     * the store's list.
     */
    override fun onNomenclatureChange(nomenclature: Nomenclature) {
        store.accept(NomenclatureAttributesStore.Intent.NomenclatureChanged(
            nomenclature.toAttributes()
        ))
    }

    override fun onStateChange() {
        // Edit mode is read from isEditMode, not the store state, so the view is redrawn here
        // rather than waiting for a store emission.
        view.value.setData(getViewModel(store.state))
        // In edit mode the add action is published; otherwise an empty list is passed, so no add
        // action is offered.
        setAddActions(listOfNotNull(addAttrAction.takeIf { isEditMode }))

    }

}

/**
 * Order value handed to the add action.
 */
private const val ADD_ACTIONS_ORDER: Int = 1
