package com.telbenix.androidinformer.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NetworkCommandTest {

    private HttpServer server;
    private final CountDownLatch finished = new CountDownLatch(1);
    private volatile ProtocolError error;

    private final ICommand listener = new ICommand() {
        @Override
        public boolean onCommandState(Command caller, CommandState state) {
            if (state == CommandState.FINISHED) {
                finished.countDown();
            }
            return false;
        }

        @Override
        public boolean onCommandError(Command caller, ProtocolError protocolError) {
            error = protocolError;
            return false;
        }

        @Override
        public boolean onCommandProgress(Command caller, int percentsComplete) {
            return false;
        }
    };

    // sends one request to the given port instead of the configured server
    private void send(final int port) throws InterruptedException {
        final ReportErrorRequest request = new ReportErrorRequest("test report") {
            @Override
            public String getUrl() {
                return "http://localhost:" + port + "/informer?mode_name=error_log&build=" + build;
            }
        };
        new NetworkCommand(listener) {
            @Override
            protected void doInBackground() {
                sendRequest(request);
            }
        }.execute();
        assertTrue(finished.await(30, TimeUnit.SECONDS));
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
