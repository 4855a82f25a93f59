package ru.gardetra.sbis.design.container

/**
 * Each key carries a class-name prefix so it does not clash with other entries stored in the same
 * arguments.
 */
private const val DIM_TYPE_ARG = "SbisContainerImpl:DIM_TYPE_ARG"

private const val IS_ANIMATED_ARG = "SbisContainerImpl:IS_ANIMATED_ARG"

private const val IS_CLOSE_ON_TOUCH_OUTSIDE_ARG = "SbisContainerImpl:IS_CLOSE_ON_TOUCH_OUTSIDE_ARG"

private const val IS_DIALOG_CANCELABLE_ARG = "SbisContainerImpl:IS_DIALOG_CANCELABLE_ARG"

private const val IS_TRANSLATE_TOUCH_TO_PARENT = "SbisContainerImpl:IS_TRANSLATE_TOUCH_TO_PARENT"

private const val LISTENER_TRANSFERRED_ARG = "SbisContainerImpl:LISTENER_TRANSFERRED"

private const val LOCATOR_V_ARG = "SbisContainerImpl:LOCATOR_V"

private const val LOCATOR_H_ARG = "SbisContainerImpl:LOCATOR_H"

/**
 * The key text differs from the constant name. Refer to it through the constant, not the literal.
 */
private const val USE_DEFAULT_BACKGROUND = "SbisContainerImpl:IS_TRANSPARENT_BACKGROUND"

private const val CONTENT_CREATOR_ARG = "SbisContainerImpl:CONTENT_CREATOR_ARG"

/**
 * Тэг для [ContainerFragment]
 *
 */
const val CONTAINER_DEFAULT_TAG = "ContainerFragment"

/**
 * This value differs from CONTAINER_DEFAULT_TAG, so the two tags stay distinct.
 */
const val CONTAINER_CONTENT_TAG = "ContainerFragmentContent"

/**
 * Специальное значение для ширины контейнера - "заполнить родительское измернение"
 */
const val MATCH_PARENT_CONTAINER = Int.MAX_VALUE

/**
 * Специальное значение для ширины контейнера - "растянуть по размеру контента"
 */
const val WRAP_CONTENT_CONTAINER = 0
