package org.alralor.core;

/**
 * Physical constants in SI units shared by the physics code.
 */
public class Defines {
	  public static final double G = 6.67428e-11;  // gravitational constant, M^3 kg^-1 s^-2
	  public static final double AU = 1.49596436542e+11; // astronomical unit to meters
	  public static final double C = 299792458.0; // speed of light, m/s
}
