// Stand-in for a camera in AP mode (a device): the WebSocket service it opens on its own Wi-Fi (a loopback address here), answering what the app sends.
package com.ai.addxbind.devicebind.ui;

import com.ai.addxbase.bluetooth.LocalWebSocketClient;
import com.ai.addxbase.bluetooth.WifiNetworkCallback;
import com.ai.addxbase.bluetooth.WifiOprater;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;

/** A camera whose access point the phone has joined: it serves the local socket on the gateway's port, logs in whoever knows its AP password, then gives its info and takes a new password. */
final class ApCamera {

    final String userSn;
    final String serialNumber;
    /** Its address, the gateway of its Wi-Fi. */
    final InetAddress address;
    volatile String apPassword;
    /** The messages the app sent, in order. */
    final List<JsonObject> received = new CopyOnWriteArrayList<>();
    private boolean loggedIn;
    private EventLoopGroup group;
    private Channel server;

    ApCamera(String address, String userSn, String serialNumber, String apPassword) throws UnknownHostException {
        this.address = InetAddress.getByName(address);
        this.userSn = userSn;
        this.serialNumber = serialNumber;
        this.apPassword = apPassword;
    }

    void powerOn() throws InterruptedException {
        group = new NioEventLoopGroup(1);
        server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new HttpServerCodec(), new HttpObjectAggregator(65536), new WebSocketServerProtocolHandler("/"),
                                new SimpleChannelInboundHandler<TextWebSocketFrame>() {
                                    @Override
                                    protected void channelRead0(ChannelHandlerContext ctx, TextWebSocketFrame frame) {
                                        ctx.writeAndFlush(new TextWebSocketFrame(answer(frame.text())));
                                    }
                                });
                    }
                }).bind(address, LocalWebSocketClient.PORT).sync().channel();
    }

    void powerOff() {
        server.close().syncUninterruptibly();
        group.shutdownGracefully(0, 1, TimeUnit.SECONDS).syncUninterruptibly();
    }

    /** The phone joins the camera's Wi-Fi, as the system grants the app's request (WifiOprater's). */
    void phoneJoins() throws Exception {
        BindTestSupport.joinCameraWifi(WifiOprater.getInstance().getTools().getConnectivityManager(), WifiNetworkCallback.class, address);
    }

    /** The names of the messages received, in order. */
    String names() {
        StringBuilder names = new StringBuilder();
        received.forEach(m -> names.append(names.length() == 0 ? "" : ",").append(m.get("name").getAsString()));
        return names.toString();
    }

    /** The reply to one message: the request's name and id, result 0 or -1, and what was asked for. */
    private synchronized String answer(String text) {
        JsonObject request = JsonParser.parseString(text).getAsJsonObject();
        received.add(request);
        String name = request.get("name").getAsString();
        JsonObject reply = new JsonObject();
        reply.addProperty("name", name);
        reply.add("id", request.get("id"));
        boolean ok;
        if ("login".equals(name)) {
            loggedIn = userSn.equals(request.get("userSn").getAsString()) && apPassword.equals(request.get("password").getAsString());
            ok = loggedIn;
            if (ok) {
                reply.addProperty("token", "t-" + userSn);
            }
        } else if (!loggedIn) {
            ok = false;
        } else if ("getDeviceInfo".equals(name)) {
            ok = true;
            JsonObject info = new JsonObject();
            info.addProperty("userSn", userSn);
            info.addProperty("serialNumber", serialNumber);
            info.addProperty("modelNo", "CG1");
            JsonObject settings = new JsonObject();
            settings.addProperty("timeZoneArea", "Europe/Berlin");
            reply.add("info", info);
            reply.add("settings", settings);
        } else if ("changePassword".equals(name)) {
            ok = true;
            apPassword = request.get("password").getAsString();
        } else {
            ok = false;
        }
        reply.addProperty("result", ok ? 0 : -1);
        return reply.toString();
    }
}
