/*
 * Receives notice of a match of one to four bytes at a position of a ByteInput, with one method
 * for each match width.
 */
package unnamed;

public interface ByteEventListener {

    void onSingle(ByteInput input, int position, byte match);

    void onPair(ByteInput input, int position, byte match1, byte match2);

    void onTriple(ByteInput input, int position, byte match1, byte match2, byte match3);

    void onQuad(ByteInput input, int position, byte match1, byte match2, byte match3, byte match4);

}
