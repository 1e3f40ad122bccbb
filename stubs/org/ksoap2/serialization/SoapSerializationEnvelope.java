/*
 * Small replacement for ksoap2's SoapSerializationEnvelope, written for this project:
 * writes the SOAP 1.1 request for the SoapObject set with setOutputSoapObject, and reads
 * the reply (JDK XML parser, namespace aware). getResponse() is a SoapPrimitive holding the
 * text of the first child element of the Body's first element (<m>Response>/<m>Result>).
 */
package org.ksoap2.serialization;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.ksoap2.SoapEnvelope;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapSerializationEnvelope extends SoapEnvelope {
	/** .NET (ASMX) style: the properties are written in the method's namespace. */
	public boolean dotNet;

	private SoapObject bodyOut;
	private Object response;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object soapObject) {
		bodyOut = (SoapObject) soapObject;
	}

	public Object getResponse() {
		return response;
	}

	/** The request document, UTF-8. */
	public byte[] createRequest() {
		if (bodyOut == null) {
			throw new IllegalStateException("No output SoapObject set");
		}
		StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		b.append("<soap:Envelope xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"")
				.append(" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" xmlns:soap=\"")
				.append(ENV).append("\"><soap:Body>");
		String ns = escape(bodyOut.namespace);
		// dotNet: default namespace, so the child elements are in it too; otherwise a
		// prefixed method element with unqualified children.
		String tag = dotNet ? bodyOut.name : "n0:" + bodyOut.name;
		b.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(ns).append("\">");
		for (int i = 0; i < bodyOut.propertyNames.size(); i++) {
			String p = bodyOut.propertyNames.get(i);
			Object v = bodyOut.propertyValues.get(i);
			b.append('<').append(p).append('>').append(escape(String.valueOf(v))).append("</").append(p).append('>');
		}
		b.append("</").append(tag).append("></soap:Body></soap:Envelope>");
		return b.toString().getBytes(StandardCharsets.UTF_8);
	}

	/** Reads a reply; a SOAP Fault throws an IOException carrying its faultstring. */
	public void parseResponse(byte[] xml) throws IOException {
		response = null;
		Document doc;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml));
		} catch (Exception e) {
			throw new IOException("Unreadable SOAP reply: " + e.getMessage(), e);
		}
		Element env = doc.getDocumentElement();
		if (!ENV.equals(env.getNamespaceURI()) || !"Envelope".equals(env.getLocalName())) {
			throw new IOException("Reply is not a SOAP 1.1 envelope");
		}
		Element body = null;
		for (Element e = firstChild(env); e != null; e = nextSibling(e)) {
			if (ENV.equals(e.getNamespaceURI()) && "Body".equals(e.getLocalName())) {
				body = e;
			}
		}
		Element first = body == null ? null : firstChild(body);
		if (first == null) {
			throw new IOException("SOAP reply has no body content");
		}
		if (ENV.equals(first.getNamespaceURI()) && "Fault".equals(first.getLocalName())) {
			String text = "SOAP Fault";
			for (Element e = firstChild(first); e != null; e = nextSibling(e)) {
				if ("faultstring".equals(e.getLocalName())) {
					text += ": " + e.getTextContent();
				}
			}
			throw new IOException(text);
		}
		Element result = firstChild(first);
		if (result != null) {
			response = new SoapPrimitive(result.getTextContent());
		}
	}

	private static Element firstChild(Node n) {
		Node c = n.getFirstChild();
		while (c != null && c.getNodeType() != Node.ELEMENT_NODE) {
			c = c.getNextSibling();
		}
		return (Element) c;
	}

	private static Element nextSibling(Node n) {
		Node c = n.getNextSibling();
		while (c != null && c.getNodeType() != Node.ELEMENT_NODE) {
			c = c.getNextSibling();
		}
		return (Element) c;
	}
}
