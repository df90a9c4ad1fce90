/*
 * Enumerates two syntax levels, PROTO2 and PROTO3, with no extra state.
 */
package unnamed;

public enum  ProtoSyntax {

    PROTO2(),
    PROTO3();

    private ProtoSyntax() {
    }
}
