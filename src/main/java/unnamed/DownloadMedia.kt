/*
 * Describes an authenticated GET request that downloads media. serverName and mediaId fill the
 * path placeholders. The three optional query settings default to null and are serialized under
 * the snake_case names given by SerialName.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Resource("/_matrix/client/media/api/v1/download/{serverName}/{mediaId}")
@HttpMethod(HttpMethodType.GET)
@Auth(AuthRequired.YES)
public data class DownloadMedia(
  public val serverName: String,
  public val mediaId: String,
  @SerialName("allow_remote")
  public val allowRemote: Boolean? = null,
  @SerialName("allow_redirect")
  public val allowRedirect: Boolean? = null,
  @SerialName("timeout_ms")
  public val timeoutMs: Long? = null,
) : Endpoint<RequestBody, MediaContent> {
  /**
   * Both content types come from shared presets rather than from values set for this endpoint.
   */
  public override val requestConfig: ContentType = ContentType.Presets.forRequest()

  public override val responseConfig: ContentType = ContentType.Presets.forResponse()
}
