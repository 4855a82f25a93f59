package ru.gardetra.sbis.attachments.viewer.di

import javax.inject.Scope

/** Скоуп dagger-компонента, живущего вместе со своим экраном. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AttachmentViewerDIScope
