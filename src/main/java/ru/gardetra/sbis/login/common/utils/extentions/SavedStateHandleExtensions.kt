package ru.gardetra.sbis.login.common.utils.extentions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import kotlin.properties.ReadOnlyProperty

/**
 * Создает [MutableLiveData] с сохранением состояния при смерти приложения.
 * Расширяет getLiveData возможностью использования делегата свойств.
 *
 * @param defaultValue значение по умолчанию
 * @param key ключ; если не задан, используется имя свойства
 */
fun <T> SavedStateHandle.savedLiveData(
	defaultValue: T,
	key: String? = null
) = ReadOnlyProperty<Any, MutableLiveData<T>> {_, property -> getLiveData(key ?: property.name, defaultValue) }
