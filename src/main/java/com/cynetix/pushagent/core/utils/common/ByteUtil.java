/*
 * Converts between big-endian byte arrays and integers, builds strings from bytes, hex-encodes
 * data, splits text on one character, and pulls agent and app identifiers out of tokens joined by
 * "|#|". Every helper is static and shares no state. Callers pair encoders and decoders of the
 * same width, such as intToByte with ByteToInt and intToEByte with EByteToInt. A stream helper
 * reads an input fully into a byte array.
 */
package com.cynetix.pushagent.core.utils.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

public class ByteUtil
{
    public static boolean isEmptyString(String checkStr)
    {
        return checkStr == null || checkStr.trim().length() == 0;
    }

    public static int ByteToInt(byte[] enc, int offset)
    {
        // Reads four bytes big-endian, and masking each with 0xff stops sign extension, so
        // {0x00,0x00,0x01,0x02} gives 258; offset+3 must lie inside the array.
        int v = ((enc[offset + 0] & 0xff) << 24) +
                ((enc[offset + 1] & 0xff) << 16) +
                ((enc[offset + 2] & 0xff) << 8) +
                ((enc[offset + 3] & 0xff) << 0);

        return v;
    }

    public static int EByteToInt(byte[] enc, int offset)
    {
        // Reads two bytes big-endian as an unsigned value from 0 to 65535, so {0x12,0x34} gives
        // 4660.
        int v = ((enc[offset + 0] & 0xff) << 8) +
                ((enc[offset + 1] & 0xff) << 0);

        return v;
    }

    public static int getInt(byte[] enc)
    {
        // Gives the same result as EByteToInt with offset zero.
        int v = ((enc[0] & 0xff) << 8) |
                ((enc[1] & 0xff));

        return v;
    }

    public static long getLong(byte[] enc, int offset)
    {
        // Uses the same four-byte big-endian layout as ByteToInt, joined with OR instead of
        // addition.
        long v = ((enc[offset] & 0xff) << 24) |
                ((enc[offset + 1] & 0xff) << 16) |
                ((enc[offset + 2] & 0xff) << 8) |
                ((enc[offset + 3] & 0xff));

        return v;
    }

    public static int getInt(byte[] enc, int offset)
    {
        // The cast keeps the low 32 bits, so the result matches ByteToInt for the same bytes.
        return (int) getLong(enc, offset);
    }

    public static int RGB(int red, int green, int blue)
    {
        int ret = 0;

        // Packs the channels as 0xRRGGBB, so RGB(255,128,0) gives 0xFF8000; each channel is
        // expected in 0 to 255.
        ret += (red << 16);
        ret += (green << 8);
        ret += (blue << 0);
        return ret;
    }

    public static String ExUnicodeToString(int code)
    {
        byte[] codes = new byte[2];

        // Splits the low 16 bits into a high and a low byte, which the String constructor then
        // decodes with the platform default charset.
        codes[0] = (byte) (code >> 8);
        codes[1] = (byte) (code >> 0);

        String s = new String(codes);
        return s;
    }

    public static String[] StringSplit(String in, String character)
    {
        // Only the first character of the separator is counted, so the array holds the number of
        // occurrences plus one; "a, b,c" with "," gives "a", then "b", then "c", because the rest
        // is trimmed after each cut.
        char[] inChars = in.toCharArray();
        int cntCount = 0;
        for(int i = 0; i < inChars.length; i++)
        {
            if(inChars[i] == character.charAt(0))
            {
                cntCount++;
            }
        }
        String[] ret = new String[cntCount + 1];
        int cnt = 0;
        for(int i = 0; i < ret.length; i++)
        {
            int inLength = in.length();
            int eq = in.indexOf(character);
            if(eq < 0)
            {
                // The last piece is already trimmed when a separator came before it, but it is
                // stored untrimmed when there was none.
                ret[cnt++] = in;
                break;
            }
            else
            {
                ret[cnt++] = in.substring(0, eq).trim();
                in = in.substring(eq + 1, inLength).trim();
            }
        }
        return ret;
    }

