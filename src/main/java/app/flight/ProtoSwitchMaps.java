/*
 * Maps each MethodToInvoke constant's ordinal to a fixed case number from 1 to 7. A switch over
 * these numbers then keeps working if the enum's constants are reordered.
 */
package app.flight;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Switch map of the messages' dynamicMethod: case 1 to 7 in the order NEW_MUTABLE_INSTANCE,
 * NEW_BUILDER, BUILD_MESSAGE_INFO, GET_DEFAULT_INSTANCE, GET_PARSER, GET_MEMOIZED_IS_INITIALIZED,
 * SET_MEMOIZED_IS_INITIALIZED.
 */
final class ProtoSwitchMaps {
    /**
     * Sized by the enum's constant count. A constant missing from the list below keeps entry 0,
     * which matches no case.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke =
            new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        GeneratedMessageLite.MethodToInvoke[] order = {
                GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE,
                GeneratedMessageLite.MethodToInvoke.NEW_BUILDER,
                GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO,
                GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE,
                GeneratedMessageLite.MethodToInvoke.GET_PARSER,
                GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED,
                GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED,
        };
        for (int i = 0; i < order.length; i++) {
            // The entry for order[i] gets i + 1, so NEW_MUTABLE_INSTANCE maps to 1 and GET_PARSER
            // to 5.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[order[i].ordinal()] = i + 1;
        }
    }

    /**
     * Private, since the class holds only the static table.
     */
    private ProtoSwitchMaps() {
    }
}
