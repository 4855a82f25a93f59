/*
 * Shows a row of NumberPicker wheels, one per MultiPickerItem from the view model, and passes each
 * selection to the presenter. Dependencies come from a lazily built component whose inputs are
 * read from the fragment arguments, so anything that touches the component needs arguments and an
 * attached activity. The router is given to the presenter only between onStart and onStop. On
 * pickerItems the fragment rebuilds every wheel. On changeItems it swaps one wheel, found by tag,
 * and keeps the container children and viewsList in the same order.
 */
package ru.gardetra.showcase.multipicker.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import ru.obnera.design.R as DesignR
import ru.obnera.models.model.MultiPickerItem
import ru.obnera.models.model.MultiPickerListParams
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.getUnaccentedButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationActionItem
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.viper.helper.getViewModel
import ru.gardetra.showcase.appcommon.helper.observeNotNull
import ru.gardetra.showcase.multipicker.R
import ru.gardetra.showcase.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.showcase.multipicker.databinding.MultiPickerFragmentBinding
import ru.gardetra.showcase.multipicker.di.MultiPickerComponentProvider
import ru.gardetra.showcase.multipicker.di.view.DaggerMultiPickerViewComponent
import ru.gardetra.showcase.multipicker.di.view.MultiPickerViewComponent
import ru.gardetra.showcase.multipicker.presentation.viewmodel.MultiPickerViewModel

/**
 * Фрагмент экрана выбора значения из нескольких [NumberPicker].
 */
