/*
 * Reports an asynchronous job's outcome; XMOrderCreator calls exactly one of the two methods, on
 * the main thread.
 */
package com.torberio.game.proxy;

public interface DoAfter<T> {
    void afterSuccess(T t);

    void afterFailed(String msg, Exception e);
}
