/*
 * Holds a user id, an optional display name and an optional membership change, with hand-written
 * equality, hashing and text that cover all three fields.
 */
package unnamed

private class RoomMembershipContent(
  val userId: UserId,
  val userDisplayName: String?,
  val change: MembershipChange?
) : Output {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RoomMembershipContent) return false
    if (this.userId != other.userId) return false
    if (this.userDisplayName != other.userDisplayName) return false
    if (this.change != other.change) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = this.userId.hashCode()
    // A null field adds 0, so two holders with the same id and both names and changes null hash
    // alike.
    result = 31 * result + (this.userDisplayName?.hashCode() ?: 0)
    result = 31 * result + (this.change?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "RoomMembershipContent(userId=${this.userId}, userDisplayName=${this.userDisplayName}, change=${this.change})"
}
