/*
 * Builds a ChannelFlowProducer keyed by room id, using the room-account-data cache duration, and
 * hands that same producer to the stats reporter. Account data events reach the producer through
 * handleAccountDataEvent. That method takes the event type straight from RawContent, or else from
 * the first registered handler whose matcher accepts the content, then emits an Emission keyed by
 * room id and type. bootstrap starts the producer and storeAccountData asks it to produce for one
 * room. Each suspending method passes COROUTINE_SUSPENDED back as is and turns any other result
 * into Unit.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Iterator;

public final class AccountDataSyncer implements Bootstrapper {
   /**
    * Handlers are searched in iteration order, and the first whose matcher accepts the event
    * content decides its type.
    */
   public final SerializersModule handlers;
   public final ChannelFlowProducer syncer;

   public AccountDataSyncer(
      ClientScope client,
      FlowContext context,
      SerializersModule handlers,
      CacheExpireDurations caches,
      CacheStatsReporter reporter,
      CoroutineScope scope,
      Capacity capacity
   ) {
      this.handlers = handlers;
      // The key extractor turns every emission into its room id, so emissions for the same room
      // share one key in the producer.
      ChannelFlowProducer f = new ChannelFlowProducer(client, context, scope, capacity, caches.getRoomAccountData(), emission -> extractAccountData((Emission) emission), null);
      reporter.subscribe(f);
      this.syncer = f;
   }

   /**
    * Casts the emission data to EventData, so data of any other type fails with ClassCastException
    * instead of yielding a key.
    */
   public static RoomId extractAccountData(Emission emission) {
      return ((EventData) emission.getData()).getRoomId();
   }

   @Override
   public Object bootstrap(Continuation continuation) {
      // Passing the suspension marker through lets the caller's continuation resume later; a
      // completed start is reported as Unit.
      Object result = this.syncer.start(continuation);
      if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public void init() {
      Bootstrapper.super.init();
   }

   public final Object storeAccountData(RoomId datumEntityId, Continuation continuation) {
      // Produces for a single room id, with the same rule as bootstrap: suspension marker returned
      // unchanged, anything else becomes Unit.
      Object result = this.syncer.produceInto(datumEntityId, continuation);
      if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object handleAccountDataEvent(ClientEvent.Event event, Continuation cont) {
      EventContent content = event.getContent();
      String type;
      // RawContent already carries its type string, so handler lookup is skipped for it.
      if (!(content instanceof RawContent)) {
         // Linear search: if no handler matches, found ends as null. For example, with handlers
         // [A, B] where only B matches, found is B and the type is B.getType().
         Iterator iterator = ((Iterable) this.handlers.getHandlers()).iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }
            found = iterator.next();
         } while (!((AccountDataHandler) found).getMatcher().matches(event.getContent()));
         AccountDataHandler handler = (AccountDataHandler) found;
         if (handler != null) {
            type = handler.getType();
         } else {
            type = null;
         }
      } else {
         type = ((RawContent) content).getType();
      }

      // A null type means the content is neither raw nor matched by any handler, which leads to
      // the error call and a null return.
      if (type != null) {
         // The emission pairs the event payload with an EventData of (room id, type), so one room
         // can hold separate entries per type.
         Object result = AbstractStateFlow.produce(
            this.syncer, new Emission(new EventData(event.getRoomId(), type), event.getPayload()), event, false, null, cont, 12, null
         );
         if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return result;
         }
         return Unit.INSTANCE;
      }
      Errors2.error("Cannot find account data event, because it is not supported. You need to register it first.");
      return null;
   }
}
