/*
 * Vec3d subtype marking a vector as an acceleration, with no behaviour of its own.
 */
package org.alralor.core;

public class AccelerationVec3d extends Vec3d {
}
