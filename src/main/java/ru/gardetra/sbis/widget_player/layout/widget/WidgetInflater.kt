package ru.gardetra.sbis.widget_player.layout.widget

/**
 * Создаёт виджет компонента в контексте плеера.
 */
fun interface WidgetInflater {

    /** Создать виджет. */
    fun inflate(context: WidgetContext): Widget<*>

    companion object {

        /**
         * Элементы компонента не имеют своего виджета: их содержимое раскладывает виджет предка
         * (например, строки и ячейки таблицы).
         */
        @JvmField
        val NONE = WidgetInflater { error("The component's elements are laid out by an ancestor's widget") }
    }
}
