/*
 * App-wide event bus: post() sends an event to every current subscriber of a matching type,
 * through one shared RxJava subject.
 */
package com.prileto.Utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * 全局事件总线：post 的事件交给订阅了该类型的每一方
 */
public class RxBus {

    private static final RxBus defaultInstance = new RxBus();
    /**
     * The serialized wrapper lets post() be called from several threads. A PublishSubject delivers
     * only events posted after a subscriber joins.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType passes instances of the class and its subclasses, cast to that type.
        return bus.ofType(eventType);
    }
}
