package com.example.kbjx;

import com.example.kbjx.stubserver.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/**
 * Starts a fresh stub server on the port of the app's setting (R.string.yunji_server) before each
 * test and stops it after; Schedulers.io() runs at once meanwhile. The main thread stays
 * Robolectric's paused looper: tests idle it.
 */
public class ServerRule extends ExternalResource {
    public StubServer server;

    @Override
    protected void before() throws Throwable {
        // Work subscribed on io() runs on the subscribing thread, so requests finish within the
        // test's own call.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        String address = RuntimeEnvironment.getApplication().getString(R.string.yunji_server);
        // Same port as the app's server address, so its requests hit the stub.
        server = StubServer.start(URI.create(address).getPort());
    }

    @Override
    protected void after() {
        server.stop();
        // Restores the real schedulers after the server stops, so later tests are unaffected.
        RxJavaHooks.reset();
    }
}
