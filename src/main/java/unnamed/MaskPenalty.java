package unnamed;

import com.google.zxing.qrcode.encoder.ByteMatrix;

// Penalty rules used when choosing a QR code mask pattern.
public abstract class MaskPenalty {

  // Penalty weights
  private static final int N2 = 3;
  private static final int N3 = 40;
  private static final int N4 = 10;

  /**
   * Penalty for runs of five or more same-colored modules. Each such run adds its length minus two.
   *
   * @param matrix  {@link ByteMatrix} of QR code
   * @param isRows {@code true} for rows, {@code false} for columns
   * @return      the run penalty score
   */
  public static int computeRunPenalty(ByteMatrix matrix, boolean isRows) {
    int score = 0;
    // h counts lines and w counts cells per line. For columns the two swap, and v[j][i] walks down
    // column i, since v is indexed [y][x].
    int h = isRows ? matrix.getHeight() : matrix.getWidth();
    int w = isRows ? matrix.getWidth() : matrix.getHeight();

    byte[][] v = matrix.getArray();

    for (int i = 0; i < h; i++) {
      // With start at -1 and ncells at 0, the first cell opens a run of length 1 whichever branch
      // it takes.
      byte start = -1;
      int ncells = 0;

      for (int j = 0; j < w; j++) {
        // compare the consecutive cells
        byte matrixBit = isRows ? v[i][j] : v[j][i];
        if (matrixBit == start) {
          ncells++;
        } else {
          if (ncells >= 5) { // count the finished run and then reset the run counter
            // A run of 5 adds 3, and a run of 7 adds 5.
            score += ncells - 2;
          }
          start = matrixBit;
          ncells = 1;
        }
      }

      // run that reaches the end of the line
      if (ncells >= 5) {
        score += ncells - 2;
      }
    }
    return score;
  }

  /**
   * Run penalty counted over both rows and columns
   *
   * @param matrix the {@link ByteMatrix} of the QR code
   * @return       the sum of {@link #computeRunPenalty(ByteMatrix, boolean)} for rows and for columns
   */
  public static int computeLongRunPenalty(ByteMatrix matrix) {
        return computeRunPenalty(matrix, /* isRows= */ true)
                + computeRunPenalty(matrix, /* isRows= */ false);
    }

  /**
   * Penalty for every 2x2 block of same-colored modules
   *
   * @param matrix   {@link ByteMatrix} of QR code
   * @return        block penalty score for the mask represented by matrix
   */
public static int computeBlockPenalty(ByteMatrix matrix) {
  byte[][] v = matrix.getArray();
  int width = matrix.getWidth();
  int height = matrix.getHeight();
  int n = 0;

  // Blocks overlap, so a uniform 3x3 patch counts 4 blocks and scores 12.
  for (int y = 0; y < height - 1; y++)
    for (int x = 0; x < width - 1; x++) {
      var a = v[y][x]; // top left
      var b = v[y][x + 1]; // top right
      var c = v[y + 1][x]; // bottom left
      var d = v[y + 1][x + 1]; // bottom right

      // If all 4 values of the 2x2 block are same, add to penalty
      // score.
      if (a == b && a == c && a == d) {
        n++;
      }
    }
  // multiply penalty score by 3
  return N2 * n;
}

  /**
   * Penalty for the deviation of the dark module ratio from one half
   *
   * @param matrix   {@link ByteMatrix} of QR code
   * @return        the balance penalty score
   */
  public static int computeBalancePenalty(ByteMatrix matrix) {
    byte[][] v = matrix.getArray();
    int w = matrix.getWidth();
    int h = matrix.getHeight();

    int a = 0;
    for (int i = 0; i < h; ++i) {
      byte[] matrixRow = v[i];
      // Only cells equal to 1 count as dark; any other value counts as light.
      for (int j = 0; j < w; ++j) {
        // count the dark modules
        a += matrixRow[j] == 1 ? 1 : 0;
      }
    }
    // The matrix must be non-empty, or the division below throws ArithmeticException. Example:
    // 21x21 gives 441 cells; 250 dark gives |500-441|*10/441 = 1, times 10 = 10.
    int total = matrix.getHeight() * matrix.getWidth();
    // deviation from half in steps of 10%, using integer division
    return Math.abs(a * 2 - total) * 10 / total * N4;
   }