internal class MultiPickerFragment:
    BasePresenterFragment<MultiPickerViewContract.View, MultiPickerViewContract.Presenter>(),
    MultiPickerViewContract.View,
    Content {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    private var _binding: MultiPickerFragmentBinding? = null

    /**
     * Holds the debounced picker subscriptions. onDestroyView clears it so the fragment can be
     * reused with a new view, and onDestroy disposes it for good.
     */
    private val disposer = CompositeDisposable()

    /**
     * Kept in the same order as the children of the pickers container. changeItems uses an index
     * from this list as the container index, so every add or remove must be made to both.
     */
    private val viewsList = ArrayList<NumberPicker>()

    private val component: MultiPickerViewComponent by lazy {
        // Built once per fragment instance. The items are replaced with a new mutable list of
        // copied items, so the component works on its own list and item objects rather than the
        // ones inside arguments. A missing PICKER argument throws on the !! call. A missing
        // request key becomes an empty string.
        DaggerMultiPickerViewComponent.builder()
            .component(MultiPickerComponentProvider.getComponent(requireActivity().application))
            .viewModel(getViewModel<MultiPickerViewModel>())
            .androidComponent(this)
            .params(
                requireArguments().getParcelableUniversally(PICKER, MultiPickerListParams::class.java)!!
                    .let { params ->
                        params.copy(
                            items = params.items
                                .map { item -> item.copy() }
                                .toMutableList()
                        )
                    }
            )
            .requestKey(requireArguments().getString(REQUEST_KEY).orEmpty())
            .build()
    }

    /**
     * Кнопка отправки данных.
     */
    private val doneButton: SbisRoundButton by lazy {
        // Created once per fragment instance, so the same button outlives a destroyed view and is
        // reused when the view is created again.
        SbisRoundButton(requireContext()).apply {
            id = R.id.multi_picker_filter_button_panel_accept_button_id
            icon = SbisButtonTextIcon(
                icon = SbisMobileIcon.Icon.smi_checked
            )
            size = SbisRoundButtonSize.XS
            style = getSuccessButtonStyle()
            setOnClickListener {
                presenter.onDoneClick()
            }
        }
    }

    /**
     * Кнопка сброса всех фильтров.
     */
    private val resetButton: SbisButton by lazy {
        SbisButton(requireContext()).apply {
            id = R.id.multi_picker_filter_button_panel_reset_button_id
            setTitleRes(DesignR.string.obnera_design_filter_reset)
            size = SbisButtonSize.XS
            style = getUnaccentedButtonStyle()
            setOnClickListener {
                presenter.onResetClick()
            }
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a callback that
     * arrives late.
     */
    private val binding: MultiPickerFragmentBinding
        get() = _binding!!

    /**
     * Панель отображения выбранного значения и интерактивных кнопок в интерфейсе.
     */
    private val headerPanel: SbisTopNavigationView
        get() = binding.multiPickerFilterPanel

    override fun getPresenterView(): MultiPickerViewContract.View = this

    /**
     * Reading component here builds it for the first time, which needs requireArguments and
     * requireActivity to succeed.
     */
    override fun inject() {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MultiPickerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposer.dispose()
        super.onDestroy()
    }

    /**
     * Subscriptions and cached pickers belong to the old view hierarchy, so they are dropped with
     * the binding, before super.
     */
    override fun onDestroyView() {
        _binding = null
        disposer.clear()
        viewsList.clear()
        super.onDestroyView()
    }

    override fun onCloseContent() {
        super<Content>.onCloseContent()
    }

    /**
     * Always returns true, so the back press is consumed here and the presenter decides what
     * happens.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackButtonClick()
        return true
    }

    override fun onStart() {
        super.onStart()
        // The presenter can route only while the fragment is started. Between onStop and the next
        // onStart the proxy holds null.
        presenter.routerProxy.setRouter(component.router)
    }

    override fun onStop() {
        presenter.routerProxy.setRouter(null)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazily created buttons may still be attached to the panel of a previous view, so
        // they are removed from any parent before being added again as right actions.
        with(headerPanel){
            content =
                SbisTopNavigationContent.SmallTitle(
                    title = PlatformSbisString.Res(
                        DesignR.string.obnera_design_filter_header_name
                    )
                )
            setBackgroundColor(getColorFromAttr(com.google.android.material.R.attr.backgroundColor))
            (resetButton.parent as? ViewGroup)?.removeView(resetButton)
            (doneButton.parent as? ViewGroup)?.removeView(doneButton)
            rightActions = buildList {
                add(SbisTopNavigationActionItem.Button(resetButton))
                add(SbisTopNavigationActionItem.Button(doneButton))
            }
        }

        val viewModel = component.viewModel
        // Each emission rebuilds all pickers from scratch.
        viewModel.pickerItems.observeNotNull(viewLifecycleOwner) { pickerItems ->
            setupPickerItems(pickerItems)
        }

        val header = viewModel.header
        // The first header value replaces the static title set above. It also makes the panel and
        // the divider visible.
        header.observe(viewLifecycleOwner) { header ->
            headerPanel.apply {
                content =
                    SbisTopNavigationContent.SmallTitle(
                        title = PlatformSbisString.Value(header)
                    )
                visibility = View.VISIBLE
            }
            binding.multiPickerDivider.isVisible = true
        }
    }

    /**
     * Создает и добавляет in-place пикеры, настраивает их на слушание изменений.
     */
    private fun setupPickerItems(pickerItems: List<MultiPickerItem>) {
        // Both the list and the container are emptied first, so repeated emissions do not leave
        // stale pickers or break the index match between them.
        viewsList.clear()
        binding.multiPickerPickersContainer.removeAllViews()
        pickerItems.forEach { item ->
            val pickerView: NumberPicker = createPickerView(item)
            binding.multiPickerPickersContainer.addView(pickerView)
            viewsList.add(pickerView)
        }
        // Показываем контент, когда все пикеры созданы
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    /**
     * Создает VIEW Number Picker для каждого элемента [MultiPickerItem].
     */
    private fun createPickerView(item: MultiPickerItem): NumberPicker {
        val picker = NumberPicker(ContextThemeWrapper(requireContext(), R.style.MultiPicker_NumberPickerText)).apply {
            // Width 0 with a weight splits the container width in proportion to the weights. For
            // example, three items where only the first has a value like "abc" get weights 2, 1
            // and 1, that is 50%, 25% and 25% of the width.
            layoutParams = LinearLayout.LayoutParams(
                0,
                MATCH_PARENT
            ).apply {
                setMargins(
                    if (item.addPaddingLeft) {
                        resources.getDimensionPixelSize(DesignR.dimen.obnera_design_standard_layout_padding_12)
                    } else {
                        0
                    },
                    0,
                    if (item.addPaddingRight) {
                        resources.getDimensionPixelSize(DesignR.dimen.obnera_design_standard_layout_padding_12)
                    } else {
                        0
                    },
                    0
                )
                weight = if (item.values.any { it.length > 2 }) {
                    // Если хоть одно значение длиннее двух символов, то пикер увеличиваем в два раза
                    2f
                }
                else { 1f }
            }
        }
        picker.fixIndexOutOfBoundsExceptionOnSetSelection()

        picker.run {
            minValue = 0
            // Indices map onto displayedValues. For values of "A", "B" and "C" the range is 0..2
            // and the wheel shows the text at that index.
            maxValue = item.values.lastIndex
            displayedValues = item.values
            // selectedIndex has to fall within 0..lastIndex of values.
            value = item.selectedIndex
            wrapSelectorWheel = false
            // The tag is the key that changeItems uses to find this picker again.
            tag = item.tag
            // Items with sub-values report through a debounced stream. All other items report each
            // change to the presenter at once.
            if (item.subValues.isNotEmpty()) {
                // Only the last value after 300 ms with no new change reaches the presenter, and
                // it arrives on the main thread. The subscription lives in disposer, so clearing
                // the view ends it.
                disposer += onValues(picker)
                    // Фильтруем слишком частые evvent-ы, чтобы лишний раз не обновлять данные диапазона дат.
                    .debounce(SUB_VALUES_OBSERVE_DEBOUNCE, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        presenter.onSelectPickerItemWithSubValues(item, it)
                    }
            } else {
                setOnValueChangedListener { _, _, newValue ->
                    presenter.onSelectPickerItem(item, newValue)
                }
            }
        }
        return picker
    }

    override fun changeItems(pickerItem: MultiPickerItem) {
        // пикер без значений не пересоздаём
        if (pickerItem.values.isEmpty()) {
            return
        }

        // The first picker whose tag equals the item's tag is chosen. The -1 result from
        // indexOfFirst is turned into null, so an unknown tag leaves every view unchanged.
        val itemPosition: Int? = viewsList
            .indexOfFirst { picker ->
                picker.tag == pickerItem.tag
            }
            .let { pickerIndex ->
                pickerIndex.takeIf { it != -1 }
            }

        itemPosition?.let { index ->
            val oldPickerView: NumberPicker = viewsList[index]

            // The new picker takes the old one's index in both the container and viewsList, so the
            // left-to-right order and later tag lookups stay correct.
            val newPickerView: NumberPicker = createPickerView(pickerItem)
            binding.multiPickerPickersContainer.run {
                removeView(oldPickerView)
                addView(newPickerView, index)
            }
            viewsList[index] = newPickerView
        }
    }

    override fun updateItem(item: MultiPickerItem) {
        // Passes the item to the presenter without touching any views.
        presenter.requireUpdateItem(item)
    }

    override fun closeWindow() {
        // Closes only if the hosting container is Closeable. Otherwise nothing happens.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    override fun createPresenter(): MultiPickerViewContract.Presenter {
        // The presenter comes from the same component that injects this fragment.
        return component.presenter
    }

    companion object {

        /**
         * Ключ доступа к списку пикеров, который должен быть внутри бандла.
         */
        private const val PICKER = "PICKER"

        /**
         * Ключ доступа к уникальному коду запроса, который должен быть внутри бандла.
         */
        private const val REQUEST_KEY = "REQUEST_KEY"

        /**
         * Задержка получения событий изменения подзначений для пикера.
         */
        private const val SUB_VALUES_OBSERVE_DEBOUNCE = 300L

        /**
         * Создает новый экземпляр фрагмента.
         * @param pickerListParams список для выбора пользователем.
         * @param requestKey ключ для получения ответа.
         * @return новый экземпляр фрагмента.
         */
        fun newInstance(
            pickerListParams: MultiPickerListParams,
            requestKey: String
        ): Fragment = MultiPickerFragment().apply {
            // These keys are the ones the component reads back in requireArguments.
            arguments = bundleOf(
                PICKER to pickerListParams,
                REQUEST_KEY to requestKey
            )
        }
    }
}
