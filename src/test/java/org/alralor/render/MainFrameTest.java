/*
 * Drives one shared MainFrame through its GL canvas. Each listener is called directly with a
 * synthetic key or mouse event, and the camera values in mf.ipdh are read back. openViewer builds
 * the frame once and skips the whole class where GL is missing, so each test first resets the
 * camera values it checks.
 */
package org.alralor.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.lang.reflect.Field;

import javax.media.opengl.awt.GLCanvas;

import org.alralor.core.Defines;
import org.alralor.core.Func;
import org.alralor.core.PhyObj;
import org.alralor.core.PhyPlanet;
import org.alralor.core.Universe;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainFrameTest {

	private static MainFrame mf;
	private static GLCanvas canvas;

	@BeforeClass
	public static void openViewer() {
		SceneCapture.assumeGL();
		mf = new MainFrame();
		canvas = SceneCapture.canvas();
	}

	@Test
	public void drawsTheScene() throws Exception {
		assertTrue(SceneCapture.showsSomething(canvas));
	}

	/**
	 * Each key listener gets the event directly, with no focus or event queue involved.
	 */
	private void press(int keyCode) {
		KeyEvent e = new KeyEvent(canvas, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener l : canvas.getKeyListeners())
			l.keyPressed(e);
	}

	@Test
	public void keysMoveAndTiltTheCamera() {
		mf.ipdh.setCameraXRotation(0);
		mf.ipdh.setCameraYRotation(0);
		mf.ipdh.setCameraZPosition(0);
		// W moves the camera z by -2e9 and S brings it back to 0.
		press(KeyEvent.VK_W);
		assertEquals(-2e9f, mf.ipdh.getCameraZPosition(), 0);
		press(KeyEvent.VK_S);
		assertEquals(0, mf.ipdh.getCameraZPosition(), 0);
		// Sixty UP presses must leave the x tilt at exactly -75.
		for (int i = 0; i < 60; i++)
			press(KeyEvent.VK_UP);
		assertEquals(-75, mf.ipdh.getCameraXRotation(), 0);
	}

	private MouseEvent mouse(int id, int x, int y) {
		return new MouseEvent(canvas, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
	}

	@Test
	public void dragTurnsAndLeftClickReturnsToOrigin() {
		mf.ipdh.setCameraXRotation(0);
		mf.ipdh.setCameraYRotation(0);
		for (MouseListener l : canvas.getMouseListeners())
			l.mousePressed(mouse(MouseEvent.MOUSE_PRESSED, 100, 100));
		for (MouseMotionListener l : canvas.getMouseMotionListeners())
			l.mouseDragged(mouse(MouseEvent.MOUSE_DRAGGED, 130, 110));
		// The press at (100, 100) and the drag to (130, 110) turn y by the 30-pixel x move and x
		// by the 10-pixel y move, one degree per pixel.
		assertEquals(30, mf.ipdh.getCameraYRotation(), 0);
		assertEquals(10, mf.ipdh.getCameraXRotation(), 0);

		// z is set to 5 first, so the click's return of all three positions to 0 can be seen.
		mf.ipdh.setCameraZPosition(5);
		for (MouseListener l : canvas.getMouseListeners())
			l.mouseClicked(mouse(MouseEvent.MOUSE_CLICKED, 130, 110));
		assertEquals(0, mf.ipdh.getCameraXPosition(), 0);
		assertEquals(0, mf.ipdh.getCameraYPosition(), 0);
		assertEquals(0, mf.ipdh.getCameraZPosition(), 0);
	}

	@Test
	public void mercuryHasTheSpeedOfItsOrbit() throws Exception {
		// The universe is private, so reflection opens it to find the sun and mercury by name.
		Field field = MainFrame.class.getDeclaredField("universe");
		field.setAccessible(true);
		final PhyPlanet[] sunAndMercury = new PhyPlanet[2];
		((Universe) field.get(mf)).eachPlanet(new Func<PhyObj>() {
			@Override
			public void run(PhyObj obj) {
				PhyPlanet planet = (PhyPlanet) obj;
				if (planet.getName().equals("sun")) sunAndMercury[0] = planet;
				if (planet.getName().equals("mercury")) sunAndMercury[1] = planet;
			}
		});
		PhyPlanet sun = sunAndMercury[0], mercury = sunAndMercury[1];
		// Position and velocity are taken relative to the sun, in the x-z plane only. A ratio
		// v²·r/(G·M) within 2% of 1 means a circular orbit.
		double dx = mercury.getPosition().x - sun.getPosition().x, dz = mercury.getPosition().z - sun.getPosition().z;
		double vx = mercury.getVelocity().x - sun.getVelocity().x, vz = mercury.getVelocity().z - sun.getVelocity().z;
		// On its circular orbit the sun's pull G M / r² is just the v² / r that keeps it turning.
		assertEquals(1, (vx * vx + vz * vz) * Math.sqrt(dx * dx + dz * dz) / (Defines.G * sun.massInKg), 0.02);
	}
}
