package org.zalderia.joglfun;

import com.jogamp.opengl.util.gl2.GLUT;

import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.glu.GLU;

/**
 * Draws a sun, an earth orbiting it and a moon orbiting the earth; each frame advances the
 * simulated clock by one hour.
 */
public class SolarSystemDrawer implements GLEventListener {

	private float angle = 0.0f;
	private GL2 gl;
	private GLU glu;
	private GLUT glut;
	private int w, h;

	private ObjectData objectdata;

	float hourofday = 0;
	float dayofyear = 0;
	float dayofmonth = 10;

	public SolarSystemDrawer(ObjectData ob) {
		objectdata = ob;
	}

	// MainRenderingMethod with Redirects
	@Override
	public void display(GLAutoDrawable drawable) {

		w = drawable.getWidth();
		h = drawable.getHeight();

		update();

		gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);
		gl.glViewport(0, 0, w, h);
		render(drawable);

	}

	private void update() {

		// set new Projektion (perspective User point of pov based)
		gl.glMatrixMode(GL2.GL_PROJECTION);
		gl.glLoadIdentity();
		// The projection is rebuilt every frame, with the camera at (10,10,8) aimed at the origin
		// and y up.
		glu.gluPerspective(60.0f, (float) w / h, .1f, 100f);
		glu.gluLookAt(10.0f, 10.0f, 8.0f, 0, 0, 0, 0, 1, 0);

		// Wraps the sun spin back to 0 once it reaches 360 degrees.
		angle += 1f;
		if (angle >= 360) {
			angle = 0;
		}

	}

	private void render(GLAutoDrawable drawable) {
		drawCoordinateSystem();
		gl.glColor3f(0.8f, 0.8f, 0.8f);
		glut.glutSolidCube(30f);

		// Clock values become degrees: hour 6 gives 90, year day 91.25 gives 90, month day 14
		// gives 180.
		float angleDay = (hourofday / 24f) * 360;
		float angleYear = (dayofyear / 365f) * 360;
		float angleMonth = (dayofmonth / 28f) * 360;

		float clocktick = 1f;

		// rotating speed
		hourofday = (hourofday + clocktick) % 24;
		// The day and month advance by 1/24 per frame, so 24 frames make a day and 672 frames one
		// moon orbit; this frame still draws the old angles.
		dayofmonth = (dayofmonth + clocktick / 24) % 28;
		dayofyear = (dayofyear + clocktick / 24) % 365;

		// drawCoordinateSystem left the mode at MODELVIEW, so this resets the modelview and not
		// the projection.
		gl.glLoadIdentity();
		// Turns the scene as the mouse was dragged: x about the vertical axis, y about the x axis.
		gl.glRotatef(objectdata.getXrotation(), 0f, 1f, 0f);
		gl.glRotatef(objectdata.getYrotation(), 1f, 0f, 0f);
		gl.glPushMatrix();

		// Sonne
		gl.glColor3f(1, 1, 0);

		gl.glPushMatrix();
		gl.glRotatef(angle, .5f, 1f, .5f);
		glut.glutWireSphere(1, 10, 10);
		gl.glPopMatrix();

		// Earth
		// Sonne, Erde
		gl.glPushMatrix();

		// Rotating before translating makes the earth sit 3 units out along a direction that turns
		// with the year.
		gl.glRotatef(angleYear, 0f, 1f, 0f);
		gl.glTranslatef(3f, 0f, 0f);

		// EARTH Day
		gl.glPushMatrix();
		// The day spin is wrapped in push/pop so it turns only the earth sphere and not the moon's
		// frame.
		gl.glRotatef(angleDay, 0f, 1f, 0f);
		gl.glColor3f(0, 0, 1);
		glut.glutWireSphere(.5f, 10, 10);
		gl.glPopMatrix();

		// Sonne, Erde, Mond

		gl.glPushMatrix();

		// Moon month
		gl.glRotatef(angleMonth, 0f, 1f, 0f);
		// Applied on top of the earth's year rotation and offset, so the moon circles the earth 1
		// unit away.
		gl.glTranslatef(1f, 0f, 0f);

		// is moon
		gl.glColor3f(0.6f, 0.6f, 0.6f);
		glut.glutWireSphere(.3f, 10, 10);

		gl.glPopMatrix();

		gl.glPopMatrix();
		gl.glPopMatrix();

		// The canvas is double-buffered, and the finished frame is shown by swapping here.
		drawable.swapBuffers();

	}

	/**
	 * Leaves the matrix mode at MODELVIEW, which render relies on, and ends with the color set to
	 * white.
	 */
	private void drawCoordinateSystem() {

		gl.glMatrixMode(GL2.GL_MODELVIEW);
		gl.glPushMatrix();
		gl.glLoadIdentity();

		gl.glBegin(GL2.GL_LINES);

		// x is blue
		gl.glColor3f(0, 0, 1);
		gl.glVertex3f(0, 0, 0);
		gl.glVertex3f(20, 0, 0);
		gl.glVertex3f(0, 0, 0);
		gl.glVertex3f(-20, 0, 0); // negattive x

		// y is green
		gl.glColor3f(0, 1, 0);
		gl.glVertex3f(0, 0, 0);
		gl.glVertex3f(0, 20, 0);
		gl.glVertex3f(0, 0, 0);
		gl.glVertex3f(0, -20, 0); // negattive y

		// z is red
		gl.glColor3f(1, 0, 0);
		gl.glVertex3f(0, 0, 0);
		gl.glVertex3f(0, 0, 20);
		gl.glVertex3f(0, 0, 0);
		gl.glVertex3f(0, 0, -20); // negattive z

		gl.glEnd();
		gl.glPopMatrix();

		gl.glColor3f(1, 1, 1);

	}

	// not used
	@Override
	public void dispose(GLAutoDrawable drawable) {
	}

	// init one time
	@Override
	public void init(GLAutoDrawable drawable) {

		glu = new GLU();
		glut = new GLUT();
		// Kept from init; display, update and reshape all use it, so init must run first.
		gl = drawable.getGL().getGL2();

		gl.glShadeModel(GL2.GL_SMOOTH); // Nice Shadings
		gl.glEnable(GL2.GL_POINT_SMOOTH); // Enable smooth points
		gl.glHint(GL2.GL_POINT_SMOOTH_HINT, GL2.GL_NICEST); // Choose the
																// Nicest
		gl.glEnable(GL2.GL_LINE_SMOOTH); // Enable Smooth lines
		gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL2.GL_NICEST); // Choose the nicest
															// way
		gl.glEnable(GL2.GL_BLEND); // Enable blending
		gl.glEnable(GL2.GL_FOG); // Enables fog
		gl.glHint(GL2.GL_FOG_HINT, GL2.GL_NICEST); // Let the computer decide the
													// nicest way to calculate
													// the fog
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

		gl.glClearDepth(1.0f); // Default Value
		gl.glEnable(GL2.GL_DEPTH_TEST); // Hidn surfaces removal
		// LEQUAL lets a fragment at equal depth still be drawn.
		gl.glDepthFunc(GL2.GL_LEQUAL);
		gl.glHint(GL2.GL_PERSPECTIVE_CORRECTION_HINT, GL2.GL_NICEST);

	}

	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width,
			int height) {

		width = drawable.getWidth();
		height = drawable.getHeight();

		gl.glMatrixMode(GL2.GL_MODELVIEW);
		gl.glLoadIdentity();
		// Insets the viewport 10 pixels per side; display resets it to the full size each frame.
		gl.glViewport(10, 10, width - 20, height - 20);

		gl.glMatrixMode(GL2.GL_PROJECTION);
		gl.glLoadIdentity();
		glu.gluPerspective(60.0f, (float) width / height, .1f, 100f);

	}

}
