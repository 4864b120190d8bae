/*
 * Moves and turns the camera stored in the InputDataHolder shared through MainFrame, one step per
 * key-press event. W, A, S and D move by SPEED along directions derived from the yaw, and W and S
 * also use the pitch. The arrow keys turn the camera by 1.5 degrees, and other keys only print
 * their code. Only keyPressed acts.
 */
package org.alralor.render;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class JoglFunKeyListener implements KeyListener {

	/**
	 * Converts the stored degree angles to the radians that Math.sin and Math.cos expect.
	 */
	private final float PI_OVER_180 = (float) (Math.PI / 180);

	/**
	 * Distance per key press, in the units of the camera positions.
	 */
	private final float SPEED = 2e9f;

	private MainFrame mf;
	private InputDataHolder ipdh;

	public JoglFunKeyListener(MainFrame mf) {
		this.mf = mf;
		this.ipdh = mf.ipdh;
	}

	@Override
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_A) {
			handleAKey();
		} else if (e.getKeyCode() == KeyEvent.VK_W) {
			handleWKey();
		} else if (e.getKeyCode() == KeyEvent.VK_D) {
			handleDKey();
		} else if (e.getKeyCode() == KeyEvent.VK_S) {
			handleSKey();
		}

		else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			handleLEFTKey();
		} else if (e.getKeyCode() == KeyEvent.VK_UP) {
			handleUPKey();
		} else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			handleRIGHTKey();
		} else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
			handleDOWNKey();
		}

		else if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			handleRETURNKey();
		} else {
			System.out.println("JoglFunKeyListener: <DEBUG> Got KeyCode: "
					+ e.getKeyCode());
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
	}

	@Override
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Strafes along (-cos yaw, -sin yaw) in x and z; at yaw 0, x drops by 2e9 and z is unchanged.
	 * handleDKey is the exact opposite.
	 */
	private void handleAKey() {
		ipdh.setCameraXPosition(
				ipdh.getCameraXPosition()
						- (float) Math.cos(ipdh.getCameraYRotation()
								* PI_OVER_180) * SPEED);
		ipdh.setCameraZPosition(
				ipdh.getCameraZPosition()
						- (float) Math.sin(ipdh.getCameraYRotation()
								* PI_OVER_180) * SPEED);
	}

	/**
	 * Moves along (sin yaw, -cos yaw) in x and z and lowers y by sin(pitch) times SPEED. At yaw
	 * 90, x rises by 2e9, and with pitch 30, y falls by 1e9. handleSKey is the exact opposite.
	 */
	private void handleWKey() {
		ipdh.setCameraXPosition(
				ipdh.getCameraXPosition()
						+ (float) Math.sin(ipdh.getCameraYRotation()
								* PI_OVER_180) * SPEED);
		ipdh.setCameraZPosition(
				ipdh.getCameraZPosition()
						- (float) Math.cos(ipdh.getCameraYRotation()
								* PI_OVER_180) * SPEED);
		ipdh.setCameraYPosition(
				ipdh.getCameraYPosition()
						- (float) Math.sin(ipdh.getCameraXRotation()
								* PI_OVER_180) * SPEED);
	}

	private void handleDKey() {
		ipdh.setCameraXPosition(
				ipdh.getCameraXPosition()
						+ (float) Math.cos(ipdh.getCameraYRotation()
								* PI_OVER_180) * SPEED);
		ipdh.setCameraZPosition(
				ipdh.getCameraZPosition()
						+ (float) Math.sin(ipdh.getCameraYRotation()
								* PI_OVER_180) * SPEED);
	}

	private void handleSKey() {
		ipdh.setCameraXPosition(
				ipdh.getCameraXPosition()
						- (float) Math.sin(ipdh.getCameraYRotation()
								* PI_OVER_180) * SPEED);
		ipdh.setCameraZPosition(
				ipdh.getCameraZPosition()
						+ (float) Math.cos(ipdh.getCameraYRotation()
								* PI_OVER_180) * SPEED);
		ipdh.setCameraYPosition(
				ipdh.getCameraYPosition()
						+ (float) Math.sin(ipdh.getCameraXRotation()
								* PI_OVER_180) * SPEED);
	}

	/**
	 * Yaw grows or shrinks without limit, which sin and cos tolerate.
	 */
	private void handleLEFTKey() {
		ipdh.setCameraYRotation(ipdh.getCameraYRotation() - 1.5f);
	}

	private void handleUPKey() {
		// The test runs before the step, so the pitch can pass -75 by up to 1.5: from -74 it goes
		// to -75.5 and then stops. handleDOWNKey mirrors this at 75.
		if (!(ipdh.getCameraXRotation() <= -75)) {
			ipdh.setCameraXRotation(ipdh.getCameraXRotation() - 1.5f);
		}
	}

	private void handleRIGHTKey() {
		ipdh.setCameraYRotation(ipdh.getCameraYRotation() + 1.5f);
	}

	private void handleDOWNKey() {
		if (!(ipdh.getCameraXRotation() >= 75)) {
			ipdh.setCameraXRotation(ipdh.getCameraXRotation() + 1.5f);
		}
	}

	private void handleRETURNKey() {

	}

}
