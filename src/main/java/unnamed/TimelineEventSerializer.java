/*
 * Converts a FetchResult to and from a single JSON object and works only with the JSON encoder and
 * decoder. Any other encoder or decoder fails the requirement. The event goes under "event"
 * through the serializer that the Json's serializers module resolves for Ranking.RankedItem. The
 * content goes under "content" as a type/value pair. previousEventId, nextEventId, gap and
 * threadInfo are written only when present. Writing picks the content serializer by matching the
 * content's class against eventTypes, while reading looks the type string up in a map built lazily
 * from that same set.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;

public final class TimelineEventSerializer implements KSerializer {
    /**
     * Each entry is cast to EventType, which supplies a type string, a serializer and a content
     * class. Writing scans the set in iteration order, and reading uses the map derived from it.
     */
    public final Set eventTypes;
    /**
     * Only isEnabled is read. When it is false, content is left out of the written JSON, while
     * reading still decodes any content that is present.
     */
    public final RetryPolicy2 featureFlags;
    public final SerialDescriptor descriptor = SerialDescriptorFactory.build("TimelineEventSerializer", new SerialDescriptor[0], null, 4, null);
    /**
     * Built on the first getTypeSerializers call from eventTypes and reused afterwards; writing
     * never touches it.
     */
    public final Lazy typeSerializers = LazyFactory.of(() -> buildTypeSerializers(this));

    public TimelineEventSerializer(Set set, RetryPolicy2 flags) {
        this.eventTypes = set;
        this.featureFlags = flags;
    }

    /**
     * Maps each EventType's type string to its serializer in a LinkedHashMap. When two entries
     * share a type string, the later one in iteration order overwrites the earlier one, whereas
     * writing uses the first match by content class.
     */
    public static Map buildTypeSerializers(TimelineEventSerializer timelineEventSerializer) {
        Set set = timelineEventSerializer.eventTypes;
        // This only pre-sizes the map; its entries come entirely from the loop below.
        int capacity = FloatMath.atLeast(Maps.capacity(CollectionOps.sizeOrDefault(set, 10)), 16);
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : set) {
            EventType eventType = (EventType) obj;
            KeyedValue pair = ImageSizeUtils.pair(eventType.getType(), eventType.getSerializer());
            linkedHashMap.put(pair.first(), pair.second());
        }
        return linkedHashMap;
    }

    public final Map getTypeSerializers() {
        return (Map) this.typeSerializers.getValue();
    }

    /**
     * Builds the whole object first and emits it with a single encodeElement call, so nothing is
     * written when a required step fails and the method returns early.
     */
    public void writeEvent(SerialEncoderFactory encoder, FetchResult result) {
        JsonElement eventElement;
        JsonElement previousEventIdElement;
        JsonElement nextEventIdElement;
        JsonElement gapElement;
        JsonObjectBuilder jsonObject;
        Object obj;
        String type;
        KSerializer kSerializer;
        Map map;
        Map contentMap;
        boolean isJsonEncoder = encoder instanceof JsonOutputEncoder;
        JsonElement threadInfoElement = null;
        if (isJsonEncoder) {
            Ranking.RankedItem event = result.getEvent();
            JsonOutputEncoder jsonEncoder = (JsonOutputEncoder) encoder;
            ContextualResolver serializersModule = jsonEncoder.getJson().getSerializersModule();
            // The Json's serializers module must supply a serializer for Ranking.RankedItem. When
            // it returns null, writing stops through CoroutineErrors.fail.
            KSerializer eventSerializer = ContextualResolver.resolve(serializersModule, Reflection.kotlinClass(Ranking.RankedItem.class), null, 2, null);
            if (eventSerializer != null) {
                eventElement = jsonEncoder.getJson().encode((Serializer) eventSerializer, event);
                JsonObjectBuilder contentObject = null;
                Result4 content = result.getContent();
                if (content != null) {
                    Object value = content.getValue();
                    // A failed Result4 counts as no content, so only a successful value can be
                    // written.
                    EventContent eventContent = (EventContent) (Result4.isFailure(value) ? null : value);
                    // Content is written only if it exists, the flag is enabled and
                    // hasSerializableContent accepts the result. Failing any of these leaves type
                    // and serializer null, which skips the "content" key.
                    if (eventContent == null || !this.featureFlags.isEnabled() || !LoadStateUtilsKt.hasSerializableContent(result)) {
                        kSerializer = null;
                        type = null;
                    }
                    else {
                        // first registered event type whose content class matches
                        Iterator it = this.eventTypes.iterator();
                        // The loop ends with obj null when no content class matches. For example,
                        // with type A for class X and type B for class Y in that order, content of
                        // class Y yields B.
                        do {
                            if (!it.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it.next();
                        }
                        while (!((EventType) obj).getContentClass().isInstance(eventContent));
                        EventType eventType = (EventType) obj;
                        if (eventType != null) {
                            kSerializer = eventType.getSerializer();
                            type = eventType.getType();
                        }
                        else if (eventContent instanceof RedactedEventContent) {
                            type = ((RedactedEventContent) eventContent).getEventType();
                            kSerializer = new RedactedEventContentSerializer(type);
                        }
                        else if (eventContent instanceof UnregisteredEventContent) {
                            type = ((UnregisteredEventContent) eventContent).getEventType();
                            kSerializer = new UnregisteredEventContentSerializer(type);
                        }
                        else {
                            kSerializer = null;
                            type = null;
                        }
                    }
                    // Both a type and a serializer are needed. For a type string "x", the result
                    // is an object with "type" set to "x" and "value" set to the encoded content.
                    if (type != null && kSerializer != null) {
                        JsonElement contentValue = jsonEncoder.getJson().encode((Serializer) kSerializer, eventContent);
                        map = Maps.newBuilder();
                        map.put("type", JsonElements.primitive(type));
                        map.put("value", contentValue);
                        contentMap = Maps.build(map);
                        contentObject = new JsonObjectBuilder(contentMap);
                    }
                }
                // Each optional field below uses its own companion serializer and is encoded only
                // when non-null, so an absent value produces no key rather than a JSON null.
                EventId previousEventId = result.getPreviousEventId();
                if (previousEventId != null) {
                    JsonFormat json = jsonEncoder.getJson();
                    json.getSerializersModule();
                    previousEventIdElement = json.encode((Serializer) EventId.Companion.serializer(), previousEventId);
                }
                else {
                    previousEventIdElement = null;
                }
                EventId nextEventId = result.getNextEventId();
                if (nextEventId != null) {
                    JsonFormat json = jsonEncoder.getJson();
                    json.getSerializersModule();
                    nextEventIdElement = json.encode((Serializer) EventId.Companion.serializer(), nextEventId);
                }
                else {
                    nextEventIdElement = null;
                }
                FetchResult.Gap gap = result.getGap();
                if (gap != null) {
                    JsonFormat json = jsonEncoder.getJson();
                    json.getSerializersModule();
                    gapElement = json.encode((Serializer) FetchResult.Gap.Companion.serializer(), gap);
                }
                else {
                    gapElement = null;
                }
                FetchResult.ThreadInfo threadInfo = result.getThreadInfo();
                if (threadInfo != null) {
                    JsonFormat json = jsonEncoder.getJson();
                    json.getSerializersModule();
                    threadInfoElement = json.encode((Serializer) FetchResult.ThreadInfo.Companion.serializer(), threadInfo);
                }
                // "event" is always present; each other key is added only when its element was
                // produced above.
                Map map2 = Maps.newBuilder();
                map2.put("event", eventElement);
                if (contentObject != null) {
                    map2.put("content", contentObject);
                }
                if (previousEventIdElement != null) {
                    map2.put("previousEventId", previousEventIdElement);
                }
                if (nextEventIdElement != null) {
                    map2.put("nextEventId", nextEventIdElement);
                }
                if (gapElement != null) {
                    map2.put("gap", gapElement);
                }
                if (threadInfoElement != null) {
                    map2.put("threadInfo", threadInfoElement);
                }
                Map builtMap = Maps.build(map2);
                jsonObject = new JsonObjectBuilder(builtMap);
            }
            else {
                CoroutineErrors.fail("Required value was null.");
                return;
            }
        }
        else {
            // Non-JSON encoders end here with nothing written.
            Errors2.fail("Failed requirement.");
            return;
        }
        ((JsonOutputEncoder) encoder).encodeElement(jsonObject);
    }

    @Override
    public FetchResult deserialize(SerialDecoder decoder) {
        FetchResult result;
        boolean isJsonDecoder = decoder instanceof JsonInputDecoder;
        if (isJsonDecoder) {
            JsonInputDecoder jsonDecoder = (JsonInputDecoder) decoder;
            JsonObjectBuilder root = JsonElements.asObject(jsonDecoder.decodeElement());
            Object eventValue = root.get("event");
            if (eventValue != null) {
                JsonObjectBuilder eventObject = JsonElements.asObject((JsonElement) eventValue);
                // Uses the same contextual lookup as writing, so the module must provide the
                // RankedItem serializer on both sides.
                KSerializer eventSerializer = ContextualResolver.resolve(jsonDecoder.getJson().getSerializersModule(), Reflection.kotlinClass(Ranking.RankedItem.class), null, 2, null);
                if (eventSerializer != null) {
                    Ranking.RankedItem rankedItem = (Ranking.RankedItem) jsonDecoder.getJson().decode((SetSerializerFactory) eventSerializer, eventObject);
                    Object contentValue = root.get("content");
                    // Content is read only when "content" holds a JsonObjectBuilder; any other
                    // element under that key is treated as no content.
                    JsonObjectBuilder contentObject = contentValue instanceof JsonObjectBuilder ? (JsonObjectBuilder) contentValue : null;
                    Result4 content = null;
                    if (contentObject != null) {
                        Object typeValue = contentObject.get("type");
                        // Inside content, both "type" and "value" are required. If either is
                        // missing, decoding ends with a failure and a null result.
                        if (typeValue != null) {
                            String type = JsonElements.asPrimitive((JsonElement) typeValue).getContent();
                            KSerializer kSerializer = (KSerializer) this.getTypeSerializers().get(type);
                            // An unknown type string still decodes, through an
                            // UnregisteredEventContentSerializer built for that string, instead of
                            // failing.
                            if (kSerializer == null) {
                                kSerializer = new UnregisteredEventContentSerializer(type);
                            }
                            Object valueElement = contentObject.get("value");
                            if (valueElement != null) {
                                JsonElement value = (JsonElement) valueElement;
                                Result4.Companion companion = Result4.Companion;
                                content = Result4.box(Result4.of(jsonDecoder.getJson().decode((SetSerializerFactory) kSerializer, value)));
                            }
                            else {
                                CoroutineErrors.fail("Required value was null.");
                                return null;
                            }
                        }
                        else {
                            CoroutineErrors.fail("Required value was null.");
                            return null;
                        }
                    }
                    // Optional keys are decoded with nullable serializers, so both a key holding
                    // JSON null and a missing key leave the field null.
                    JsonElement previousEventIdElement = (JsonElement) root.get("previousEventId");
                    EventId previousEventId = null;
                    if (previousEventIdElement != null) {
                        JsonFormat json = jsonDecoder.getJson();
                        json.getSerializersModule();
                        previousEventId = (EventId) json.decode((SetSerializerFactory) BuiltinSerializersKt.nullable(EventId.Companion.serializer()), previousEventIdElement);
                    }
                    JsonElement nextEventIdElement = (JsonElement) root.get("nextEventId");
                    EventId nextEventId = null;
                    if (nextEventIdElement != null) {
                        JsonFormat json = jsonDecoder.getJson();
                        json.getSerializersModule();
                        nextEventId = (EventId) json.decode((SetSerializerFactory) BuiltinSerializersKt.nullable(EventId.Companion.serializer()), nextEventIdElement);
                    }
                    JsonElement gapElement = (JsonElement) root.get("gap");
                    FetchResult.Gap gap = null;
                    if (gapElement != null) {
                        JsonFormat json = jsonDecoder.getJson();
                        json.getSerializersModule();
                        gap = (FetchResult.Gap) json.decode((SetSerializerFactory) BuiltinSerializersKt.nullable(FetchResult.Gap.Companion.serializer()), gapElement);
                    }
                    JsonElement threadInfoElement = (JsonElement) root.get("threadInfo");
                    FetchResult.ThreadInfo threadInfo = null;
                    if (threadInfoElement != null) {
                        JsonFormat json = jsonDecoder.getJson();
                        json.getSerializersModule();
                        threadInfo = (FetchResult.ThreadInfo) json.decode((SetSerializerFactory) BuiltinSerializersKt.nullable(FetchResult.ThreadInfo.Companion.serializer()), threadInfoElement);
                    }
                    // Content goes into the result only when it was decoded; the constructor's
                    // remaining arguments are passed as they stand.
                    if (content != null) {
                        result = new FetchResult(rankedItem, content, previousEventId, nextEventId, gap, threadInfo, null, false, 192, null);
                    }
                    else {
                        result = new FetchResult(rankedItem, null, previousEventId, nextEventId, gap, threadInfo, null, false, 194, null);
                    }
                }
                else {
                    CoroutineErrors.fail("Required value was null.");
                    return null;
                }
            }
            else {
                CoroutineErrors.fail("Required value was null.");
                return null;
            }
        }
        else {
            Errors2.fail("Failed requirement.");
            return null;
        }
        return result;
    }

    /**
     * Returns the descriptor built at construction, the same instance on every call.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(SerialEncoderFactory encoder, Object obj) {
        writeEvent(encoder, (FetchResult) obj);
    }
}
