/*
 * Pairs one Endpoint with an attempt counter that retry increments. An Endpoint's URL is its host
 * and path joined by FinderLock.joinStrings.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

// A fetch request: where to fetch from, and how often it was tried again.
public final class FetchRequest {
    private final Endpoint endpoint;
    private int attempt;

    FetchRequest(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    Endpoint getEndpoint() {
        return endpoint;
    }

    void retry() {
        // The counter starts at 0, so after two calls attempt is 2.
        attempt++;
    }

    // The host and path pair a fetch goes to (an ad network spec names its script by one).
    public static final class Endpoint {
        private final String host;
        private final String path;

        public Endpoint(String host, String path) {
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
            // Example: host "a.com" and path "/x" give "a.com/x"; no separator is added between
            // them.
            return FinderLock.joinStrings(host, path);
        }
    }
}