  /**
   * Penalty for finder-like 1:1:3:1:1 patterns bordered by four light modules on either side,
   * in rows and in columns
   *
   * @param matrix   {@link ByteMatrix} of QR module
   * @return        the finder penalty score for the mask pattern
   */
  public static int computeFinderPenalty(ByteMatrix matrix) {
    byte[][] v = matrix.getArray();
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int a = 0;

    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        byte[] r = v[y];

        // Checking nth < width first stops the && chain before r[x+6] runs off the row. The
        // pattern is 1011101. Its light borders are the half-open ranges [x-4, x) and [x+7, x+11).
        // One clear side is enough, and a side that runs off the edge never counts.
        int nth = x + 6;
        if (nth < width && r[x] == 1 && r[x + 1] == 0 &&
                           r[x + 2] == 1 && r[x + 3] == 1 &&
                           r[x + 4] == 1 && r[x + 5] == 0 &&
                           r[x + 6] == 1 &&
                           (isRangeClear(r, x - 4, x) || isRangeClear(r, x + 7, x + 11))) {
        a++;
      }

        // The same test runs down column x, with bottomY < height guarding v[y+6].
        int bottomY = y + 6;
        if (bottomY < height && v[y][x] == 1 && v[y + 1][x] == 0 &&
                                v[y + 2][x] == 1 && v[y + 3][x] == 1 &&
                                v[y + 4][x] == 1 && v[y + 5][x] == 0 &&
                                v[bottomY][x] == 1 &&
                                (isColumnRangeClear(v, x, y - 4, y) || isColumnRangeClear(v, x, y + 7, y + 11))) {
        a++;
      }
      }
    }
    // Each match adds 40; rows and columns are counted separately.
    return a * N3;
  }

  /**
   * Evaluates the condition of a mask pattern for one module
   * @param maskPattern   mask pattern number, 0 to 7
   * @param x    first coordinate
   * @param y    second coordinate
   * @return true if the mask condition holds for the module, else false
   */
  public static boolean isMaskBitSet(int maskPattern, int x, int y) {
    boolean isSet = true;
    // A pattern outside 0 to 7 reaches the default and throws IllegalArgumentException.
    switch (maskPattern) {
      case 0:
        isSet = ((x + y) & 0x1) == 0;
        break;
      case 1:
        isSet = (y & 0x1) == 0;
        break;
      case 2:
        isSet = x % 3 == 0;
        break;
      case 3:
        isSet = (x + y) % 3 == 0;
        break;
      case 4:
        // + binds tighter than &, so this is ((y/2 + x/3) & 1) == 0.
        isSet = (y / 2 + x / 3 & 0x1) == 0;
        break;
      case 5:
        {
          int temp = y * x;
          isSet = temp % 3 + (temp & 0x1) == 0;
          break;
        }
      case 6:
        {
          int temp = y * x;
          isSet = ((temp % 3 + (temp & 0x1)) & 0x1) == 0;
          break;
        }
      case 7:
        {
          int temp = y * x;
          isSet = ((temp % 3 + ((y + x) & 0x1)) & 0x1) == 0;
          break;
        }
      default:
        throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
    }
    return isSet;
  }

  public static boolean isRangeClear(byte[] row, int from, int to) {
    // The range is half-open [from, to), so to may equal row.length. Any part off the row makes
    // the result false, and from == to returns true.
    if (from < 0 || row.length < to) {
      return false;
    }
    // i.e. are there no 1s in this range
    for (int i = from; i < to; i++) {
      if (row[i] == 1) {
        return false;
      }
    }
    return true;
  }

  public static boolean isColumnRangeClear(byte[][] matrix, int col, int from, int to) {
    // matrix.length is the row count, so only rows are bounds-checked; col must already be valid.
    if (from < 0 || matrix.length < to) {
      return false;
    }

    for (int i = from; i < to; i++) {
      if (matrix[i][col] == 1) {
        return false;
      }
    }
    // same as above but for a column
    return true;
  }

}
