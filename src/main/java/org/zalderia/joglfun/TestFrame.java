package org.zalderia.joglfun;

import com.jogamp.opengl.util.FPSAnimator;

import java.awt.Frame;

import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLProfile;
import javax.media.opengl.awt.GLCanvas;
import javax.swing.JFrame;

import org.alralor.render.MainFrameWindowListener;

/**
 * Builds the GL canvas, wires the drawer and mouse listener to one ObjectData, shows the window
 * and animates it.
 */
public class TestFrame extends JFrame {

	// opengl
	private GLProfile glp;
	private GLCapabilities caps;
	private GLCanvas canvas;
	private Frame frame;

	private FPSAnimator fpsanimator;

	public ObjectData objdata = new ObjectData();

	public TestFrame() {

		GLProfile.initSingleton();
		glp = GLProfile.getDefault();

		caps = new GLCapabilities(glp);
		// render swaps buffers itself, so the canvas needs double buffering and no swap of its own.
		caps.setDoubleBuffered(true);

		canvas = new GLCanvas(caps);
		canvas.setAutoSwapBufferMode(false);

		canvas.setName("GLCanvas");

		// The drawer and the mouse listener share objdata, so drags are visible to the drawer.
		canvas.addGLEventListener(new SolarSystemDrawer(objdata));

		// mouselistener to rotated the objects per gl
		JoglFunMouseListener jfml = new JoglFunMouseListener(this);

		canvas.addMouseListener(jfml);
		canvas.addMouseMotionListener(jfml);

		frame = new Frame("amkis scenes");

		frame.addWindowListener(new MainFrameWindowListener());

		frame.setSize(600, 600);

		frame.add(canvas);

		// show the form
		frame.setVisible(true);

		// start animator
		fpsanimator = new FPSAnimator(canvas, 60);
		// Calls display on the canvas at up to 60 frames per second.
		fpsanimator.start();

	}

	public static void main(String[] args) {

		new TestFrame();
	}

}
