package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

import unnamed.Errors
import unnamed.Reporter

public object FfiConverterTypeLinkActionUpdate : FfiConverterRustBuffer<LinkActionUpdate> {
  override fun read(buf: ByteBuffer): LinkActionUpdate? {
      // Tag 1 is Keep with no payload; tag 2 is Update followed by a nested LinkAction with its
      // own tag.
      return when(buf.getInt()) {
        1 -> LinkActionUpdate.Keep
        2 -> LinkActionUpdate.Update(
            FfiConverterTypeLinkAction.read(buf)!!,
        )
        else -> {
          Reporter.report("invalid enum value, something is very wrong!!")
          null
        }
      }
  }

  override fun allocationSize(value: LinkActionUpdate) = when(value) {
      is LinkActionUpdate.Keep -> {
          // Add the size for the Int that specifies the variant plus the size needed for all fields
          (
              4uL
          )
      }
      is LinkActionUpdate.Update -> {
          // Add the size for the Int that specifies the variant plus the size needed for all fields
          (
              4uL
              + FfiConverterTypeLinkAction.allocationSize(value.linkAction)
          )
      }
      else -> {
          Errors.fail()
          0uL
      }
  }

  override fun write(value: LinkActionUpdate, buf: ByteBuffer) {
      when(value) {
          is LinkActionUpdate.Keep -> {
              buf.putInt(1)
              Unit
          }
          is LinkActionUpdate.Update -> {
              buf.putInt(2)
              // The inner tag is written right after the outer one, matching the nested read.
              FfiConverterTypeLinkAction.write(value.linkAction, buf)
              Unit
          }
          else -> { 
              Errors.fail()
          }
      }
  }

}
