/*
 * Suspend lambda that fires one trigger action. When invoked, it passes fields a and c of the f_2
 * manager, the triggering event and the timestamp to the action's a method, then completes with
 * Unit. create rebuilds the lambda with the same captured values for each continuation, so each
 * invocation runs on its own copy. There is no suspension point, so invokeSuspend returns after
 * that single call.
 */
package com.braze.triggers.managers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import com.braze.triggers.actions.a_2;
import com.braze.triggers.events.b_2;

public final class e_2 extends SuspendLambda implements Function1 {
    public final a_2 a;
    public final f_2 b;
    public final b_2 c;
    public final long d;

    public e_2(a_2 triggerAction, f_2 manager, b_2 triggerEvent, long timestamp, Continuation continuation) {
        super(1, continuation);
        this.a = triggerAction;
        this.b = manager;
        this.c = triggerEvent;
        this.d = timestamp;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new e_2(this.a, this.b, this.c, this.d, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((e_2) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        a_2 triggerAction = this.a;
        f_2 manager = this.b;
        triggerAction.a(manager.a, manager.c, this.c, this.d);
        return Unit.INSTANCE;
    }
}
