package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.list.view.decorator.ItemDecoration
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Vm кнопки свертки/развертки списка дополнительных полей. Изначально список свернут.
 *
 * @param onToggle вызывается после каждого свертывания/развертывания.
 */
class CollapseVM(private val onToggle: () -> Unit) : ComparableItem<CollapseVM>, ItemDecoration {

    private val _isCollapsed = MutableStateFlow(true)

    /** Свернут ли список. */
    val isCollapsed: StateFlow<Boolean> get() = _isCollapsed

    /** Нажатие на кнопку: свернуть или развернуть. */
    fun onClick() {
        _isCollapsed.value = !_isCollapsed.value
        onToggle()
    }

    override fun areTheSame(otherItem: CollapseVM): Boolean = true

    override fun hasTheSameContent(otherItem: CollapseVM): Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View) = Unit

    override fun onDraw(canvas: Canvas, view: View) = Unit
}
