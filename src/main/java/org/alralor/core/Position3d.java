/*
 * Tuple3d subtype for a point's coordinates, without vector operations.
 */
package org.alralor.core;

public class Position3d extends Tuple3d {
}
