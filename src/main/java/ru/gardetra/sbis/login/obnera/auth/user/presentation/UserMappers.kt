package ru.gardetra.sbis.login.obnera.auth.user.presentation

import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState

/** Значок пола: мужской при [isMan], иначе женский. */
internal fun genderIconMapper(isMan: Boolean): String = if (isMan) MALE_ICON else FEMALE_ICON

/** Поля доступны для ввода, пока кнопка продолжения в состоянии [state] не ждёт ответа. */
internal fun fieldsInFocusMapper(state: SbisButtonState): Boolean = state != SbisButtonState.IN_PROGRESS

private const val MALE_ICON = "\u2642"
private const val FEMALE_ICON = "\u2640"
