package com.solnoren.kbbank.base.navigation;
import android.os.Bundle;

import com.solnoren.kbbank.base.activity.CommonActivity;
import com.solnoren.kbbank.base.network.NetworkHandler;
import com.solnoren.kbbank.base.util.LogUtil;
import com.solnoren.starpush.R;
import com.solnoren.starpush.view.Intro;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import org.apache.http.HttpEntity;
import org.apache.http.util.ByteArrayBuffer;

import unnamed.StringDecoder;

public final class NavigationController implements NetworkHandler<byte[]> {

    public static final String logTag;

    public CommonActivity activity; // activity that shows the download progress
    public long lastNavigationTime = 0L;

    private byte[] readEntityBytes(HttpEntity entity) throws IOException {
        try {
            if (entity == null)
                throw new IllegalArgumentException(
                        StringDecoder.decryptBytesRotated(new byte[]{}, 442479425, 1475066433));

            final InputStream is =
                    (InputStream) entity.getClass().getMethod(StringDecoder.decryptBytesBlended(new byte[]{}, 1742426000, 264454009, -662534664, 913734754),
                            new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0])
                            .invoke(entity, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0]);
            if (is == null)
                return null;
            if ((Long) entity.getClass().getMethod(StringDecoder.decryptBytesFolded(-743109443, 2135225914, 346023976, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0])
                    .invoke(entity, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0]) > Integer.MAX_VALUE)
                throw new IllegalArgumentException(
                        StringDecoder.decryptBytesTwisted(-2027836525, -90767651, new byte[]{}, 953192642, -1275467785));
            int contentLength = (int) (long) (Long) entity.getClass().getMethod(StringDecoder.decryptBytesFolded(-743109443, 2135225914, 346023976, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0])
                    .invoke(entity, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0]);
            if (contentLength < 0)
                contentLength = 4096;

            final long lStart = (Long) entity.getClass().getMethod(StringDecoder.decryptBytesFolded(-743109443, 2135225914, 346023976, new byte[]{}),
                    new Class[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0])
                    .invoke(entity, new Object[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0]);
            final Class<?> targetClass = Class.forName(StringDecoder.decryptBytesScrambled(1338648226, new byte[]{}, -284927190, 312463557));
            final String methodName = StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146, new byte[]{});
            final Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = long.class;
            final Long lStartLong = (Long) targetClass.getMethod(methodName, paramTypes).invoke(null, lStart);
            final int lStartInt = (Integer) lStartLong.getClass().getMethod(StringDecoder.decryptBytesChained(-441161026, new byte[]{}, 89150735, -1498543457, -90822225)).invoke(lStartLong);

            boolean slowDownload = false;

            if (lastNavigationTime > 0) {
                final Double timeDiff = (Double) Class.forName(StringDecoder.decryptBytesRotated(new byte[]{}, -2087006657, -555043530)).getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146, new byte[]{}),
                        double.class).invoke(null, (double) lStartInt / (double) lastNavigationTime);
                long millis = (Long) timeDiff.getClass().getMethod(StringDecoder.decryptBytesChained(997696344, new byte[]{}, 6876153, -1746661429, -1565986606)).invoke(timeDiff);
                LogUtil.logFormatted(
                        logTag, StringDecoder.decryptBytesRotated(new byte[]{}, -766860891, -666744055),
                        new Object[]{
                                (Integer) Class.forName(StringDecoder.decryptBytesPadded(-179258028, 992914285, 1569049300, -31600937, new byte[]{})).getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146, new byte[]{}), int.class).invoke(null, lStartInt),
                                (Long) Class.forName(StringDecoder.decryptBytesScrambled(1338648226, new byte[]{}, -284927190, 312463557)).getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146, new byte[]{}), long.class).invoke(null, lastNavigationTime),
                                (Long) Class.forName(StringDecoder.decryptBytesScrambled(1338648226, new byte[]{}, -284927190, 312463557)).getMethod(StringDecoder.decryptBytesPadded(-827653462, -506143125, 1992948678, -328966146, new byte[]{}), long.class).invoke(null, millis)});
                slowDownload = (millis >= 3000);
            }

            final String manifestFile =
                    activity.getString(R.string.progress_downloading);

            final ByteArrayBuffer buffer = new ByteArrayBuffer(contentLength);
            try {
                final byte[] tmp = new byte[4096];
                int l;
                while ((l = is.read(tmp)) != -1) {
                    buffer.append(tmp, 0, l);
                    int progressPct = 0;
                    if (contentLength > 0)
                        progressPct = Long.valueOf(
                                Math.round(((double) buffer.length() / contentLength) * 100)).intValue();
                    if (progressPct > 100)
                        progressPct = 100;

                    if(activity.getClass() == Intro.class){
                        Intro intro = (Intro)this.activity;
                        intro.onManifastDownloadBar(buffer.length(),contentLength);
                    }

                    if (slowDownload)
                        activity.updateProgressBar(buffer.length(), contentLength,
                                String.format(
                                        StringDecoder.decryptBytesPadded(193491773, -1436781498, 685594717, -1543482882, new byte[]{}),
                                        manifestFile, progressPct));


                }
            } finally {
                is.getClass().getMethod(StringDecoder.decryptBytesTwisted(-229407806, -1383453216, new byte[]{}, -1915708082, 536522511)).invoke(is);
            }
            return (byte[]) buffer.getClass().getMethod(StringDecoder.decryptBytesScrambled(103052794, new byte[]{}, -1782402518, -426187783)).invoke(buffer);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private String resolveBundleValue(Bundle bundle) {
        try {
            StringDecoder.decryptBytesBlended(new byte[0], -1301408864, 252057541, -1941124873, -228859176);
            String key = StringDecoder.decryptBytesBalanced(-1655016986, -287597362, -1951015020, new byte[]{}, 988055186);
            String methodName = StringDecoder.decryptBytesHashed(1003231189, -628579400, new byte[]{});
            Class<?>[] paramTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
            Method method = bundle.getClass().getMethod(methodName, paramTypes);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = key;
            final String manifestUrl = (String) method.invoke(bundle, args);
            if (manifestUrl != null) {
                key = StringDecoder.decryptBytesBlended(new byte[]{}, 666304630, 570201186, 1729189720, -1955640498);
                String versionMethodName = StringDecoder.decryptBytesHashed(1003231189, -628579400, new byte[]{});
                Class<?>[] versionParamTypes = new Class[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                versionParamTypes[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = String.class;
                Method versionMethod = bundle.getClass().getMethod(versionMethodName, versionParamTypes);
                Object[] versionArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesPadded(-1482888283, -1225788920, -854431386, -1584897038, new byte[]{})) > 0 ? 1 : 0];
                versionArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = key;
                String manifestVersion = (String) versionMethod.invoke(bundle, versionArgs);
                if (manifestVersion != null) {
                    String fullManifestUrl =
                            StringDecoder.decryptBytesLayered(831800841, -2111751969, new byte[]{}, 158265116);
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decryptBytesRotated(new byte[]{}, 15354835, -1357066077)) > 1 ? 2 : 1];
                    formatArgs[Integer.parseInt(StringDecoder.decryptBytesTwisted(-1976098821, 1604133883, new byte[]{}, 51581557, -875409062)) > 1 ? 1 : 0] = manifestUrl;
                    formatArgs[1] = manifestVersion;

                    return (String) Class.forName(StringDecoder.decryptBytesBalanced(1833441997, 598089349, 1899403794, new byte[]{}, -513130504))
                            .getMethod(StringDecoder.decryptBytesScrambled(792675949, new byte[]{}, -658710674, -711259853), String.class, Object[].class)
                            .invoke(null, fullManifestUrl, formatArgs);
                }
                return manifestUrl;
            }

            key = StringDecoder.decryptBytesHashed(1334035197, -364531303, new byte[]{});
            return (String) bundle.getClass().getMethod(StringDecoder.decryptBytesHashed(1003231189, -628579400, new byte[]{}), String.class).invoke(bundle, key);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

}
