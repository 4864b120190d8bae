/*
 * Gravitating body with a radius plus display attributes: a name, an RGB colour, a rotation angle
 * and speed, and a texture name with an HDR flag. The constructor records the start position in
 * the orbit history directly, without the history's time throttle.
 */
package org.alralor.core;

public class PhyPlanet extends PhyObj {

	private double radiusInMeter;
	private String name = "";
	private float[] color = new float[3];
	private double rotationSpeed = 0.0;
	private double rotation = 0.0;
	private String textureName = "default";
	private boolean hdrTexture = false;

	public PhyPlanet(double radiusInMeter) {
		this.radiusInMeter = radiusInMeter;

		// Add initial start position to cached object
		odh.addInitialPosition(getPosition());
	}

	public double getRadius() {
		return radiusInMeter;
	}

	public void setName(String planetName) {
		name = planetName;
	}

	public String getName() {
		return name;
	}

	public void setColor(float r, float g, float b) {
		color[0] = r;
		color[1] = g;
		color[2] = b;
	}

	/**
	 * Returns the planet's own array, so writes to it change the colour.
	 */
	public float[] getColor() {
		return color;
	}

	public double getRotationSpeed() {
		return rotationSpeed;
	}

	public void setRotationSpeed(double rotationSpeed) {
		this.rotationSpeed = rotationSpeed;
	}
	
	public double getRotation() {
		return rotation;
	}

	/**
	 * Any value of 360 or more resets to 0 rather than wrapping, so 370 becomes 0; negative values
	 * are kept as given.
	 */
	public void setRotation(double rotation) {
		if(rotation >= 360.0)
			this.rotation = 0.0;
		else
			this.rotation = rotation;	
	}


	public void setTextureName(String textureName) {
		this.textureName = textureName;
	}

	public String getTextureName() {
		return textureName;
	}

	public void setTextureType(boolean hdr) {
		this.hdrTexture = hdr;
	}

	public boolean getTextureType() {
		return this.hdrTexture;
	}
}
