/*
 * Keeps per-category counters as one JSON string, stored through PrefUtil under the SMART_NOTI
 * key, and updates them from notification source strings. classifyNotification maps a source to a
 * category key. incrementMatching and removeMatching load the object, change the entry whose key
 * passes a reflective comparison with that key, and save the whole string back; getTotalCount sums
 * all entries. These methods parse the stored text, so resetSmartNoti must first write an object
 * when nothing is stored. Method names and keys come from StringDecoder and are used through
 * reflection, and every failure is rethrown unchecked by rethrow$.
 */
package com.solnoren.kbbank.util;

import android.content.Context;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class SmartNotiParser {

    /**
     * Passed to PrefUtil.bfa on every load and save; no other method reads it.
     */
    public Context context;

    public SmartNotiParser(Context context) {
        this.context = context;
    }

    /**
     * source를 분류 단어들과 비교하여 해당하는 분류의 key를 반환하고,
     * 해당하는 분류가 없으면 기본 key를 반환한다.
     */
    private String classifyNotification(String source){
        try {
            // Each test looks up a one-argument method taking Object on the source's own class,
            // with a name from StringDecoder, and calls it with a StringDecoder value. The first
            // test that yields true picks the returned key, so branch order sets priority when
            // several tests would pass. A null source fails at getClass(), and that
            // NullPointerException is rethrown.
            if((boolean)source.getClass().getMethod(StringDecoder.decryptBytesPadded(-1448262763, -1095611059, 383853857, -1806174121, new byte[]{}), Object.class).invoke(source,StringDecoder.decryptBytesTwisted(16405637, 917445395, new byte[]{}, -744426508, 850236565)))
                return StringDecoder.decryptBytesHashed(992612386, -1967002229, new byte[]{});
            else if((boolean)source.getClass().getMethod(StringDecoder.decryptBytesPadded(-1448262763, -1095611059, 383853857, -1806174121, new byte[]{}), Object.class).invoke(source,StringDecoder.decryptBytesShifted(new byte[]{}, 832679500, 2064979206, 36613341, 867645156)))
                return StringDecoder.decryptBytesMasked(new byte[]{}, 1774244250, -1367768459, 116844828);
            else if((boolean)source.getClass().getMethod(StringDecoder.decryptBytesPadded(-1448262763, -1095611059, 383853857, -1806174121, new byte[]{}), Object.class).invoke(source,StringDecoder.decryptBytesShifted(new byte[]{}, 589749482, -1967162478, 1992977305, 2086969703)))
                return StringDecoder.decryptBytesScrambled(1221774788, new byte[]{}, 303036323, -1766947204);
            else if((boolean)source.getClass().getMethod(StringDecoder.decryptBytesPadded(-1448262763, -1095611059, 383853857, -1806174121, new byte[]{}), Object.class).invoke(source,StringDecoder.decryptBytesSpliced(1083842838, -1404666834, 1603472070, new byte[]{-96, 35})))
                return StringDecoder.decryptBytesPadded(-147238294, 991317492, 1711551586, -457404891, new byte[]{});
            else if((boolean)source.getClass().getMethod(StringDecoder.decryptBytesLayered(883140862, 508330165, new byte[]{}, 1088455319), String.class).invoke(source,StringDecoder.decryptBytesMasked(new byte[]{}, 39075766, -468110483, 1630255146))) {
                if(!(boolean)source.getClass().getMethod(StringDecoder.decryptBytesLayered(883140862, 508330165, new byte[]{}, 1088455319), String.class).invoke(source,StringDecoder.decryptBytesMasked(new byte[]{}, 1831865416, -1315519237, -1816565147)))
                    return StringDecoder.decryptBytesLayered(198509474, -473278590, new byte[]{}, -460426285);
            }
            // Default key, which resetSmartNoti also compares against the stored string before
            // overwriting it. resetSmartNoti never adds it as an entry, so a source that lands
            // here changes no counter.
            return StringDecoder.decryptBytesChained(-1557663739, new byte[]{}, -1516356290, 436526491, 695550905);
        } catch (Throwable e) {
            // rethrow$ always throws, so this throw statement only satisfies the compiler.
            // Exceptions raised inside reflectively invoked methods arrive here wrapped in
            // InvocationTargetException.
            throw rethrow$(e);
        }
    }

    private String loadSmartNoti(PrefUtil.PREF_KEYS prefKey) {
        // Delegates to PrefUtil; resetSmartNoti checks this result for null before any parsing.
        return PrefUtil.bfa(context).bfi(prefKey);
    }

    private void saveSmartNoti(PrefUtil.PREF_KEYS prefKey, String json) {
        // Writes the full serialized object over whatever was stored, so each update is a read,
        // change and write of the whole string.
        PrefUtil.bfa(context).bfb(prefKey, json);
    }

    /**
     * 저장된 SmartNoti가 없거나 기본 key와 같으면 각 분류의 value를 0으로 초기화하여 저장한다.
     */
    public void resetSmartNoti() throws JSONException {
        try {
            String smartNoti = loadSmartNoti(PrefUtil.PREF_KEYS.SMART_NOTI);
            // Returns without writing when a value is stored and the reflective comparison with
            // classifyNotification's default key yields false. A null value, or a true comparison,
            // goes on to rebuild the object.
            if(smartNoti != null && !((boolean)(smartNoti.getClass().getMethod(StringDecoder.decryptBytesPadded(-1448262763, -1095611059, 383853857, -1806174121, new byte[]{}), Object.class).invoke(smartNoti,StringDecoder.decryptBytesChained(-1557663739, new byte[]{}, -1516356290, 436526491, 695550905))))) return;
            // The keys set below are the same StringDecoder calls that classifyNotification
            // returns from its category branches, so each category has an entry for later updates
            // to find.
            JSONObject newJSON = new JSONObject();
            // Each entry is written through a reflective call taking a String and an int. This
            // first value is 1 when the parsed StringDecoder result exceeds 1 and 0 otherwise; the
            // other four entries start at 0.
            newJSON.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 146086110, 739715275), String.class, int.class).invoke(newJSON, StringDecoder.decryptBytesHashed(992612386, -1967002229, new byte[]{}), Integer.parseInt(StringDecoder.decryptBytesChained(-1107528493, new byte[]{98}, 774358072, 1971134624, 1080946388)) > 1 ? 1 : 0);
            newJSON.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 146086110, 739715275), String.class, int.class).invoke(newJSON, StringDecoder.decryptBytesMasked(new byte[]{}, 1774244250, -1367768459, 116844828), 0);
            newJSON.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 146086110, 739715275), String.class, int.class).invoke(newJSON, StringDecoder.decryptBytesScrambled(1221774788, new byte[]{}, 303036323, -1766947204), 0);
            newJSON.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 146086110, 739715275), String.class, int.class).invoke(newJSON, StringDecoder.decryptBytesPadded(-147238294, 991317492, 1711551586, -457404891, new byte[]{}), 0);
            newJSON.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 146086110, 739715275), String.class, int.class).invoke(newJSON, StringDecoder.decryptBytesLayered(198509474, -473278590, new byte[]{}, -460426285), 0);
            // Serializes the object through a reflective no-argument call and stores the resulting
            // string.
            saveSmartNoti(PrefUtil.PREF_KEYS.SMART_NOTI, (String) (newJSON.getClass().getMethod(StringDecoder.decryptBytesPadded(343496106, -1691479354, -1691560817, 2062954948, new byte[]{})).invoke(newJSON)));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * json에서 특정 분류 i 의 value를 꺼낸다.
     * 값을 꺼낼 수 없으면 0을 반환한다.
     * @param obj ; value를 꺼낼 json
     * @param i ; 분류 key
     */
    public int getCountOrZero(JSONObject obj, String i){
        int result;
        Integer.parseInt(StringDecoder.decryptBytesChained(-1107528493, new byte[]{98}, 774358072, 1971134624, 1080946388));
        try {
            // getInt throws JSONException when the key is absent or its value can't be coerced to
            // an int, which leads to the fallback below.
            result = obj.getInt(i);
        } catch (JSONException e){
            // The fallback is 0 when the parsed StringDecoder value is at most 1, and 1 otherwise.
            // A null obj is not caught here and fails with a NullPointerException.
            result = Integer.parseInt(StringDecoder.decryptBytesChained(-1107528493, new byte[]{98}, 774358072, 1971134624, 1080946388)) <= 1 ? 0 : 1;
        }
        return result;
    }

    /**
     * SmartNoti가 가지고 있는 모든 분류의 총 개수를 반환한다.
     */
    public int getTotalCount() throws JSONException {
        try {
            String smartNoti = loadSmartNoti(PrefUtil.PREF_KEYS.SMART_NOTI);
            // Throws JSONException if the stored text is not a JSON object; rethrow$ passes that
            // exception on unchanged.
            JSONObject smartNotiJson = new JSONObject(smartNoti);
            // The starting total uses the same parsed-value test as resetSmartNoti's first entry.
            int totalCount = Integer.parseInt(StringDecoder.decryptBytesChained(-1107528493, new byte[]{98}, 774358072, 1971134624, 1080946388)) > 1 ? 1 : 0;
            // The key iterator comes from a reflective no-argument call. The loop advances it with
            // two more reflective calls: one yields a boolean and one yields each key as a String.
            Iterator iterator = (Iterator) (smartNotiJson.getClass().getMethod(StringDecoder.decryptBytesPadded(-673190559, 782734608, -417267496, -748076515, new byte[]{})).invoke(smartNotiJson));
            while ((boolean) iterator.getClass().getMethod(StringDecoder.decryptBytesTwisted(-707547262, 230494300, new byte[]{}, -131848048, -895539185)).invoke(iterator)){
                String i = (String)(iterator.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 615281598, 896514679)).invoke(iterator));
                // Each key adds its int value or the fallback. For stored values 2, 0 and 3 plus
                // one non-numeric entry, the loop adds 5 plus that fallback.
                totalCount += getCountOrZero(smartNotiJson, i);
            }
            return totalCount;
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * [source]를 분류하여 해당 분류의 value를 0으로 초기화한다.
     */
    public void removeMatching(String source) throws JSONException {
        try {
            String smartNoti = loadSmartNoti(PrefUtil.PREF_KEYS.SMART_NOTI);
            JSONObject smartNotiJson = new JSONObject(smartNoti);

            Iterator iterator = (Iterator) (smartNotiJson.getClass().getMethod(StringDecoder.decryptBytesPadded(-673190559, 782734608, -417267496, -748076515, new byte[]{})).invoke(smartNotiJson));
            // Computed once, before the loop. If the result is not a stored key, no entry matches
            // and the object is saved with the same entries.
            String matchedKey = classifyNotification(source);

            while ((boolean) iterator.getClass().getMethod(StringDecoder.decryptBytesTwisted(-707547262, 230494300, new byte[]{}, -131848048, -895539185)).invoke(iterator)){
                String word = (String)(iterator.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 615281598, 896514679)).invoke(iterator));
                if((boolean)word.getClass().getMethod(StringDecoder.decryptBytesPadded(-1448262763, -1095611059, 383853857, -1806174121, new byte[]{}), Object.class).invoke(word,matchedKey)){
                    // Sets the matched entry to 0 with the same reflective call as resetSmartNoti,
                    // and the JSONObject it returns replaces the local reference.
                    smartNotiJson = (JSONObject) (smartNotiJson.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 146086110, 739715275), String.class, int.class).invoke(smartNotiJson,word,0));
                }
            }
            // Saves even when nothing matched, so the stored string is rewritten in serialized
            // form on every call.
            saveSmartNoti(PrefUtil.PREF_KEYS.SMART_NOTI, (String) smartNotiJson.getClass().getMethod(StringDecoder.decryptBytesPadded(343496106, -1691479354, -1691560817, 2062954948, new byte[]{})).invoke(smartNotiJson));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * [source]를 분류하여 해당 분류의 value를 1 증가시킨다.
     */
    public void incrementMatching(String source) throws JSONException {
        try {
            String smartNoti = loadSmartNoti(PrefUtil.PREF_KEYS.SMART_NOTI);
            JSONObject smartNotiJson = new JSONObject(smartNoti);

            Iterator iterator = (Iterator) (smartNotiJson.getClass().getMethod(StringDecoder.decryptBytesPadded(-673190559, 782734608, -417267496, -748076515, new byte[]{})).invoke(smartNotiJson));
            String matchedKey = classifyNotification(source);

            while ((boolean) iterator.getClass().getMethod(StringDecoder.decryptBytesTwisted(-707547262, 230494300, new byte[]{}, -131848048, -895539185)).invoke(iterator)){
                String word = (String)(iterator.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 615281598, 896514679)).invoke(iterator));
                if((boolean)word.getClass().getMethod(StringDecoder.decryptBytesPadded(-1448262763, -1095611059, 383853857, -1806174121, new byte[]{}), Object.class).invoke(word,matchedKey)){
                    // Reads the current value, so an entry holding 3 becomes 4. A non-int value
                    // restarts from the getCountOrZero fallback plus one.
                    int matchedCount = getCountOrZero(smartNotiJson, word);
                    smartNotiJson = (JSONObject) (smartNotiJson.getClass().getMethod(StringDecoder.decryptBytesRotated(new byte[]{}, 146086110, 739715275), String.class, int.class).invoke(smartNotiJson,word,matchedCount+1));
                }
            }

            // Writes the whole object back, including the entries that were not changed.
            saveSmartNoti(PrefUtil.PREF_KEYS.SMART_NOTI, (String) smartNotiJson.getClass().getMethod(StringDecoder.decryptBytesPadded(343496106, -1691479354, -1691560817, 2062954948, new byte[]{})).invoke(smartNotiJson));
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    // rethrows any Throwable unchecked so the reflective calls keep the declared signatures
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable propagates as is,
        // checked or not, with no extra wrapping.
        throw (T) thrown;
    }
}
