package ru.gardetra.sbis.widget_player.converter.element

import kotlin.reflect.KClass
import ru.gardetra.sbis.widget_player.converter.WidgetID
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.style.WidgetStyle
import ru.gardetra.sbis.widget_player.converter.style.WidgetStyleBuilder

/**
 * Элемент модели виджета: узел документа с тегом [tag] и атрибутами [attributes], который показывает плеер.
 *
 * @property resources ресурсы (глобальный стиль) плеера, для которого создан элемент.
 */
open class WidgetElement(
    val tag: String,
    val attributes: WidgetAttributes,
    val resources: WidgetResources
) {

    /** Идентификатор элемента: атрибут [WidgetAttributes.ID] или новый. */
    val id: WidgetID = attributes[WidgetAttributes.ID]?.takeIf { it.isNotEmpty() }?.let(::WidgetID)
        ?: WidgetID.generate()

    /** Родительский элемент, null для корня и для ещё не присоединённого элемента. */
    var parent: WidgetElement? = null
        private set

    /** Уровень отступа элемента (атрибут [WidgetAttributes.INDENT]). */
    val indent: Int = attributes[WidgetAttributes.INDENT]?.toIntOrNull() ?: 0

    /** Изменение стиля, унаследованного от родителя, для этого элемента и его потомков. */
    var styleReducer: (WidgetStyleBuilder.() -> Unit)? = null

    /** Стиль элемента: стиль родителя (или глобальный), изменённый [styleReducer]. */
    val style: WidgetStyle
        get() {
            val base = parent?.style ?: resources.globalStyle
            return styleReducer?.let(base::reduce) ?: base
        }

    /** Элемент присоединён к родителю [parent]. */
    open fun onAttachedToHierarchy(parent: WidgetElement) {
        this.parent = parent
    }

    /** Элемент отсоединён от родителя. */
    open fun onDetachedFromHierarchy() {
        parent = null
    }
}

/**
 * Элемент, содержащий дочерние элементы.
 */
open class GroupWidgetElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources
) : WidgetElement(tag, attributes, resources) {

    private val _children = mutableListOf<WidgetElement>()

    /** Дочерние элементы в порядке документа. */
    val children: List<WidgetElement>
        get() = _children

    /** Добавить дочерний элемент. */
    fun addChild(element: WidgetElement) {
        _children.add(element)
        element.onAttachedToHierarchy(this)
        onChildAdded(element)
    }

    /** Удалить дочерний элемент. */
    fun removeChild(element: WidgetElement) {
        if (_children.remove(element)) {
            element.onDetachedFromHierarchy()
            onChildRemoved(element)
        }
    }

    /** Добавлен дочерний элемент. */
    open fun onChildAdded(element: WidgetElement) = Unit

    /** Удалён дочерний элемент. */
    open fun onChildRemoved(element: WidgetElement) = Unit
}

/**
 * Ближайший предок типа [type]; поиск прекращается (с результатом null) на предке типа [stopType].
 */
fun <T : Any> WidgetElement.findParentAs(type: KClass<T>, stopType: KClass<out WidgetElement>?): T? {
    var current = parent
    while (current != null) {
        if (type.isInstance(current)) {
            @Suppress("UNCHECKED_CAST")
            return current as T
        }
        if (stopType != null && stopType.isInstance(current)) return null
        current = current.parent
    }
    return null
}
