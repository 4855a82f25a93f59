/*
 * Deferred call for one value parameter of a deserialized callable. It stores all six arguments
 * for MemberDeserializer.f and makes that call only when invoke runs, returning its result.
 * Nothing is cached, so each invoke repeats the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public class ValueParameterThunk implements Function0 {
    public final MemberDeserializer deserializer;
    public final ProtoContainer container;
    /**
     * Typed as a general MessageLite, unlike parameterProto, which is a ProtoBuf.ValueParameter.
     * Both are forwarded unchanged.
     */
    public final MessageLite proto;
    public final AnnotatedCallableKind kind;
    /**
     * Forwarded unchanged with kind and parameterProto. No range check is made here.
     */
    public final int index;
    public final ProtoBuf.ValueParameter parameterProto;

    public ValueParameterThunk(MemberDeserializer deserializer, ProtoContainer container, MessageLite proto, AnnotatedCallableKind kind, int index, ProtoBuf.ValueParameter parameterProto) {
        this.deserializer = deserializer;
        this.container = container;
        this.proto = proto;
        this.kind = kind;
        this.index = index;
        this.parameterProto = parameterProto;
    }

    @Override
    public Object invoke() {
        return MemberDeserializer.f(deserializer, container, proto, kind, index, parameterProto);
    }
}
