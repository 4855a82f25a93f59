/*
 * Keeps an item view's icon, title and counter in step with two models: one for the selected state
 * and an optional one for the unselected state. Property delegates catch each model assignment
 * and, depending on the view's current selection, pass the model that should be visible to
 * onModelChanged. That method updates the view and requests a layout only when some part reports a
 * change. attach must run before any model is assigned or onSelectedChanged is called, because
 * every path reads the lateinit view.
 */
package ru.gardetra.sbis.segmented_control.item.api

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.segmented_control.item.SbisSegmentedControlItemView
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlCounter
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlIcon
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlItemModel
import ru.gardetra.sbis.segmented_control.item.models.SbisSegmentedControlTitle

/**
 * Контроллер элемента селектора.
 */
internal class SbisSegmentedControlItemController : SbisSegmentedControlItemApi {

    /**
     * Reading this before attach throws UninitializedPropertyAccessException, so assigning a model
     * to an unattached controller fails.
     */
    private lateinit var segment: SbisSegmentedControlItemView
    internal var title: SbisSegmentedControlTitle? = null
    internal var counter: SbisSegmentedControlCounter? = null
    internal var icon: SbisSegmentedControlIcon? = null

    override var model: SbisSegmentedControlItemModel by ModelDelegate(SbisSegmentedControlItemModel(), this)

    override var unselectedModel: SbisSegmentedControlItemModel? by UnselectedModelDelegate(null, this)

    /**
     * Привязка вью. Обеспечивает безопасность работы свойств.
     */
    internal fun attach(segment: SbisSegmentedControlItemView) {
        this.segment = segment
    }

    /**
     * Обработать смену модели
     * @param model установленная модель
     * @return нужен ли перезапуск отрисовки элемента
     */
    private fun onModelChanged(model: SbisSegmentedControlItemModel): Boolean {
        val newIcon = model.icon
        // A model icon without its own size takes the icon size from the view's current size
        // preset.
        val newIconSize = model.icon?.size ?: segment.size.iconSize
        val iconChanged = segment.updateIcon(newIcon, newIconSize)

        val newTitle = model.title
        val newTitleSize = model.title?.size?.titleSize ?: segment.size.titleSize
        val titleChanged = segment.updateTitle(newTitle, newTitleSize)

        val newCounter = model.counter
        // The counter always uses the view's title size, even when the model's title carries its
        // own size.
        val counterChanged = segment.updateCounter(newCounter, segment.size.titleSize)

        // These are stored only after the view has been updated, and the accessibility text is
        // built from them.
        title = model.title
        icon = model.icon
        counter = model.counter
        segment.updateAccessibilityText(title, counter)

        // All three update calls have already run, so a change in one part never skips updating
        // the others.
        return iconChanged || titleChanged || counterChanged
    }

    /**
     * Обработать изменение состояния выбора.
     */
    internal fun onSelectedChanged(isSelected: Boolean) {
        // Without an unselected model both states show the same model, so a selection change has
        // nothing to swap.
        val unselectedModel = unselectedModel ?: return
        if (onModelChanged(if (isSelected) model else unselectedModel)) {
            segment.safeRequestLayout()
        }
    }

    /**
     * Делегат модели выбранного состояния: применяет модель, если элемент выбран или отдельной модели
     * невыбранного состояния нет.
     */
    private class ModelDelegate(
        private var value: SbisSegmentedControlItemModel,
        private val controller: SbisSegmentedControlItemController
    ) : ReadWriteProperty<Any, SbisSegmentedControlItemModel> {
        override fun getValue(thisRef: Any, property: KProperty<*>): SbisSegmentedControlItemModel = value

        override fun setValue(thisRef: Any, property: KProperty<*>, value: SbisSegmentedControlItemModel) {
            // Assigning a model equal to the current one is ignored, so no view update or layout
            // follows.
            if (this.value == value) return

            this.value = value

            // If a separate unselected model exists and the item is not selected, the new model is
            // only stored and is shown on the next onSelectedChanged(true).
            if (controller.segment.isSelected || controller.unselectedModel == null) {
                if (controller.onModelChanged(this.value)) controller.segment.safeRequestLayout()
            }
        }
    }

    /**
     * Делегат модели невыбранного состояния: применяет модель (или основную, если она сброшена),
     * когда элемент не выбран.
     */
    private class UnselectedModelDelegate(
        private var value: SbisSegmentedControlItemModel?,
        private val controller: SbisSegmentedControlItemController
    ) : ReadWriteProperty<Any, SbisSegmentedControlItemModel?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): SbisSegmentedControlItemModel? = value

        override fun setValue(thisRef: Any, property: KProperty<*>, value: SbisSegmentedControlItemModel?) {
            if (this.value == value) return

            this.value = value

            if (!controller.segment.isSelected) {
                // Resetting the unselected model to null while the item is unselected shows the
                // main model in its place.
                if (controller.onModelChanged(this.value ?: controller.model)) {
                    controller.segment.safeRequestLayout()
                }
            }
        }
    }
}
