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
				// A server fault usually comes as HTTP 500 with a Fault body: report its text.
				InputStream err = con.getErrorStream();
				byte[] body = err == null ? new byte[0] : readAll(err);
				try {
					envelope.parseResponse(body);
				} catch (SoapSerializationEnvelope.FaultException fault) {
					throw fault;
				} catch (IOException notSoap) {
					// not a SOAP reply: report the HTTP error below
				}
				throw new IOException("HTTP " + code + " " + con.getResponseMessage());
			}
			try (InputStream in = con.getInputStream()) {
				envelope.parseResponse(readAll(in));
			}
		} finally {
			con.disconnect();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try (InputStream i = in) {
			return i.readAllBytes();
		}
	}
}
