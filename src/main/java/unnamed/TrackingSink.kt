/*
 * Header map that runs HttpHeaders name checks on each new key and value checks on each checked
 * value, then wraps the values in a WriterImpl.
 */
package unnamed

class TrackingSink(size: Int = 8) : StringMultiMap(true, size) {

  override fun onKeyCreated(key: String) {
    super.onKeyCreated(key)
    HttpHeaders.validateName(key)
  }

  override fun checkValue(value: String) {
    super.checkValue(value)
    HttpHeaders.validateValue(value)
  }

  override fun build(): Writer {
    return WriterImpl(values)
  }

}
