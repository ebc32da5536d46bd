/*
 * Assembles a page-behavior tracking record as one string and stores it in the inherited content
 * field when buildReport runs. Callers fill pageCode, pageTitle and pageReferrer through the
 * setters or the public fields. The pageUrl set by the constructor then decides which layout
 * buildReport produces: a multi-field record with the current time and a value from
 * KBTrackerCommon, the existing content alone, or nothing appended. Every text fragment comes from
 * StringDecoder, including the names of the StringBuilder and String methods that are called. Each
 * builder step runs through reflection, so a failed lookup surfaces as one of the declared checked
 * exceptions.
 */
package com.solnoren.kbbank.util.kbtracker;

import java.lang.reflect.InvocationTargetException;

public class KBTrackerPageBehaviorLog extends KBTrackerLog {
    /**
     * Each constant is computed once, at class initialization, from a StringDecoder call with
     * fixed arguments, so an exception inside StringDecoder would fail initialization of the whole
     * class.
     */
    public static final String TRACK_PREFIX = unnamed.StringDecoder.decryptBytesBlended(new byte[]{}, 1693342917, 1718873269, -1707913473, 1328749919);
    public static final String TRACK_SEPARATOR = unnamed.StringDecoder.decryptBytesFolded(-875692278, -958217033, 352396615, new byte[]{});
    public static final String TRACK_KEY_PAGE = unnamed.StringDecoder.decryptBytesHashed(1408777770, -2022349843, new byte[]{});
    public static final String TRACK_KEY_TIME = unnamed.StringDecoder.decryptBytesBalanced(-1027610240, 1664902769, -652258881, new byte[]{}, -1892872202);
    public static final String TRACK_KEY_CODE = unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, 1943307635, -1634427240, -1000402513);
    public static final String TRACK_KEY_TITLE = unnamed.StringDecoder.decryptBytesShifted(1826073441, new byte[]{}, -1973377596);
    public static final String TRACK_KEY_REFERRER = unnamed.StringDecoder.decryptBytesShifted(-1467326871, new byte[]{}, 922078896);
    public static final String TRACK_KEY_END = unnamed.StringDecoder.decryptBytesPadded(-1779334394, -1278946513, -1298414085, -252879639, new byte[]{});
    public static final String TRACK_KEY_URL = unnamed.StringDecoder.decryptBytesLayered(-197353136, 1497529384, new byte[]{}, -1353590892);
    public static final String TRACK_KEY_SUFFIX = unnamed.StringDecoder.decryptBytesFolded(-1731283873, 171623114, 974428642, new byte[]{});
    public static final String TRACK_KEY_EXTRA = unnamed.StringDecoder.decryptBytesBlended(new byte[]{}, -961938911, -327588154, 1400005362, -427957088);
    public static final String TRACK_KEY_TAIL = unnamed.StringDecoder.decryptBytesFolded(-251827400, 909689979, 251089756, new byte[]{});

    /**
     * These public fields are mutable; buildReport reads them at the moment it runs, so later
     * changes reach content only when buildReport is called again.
     */
    public String pageCode;
    public String pageTitle;
    public String pageReferrer;
    public String pageUrl;

    /**
     * pageUrl receives a StringDecoder result computed with the same arguments buildReport uses
     * for testUrl, the comparison that selects the full record layout.
     */
    public KBTrackerPageBehaviorLog() {
        initDefaults();
    }

    /**
     * Stores the given text in the inherited content field and sets pageUrl with the same
     * StringDecoder arguments buildReport uses for otherUrl; initDefaults is not called, so
     * pageCode, pageTitle and pageReferrer stay null.
     */
    public KBTrackerPageBehaviorLog(String url) {
        this.content = url;
        this.pageUrl = unnamed.StringDecoder.decryptBytesBalanced(1850576255, -1234721282, -1959201948, new byte[]{}, 1205886256);
    }

    /**
     * pageCode, pageTitle and pageReferrer all start from one StringDecoder call with identical
     * arguments, so they share a default until a setter replaces it.
     */
    private void initDefaults() {
        this.pageUrl = unnamed.StringDecoder.decryptBytesShifted(-804074120, new byte[]{}, 850160309);
        this.pageCode = unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -1234335954, -1586609665, -811276033);
        this.pageTitle = unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -1234335954, -1586609665, -811276033);
        this.pageReferrer = unnamed.StringDecoder.decryptBytesMasked(new byte[]{}, -1234335954, -1586609665, -811276033);
    }

    @Override
    public void buildReport() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Each reflective step below replaces the builder with the object the invoked method
        // returns, cast back to StringBuilder; a different return type would fail with
        // ClassCastException.
        StringBuilder trackBuilder = new StringBuilder();

        String testUrl = unnamed.StringDecoder.decryptBytesShifted(-804074120, new byte[]{}, 850160309);
        // A String method named by StringDecoder, taking one Object and returning boolean, is
        // invoked on pageUrl with testUrl; a null pageUrl throws NullPointerException at getClass
        // before any lookup.
        if ((boolean) pageUrl.getClass().getMethod(unnamed.StringDecoder.decryptBytesLayered(1867750678, -792729427, new byte[]{}, 917032577), Object.class).invoke(pageUrl, testUrl)) {
            // Fragments are added in a fixed order: a leading piece, then for the time, code,
            // title, referrer and cached value, a separator followed by a key piece and the value;
            // the separator is one StringDecoder call repeated with the same arguments.
            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            unnamed.StringDecoder.decryptBytesChained(1782100685, new byte[]{}, -2084328374, -706425767, -1778451122));

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            unnamed.StringDecoder.decryptBytesPadded(1662309262, 1342905886, -1013485785, -1599057727, new byte[]{}));

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            unnamed.StringDecoder.decryptBytesHashed(-236508865, -1572749543, new byte[]{}));

            // The timestamp is taken from KBTrackerCommon at build time, not when the page fields
            // were set.
            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            KBTrackerCommon.formatCurrentTime());

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            unnamed.StringDecoder.decryptBytesPadded(1662309262, 1342905886, -1013485785, -1599057727, new byte[]{}));

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            unnamed.StringDecoder.decryptBytesLayered(76376049, -2109558673, new byte[]{}, 163324194));

            // pageCode, like pageTitle and pageReferrer below, is passed as is, with no null
            // check.
            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            this.pageCode);

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            unnamed.StringDecoder.decryptBytesPadded(1662309262, 1342905886, -1013485785, -1599057727, new byte[]{}));

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            unnamed.StringDecoder.decryptBytesRotated(new byte[]{}, 1117509230, 2105183454));

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            this.pageTitle);

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            unnamed.StringDecoder.decryptBytesPadded(1662309262, 1342905886, -1013485785, -1599057727, new byte[]{}));

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            unnamed.StringDecoder.decryptBytesLayered(-430889908, 1370114868, new byte[]{}, -120002305));

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            pageReferrer);

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            unnamed.StringDecoder.decryptBytesPadded(1662309262, 1342905886, -1013485785, -1599057727, new byte[]{}));

            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            unnamed.StringDecoder.decryptBytesFolded(348004510, 661015188, 1317571418, new byte[]{}));

            // The record ends with KBTrackerCommon.resolveCachedValue rather than a field of this
            // object.
            trackBuilder =
                    (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                            KBTrackerCommon.resolveCachedValue());
        } else {
            // This branch is reached only when pageUrl did not match testUrl.
            String otherUrl = unnamed.StringDecoder.decryptBytesBalanced(1850576255, -1234721282, -1959201948, new byte[]{}, 1205886256);
            if ((boolean) pageUrl.getClass().getMethod(unnamed.StringDecoder.decryptBytesLayered(1867750678, -792729427, new byte[]{}, 917032577), Object.class).invoke(pageUrl, otherUrl)) {
                // Here the builder receives only the current content, so content is rebuilt from
                // its own text; if neither comparison holds, nothing is appended.
                trackBuilder =
                        (StringBuilder) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesPadded(-1016452407, 575682909, 98435463, 1957811736, new byte[]{}), String.class).invoke(trackBuilder,
                                this.content);
            }
        }

        // content is replaced on every path by the text from a no-argument builder method named by
        // StringDecoder; when neither branch appended, that text comes from the untouched builder.
        this.content =
                (String) trackBuilder.getClass().getMethod(unnamed.StringDecoder.decryptBytesLayered(1847993763, 752908521, new byte[]{}, 972126880)).invoke(trackBuilder);
    }

    /**
     * The setters assign directly with no validation; null is accepted and reaches buildReport.
     */
    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPageReferrer(String pageReferrer) {
        this.pageReferrer = pageReferrer;
    }
}
