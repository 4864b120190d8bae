/*
 * Opens a TestFrame and sends its canvas two drag events. The rotation in objdata must equal the
 * last drag point (x 50, y 100), and the canvas must show a lit pixel. Machines without GL natives
 * skip the test through SceneCapture.assumeGL.
 */
package org.zalderia.joglfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.media.opengl.awt.GLCanvas;

import org.alralor.render.SceneCapture;
import org.junit.Test;

public class TestFrameTest {

	@Test
	public void dragSetsTheRotationAndTheSceneDraws() throws Exception {
		SceneCapture.assumeGL();
		TestFrame tf = new TestFrame();
		GLCanvas canvas = SceneCapture.canvas();
		// Each listener gets both drags, and only the second one's coordinates must remain. They
		// are neither added up nor taken as a difference.
		for (MouseMotionListener l : canvas.getMouseMotionListeners()) {
			l.mouseDragged(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, 0, 40, 90, 0, false));
			l.mouseDragged(new MouseEvent(canvas, MouseEvent.MOUSE_DRAGGED, 0, 0, 50, 100, 0, false));
		}
		assertEquals(50, tf.objdata.getXrotation());
		assertEquals(100, tf.objdata.getYrotation());
		assertTrue(SceneCapture.showsSomething(canvas));
	}
}
