package org.alralor.render;

import com.jogamp.opengl.util.gl2.GLUT;
import com.jogamp.opengl.util.texture.Texture;

import java.io.IOException;
import java.util.LinkedList;

import javax.media.opengl.GL2;
import javax.media.opengl.GLAutoDrawable;
import javax.media.opengl.GLEventListener;
import javax.media.opengl.GLProfile;
import javax.media.opengl.glu.GLU;
import javax.media.opengl.glu.GLUquadric;

import org.alralor.core.Func;
import org.alralor.core.PhyObj;
import org.alralor.core.PhyPlanet;
import org.alralor.core.Position3d;
import org.alralor.core.Universe;

/**
 * Draws the planets, the coordinate system and the HUD
 * Handles the model view transformations
 *
 */
public class SolarSystemDrawer implements GLEventListener {

	private float angle = 0.0f;
	private final int SPHERE_PRECISION = 32; // How many slices and stacks to use for spheres
	private GL2 gl; // GL2 object which is passed to the Drawer by the GLCanvas
	private GLU glu; // An instance of the GLU Library
	private GLUT glut; // An instance of the GLUT Library
	private int w, h; // width and height of the viewport which are passed to the Drawer by the GLCanvas
	private Universe universe; // The Universe we want to draw
	private InputDataHolder ipdh; // Supplies the camera position and rotation
	private MainFrame mf; // MainFrame which holds this Drawer
	private FPSCounter fpsc; // The FPSCounter

	/* Texturing */
	private TextureHandler texturehandler; // Initializer for texture loading
	
	/* List Constants */
	private int listCoordinateSystem; // Coordinate System

	/** DrawHandler and TimeHandler **/
	float hourofday = 0.0f;
	float dayofyear = 0.0f;
	float dayofmonth = 10.0f;
	

	/** Drawer Components **/
	private GLProfile glp; // Default GLProfile, used for texture loading
	
	/* Constructor ***************************************************************************/

	/**
	 * Constructor
	 * @param mf MainFrame which holds this Drawer
	 * @param universe The Universe we want to draw
	 */
	public SolarSystemDrawer(MainFrame mf, Universe universe) {
		this.mf = mf;
		this.ipdh = mf.ipdh;
		this.universe = universe;
	}
	
	/* Methods *******************************************************************************/
	
	/**
	 * This Method is called automatically by the GLCanvas every time a redraw of the Scene is desired
	 * Calls all methods which are necessary to update the Scene
	 * @param drawable 	The GLAutoDrawable object which this methods is an extension of
	 */
	public void display(GLAutoDrawable drawable) {
		// Must run before showPerspective, because it selects and clears the projection matrix
		// that glFrustum multiplies into.
		update(); // First, update View
		
		/* Get current width and height of the GLCanvas*/
		w = drawable.getWidth();
		h = drawable.getHeight();
		
		/* Clear */
		gl.glClear(GL2.GL_COLOR_BUFFER_BIT | GL2.GL_DEPTH_BUFFER_BIT);
		
		/* Reset viewport and perspective*/
		gl.glViewport(0, 0, w, h);
		// The far plane of 1E30 keeps very distant objects inside the frustum and still fits the
		// floats GL keeps its matrices in; the call multiplies onto the projection matrix that
		// update() has just reset to identity.
		showPerspective(70, (double)w/(double)h, 1.0, 1E30);
		
		/* Render Scene */
		render(drawable);
	}
	
	/**
	 * Sets up the Perspective of the View
	 * @param fovy
	 * @param aspect
	 * @param zNear
	 * @param zFar
	 */
	public void showPerspective(double fovy, double aspect, double zNear, double zFar)
	{
		
		double fW, fH;
		// Half the vertical field of view in radians, since fovy is in degrees and covers the full
		// height. Example: fovy 70 and zNear 1 give fH = tan(35°) ≈ 0.70, so the frustum spans
		// about ±0.70 vertically at the near plane.
		fH = zNear * Math.tan( fovy * Math.PI / 360 );
		// Horizontal extent is the vertical one scaled by width/height, so a 1024x768 canvas gives
		// fW ≈ 0.70 * 1.333 ≈ 0.93.
		fW = fH * aspect;
		gl.glFrustum( -fW, fW, -fH, fH, zNear, zFar );
	}
	
