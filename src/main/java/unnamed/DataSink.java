/*
 * Receiver that takes SinkEvent values, with static helpers that turn outcomes and sources into
 * events. emitResult emits the held event only for ConfigHolder outcomes and ignores others; the
 * other helpers wrap the given source in a specific event type inside a WrappedEvent.
 */
package unnamed;

public interface DataSink extends Receivers.Receiver {
  void emit(SinkEvent data);

  public abstract class Adapters {
      public static void emitResult(DataSink sink, Outcome result) {
        // getClass() is called only to throw NullPointerException on null before any event is
        // emitted.
        result.getClass();
        if (result instanceof ConfigHolder) {
          sink.emit(((ConfigHolder) result).getEvent());
        }

      }

      public static void emitSource(DataSink sink, EventSource flow) {
        flow.getClass();
        sink.emit(new WrappedEvent(new SourceEvent(flow)));
      }

      public static void emitRequest(DataSink sink, RequestSource flow) {
        flow.getClass();
        sink.emit(new WrappedEvent(new RequestEvent(flow)));
      }

      public static void emitUpdate(DataSink sink, UpdateSource flow) {
        flow.getClass();
        sink.emit(new WrappedEvent(new MonthNameKey(flow)));
      }

      public static void emitPending(DataSink sink, EventSource flow) {
        flow.getClass();
        sink.emit(new WrappedEvent(new PendingEvent(flow)));
      }

      public static void emitStream(DataSink sink, EventSource eventFlows) {
        eventFlows.getClass();
        sink.emit(new WrappedEvent(new StreamEvent(eventFlows, false, 2, null)));
      }
    }
}
