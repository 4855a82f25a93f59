package ru.gardetra.sbis.design.container

import android.os.Parcelable

/**
 * Контейнер с фрагментом; создатель содержимого не сохраняется при пересоздании.
 */
fun createFragmentContainer(
    contentCreator: ContentCreator<FragmentContent>,
    tag: String = CONTAINER_DEFAULT_TAG
): SbisContainerImpl = SbisContainerImpl.newInstance(contentCreator, tag)

/**
 * Контейнер с фрагментом; создатель содержимого сохраняется в аргументах.
 */
fun <T> createParcelableFragmentContainer(
    contentCreator: T,
    tag: String = CONTAINER_DEFAULT_TAG
): SbisContainerImpl where T : ContentCreator<FragmentContent>, T : Parcelable =
    SbisContainerImpl.newInstance(contentCreator, tag)

/**
 * Контейнер с View; создатель содержимого сохраняется в аргументах.
 */
fun <T> createParcelableViewContainer(
    contentCreator: T,
    tag: String = CONTAINER_DEFAULT_TAG
): SbisContainerImpl where T : ContentCreator<ViewContent>, T : Parcelable =
    SbisContainerImpl.newInstance(contentCreator, tag)