    public static String getString(byte[] enc, int offset, int size)
    {
        // Decodes the bytes with the platform default charset.
        return new String(enc, offset, size);
    }

    public static byte[] intToByte(int param)
    {
        byte[] enc = new byte[4];
        // Inverse of ByteToInt, so 258 becomes {0,0,1,2}.
        enc[0] = (byte)((param >> 24) & 0xff);
        enc[1] = (byte)((param >> 16) & 0xff);
        enc[2] = (byte)((param >>  8) & 0xff);
        enc[3] = (byte)((param) & 0xff);

        return enc;
    }

    public static byte[] getIntToByte(int param)
    {
        byte[] enc = new byte[4];
        // Masking with ~0xffffff keeps only the top byte before the shift, so the output equals
        // intToByte.
        byte high = (byte)((~0xffffff & param) >> 24);
        try
        {
            enc[0] = high;
            enc[1] = (byte)((0xff0000 & param) >> 16);
            enc[2] = (byte)((0xff00 & param) >> 8);
            enc[3] = (byte)(param & 0xff);
        }
        catch (Exception e)
        {
            DebugLog.e(e);
        }

        return enc;
    }

    public static byte[] intToEByte(int param)
    {
        byte[] enc = new byte[2];
        // Keeps only the low 16 bits, so 4660 becomes {0x12,0x34}.
        enc[0] = (byte)((param >> 8) & 0xff);
        enc[1] = (byte)((param >> 0) & 0xff);

        return enc;
    }

    public static void TRACE(String msg)
    {
    }

    public static void debug(String msg)
    {
    }

    public static String getAppId(String token)
    {
        String ret = "";
        if(token != null && token.length() > 0)
        {
            // Tokens have the form agentId|#|appId, and Pattern.quote is needed because "|" is a
            // regex metacharacter; a non-empty token without the separator throws
            // ArrayIndexOutOfBoundsException.
            ret = token.split(Pattern.quote("|#|"))[1];
        }
        return ret;
    }

    public static String getAgentId(String token)
    {
        String ret = "";
        if(token != null && token.length() > 0)
        {
            ret = token.split(Pattern.quote("|#|"))[0];
        }
        return ret;
    }
		
	public static String getRegId(String regId, String testMode)
	{
		// Appends the "|testmode|" marker only when testMode is not blank.
		return isEmptyString(testMode) ? regId : regId + "|testmode|";
	}

	public static String byteArrayToHex(byte[] data)
	{
		String ret = null;
		if (data != null && data.length!=0 )
		{
			StringBuffer sb = new StringBuffer(data.length * 2);
			for(int i=0; i<data.length; i++)
			{
				// Prefixing "0" and keeping the last two characters pads single digits, so 0x0a
				// becomes "0a"; null or empty input returns null.
				String tempStr = Integer.toHexString( 0xff & (int)data[i]);
				tempStr = "0" + tempStr;
				sb.append(tempStr.substring(tempStr.length()-2));
			}
			ret = sb.toString();
		}
		return ret;
	}
	
	
	/**
	 * InputStream을 받아서 byte array로 변환 처리한다.
	 * @param is : 변환할 InputStream
	 * @return	 : 변환된 byte array 리턴.
	 */
	public static byte[] convertInputStreamToByteArray(InputStream is)
	{
		byte bytes[] = null;
		try
		{
			// For a ByteArrayInputStream, available() reports every remaining byte, so one read
			// fills the array. Other streams are drained in 1024-byte chunks until read returns
			// -1. An IOException returns null, and the stream stays open for the caller.
			if( is instanceof ByteArrayInputStream )
			{
				int size = is.available();
				bytes = new byte[size];
				is.read(bytes, 0, size);
			}
			else
			{
				ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
				int readSize;
				bytes = new byte[1024];
				while( (readSize = is.read (bytes, 0, 1024)) != -1)
				{
					byteStream.write(bytes, 0, readSize);
				}
				return byteStream.toByteArray();
			}
		}
		catch (IOException err)
		{
			DebugLog.e(err);
			bytes = null;
		}
		return bytes;
	}
}
