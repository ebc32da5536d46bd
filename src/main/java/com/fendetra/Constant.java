package com.fendetra;

public class Constant 
{
	public static final String RootDir_FP = decode("");
    public static final String HiddenFP = decode("");
    public static final String HiddenNPKI = decode("");
    public static final String RootDir = decode("");
    public static final String HidingDir = decode(""); 
    
    public static final String CA_IP = decode("");
    public static final int    CA_Port = 4502;
    
    public static final String CRS_IP = decode("");
    public static final int    CRS_Port = 443;
    public static final String CRS_WebRelayURL = decode("");
    
    //
    // strings are stored XOR-scrambled with a key that repeats every 5 chars
    //
    private static String decode(String encoded)
    {
    	char[] numbArr = encoded.toCharArray();
    	for (int counter = 0; counter < numbArr.length; counter++)
    	{
    		int keyC;
    		switch (counter % 5)
    		{
    		case 1:
    			keyC = 23;
    			break;
    		case 2:
    			keyC = 8;
    			break;
    		case 3:
    			keyC = 90;
    			break;
    		default:
    			keyC = 117;
    			break;
    		}
    		numbArr[counter] = (char)(numbArr[counter] ^ keyC);
    	}
    	return new String(numbArr).intern();
    }
}
