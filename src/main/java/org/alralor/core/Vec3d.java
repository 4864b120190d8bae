package org.alralor.core;

public class Vec3d extends Tuple3d {
	public void mul(double d) {
		x *= d;
		y *= d;
		z *= d;
		
	}
	
	public double length() {
		return Math.sqrt(x*x + y*y + z*z);
	}
	
	/**
	 * Keeps direction and changes size: (3,4,0) with length 10 becomes (6,8,0).
	 */
	public void setLength(double newLen) {
		// a zero vector has no direction to scale
		if (length() == 0)
			return;
		
		double factor = newLen / length();
		
		this.mul(factor);	
	}
	
	
	public void normalize() {
		setLength(1.0f);
		
	}
	
}
