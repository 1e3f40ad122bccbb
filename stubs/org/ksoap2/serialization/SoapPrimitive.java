/*
 * Small replacement for ksoap2's SoapPrimitive, written for this project: the text of
 * one element of a SOAP reply; toString() gives that text.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {
	private final String value;

	public SoapPrimitive(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
