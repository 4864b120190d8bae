/*
 * Callback that takes one value, used to visit each body in turn.
 */
package org.alralor.core;

public interface Func<T> {
	void run(T t);
}
