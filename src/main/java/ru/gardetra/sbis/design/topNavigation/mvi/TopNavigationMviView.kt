package ru.gardetra.sbis.design.topNavigation.mvi

import com.arkivanov.mvikotlin.core.view.MviView

/**
 *  MVI контракт для View, использующей [TopNavigationStore]
 *
 */
internal interface TopNavigationMviView : MviView<TopNavigationStore.State, TopNavigationStore.Intent>
