package org.alralor.gui;

import java.awt.Component;

import org.alralor.core.Universe;

/**
 * Keeps the universe it is given but overrides no painting, so repaint calls draw nothing of it.
 */
public class UniverseComponent extends Component {

	private Universe universe;

	public UniverseComponent(Universe u) {
		this.universe = u;
	}


}
