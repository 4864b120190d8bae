/*
 * Lets the mouse steer the same shared camera state: a left click moves the camera back to the
 * origin, and dragging turns it by one degree per pixel. mousePressed stores the start point, and
 * each mouseDragged measures from the last stored point, so a press must come before the drags.
 */
package org.alralor.render;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class JoglFunMouseListener implements MouseListener, MouseMotionListener {


	private MainFrame mf;
	private InputDataHolder ipdh;
	private Point mousepressedpoint;

	public JoglFunMouseListener(MainFrame mf) {
		this.mf = mf;
		this.ipdh = mf.ipdh;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		System.out.print("Click with Button " + e.getButton() + " ");
		System.out.println("Click on ");

		// Only the position is reset; yaw and pitch stay as they were.
		if (e.getButton() == MouseEvent.BUTTON1) {
			ipdh.setCameraXPosition(0);
			ipdh.setCameraYPosition(0);
			ipdh.setCameraZPosition(0);
		} else if (e.getButton() == MouseEvent.BUTTON3) {

		}
	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
	}

	@Override
	public void mouseExited(MouseEvent arg0) {
	}

	@Override
	public void mousePressed(MouseEvent e) {
		System.out.println("MousePressed");
		mousepressedpoint = e.getPoint();
	}

	@Override
	public void mouseReleased(MouseEvent arg0) {
		System.out.println("MouseReleased");
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		int diffx = e.getPoint().x - mousepressedpoint.x;
		int diffy = e.getPoint().y - mousepressedpoint.y;
		// The stored point moves with each drag event, so each delta covers only the motion since
		// the previous event.
		mousepressedpoint.x = e.getPoint().x;
		mousepressedpoint.y = e.getPoint().y;

		ipdh.setCameraYRotation(ipdh.getCameraYRotation() + diffx);
		// Pitch changes only if the result stays strictly between -75 and 75; otherwise the whole
		// step is dropped, so at pitch 70 a 5-pixel drag down leaves it at 70.
		if ((ipdh.getCameraXRotation() + diffy >= 75)
				|| (ipdh.getCameraXRotation() + diffy <= -75)) {
		} else {
			ipdh.setCameraXRotation(ipdh.getCameraXRotation() + diffy);
		}
	}

	@Override
	public void mouseMoved(MouseEvent arg0) {
	}

}
