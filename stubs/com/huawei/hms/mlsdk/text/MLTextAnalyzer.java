// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk, HMS Core), which no registry here serves.
package com.huawei.hms.mlsdk.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.huawei.hms.mlsdk.common.MLFrame;

/**
 * Text recognition: Huawei's services are not available here, so every analysis fails. (The task is
 * Google's Task, which offers the same listeners as Huawei's.)
 */
public class MLTextAnalyzer {

    public Task<MLText> asyncAnalyseFrame(MLFrame frame) {
        return Tasks.forException(new IllegalStateException("Huawei ML Kit is not available"));
    }
}
