package pl.bravelio.dagger;

import dagger.Module;

/**
 * Application-level Glide module; Glide's request managers are bound per fragment
 * (GlideFragmentModule), so it adds no bindings of its own.
 */
@Module(
        library = true,
        complete = false
)
public class GlideApplicationModule {
}
