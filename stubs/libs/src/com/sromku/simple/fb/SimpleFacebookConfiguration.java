/*
 * Stand-in for simple-fb's configuration, which no registry serves here: app id, namespace and
 * permissions, as set at start-up. The stand-in login does not need them.
 */
package com.sromku.simple.fb;

public class SimpleFacebookConfiguration {

    private final String mAppId;
    private final String mNamespace;
    private final Permission[] mPermissions;

    private SimpleFacebookConfiguration(Builder builder) {
        mAppId = builder.mAppId;
        mNamespace = builder.mNamespace;
        mPermissions = builder.mPermissions;
    }

    public static class Builder {
        private String mAppId;
        private String mNamespace;
        private Permission[] mPermissions = new Permission[0];

        public Builder setAppId(String appId) {
            mAppId = appId;
            return this;
        }

        public Builder setNamespace(String namespace) {
            mNamespace = namespace;
            return this;
        }

        public Builder setPermissions(Permission[] permissions) {
            mPermissions = permissions;
            return this;
        }

        public SimpleFacebookConfiguration build() {
            return new SimpleFacebookConfiguration(this);
        }
    }
}
