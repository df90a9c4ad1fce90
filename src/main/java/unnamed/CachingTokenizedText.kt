/*
 * Drives a lexer to its end once, keeping every token in one list and only the non-trivia tokens
 * in a second. Afterwards it records the lexer's text and offset span and validates the result.
 */
package unnamed

import java.util.ArrayList

class CachingTokenizedText(
  lexer: Lexer
) : TokenizedText() {
  override val cachedTokens: List<Token>
  override val filteredTokens: List<Token>

  init {
    val result = TokenCacheFactory.create(lexer)
    cachedTokens = result.cachedTokens
    filteredTokens = result.filteredTokens
  }

  override val text = lexer.text()
  override val span: IntRange = lexer.startOffset() until lexer.endOffset()

  /**
   * This block sits after text and span because init blocks and initializers run in source order,
   * so validate sees all four properties set.
   */
  init {
    validate()
  }

  internal companion object TokenCacheFactory {
    // Runs the lexer once to cache tokens
    private fun create(lexer: Lexer): ResultOfCaching {
      val cachedTokens: MutableList<Token> = ArrayList()
      val filteredTokens: MutableList<Token> = ArrayList()
      run {
        while (lexer.currentTokenType() != null) {
          val isTrivia = isTrivia(lexer.currentTokenType())
          val token =
            Token(lexer.currentTokenType(), lexer.tokenStart(), lexer.tokenEnd(), cachedTokens.size, if (isTrivia) -1 else filteredTokens.size)
          cachedTokens.add(token)
          if (!isTrivia) {
            filteredTokens.add(token)
          }
          lexer.advance()
        }
      }
      return ResultOfCaching(cachedTokens, filteredTokens)
    }

    private fun isTrivia(p: HighlightStyle?) = p == TokenTypes.TRIVIA

    internal data class ResultOfCaching(
      val cachedTokens: List<Token>,
      val filteredTokens: List<Token>
    )
  }
}
