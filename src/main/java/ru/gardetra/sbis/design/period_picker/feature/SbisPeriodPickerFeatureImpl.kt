/*
 * Opens the period pickers inside a fragment container window. Each public method packs its
 * arguments into a parcelable transfer model and hands it to a content creator. That creator is
 * wrapped in a container tagged SbisPeriodPickerContainer and shown through the given
 * FragmentManager. The compact variant reuses the big picker path with fewer arguments. The short
 * picker gets its own model and a screen-relative position.
 */
package ru.gardetra.sbis.design.period_picker.feature

import android.content.Context
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.TagAnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.decl.PeriodPickerModel
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerAnchor
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerHeaderMask
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.decl.SbisShortPeriodPickerVisualParams
import ru.gardetra.sbis.design.period_picker.decl.ShortPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.content_creator.PeriodPickerContainerContentCreator
import ru.gardetra.sbis.design.period_picker.view.content_creator.ShortPeriodPickerContainerContentCreator

/** Тег окна календаря. */
private const val PERIOD_PICKER_CONTAINER_TAG = "SbisPeriodPickerContainer"

/**
 * Реализация [SbisPeriodPickerFeature]: календарь показывается в окне (у якоря, если он задан), выбранный
 * период приходит результатом фрагмента по ключу запроса [PeriodPickerModel.requestKey].
 */
internal class SbisPeriodPickerFeatureImpl : SbisPeriodPickerFeature {

    override fun showPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        startDate: Calendar?,
        finishDate: Calendar?,
        selectionType: SbisPeriodPickerSelectionType,
        isOneDaySelection: Boolean,
        displayedMonthFrom: Calendar?,
        displayedMonthTo: Calendar?,
        presetPeriods: List<SbisPeriodPickerRange>?,
        presetStartDate: Calendar?,
        presetFinishDate: Calendar?,
        anchor: SbisPeriodPickerAnchor?,
        headerMask: SbisPeriodPickerHeaderMask,
        pickerKey: String
    ) {
        // Only the dates, presets, display range and resultKey are set, so requestKey keeps
        // PERIOD_PICKER_REQUEST_KEY and mode stays MONTH. firstDisplayRange comes from
        // displayedRange, which uses a given bound first and otherwise the extreme preset bound.
        // Example: displayedMonthFrom is null, displayedMonthTo is 31 March, and the presets are
        // 1–31 January and 1 February with no end. The start becomes the earlier preset start, 1
        // January, and the end stays 31 March. Null presets leave both missing bounds null.
        val model = BigPickerTransferModel(
            base = PeriodPickerModel(
                startValue = startDate,
                endValue = finishDate,
                presetStartValue = presetStartDate,
                presetEndValue = presetFinishDate,
                firstDisplayRange = displayedRange(displayedMonthFrom, displayedMonthTo, presetPeriods),
                resultKey = pickerKey
            ),
            isOneDaySelection = isOneDaySelection,
            selectionType = selectionType,
            headerMask = headerMask
        )
        // The short picker below uses the same container tag.
        val container = createParcelableFragmentContainer(PeriodPickerContainerContentCreator(model), PERIOD_PICKER_CONTAINER_TAG)
        // Without an anchor the container uses its default placement. With one, it is centred
        // horizontally on, and aligned to the bottom of, the view carrying anchorTag.
        if (anchor == null) {
            container.show(fragmentManager)
        } else {
            container.show(
                fragmentManager,
                TagAnchorHorizontalLocator(AnchorHorizontalLocator(HorizontalAlignment.CENTER), anchor.anchorTag),
                TagAnchorVerticalLocator(AnchorVerticalLocator(VerticalAlignment.BOTTOM), anchor.anchorTag)
            )
        }
    }

    /**
     * Delegates with only the dates, selection type, presets and key. It therefore opens the same
     * big picker with no one-day buttons, no anchor and the DEFAULT header mask. The displayed
     * range is taken from presetPeriods alone.
     */
    override fun showCompactPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        startDate: Calendar?,
        finishDate: Calendar?,
        selectionType: SbisPeriodPickerSelectionType,
        presetPeriods: List<SbisPeriodPickerRange>?,
        pickerKey: String
    ) = showPeriodPicker(
        context = context,
        fragmentManager = fragmentManager,
        startDate = startDate,
        finishDate = finishDate,
        selectionType = selectionType,
        presetPeriods = presetPeriods,
        pickerKey = pickerKey
    )

    override fun showShortPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        visualParams: SbisShortPeriodPickerVisualParams,
        startDate: Calendar?,
        finishDate: Calendar?,
        pickerKey: String
    ) {
        // The short picker takes only the selected dates and the key. Its display range, presets
        // and enabled flag stay at the PeriodPickerModel defaults.
        val model = ShortPickerTransferModel(
            base = PeriodPickerModel(startValue = startDate, endValue = finishDate, resultKey = pickerKey),
            visualParams = visualParams
        )
        // Placed with screen locators rather than an anchor.
        createParcelableFragmentContainer(ShortPeriodPickerContainerContentCreator(model), PERIOD_PICKER_CONTAINER_TAG)
            .show(fragmentManager, ScreenHorizontalLocator(), ScreenVerticalLocator())
    }

    /**
     * Показываемые месяцы: заданные границы, иначе от начала первого до конца последнего из [presetPeriods].
     */
    private fun displayedRange(
        from: Calendar?,
        to: Calendar?,
        presetPeriods: List<SbisPeriodPickerRange>?
    ): SbisPeriodPickerRange = SbisPeriodPickerRange(
        from ?: presetPeriods?.mapNotNull { it.startDate }?.minOrNull(),
        to ?: presetPeriods?.mapNotNull { it.endDate }?.maxOrNull()
    )
}
