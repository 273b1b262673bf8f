/*
 * Immutable platform, system version and app version, with no getters; the javax Nonnull
 * annotations document the contract but do nothing at runtime.
 */
package pl.bravelio.api.model;

import javax.annotation.Nonnull;

public class DeviceInfo {

    private @Nonnull final String platform;
    private @Nonnull final String systemVersion;
    private @Nonnull final String appVersion;

    public DeviceInfo(@Nonnull String platform, @Nonnull String systemVersion, @Nonnull String appVersion) {
        this.platform = platform;
        this.systemVersion = systemVersion;
        this.appVersion = appVersion;
    }
}
