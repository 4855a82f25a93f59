/*
 * Turns a Uri string into a raw read-only file descriptor number through the ContentResolver.
 */
package ru.gardetra.sbis.attachments.loading

import android.content.Context
import android.net.Uri
import ru.gardetra.sbis.diskmobile.generated.UriToStreamResolver
import javax.inject.Inject

/**
 * Открывает для загрузчика файлы по Uri через ContentResolver.
 */
class UriToStreamResolverImpl @Inject constructor(
    private val context: Context
) : UriToStreamResolver() {

    /**
     * detachFd gives the caller ownership of the descriptor; any exception or a null descriptor
     * becomes -1.
     */
    override fun openFileDescriptor(uri: String): Int =
        runCatching { context.contentResolver.openFileDescriptor(Uri.parse(uri), "r")?.detachFd() }
            .getOrNull() ?: -1
}
