/*
 * Lists the areas of the profile screen that can take focus.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

/** Области фокуса. */
enum class FocusArea {
    NONE, CONTACT, ABOUT_ME
}