	/**
	 * Updates the relevant Data for animation
	 */
	private void update() {
		// Resetting here stops glFrustum from accumulating across frames.
		gl.glMatrixMode(gl.GL_PROJECTION);
		gl.glLoadIdentity();
		
		// Advances one degree per frame and wraps to 0 at 360, so the value stays in [0, 360).
		angle = angle + 1.0f;
		if (angle >= 360) {
			angle = 0.0f;
		}
	}

	/**
	 * Renders the current scene
	 */
	private void render(GLAutoDrawable drawable) {
		// Every frame starts from identity so camera transforms are not stacked on those of the
		// previous frame.
		gl.glMatrixMode(gl.GL_MODELVIEW);
		gl.glLoadIdentity();
		
		setCamera();
		
		/* Update FPS Counter */
		fpsc.countFrame();
		
		/* Draw Coordinate System */
		gl.glCallList(listCoordinateSystem);

		
		/* Draw Planets of the solar system */
		universe.eachPlanet(new Func<PhyObj>(){
			@Override
			public void run(PhyObj obj) {
				if (obj instanceof PhyPlanet) drawPlanet((PhyPlanet)obj);
			}
		});
		
		/* Draw the HUD */
		drawHUD();
		
		drawable.swapBuffers();
	}
	
	/**
	 * Sets the correct Translations and Transformations for the Camera
	 */
	private void setCamera() {
			// Rotations come before the negated translation, so the world is moved opposite to the
			// camera position and then turned about the camera.
			gl.glRotatef(ipdh.getCameraXRotation(), 1.0f, 0.0f, 0.0f);
			gl.glRotatef(ipdh.getCameraYRotation(), 0.0f, 1.0f, 0.0f);
			gl.glTranslatef(-ipdh.getCameraXPosition(), -ipdh.getCameraYPosition(), -ipdh.getCameraZPosition());
	}
	
	/**
	 * Draws a single planet
	 * @param planet The planet we want to draw
	 */
	private void drawPlanet(PhyPlanet planet) {
		gl.glPushMatrix();
		
		/* Draw line from the planet to the origin */
		gl.glBegin(gl.GL_LINES);
		gl.glVertex3d(planet.getPosition().x, planet.getPosition().y, planet.getPosition().z);
		gl.glVertex3d(0, 0, 0);
		gl.glEnd();
		
		/* Draw old positions */
		gl.glBegin(gl.GL_LINES);
		LinkedList<Position3d> positions = planet.odh.getPositions();
		// Starting at 1 joins each stored position to the one before it; with fewer than two
		// positions no segment is drawn.
		for (int i = 1; i < positions.size(); i++) {
			gl.glVertex3d(positions.get(i-1).x, positions.get(i-1).y, positions.get(i-1).z);
			gl.glVertex3d(positions.get(i).x, positions.get(i).y, positions.get(i).z);
		}
		gl.glEnd();

		
		/* Translate to position of the planet */
		gl.glTranslated(planet.getPosition().x, planet.getPosition().y, planet.getPosition().z);

		/* Load Textures */
		Texture tex = null;
		try {
			// A true texture type selects the "-hr" variant of the same texture name.
			if (planet.getTextureType()) {
				tex = texturehandler.getTextureByName(planet.getTextureName() + "-hr");
			}
			else {
				tex = texturehandler.getTextureByName(planet.getTextureName());
			}
			// If getTextureByName returns null this call is reached with no texture, and only
			// IOException is caught here.
			tex.enable(gl);
			tex.bind(gl);
		} catch (IOException e) {
			System.out.println("SolarSystemDrawer: Could not find Texture for " + planet.getTextureName());		
		}

		/* Draw Sphere */
		GLUquadric quadric = glu.gluNewQuadric(); // Quadrics are Objects used to draw complex Geometry with the GLU Library
		
		// Turns the GLU sphere, whose poles lie on its own z axis, by 90 degrees about x so they
		// point along y.
		gl.glRotated(90, 1,0,0); // Orient vertical axis
		
		/* Rotation of Planet on Its own Axis */
		if (planet.getRotationSpeed() != 0) {
			// The rotation is stored back on the planet, so the spin advances once per drawn frame
			// rather than per simulation step; a negative speed, as venus and uranus have, turns it
			// the other way.
			double rotation = planet.getRotation() + planet.getRotationSpeed();
			planet.setRotation(rotation);
			// Given after the turn above, it spins the sphere about its own z axis, through the poles.
			gl.glRotated(rotation, 0, 0, 1);
		}
		
		glu.gluQuadricTexture(quadric, true);
		glu.gluQuadricDrawStyle(quadric, GLU.GLU_FILL);
	    glu.gluQuadricNormals(quadric, GLU.GLU_FLAT);
	    glu.gluQuadricOrientation(quadric, GLU.GLU_OUTSIDE);
		glu.gluSphere(quadric, planet.getRadius(), SPHERE_PRECISION, SPHERE_PRECISION); // Radius, Slices, Stacks
		// A quadric is created and deleted for every planet in every frame, so none outlives this
		// call.
		glu.gluDeleteQuadric(quadric); 
		// Texturing ends with the planet, so the lines, axes and HUD drawn after it are not textured.
		if (tex != null) tex.disable(gl);
		
		gl.glPopMatrix();
	}
	
