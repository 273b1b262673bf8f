package pl.bravelio.dagger.annotation;

import com.bumptech.glide.RequestManager;

/**
 * Hands out a Glide RequestManager bound to the owner's lifecycle, looked up when asked.
 */
public interface RequestManagerProvider {

    RequestManager get();
}
