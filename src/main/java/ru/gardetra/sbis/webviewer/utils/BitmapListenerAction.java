/*
 * Holds a text and a bitmap so they can later be delivered to a listener through the Consumer
 * interface; andThen chains another consumer after this one.
 */
package ru.gardetra.sbis.webviewer.utils;

import android.graphics.Bitmap;

import java.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class BitmapListenerAction implements Consumer {
    public final String text;
    public final Bitmap bitmap;

    public BitmapListenerAction(final String text, final Bitmap bitmap) {
        this.text = text;
        this.bitmap = bitmap;
    }

    @Override
    public final void accept(final Object listener) {
        // Any argument that is not an AdvancedWebView.Listener fails this cast with
        // ClassCastException.
        AdvancedWebView$1.notifyBitmap(this.text, this.bitmap, (AdvancedWebView.Listener)listener);
    }

    @Override
    public Consumer andThen(final Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
