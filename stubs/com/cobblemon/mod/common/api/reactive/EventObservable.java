// Stand-in for Cobblemon's EventObservable: keeps its subscribers and hands each emitted event to them.
package com.cobblemon.mod.common.api.reactive;

import com.cobblemon.mod.common.api.Priority;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventObservable<T> {
    private final List<Function1<T, Unit>> handlers = new ArrayList<>();

    public void subscribe(Priority priority, Function1<T, Unit> handler) {
        handlers.add(handler);
    }

    /** Host hook: hands the event to every subscriber, in the order they subscribed. */
    public void emit(T event) {
        for (Function1<T, Unit> handler : new ArrayList<>(handlers)) {
            handler.invoke(event);
        }
    }
}
