package unnamed;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.core.impl.Quirks;

/**
 * Helpers for {@link CaptureIntentPreviewQuirk}.
 */
public abstract class CaptureIntentQuirkUtil {

  /** 
   * Utility method for a {@link CaptureIntentPreviewQuirk}.
   *
   * @param quirk the quirk to check.
   * @return always true.
   */
  public static boolean isCaptureIntentPreviewQuirkEnabled(CaptureIntentPreviewQuirk quirk) {
    // The argument is never read, so any quirk, including null, gives true.
    return true;
  }

  /**
   * CaptureIntentPreviewQuirkと呼ばれるカメラのクワークを検索し、存在するかに加えて、回避策が有効かどうかを確認します
   *
   * @param quirks Quirksのコレクション、設備の欠陥を特定し、その特定されたQuirkに対する回避策を有効にします。
   * @return CaptureIntentPreviewQuirk・ワークアラウンドが有効な場合はtrue、それ以外の場合はfalse。
   */
  public static boolean hasCaptureIntentPreviewWorkaround(Quirks quirks) {
    // 利用可能なすべての quirk を列挙
    for (CaptureIntentPreviewQuirk quirk :
        quirks.getAll(CaptureIntentPreviewQuirk.class)) {
      // デバイスの機能を回避する捕捉意図プレビューが有効であるかをチェック
      if (quirk.workaroundByCaptureIntentPreview()) {
        // One quirk with the workaround is enough; the rest are not checked.
        return true;
      }
    }
    // Also reached when no quirk of this type is present.
    return false;
  }
}
