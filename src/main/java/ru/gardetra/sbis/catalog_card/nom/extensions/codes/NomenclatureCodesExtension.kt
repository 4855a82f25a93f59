/*
 * Shows and edits the barcodes, article and extra codes of a nomenclature item on its card, with a
 * store holding the business state. Store states are rendered into the card view. Store labels
 * either push an updated nomenclature copy outward or show a code validation result through the
 * fragment delegate. Input reaches the store as intents: text edits and label clicks from the
 * view, results returned by the codes-list panel, scanned barcodes and outside nomenclature
 * changes. Property initialisers run in declaration order before the init block, so the store and
 * the panel contract exist before any subscription starts.
 */
package ru.gardetra.sbis.catalog_card.nom.extensions.codes

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.catalog_card.R
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardAction
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardEnv
import ru.gardetra.sbis.catalog_card.nom.extensions.NomenclatureCardExtension
import ru.gardetra.sbis.catalog_card.nom.extensions.PositionAtLandscape
import ru.gardetra.sbis.catalog_card.nom.extensions.codes.store.NomenclatureCodesStore
import ru.gardetra.sbis.catalog_card.nom.extensions.codes.store.NomenclatureCodesStoreFactory
import ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesActions
import ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesModel
import ru.gardetra.sbis.catalog_card.nom.view.codes_view.NomenclatureCodesView
import ru.gardetra.sbis.catalog_common.data.BarCodeTypeVm
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.delegates.code_validation.CodeValidationFragmentDelegate
import ru.gardetra.sbis.catalog_decl.catalog.BarcodeType
import ru.gardetra.sbis.catalog_decl.catalog.register
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListFragmentFactory
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListFragmentResult
import ru.gardetra.sbis.catalog_decl.screens.codes.CodesListModel
import ru.gardetra.sbis.design.theme.res.createRes
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Расширение для отображения и / или изменения штрихкодов номенклатуры
 *
 * @property env Окружение, от которого зависит экстеншн
 */
