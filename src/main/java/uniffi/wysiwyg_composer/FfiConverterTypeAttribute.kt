/*
 * Serializes an Attribute as its key string followed by its value string, and sizes it as the sum
 * of both.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

public object FfiConverterTypeAttribute: FfiConverterRustBuffer<Attribute> {
  override fun read(buf: ByteBuffer): Attribute {
    // Fields are read in write's order, key then value; changing one order alone would swap key
    // and value.
    return Attribute(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
    )
  }

  override fun allocationSize(value: Attribute) = (
        FfiConverterString.allocationSize(value.key) +
        FfiConverterString.allocationSize(value.value) 
  )

  override fun write(value: Attribute, buf: ByteBuffer) {
        FfiConverterString.write(value.key, buf)
        FfiConverterString.write(value.value, buf)
  }
}
