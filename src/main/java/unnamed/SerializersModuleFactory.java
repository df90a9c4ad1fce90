/*
 * Builds one ContextualResolver from an EventContentSerializers bundle. Each serializer is made
 * from one part of the bundle: the message set, the state set, the extra or custom serializers,
 * the default or the fallback serializer, or, for GenericEventSerializer, the whole bundle. Some
 * serializers are composed of others, so one instance can sit both in its own slot and inside a
 * composite. Each of the 15 class references is then passed with its serializer to cVar.c, and the
 * value of cVar.g() is returned.
 */
package unnamed;

import java.util.Objects;

public abstract class SerializersModuleFactory {
    public static final ContextualResolver createModule(EventContentSerializers serializers) {
        // A null bundle throws NullPointerException before anything is built.
        Objects.requireNonNull(serializers);
        MessageContentSerializer messageContentSerializer = new MessageContentSerializer(serializers.getMessage());
        EventTypeSerializer eventTypeSerializer = new EventTypeSerializer(serializers.getState());
        MessageItemSerializer messageItemSerializer = new MessageItemSerializer(serializers.getMessage());
        StateItemSerializer stateItemSerializer = new StateItemSerializer(serializers.getState());
        // Built from the same messageItemSerializer and stateItemSerializer instances that are
        // also passed on their own below.
        RankedItemSerializer rankedItemSerializer = new RankedItemSerializer(messageItemSerializer, stateItemSerializer);
        StateResultSerializer stateResultSerializer = new StateResultSerializer(serializers.getState());
        // Composed of the stateItemSerializer and stateResultSerializer instances above, in the
        // same way as rankedItemSerializer.
        OutcomeSerializer outcomeSerializer = new OutcomeSerializer(stateItemSerializer, stateResultSerializer);
        StateEventContentSerializer stateEventContentSerializer = new StateEventContentSerializer(serializers.getState());
        RankingExtraSerializer rankingExtraSerializer = new RankingExtraSerializer(serializers.getExtraSerializers());
        RankingCustomSerializer rankingCustomSerializer = new RankingCustomSerializer(serializers.getCustomSerializers());
        // Receives the message, state, extra and custom sets combined by SetUtils.plus in that
        // order; a null result throws NullPointerException.
        OlmEventSerializer olmEventSerializer = new OlmEventSerializer(Objects.requireNonNull(SetUtils.plus(SetUtils.plus(SetUtils.plus(serializers.getMessage(), (Iterable) serializers.getState()),
                (Iterable) serializers.getExtraSerializers()), (Iterable) serializers.getCustomSerializers())));
        MegolmEventSerializer megolmEventSerializer = new MegolmEventSerializer(serializers.getMessage());
        RankingDefaultSerializer rankingDefaultSerializer = new RankingDefaultSerializer(serializers.getDefaultSerializer());
        RankingFallbackSerializer rankingFallbackSerializer = new RankingFallbackSerializer(serializers.getFallbackSerializer());
        GenericEventSerializer genericEventSerializer = new GenericEventSerializer(serializers);
        // Each serializer built above is passed exactly once, paired with its own class reference.
        kotlinx.serialization.modules.c cVar = new kotlinx.serialization.modules.c();
        cVar.c(ClassReferences.kotlinClass(ContentBase2.class), messageContentSerializer);
        cVar.c(ClassReferences.kotlinClass(EventType.class), eventTypeSerializer);
        cVar.c(ClassReferences.kotlinClass(Ranking.RankedItem.class), rankedItemSerializer);
        cVar.c(ClassReferences.kotlinClass(Ranking.RankedItem.MessageItem.class), messageItemSerializer);
        cVar.c(ClassReferences.kotlinClass(Ranking.RankedItem.StateItem.class), stateItemSerializer);
        cVar.c(ClassReferences.kotlinClass(Ranking.StateResult.class), stateResultSerializer);
        cVar.c(ClassReferences.kotlinClass(Ranking.Outcome.class), outcomeSerializer);
        cVar.c(ClassReferences.kotlinClass(StateEventContent.class), stateEventContentSerializer);
        cVar.c(ClassReferences.kotlinClass(Ranking.Extra.class), rankingExtraSerializer);
        cVar.c(ClassReferences.kotlinClass(Ranking.Custom.class), rankingCustomSerializer);
        cVar.c(ClassReferences.kotlinClass(DecryptedOlmEvent.class), olmEventSerializer);
        cVar.c(ClassReferences.kotlinClass(DecryptedMegolmEvent.class), megolmEventSerializer);
        cVar.c(ClassReferences.kotlinClass(Ranking.Default.class), rankingDefaultSerializer);
        cVar.c(ClassReferences.kotlinClass(Ranking.Fallback.class), rankingFallbackSerializer);
        cVar.c(ClassReferences.kotlinClass(GenericEvent.class), genericEventSerializer);
        return cVar.g();
    }
}
