package org.alralor.gui;

import java.awt.Component;
import java.awt.Graphics;

import org.alralor.core.Func;
import org.alralor.core.PhyObj;
import org.alralor.core.Universe;

/**
 * Paints every object of the universe as a dot around the component's centre.
 */
public class UniverseComponent extends Component {

	private Universe universe;

	public UniverseComponent(Universe u) {
		this.universe = u;
	}

	@Override
	public void paint(final Graphics g) {
		universe.eachPlanet(new Func<PhyObj>() {
			@Override
			public void run(PhyObj obj) {
				// The diameter is the mass, as willCollideWith takes half of each mass as the reach.
				int d = (int) obj.massInKg;
				int x = (int) (getWidth() / 2 + obj.getPosition().x);
				int y = (int) (getHeight() / 2 + obj.getPosition().y);
				g.fillOval(x - d / 2, y - d / 2, d, d);
			}
		});
	}

}
