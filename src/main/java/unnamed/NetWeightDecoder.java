/*
 * Decoder over a BitArray whose appendTo always writes the fixed text (3103) and ignores
 * lastAIdigit, and whose fieldLength returns its input unchanged.
 */
package unnamed;

import com.google.zxing.common.BitArray;

public final class NetWeightDecoder extends ExpandedDataDecoder {

  public NetWeightDecoder(BitArray information) {
    super(information);
  }

  @Override
  public void appendTo(StringBuilder buff, int lastAIdigit) {
    buff.append("(3103)");
  }

  @Override
  public int fieldLength(int n) {
    return n;
  }
}
