package unnamed;

/** Callback invoked with integer quadruples. */
public interface IntQuadCallback {

  /**
   * Called with the given integer quadruple.
   *
   * @param x The first integer of the quadruple.
   * @param y The second integer of the quadruple.
   * @param z The third integer of the quadruple.
   * @param w The fourth integer of the quadruple.
   */
  void onQuad(int x, int y, int z, int w);
}
