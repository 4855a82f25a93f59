package ru.gardetra.showcase.multipicker.presentation.presenter

import ru.obnera.models.model.MultiPickerItem
import ru.obnera.models.model.MultiPickerListParams
import ru.gardetra.sbis.viper.arch.router.RouterProxy
import ru.gardetra.showcase.appcommon.helper.multipickerresult.MultiPickerResultData
import ru.gardetra.showcase.multipicker.contract.internal.MultiPickerRouter
import ru.gardetra.showcase.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.showcase.multipicker.presentation.viewmodel.MultiPickerViewModel

/**
 * Презентер экрана мультипикера: хранит выбор на барабанах и отдаёт результат роутеру.
 *
 * @property params барабаны, с которыми открыт экран (выбор по ним - исходный, для сброса).
 * @property viewModel состояние экрана.
 */
internal class MultiPickerPresenter(
    private val params: MultiPickerListParams,
    private val viewModel: MultiPickerViewModel,
    override val routerProxy: RouterProxy<MultiPickerRouter>
) : MultiPickerViewContract.Presenter {

    private var view: MultiPickerViewContract.View? = null

    /** Текущие барабаны с выбором пользователя. */
    private var items: List<MultiPickerItem> = viewModel.pickerItems.value ?: params.items.toList()

    init {
        if (viewModel.pickerItems.value == null) {
            viewModel.pickerItems.value = items
        }
    }

    override fun attachView(view: MultiPickerViewContract.View) {
        this.view = view
    }

    override fun detachView() {
        // Saved here, not on each drum change: the view rebuilds all drums on every new value.
        viewModel.pickerItems.value = items
        view = null
    }

    override fun onDestroy() {
        routerProxy.onDestroy()
    }

    override fun onDoneClick() {
        routerProxy.execute { setMultiPickerResult(MultiPickerResultData(items)) }
        view?.closeWindow()
    }

    override fun onResetClick() {
        items = params.items.toList()
        viewModel.pickerItems.value = items
    }

    override fun onBackButtonClick() {
        view?.closeWindow()
    }

    override fun onSelectPickerItem(item: MultiPickerItem, index: Int) {
        replaceItem(item.copy(selectedIndex = index))
    }

    override fun onSelectPickerItemWithSubValues(item: MultiPickerItem, index: Int) {
        replaceItem(item.copy(selectedIndex = index))
        item.subValues.getOrNull(index)?.let { viewModel.header.value = it }
        // Открывший экран по выбору на этом барабане обновляет зависимые барабаны.
        routerProxy.executeWithoutThrottle { setMultiPickerResult(MultiPickerResultData(items)) }
    }

    override fun requireUpdateItem(item: MultiPickerItem) {
        replaceItem(item)
        view?.changeItems(item)
    }

    /** Заменить барабан с той же меткой. */
    private fun replaceItem(item: MultiPickerItem) {
        items = items.map { if (it.tag == item.tag) item else it }
    }
}