internal class NomenclatureCodesExtension(
    override val env: NomenclatureCardEnv,
    nomenclature: Nomenclature,
    landscape: PositionAtLandscape = PositionAtLandscape.LEFT
) :
    NomenclatureCardExtension(
        env = env,
        nomenclature = nomenclature,
        positionAtLandscape = landscape
    ),
    NomenclatureCodesActions,
    CodeValidationFragmentDelegate {

    // Бизнес-логика расширения
    private val store: NomenclatureCodesStore =
        env.fragment.provideStore(NomenclatureCodesStore::class) {
            // Builds the store from the environment and the initial nomenclature; provideStore
            // decides when this lambda is called.
            NomenclatureCodesStoreFactory(env).create(nomenclature)
        }

    // Контракт регистрации вызова фрагмента-бутылочки со списком доп информации товара
    private val codesListFragmentContract: CodesListFragmentFactory =
        registerCodesListContract()

    // Действие для добавления информации в режиме редактирования
    private val addCodeAction = NomenclatureCardAction(
        title = R.string.catalog_card_menu_add_code.createRes(),
        order = ADD_ACTIONS_ORDER,
        handler = ::onClickAddCode
    )

    // Вью расширения с информацией о доп информации товара
    override val view: Lazy<NomenclatureCodesView> =
        lazy {
            // Created on the first read of view.value, so the context is only required from then
            // on.
            NomenclatureCodesView(env.fragment.requireContext()).apply {
                // Passing the extension as the view's actions routes the view's codeChanged and
                // codeLabelClick calls back into the store below.
                setActions(this@NomenclatureCodesExtension)
            }
        }

    /**
     * The store, panel contract and action are already initialised here, because they are declared
     * above this block.
     */
    init {
        // Обработка состояния расширения - отображение информации
        store.states.collectWhenStarted { state ->
            this@NomenclatureCodesExtension.view.value.setData(getViewModel(state))
        }

        // Обработка сайд-эффектов стора расширения
        store.labels.collectWhenStarted { label ->
            when (label) {
                is NomenclatureCodesStore.Label.SendChanges -> {
                    // SendChanges replaces only the code, codes list and article of the card's
                    // nomenclature; every other field is copied unchanged.
                    nomenclatureChanged {
                        // The label's code fills customNomenclature, matching the field name used
                        // by CodesListModel below.
                        copy(
                            customNomenclature = label.code,
                            codesList = label.codesList,
                            article = label.article
                        )
                    }
                }
                is NomenclatureCodesStore.Label.ShowValidationResult -> {
                    // Runs inside the fragment so the validation delegate can show its UI there,
                    // with the constructor's nomenclature name and the code and type carried by
                    // the label.
                    env.fragment.run {
                        // The callback keeps the label's code so that confirming the addition of
                        // an already existing code acts on that exact code.
                        handleCodeValidationNavEvent(
                            null,
                            nomenclature.name,
                            label.result,
                            null,
                            label.code.code,
                            label.code.type,
                            ConfirmAddExistsCodeCallbackImpl(label.code)
                        )
                    }
                }
            }
        }

        // Подписка на сканирование штрихкода в режиме редактирования
        env.barcodeFeature?.barcodeObservable(NomenclatureCodesExtension::class.java.canonicalName)
            ?.asFlow()
            ?.filter { isEditMode }
            ?.collectWhenStarted { code ->
                store.accept(NomenclatureCodesStore.Intent.Barcode(code))
            }
    }

    // Сгенерировать модель для отображения информации листе с доп информацией
    private fun getCodesListModel(
        state: NomenclatureCodesStore.State,
        showScanner: Boolean = false
    ) = with(state) {
        // EGAIS codes are dropped only for the panel: a list of three codes with one EGAIS code
        // gives the panel two entries, while getViewModel still passes all three to the card view.
        // A null list becomes empty.
        CodesListModel(
            customNomenclature = code,
            article = article,
            codesList = codesList
                ?.filterNot { it.type == BarcodeType.EGAIS }
                .orEmpty(),
            changeMode = isEditMode,
            nomenclatureName = nomenclature.name,
            showScanner = showScanner
        )
    }

    // Сгенерировать вью-модель из модели представления состояния бизнес-логики расширения
    private fun getViewModel(state: NomenclatureCodesStore.State) = with(state) {
        // codeType is mapped only when present, and codeOnCard is null when the category or its
        // options are missing.
        NomenclatureCodesModel(
            changeMode = isEditMode,
            code = code,
            codeType = codeType?.let { BarCodeTypeVm.mapTo(it) },
            article = article,
            codesList = codesList.orEmpty(),
            codeOnCard = nomenclature.categoryModel?.options?.codeOnCard
        )
    }

    /**
     * Действие после нажатия кнопки добавления информации
     */
    private fun onClickAddCode() {
        // Opens the same panel as codeLabelClick, but with the scanner shown.
        env.fragment.let {
            // The model is built from store.state as it is at the moment of the click.
            codesListFragmentContract.createPanel(
                context = it.requireContext(),
                model = getCodesListModel(store.state, showScanner = true)
            )
                .show(it.childFragmentManager, null)
        }
    }

    /**
     * Отработка изменения текста штрих-кода
     *
     * @param newCode Новое значение текста штрих-кода
     */
    override fun codeChanged(newCode: String) {
        // Each text change is forwarded as an intent; the view is redrawn only through later state
        // emissions.
        store.accept(NomenclatureCodesStore.Intent.CodeChanged(newCode))
    }

    /**
     * Отработка нажатия на лейбл с доп информацией
     */
    override fun codeLabelClick() {
        // Opens the codes panel without the scanner, with a model built from the current store
        // state.
        env.fragment.let {
            // Results from this panel come back through the contract registered in
            // registerCodesListContract, where only UpdateCodes results become store intents.
            codesListFragmentContract.createPanel(
                context = it.requireContext(),
                model = getCodesListModel(store.state)
            )
                .show(it.childFragmentManager, null)
        }
    }

    /**
     * Принятие изменённых данных о номенклатуре
     *
     * @param nomenclature Данные о номенклатуре
     */
    override fun onNomenclatureChange(nomenclature: Nomenclature) {
        // Outside changes go to the store rather than to the view, so the display changes only
        // through the state subscription.
        store.accept(NomenclatureCodesStore.Intent.NomenclatureChanged(nomenclature))
    }

    /**
     * Обработка смены режима расширения - обновление вью и действий
     */
    override fun onStateChange() {
        // Redraws from the current store state right away, so the view follows the new mode
        // without waiting for the store to emit.
        view.value.setData(getViewModel(store.state))
        // The action list holds addCodeAction in edit mode and is empty otherwise, so leaving edit
        // mode removes the menu item.
        setAddActions(listOfNotNull(addCodeAction.takeIf { isEditMode }))
    }

    // Зарегестрировать контракт вызова фрагмента-бутылочки со списком добавленной информации с обработкой результата, прилетающего из фрагмента
    private fun registerCodesListContract() = register(
        specification = env.screens.codesListFragmentContract(),
        fragment = env.fragment,
        action = {
            (it as? CodesListFragmentResult.UpdateCodes)
                ?.let { result ->
                    store.accept(
                        NomenclatureCodesStore.Intent.UpdateCodes(
                            code = result.customNomenclature,
                            codeType = result.customCodeType,
                            article = result.article,
                            codesList = result.codesList
                        )
                    )
                }
        }
    )
}

/**
 * Order value passed to the add-code action.
 */
private const val ADD_ACTIONS_ORDER = 10
