/*
 * Holds the camera state that the key and mouse listeners write and MainFrame seeds: a position on
 * three axes and rotations in degrees about two axes.
 */
package org.alralor.render;

/**
 * Dataclass for holding Data for Input Listener
 *
 */
public class InputDataHolder {
	
	/**
	 * Pitch in degrees; the listeners keep it near the range -75 to 75.
	 */
	private float cameraxrotation;
	/**
	 * Yaw in degrees, unbounded; both listeners add to it freely.
	 */
	private float camerayrotation;
	
	private float cameraxposition;
	private float camerayposition;
	private float camerazposition;

	public float getCameraXPosition() {
		return cameraxposition;
	}

	public void setCameraXPosition(float cameraxposition) {
		this.cameraxposition = cameraxposition;
	}

	public float getCameraYPosition() {
		return camerayposition;
	}

	public void setCameraYPosition(float camerayposition) {
		this.camerayposition = camerayposition;
	}

	public float getCameraZPosition() {
		return camerazposition;
	}

	public void setCameraZPosition(float camerazposition) {
		this.camerazposition = camerazposition;
	}

	public float getCameraXRotation() {
		return cameraxrotation;
	}

	public void setCameraXRotation(float cameraxrotation) {
		this.cameraxrotation = cameraxrotation;
	}

	public float getCameraYRotation() {
		return camerayrotation;
	}

	public void setCameraYRotation(float camerayrotation) {
		this.camerayrotation = camerayrotation;
	}
	
	
	
	
	
}
