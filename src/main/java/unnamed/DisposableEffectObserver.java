/*
 * Ties an effect to the Compose remember lifecycle: onRemembered runs the effect and keeps the
 * DisposableEffectResult it returns, and onForgotten disposes that result and clears it.
 * onAbandoned does nothing because nothing has been stored yet at that point.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function1;

public final class DisposableEffectObserver implements RememberObserver {
    public final Function1 effect;
    public DisposableEffectResult handle;

    public DisposableEffectObserver(Function1 effect) {
        this.effect = effect;
    }

    @Override // androidx.compose.runtime.RememberObserver
    public void onAbandoned() {
    }

    @Override // androidx.compose.runtime.RememberObserver
    public void onForgotten() {
        DisposableEffectResult disposableEffectResult = this.handle;
        if (disposableEffectResult != null) {
            disposableEffectResult.dispose();
        }
        // Clearing the handle makes a repeated onForgotten a no-op instead of disposing the same
        // result twice.
        this.handle = null;
    }

    @Override // androidx.compose.runtime.RememberObserver
    public void onRemembered() {
        // The effect is invoked with EffectsKt.a, and the handle it returns is what onForgotten
        // disposes later.
        this.handle = (DisposableEffectResult) this.effect.invoke(EffectsKt.a);
    }
}
