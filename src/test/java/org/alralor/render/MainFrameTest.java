package org.alralor.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.media.opengl.awt.GLCanvas;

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
		press(KeyEvent.VK_W);
		assertEquals(-2e9f, mf.ipdh.getCameraZPosition(), 0);
		press(KeyEvent.VK_S);
		assertEquals(0, mf.ipdh.getCameraZPosition(), 0);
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
		assertEquals(30, mf.ipdh.getCameraYRotation(), 0);
		assertEquals(10, mf.ipdh.getCameraXRotation(), 0);

		mf.ipdh.setCameraZPosition(5);
		for (MouseListener l : canvas.getMouseListeners())
			l.mouseClicked(mouse(MouseEvent.MOUSE_CLICKED, 130, 110));
		assertEquals(0, mf.ipdh.getCameraXPosition(), 0);
		assertEquals(0, mf.ipdh.getCameraYPosition(), 0);
		assertEquals(0, mf.ipdh.getCameraZPosition(), 0);
	}
}
