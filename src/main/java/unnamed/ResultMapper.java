/*
 * Turns a PollResultResponse into PollContent built only from its payload.
 */
package unnamed;

public final class ResultMapper
{
  public final PollContentBase map(PollResultResponse pollResultResponse)
  {
    return new PollContent(pollResultResponse.getPayload());
  }
}
