/*
 * Small replacement for the ksoap2 library, written for this project from its callers
 * (soap.java). Only SOAP 1.1 is supported. This base class holds the version constant
 * and the envelope's namespace; SoapSerializationEnvelope does the rest.
 */
package org.ksoap2;

public class SoapEnvelope {
	/** SOAP 1.1. */
	public static final int VER11 = 110;

	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	/** Only SOAP 1.1 is written, whatever the version given. */
	public SoapEnvelope(int version) {
	}

	/** Escapes text for use in XML content and attribute values. */
	public static String escape(String s) {
		StringBuilder b = new StringBuilder(s.length());
		for (char ch : s.toCharArray()) {
			switch (ch) {
			case '&': b.append("&amp;"); break;
			case '<': b.append("&lt;"); break;
			case '>': b.append("&gt;"); break;
			case '"': b.append("&quot;"); break;
			case '\'': b.append("&apos;"); break;
			default: b.append(ch);
			}
		}
		return b.toString();
	}
}
