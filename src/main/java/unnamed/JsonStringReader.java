/*
 * Reads JSON from an in-memory string. position is an index into input and is set to -1 by
 * consumeExpected when input runs out. Whitespace means only space, newline, carriage return and
 * tab. nextToken, consumeExpected and consumeKeyString move position past what they read, while
 * peekValueForKey restores it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public class JsonStringReader extends AbstractJsonReader {
  public final String input;

  @Override
  public String peekValueForKey(String name, boolean allowStrings) {
    name.getClass();
    int previousPosition = this.position;

    try {
      if (this.nextToken() != 6 || !Intrinsics.areEqual(this.peekString(allowStrings), name)) {
        return null;
      }

      this.discardPeeked();
      if (this.nextToken() != 5) {
        return null;
      }

      return peekString(allowStrings);
    } finally {
      // The finally block always restores position and clears the peeked value, so the lookahead
      // leaves the reader where it was, even on null or on an exception.
      this.position = previousPosition;
      this.discardPeeked();
    }
  }

  @Override
  public int positionOrEnd(int newPosition) {
    String source = this.getInput();
    return newPosition < source.length() ? newPosition : -1;
  }

  @Override
  public int skipWhitespace() {
    int position = this.position;
    int current = position;
    if (position != -1) {
      int next;
      for(String source = this.getInput(); current < source.length(); current = next) {
        next = current + 1;
        char c = source.charAt(current);
        if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
          break;
        }
      }

      this.position = current;
    }

    return current;
  }

  public JsonStringReader(String string) {
    super();
    string.getClass();
    this.input = string;
  }

  @Override
  public String getInput() {
    String input = this.input;
    return input;
  }

  @Override
  public boolean canReadValue() {
    int current = this.position;
    if (current == -1) {
      return false;
    } else {
      int next;
      for(String source = this.getInput(); current < source.length(); current = next) {
        next = current + 1;
        char c = source.charAt(current);
        if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
          this.position = current;
          return isValueStart(c);
        }
      }

      this.position = current;
      return false;
    }
  }

  @Override
  public String consumeKeyString() {
    this.consumeExpected('"');
    int start = this.position;
    int end = StringTrimmer.indexOfDefault(this.getInput(), '"', start, false, 4, null);
    // With no closing quote, it skips the lenient string and reports the character at the error
    // position, or EOF when that position is past the end or negative.
    if (end == -1) {
      this.skipLenientString();
      String expected = JsonTokens.describe((byte)1);
      int errorPosition = this.position;
      String actual;
      if (errorPosition != AbstractJsonReader.sourceOf(this).length() && errorPosition >= 0) {
        actual = String.valueOf(AbstractJsonReader.sourceOf(this).charAt(errorPosition));
      } else {
        actual = "EOF";
      }

      AbstractJsonReader.failDefault(this, "Expected " + expected + ", but had '" + actual + "' instead", errorPosition, null, 4, null);
      ErrorHandler.unreachable();
      return null;
    }

    // Any backslash before the closing quote hands decoding to consumeEscapedString from the
    // current position, because escapes need decoding and a plain substring will not do.
    for(int i = start; i < end; ++i) {
      if (this.getInput().charAt(i) == '\\') {
        return this.consumeEscapedString(this.getInput(), this.position, i);
      }
    }

    this.position = end + 1;
    return this.getInput().substring(start, end);
  }

  @Override
  public byte nextToken() {
    String source = this.getInput();
    int start = this.position;
    byte token;
    if (start != -1) {
      int lastPosition = start;

      while(true) {
        if (lastPosition >= source.length()) {
          break;
        }

        int currentPosition = lastPosition + 1;
        char currentChar = source.charAt(lastPosition);
        lastPosition = currentPosition;
        if (currentChar != ' ' && currentChar != '\n' && currentChar != '\r' && currentChar != '\t') {
          this.position = currentPosition;
          token = JsonTokens.tokenOf(currentChar);
          return token;
        }
      }
    }

    this.position = source.length();
    token = 10;
    return token;
  }

  @Override
  public void consumeExpected(char c) {
    if (this.position == -1) {
      this.failExpected(c);
    }

    String source = this.getInput();
    int start = this.position;
    int lastPosition = start;

    while(true) {
      if (lastPosition >= source.length()) {
        this.position = -1;
        this.failExpected(c);
        break;
      }

      int currentPosition = lastPosition + 1;
      char currentChar = source.charAt(lastPosition);
      lastPosition = currentPosition;
      if (currentChar != ' ' && currentChar != '\n' && currentChar != '\r' && currentChar != '\t') {
        this.position = currentPosition;
        if (currentChar == c) {
          return;
        }

        this.failExpected(c);
      }
    }
  }
}
