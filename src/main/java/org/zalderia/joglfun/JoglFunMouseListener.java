/*
 * Turns mouse input on the canvas into scene rotation. Dragging writes the cursor's pixel position
 * into the frame's shared ObjectData, which the drawer reads each frame; a press stores a point,
 * and the release compares against it to print how far the mouse moved.
 */
package org.zalderia.joglfun;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class JoglFunMouseListener implements MouseListener, MouseMotionListener {

	private TestFrame mf;
	private ObjectData objectdata;
	private Point mousepressedpoint;

	/**
	 * Reads objdata once, so the listener keeps the instance the frame held at construction.
	 */
	public JoglFunMouseListener(TestFrame mf) {
		this.mf = mf;
		this.objectdata = mf.objdata;
	}

	// MouseListener
	@Override
	public void mouseClicked(MouseEvent event) {

		System.out.print("Click with Button " + event.getButton() + " ");
		System.out.println("Click on " + event.getComponent().getName());

		if (event.getButton() == 1) {
		}
		if (event.getButton() == 3) {
		}

	}

	@Override
	public void mouseEntered(MouseEvent event) {

	}

	@Override
	public void mouseExited(MouseEvent event) {

	}

	@Override
	public void mousePressed(MouseEvent event) {
		System.out.println("MousePressed");

		mousepressedpoint = event.getPoint();
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		System.out.println("MouseReleased");

		// Relies on mousePressed having stored the point before this release.
		int oldx = this.mousepressedpoint.x;
		int oldy = this.mousepressedpoint.y;

		int newx = event.getX();
		int newy = event.getY();

		System.out.println("Maus hat sich " + (newx - oldx)
				+ " über die X Achse bewegt.");
		System.out.println("Maus hat sich " + (newy - oldy)
				+ " über die Y Achse bewegt.");

	}

	// MouseMotionListener
	@Override
	public void mouseDragged(MouseEvent event) {
		// Absolute coordinates, not deltas: a cursor at x=200 sets a 200-degree turn.
		objectdata.setXrotation(event.getX());
		objectdata.setYrotation(event.getY());
	}

	@Override
	public void mouseMoved(MouseEvent event) {

	}

}
