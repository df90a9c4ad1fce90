/*
 * Builds a CoroutineScope2 that serves its own request and a fixed byte array as payload. The
 * dispatcher, job, both channels, state writer and coroutine context are read from an existing
 * scope once, at construction, and then returned as captured. Later getter results of that owner
 * are therefore not picked up.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

/**
 * Takes the values of another {@link CoroutineScope2} and serves the given bytes as its payload.
 */
public final class CoroutineStateSnapshot extends CoroutineScope2 {
   public final Request request;

   public final byte[] payload;

   public final Headers3 dispatcher;

   public final JobRef job;

   public final Channel primaryChannel;

   public final Channel secondaryChannel;

   public final Writer state;

   public final CoroutineContext coroutineContext;

   /**
    * The owner is only read here; no reference to it is kept.
    */
   public CoroutineStateSnapshot(Request request, byte[] rawSource, CoroutineScope2 owner) {
      super();
      this.request = request;
      this.payload = rawSource;
      this.dispatcher = owner.getDispatcher();
      this.job = owner.getJob();
      this.primaryChannel = owner.getPrimaryChannel();
      this.secondaryChannel = owner.getSecondaryChannel();
      this.state = owner.getState();
      this.coroutineContext = owner.getCoroutineContext();
   }

   @Override
   public Writer getState() {
      return state;
   }

   @Override
   public ByteChannel getPayloadChannel() {
      // A new channel over the same payload array is made on each call rather than stored.
      return ByteChannels.wrap(payload, 0, 0, 6, null);
   }

   @Override
   public Channel getPrimaryChannel() {
      return primaryChannel;
   }

   @Override
   public Channel getSecondaryChannel() {
      return secondaryChannel;
   }

   @Override
   public Headers3 getDispatcher() {
      return dispatcher;
   }

   @Override
   public JobRef getJob() {
      return job;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return coroutineContext;
   }

   @Override
   public Request getRequest() {
      return request;
   }
}
