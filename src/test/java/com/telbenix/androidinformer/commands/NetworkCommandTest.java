package com.telbenix.androidinformer.commands;

import static com.telbenix.androidinformer.Screens.run;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;
import com.telbenix.androidinformer.protocol.Archiver;
import com.telbenix.androidinformer.protocol.ProtocolError;
import com.telbenix.androidinformer.protocol.ReportErrorRequest;
import com.telbenix.androidinformer.protocol.protomessages.ErrorMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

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
    public void refusalIsServerErrorWithItsMessageAndCode100AsksForAnUpdate() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/informer", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] body = Archiver.compress(ErrorMessage.ErrorResponseMessage.newBuilder()
                    .setCode(100).setMessage("Refused in a test").build().toByteArray());
            exchange.sendResponseHeaders(515, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        send(server.getAddress().getPort());
        assertEquals(ProtocolError.ErrorCode.SERVER_RESPONSE_ERROR, error.type);
        assertEquals(515, error.httpCode);
        assertEquals("Refused in a test", error.message);
        // code 100: the "update available" notification opens this app's market page
        Notification notification = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        Intent market = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.telbenix.androidinformer", market.getData().getQueryParameter("id"));
    }
}
