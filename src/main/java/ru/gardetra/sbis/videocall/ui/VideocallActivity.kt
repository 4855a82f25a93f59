package ru.gardetra.sbis.videocall.ui

import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.CallType

/**
 * Экран звонка: тип звонка из интента и завершение. Изображение и звук звонка ведёт устройство.
 */
class VideocallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callType: CallType? = intent.getParcelableExtra(CALL_TYPE_EXTRA)
        val status = TextView(this).apply {
            gravity = Gravity.CENTER
            text = when (callType) {
                is CallType.Unsupported -> callType.message
                null -> ""
                else -> getString(if (callType.withVideo) R.string.video_call_video_title else R.string.video_call_audio_title)
            }
        }
        val hangUp = Button(this).apply {
            setText(R.string.video_call_hang_up)
            setOnClickListener { finish() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(status)
            addView(hangUp)
        })
    }

    companion object {
        /** Тип звонка в интенте экрана. */
        const val CALL_TYPE_EXTRA = "ru.evlaria.clients.brand.obuvrossii.VIDEO_CALL_ACTIVITY.call_type"
    }
}
