// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk, HMS Core), which no registry here serves.
package com.huawei.hms.mlsdk;

import com.huawei.hms.mlsdk.text.MLTextAnalyzer;

/** Hands out the ML Kit analyzers. */
public class MLAnalyzerFactory {
    private static final MLAnalyzerFactory INSTANCE = new MLAnalyzerFactory();

    private MLAnalyzerFactory() {
    }

    public static MLAnalyzerFactory getInstance() {
        return INSTANCE;
    }

    /** The on-device text analyzer. */
    public MLTextAnalyzer getLocalTextAnalyzer() {
        return new MLTextAnalyzer();
    }
}
