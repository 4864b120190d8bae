/*
 * Vec3d subtype marking a vector as a velocity, with no added behaviour.
 */
package org.alralor.core;

public class VelocityVec3d extends Vec3d {
}
