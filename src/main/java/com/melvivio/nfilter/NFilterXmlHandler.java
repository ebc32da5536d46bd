package com.melvivio.nfilter;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the server's public key document: the key is the text that the document holds, element
 * by element, without the whitespace around it.
 */
public class NFilterXmlHandler extends DefaultHandler {

	private final StringBuilder parsedData = new StringBuilder();
	private StringBuilder text = new StringBuilder();

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		text = new StringBuilder();
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		parsedData.append(text.toString().trim());
		text = new StringBuilder();
	}

	public String getParsedData() {
		return parsedData.toString();
	}
}
