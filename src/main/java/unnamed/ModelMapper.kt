/*
 * Turns the result carried by a request into the matching output model through one when over its
 * variants. Most branches copy fields across, sometimes converting them; the Third branch instead
 * asks the ClientStore passed at construction, and unmatched variants fall back to DefaultOutput.
 */
package unnamed

internal class ModelMapper(
    private val source: ClientStore = ClientStore()
) {
    fun toModel(inputRequest: Request2): Output {
        return when (val x = inputRequest.result) {
            is Result.First -> {
                ResultA(
                    first = x.first,
                    other = x.second
                )
            }
            is Result.Second -> {
                ResultB(
                    one = x.first,
                    two = x.second,
                    three = x.third
                )
            }
            is Result.Third -> {
                // Only branch that depends on source, so swapping the ClientStore changes just
                // this case.
                source.fetch(x.value)
            }
            Result.Empty.Instance -> {
                EmptyOutput
            }
            is Result.Membership -> {
                // A null change stays null through the safe call.
                RoomMembershipContent(
                    userId = Serializers.serialize(x.userId),
                    displayName = x.userDisplayName,
                    change = x.change?.toChange()
                )
            }
            is Result.Dispatch -> {
                ResultD(x.first, x.second.toResult())
            }
            is Result.Record -> {
                Record(
                    date = x.name,
                    time = x.kind.toType(),
                    authorId = x.time,
                    content = x.items.map {
                        it.convert()
                    }.toListValue(),
                    attrs = x.attributes.mapValues {
                        // Each attribute value goes through serialize then deserialize before the
                        // list is wrapped.
                        it.value.map(Serializers::serialize).map(Serializers::deserialize).toListValue()
                    }.toMapValue(),
                    ts = x.options,
                    selected = x.edited
                )
            }
            is Result.Error -> ResultE(
                x is Result.Error.Flagged,
                x.first,
                x.second,
                x.third
            )
            else -> {
                // Reached by any Result subtype not matched above.
                DefaultOutput
            }
        }
    }
}
