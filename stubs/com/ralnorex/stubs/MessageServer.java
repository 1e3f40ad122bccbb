/*
 * Stand-in for the maker's system-message web service, which cannot be had. A small SOAP 1.1
 * server on 127.0.0.1 (ephemeral port) that answers ws_Countem_Record_Get_Latest_Message
 * (the call soap.Check_For_System_Message makes) with the message it was given, and any other
 * SOAPAction with a SOAP Fault (HTTP 500). It does not touch soap.URL: whoever starts it
 * points soap.URL at getUrl().
 */
package com.ralnorex.stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.ksoap2.SoapEnvelope;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class MessageServer {
	public static final String METHOD = "ws_Countem_Record_Get_Latest_Message";
	public static final String ACTION = "http://tempuri.org/" + METHOD;

	private final String message;
	private HttpServer server;

	public MessageServer(String message) {
		this.message = message;
	}

	/** Starts listening on 127.0.0.1 at a free port; returns this. */
	public synchronized MessageServer start() throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", this::handle);
			server.start();
		}
		return this;
	}

	/** e.g. "http://127.0.0.1:45678/" */
	public synchronized String getUrl() {
		if (server == null) {
			throw new IllegalStateException("not started");
		}
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	public synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	private void handle(HttpExchange ex) throws IOException {
		try (InputStream in = ex.getRequestBody()) {
			in.readAllBytes();
		}
		String action = ex.getRequestHeaders().getFirst("SOAPAction");
		if (action != null && action.length() >= 2 && action.startsWith("\"") && action.endsWith("\"")) {
			action = action.substring(1, action.length() - 1);
		}
		int status;
		String body;
		if ("POST".equals(ex.getRequestMethod()) && ACTION.equals(action)) {
			status = 200;
			body = "<" + METHOD + "Response xmlns=\"http://tempuri.org/\"><" + METHOD + "Result>"
					+ SoapEnvelope.escape(message) + "</" + METHOD + "Result></" + METHOD + "Response>";
		} else {
			status = 500;
			body = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
					+ SoapEnvelope.escape("Unknown SOAPAction: " + action) + "</faultstring></soap:Fault>";
		}
		byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"" + SoapEnvelope.ENV + "\"><soap:Body>"
				+ body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
