package unnamed;

/**
* Which part of the scrollbar is being interfaced with.
*/
public enum ScrollbarPart {
  /**
   * THUMB is the part that moves, TRACK the area it moves along.
   */
  THUMB,
  TRACK
}
