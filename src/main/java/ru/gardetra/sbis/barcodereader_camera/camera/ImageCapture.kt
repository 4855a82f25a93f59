package ru.gardetra.sbis.barcodereader_camera.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import androidx.annotation.WorkerThread
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.exifinterface.media.ExifInterface
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Функция выполняющая захват изображения
 * @param controller контроллер взаимодействия с камерой и жизненным циклом в контексте которого выполняется захват изображения
 * (вызов извне находится в жизненном цикле)
 * @param executor исполнитель, который будет выполнять захват изображения
 * @return файл с сохраненным изображением
 */
suspend fun takePicture(
    controller: CameraController,
    executor: Executor
): File {
    // The temp file is created off the main thread. If creation fails, the fixed ERROR_PHOTO_PATH
    // is used instead.
    val photoPath = withContext(Dispatchers.IO) {
        try {
            File.createTempFile(TEMP_FILE_PREFIX, IMAGE_FORMAT)
        } catch (e: Throwable) {
            File(ERROR_PHOTO_PATH)
        }
    }

    // Suspends until onImageSaved resumes it once the file is saved.
    suspendCoroutine<Unit> { continuation ->
        val cameraCallbackStartTime = System.currentTimeMillis()
        // Both callbacks run on the given executor; the decode, rotation and rewrite below run
        // on Dispatchers.IO.
        controller.takePicture(
            ImageCapture.OutputFileOptions.Builder(photoPath).build(),
            executor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    Log.e("ImageCapture", "onError:", exception)
                    continuation.resumeWithException(exception)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    Log.d("IMAGE_CAPTURE", "cameraCallbackTime = ${System.currentTimeMillis() - cameraCallbackStartTime}")
                    continuation.resume(Unit)
                }
            }
        )
    }
    return withContext(Dispatchers.IO) {
        // The angle is read from the EXIF orientation of the saved file.
        val rotationDegrees = photoPath.getRotationInDegrees()
        // With an angle of 0, the file is left exactly as the camera saved it.
        if (rotationDegrees != 0) {
            val rotationStartTime = System.currentTimeMillis()
            // The image is rotated in memory and written back over the same file.
            // Bitmap.compress writes no EXIF, so the rotation is not applied a second
            // time when the file is viewed.
            val bitmap = BitmapFactory.decodeFile(photoPath.absolutePath).rotate(rotationDegrees)
            val bytes = bitmap.toByteArray()
            // Frees the rotated pixels once their bytes have been taken.
            bitmap.recycle()
            bytes.writeToFile(photoPath)
            Log.d("IMAGE_CAPTURE", "rotationTime = ${System.currentTimeMillis() - rotationStartTime}")
        }
        photoPath
    }
}

/**
 * Преобразует Bitmap в ByteArray
 */
private fun Bitmap.toByteArray(): ByteArray {
    val stream = ByteArrayOutputStream()
    // Quality 100 is the JPEG maximum, which keeps loss from re-encoding lowest.
    this.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    return stream.toByteArray()
}

/**
 * Сохраняет массив байтов в файл с переданным путем
 * @param filePath путь к файлу
 */
@WorkerThread
private fun ByteArray.writeToFile(filePath: File) {
    try {
        // use closes the stream even when write throws.
        BufferedOutputStream(FileOutputStream(filePath)).use {
            it.write(this)
            it.flush()
        }
    } catch (ex: IOException) {
        Log.e("IMAGE_CAPTURE", "writeToFile:", ex)
        throw ex
    }
}

/**
 * Поворачит изображение на угол
 * @param rotation угол на который повернуть изображение
 * @return изображение повернутое на угол
 */
private fun Bitmap.rotate(rotation: Int): Bitmap {
    val rotationStartTime = System.currentTimeMillis()
    val matrix = Matrix().apply {
        postRotate(rotation.toFloat())
    }
    // filter = true smooths the result. For 90 and 270 the sides swap, e.g. 4000x3000 becomes
    // 3000x4000.
    val result = Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
    Log.d("IMAGE_CAPTURE", "bitmapRotationTime = ${System.currentTimeMillis() - rotationStartTime}")
    return result
}

/**
 * Угол поворота файла.
 * @return угол поворота в градусах
 */
private fun File.getRotationInDegrees(): Int {
    // A missing tag defaults to ORIENTATION_NORMAL, which yields 0.
    val exif = ExifInterface(absolutePath)
    val orientation = exif.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )
    return when (orientation) {
        // Mirrored orientations map to the angle of their rotation; the mirroring itself is not
        // undone.
        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
        ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
        ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
        else -> 0
    }
}

/**
 * Путь-заглушка. Используется в случае ошибки создания временного файла изображения
 */
private const val ERROR_PHOTO_PATH = "/dev/sbis_temp_image"

/** Префикс временного файла изображения */
private const val TEMP_FILE_PREFIX = "sbis_image"

/** Формат временного файла изображения */
private const val IMAGE_FORMAT = ".jpg"
