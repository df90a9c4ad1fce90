/*
 * Posts a list of events for one source and topic through the injected transport. postEvents
 * builds a request, sets its path in a builder lambda, chooses the body and an optional type
 * description by the list's kind, then runs the request with u69 and the continuation.
 */
package unnamed;

import java.util.List;

public final class EventSender2 implements EventsApi {
    public final j39 transport;

    public EventSender2(j39 transport) {
        transport.getClass();
        this.transport = transport;
    }

    public static sjm postEvents$lambda$0(String source, String topic, fhm builder, fhm current) {
        builder.getClass();
        current.getClass();
        // Source and topic go in unencoded: source "a" and topic "b" give
        // v1/sources/a/topics/b/events.
        hhm.k(builder, "v1/sources/" + source + "/topics/" + topic + "/events");
        return sjm.a;
    }

    @Override
    public Object postEvents(String source, String topic, List list, ck4 continuation) {
        j39 client = transport;
        q59 request = new q59();
        request.r((builder, current) -> {
            return postEvents$lambda$0(source, topic, (fhm) builder, (fhm) current);
        });
        ega type = null;
        // A null list sends rid.a as the body. A g0e list is sent with a null type. Any other list
        // gets a List-of-ApiEvent type, which stays null if building it throws.
        if (list == null) {
            request.k(rid.a);
            mca kClassReference = pvg.b(List.class);
            try {
                type = pvg.p(List.class, pga.c.d(pvg.o(ApiEvent.class)));
            } catch (Throwable unused) {
            }
            request.l(new tbm(kClassReference, type));
        } else if (list instanceof g0e) {
            request.k(list);
            request.l(null);
        } else {
            request.k(list);
            mca kClassReference = pvg.b(List.class);
            try {
                type = pvg.p(List.class, pga.c.d(pvg.o(ApiEvent.class)));
            } catch (Throwable unused) {
            }
            request.l(new tbm(kClassReference, type));
        }
        request.o(c59.b.d());
        Object result = new u69(request, client).b(continuation);
        // Only the value equal to ru9.g() is passed through; every other result becomes sjm.a.
        return result == ru9.g() ? result : sjm.a;
    }
}
