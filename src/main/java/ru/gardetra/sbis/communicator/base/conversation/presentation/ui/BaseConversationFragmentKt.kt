package ru.gardetra.sbis.communicator.base.conversation.presentation.ui

import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog

/**
 * Тэг для ключа параметра, обозначающего, нужно ли показать клавиатуру.
 */
private const val NEED_TO_SHOW_KEYBOARD = "need_to_show_keyboard"

/**
 * Тэг для ключа параметра, обозначающего, что переход на данный фрагмент произошел с другого.
 * Этот параметр указывает, нужно ли отключить анимацию появления клавиатуры.
 */
private const val IS_FIRST_ACTIVITY_LAUNCH = "is_first_activity_launch"

/**
 * Кастомная длительность анимации при открытии клавиатуры.
 */
private const val KEYBOARD_ANIMATION_DURATION_MS = 250L

/**
 * Значение 0мс для отключения кастомной анимации.
 */
private const val DISABLED_KEYBOARD_ANIMATION_DURATION_MS = 0L

/**
 * Тэг, который будет использоваться для сохранения во фрагмент.
 */
val CONFIRM_DELETE_MESSAGE_FOR_ALL_TAG =
    ConfirmationDialog::class.simpleName.plus(":confirmDeleteMessageForAll")

/**
 * Наибольшее значение скорости проскролла списка сообщений.
 */
private const val MAX_SCROLL_VELOCITY = 20000
