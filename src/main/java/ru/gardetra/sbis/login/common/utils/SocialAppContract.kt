package ru.gardetra.sbis.login.common.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract

/**
 * Запуск экрана входа приложения соцсети: отдаёт дополнительные данные ответа,
 * null если ответ пришёл без данных.
 */
class SocialAppContract : ActivityResultContract<Intent, Bundle?>() {

    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? = intent?.extras
}
