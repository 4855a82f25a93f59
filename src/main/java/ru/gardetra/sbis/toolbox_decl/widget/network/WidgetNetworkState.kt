package ru.gardetra.sbis.toolbox_decl.widget.network

/**
 * Состояние сети для виджетов.
 */
enum class WidgetNetworkState {
    CONNECTED,
    DISCONNECTED
}
