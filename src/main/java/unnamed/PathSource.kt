/*
 * FilePathSource reports its handle's path and does nothing on close; the private constructor
 * limits subclasses to nested ones.
 */
package unnamed

abstract class PathSource private constructor() : UploadResult {

  class FilePathSource(val osPath: MediaFileHandle) : PathSource() {
    override fun path(): String {
      return this.osPath.path
    }

    override fun close() {
    }
  }
}
