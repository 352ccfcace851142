package com.pribenix.weather;

import stub.server.StubServer;

/**
 * The API server stand-in for the tests: one per test JVM, on the port that the build's
 * weather.server setting names.
 */
final class TestServer {
    private static StubServer server;

    private TestServer() {
    }

    /**
     * Only the first call starts the server; parseInt throws when stub.port is unset.
     */
    static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start(Integer.parseInt(System.getProperty("stub.port")));
        }
        return server;
    }
}
