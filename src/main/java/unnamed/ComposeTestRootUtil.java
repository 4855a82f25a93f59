/*
 * Static hooks that take a RootForTest owner and a test flag, a time value or nothing; each call
 * returns without changing any state.
 */
package unnamed;

import androidx.compose.ui.node.RootForTest;

/**
 * All methods here are intentionally empty.
 */
public abstract class ComposeTestRootUtil {

     public static void setTestMode(RootForTest owner, boolean isTest) {
     }

     public static void resetTestRoot(RootForTest owner) {
     }

     public static void setTestTime(RootForTest owner, long time) {
     }

     public static void noOp() {
     }

}
