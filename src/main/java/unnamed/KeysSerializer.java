/*
 * Converts a KeySet to and from a JSON object whose field names are "algorithm" or
 * "algorithm:suffix" and whose values depend on the algorithm. Only JSON decoders and encoders are
 * supported; any other format fails the requirement check. Reading splits each field name, picks
 * one of four key kinds and collects the keys into a set. Writing rebuilds the names and values in
 * the set's iteration order. Signed keys carry a nested map of user IDs to KeySets, which is
 * handled by this same serializer recursively.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class KeysSerializer implements KSerializer {
    public static final KeysSerializer INSTANCE = new KeysSerializer();
    /**
     * The descriptor has no element descriptors; the JSON shape is handled by hand below.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorFactory.buildSerialDescriptor("KeysSerializer", new SerialDescriptor[0], null, 4, null);


    @Override
    public KeySet deserialize(SDecoder z) {
        z.getClass();
        if (z instanceof JsonDecoder) {
            JsonDecoder jsonDecoder = (JsonDecoder) z;
            // The whole value must be a JSON object, and each of its entries becomes one key.
            Map keyMap = JsonUtils.jsonObject(jsonDecoder.getElement());
            int capacity = keyMap.size();
            Collection keyEntries = new ArrayList(capacity);
            for (Map.Entry entry : (Set<Map.Entry>) keyMap.entrySet()) {
                // The text before the ':' selects the algorithm by name, so "name:ABC" selects
                // "name".
                KeyAlgorithm algorithm = KeyAlgorithm.Companion.fromName(StringTrimmer.substringBefore((String) entry.getKey(), ":", null, 2, null));
                String nullIfBlank = StringTrimmer.substringAfter((String) entry.getKey(), ":", "");
                // An empty suffix is stored as null rather than as an empty string, which lets
                // writeKeys emit the bare algorithm name.
                if (nullIfBlank.length() == 0) {
                    nullIfBlank = null;
                }
                Object decodedKey;
                if (Intrinsics.areEqual(algorithm, KeyAlgorithm.PlainAlgorithm.INSTANCE)) {
                    // Plain and legacy keys take the value as the content of a JSON primitive.
                    String value = JsonUtils.jsonPrimitive((JsonElement) entry.getValue()).getContent();
                    decodedKey = new KeyEntry.PlainKey(nullIfBlank, value, null, 4, null);
                } else if (Intrinsics.areEqual(algorithm, KeyAlgorithm.LegacyAlgorithm.INSTANCE)) {
                    String value = JsonUtils.jsonPrimitive((JsonElement) entry.getValue()).getContent();
                    decodedKey = new KeyEntry.LegacyKey(nullIfBlank, value, null, null, 12, null);
                } else if (Intrinsics.areEqual(algorithm, KeyAlgorithm.SignedAlgorithm.INSTANCE)) {
                    // A signed key's value must be an object; "key" is used only if it is a
                    // primitive and is otherwise treated as absent.
                    Object keyElement = JsonUtils.jsonObject((JsonElement) entry.getValue()).get("key");
                    JsonPrimitiveValue keyPrimitive;
                    if (keyElement instanceof JsonPrimitiveValue) {
                        keyPrimitive = (JsonPrimitiveValue) keyElement;
                    } else {
                        keyPrimitive = null;
                    }
                    String keyValue;
                    if (keyPrimitive != null) {
                        keyValue = keyPrimitive.getContent();
                    } else {
                        keyValue = null;
                    }
                    JsonElement signatures = (JsonElement) JsonUtils.jsonObject((JsonElement) entry.getValue()).get("signatures");
                    Object fallbackElement = JsonUtils.jsonObject((JsonElement) entry.getValue()).get("fallback");
                    JsonPrimitiveValue fallbackPrimitive;
                    if (fallbackElement instanceof JsonPrimitiveValue) {
                        fallbackPrimitive = (JsonPrimitiveValue) fallbackElement;
                    } else {
                        fallbackPrimitive = null;
                    }
                    // fallback stays null when the field is missing or is not a primitive, so
                    // writing it back omits the field.
                    Boolean fallback = fallbackPrimitive != null ? JsonUtils.booleanValue(fallbackPrimitive) : null;
                    // Both "key" and "signatures" are required; a missing one fails with "Required
                    // value was null."
                    if (keyValue == null) {
                        Errors2.fail("Required value was null.");
                        return null;
                    }
                    if (signatures == null) {
                        Errors2.fail("Required value was null.");
                        return null;
                    }
                    KeyValueStorage storage = jsonDecoder.getStorage();
                    storage.ensureOpen();
                    KSerializer userIdSerializer = UserId.Companion.serializer();
                    KSerializer keySetSerializer = KeySet.Companion.serializer();
                    // The signatures object is decoded as a map from UserId to KeySet, which
                    // recurses into this serializer for each inner set.
                    Map signatureMap = (Map) storage.decode(new MapSerializer(userIdSerializer, keySetSerializer), signatures);
                    decodedKey = new KeyEntry.SignedKey(nullIfBlank, keyValue, signatureMap, fallback, null, 16, null);
                } else {
                    // An algorithm that matches none of the four kinds is logged, and the whole
                    // result is null.
                    if (!(algorithm instanceof KeyAlgorithm.UnknownAlgorithm)) {
                        Errors.logUnknown();
                        return null;
                    }
                    KeyValueStorage storage = jsonDecoder.getStorage();
                    Object value = entry.getValue();
                    storage.ensureOpen();
                    // Unknown algorithms keep both the raw JSON element and its encoded text, so
                    // the value can be written back unchanged without being understood.
                    String encoded = storage.encode((Serializer) JsonElement.Companion.serializer(), value);
                    JsonElement jsonValue = (JsonElement) entry.getValue();
                    String name = ((KeyAlgorithm.UnknownAlgorithm) algorithm).getName();
                    KeyAlgorithm.UnknownAlgorithm unknownAlgorithm = new KeyAlgorithm.UnknownAlgorithm(name);
                    decodedKey = new KeyEntry.OtherKey(nullIfBlank, encoded, jsonValue, unknownAlgorithm);
                }
                keyEntries.add(decodedKey);
            }
            // Converting to a set drops duplicate entries that are equal.
            Set keys = CollectionUtils.toSet(keyEntries);
            return new KeySet(keys);
        }
        Errors2.fail("Failed requirement.");
        return null;
    }

    public void writeKeys(Encoder z, KeySet keySet) {
        z.getClass();
        keySet.getClass();
        if (z instanceof JsonEncoder) {
            JsonEncoder jsonEncoder = (JsonEncoder) z;
            Iterable keys = (Iterable) keySet.getKeys();
            // The capacity is the map capacity for the key count (10 is assumed when the count is
            // unknown), and never less than 16.
            int capacity = FloatMath.coerceAtLeast(Maps.mapCapacity(CollectionOps.collectionSizeOrDefault(keys, 10)), 16);
            // LinkedHashMap keeps the output fields in the set's iteration order; if two keys
            // produce the same field name, only the later one is kept.
            Map keyMap = new LinkedHashMap(capacity);
            for (KeyEntry key : (Iterable<KeyEntry>) keys) {
                String suffix = "";
                ValuePair elementPair;
                if (key instanceof KeyEntry.PlainKey) {
                    KeyEntry.PlainKey plainKey = (KeyEntry.PlainKey) key;
                    String algorithmName = plainKey.getAlgorithm().getName();
                    String keySuffix = plainKey.getSuffix();
                    // A null suffix writes the bare algorithm name, while "ABC" gives "name:ABC",
                    // matching how deserialize splits it.
                    if (keySuffix != null) {
                        suffix = ":".concat(keySuffix);
                    }
                    elementPair = ImageSizeUtils.of(algorithmName + suffix, JsonUtils.stringElement(plainKey.getValue()));
                } else if (key instanceof KeyEntry.LegacyKey) {
                    KeyEntry.LegacyKey legacyKey = (KeyEntry.LegacyKey) key;
                    String algorithmName = legacyKey.getAlgorithm().getName();
                    String keySuffix = legacyKey.getSuffix();
                    if (keySuffix != null) {
                        suffix = ":".concat(keySuffix);
                    }
                    elementPair = ImageSizeUtils.of(algorithmName + suffix, JsonUtils.stringElement(legacyKey.getValue()));
                } else if (key instanceof KeyEntry.SignedKey) {
                    KeyEntry.SignedKey signedKey = (KeyEntry.SignedKey) key;
                    String algorithmName = signedKey.getAlgorithm().getName();
                    String keySuffix = signedKey.getSuffix();
                    if (keySuffix != null) {
                        suffix = ":".concat(keySuffix);
                    }
                    String name = algorithmName + suffix;
                    JsonBuilder kJson = new JsonBuilder();
                    kJson.put("key", JsonUtils.stringElement((String) signedKey.getKey()));
                    Boolean fallback = signedKey.getFallback();
                    // The fallback field is written only when it is set, so a missing field
                    // round-trips as null.
                    if (fallback != null) {
                        kJson.put("fallback", JsonUtils.booleanElement(fallback));
                    }
                    KeyValueStorage storage = jsonEncoder.getStorage();
                    Map signatures = signedKey.getSignatures();
                    storage.ensureOpen();
                    // The signatures go through a nullable map serializer, so a null map is
                    // written as JSON null.
                    kJson.put("signatures", storage.encodeToJson((Serializer) SerializerExtensions.nullable(new MapSerializer(UserId.Companion.serializer(), KeySet.Companion.serializer())), signatures));
                    elementPair = ImageSizeUtils.of(name, kJson.build());
                } else {
                    // Any other key kind is logged, and nothing at all is written.
                    if (!(key instanceof KeyEntry.OtherKey)) {
                        Errors.logUnknown();
                        return;
                    }
                    KeyEntry.OtherKey otherKey = (KeyEntry.OtherKey) key;
                    // The stored JSON element is written back as is, not the encoded string.
                    elementPair = ImageSizeUtils.of(otherKey.getAlgorithm().getName() + (otherKey.getSuffix() != null ? ":".concat(otherKey.getSuffix()) : ""), otherKey.getJsonElement());
                }
                keyMap.put(elementPair.getKey(), elementPair.getValue());
            }
            jsonEncoder.encodeElement(new JsonObjectBuilder(keyMap));
            return;
        }
        Errors2.fail("Failed requirement.");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // This is the framework entry point; the value must be a KeySet, or the cast fails.
        writeKeys(encoder, (KeySet) value);
    }
}