	/**
	 * Draws the Head Up Display
	 */
	private void drawHUD() {
		gl.glPushMatrix();		
		// Clears the camera transform so the HUD is drawn in eye coordinates, fixed on screen; the
		// pop below restores the scene matrix.
		gl.glLoadIdentity();
		
		drawRadar();
		drawCrossHair();
		drawFPS();
		gl.glPopMatrix();
	}
	
	/**
	 * Draws a small wire sphere with axes that follows the camera rotation
	 */
	private void drawRadar() {
		gl.glPushMatrix();
		gl.glTranslatef(0, -5, -10);
		gl.glRotatef(-27, 1, 0, 0);
		// Uses the same camera angles as setCamera, so the radar axes turn in step with the view
		// while staying at a fixed screen spot.
		gl.glRotatef(ipdh.getCameraXRotation(), 1.0f, 0.0f, 0.0f);
		gl.glRotatef(ipdh.getCameraYRotation(), 0.0f, 1.0f, 0.0f);
		glut.glutWireSphere(1, 10, 10);
		drawRadarCoordinateSystem();
		gl.glPopMatrix();
	}
	
	private void drawRadarCoordinateSystem() {
		gl.glBegin(gl.GL_LINES);
		gl.glColor3f(0, 0, 1);
		gl.glVertex3f(-1.5f, 0.0f, 0.0f);
		gl.glVertex3f(1.5f, 0.0f, 0.0f);

		gl.glColor3f(0, 1, 0);
		gl.glVertex3f(0.0f, -1.5f, 0.0f);
		gl.glVertex3f(0.0f, 1.5f, 0.0f);

		gl.glColor3f(1, 0, 0);
		gl.glVertex3f(0.0f, 0.0f, -1.5f);
		gl.glVertex3f(0.0f, 0.0f, 1.5f);
		gl.glEnd();
	}
	
	/**
	 * Draws the cross hair in the middle of the screen
	 */
	private void drawCrossHair() {
		gl.glPushMatrix();
		gl.glBegin(gl.GL_LINES);
		gl.glColor3f(1.0f,1.0f,0.5f);
		gl.glVertex3f(-0.1f, 0.0f, -2);
		gl.glVertex3f(0.1f, 0.0f, -2);
		gl.glVertex3f(0.0f, -0.1f, -2); 
		gl.glVertex3f(0.0f, 0.1f, -2);
		gl.glEnd();
		gl.glPopMatrix();
	}

