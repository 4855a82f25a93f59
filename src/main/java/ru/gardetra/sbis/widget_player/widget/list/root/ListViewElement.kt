package ru.gardetra.sbis.widget_player.widget.list.root

import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.WidgetResources
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsInt
import ru.gardetra.sbis.widget_player.converter.element.GroupWidgetElement
import ru.gardetra.sbis.widget_player.converter.element.findParentAs

/**
 * Вид маркеров списка.
 */
enum class ListViewType {
    /** Маркированный список. */
    BULLET,

    /** Нумерованный список. */
    NUMBERED,

    /** Список задач с отметками. */
    CHECKLIST;

    companion object {
        /** Вид по атрибуту type списка: "numbered"/"ordered", "checklist"/"checkbox", иначе маркированный. */
        fun fromAttribute(value: String?): ListViewType = when (value?.lowercase()) {
            "numbered", "ordered", "ol" -> NUMBERED
            "checklist", "checkbox" -> CHECKLIST
            else -> BULLET
        }
    }
}

/**
 * Настройки разметки списка.
 *
 * @property type вид маркеров.
 * @property checkedTextColor цвет текста отмеченного пункта.
 */
data class ListViewConfig(
    val type: ListViewType,
    val checkedTextColor: ru.gardetra.sbis.widget_player.res.color.ColorRes
)

/**
 * Элемент списка: дочерние элементы - пункты списка.
 *
 * @property startIndex номер первого пункта нумерованного списка.
 */
class ListViewElement(
    tag: String,
    attributes: WidgetAttributes,
    resources: WidgetResources,
    val config: ListViewConfig,
    val startIndex: Int
) : GroupWidgetElement(tag, attributes, resources) {

    /** Уровень вложенности списка: 0 - список не внутри другого списка. */
    val level: Int
        get() {
            var level = 0
            var parentList = findParentAs(ListViewElement::class, null)
            while (parentList != null) {
                level++
                parentList = parentList.findParentAs(ListViewElement::class, null)
            }
            return level
        }
}

/**
 * Фабрика элементов списка (атрибуты type и start).
 */
class ListViewElementFactory(private val options: ListViewOptions) : WidgetElementFactory<ListViewElement> {
    override fun create(tag: String, attributes: WidgetAttributes, environment: WidgetEnvironment) = ListViewElement(
        tag,
        attributes,
        environment.resources,
        ListViewConfig(ListViewType.fromAttribute(attributes["type"]), options.checkedTextColor),
        attributes.getAsInt("start") ?: 1
    )
}

/**
 * Номера пунктов списка.
 *
 * @property level уровень вложенности списка.
 * @property firstIndex номер первого пункта.
 * @property visible отмечен ли пункт с этим индексом (отметка списка задач).
 * @property visibleCount число отмеченных пунктов.
 */
class ListIndexProperties(
    val level: Int,
    val firstIndex: Int,
    val visible: Array<Boolean>,
    val visibleCount: Int
)
