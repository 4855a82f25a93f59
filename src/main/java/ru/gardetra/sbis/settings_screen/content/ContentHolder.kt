package ru.gardetra.sbis.settings_screen.content

import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.settings_screen_decl.Item

/** Содержимое экрана настроек: группы пунктов по порядку и вид их карточек. */
class ContentHolder {

    private val groupList = mutableListOf<Group>()

    /** Группы экрана. */
    val groups: List<Group>
        get() = groupList

    /** Как группы лежат на карточках; null - без карточек. */
    var cardOption: CardOption? = null
        private set

    /** Показывать группы на карточках [option]. */
    fun setCardOption(option: CardOption) {
        cardOption = option
    }

    /** Добавить группу [group]. */
    fun add(group: Group) {
        groupList.add(group)
    }

    /** Добавить группу из пунктов [items]. */
    fun addGroup(items: List<Item>) = add(Group(items))

    /** Добавить группу из пунктов [items]. */
    fun addGroup(vararg items: Item) = add(Group(items.toList()))
}
