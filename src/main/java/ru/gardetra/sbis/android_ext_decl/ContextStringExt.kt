/*
 * Extension functions on Context and Fragment that fetch string and text resources through
 * StringResourceProvider.current instead of reading resources directly. Every Fragment variant
 * passes requireContext(), so it throws IllegalStateException when the fragment is not attached to
 * a context. The vararg overloads spread their format arguments into the provider with *, and the
 * single-argument overloads call the provider's versions without arguments.
 */
package ru.gardetra.sbis.android_ext_decl

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The format arguments are forwarded in order; for example, a resource with two placeholders needs
 * two formatArgs.
 */
public fun Context.getStringWithSubstitutions(stringRes: Int, vararg formatArgs: Any): String {
    return StringResourceProvider.current.getStringWithSubstitutions(this, stringRes, *formatArgs)
}

public fun Context.getString(stringRes: Int, vararg formatArgs: Any): String {
    return StringResourceProvider.current.getString(this, stringRes, *formatArgs)
}

/**
 * A separate overload, so a call with no arguments does not pass an empty vararg array to the
 * provider.
 */
public fun Context.getStringWithSubstitutions(stringRes: Int): String {
    return StringResourceProvider.current.getStringWithSubstitutions(this, stringRes)
}

public fun Context.getString(stringRes: Int): String {
    return StringResourceProvider.current.getString(this, stringRes)
}

public fun Context.getTextWithSubstitutions(stringRes: Int): CharSequence {
    return StringResourceProvider.current.getTextWithSubstitutions(this, stringRes)
}

public fun Context.getText(stringRes: Int): CharSequence {
    return StringResourceProvider.current.getText(this, stringRes)
}

/**
 * Same lookup as the Context version, with the fragment's context taken at call time.
 */
public fun Fragment.getStringWithSubstitutions(stringRes: Int, vararg formatArgs: Any): String {
    return StringResourceProvider.current.getStringWithSubstitutions(requireContext(), stringRes, *formatArgs)
}

public fun Fragment.getString(stringRes: Int, vararg formatArgs: Any): String {
    return StringResourceProvider.current.getString(requireContext(), stringRes, *formatArgs)
}

public fun Fragment.getStringWithSubstitutions(stringRes: Int): String {
    return StringResourceProvider.current.getStringWithSubstitutions(requireContext(), stringRes)
}

public fun Fragment.getString(stringRes: Int): String {
    return StringResourceProvider.current.getString(requireContext(), stringRes)
}

public fun Fragment.getTextWithSubstitutions(stringRes: Int): CharSequence {
    return StringResourceProvider.current.getTextWithSubstitutions(requireContext(), stringRes)
}

public fun Fragment.getText(stringRes: Int): CharSequence {
    return StringResourceProvider.current.getText(requireContext(), stringRes)
}
