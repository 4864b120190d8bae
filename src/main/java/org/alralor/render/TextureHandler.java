package org.alralor.render;

import com.jogamp.opengl.util.texture.Texture;
import com.jogamp.opengl.util.texture.TextureData;
import com.jogamp.opengl.util.texture.TextureIO;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.media.opengl.GLProfile;

/**
 * Handles the loading of Textures using the JOGL TextureIO Instance
 * Saves loaded Textures in a HashMap to boost Loading performance
 */
public class TextureHandler {

	/* Variables */
	private String path; // The path to the ressources which will be loaded. (eg. /org/resource/planet_textures/)
	/**
	 * Appended after a dot to every name to build the resource file name.
	 */
	private String imagetype; // The imagetype that is used, has to be the same for all the used Textures.
	private GLProfile glp; // Needed for TextureIO.newTextureData() as first Parameter.
	/**
	 * Cache keyed by name; a name is loaded only the first time it is asked for.
	 */
	private HashMap<String,Texture> textures = new HashMap<String,Texture>(); // Buffers Textures which have already been loaded.
	
	/**
	 * Constructor
	 * @param glp GLProfile which will be passed to TextureIO.newTextureData()
	 * @param path The path to the ressources which will be loaded. (eg. /org/resource/planet_textures/)
	 * @param imagetype The imagetype for all textures in the specified directory
	 */
	public TextureHandler(GLProfile glp, String path, String imagetype) {
		this.glp = glp;
		this.imagetype = imagetype;
		this.path = path;
		System.out.println("Texturepath is now: " + path);
	}
	
	/**
	 * Returns a known texture from HashMap, loads new texture if necessary
	 * @param name A correct name of a Texture which has been specified in PhyPlanet
	 * @throws IOException Thrown by TextureIO.newTextureData()
	 */
	public Texture getTextureByName(String name) throws IOException {
		
		/* If HashMap does not contain the texture, add it to the HashMap */
		if (!textures.containsKey(name)) {
			System.out.println("TextureHandler: Loading " + name);
			// Example: path "/org/resource/planet_textures/", name "earth-hr" and type "png" give
			// "/org/resource/planet_textures/earth-hr.png". A missing resource yields a null
			// stream for loadTexture.
			Texture tex = loadTexture(this.getClass().getResourceAsStream(path + name + "." + imagetype));
			// The entry is only stored when loading succeeds, so a failed load is retried on the
			// next call.
			textures.put(name, tex);
			
			return tex;
		}
		else { // Get and return Texture from HashMap
			return textures.get(name);
		}
	}

	/**
	 * Private Method to load a Texture from the given stream
	 * @param is The stream of the image data
	 * @return The Texture
	 * @throws IOException Caused by TextureIO.newTextureData()
	 */
	private Texture loadTexture(InputStream is) throws IOException {
		// Needs a current GL context, so it has to run from the GL thread, as drawPlanet does.
		TextureData data = TextureIO.newTextureData(glp, is, false, imagetype); // false: no mipmaps
		return TextureIO.newTexture(data);
	}
}
