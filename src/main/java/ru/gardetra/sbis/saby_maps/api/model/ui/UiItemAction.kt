package ru.gardetra.sbis.saby_maps.api.model.ui

/**
 * Обобщенный класс, описывающий любое действие, произошедшее с [UiItem].
 * */
interface UiItemAction
