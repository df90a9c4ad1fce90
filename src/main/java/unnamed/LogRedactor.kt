/*
 * Masks sensitive values in log text by running a list of regex rules over a string one after
 * another, each rule rewriting the output of the previous one. The rules live in the companion
 * object; allRules is the constructor default, and defaultRules leaves out jsonKeyRule. Because
 * the rules run in sequence, list order matters: an earlier replacement changes the text a later
 * pattern sees.
 */
package unnamed

class LogRedactor(
  val rules: List<Rule> = allRules,
) {

  /**
   * The backslash before $ in the replacements below stops Kotlin string templating, so each
   * replacement holds a literal $1.
   */
  data class Rule(val pattern: RegexPattern, val replacement: String)

  fun redact(s: String): String {
    /**
     * Empty input is returned as is without running any rule.
     */
    if (s.length == 0) return s
    var result = s
    for (rule in rules) {
      result = rule.pattern.replace(result, rule.replacement)
    }
    return result
  }

  companion object {
    /**
     * Case-insensitive; after the key name it accepts any run of =, :, quote or backslash, an
     * optional quote, then captures the value up to whitespace, quote, backslash, comma, closing
     * brace or ampersand, and the replacement rewrites the whole match as key=<redacted>.
     */
    val accessTokenRule = Rule(
      pattern = RegexPattern("(?i)(access[_-]?token|refresh[_-]?token)\\s*[=:\"\\\\]+\\s*\"?([^\\s\"\\\\,}&]+)"),
      replacement = "\$1=<redacted>",
    )

    val authorizationRule = Rule(
      pattern = RegexPattern("(?i)Authorization\\s*[:=]\\s*\\[?\\s*(Bearer|Basic)\\s+([^\\s\\],\"]+)"),
      replacement = "Authorization: \$1 <redacted>",
    )

    /**
     * The optional Session prefix is non-capturing and the replacement uses no group, so the whole
     * matched header, prefix included, becomes fixed text.
     */
    val talkTokenRule = Rule(
      pattern = RegexPattern("(?i)Talk-Token\\s*[:=]\\s*\\[?\\s*(?:Session\\s+)?[^\\s\\],\"]+"),
      replacement = "Talk-Token: <redacted>",
    )

    val passwordRule = Rule(
      pattern = RegexPattern("(?i)(password|passcode|pin)\\s*[=:\"\\\\]+\\s*\"?([^\\s\"\\\\,}&]+)"),
      replacement = "\$1=<redacted>",
    )

    // Matches JSON-string recovery keys whose value can contain escaped quotes.
    val recoveryKeyQuotedRule = Rule(
      pattern = RegexPattern("(?i)(\"?recovery[_\\s-]?key\"?\\s*[=:]\\s*\")((?:\\\\.|[^\"\\\\])*)"),
      replacement = "\$1<redacted>",
    )

    /**
     * Same value shape as accessTokenRule, but the key allows an underscore, space, hyphen or
     * nothing between recovery and key.
     */
    val recoveryKeyRule = Rule(
      pattern = RegexPattern("(?i)(recovery[_\\s-]?key)\\s*[=:\"\\\\]+\\s*\"?([^\\s\"\\\\,}&]+)"),
      replacement = "\$1=<redacted>",
    )

    /**
     * The \b boundaries stop these names from matching inside longer words.
     */
    val cryptoKeyRule = Rule(
      pattern = RegexPattern("(?i)\\b(session[_-]?key|sender[_-]?key|master[_-]?key|self[_-]?signing[_-]?key|user[_-]?signing[_-]?key|private[_-]?key|public[_-]?key|pickle[_-]?key|pickled|ciphertext)\\b\\s*[=:\"\\\\]+\\s*\"?([^\\s\"\\\\,}&]+)"),
      replacement = "\$1=<redacted>",
    )

    // Matches JSON-string "key" fields, also when the quotes are escaped.
    val jsonKeyRule = Rule(
      pattern = RegexPattern("(?i)(\\\\?\"key\\\\?\"\\s*:\\s*\\\\?\")((?:\\\\.|[^\"\\\\])*)"),
      replacement = "\$1<redacted>",
    )

    // Matches body and formatted_body fields, including values that contain escaped quotes.
    val bodyRule = Rule(
      pattern = RegexPattern("(?i)((?<![A-Za-z0-9_])\"?(?:formatted_)?body\"?\\s*[=:]\\s*\"?)((?:\\\\.|[^\"\\\\])*)"),
      replacement = "\$1<redacted>",
    )

    // Matrix tokens with the syt_, syb_ or syr_ prefix.
    val secretTokenRule = Rule(
      pattern = RegexPattern("\\bsy[tbr]_[A-Za-z0-9_\\-=]{1,}"),
      replacement = "<redacted>",
    )

    // JWT shape (three base64url segments separated by dots): header.payload.signature.
    val jwtRule = Rule(
      pattern = RegexPattern("\\beyJ[A-Za-z0-9_\\-]+\\.[A-Za-z0-9_\\-]+\\.[A-Za-z0-9_\\-]+"),
      replacement = "<redacted>",
    )

    // Matrix content (mxc://) URIs.
    val mxcUriRule = Rule(
      pattern = RegexPattern("mxc://[^\\s\"',]+"),
      replacement = "mxc://<redacted>",
    )

    // E-mail addresses.
    val emailRule = Rule(
      pattern = RegexPattern("\\b[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}\\b"),
      replacement = "<redacted>",
    )

    // International phone numbers.
    val phoneNumberRule = Rule(
      pattern = RegexPattern("\\+\\d{10,15}\\b"),
      replacement = "<redacted>",
    )

    /**
     * Used as the constructor default, so a plain LogRedactor() runs every rule, jsonKeyRule
     * included.
     */
    val allRules: List<Rule> = listOf(
      accessTokenRule,
      authorizationRule,
      talkTokenRule,
      passwordRule,
      recoveryKeyQuotedRule,
      recoveryKeyRule,
      cryptoKeyRule,
      jsonKeyRule,
      bodyRule,
      secretTokenRule,
      jwtRule,
      mxcUriRule,
      emailRule,
      phoneNumberRule,
    )

    // Same as allRules without jsonKeyRule.
    val defaultRules: List<Rule> = listOf(
      accessTokenRule,
      authorizationRule,
      talkTokenRule,
      passwordRule,
      recoveryKeyQuotedRule,
      recoveryKeyRule,
      cryptoKeyRule,
      bodyRule,
      secretTokenRule,
      jwtRule,
      mxcUriRule,
      emailRule,
      phoneNumberRule,
    )
  }
}
