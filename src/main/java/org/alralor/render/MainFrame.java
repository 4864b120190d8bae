/*
 * Sets up a solar-system scene and its OpenGL view. fillUniverse puts the sun, eight planets and
 * the moon into a Universe, places the camera next to earth and starts the simulation. The
 * constructor then builds a double-buffered GLCanvas and attaches a SolarSystemDrawer for that
 * universe plus the key and mouse listeners. It shows the canvas in its own AWT Frame and lets an
 * FPSAnimator redraw it at 60 frames per second. The camera state ipdh reaches both listeners
 * through this object.
 */
package org.alralor.render;

import com.jogamp.opengl.util.FPSAnimator;

import java.awt.Frame;

import javax.media.opengl.GLCapabilities;
import javax.media.opengl.GLProfile;
import javax.media.opengl.awt.GLCanvas;
import javax.swing.JFrame;

import org.alralor.core.Defines;
import org.alralor.core.PhyPlanet;
import org.alralor.core.Universe;

public class MainFrame extends JFrame {

	private GLProfile glp;
	private GLCapabilities caps;
	private GLCanvas canvas;
	private Frame frame;
	private FPSAnimator fpsanimator;

	/**
	 * This field is created with the object, before the constructor body runs, so fillUniverse can
	 * already write the start camera and the listeners can read it through this public field.
	 */
	public InputDataHolder ipdh = new InputDataHolder();

	private Universe universe;

	public MainFrame() {
		// Must run before the drawer is created, since the drawer is handed the universe field
		// that this call assigns.
		fillUniverse();
		GLProfile.initSingleton();
		glp = GLProfile.getDefault();
		caps = new GLCapabilities(glp);
		caps.setDoubleBuffered(true);
		canvas = new GLCanvas(caps);
		canvas.setName("GLCanvas");
		// The drawer swaps the buffers itself at the end of each frame, so the canvas must not
		// swap them a second time.
		canvas.setAutoSwapBufferMode(false);
		canvas.addGLEventListener(new SolarSystemDrawer(this, universe));

		JoglFunMouseListener jfml = new JoglFunMouseListener(this);
		canvas.addMouseListener(jfml);
		canvas.addMouseMotionListener(jfml);

		canvas.addKeyListener(new JoglFunKeyListener(this));

		// The canvas is shown in this separate AWT Frame; the MainFrame window itself is never
		// made visible.
		frame = new Frame("amkis scenes");

		frame.addWindowListener(new MainFrameWindowListener());

		frame.setSize(600, 600);

		frame.add(canvas);
		frame.setVisible(true);

		// Drives the canvas's display calls at a target of 60 per second, starting only once the
		// frame is visible.
		fpsanimator = new FPSAnimator(canvas, 60);
		fpsanimator.start();
	}

