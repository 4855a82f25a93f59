/*
 * Lists access levels on an object: none, read, or read and write.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 *  Права на объект
 */
@Keep
enum class Permission
{
    NONE,
    READ,
    READ_WRITE
}
