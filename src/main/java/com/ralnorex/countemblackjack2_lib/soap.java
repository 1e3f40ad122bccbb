package com.ralnorex.countemblackjack2_lib;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * Static helpers that call the SOAP service at URL in SOAP_NAMESPACE.
 */
public class soap {
	static public String URL = "http://www.webservice.example/TempConvert.asmx";
	static public String SOAP_NAMESPACE = "http://tempuri.org/";	
	
	 /**
	  * Sends the app version as App_Name. Any exception from the call or the cast below is
	  * swallowed, so this never throws for network or server errors and returns fallback text
	  * instead.
	  */
	 static public String Soap_Get_Data(String SOAP_ACTION, String SOAP_METHOD)
	{	
		
		// Build the request for the given web method
		SoapObject Request = new SoapObject(SOAP_NAMESPACE, SOAP_METHOD);
		
		// add properties
		Request.addProperty("App_Name", c.getVersion());
		
		// Create the envelope
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		// ksoap2 uses this flag to format the request for a .NET (ASMX) service.
		soapEnvelope.dotNet = true;
		soapEnvelope.setOutputSoapObject(Request);  
		
		// Assign HttpTransportSE to envelope
		HttpTransportSE aht =  new HttpTransportSE(URL); 
		
		// A caller cannot tell a failed call from a server reply equal to this text.
		String strReturnValue = "Could not load updates!!!";
		
		// Issue the call
		try{
			aht.call(SOAP_ACTION, soapEnvelope);				
			SoapPrimitive resultString = (SoapPrimitive)soapEnvelope.getResponse();
			strReturnValue = resultString.toString();
		}
		catch(Exception e){
			// Can't contact the SOAP webservice, keep the default message
		}
			
			// return the string to the calling method
			return strReturnValue;
		
	
	}
	 
	 // Check for a system message to display.
	 public static String Check_For_System_Message()
	 {
		 // The action is the namespace followed by the method name; both must change together.
		 String  SOAP_ACTION = "http://tempuri.org/ws_Countem_Record_Get_Latest_Message";
			
		 String SOAP_METHOD = "ws_Countem_Record_Get_Latest_Message";

		// Get the data
		 String strResults = Soap_Get_Data(SOAP_ACTION, SOAP_METHOD);
		
		 	
		return strResults;
	}
	 
	 
}