	private void fillUniverse() {
		universe = new Universe(false);

		// sun
		PhyPlanet sun = new PhyPlanet(690000 * 1e3);
		sun.setColor(0, 1, 1);
		sun.massInKg = 1.989e30;
		sun.setName("sun");
		sun.setTextureName("sun");
		sun.setRotationSpeed(0.00017028935185185184);
		universe.add(sun);

		// mercury
		PhyPlanet mercury = new PhyPlanet(2439.7e3);
		mercury.massInKg = 3.3022e23;
		mercury.getPosition().x = 57.9091e9;
		mercury.getVelocity().z = 47870;
		mercury.setColor(255, 1, 1);
		mercury.setName("mercury");
		mercury.setTextureName("mercury");
		mercury.setRotationSpeed(7.104775545930953e-05);
		universe.add(mercury);

		// venus
		PhyPlanet venus = new PhyPlanet(6051.8e3);
		venus.massInKg = 4.8685e24;
		venus.getPosition().x = 108.20893e9;
		venus.getVelocity().z = 35020;
		venus.setColor(255, 1, 1);
		venus.setName("venus");
		venus.setTextureName("venus");
		venus.setRotationSpeed(-1.714547109239283e-05);
		universe.add(venus);

		// earth
		PhyPlanet earth = new PhyPlanet(6378.1e3);
		earth.massInKg = 5.974e24;
		earth.getPosition().x = Defines.AU;
		earth.getVelocity().z = 29780; // m/s
		earth.setColor(0, 1, 1);
		earth.setName("earth");
		earth.setTextureName("earth");
		earth.setTextureType(false);
		earth.setRotationSpeed(0.004178074146069162);
		universe.add(earth);

		// moon
		PhyPlanet moon = new PhyPlanet(1738.14e3);
		moon.massInKg = 7.3477e22;
		// The moon starts 384.399e6 further out than earth and 1023 faster along z, so relative to
		// earth it moves at 1023. Changing earth's start values also moves the moon's.
		moon.getPosition().x = earth.getPosition().x + 384.399e6;
		moon.getVelocity().z = 1023 /* translation of moon around earth */
				+ earth.getVelocity().z;
		moon.setColor(1, 1, 1);
		moon.setName("moon");
		moon.setTextureName("moon");
		moon.setRotationSpeed(0.0001525045902051597);
		universe.add(moon);

		// mars
		PhyPlanet mars = new PhyPlanet(3396.2e3);
		mars.massInKg = 6.4185e23;
		mars.getPosition().x = 227.9391e9;
		mars.getVelocity().z = 24077;
		mars.setColor(255, 1, 1);
		mars.setName("mars");
		mars.setTextureName("mars");
		mars.setRotationSpeed(0.004061248830766462);
		universe.add(mars);

		// jupiter
		PhyPlanet jupiter = new PhyPlanet(71492 * 1e3);
		jupiter.massInKg = 1.8986e27;
		jupiter.getPosition().x = 778.547200e9;
		jupiter.getVelocity().z = 13070;
		jupiter.setColor(255, 1, 1);
		jupiter.setName("jupiter");
		jupiter.setTextureName("jupiter");
		jupiter.setRotationSpeed(0.010075566750629723);
		universe.add(jupiter);

		// saturn
		PhyPlanet saturn = new PhyPlanet(60268 * 1e3);
		saturn.massInKg = 5.6846e26;
		saturn.getPosition().x = 1353.559979519946e9;
		saturn.getVelocity().z = 9690;
		saturn.setColor(255, 1, 1);
		saturn.setName("saturn");
		saturn.setTextureName("saturn");
		saturn.setRotationSpeed(0.00946073793755913);
		universe.add(saturn);

		// uranus
		PhyPlanet uranus = new PhyPlanet(25559 * 1e3);
		uranus.massInKg = 8.681e25;
		uranus.getPosition().x = 2876.6515045181514e9;
		uranus.getVelocity().z = 6810;
		uranus.setColor(255, 1, 1);
		uranus.setName("uranus");
		uranus.setTextureName("uranus");
		uranus.setRotationSpeed(-0.005800490953554309);
		universe.add(uranus);

		// neptune
		PhyPlanet neptune = new PhyPlanet(24764 * 1e3);
		neptune.massInKg = 1.0243e26;
		neptune.getPosition().x = 4503.4004887625625e9;
		neptune.getVelocity().z = 5430;
		neptune.setColor(255, 1, 1);
		neptune.setName("neptune");
		neptune.setTextureName("neptune");
		neptune.setRotationSpeed(0.006206862306966583);
		universe.add(neptune);

		// Primary Camera Position
		ipdh.setCameraXPosition((float) earth.getPosition().x + 1e3f);
		ipdh.setCameraYPosition((float) earth.getPosition().y + 1e3f);

		// The simulation starts before the constructor builds the canvas and the window.
		universe.startSimulation();

	}

	/**
	 * The AWT threads keep the program running after main returns.
	 */
	public static void main(String[] args) {
		new MainFrame();

	}

}
