/*
 * Downloads an XML document in the background, parses it with SAX, and stores the handler's parsed
 * result as both the public key and the task's return value. doInBackground takes the URL as its
 * first parameter and opens it through HttpConnection with the configured timeout. On any failure
 * it logs the exception and sets the public key to an empty string. getPublicKey returns null
 * until doInBackground has set it.
 */
package com.melvivio.nfilter.util;

import android.os.AsyncTask;

import com.melvivio.nfilter.NFilterXmlHandler;

import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class NFAsyncTask extends AsyncTask<String, Integer, String> {
	
	private String publicKey;
	
	private int timeout;
	
	private static final byte[] STRING_TABLE = new byte[] {25, 54, -7, 57, -15, 34, -41, 40, -35, 
			-6, -12, 0, -15, -1, -10, 3, 6, 64, -73, -23, 17, -6, -15, -8, 7, 
			-10, -3, 74, -34, -4, 26, -15, 34, -41, 40, -35, -6, -12, 0, -15, 
			-1, -10, 3, 6, 64, -73, -13, 6, 64, -34, -4, 26, 4, 1, -54, -10, 
			7, 7, 11, -17, -22, 4, 71 };

	// Decodes an obfuscated string from STRING_TABLE.
	private static java.lang.String stringFromTable(int offset, int lengthIndex, int codeIndex) {
		// The first code is 78 plus 22 times codeIndex, and the length is 28 minus twice
		// lengthIndex. Each later character subtracts the next table byte plus 4 from the previous
		// code.
		int code = 78 + 22 * codeIndex;
		int length = 28 - lengthIndex * 2;
		int tableIndex = offset + 4;
		byte[] result = new byte[length];
		int i = -1;
		int last = length - 1;
		while (true) {
			tableIndex++;
			i++;
			result[i] = ((byte) code);
			if (i == last) {
				break;
			}
			code = code - STRING_TABLE[tableIndex] - 4;
		}
		return new java.lang.String(result, 0);
	}

	public NFAsyncTask() {
		// Passed unchanged to HttpConnection.setTimeout on each download.
		this.timeout = 300000;
	}

	@Override
	protected String doInBackground(String... params) {
		
		// With no URL the result is empty and publicKey is left unchanged.
		if(params.length == 0){
			return "";
		}
		
		String result = "";
		String contentURL = params[0];
		
		try{
			
		    SAXParserFactory sf = SAXParserFactory.newInstance();
		    SAXParser sp = sf.newSAXParser();
		    XMLReader xr = sp.getXMLReader();
		    // do not resolve external entities from the downloaded document
		    try {
		        // A feature the parser does not support throws and is skipped, and parsing goes on
		        // with the parser's defaults.
		        xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
		        xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    } catch (Exception ignored) {
		    }
		    NFilterXmlHandler xmlHandler = new NFilterXmlHandler();
		    
		    xr.setContentHandler(xmlHandler);		    
		    HttpConnection httpConnection = new HttpConnection();
		    httpConnection.setTimeout(timeout);
		    InputStream is = httpConnection.getInputStream(contentURL);
		    xr.parse(new InputSource(is));
		    // publicKey is set before result; if getParsedData returns null, the toString call
		    // throws and the catch resets publicKey to "".
		    setPublicKey(xmlHandler.getParsedData());
		    
		    result = xmlHandler.getParsedData().toString();
	    
		}catch(Exception e){
			
				// The same arguments build the tag for both log calls; the exception is appended
				// through its toString.
				NFilterLOG.i(stringFromTable(47, -STRING_TABLE[23], STRING_TABLE[11]).intern(), 
						stringFromTable(STRING_TABLE[13], STRING_TABLE[11], STRING_TABLE[53]).intern() + e);
				setPublicKey("");
			
		}
		
		// Runs after both success and failure, so after a failure it logs an empty result.
		NFilterLOG.i(stringFromTable(47, -STRING_TABLE[23], STRING_TABLE[11]).intern(), 
				stringFromTable(STRING_TABLE[30], STRING_TABLE[15], STRING_TABLE[53]).intern() + result);
		return result;
	}

	/**
     * @return the publicKey
     */
    public String getPublicKey() {
        return publicKey;
    }

	/**
	 * These lifecycle hooks only delegate to AsyncTask's defaults.
	 */
	@Override
	protected void onCancelled() {
		super.onCancelled();
	}


	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}


	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
	}

    /**
     * @param publicKey the publicKey to set
     */
    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

}
