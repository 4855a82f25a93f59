// Stand-in for Huawei ML Kit (com.huawei.hms.mlsdk, HMS Core), which no registry here serves.
package com.huawei.hms.mlsdk.text;

import java.util.List;

/** Recognized text, in blocks. */
public class MLText {
    private final List<Block> blocks;

    public MLText(List<Block> blocks) {
        this.blocks = blocks;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    /** One block of recognized text. */
    public static class Block {
        private final String stringValue;

        public Block(String stringValue) {
            this.stringValue = stringValue;
        }

        public String getStringValue() {
            return stringValue;
        }
    }
}
