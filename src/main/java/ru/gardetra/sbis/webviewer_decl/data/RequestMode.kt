/*
 * Distinguishes two request kinds, internal and external, as plain constants.
 */
package ru.gardetra.sbis.webviewer_decl.data

enum class RequestMode {
    INTERNAL,
    EXTERNAL
}
