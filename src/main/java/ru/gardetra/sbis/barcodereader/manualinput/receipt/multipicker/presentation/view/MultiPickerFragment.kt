/*
 * Date and time picker panel: one NumberPicker for each MultiPickerDataItem, laid out in a
 * horizontal row under a confirm button. Creator puts the column list into the fragment arguments.
 * The lazily built component reads the list back, takes a MultiPickerViewModel from the screen
 * hosting the container and supplies the presenter. The presenter calls showItems on attach, and
 * each wheel reports its index and new position back to it. The confirm button makes the presenter
 * post the chosen items to the view model and call closeWindow.
 */
package ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.view

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableArrayListUniversally
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.contract.internal.MultiPickerViewContract
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view.DaggerMultiPickerViewComponent
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.di.view.MultiPickerViewComponent
import ru.gardetra.sbis.barcodereader.manualinput.receipt.multipicker.presentation.viewmodel.MultiPickerViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.getSuccessButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.multipicker.MultiPickerDataItem
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

/**
 * Панель выбора даты и времени чека: барабан на каждую колонку [MultiPickerDataItem] и кнопка
 * подтверждения. Выбор уходит в [MultiPickerViewModel] экрана, открывшего панель.
 */
class MultiPickerFragment :
    BasePresenterFragment<MultiPickerViewContract.View, MultiPickerViewContract.Presenter>(),
    MultiPickerViewContract.View {

    /** Создатель панели со списком барабанов [multiPickerList]. */
    @Parcelize
    class Creator(private val multiPickerList: ArrayList<MultiPickerDataItem>) : ContentCreatorParcelable {

        /**
         * The list goes into the arguments so it survives fragment recreation; component reads it
         * back under the same key.
         */
        override fun createFragment(): Fragment = MultiPickerFragment().apply {
            arguments = bundleOf(MULTI_PICKER_LIST to multiPickerList)
        }
    }

    private var pickersContainer: LinearLayout? = null

    /**
     * Панель показана в контейнере, который открыт на дочернем менеджере экрана ввода чека, поэтому
     * модель берётся у родителя контейнера.
     */
    private val component: MultiPickerViewComponent by lazy {
        // The parent fragment is the container, and the view model comes from the container's
        // parent, so the screen that opened the panel shares the instance. If there is no such
        // parent, the container itself is used.
        val owner = requireParentFragment().parentFragment ?: requireParentFragment()
        DaggerMultiPickerViewComponent.builder()
            .androidComponent(this)
            .viewModel(ViewModelProviders.of(owner).get(MultiPickerViewModel::class.java))
            .multiPickerList(
                requireArguments().getParcelableArrayListUniversally(MULTI_PICKER_LIST, MultiPickerDataItem::class.java)
                    ?: ArrayList()
            )
            .build()
    }

    override fun inject() {
        component.inject(this)
    }

    override fun createPresenter(): MultiPickerViewContract.Presenter = component.presenter

    override fun getPresenterView(): MultiPickerViewContract.View = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val acceptButton = SbisRoundButton(context).apply {
            icon = SbisButtonTextIcon(SbisMobileIcon.Icon.smi_checked)
            size = SbisRoundButtonSize.XS
            style = getSuccessButtonStyle()
            // The presenter posts the selection before it closes the panel.
            setOnClickListener { presenter.onAcceptClick() }
        }
        val pickers = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Kept so that showItems can rebuild the wheels; it is cleared in onDestroyView.
        pickersContainer = pickers
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(
                acceptButton,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply { gravity = Gravity.END }
            )
            addView(pickers, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pickersContainer = null
    }

    override fun showItems(items: List<MultiPickerDataItem>) {
        // Does nothing when no view exists, for example after onDestroyView.
        val container = pickersContainer ?: return
        // Clearing first keeps the wheels from doubling when the presenter shows the items again
        // after a re-attach.
        container.removeAllViews()
        items.forEachIndexed { index, item ->
            val context = if (item.itemStyleResId != 0) {
                ContextThemeWrapper(requireContext(), item.itemStyleResId)
            } else {
                requireContext()
            }
            val picker = NumberPicker(context).apply {
                tag = item.tag
                minValue = 0
                // maxValue is set before displayedValues because NumberPicker needs the array to
                // cover minValue..maxValue. For example, 24 values give the range 0..23, while an
                // empty list gives 0..0 with no displayed values, so the wheel shows the plain
                // number.
                maxValue = (item.values.size - 1).coerceAtLeast(0)
                displayedValues = item.values.map(CharSequence::toString).toTypedArray().takeIf { it.isNotEmpty() }
                value = item.selectedPosition
                wrapSelectorWheel = false
                // index is the item's position in the list, which matches the presenter's items.
                setOnValueChangedListener { _, _, newValue -> presenter.onValueChanged(index, newValue) }
            }
            // Zero width with weight 1 gives each wheel an equal share of the row.
            container.addView(picker, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    override fun closeWindow() {
        // If the panel is not inside a closeable container, nothing happens.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    private companion object {
        const val MULTI_PICKER_LIST = "MULTI_PICKER_LIST"
    }
}