	/**
	 * Draws the FPS display
	 */
	private void drawFPS() {
		gl.glPushMatrix();
		gl.glTranslatef(-0.6f, -0.6f, 0.0f);
		gl.glRasterPos3f(0.0f, 0.0f, -1);
		glut.glutBitmapString(GLUT.BITMAP_HELVETICA_18, "FPS: " + fpsc.getCurrentFPS());
		gl.glPopMatrix();
	}
	
	
	/** 
	 * Draws the coordinate system (meaning the x, y and z axes) for giving the user an orientation
	 */
	private void drawCoordinateSystem() {
		gl.glPushMatrix();
		
		gl.glBegin(gl.GL_LINES);
		gl.glColor3f(0, 0, 1);
		gl.glVertex3d(0, 0, 0);
		// Axes reach 1E20 in each direction, so they span far beyond any near view; the far plane
		// of 1E30 keeps them from being clipped.
		gl.glVertex3d(1E20, 0, 0);
		gl.glVertex3d(0, 0, 0);
		gl.glVertex3d(-1E20, 0, 0);
		
		gl.glColor3f(0, 1, 0);
		gl.glVertex3d(0, 0, 0);
		gl.glVertex3d(0, 1E20, 0);
		gl.glVertex3d(0, 0, 0);
		gl.glVertex3d(0, -1E20, 0);

		gl.glColor3f(1, 0, 0);
		gl.glVertex3d(0, 0, 0);
		gl.glVertex3d(0, 0, 1E20);
		gl.glVertex3d(0, 0, 0);
		gl.glVertex3d(0, 0, -1E20);
		gl.glEnd();
		
		gl.glPopMatrix();
		// Resets the color to white after the colored axes so later geometry is not tinted; this
		// is recorded into the display list as well.
		gl.glColor3f(1,1,1);
	}
	
	@Override
	public void dispose(GLAutoDrawable drawable) {
		
	}

	/**
	 * Initializes this Drawer.
	 */
	@Override
	public void init(GLAutoDrawable drawable) {
		glp = GLProfile.getDefault();
		
		/* Initialize FPSCounter */
		fpsc = new FPSCounter();
		
		/* Intialize Libraries */
		this.glu = new GLU();
		this.glut = new GLUT();
		
		/* Initialize GL Object */
		gl = drawable.getGL().getGL2();
		
		/* Initialize GL Object - Shading*/
		gl.glShadeModel(GL2.GL_SMOOTH);
		
		/* Initialize GL Object - Antialiasing*/
		gl.glEnable(GL2.GL_POINT_SMOOTH);
		gl.glHint(GL2.GL_POINT_SMOOTH_HINT, GL2.GL_NICEST);
		gl.glEnable(GL2.GL_LINE_SMOOTH);
		gl.glHint(GL2.GL_LINE_SMOOTH_HINT, GL2.GL_NICEST);
		gl.glEnable(GL2.GL_BLEND);

		/* Initialize GL Object - Depth properties */
		gl.glClearColor(0, 0, 0, 0); //Background Color is black
		gl.glClearDepth(1.0);
		gl.glEnable(GL2.GL_DEPTH_TEST);
		gl.glDepthFunc(GL2.GL_LEQUAL);
		gl.glHint(GL2.GL_PERSPECTIVE_CORRECTION_HINT, GL2.GL_NICEST);
		
		/* Initialize GL Object - Texure Properties */
		texturehandler = new TextureHandler(glp, "/org/resource/planet_textures/", "png");
		
		/* Compile the coordinate system into a display list */
		listCoordinateSystem = gl.glGenLists(1);
		// Compiled once in init and replayed each frame with glCallList, so the axes are not
		// resent vertex by vertex.
		gl.glNewList(listCoordinateSystem, GL2.GL_COMPILE);
		drawCoordinateSystem();
		gl.glEndList();
	}

	/**
	 * Is called whenever size of Canvas is changed
	 */
	@Override
	public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height) {
		// Set border of viewport
		gl.glMatrixMode(gl.GL_MODELVIEW);
		gl.glLoadIdentity();
		// Uses the w and h fields stored by the last display call, not the width and height
		// parameters, so right after the first resize they can still be 0. display() then resets
		// the viewport to the full canvas anyway.
		gl.glViewport(10, 10, w - 20, h - 20); // Border is 10 px

		gl.glMatrixMode(gl.GL_PROJECTION);
		gl.glLoadIdentity();
	    showPerspective(70, (double)w/(double)h, 1.0, 1E30);
	}

}
