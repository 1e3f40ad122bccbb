/*
 * Small replacement for ksoap2's HttpTransportSE, written for this project: POSTs the
 * envelope's SOAP 1.1 request to the URL with java.net.HttpURLConnection and hands the
 * reply to the envelope. A SOAP Fault, an HTTP error or a failed connection throws an
 * IOException.
 */
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.serialization.SoapSerializationEnvelope;

public class HttpTransportSE {
	private static final int TIMEOUT_MS = 20000;

	private final String url;

	public HttpTransportSE(String url) {
		this.url = url;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
		byte[] request = envelope.createRequest();
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		try {
			con.setConnectTimeout(TIMEOUT_MS);
			con.setReadTimeout(TIMEOUT_MS);
			con.setUseCaches(false);
			con.setDoOutput(true);
			con.setRequestMethod("POST");
			con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			con.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
			con.setFixedLengthStreamingMode(request.length);
			try (OutputStream out = con.getOutputStream()) {
				out.write(request);
			}
			int code = con.getResponseCode();
			if (code >= 400) {
				throw new IOException("HTTP " + code + " " + con.getResponseMessage());
			}
			try (InputStream in = con.getInputStream()) {
				envelope.parseResponse(in.readAllBytes());
			}
		} finally {
			con.disconnect();
		}
	}
}
