package ru.obnera.declaration.services.shareimage

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Отправка изображения в другие приложения: ссылкой [String] или картинкой [Bitmap]. Картинку
 * сначала сохраняет в галерею, для чего на старых версиях Android запрашивает доступ к памяти.
 */
class ShareImageService(private val context: Context) {

    private var pendingUri: String? = null
    private var pendingBitmap: Bitmap? = null

    /**
     * Отправить изображение по ссылке [uri] или картинку [bitmap] из [fragment]. Если нужен доступ к
     * памяти, отправка ждёт ответа на запрос разрешения.
     */
    fun requestShareImage(uri: String?, bitmap: Bitmap?, fragment: Fragment) {
        if (bitmap != null && !hasStoragePermission()) {
            pendingUri = uri
            pendingBitmap = bitmap
            @Suppress("DEPRECATION")
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_CODE)
            return
        }
        share(uri, bitmap, fragment)
    }

    /**
     * Ответ на запрос разрешения: при согласии отправляет отложенное изображение, иначе забывает его.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray, fragment: Fragment) {
        if (requestCode != REQUEST_CODE) return
        val uri = pendingUri
        val bitmap = pendingBitmap
        pendingUri = null
        pendingBitmap = null
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            share(uri, bitmap, fragment)
        }
    }

    private fun hasStoragePermission(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED

    private fun share(uri: String?, bitmap: Bitmap?, fragment: Fragment) {
        val intent = when {
            bitmap != null -> {
                @Suppress("DEPRECATION")
                val saved = MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, IMAGE_TITLE, null)
                    ?: return
                Intent(Intent.ACTION_SEND).apply {
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, Uri.parse(saved))
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
            uri != null -> Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, uri)
            }
            else -> return
        }
        fragment.startActivity(Intent.createChooser(intent, null))
    }

    private companion object {
        const val REQUEST_CODE = 4101
        const val IMAGE_TITLE = "image"
    }
}
