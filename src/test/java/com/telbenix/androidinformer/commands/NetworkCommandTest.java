package com.telbenix.androidinformer.commands;

import static com.telbenix.androidinformer.Screens.run;
import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.telbenix.androidinformer.protocol.Archiver;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.protocol.ReportErrorRequest;
import com.telbenix.androidinformer.protocol.protomessages.ErrorMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class NetworkCommandTest {

    private HttpServer server;
    private volatile ProtocolError error;

    // sends one request to the given port instead of the configured server
    private void send(final int port) throws InterruptedException {
        final ReportErrorRequest request = new ReportErrorRequest("test report") {
            @Override
            public String getUrl() {
                return "http://localhost:" + port + "/informer?mode_name=error_log&build=" + build;
            }
        };
        error = run(new NetworkCommand(null) {
            @Override
            protected void doInBackground() {
                sendRequest(request);
            }
        }, 30);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void refusalIsServerErrorWithItsMessage() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/informer", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = Archiver.compress(ErrorMessage.ErrorResponseMessage.newBuilder()
                    .setCode(7).setMessage("Refused in a test").build().toByteArray());
            exchange.sendResponseHeaders(515, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        send(server.getAddress().getPort());
        assertEquals(ProtocolError.ErrorCode.SERVER_RESPONSE_ERROR, error.type);
        assertEquals(515, error.httpCode);
        assertEquals("Refused in a test", error.message);
    }

    @Test
    public void closedPortIsNetworkError() throws Exception {
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        send(port);
        assertEquals(ProtocolError.ErrorCode.NETWORK_ERROR, error.type);
    }
}
