/*
 * Exposes an implementer's ObjectGraph so that other code can inject from it.
 */
package pl.bravelio.dagger;

import dagger.ObjectGraph;

public interface GraphProvider {

    ObjectGraph getObjectGraph();
}
