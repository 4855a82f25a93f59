package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

/**
 * Deferred computation that holds every argument MemberDeserializer.f needs. Nothing is cached, so
 * each invoke runs the call again.
 */
public class ValueParameterThunk implements Function0 {
    public final MemberDeserializer deserializer;
    public final ProtoContainer container;
    public final MessageLite proto;
    public final AnnotatedCallableKind kind;
    public final int index;
    public final ProtoBuf.ValueParameter parameterProto;

    public ValueParameterThunk(MemberDeserializer memberDeserializer, ProtoContainer protoContainer, MessageLite messageLite, AnnotatedCallableKind annotatedCallableKind, int i, ProtoBuf.ValueParameter valueParameter) {
        this.deserializer = memberDeserializer;
        this.container = protoContainer;
        this.proto = messageLite;
        this.kind = annotatedCallableKind;
        this.index = i;
        this.parameterProto = valueParameter;
    }

    @Override
    public Object invoke() {
        // Arguments are passed in the same order they were captured.
        return MemberDeserializer.f(deserializer, container, proto, kind, index, parameterProto);
    }
}
