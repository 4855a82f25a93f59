package ru.gardetra.sbis.videocall.data.background

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder

/**
 * Подключение к [BackgroundCallService] для показа плашки возврата в звонок из [bundle]; после показа
 * подключение снимается.
 */
class OverlayServiceConnection(
    private val bundle: Bundle,
    private val uiContext: Context?,
    private val manager: BackgroundCallManager
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        (service as? BackgroundCallService.LocalBinder)?.service?.showOverlay(bundle)
        uiContext?.applicationContext?.unbindService(this)
    }

    override fun onServiceDisconnected(name: ComponentName?) = Unit
}

/**
 * Подключение к запущенному [BackgroundCallService]: передаёт ему звонок из [intent].
 */
class StartServiceConnection(
    private val intent: Intent,
    private val manager: BackgroundCallManager
) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        (service as? BackgroundCallService.LocalBinder)?.service?.onCallStarted(intent)
    }

    override fun onServiceDisconnected(name: ComponentName?) = Unit
}
