/*
 * Serializable base model for a push message: both constructors reset the typed fields to their
 * NULL defaults, store the id, and pass message, date and raw data to init, which parses the data
 * only when it is non-empty. parseData cuts a fixed-width header into action type, two category
 * codes, payment type, template id and user id, then splits the rest into attribute and content
 * using the leading length. Each nested enum maps a two-character code to a constant through
 * builder and records unmatched input in a static field. Subclasses decide whether a read
 * acknowledgement is sent and with what data.
 */
package com.solnoren.starpushlib.model;

import android.os.Bundle;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class KBPushMessage
    implements Serializable
{
    /**
     * Values run from -1 to 4 in declaration order; the -1 entry is the only one whose getCode
     * reads the shared static field.
     */
    public static enum PUSH_1DEPTH_CODE
    {
        PUSH_1DEPTH_NULL(-1, "NULL", "NULL"),
        PUSH_1DEPTH_PAYMENT(0, "01", ""),
        PUSH_1DEPTH_FINANCE(1, "02", "\uB098\uC758\uAE08\uC735\uC815\uBCF4 \uC54C\uB9BC"),
        PUSH_1DEPTH_INVESTMENT(2, "03", "\uD22C\uC790\uC815\uBCF4 \uC54C\uB9BC"),
        PUSH_1DEPTH_SECURITY(3, "04", "\uB098\uC758\uBCF4\uC548\uC815\uBCF4 \uC54C\uB9BC"),
        PUSH_1DEPTH_MY_NOTI(4, "05", "");

        /**
         * Static, so it is shared by all messages: each unmatched builder call overwrites it, it
         * is null before the first one, and it is not part of a serialized message.
         */
        private static String str_code;
        private String code;
        private String log;
        private int value;

        /**
         * Compares against each real entry's code in turn; null matches none because equals(null)
         * is false, so it gives PUSH_1DEPTH_NULL with str_code set to null. E.g. builder("07")
         * returns PUSH_1DEPTH_NULL, and PUSH_1DEPTH_NULL.getCode() then returns "07".
         */
        public static PUSH_1DEPTH_CODE builder(String code)
        {
            if (PUSH_1DEPTH_PAYMENT.getCode().equals(code))
                return PUSH_1DEPTH_PAYMENT;
            if (PUSH_1DEPTH_FINANCE.getCode().equals(code))
                return PUSH_1DEPTH_FINANCE;
            if (PUSH_1DEPTH_INVESTMENT.getCode().equals(code))
                return PUSH_1DEPTH_INVESTMENT;
            if (PUSH_1DEPTH_SECURITY.getCode().equals(code))
                return PUSH_1DEPTH_SECURITY;
            if (PUSH_1DEPTH_MY_NOTI.getCode().equals(code))
            {
                return PUSH_1DEPTH_MY_NOTI;
            } else
            {
                str_code = code;
                return PUSH_1DEPTH_NULL;
            }
        }

        // the NULL entry reports the last unmatched code
        public String getCode()
        {
            if (value < 0)
                return str_code;
            else
                return code;
        }

        public String getLog()
        {
            return log;
        }

        public int getValue()
        {
            return value;
        }

        /**
         * Log text is empty for several entries, e.g. PUSH_1DEPTH_PAYMENT prints as an empty
         * string, so getCode rather than toString tells entries apart.
         */
        @Override
        public String toString()
        {
            return getLog();
        }

        private PUSH_1DEPTH_CODE(int value, String code, String log)
        {
            this.value = value;
            this.code = code;
            this.log = log;
        }
    }

    /**
     * Same scheme as the first-depth enum, with codes "01" to "14" mapped to values 0 to 13.
     */
    public static enum PUSH_2DEPTH_CODE
    {
        PUSH_2DEPTH_NULL(-1, "NULL", "NULL"),
        PUSH_2DEPTH_PAYMENT(0, "01", "\uc785\ucd9c\uae08\ud1b5\uc9c0 \uc54c\ub9bc"),
        PUSH_2DEPTH_MONTH_PAYMENT_REPORT(1, "02", ""),
        PUSH_2DEPTH_PRODUCT_EXPIRY_DATE(2, "03", ""),
        PUSH_2DEPTH_AUTOMATIC_PAYMENT(3, "04", "\uc790\ub3d9\uc774\uccb4 \uc54c\ub9bc"),
        PUSH_2DEPTH_INVESTMENT_EARNINGS_RATE(4, "05", "\ud22c\uc790\uc218\uc775\ub960\uc548\ub0b4 \uc54c\ub9bc"),
        PUSH_2DEPTH_LOAN(5, "06", ""),
        PUSH_2DEPTH_EXCHANGE_RATE(6, "07", ""),
        PUSH_2DEPTH_CUSTOM_INFO(7, "08", ""),
        PUSH_2DEPTH_MONTH_INVESTMENT(8, "09", "\uc6d4\uac04\ud22c\uc790\uc815\ubcf4 \uc54c\ub9bc"),
        PUSH_2DEPTH_EXPERT_COLUMN(9, "10", "\uc804\ubb38\uac00\uce7c\ub7fc \uc54c\ub9bc"),
        PUSH_2DEPTH_LOGIN(10, "11", ""),
        PUSH_2DEPTH_ATM(11, "12", ""),
        PUSH_2DEPTH_BANKING(12, "13", "\ubc45\ud0b9\uc8fc\uc694\ubcc0\ub3d9\uc0ac\ud56d \uc54c\ub9bc"),
        PUSH_2DEPTH_STARCLUB_RANK(13, "14", "");

        /**
         * Separate from the first-depth field, so an unmatched second-depth code never overwrites
         * the first-depth one, but it is shared by all messages in the same way.
         */
        private static String str_code;
        private String code;
        private String log;
        private int value;

        /**
         * Linear scan of fourteen codes; e.g. "15" matches none, so PUSH_2DEPTH_NULL is returned
         * and its getCode now reports "15".
         */
        public static PUSH_2DEPTH_CODE builder(String code)
        {
            if (PUSH_2DEPTH_PAYMENT.getCode().equals(code))
                return PUSH_2DEPTH_PAYMENT;
            if (PUSH_2DEPTH_MONTH_PAYMENT_REPORT.getCode().equals(code))
                return PUSH_2DEPTH_MONTH_PAYMENT_REPORT;
            if (PUSH_2DEPTH_PRODUCT_EXPIRY_DATE.getCode().equals(code))
                return PUSH_2DEPTH_PRODUCT_EXPIRY_DATE;
            if (PUSH_2DEPTH_AUTOMATIC_PAYMENT.getCode().equals(code))
                return PUSH_2DEPTH_AUTOMATIC_PAYMENT;
            if (PUSH_2DEPTH_INVESTMENT_EARNINGS_RATE.getCode().equals(code))
                return PUSH_2DEPTH_INVESTMENT_EARNINGS_RATE;
            if (PUSH_2DEPTH_LOAN.getCode().equals(code))
                return PUSH_2DEPTH_LOAN;
            if (PUSH_2DEPTH_EXCHANGE_RATE.getCode().equals(code))
                return PUSH_2DEPTH_EXCHANGE_RATE;
            if (PUSH_2DEPTH_CUSTOM_INFO.getCode().equals(code))
                return PUSH_2DEPTH_CUSTOM_INFO;
            if (PUSH_2DEPTH_MONTH_INVESTMENT.getCode().equals(code))
                return PUSH_2DEPTH_MONTH_INVESTMENT;
            if (PUSH_2DEPTH_EXPERT_COLUMN.getCode().equals(code))
                return PUSH_2DEPTH_EXPERT_COLUMN;
            if (PUSH_2DEPTH_LOGIN.getCode().equals(code))
                return PUSH_2DEPTH_LOGIN;
            if (PUSH_2DEPTH_ATM.getCode().equals(code))
                return PUSH_2DEPTH_ATM;
            if (PUSH_2DEPTH_BANKING.getCode().equals(code))
                return PUSH_2DEPTH_BANKING;
            if (PUSH_2DEPTH_STARCLUB_RANK.getCode().equals(code))
            {
                return PUSH_2DEPTH_STARCLUB_RANK;
            } else
            {
                str_code = code;
                return PUSH_2DEPTH_NULL;
            }
        }

        // the NULL entry reports the last unmatched code
        public String getCode()
        {
            if (value < 0)
                return str_code;
            else
                return code;
        }

        public String getLog()
        {
            return log;
        }

        public int getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return getLog();
        }

        private PUSH_2DEPTH_CODE(int value, String code, String log)
        {
            this.value = value;
            this.code = code;
            this.log = log;
        }
    }

    /**
     * Codes "00" to "04" map to values 0 to 4; PUSH_ACTION_NULL appears only as the constructor
     * default, since builder never returns it.
     */
    public static enum PUSH_ACTION_TYPE
    {
        PUSH_ACTION_NULL(-1, "NULL", "NULL"),
        PUSH_ACTION_NONE(0, "00", ""),
        PUSH_ACTION_WEBVIEW(1, "01", ""),
        PUSH_ACTION_APPSTART(2, "02", ""),
        PUSH_ACTION_WEBURL(3, "03", ""),
        PUSH_ACTION_BROWSER(4, "04", "");

        private static String str_code;
        private String code;
        private String log;
        private int value;

        // unknown codes fall back to PUSH_ACTION_NONE
        public static PUSH_ACTION_TYPE builder(String code)
        {
            if (PUSH_ACTION_NONE.getCode().equals(code))
                return PUSH_ACTION_NONE;
            if (PUSH_ACTION_WEBVIEW.getCode().equals(code))
                return PUSH_ACTION_WEBVIEW;
            if (PUSH_ACTION_APPSTART.getCode().equals(code))
                return PUSH_ACTION_APPSTART;
            if (PUSH_ACTION_WEBURL.getCode().equals(code))
                return PUSH_ACTION_WEBURL;
            if (PUSH_ACTION_BROWSER.getCode().equals(code))
            {
                return PUSH_ACTION_BROWSER;
            } else
            {
                // The unmatched code is still recorded, but only PUSH_ACTION_NULL.getCode()
                // exposes it; the returned NONE entry keeps reporting "00".
                str_code = code;
                return PUSH_ACTION_NONE;
            }
        }

        // the NULL entry reports the last unmatched code
        public String getCode()
        {
            if (value < 0)
                return str_code;
            else
                return code;
        }

        public String getLog()
        {
            return log;
        }

        public int getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            return getLog();
        }

        private PUSH_ACTION_TYPE(int value, String code, String log)
        {
            this.value = value;
            this.code = code;
            this.log = log;
        }
    }


    /**
     * Attribute, content, template id and user id stay null unless parseData gets far enough to
     * set them.
     */
    private String mAttribute;
    private String mContent;
    private String mDate;
    private String mID;
    private String mMessage;
    private String mTemplateID;
    private String mUserID;
    /**
     * The typed fields start as the NULL entries and payment type as empty, so a message whose
     * data is empty or fails early parsing still returns non-null values from these getters.
     */
    private PUSH_ACTION_TYPE mActionType;
    private PUSH_1DEPTH_CODE mCategory1DepthCode;
    private PUSH_2DEPTH_CODE mCategory2DepthCode;
    private String mPaymentType;

    /**
     * Without a date argument, the current time is formatted with a SimpleDateFormat built from
     * the pattern given here.
     */
    public KBPushMessage(String id, String message, String data)
    {
        mActionType = PUSH_ACTION_TYPE.PUSH_ACTION_NULL;
        mCategory1DepthCode = PUSH_1DEPTH_CODE.PUSH_1DEPTH_NULL;
        mCategory2DepthCode = PUSH_2DEPTH_CODE.PUSH_2DEPTH_NULL;
        mPaymentType = "";
        mID = id;
        init(message, data, (new SimpleDateFormat("")).format(new Date()));
    }

    public KBPushMessage(String id, String message, String data, String date)
    {
        mActionType = PUSH_ACTION_TYPE.PUSH_ACTION_NULL;
        mCategory1DepthCode = PUSH_1DEPTH_CODE.PUSH_1DEPTH_NULL;
        mCategory2DepthCode = PUSH_2DEPTH_CODE.PUSH_2DEPTH_NULL;
        mPaymentType = "";
        mID = id;
        init(message, data, date);
    }

    /**
     * The boolean from parseData is discarded, so callers can tell a parsed message from a
     * rejected one only by which fields are still null.
     */
    private void init(String message, String data, String date)
    {
        mMessage = message;
        mDate = date;
        if (data == null || data.isEmpty())
        {
            return;
        } else
        {
            parseData(data);
            return;
        }
    }

    // fixed-width header: 4-digit length, action type, category codes,
    // payment type, template id and user id, then attribute and content
    private boolean parseData(String data)
    {
        // 28 is the fixed header: 4 length digits, then 2 for action, 2 for first depth, 2 for
        // second depth, 1 for payment type, 7 for template id and 10 for user id.
        if (data.length() < 28)
            return false;
        int i;
        try
        {
            // A non-numeric prefix rejects the message before any field is touched; a negative
            // prefix such as "-001" parses and is rejected by the next check.
            i = Integer.parseInt(data.substring(0, 4));
        }
        catch (NumberFormatException numberformatexception)
        {
            return false;
        }
        if (i < 6)
            return false;
        // j is the end of the attribute, since the length counts everything after the 4 digits up
        // to the content. E.g. "0030" on 50 characters of data gives j = 34, attribute =
        // characters 28 to 33 and content = the 16 characters from 34 on.
        int j = i + 4;
        // The header fields are assigned before the range check below, so a length of 6 to 23, or
        // one reaching past the data's end, still sets them but leaves attribute and content null.
        mActionType = PUSH_ACTION_TYPE.builder(data.substring(4, 6));
        mCategory1DepthCode = PUSH_1DEPTH_CODE.builder(data.substring(6, 8));
        mCategory2DepthCode = PUSH_2DEPTH_CODE.builder(data.substring(8, 10));
        mPaymentType = data.substring(10, 11);
        mTemplateID = data.substring(11, 18);
        mUserID = data.substring(18, 28);
        // j equal to data.length() passes and gives an empty content; j equal to 28 gives an empty
        // attribute.
        if (j < 28 || j > data.length())
        {
            return false;
        } else
        {
            mAttribute = data.substring(28, j);
            mContent = data.substring(j);
            return true;
        }
    }

    /**
     * Subclass hooks: in the shown subclasses one returns true and the other false for
     * IsSendReadAck, and both return null data.
     */
    public abstract Bundle GetReadAckData();

    public abstract boolean IsSendReadAck();

    public PUSH_ACTION_TYPE getActionType()
    {
        return mActionType;
    }

    public String getAttribute()
    {
        return mAttribute;
    }

    public PUSH_1DEPTH_CODE getCategory1DepthCode()
    {
        return mCategory1DepthCode;
    }

    public PUSH_2DEPTH_CODE getCategory2DepthCode()
    {
        return mCategory2DepthCode;
    }

    public String getContent()
    {
        return mContent;
    }

    public String getDate()
    {
        return mDate;
    }

    public String getID()
    {
        return mID;
    }

    public String getMessage()
    {
        return mMessage;
    }

    public String getTemplateID()
    {
        return mTemplateID;
    }

    public String getUserID()
    {
        return mUserID;
    }

    /**
     * Returns "" rather than null when no data was parsed, unlike the template and user id
     * getters.
     */
    public String getmPaymentType()
    {
        return mPaymentType;
    }
}
