package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

import unnamed.Errors
import unnamed.Reporter

public object FfiConverterTypeLinkAction : FfiConverterRustBuffer<LinkAction> {
  override fun read(buf: ByteBuffer): LinkAction? {
      // Tags 1 to 4 must match write below; only Edit carries a payload, its url string following
      // the tag.
      return when(buf.getInt()) {
        1 -> LinkAction.CreateWithText
        2 -> LinkAction.Create
        3 -> LinkAction.Edit(
            FfiConverterString.read(buf),
        )
        4 -> LinkAction.Disabled
        else -> {
          Reporter.report("invalid enum value, something is very wrong!!")
          null
        }
      }
  }

  /**
   * The size is the four-byte tag plus the fields; only Edit adds the encoded url.
   */
  override fun allocationSize(value: LinkAction) = when(value) {
      is LinkAction.CreateWithText -> {
          // Add the size for the Int that specifies the variant plus the size needed for all fields
          (
              4uL
          )
      }
      is LinkAction.Create -> {
          // Add the size for the Int that specifies the variant plus the size needed for all fields
          (
              4uL
          )
      }
      is LinkAction.Edit -> {
          // Add the size for the Int that specifies the variant plus the size needed for all fields
          (
              4uL
              + FfiConverterString.allocationSize(value.url)
          )
      }
      is LinkAction.Disabled -> {
          // Add the size for the Int that specifies the variant plus the size needed for all fields
          (
              4uL
          )
      }
      else -> {
          // The 0 is returned only if Errors.fail() returns; it keeps the when expression typed.
          Errors.fail()
          0uL
      }
  }

  override fun write(value: LinkAction, buf: ByteBuffer) {
      when(value) {
          is LinkAction.CreateWithText -> {
              buf.putInt(1)
              Unit
          }
          is LinkAction.Create -> {
              buf.putInt(2)
              Unit
          }
          is LinkAction.Edit -> {
              buf.putInt(3)
              // The url is written after the tag so read can decode it once tag 3 selects Edit.
              FfiConverterString.write(value.url, buf)
              Unit
          }
          is LinkAction.Disabled -> {
              buf.putInt(4)
              Unit
          }
          else -> { 
              Errors.fail()
          }
      }
  }

}
