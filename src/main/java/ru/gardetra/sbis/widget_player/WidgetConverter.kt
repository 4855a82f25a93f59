package ru.gardetra.sbis.widget_player

typealias WidgetConverter = ru.gardetra.sbis.widget_player.converter.WidgetConverter
