/*
 * Static hooks that take a coil EventListener and an ImageRequest for each stage of an image load:
 * start, size resolution, mapping, key generation, fetch, decode, transform and transition, plus
 * the success, error, cancel and end outcomes. Each notify method passes its arguments unchanged
 * to the on method for the same stage. Every on method has an empty body, so a notify call neither
 * reads the listener nor calls into it, and it returns nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.EventListener;
import coil.decode.DecodeResult;
import coil.decode.Decoder;
import coil.fetch.FetchResult;
import coil.fetch.Fetcher;
import coil.request.ErrorResult;
import coil.request.ImageRequest;
import coil.request.Options;
import coil.request.SuccessResult;
import coil.size.Size;
import coil.transition.Transition;

public abstract class EventListenerForwarders {
    static {
        EventListener.Companion companion = EventListener.Companion;
    }

    /**
     * Each notify method is a one-line pass-through, so any behaviour for a stage belongs in the
     * matching on method, which is the only thing its notify method calls.
     */
    public static void notifyStart(EventListener eventListener, ImageRequest imageRequest) {
        onStart(eventListener, imageRequest);
    }

    public static void notifyError(EventListener eventListener, ImageRequest imageRequest, ErrorResult errorResult) {
        onError(eventListener, imageRequest, errorResult);
    }

    public static void notifyCancel(EventListener eventListener, ImageRequest imageRequest) {
        onCancel(eventListener, imageRequest);
    }

    public static void notifySuccess(EventListener eventListener, ImageRequest imageRequest, SuccessResult successResult) {
        onSuccess(eventListener, imageRequest, successResult);
    }

    public static void notifyResolveSize(EventListener eventListener, ImageRequest imageRequest, Size size) {
        onResolveSize(eventListener, imageRequest, size);
    }

    public static void notifyEnd(EventListener eventListener, ImageRequest imageRequest) {
        onEnd(eventListener, imageRequest);
    }

    public static void notifyTransformStart(EventListener eventListener, ImageRequest imageRequest, Bitmap bitmap) {
        onTransformStart(eventListener, imageRequest, bitmap);
    }

    public static void notifyTransformEnd(EventListener eventListener, ImageRequest imageRequest, Bitmap bitmap) {
        onTransformEnd(eventListener, imageRequest, bitmap);
    }

    public static void notifyTransitionStart(EventListener eventListener, ImageRequest imageRequest, Transition transition) {
        onTransitionStart(eventListener, imageRequest, transition);
    }

    public static void notifyTransitionEnd(EventListener eventListener, ImageRequest imageRequest, Transition transition) {
        onTransitionEnd(eventListener, imageRequest, transition);
    }

    /**
     * Each on method ignores all its parameters and dereferences none of them, so a null listener,
     * request, decoder, options or result passes through without an exception.
     */
    public static void onDecodeEnd(EventListener eventListener, ImageRequest request, Decoder decoder, Options options, DecodeResult result) {
    }

    public static void onDecodeStart(EventListener eventListener, ImageRequest request, Decoder decoder, Options options) {
    }

    public static void onFetchEnd(EventListener eventListener, ImageRequest request, Fetcher fetcher, Options options, FetchResult result) {
    }

    public static void onFetchStart(EventListener eventListener, ImageRequest request, Fetcher fetcher, Options options) {
    }

    /**
     * The key string is not inspected, so a null or empty key is accepted like any other.
     */
    public static void onKeyGenerated(EventListener eventListener, ImageRequest request, String str) {
    }

    /**
     * The three mapping hooks take the mapped data as a plain Object, so its type is not enforced
     * here.
     */
    public static void onMapEnd(EventListener eventListener, ImageRequest request, Object obj) {
    }

    public static void onMapStart(EventListener eventListener, ImageRequest request, Object obj) {
    }

    public static void onMapped(EventListener eventListener, ImageRequest request, Object obj) {
    }

    /**
     * The hooks from onStart through onEnd cover the request's overall start, outcome and end;
     * like the stage hooks above, they do nothing with their arguments.
     */
    public static void onStart(EventListener eventListener, ImageRequest request) {
    }

    public static void onError(EventListener eventListener, ImageRequest request, ErrorResult result) {
    }

    public static void onCancel(EventListener eventListener, ImageRequest request) {
    }

    public static void onSuccess(EventListener eventListener, ImageRequest request, SuccessResult result) {
    }

    public static void onResolveSize(EventListener eventListener, ImageRequest request, Size size) {
    }

    public static void onEnd(EventListener eventListener, ImageRequest request) {
    }

    public static void onTransformStart(EventListener eventListener, ImageRequest request, Bitmap bitmap) {
    }

    public static void onTransformEnd(EventListener eventListener, ImageRequest request, Bitmap bitmap) {
    }

    public static void onTransitionStart(EventListener eventListener, ImageRequest request, Transition transition) {
    }

    public static void onTransitionEnd(EventListener eventListener, ImageRequest request, Transition transition) {
    }

    /**
     * These notify methods do the same for the decode, fetch, key and map stages, each reaching
     * the on method of the same stage above.
     */
    public static void notifyDecodeEnd(EventListener eventListener, ImageRequest imageRequest, Decoder decoder, Options options, DecodeResult decodeResult) {
        onDecodeEnd(eventListener, imageRequest, decoder, options, decodeResult);
    }

    public static void notifyDecodeStart(EventListener eventListener, ImageRequest imageRequest, Decoder decoder, Options options) {
        onDecodeStart(eventListener, imageRequest, decoder, options);
    }

    public static void notifyFetchEnd(EventListener eventListener, ImageRequest imageRequest, Fetcher fetcher, Options options, FetchResult fetchResult) {
        onFetchEnd(eventListener, imageRequest, fetcher, options, fetchResult);
    }

    public static void notifyFetchStart(EventListener eventListener, ImageRequest imageRequest, Fetcher fetcher, Options options) {
        onFetchStart(eventListener, imageRequest, fetcher, options);
    }

    public static void notifyKeyGenerated(EventListener eventListener, ImageRequest imageRequest, String str) {
        onKeyGenerated(eventListener, imageRequest, str);
    }

    public static void notifyMapEnd(EventListener eventListener, ImageRequest imageRequest, Object obj) {
        onMapEnd(eventListener, imageRequest, obj);
    }

    public static void notifyMapStart(EventListener eventListener, ImageRequest imageRequest, Object obj) {
        onMapStart(eventListener, imageRequest, obj);
    }

    public static void notifyMapped(EventListener eventListener, ImageRequest imageRequest, Object obj) {
        onMapped(eventListener, imageRequest, obj);
    }
}
