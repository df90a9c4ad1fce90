/*
 * Records operations with their object and int arguments into a single OperationStack, and record
 * later passes that stack to execute. Each argument-taking emit method pushes its operation, opens
 * a write scope on the stack, fills that operation's slots and then calls finishArgumentsFor, so
 * the writes always land between those two calls; marker methods just push an operation with no
 * arguments. Some emitters record nothing for certain input: empty lists or arrays, a nested
 * writer with nothing pending, or a value that is not a NodeLifecycleCallback. reset clears
 * everything recorded.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CodeWriter extends CodeWriterBase {
    /**
     * The one stack every emit method writes to; reset empties it and record hands it to execute.
     */
    public final OperationStack builder = new OperationStack();

    public final void reset() {
        this.builder.clear();
    }

    /**
     * Passes the three targets straight to the stack's execute; nothing in this method clears the
     * recorded operations, so reset is a separate call.
     */
    public final void record(ListEditor otherCompanion, SlotTableWriter localVariable, RememberTracker lambdaCompanion) {
        this.builder.execute(otherCompanion, localVariable, lambdaCompanion);
    }

    public final void emitCallback(Function0 callback) {
        OperationStack stack = this.builder;
        Operation.CallbackOp op = Operation.CallbackOp.INSTANCE;
        stack.pushOp(op);
        // The write scope is the stack itself, and slot writes apply to the operation pushOp just
        // placed on top, as the int index math in emitInt shows.
        OperationStack.WriteScope.setObject(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), callback);
        stack.finishArgumentsFor(op);
    }

    /**
     * Marker operations carry no arguments, so one push replaces the pushOp, write and finish
     * sequence.
     */
    public final void emitMarkerA() {
        this.builder.push(Operation.MarkerAOp.INSTANCE);
    }

    /**
     * Stores the token in object slot 0; identical to emitScopeTokenAlt except for the operation
     * pushed.
     */
    public final void emitScopeToken(ScopeToken other) {
        OperationStack stack = this.builder;
        Operation.ScopeTokenOp op = Operation.ScopeTokenOp.INSTANCE;
        stack.pushOp(op);
        OperationStack.WriteScope.setObject(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), other);
        stack.finishArgumentsFor(op);
    }

    public final void emitInt(int value) {
        OperationStack stack = this.builder;
        Operation.IntOp op = Operation.IntOp.INSTANCE;
        stack.pushOp(op);
        // Example: if intArgsSize is 7 after the push and IntOp declares one int, the value goes
        // to index 6, the slot reserved for this op.
        OperationStack scope = OperationStack.WriteScope.create(stack);
        // The int arguments of the operation on top start at intArgsSize minus its int count
        scope.intArgs[scope.intArgsSize - scope.opCodes[scope.opCodesSize - 1].getIntCount()] = value;
        stack.finishArgumentsFor(op);
    }

    /**
     * Writes the object to slot 0, the location to slot 1 and the value to the op's first int
     * slot, all before finishing.
     */
    public final void emitObjectLocationInt(Object object, LocationHolder location, int value) {
        OperationStack stack = this.builder;
        Operation.ObjectLocationIntOp op = Operation.ObjectLocationIntOp.INSTANCE;
        stack.pushOp(op);
        OperationStack scope = OperationStack.WriteScope.create(stack);
        OperationStack.WriteScope.setTwoObjects(scope, Operation.ObjectParameter.of(0), object, Operation.ObjectParameter.of(1), location);
        scope.intArgs[scope.intArgsSize - scope.opCodes[scope.opCodesSize - 1].getIntCount()] = value;
        stack.finishArgumentsFor(op);
    }

    /**
     * Stores the value in object slot 0 of ObjectOp.
     */
    public final void emitObject(Object value) {
        OperationStack stack = this.builder;
        Operation.ObjectOp op = Operation.ObjectOp.INSTANCE;
        stack.pushOp(op);
        OperationStack.WriteScope.setObject(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), value);
        stack.finishArgumentsFor(op);
    }

    public final void emitObjectFunction(Object body, Function2 function) {
        OperationStack stack = this.builder;
        Operation.ObjectFunctionOp op = Operation.ObjectFunctionOp.INSTANCE;
        stack.pushOp(op);
        OperationStack scope = OperationStack.WriteScope.create(stack);
        int bodyParameter = Operation.ObjectParameter.of(0);
        int functionParameter = Operation.ObjectParameter.of(1);
        // A null function throws NullPointerException at this point.
        function.getClass();
        // The function goes through FunctionTypes.checkArity with an arity of 2 before being
        // stored in slot 1, with body in slot 0.
        OperationStack.WriteScope.setTwoObjects(scope, bodyParameter, body, functionParameter, (Function2) FunctionTypes.checkArity(function, 2));
        stack.finishArgumentsFor(op);
    }

    /**
     * Combines one object slot and one int slot; the object is written first, then the int at the
     * op's int start.
     */
    public final void emitObjectInt(Object body, int value) {
        OperationStack stack = this.builder;
        Operation.ObjectIntOp op = Operation.ObjectIntOp.INSTANCE;
        stack.pushOp(op);
        OperationStack scope = OperationStack.WriteScope.create(stack);
        OperationStack.WriteScope.setObject(scope, Operation.ObjectParameter.of(0), body);
        scope.intArgs[scope.intArgsSize - scope.opCodes[scope.opCodesSize - 1].getIntCount()] = value;
        stack.finishArgumentsFor(op);
    }

    /**
     * Same int-slot write as emitInt, but for IntMarkerOp.
     */
    public final void emitIntMarker(int value) {
        OperationStack stack = this.builder;
        Operation.IntMarkerOp op = Operation.IntMarkerOp.INSTANCE;
        stack.pushOp(op);
        OperationStack scope = OperationStack.WriteScope.create(stack);
        scope.intArgs[scope.intArgsSize - scope.opCodes[scope.opCodesSize - 1].getIntCount()] = value;
        stack.finishArgumentsFor(op);
    }

    /**
     * Pushes IfInstanceOp only for NodeLifecycleCallback values; any other value, null included,
     * records nothing, and the value itself is not stored.
     */
    public final void emitIfInstance(Object value) {
        if (value instanceof NodeLifecycleCallback) {
            this.builder.push(Operation.IfInstanceOp.INSTANCE);
        }
    }

    /**
     * Both this and hasPending delegate to the stack; emitNested uses hasPending on the nested
     * writer to decide whether to record it.
     */
    public final boolean hasItems() {
        return this.builder.hasItems();
    }

    public final boolean hasPending() {
        return this.builder.hasPending();
    }

    /**
     * Writes tagId into TagOp's first int slot.
     */
    public final void emitTag(int tagId) {
        OperationStack stack = this.builder;
        Operation.TagOp op = Operation.TagOp.INSTANCE;
        stack.pushOp(op);
        OperationStack scope = OperationStack.WriteScope.create(stack);
        scope.intArgs[scope.intArgsSize - scope.opCodes[scope.opCodesSize - 1].getIntCount()] = tagId;
        stack.finishArgumentsFor(op);
    }

    /**
     * Location goes in slot 0 and value in slot 1.
     */
    public final void emitPair(LocationHolder location, Object value) {
        OperationStack stack = this.builder;
        Operation.PairOp op = Operation.PairOp.INSTANCE;
        stack.pushOp(op);
        OperationStack.WriteScope.setTwoObjects(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), location, Operation.ObjectParameter.of(1), value);
        stack.finishArgumentsFor(op);
    }

    /**
     * An empty list records nothing, and a null list throws at isEmpty.
     */
    public final void emitList(List list, IntRefHolder restartableRefs) {
        if (!((Collection) list).isEmpty()) {
            OperationStack stack = this.builder;
            Operation.ListOp op = Operation.ListOp.INSTANCE;
            stack.pushOp(op);
            // Slot order is reversed from the parameters: the list goes in slot 1 and
            // restartableRefs in slot 0.
            OperationStack.WriteScope.setTwoObjects(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(1), list, Operation.ObjectParameter.of(0), restartableRefs);
            stack.finishArgumentsFor(op);
        }
    }

    public final void emitQuad(StateSnapshot position, ParentContext runtimeEffect, ContentReference strokeRange, ContentReference fillRange) {
        OperationStack stack = this.builder;
        Operation.QuadOp op = Operation.QuadOp.INSTANCE;
        stack.pushOp(op);
        // Slots follow parameter order (position 0, runtimeEffect 1, strokeRange 2, fillRange 3)
        // even though fillRange is written before strokeRange.
        OperationStack.WriteScope.setFourObjects(OperationStack.WriteScope.create(stack),
                Operation.ObjectParameter.of(0), position,
                Operation.ObjectParameter.of(1), runtimeEffect,
                Operation.ObjectParameter.of(3), fillRange,
                Operation.ObjectParameter.of(2), strokeRange);
        stack.finishArgumentsFor(op);
    }

    public final void emitMarkerB() {
        this.builder.push(Operation.MarkerBOp.INSTANCE);
    }

    /**
     * The ref goes in slot 0 and the location in slot 1.
     */
    public final void emitRef(IntRefHolder ref, LocationHolder location) {
        OperationStack stack = this.builder;
        Operation.RefOp op = Operation.RefOp.INSTANCE;
        stack.pushOp(op);
        OperationStack.WriteScope.setTwoObjects(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), ref, Operation.ObjectParameter.of(1), location);
        stack.finishArgumentsFor(op);
    }

    /**
     * A zero-length array records nothing; a null array throws NullPointerException at the length
     * check.
     */
    public final void emitArray(Object[] array) {
        if (!(array.length == 0)) {
            OperationStack stack = this.builder;
            Operation.ArrayOp op = Operation.ArrayOp.INSTANCE;
            stack.pushOp(op);
            // The whole array is stored as one object argument, not element by element.
            OperationStack.WriteScope.setObject(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), array);
            stack.finishArgumentsFor(op);
        }
    }

    /**
     * The function goes in slot 0 and the CompositionRef in slot 1, with no arity check, unlike
     * emitObjectFunction.
     */
    public final void emitFunction(Function1 function, CompositionRef latticeCompanion) {
        OperationStack stack = this.builder;
        Operation.FunctionOp op = Operation.FunctionOp.INSTANCE;
        stack.pushOp(op);
        OperationStack.WriteScope.setTwoObjects(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), function, Operation.ObjectParameter.of(1), latticeCompanion);
        stack.finishArgumentsFor(op);
    }

    public final void emitMarkerC() {
        this.builder.push(Operation.MarkerCOp.INSTANCE);
    }

    public final void emitMarkerD() {
        this.builder.push(Operation.MarkerDOp.INSTANCE);
    }

    public final void emitScopeTokenAlt(ScopeToken other) {
        OperationStack stack = this.builder;
        Operation.ScopeTokenAltOp op = Operation.ScopeTokenAltOp.INSTANCE;
        stack.pushOp(op);
        OperationStack.WriteScope.setObject(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), other);
        stack.finishArgumentsFor(op);
    }

    /**
     * Stores the location in object slot 0 of LocationOp.
     */
    public final void emitLocation(LocationHolder location) {
        OperationStack stack = this.builder;
        Operation.LocationOp op = Operation.LocationOp.INSTANCE;
        stack.pushOp(op);
        OperationStack.WriteScope.setObject(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), location);
        stack.finishArgumentsFor(op);
    }

    public final void emitMarkerE() {
        this.builder.push(Operation.MarkerEOp.INSTANCE);
    }

    public final void emitNested(CodeWriter nested, IntRefHolder ref) {
        // Records the nested writer and ref only when the nested writer has pending operations, so
        // an empty nested writer adds nothing here.
        if (nested.hasPending()) {
            OperationStack stack = this.builder;
            Operation.NestedOp op = Operation.NestedOp.INSTANCE;
            stack.pushOp(op);
            OperationStack.WriteScope.setTwoObjects(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), nested, Operation.ObjectParameter.of(1), ref);
            stack.finishArgumentsFor(op);
        }
    }

    /**
     * Location goes in slot 0 and the source in slot 1.
     */
    public final void emitLocationSource(LocationHolder location, SlotSource value) {
        OperationStack stack = this.builder;
        Operation.LocationSourceOp op = Operation.LocationSourceOp.INSTANCE;
        stack.pushOp(op);
        OperationStack.WriteScope.setTwoObjects(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), location, Operation.ObjectParameter.of(1), value);
        stack.finishArgumentsFor(op);
    }

    public final void emitLocationSourceFixups(LocationHolder location, SlotSource source, FixupList fixups) {
        OperationStack stack = this.builder;
        Operation.LocationSourceFixupsOp op = Operation.LocationSourceFixupsOp.INSTANCE;
        stack.pushOp(op);
        // Location, source and fixups fill slots 0, 1 and 2 in parameter order.
        OperationStack.WriteScope.setThreeObjects(OperationStack.WriteScope.create(stack),
                Operation.ObjectParameter.of(0), location,
                Operation.ObjectParameter.of(1), source,
                Operation.ObjectParameter.of(2), fixups);
        stack.finishArgumentsFor(op);
    }

    /**
     * Same int-slot write as emitInt, but for IntAltOp.
     */
    public final void emitIntAlt(int value) {
        OperationStack stack = this.builder;
        Operation.IntAltOp op = Operation.IntAltOp.INSTANCE;
        stack.pushOp(op);
        OperationStack scope = OperationStack.WriteScope.create(stack);
        scope.intArgs[scope.intArgsSize - scope.opCodes[scope.opCodesSize - 1].getIntCount()] = value;
        stack.finishArgumentsFor(op);
    }

    public final void emitThreeInts(int first, int second, int third) {
        OperationStack stack = this.builder;
        Operation.ThreeIntsOp op = Operation.ThreeIntsOp.INSTANCE;
        stack.pushOp(op);
        OperationStack scope = OperationStack.WriteScope.create(stack);
        int start = scope.intArgsSize - scope.opCodes[scope.opCodesSize - 1].getIntCount();
        int[] intArgs = scope.intArgs;
        // Ints are not stored in parameter order: second goes to start, first to start + 1, third
        // to start + 2; with start 4, (a, b, c) becomes [b, a, c] at indices 4 to 6.
        intArgs[start + 1] = first;
        intArgs[start] = second;
        intArgs[start + 2] = third;
        stack.finishArgumentsFor(op);
    }

    /**
     * Stores the group handle in object slot 0.
     */
    public final void emitGroupHandle(GroupHandle other) {
        OperationStack stack = this.builder;
        Operation.GroupHandleOp op = Operation.GroupHandleOp.INSTANCE;
        stack.pushOp(op);
        OperationStack.WriteScope.setObject(OperationStack.WriteScope.create(stack), Operation.ObjectParameter.of(0), other);
        stack.finishArgumentsFor(op);
    }

    public final void emitMarkerF() {
        this.builder.push(Operation.MarkerFOp.INSTANCE);
    }

    public final void emitTwoInts(int first, int second) {
        OperationStack stack = this.builder;
        Operation.TwoIntsOp op = Operation.TwoIntsOp.INSTANCE;
        stack.pushOp(op);
        OperationStack scope = OperationStack.WriteScope.create(stack);
        int start = scope.intArgsSize - scope.opCodes[scope.opCodesSize - 1].getIntCount();
        int[] intArgs = scope.intArgs;
        // Unlike emitThreeInts, both ints keep parameter order: first at start, second at start +
        // 1.
        intArgs[start] = first;
        intArgs[start + 1] = second;
        stack.finishArgumentsFor(op);
    }

    public final void emitMarkerG() {
        this.builder.push(Operation.MarkerGOp.INSTANCE);
    }
}
