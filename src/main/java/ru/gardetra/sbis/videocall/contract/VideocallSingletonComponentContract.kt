package ru.gardetra.sbis.videocall.contract

import android.content.Context

/**
 * Компонент видеозвонков, живущий с приложением.
 */
interface VideocallSingletonComponentContract {

    fun getContext(): Context

    fun getDependency(): VideoCallDependency
}
