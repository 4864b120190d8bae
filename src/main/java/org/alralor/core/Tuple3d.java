/*
 * Base holding three public double coordinates, shared by points and vectors.
 */
package org.alralor.core;

public abstract class Tuple3d{

	public double x,y,z;
	
}
