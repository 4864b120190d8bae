/*
 * Two integer rotation angles in degrees, written by mouse dragging and read by the drawer each
 * frame.
 */
package org.zalderia.joglfun;

public class ObjectData {

	private int xrotation = 0;
	private int yrotation = 0;

	public int getXrotation() {
		return xrotation;
	}

	public void setXrotation(int xrotation) {
		this.xrotation = xrotation;
	}

	public int getYrotation() {
		return yrotation;
	}

	public void setYrotation(int yrotation) {
		this.yrotation = yrotation;

	}

}
