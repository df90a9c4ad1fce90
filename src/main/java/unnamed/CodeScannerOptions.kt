/*
 * Builds scanner options from a bridge map by reading its codeTypes array and converting each
 * entry into a CodeType.
 */
package unnamed

import com.facebook.react.bridge.ReadableMap
import com.mrousavy.camera.core.InvalidTypeScriptUnionError

data class CodeScannerOptions(val codeTypes: List<CodeType>) {
  companion object {
    fun fromReadableMap(map: ReadableMap): CodeScannerOptions {
      val codeTypesArray =
        map.getArray("codeTypes") ?: throw InvalidTypeScriptUnionError("codeScanner", map.toString())
      // Each element is cast to String, so a non-string entry throws instead of being skipped.
      val codeTypes = codeTypesArray.toArrayList().map { CodeType.fromUnionValue(it as String) }
      return CodeScannerOptions(codeTypes)
    }
  }
}
