package pl.bravelio;

import dagger.Module;

import pl.bravelio.dagger.ApplicationModule;

/**
 * Test-only entry points into the application graph: Dagger 1's ObjectGraph.get(type) answers
 * only for types some module lists in its injects. ApiTestSupport.get adds this module on top of
 * the app's root graph; the app's singletons stay shared. Add a line to the adapter for a new type.
 */
@Module(addsTo = ApplicationModule.class, library = true, complete = false)
public class TestEntryPoints {
}
