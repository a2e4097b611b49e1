/*
 * Coroutine body that builds a d_2 from one request, its listener and the fields of a u_2 config,
 * then calls c() on it once and finishes. create copies the three captured values into a fresh
 * instance for each new continuation, and invoke runs that copy with Unit, so the same lambda can
 * be launched more than once. There is no suspension point, so all the work runs inside
 * invokeSuspend.
 */
package com.braze.requests;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class t_2 extends SuspendLambda implements Function2 {
    public final u_2 a;
    public final com.braze.requests.framework.h_2 b;
    public final com.braze.requests.framework.c_2 c;

    public t_2(u_2 requestConfig, com.braze.requests.framework.h_2 request, com.braze.requests.framework.c_2 requestListener, Continuation continuation) {
        super(2, continuation);
        this.a = requestConfig;
        this.b = request;
        this.c = requestListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new t_2(this.a, this.b, this.c, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((t_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Config fields are passed in the order a, b, c, d, g, e, f, h, so this call must match
        // d_2's parameter order.
        d_2 requestExecutor = new d_2(this.b, this.a.a, this.a.b, this.a.c, this.a.d, this.a.g, this.a.e, this.a.f, this.a.h, this.c);
        requestExecutor.c();
        return Unit.INSTANCE;
    }
}
