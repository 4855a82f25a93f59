package ru.gardetra.sbis.android_ext_decl.viewprovider

/**
 * Держатель фрагментов, показываемых поверх содержимого Activity.
 */
interface OverlayFragmentHolder
