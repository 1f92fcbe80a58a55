package com.ironsource.adqualitysdk.sdk.bridge;

// A fetch request: where to fetch from, and how often it was tried again.
public final class keys {
    private final Credentials credentials;
    private int attempt;

    keys(Credentials credentials) {
        this.credentials = credentials;
    }

    Credentials getCredentials() {
        return credentials;
    }

    void retry() {
        attempt++;
    }

    // The host and path pair a fetch goes to (an ad network spec names its script by one).
    public static final class Credentials {
        private final String host;
        private final String path;

        public Credentials(String host, String path) {
            this.host = host;
            this.path = path;
        }

        public String getHost() {
            return host;
        }

        public String getPath() {
            return path;
        }

        String getUrl() {
            return FinderLock.joinStrings(host, path);
        }
    }
}
