package ru.gardetra.sbis.address_chooser.impl.map.content.ui.primitives

/** Модель контента выбора адреса на карте. */
internal class ACOMCModel
